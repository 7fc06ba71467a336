/*
 * Request class with no members of its own; its @Post annotation carries the path
 * taskConfigure/pub/e.
 */
package com.alvatia.publish_demand.v5.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/pub/e")
class FacilitatorConfigV5Request : ZbjTinaBasePreRequest()
