/*
 * Response model whose data holds a GuaranteeMoneyBean, built from nested Serializable classes for
 * the response's objects and lists. Every field is nullable, so a missing key stays null. The bean
 * groups two label lists, one scene block, a security amount string, an ensure type and a list of
 * title/description/link entries.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class GuaranteeMoneyResponse : ZbjTinaBaseResponse() {
    var data: GuaranteeMoneyBean? = null


    class GuaranteeMoneyBean : Serializable {


        /**
         * BaseLabelList and LabelList share label id, name, type and icon fields, but only
         * LabelList carries compensation amount, calculation rule text and status.
         */
        var baseLabelList: List<BaseLabelList>? = null
        var ensureType: Int? = null

        var labelList: List<LabelList>? = null
        var sceneInfo: SceneInfo?=null
        /**
         * The amount is kept as a String, as amount is in GuaranteeMoneyRequest.
         */
        var securityAmount: String?=null
        /**
         * This field is declared as ArrayList rather than List, so a read-only List must be
         * converted before it can be assigned here.
         */
        var ensureCmsList: ArrayList<EnsureCmsEVO>? = null
    }

    class EnsureCmsEVO: Serializable{
        var description: String? = null
        var jumpUrl: String? = null
        var title: String? = null
    }
    class BaseLabelList : Serializable {
        var labelExplain: String? = null
        var labelId: Int? = null
        var labelName: String? = null

        var labelType: Int? = null
        var minimalismGreyIconUrl: String? = null

        var minimalismIconUrl: String? = null

        var labelJoinIconUrl: String? = null
        var labelForPcGreyIconUrl: String?=null
        var labelForPcIconUrl: String?=null
        var minimalismWords: String?=null
        var employerBrieflyExplain: String?=null
    }

    class LabelList : Serializable {
        var calculationRulesExplainForPc: String? = null
        var calculationRulesExplainPrefix: String?=null
        var compensationAmount: Int? = null

        var employerBrieflyExplain: String? = null
        var employerDetailedExplain: String?=null
        var labelForPcGreyIconUrl: String? = null
        var labelForPcIconUrl: String?=null
        var labelId: Int?=null

        var labelName: String? = null
        var labelType: Int? = null

        var minimalismExplain: String? = null
        var minimalismGreyIconUrl: String?=null
        var minimalismIconUrl: String?=null
        var minimalismWords: String?=null
        var status: Int?=null
    }



    /**
     * SceneInfo holds separate ensureText and noEnsureText strings, along with its icon, picture,
     * link and shield texts.
     */
    class SceneInfo : Serializable {
        var backgroundColor: String?=null
        var description: String?=null
        var ensureText: String?=null
        var iconUrl: String?=null
        var jumpUrl: String?=null
        var noEnsureText: String?=null
        var titleExplain: String?=null
        var picUrl: String?=null
        var shieldIcon: String?=null
        var shieldTitle: String?=null
        var shieldDesc: String?=null
    }
}
