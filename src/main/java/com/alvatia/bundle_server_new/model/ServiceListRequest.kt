package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The service video list: services of the category around a first one, paged by cursor.
 */
@Post("fastService/video/list")
class ServiceListRequest : ZbjTinaBasePreRequest() {
    var localCityId: String? = null
    var page: Int? = 1
    var pageSize: Int? = 20
    var serviceId: String? = null
    var noShowShopId: MutableList<String?>? = null
    var sign: String? = null
    var categoryId: String? = null
    /** Paging cursors sent back from the previous page. */
    var batchNo: String? = null
    var offsetStr: String? = null
}
