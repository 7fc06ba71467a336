/*
 * Request for corporate/butler/config/whiteAreaConfig that adds no fields of its own to its base
 * class.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "corporate/butler/config/whiteAreaConfig")
class WhiteConfigureRequest : ZbjTinaBasePreRequest()
