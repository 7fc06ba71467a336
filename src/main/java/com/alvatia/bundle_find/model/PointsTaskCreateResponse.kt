/*
 * Response to task creation; the new taskId is read from data, which may be null.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PointsTaskCreateResponse : ZbjTinaBaseResponse() {
    class Data {
        var taskId: Long? = null
    }

    var data: Data? = null
}
