/*
 * Response for the custom-tag request; data holds a skill category DTO or null.
 */
package com.alvatia.publish_demand.v4.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_public.model.PublishReqDTOX

class AddCustomTagResponse : ZbjTinaBaseResponse() {
    var data: PublishReqDTOX.SkillCategoryDto? = null
}
