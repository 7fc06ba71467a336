/*
 * Holds a channel search component's settings as plain mutable data with no logic. It carries a
 * name and id, a Data part for the search button, icon, city and placeholder settings, and a Style
 * part for layout and colors. Every property is a nullable var that starts as null, so readers
 * must handle absence.
 */
package com.alvatia.bundle_channel.modle

class ChannelSearchItem {

    var name: String? = null
    var id: String? = null
    var data: Data? = null
    var style: Style? = null

    class Data {
        var isShowSearchBtn: Boolean? = null
        var searchBtnText: String? = null
        var searchBtnIcon: String? = null
        var rightIcon: String? = null
        var rightIconJump: ChannelTextItem.TextJump? = null
        var isShowCity: Boolean? = null
        var cityPositionStyle: String? = null
        var placeholder: String? = null
        var btnStyleType: String? = null
        var searchType: Int? = null
        var searchGoto: Int? = null
    }

    class Style {
        var position: String? = null
        var fixedHeight: String? = null
        var borderStyle: String? = null
        var align: String? = null
        var boxHeight: Int? = null
        /**
         * btnStyle and boxStyle share the same Btntyle shape of four color fields, so either one
         * may be set without the other.
         */
        var btnStyle: Btntyle? = null
        var boxStyle: Btntyle? = null
    }

    class Btntyle {
        var color: String? = null
        var background: String? = null
        var borderColor: String? = null
        var innerBackground: String? = null
    }

}
