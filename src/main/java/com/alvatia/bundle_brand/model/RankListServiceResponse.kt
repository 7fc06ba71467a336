/*
 * Models the reply to a service rank-list request as a tree of serializable holders: data holds a
 * list of per-category entries, and each entry has its display config, a price summary and the
 * services ranked in it. Every nested class also implements Serializable, so the whole tree can be
 * serialized together with the outer object.
 */
package com.alvatia.bundle_brand.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable
import java.util.ArrayList

class RankListServiceResponse : ZbjTinaBaseResponse(), Serializable {

    var data: Data? = null

    class Data : Serializable {
        /**
         * Declared nullable but starts as an empty list, so readers must handle both null and
         * empty.
         */
        var list: ArrayList<ServiceRankListCategoryResDTO>? = arrayListOf()
    }

    class ServiceRankListCategoryResDTO : Serializable {
        var categoryId: Int? = null
        var configDTO: RankListCategoryConfigDTO? = null
        var statistical: ServicePriceFormat? = null
        /**
         * FtService is reused by RankListShopResponse.ShopsList, so changes here affect both
         * responses.
         */
        var ftServices: ArrayList<FtService> = arrayListOf()
    }

    class RankListCategoryConfigDTO : Serializable {
        var buttonText: String? = null
        var buttonUrl: String? = null
        var categoryDesc: String? = null
        var detailRecommendation: String? = null
        var img: String? = null
        var name: String? = null
        var recommendation: String? = null
        var targetUnit: String? = null
        var type: Int? = null
    }

    class ServicePriceFormat: Serializable {
        var format: String? = null
        var origin: String? = null
        var unit: String? = null
    }

    class FtService : Serializable{
        var coverPic: String? = null
        var name: String? = null
        var price: GetPrice? = null
    }

    class GetPrice: Serializable{
        var format: String? = null
        var origin: String? = null
        var unit: String? = null
    }
}
