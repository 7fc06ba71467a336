/*
 * Describes a channel service component as plain mutable data with no behavior. Data carries list,
 * button, title, price and "more" link settings, plus a nested SearchType and a list of JumpData
 * entries. Style carries two margins. Every property is nullable and starts as null.
 */
package com.alvatia.bundle_channel.modle

class ChannelServiceItem {

    var name: String? = null
    var id: String? = null
    var data: Data? = null
    var style: Style? = null

    class Data {
        var listStyle: String? = null
        var serviceNum: Int? = null
        var imBtnStyle: Int? = null
        var imBtnText: String? = null
        var showTitle: String? = null
        var showDesc: String? = null
        var shopLabel: String? = null
        var shopTip: String? = null
        var showPrice: String? = null
        var componentType: String? = null
        var showModuleTitle: String? = null
        var titleText: String? = null
        var showMore: String? = null
        var moreStyle: Int? = null
        var moreText: String? = null
        var moreLink: String? = null
        var searchType: SearchType? = null
        /**
         * Both the list itself and each entry's jumpUrl may be null, so readers must check both
         * levels.
         */
        var textList: List<JumpData>? = null

    }

    class JumpData {

        var jumpUrl: String? = null
    }

    class SearchType {

        var id: String? = null
        var method: Int? = null
    }

    class Style {

        var componentMargin: Int? = null
        var itemMargin: Int? = null
    }
}
