/*
 * Models a response whose data object carries one enterprise's home-page sections: index
 * statistics with scrolling items, company identifiers, a business index, asset items, membership
 * and certification states, and a health diagnosis summary. Data nests each section as its own
 * class. Most fields are nullable and start at null, so readers must check every level before use.
 * A few fields in HealthDiagnosis start at 0 instead.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseInfoResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    /**
     * Each section is set on its own, so any one of them can be null while the others are present.
     */
    class Data : Serializable{
        var indexData: IndexData? = null
        var companyInfoDto:CompanyInfoDto? = null
        var indexBusiness: IndexBusiness? = null
        var asset: Asset? = null
        var indexState: IndexState? = null
        var healthDiagnosis: HealthDiagnosis? = null
    }

    class HealthDiagnosis {
        var companyId: String? = null
        var diagnosisAuthKey: String? = null
        var diagnosisTime: String? = null
        var allScore: Float? = null
        /**
         * The payload sets the length and order of this list; nothing here ties its size to any
         * score.
         */
        var scoreColors: List<String>? = null
        /**
         * Starts at 0 rather than null, so an unset status reads as 0, yet an explicit null is
         * still allowed.
         */
        var diagnosisStatus: Int? = 0
        var tipText: String? = null
        var tipLinkText: String? = null
        var tipLinkUrl: String? = null
        /**
         * Non-null and 0 by default, so it can be compared without a null check; the next field
         * works the same way.
         */
        var showTip: Int = 0
        var hasDiagnosisAuth:Int = 0
        var openDiagnosis: Int? = null
        var needAuth: Int? = null
        var diagnosisAuthName: String? = null
        var diagnosisEndTime: String? = null
        var diagnosisUserId: String? = null
        /**
         * These counts are held as strings, so numeric use needs parsing, which can fail on text
         * that is not a number.
         */
        var diagnosisNum: String? = null
        var waitAuthNum: String? = null
        var diagnosisAllNum: String? = null
        var panelTitle: String? = null
        var industryRank: String? = null
        var panelSubTitle: String? = null
        var panelBtnText: String? = null
        var panelBtnUrl: String? = null
        var lastDiagnosisTimeText: String? = null
        /**
         * A text score, kept apart from the numeric allScore above.
         */
        var diagnosisScore: String? = null
    }

    class CompanyInfoDto {
        var creditNumber: String? = null
        var taxId: String? = null
    }

    class Asset {
        var title: String? = null
        var items: List<AssetItem>? = null
    }

    class AssetItem {
        var type: String? = null
        var majorUpdate: Boolean? = null
        var label: String? = null
        var title: String? = null
        var icon: String? = null
        var statisticsNum: String? = null
        var statisticsDesc: String? = null
        var statisticsTime: String? = null
        var jumpUrl: String? = null
        var statisticsChangeValue: String? = null
        var colourlessIcon: String? = null
    }

    class IndexBusiness {
        var color: List<String>? = null
        var title: String? = null
        var businessIndex: String? = null
        var industryLeadingRate: String? = null
        var desc: String? = null
        var interpretationUrl: String? = null
        var diagnosticReportUrl: String? = null
        var evaluateTime: String? = null
        var interpretationText: String? = null
        var updateDateDesc: String? = null
        var totalRankDesc: String? = null
    }

    class IndexData {
        /**
         * Either list may be null or empty, and nothing here links their lengths.
         */
        var statistics: List<Statistics>? = null
        var scrollDataList: List<ScrollDataList>? = null
    }

    class Statistics :Serializable{
        var assetModule: Int? = null
        var assetModuleName: String? = null
        var quantity: String? = null
        var quantityDesc: String? = null
    }

    class ScrollDataList {
        var id: String? = null
        var assetModule: Int? = null
        var category: String? = null
        var text: String? = null
        var type:Int? = null
        var url: String? = null
    }

    class IndexState {
        var vipState: Int? = null
        var vipStateDesc: String? = null
        var vipJumpUrl: String? = null
        var identityState: Int? = null
        var certificationState: Int? = null
        var certificationStateDesc: String? = null
    }
}
