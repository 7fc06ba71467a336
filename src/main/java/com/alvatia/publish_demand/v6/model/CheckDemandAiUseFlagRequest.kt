/*
 * Posts to task/checkDemandAiUseFlag with no fields beyond those of its base request.
 */
package com.alvatia.publish_demand.v6.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/checkDemandAiUseFlag")
class CheckDemandAiUseFlagRequest : ZbjTinaBasePreRequest() {

}
