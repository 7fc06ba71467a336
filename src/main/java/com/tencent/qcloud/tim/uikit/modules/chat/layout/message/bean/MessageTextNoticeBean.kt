/*
 * Holds a text notice message payload with a type and buyer and seller variants of its content:
 * titles, key/value rows, quoted text, main data, icon and jump guides.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean

import java.io.Serializable

class MessageTextNoticeBean {

    var type: String? = null
    var buyerData: MessageTextContent? =null
    var sellerData: MessageTextContent? =null

    class MessageTextContent:Serializable{
        var source: String? = null
        var masterTitle: String? = null
        var slaveTitle: String? = null
        var secondaryTitle: String? = null
        var secondaryTitleContent: ArrayList<SecondaryTitleContent>? = null
        var quoteTitle: String? = null
        var quoteContent: String? = null
        var mainData: String? = null
        var mainDataName: String? = null
        var jumpGuide: ArrayList<JumpGuide>? = null
        var icon: String? = null
    }

    class SecondaryTitleContent:Serializable{
        var value: String? = null
        var key: String? = null
    }

    /**
     * JumpGuide here carries only a URL and label, with no colors; it is a separate type from
     * MessageButtonBean.JumpGuide, so MessageButtonAdapter does not take it.
     */
    class JumpGuide:Serializable{
        var jumpUrl: String? = null
        var content: String? = null
    }
}
