/*
 * A request with no fields of its own, posted to demand/getBidTips.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("demand/getBidTips")
class GetBidTipRequest : ZbjTinaBasePreRequest()
