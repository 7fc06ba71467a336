package com.alvatia.publish_demand.v7.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks for the publish steps (StepDemandResponse) of a category, for a new demand or an existing one.
 */
@Post("demand/g/demandStepConfig")
class StepDemandRequest : ZbjTinaBasePreRequest() {
    var categoryId: Int? = null
    var demandId: String? = null
}
