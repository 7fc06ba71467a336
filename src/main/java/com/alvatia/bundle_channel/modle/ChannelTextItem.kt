/*
 * Plain mutable holders for a channel text block: an id and name, a Data part with title and
 * description texts and labels, border and "more" switches and a list of jump targets, and a Style
 * part with per-area text styles. Every property is nullable and starts as null, so readers must
 * treat any of them as possibly absent.
 */
package com.alvatia.bundle_channel.modle

class ChannelTextItem {
    //唯一id
    var id: String? = null
    var data: Data? = null
    var style: Style? = null
    var name: String? = null

    class Data {
        var titleLabel: String? = null
        var title: String? = null
        var descLabel: String? = null
        var desc: String? = null
        var isShowBorderBottom: Boolean? = null
        var isShowMore: Boolean? = null
        var moreStyleIndex: Int? = null
        var moreLink: String? = null
        /**
         * Each TextJump entry carries three separate URL fields, and nothing in this class picks
         * between them.
         */
        var textList: List<TextJump>? = null
    }

    class TextJump {
        var jumpUrl: String? = null
        var wxUrl: String? = null
        var h5Url: String? = null
    }

    class Style {
        var wrapStyle: TextStyle? = null
        var titleStyle: TextStyle? = null
        var descStyle: TextStyle? = null
        var moreStyle: List<ColorStyle>? = null
    }

    class ColorStyle {
        var color: String? = null
    }

    class TextStyle {
        var color: String? = null
        var backgroundColor: String? = null
        var background: String? = null
        var align: String? = null
        var fontSize: Int? = null
        var fontWeight: Int? = null
        var lineHeight: String? = null

        //margin
        var marginTop: Int? = null
        var marginRight: Int? = null
        var marginBottom: Int? = null
        var marginLeft: Int? = null

        //padding
        var paddingTop: Int? = null
        var paddingRight: Int? = null
        var paddingBottom: Int? = null
        var paddingLeft: Int? = null
        var justifyContent: String? = null
        /**
         * margin is a string kept alongside the four integer margins, and the two forms are stored
         * independently.
         */
        var margin: String? = null
        var borderRadius: Int? = null

    }


}
