/*
 * Models the reply to a shop rank-list request and mirrors RankListServiceResponse, except that
 * each category entry carries shops instead of services. Each shop lists its services with
 * RankListServiceResponse.FtService, so the two models share that type.
 */
package com.alvatia.bundle_brand.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable
import java.util.ArrayList

class RankListShopResponse : ZbjTinaBaseResponse(), Serializable {

    var data: Data? = null

    class Data : Serializable {
        /**
         * Nullable but starts empty; callers must check for both.
         */
        var list: ArrayList<ServiceRankListCategoryResDTO>? = arrayListOf()
    }

    class ServiceRankListCategoryResDTO : Serializable {
        var categoryId: Int? = null
        var configDTO: RankListCategoryConfigDTO? = null
        var statistical: ServicePriceFormat? = null
        var shops: ArrayList<ShopsList> = arrayListOf()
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

    class ServicePriceFormat : Serializable {
        var format: String? = null
        var origin: String? = null
        var unit: String? = null
    }

    class ShopsList : Serializable {
        var avatar: String? = null
        var name: String? = null
        /**
         * Uses the service model's type rather than a local copy, so edits to FtService change
         * this response too.
         */
        var ftServices: ArrayList<RankListServiceResponse.FtService> = arrayListOf()
    }
}
