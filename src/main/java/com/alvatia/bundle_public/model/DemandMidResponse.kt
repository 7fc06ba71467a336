/*
 * Response model for the demand middle page, built from nested classes whose fields are all
 * nullable vars that default to null. DataBean is the root under data and links module lists of
 * products, set-meal entries and two top banners. Product items point to ProductInfoDTO, set meals
 * point to BuyerComboPenetrateDTO and its ExchangeProductInfoDTO list, and both product kinds
 * share ExchangeProductSpecDTO for specs.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class DemandMidResponse : ZbjTinaBaseResponse() {

    /**
     * Stays null unless the response has a body, so callers must check it before reading DataBean.
     */
    var data: DataBean? = null

    class DataBean {
        var h5Url: String? = null
        /**
         * Each module carries its own title, isShow flag and product item list.
         */
        var moduleList: List<DemandMiddleProductVO>? = null
        var protocolName: String? = null
        var protocolUrl: String? = null
        var setMealList: List<DemandSetMealVo>? = null
        /**
         * The failure and success banners are separate fields of the same DemandMiddleTopVo type.
         */
        var topFailDTO: DemandMiddleTopVo? = null
        var topSuccessDTO: DemandMiddleTopVo? = null
    }
    //下方商品列表
    class DemandMiddleProductVO {
        //模块描述
        var description: String? = null
        //是否展示
        var isShow: Boolean? = null
        //商品列表
        var productInfoList: List<DemandMiddleProductItemVO>? = null
        //模块标题
        var title: String? = null
    }
    /**
     * 下方商品列表
     */
    class DemandMiddleProductItemVO {
        //是否已经购买
        var buy: Boolean? = null
        //是否默认选中
        var defaultCheck: Boolean? = null
        var description: String? = null
        var discountDescription: String? = null
        /**
         * discountFlag sits beside discountDescription and discountPrice; prices here are strings,
         * so any arithmetic needs parsing first.
         */
        var discountFlag: Boolean? = null
        //当前服务默认显示的折扣价格
        var discountPrice: String? = null
        //默认的ICON
        var imgUrl: String? = null
        var must: Boolean? = null
        //商品原价
        var price: String? = null
        var productId: String? = null
        var productTitle: String? = null
        //别名
        var alias : String? = null
        //需求下单备注
        var remark : String? = null
        //扩展字段
        var productInfoDTO : ProductInfoDTO? =null
        var busCategoryId : String? = null
        //服务识别名称
        var opportTitle : String? = null

    }


    /**
     * buyNum and price are strings here, while ExchangeProductInfoDTO holds buyNum as an Int.
     */
    class ProductInfoDTO {
        //商品ID
        var productId :String ?= null
        //商品名称
        var productName : String? = null
        //购买数量
        var buyNum : String ? =null
        //售价
        var price : String ? = null
        //商品规格信息
        var options  : String? = null
        //商品属性信息
        var specs : List<ExchangeProductSpecDTO>? = null
    }


    class DemandMiddleTopVo {
        var topDescription: String? = null
        var topImg: String? = null
        var topTitle: String? = null
    }

    class DemandSetMealVo {
        var buy: Boolean? = null
        /**
         * Pairs a specUId with a list of ExchangeProductInfoDTO items.
         */
        var buyerComboPenetrateDTO: BuyerComboPenetrateDTO ? =null
        var description: String? = null
        var discountFlag: Boolean? = null
        var discountPrice: String? = null
        /**
         * Two image links, one each for the chosen and not-chosen states as the names read.
         */
        var imgUrlChoose: String? = null
        var imgUrlNotChoose: String? = null
        var price: String? = null
        var show: Boolean? = null
        var targetUrl: String? = null
        var title: String? = null
        var type: String? = null
    }

    class BuyerComboPenetrateDTO{
        var specUId : String? = null
        var products : List<ExchangeProductInfoDTO>? = null
    }

    /**
     * productId is an Int here but a String in ProductInfoDTO and DemandMiddleProductItemVO.
     */
    class ExchangeProductInfoDTO{
        var buyNum : Int ? = null
        var days : Int ? = null
        var dictionaryKey :String ? = null
        var endTime :Long ? = null
        var price : String ? = null
        var productId : Int ? = null
        var productName : String? = null 
        var specs : List<ExchangeProductSpecDTO>? =null
        var startTime : Long ? =null
        var uniqId : String? = null
    }

    /**
     * Spec shape shared by ProductInfoDTO.specs and ExchangeProductInfoDTO.specs.
     */
    class ExchangeProductSpecDTO {
        var specId: Int? = null
        var specName: String? = null
        var specType: Int? = null
        var specVal: String? = null
        var specValname: String? = null
    }
}
