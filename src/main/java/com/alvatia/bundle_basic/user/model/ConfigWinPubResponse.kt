/*
 * Decoded reply to the win/pub configuration request. DataBean holds two separate WinItem lists,
 * item and item2, whose entries have titles, a type code, an icon, a colour and a url. It also
 * holds a recommendation title, a more-topics url and a list of topic id and name pairs, all
 * nullable.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ConfigWinPubResponse : ZbjTinaBaseResponse() {


    var data: DataBean? = null

    class DataBean : Serializable {
        var item: List<WinItem>? = null
        var item2: List<WinItem>? = null

        var recommendTitle: String? = null
        var topicMoreUrl: String? = null
        var recommendTopicList: List<RecommendTopicDTO>? = null
    }

    class WinItem : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var type: Int? = null
        var ico: String? = null
        var color: String? = null
        var url: String? = null
    }

    class RecommendTopicDTO : Serializable {
        var topicId: Int? = null
        var topicName: String? = null
    }

}
