/*
 * Holds an evaluation configuration response: the base response carries a nullable Data, and Data
 * holds a list of Star entries and a list of Overall entries. Every field is nullable and starts
 * as null, so callers null-check each level before use.
 */
package com.alvatia.bundle_order.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EvalConfigReponse : ZbjTinaBaseResponse() {
    /**
     * data
     */
    var data: Data? = null

    class Data : Serializable {

        /**
         * 五角星标签列表
         */
        var starsList: List<Star>? = null

        /**
         * 雷达列表
         */
        var overallList: List<Overall>? = null
    }

    /**
     * 五角星标签
     */
    class Star : Serializable {
        var title: String? = null
        var satisfaction: String? = null
        var speed: String? = null
        var attitude: String? = null
    }

    /**
     * 雷达标签
     */
    class Overall : Serializable {
        var starsRange: String? = null
        var title: String? = null
        var satisfaction: String? = null
        var type: String? = null
    }
}
