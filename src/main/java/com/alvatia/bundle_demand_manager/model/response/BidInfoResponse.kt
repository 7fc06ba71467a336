/*
 * Models a response whose one nullable data field holds a DataBean record built from nested types:
 * a UserVO plus lists of CaseInfo, BidProcess and FileExt. The nested classes are not inner, so
 * each can be created without a BidInfoResponse instance. Every field is nullable and starts null,
 * so any part of the record may be missing.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.FShopVO

class BidInfoResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    class DataBean {
        var markId: String? = null
        var userVO: UserVO? = null
        var tempFlag: String? = null
        var recReason: String? = null
        var demandId: String? = null
        /**
         * Time fields differ in type here: updateTime is a Long while createTime is a String, so
         * the two cannot be compared without a conversion.
         */
        var updateTime: Long? = null
        var tempId: String? = null
        var totalDay: String? = null
        var createTime: String? = null
        var tenderPrice: String? = null
        var totalOffer: String? = null
        var rewardAmountStr: String? = null
        var tempName: String? = null
        var processType: Int? = null

        var caseList: List<CaseInfo>? = null
        var process: List<BidProcess>? = null
        var offlineCaseList: List<FileExt>? = null

        var specialSev: List<Int>? = null

        var afterSev: List<Int>? = null
        var ensure: List<Int>? = null
        /**
         * These ids are Int, while CaseInfo.caseId is a String, so matching an id to an entry of
         * caseList needs a conversion.
         */
        var onlineCaseIds: List<Int>? = null
    }

    class FileExt {

        var fileUrl: String? = null
        var fileSize: Int? = null
        var demandId: String? = null
        var fileName: String? = null
        var fileExt: String? = null
        var fileMd5: String? = null
    }

    class BidProcess {

        var price: String? = null
        var title: String? = null
        /**
         * Unlike the price and proportion fields, which are strings, deadline is a Long.
         */
        var deadline: Long? = null
        var no: Int? = null
        var payProportion: String? = null
        var predictWorkTime: String? = null
        var desc: String? = null

    }


    /**
     * Each of its three references may be null on its own, so each is checked separately before
     * use.
     */
    class UserVO {
        var bidTalent: RecommendTalentBean? = null
        var bidFTalent: RecommendTalentBean2? = null
        var shopVo: FShopVO? = null
    }

    class CaseInfo {
        var category1Id: String? = null
        var category2Id: String? = null
        var category3Id: String? = null
        var createTime: String? = null
        var amount: String? = null
        var comment: String? = null
        var content: String? = null
        var category3Name: String? = null
        var background: String? = null
        var userId: String? = null
        var category1Name: String? = null
        var results: String? = null
        var serviceId: String? = null
        var caseId: String? = null
        var updateTime: String? = null
        var category2Name: String? = null
        var title: String? = null
        var customerIntro: String? = null
        var nickname: String? = null
        var coverImg: String? = null
        var status: String? = null
        var customer: String? = null
    }


}
