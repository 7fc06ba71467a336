/*
 * Models a channel tab component as plain mutable data that only stores values and runs no logic.
 * Data holds a tab list and the menu appearance settings. Each ChannelTab carries a ListConfig,
 * and a ListConfig's DataTypeItem entries add ad ids, topics, image-text items and sideline
 * settings. Most properties are nullable and start as null; the exceptions are noted where they
 * occur.
 */
package com.alvatia.bundle_channel.modle

class ChannelTabItem {

    var id: String? = null
    var data: Data? = null
    var style: Style? = null

    class Data {
        var tabList: List<ChannelTab>? = null
        var menuFixed: String? = null
        var fixedHeight : String ?= null
        var menuStyle: Int? = null
        var listStyle: String? = null
        var menuColor: String? = null
        var searchButton: Int? = null
        var searchButtonColor: Int? = null
        var quickFilter: Int? = null
        var quickFilterType: String? = null
        var menuBgStyle: String? = null
        var cardButtonTextColor: String? = null
        var cardButtonColor: String? = null

    }

    class ChannelTab{
        var tabName: String? = null
        var tabDesc: String? = null
        var listStyle: String? = null
        var listConfig: ListConfig? = null
        var img: String? = null
        /**
         * Unlike most fields here, checked is a non-null Boolean that starts as false, so it needs
         * no null check.
         */
        var checked = false
    }

    class ListConfig {

        var method: Int? = null
        var id: String? = null
        var dataType: List<String>? = null
        /**
         * A non-null Int that defaults to 1, so an unset sorting rule reads as 1 rather than null.
         */
        var dataSortingRules: Int = 1
        var setDataTypeItem: List<DataTypeItem>? = null
        /**
         * Only the outer list is nullable; the inner lists and their strings are typed non-null.
         */
        var label: List<List<String>>? = null
    }


    class DataTypeItem {
        var text: String? = null
        var value: String? = null
        /**
         * Here checked is a nullable String, unlike ChannelTab.checked, which is a non-null
         * Boolean.
         */
        var checked: String? = null
        var count: String? = null
        var pageSign: String? = null
        var selected: List<Int>? = null
        var outAdIds: Adver? = null
        var topicIds: List<Topic>? = null
        var topicTitle: String? = null
        var imageTextList : List<ChannelIconItem.IconItem> ? = null
        var sidelineConfig : SidelineConfig? = null

    }

    class SidelineConfig {
        var showCardLabel: Boolean? = null
        var jobType: Int? = null
    }

    class Topic {
        var text: String? = null
        var value: Int? = null
    }

    class Style {
        var componentMargin: Int? = null
        var itemMargin: Int? = null
    }

    class Adver {
        var androidAdId: String? = null
        var iosAdId: String? = null
        var xcxAdId: String? = null
        var appAdWidth: String? = null
        var appAdHeight: String? = null
    }

}
