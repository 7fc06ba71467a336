/*
 * Response model that maps each star level to its list of tag strings, inside a nullable Data
 * list. Every field defaults to null.
 */
package com.alvatia.bundle_order.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

/**
 * 评价标签
 */
class EvalTagReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var list: List<EvalTag>? = null
    }

    /**
     * 评价标签具体数据类
     */
    class EvalTag : Serializable {
        var starLevel: Int? = null
        var starLevelTags: List<String>? = null

    }
}
