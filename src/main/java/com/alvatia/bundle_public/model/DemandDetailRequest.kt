/*
 * Parameters for the task/publish/getInfo Post request; as a data class, its equality uses only
 * demandId and editType.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/publish/getInfo")
data class DemandDetailRequest(
        var demandId: String, //需求的id
        var editType: Int //需求的类型 3：产品需求编辑
) : ZbjTinaBasePreRequest()
