/*
 * POSTs a batch of entries to chance/ocrm/create/batch; each BatchList fills in phone, source mark
 * and version defaults when built.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache

@Post("chance/ocrm/create/batch")
class CreateBatchRequest : ZbjTinaBasePreRequest() {
    var list: List<BatchList>? = null

    class BatchList {
        var description: String? = null
        var typeId: String? = null //线索类型ID
        /**
         * Read once at construction; null when the cache instance or user is null.
         */
        var phone: String? = UserCache.getInstance()?.user?.usermobile
        var srcMark: String? = "APPXGZWSZTSJ" //来源标示
        var fromVersion: String = "zbjpt" //版本
    }
}
