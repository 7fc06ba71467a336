/*
 * Request for search/newly/demand that declares no fields beyond those it inherits.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("search/newly/demand")
class SearchNewOrderRequest : ZbjTinaBasePreRequest()
