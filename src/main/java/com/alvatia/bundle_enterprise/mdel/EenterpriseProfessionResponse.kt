/*
 * Response model for a list of industry items, each with a code, a name, a mark and a click flag
 * that starts true.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EenterpriseProfessionResponse :ZbjTinaBaseResponse(){

    var data: List<Item>? = null

    class Item {
        var industryCode: String? = null
        var industryName: String? = null
        var mark: Boolean? = null

        //标记是不是能被点击
        var isCanClicked: Boolean? = true

        /**
         * Children are Items too, so levels can nest to any depth.
         */
        var industryDtoList: MutableList<Item>? = null
    }
}
