/*
 * Holds a message payload with a type and separate seller and buyer versions of the same text
 * content, including titles, quoted text, key/value rows and button guides. Only the nested
 * classes implement Serializable.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean

import java.io.Serializable

class MessageButtonBean {

        var type: String? = null
        var sellerData: MessageTextContent? = null
        var buyerData: MessageTextContent? = null

    class MessageTextContent:Serializable{
        var source: String? = null
        var icon: String? = null

        var masterTitle1: String? = null
        var slaveTitle1: String? = null
        var mainData: String? = null
        var secondaryTitle: String? = null

        var quoteTitle: String? = null
        var quoteContent: String? = null
        var mainDataName: String? = null
        /**
         * Each entry is one key/value pair of the secondary title section.
         */
        var secondaryTitleContent : ArrayList<SecondaryTitleContent>? = null

        /**
         * JumpGuide is the item type that MessageButtonAdapter binds, one button per entry.
         */
        var jumpGuide: ArrayList<JumpGuide>? = null
    }

    class SecondaryTitleContent:Serializable{
        var value: String? = null
        var key: String? = null
    }

    class JumpGuide:Serializable{
        var content: String? = null
        /**
         * The adapter expects "0xRRGGBB" and replaces "0x" with "#" before parsing; sizeColor is
         * read the same way as the text color.
         */
        var backgroundColor: String? = null
        var sizeColor: String? = null
        var jumpUrl: String? = null
    }
}
