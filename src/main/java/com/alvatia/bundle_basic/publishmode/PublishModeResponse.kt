/*
 * Publish-mode response model; PublishVersionSuccessHandler reads its stepPublish and flowVersion
 * to choose how publishing continues.
 */
package com.alvatia.bundle_basic.publishmode

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PublishModeResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var step: Int? = null//首页露出方式
        var stepPublish: Boolean? = null//是否需要展示优化内容（补充需求页面）
        var flowVersion: String? = null//流程  null是新接口，1是0元发布，2是多级类目
    }
}
