/*
 * Response model whose nullable data holds a single screenshot record for an order: its file,
 * capture time, activity index and related ids, all unchecked strings.
 */
package com.alvatia.bundle_work.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class WorkDetailBottomResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var activeIndex: String? = null //活跃度
        var file: String? = null//截图文件
        var orderManHourId: String? = null
        var orderPrintscreenId: String? = null
        var printscreenTime: String? = null//截图时间
        var title: Boolean? = null//是否为点击上传
    }
}
