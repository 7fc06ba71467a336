/*
 * Request with no fields of its own, posted to corporate/butler/config/newGuideConfig.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/config/newGuideConfig")
class GuideRequest : ZbjTinaBasePreRequest() {
}
