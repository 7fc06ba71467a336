package com.alvatia.bundle_channel.modle

/**
 * The publish component of a channel page. styleIndex picks the form: 0 the quick-publish modal
 * card (pubModal), 1 the floating publish button (pubFloat), 2 the bottom publish bar (pubBottom).
 * pubFloat.pubType picks what the button publishes (0 to 3).
 */
class ChannelPubItem {
    var name: String? = null
    var id: String? = null
    var data: Data? = null
    var style: Style? = null

    class Data {
        var styleIndex: Int? = null
        var pubModal: PubModal? = null
        var pubFloat: PubFloat? = null
        var pubBottom: PubBottom? = null
    }

    class PubModal {
        var title: String? = null
        var label: String? = null
        var placeholder: String? = null
        var pubText: String? = null
        var sign: String? = null
        var isShowJykb: Boolean? = null
        var hotwords: List<HotWord>? = null
    }

    class HotWord {
        var keyword: String? = null
        var categoryId: String? = null
    }

    /**
     * align 0 centres the button; hasQueryParam true passes keyword or category on to the page.
     */
    class PubFloat {
        var pubText: String? = null
        var icon: String? = null
        var isShowIcon: Boolean? = null
        var align: Int? = null
        var sign: String? = null
        var pubType: Int? = null
        var hasQueryParam: Boolean? = null
        var keyword: String? = null
        var categoryId: String? = null
        var categoryLevel: String? = null
    }

    class PubBottom {
        var title: String? = null
        var desc: String? = null
        var image: String? = null
        var pubText: String? = null
        var sign: String? = null
    }

    class Style {
        var pubFloat: FloatStyle? = null
    }

    class FloatStyle {
        var color: String? = null
        var backgroundColor: String? = null
    }
}
