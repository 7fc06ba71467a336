/*
 * Response body for the register subject call. `data` holds titles, button texts, two visibility
 * flags and two entry lists. One list uses this file's `BeneList`; the other reuses
 * `GetIndustryResponse.BeneList`. `Benefits` lacks the `@Keep` that the outer class and `BeneList`
 * carry.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

@Keep
class GetBenefitsResponse : ZbjTinaBaseResponse() {
    var data: Benefits? = null

    class Benefits {
        var industryTitle: String? = null
        var mainTitle: String? = null  //标题
        var subTitle: String? = null //sub标题
        var recommendTitle: String? = null //推荐标题
        var button: String? = null //抓住机会 button
        var button2: String? = null // 立即注册 button
        var list: List<BeneList>? = null
        /**
         * Typed with `GetIndustryResponse.BeneList`, not the `BeneList` declared below, so entries
         * are not interchangeable with `list`.
         */
        var industryBuslist: MutableList<GetIndustryResponse.BeneList>? = null
        /**
         * Both flags default to false, so a section whose flag is missing from the response is
         * treated as hidden.
         */
        var iswichState: Boolean = false        // top 是否显示
        var lswichState: Boolean = false        // bottom 是否显示
    }

    @Keep
    class BeneList {
        var description: String? = null
        var srcMark: String? = null
        var typeId: String? = null
        /**
         * Defaults to false and is a mutable `var` rather than a server-required value.
         */
        var selected: Boolean = false
        var button: String? = null
        var button2: String? = null
    }
}
