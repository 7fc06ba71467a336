/*
 * A request type with no fields; its @Post annotation names demand/d/queryDemandDraftList.
 */
package com.alvatia.publish_demand.v4.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("demand/d/queryDemandDraftList")
class QueryDemandDraftRequest : ZbjTinaBasePreRequest()
