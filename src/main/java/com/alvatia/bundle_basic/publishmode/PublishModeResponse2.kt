/*
 * Response model holding only flowVersion; data and flowVersion may each be null.
 */
package com.alvatia.bundle_basic.publishmode

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PublishModeResponse2 : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        // 流程字段
        // 0元发布：1
        // 多级类目：2
        // 如果为空 及未对比的流程 返回新接口逻辑
        var flowVersion: String? = null
    }
}
