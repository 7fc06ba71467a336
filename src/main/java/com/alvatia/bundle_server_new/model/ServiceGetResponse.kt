/*
 * Holds the response of a service-detail lookup as a tree of behaviour-free holder classes. The
 * response's data points to ServiceData, which groups a basic record, detail blocks, one activity
 * entry, version entries and a guarantee label. Each nested class implements Serializable, and
 * every property is a var. Most properties are nullable and default to null, so fields missing
 * from a payload stay null instead of failing. Version entries nest extra attributes, an activity
 * and contents, while FestivalBean nests a price format.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.internal.ServiceFileVo
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import java.io.Serializable

class ServiceGetResponse : ZbjTinaBaseResponse() {
    /**
     * Null until the response is populated, so callers must null-check it before reaching any
     * nested record.
     */
    var data: ServiceData? = null

    class ServiceData : Serializable {
        var serviceVO: ServiceBasic? = null
        var details: List<ServiceDetail>? = null
        /**
         * Uses the same FestivalBean type as ServiceBasic.activityList, so this single entry and
         * that list share one shape.
         */
        var serviceActVO: FestivalBean? = null
        var serviceVersions: List<ServiceVersions>? = null
        var serviceGuarantee: ServiceGuarantee? = null
    }

    class ServiceGuarantee: Serializable {
        var labelId :String ? = null
        var labelName : String ? = null
    }

    class ServiceVersions : Serializable {
        var extService: MutableList<ExtService>? = null
        var serviceAct: ServiceAct? = null
        var serviceContents: MutableList<ServiceContents>? = null
        var verType: String? = null
        var verVal: String? = null


    }

    class ExtService:Serializable {
        var attrId: String? = null
        var attrName: String? = null
        var attrVal: String? = null
        var attrValUnit: String? = null
        /**
         * Kept as a String rather than a Boolean, so the flag arrives as text and must be compared
         * as a string.
         */
        var hasChecked: String? = null
    }


    class ServiceAct :Serializable {
        var endTime: String? = null
        var jdyactId: String? = null
        var jdyactLabel: String? = null
        var jdyactOfficialLabel: String? = null
        var limitNum: String? = null
        /**
         * Prices and counts here are Strings, so any arithmetic needs parsing first, and a
         * malformed value fails only at that point.
         */
        var promotionPrice: String? = null
        var serviceId: String? = null
        var verType: String? = null
    }

    class ServiceContents:Serializable {
        var verVal: String? = null
        var verValType: String? = null
    }

    class ServiceDetail : Serializable {
        var content: String? = null
        /**
         * A non-null Int defaulting to 0, so a detail block with no type set reads as 0 rather
         * than null.
         */
        var type = 0
        var videos: List<ServiceFileVo.YoukuVo>? = null
    }

    class ServiceBasic : Serializable {
        var activityList: List<FestivalBean>? = null
        var category3Id: String? = null
        var categoryId: String? = null
        var coverImages: MutableList<String>? = null
        var customTags: Map<String, String>? = null
        var detail: String? = null
        /**
         * The non-null fields here (easyBy, saleCount, standardVersion) fall back to false, 0 and
         * 1 when unset, while the rest stay null.
         */
        var easyBy = false
        var ext: List<FServiceVO.ShopLable>? = null
        var focusImgUrlList: MutableList<FocusImgUrl>? = null
        var id: String? = null
        var images: MutableList<String>? = null
        var leaderboard: LeaderBoard? = null
        var name: String? = null
        var oldId: String? = null
        var price: String? = null
        var saleCount = 0
        var servicePreLabels: MutableList<ServiceStandardResponse.ServicePreLabels>? = null
        var servicetype: Int? = null
        var shop: ShopGetReponse.ShopBasic? = null
        var standard: Boolean? = null
        var tags: MutableList<ServiceTag>? = null
        var unit: String? = null
        var standardVersion = 1
        /**
         * Nullable but defaulting to false, so it is null only when something explicitly assigns
         * null.
         */
        var selfSupport: Boolean? = false
    }


    class LeaderBoard : Serializable {
        var categoryId: Int? = null
        var heatIndex: HeatIndex? = null
        var leaderboardName: String? = null
        var ranking: Int? = null
        var rankingClassification: Int? = null
        var rankingType: Int? = null
    }

    class HeatIndex : Serializable {
        var format: String? = null
        var origin: String? = null
    }

    class FocusImgUrl : Serializable {
        var coverType: String? = null
        var fileType: Int? = null
        var fileUrl: String? = null
        var videoCover: String? = null
    }

    class ServiceTag : Serializable {
        var id: Int? = null
        var name: String? = null
    }

    class FestivalBean :Serializable {
        var activityId: String?=null
        /**
         * Holds nested format, origin and unit strings, and HeatIndex uses the same format and
         * origin pair.
         */
        var activityPrice:FestivalPriceFormat?=null
        var activityType: String?=null
        var endTime: String?=null
        var icon: String?=null
        var jdyactLabel: String?=null
        var jdyactOfficialLabel:String?=null
        var limitNum: String?=null
        var priceDesc: String?=null
    }


    class FestivalPriceFormat :Serializable {
        var format: String?=null
        var origin: String?=null
        var unit:String?=null
    }
}
