/*
 * Request body posted to the demand save-or-edit endpoint, carrying the publish data, the content
 * templates and an aiWork value.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS

/**
 * Every field defaults to null, so a caller may leave any of them unset.
 */
@Post("task/publish/saveOrEditDemand")
class SaveOrEditDemandRequest(
    val publishReqDTO: PublishReqDTOX?=null,
    var contentTemplateVOS: List<ContentTemplateVOS>?=null,
    val aiWork: Int?=null
) : ZbjTinaBasePreRequest()
