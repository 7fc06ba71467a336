/*
 * Response model for ranking details. The data holds a list of entries, each with a categoryId, a
 * config block, statistics, and lists of ranked shops and services. Shop and service items extend
 * FShopVO and FServiceVO and implement MultiItemEntity. Their item type is taken directly from the
 * module_id passed to their constructor, and each can keep a reference back to the DataList it was
 * built from.
 */
package com.alvatia.bundle_basic.brand_shop.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO

class RankingDetailTotalResponse : ZbjTinaBaseResponse() {
    var data:Data? = null

    class Data {
        var list:List<DataList>? = null
    }

    class DataList{
        var categoryId:Int? = null
        var configDTO:ConfigDTO? = null
        var statistical:Statistical? = null
        var shops:List<RankingShop>? = null
        var ftServices:List<RankingService>? = null
    }

    class Statistical{
        var origin:String? = null
        var format:String? = null
    }

    /**
     * getItemType returns module_id as is. Shops and services given the same module_id therefore
     * report the same item type.
     */
    class RankingShop(var module_id:Int,var recommend:DataList?):FShopVO(), MultiItemEntity{
        override fun getItemType(): Int {
            return module_id
        }
    }

    /**
     * This mirrors RankingShop: the item type is the constructor's module_id, and recommend can
     * point back to the owning DataList.
     */
    class RankingService(var module_id:Int,var recommend:DataList?):FServiceVO(), MultiItemEntity{
        override fun getItemType(): Int {
            return module_id
        }
    }

    class ConfigDTO{
        var img:String? = null
        var icon:String? = null
        var name:String? = null
        var categoryDesc:String? = null
        var buttonText:String? = null
        var buttonUrl:String? = null
        var targetUnit:String? = null
        var recommendation:String? = null
        var detailRecommendation:String? = null
        var type:String? = null

    }
}
