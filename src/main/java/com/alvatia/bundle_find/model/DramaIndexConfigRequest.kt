/*
 * Carries no fields of its own; the @Post annotation names the tab-config endpoint it is sent to.
 */
package com.alvatia.bundle_find.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("playlet/pd/getTabConfig")
class DramaIndexConfigRequest : ZbjTinaBasePreRequest()
