/*
 * Reply shape for hire work-hour options. Data holds a standard and a custom option group, each
 * with a main title, a subtitle and a ChoiceDate list, plus settlement groups that each list their
 * SettlementItem entries. Every class here is Serializable and every field is nullable.
 */
package com.alvatia.bundle_parttime.bean

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable
import java.util.ArrayList

class EmployTimeResponse : ZbjTinaBaseResponse(), Serializable {

    var data: Data? = null

    class Data : Serializable {
        var standardConfig: StandardConfig? = null
        var customConfig: CustomConfig? = null
        var settlements: ArrayList<SettlementData>? = null
    }

    class StandardConfig : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var list: ArrayList<ChoiceDate>? = null
    }

    class CustomConfig : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        /**
         * CustomConfig has the same fields as StandardConfig.
         */
        var list: ArrayList<ChoiceDate>? = null
    }

    class ChoiceDate : Serializable {
        var name: String? = null
        /**
         * Because mark is a nullable Boolean, null is a third state that is distinct from false.
         */
        var mark: Boolean? = null
        var id: String? = null
        var unit: String? = null // 单位
    }

    class SettlementData : Serializable {
        var itemId: String? = null
        var itemName: String? = null
        var explain: String? = null
        /**
         * Each settlement group nests its own items, and each item repeats the itemId and itemName
         * pair.
         */
        var list: ArrayList<SettlementItem>? = null
    }

    class SettlementItem : Serializable {
        var itemId: String? = null
        var itemName: String? = null
    }

}
