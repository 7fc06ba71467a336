/*
 * Models the buyer-center configuration response as nested mutable holders built with default
 * constructors. The top holder extends the shared base response and carries one optional data
 * object. That object splits into a list of center sections and an optional service block.
 * Sections may hold items and an extra map, while the service block holds groups, a banner link
 * and a banner list. Every field starts null, zero or false, so readers must check each level
 * before use.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class UserCenterConfigReponse: ZbjTinaBaseResponse() {
    var data: UserCenterConfigData? = null

    class UserCenterConfigData {
        var list: List<UserCenterData>? = null

        var service: EssentialData? = null
    }

    class UserCenterData {
        /**
         * Stays 0 unless the response sets it, and is stored as an Int rather than a Boolean.
         */
        var switchstatus = 0

        var type: String? = null

        var img: String? = null

        var extendText: String? = null

        var url: String? = null

        var typeDesc: String? = null

        var items: List<UserCenterItem>? = null

        var extendMap: UserCenterTgj? = null

        var urlText: String? = null

        var subTitle: String? = null

        var bgImgUrl: String? = null

        var resumeScore: String? = null
    }

    class UserCenterTgj {
        var title: String? = null

        var show: String? = null

        var linkUrl: String? = null

        var linkText: String? = null

        var marketAmount: String? = null
    }

    class UserCenterItem {
        var categoryIds: String? = null

        var img: String? = null

        var itemUrl: String? = null

        var linkUrl: String? = null

        var subTitle: String? = null

        var busProduct: String? = null

        var imgUrl: String? = null

        var hot: String? = null

        var urlType: String? = null

        var itemName: String? = null

        /**
         * Unlike the other item fields, this one starts as false instead of null, though it may
         * still be set to null.
         */
        var opened: Boolean? = false

        var icon: String? = null

        var pageSign: String? = null
    }

    class EssentialData {
        var list: List<EssentialInfo>? = null

        var bannerUrl: String? = null

        var banner: String? = null
        var bannerList: List<BanerInfo>? = null
    }

    class BanerInfo {
        var categoryId: String? = null

        var bannerLinkUrl: String? = null

        var sort: String? = null

        var bannerImg: String? = null

        var targetUser: String? = null
    }

    class EssentialInfo {
        var group: List<EssentialItemInfo>? = null

        var background: String? = null
    }

    class EssentialItemInfo {
        var description: String? = null

        var buttonText: String? = null

        var direction: String? = null

        var cover: String? = null

        var detailCover: String? = null

        var todayGot: String? = null

        var categoryId: String? = null

        var sign: String? = null

        var title: String? = null
    }
}
