/*
 * POST request for taskConfigure/pub/d that adds no fields to its base.
 */
package com.alvatia.publish_demand.v4.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "taskConfigure/pub/d")
class FacilitatorConfigRequest : ZbjTinaBasePreRequest()
