/*
 * Request with no fields of its own, posted to the corporate/butler/config/gjConfig path.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "corporate/butler/config/gjConfig")
class EnterpriseManagerConfigRequest: ZbjTinaBasePreRequest() {
}
