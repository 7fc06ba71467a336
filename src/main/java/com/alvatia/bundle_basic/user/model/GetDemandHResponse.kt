/*
 * Models a response whose nullable data payload groups an H5Obj with nested banners, a list of
 * DemandHStep entries, and AiObj, SureObj and RecommendObj sections that each carry their own step
 * string and texts. Every field is a mutable var that starts as null, except recommSwitch, which
 * starts at 0, so readers must null-check before use. All nested classes implement Serializable.
 * As Kotlin nested rather than inner classes, they keep no reference to the enclosing response, so
 * a Data graph can be Java-serialized on its own when its lists are serializable implementations.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetDemandHResponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data : Serializable {
        var topSwitch: Int? = null
        var topSwitchImg: String? = null
        var topSwitchAppUrl: String? = null
        var h5: H5Obj? = null
        var steps: MutableList<DemandHStep>? = null
        var aiObj: AiObj? = null
        var sureObj: SureObj? = null
        var recommendObj: RecommendObj? = null
        var guideTitleH5: String? = null
        var aideHeadImg: String? = null
        var aideName: String? = null
        var aideBGImg: String? = null
    }

    class H5Obj : Serializable {
        var title: String? = null
        var showTitle: Boolean? = null
        var logoImg: String? = null
        var logoName: String? = null
        /**
         * Banners nest two levels deep: each H5Banner wraps its own list of TopBanner, so one
         * image is reached as banner[i].list[j], and either list may be null.
         */
        var banner: MutableList<H5Banner>? = null
        var guaranteeUrl: String? = null
        var guaranteeHref: String? = null
    }

    class H5Banner : Serializable {
        var list: MutableList<TopBanner>? = null
    }

    class TopBanner : Serializable {
        var bannerImg: String? = null
        var bannerHref: String? = null
    }

    class DemandHStep : Serializable {
        var step: String? = null
        var title: String? = null
    }

    class AiObj : Serializable {
        var editeQuestions: MutableList<EditeQuestion>? = null
        var step: String? = null
        var aideText: String? = null
        var aideText2: String? = null
        var aideAiEnd: String? = null
        var pitchAideAiEnd: String? = null
        var aideAiLoading: String? = null
        var submitAiConsult: String? = null
        var submitAiDeposit: String? = null
        var submitAiDetail: String? = null
        var submitAiUpdate: String? = null
        var submitAiUpdateOrder: String? = null
        var submitAiOrder: String? = null
    }

    class SureObj : Serializable {
        var step: String? = null
        var aideText: String? = null
        var emoloyerText: String? = null
        var aideCategoryText: String? = null
        var aideCategorys: MutableList<AideCategory>? = null
    }

    class RecommendObj : Serializable {
        var step: String? = null
        var aideText: String? = null
        var aideText2: String? = null
        var shopNum: Int? = null
        var consultTexts: MutableList<ConsultText>? = null
        /**
         * Starts at 0, unlike the other fields, so an unassigned switch reads as 0, yet it stays
         * nullable and can still be set to null.
         */
        var recommSwitch: Int? = 0
        var submitConsult: String? = null
        var submitPublish: String? = null
    }

    class EditeQuestion : Serializable {
        var question: String? = null
        var optionType: Int? = null
        var editeAnswers: MutableList<EditeAnswer>? = null
        var questionType: Int? = null
    }

    class EditeAnswer : Serializable {
        var answer: String? = null
    }

    class AideCategory : Serializable {
        var categoryId: Int? = null
        var categoryName: String? = null
    }

    class ConsultText : Serializable {
        var consultText: String? = null
    }
}
