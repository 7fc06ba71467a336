/*
 * Mutable holders for a channel top bar: an id and a Data part with a title, several option
 * values, a title configuration and two boolean switches, plus types for search box and search
 * button settings. Style serves as a generic option carrying a label, a numeric value, a hex
 * string and text.
 */
package com.alvatia.bundle_channel.modle

class ChannelTopItem {

    //唯一id
    var id: String? = null
    var data: Data? = null

    class Data {
        var title: String? = null

        var mainTitleColor: Style? = null
        var mainBgColor: Style? = null
        var styleType: Style? = null
        var searchType: Style? = null
        var titleConfig: TitleConfig? = null

        /**
         * Unlike the nullable fields, these two switches are non-null and default to false, so an
         * unset value reads as off.
         */
        var backBtn: Boolean = false
        var hideNavigation: Boolean = false
    }

    class Style {
        var label: String? = null
        var value: Int? = null
        var hex: String? = null
        var text: String? = null
    }

    class TitleConfig {
        var show: Boolean? = null
        var contentType: Style? = null
        var position: Style? = null
        var contentImgUrl: String? = null
    }

    class SearchConfig {
        var show: Boolean? = null
        var borderType: Style? = null
        var textPos: Style? = null
        var height: String? = null
        var cityPos: Boolean? = null
        var searchBtn: SearchBtnConfig? = null
        var searchBoxBgColor: String? = null
        var searchBoxBorderColor: String? = null
        var searcBoxContentColor: String? = null
    }

    class SearchBtnConfig {
        var show: Boolean? = null
        var searchBtnText: String? = null
        var searchBtnTextColor: String? = null
        var searchBtnBgColor: String? = null

    }
}
