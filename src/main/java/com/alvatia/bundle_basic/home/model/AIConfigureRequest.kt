/*
 * POST request to the AI entrance config endpoint, with no extra fields.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/config/aiEntranceConfig")
class AIConfigureRequest : ZbjTinaBasePreRequest()
