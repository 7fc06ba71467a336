package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Services linked to a shop (ServiceConstants.SERVICE_GET_SERVICE_RELATION_LIST); answered by
 * GetRelationListReponse.
 */
@Post("service/getFServiceRelationList")
class GetRelationListRequest : ZbjTinaBasePreRequest() {
    var storeId: String? = null
    var userId: String? = null
}
