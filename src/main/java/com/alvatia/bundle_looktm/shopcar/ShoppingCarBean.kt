/*
 * Models a shopping cart response as plain mutable holders. A ShoppingCarBean names one product
 * category and carries its list of Products. Each Products points to one OrderTradeInfoDTO, and
 * that DTO nests a TrademarkPrice, a ServiceInfoDTO and a list of TagBean labels. No class has
 * logic; each only stores values. Quantities, prices and dates are all nullable strings, so any
 * arithmetic or date handling must parse them where they are used and cope with null or
 * non-numeric text.
 */
package com.alvatia.bundle_looktm.shopcar

/**
 * This is not a data class, so two instances are equal only when they are the same object. Both
 * properties default to null, so callers must tell a null products list apart from an empty one.
 */
class ShoppingCarBean (
    /**
     * 商品大类
     */
    var productType: String? = null,

    var products: List<Products>? =null
){

    /**
     * Every constructor parameter is optional and nullable, so an instance can be built with no
     * arguments and filled in field by field. The two Boolean flags are declared in the class
     * body, not in the constructor. They cannot be passed in when an instance is built, and each
     * new instance starts with both set to false.
     */
    class Products(
        var id: String? = null,
        /**
         * 用户ID
         */
        var userId:String? = null,
        /**
         *商品ID
         */
        var productId:String? = null,
        /**
         * 商品大类
         */
        var productType:String? = null,
        /**
         * 数量
         */
        var amount:String? = null,
        /**
         * 创建时间
         */
        var createTime:String? = null,
        /**
         * 修改时间
         */
        var updateTime:String? = null,
        /**
         * 加购数量
         */
        var cartUserNum:String? = null,
        /**
         *  是否为多分类,1代表多分类，0代表单分类，没有代表数据异常
         */
        var multiCategoryFlag:Int? = null,

        var orderTradeInfoDTO: OrderTradeInfoDTO? = null,

        var extendInfo: String? = null
        ) {

        // 品牌强化
        var checked: Boolean = false

        //确认弹框
        var sureChecked: Boolean = false
    }

    class OrderTradeInfoDTO(
        var id:String? = null,
        var status:String? = null,
        /**
         * Trade id
         */
        var tradeId: String? = null,

        /**
         * 类型,    品牌注册-101 品牌优化-102 品牌查询-105 版权登记-201， 10项优惠服务-300， 域名-400， 媒体版权-500(微博和公众号) 电商代运营-501
         */
        var tradeType:String? = null,
        /**
         * 商标名
         * 新增：公司名
         */
        var tradeName: String? = null,
        /**
         * 注册证号
         * 新增：域名
         * 新增：版权登记号
         */
        var tradeNo: String? = null,
        /**
         * 商标-品牌分类
         */
        var category:String? = null,
        /**
         * 商标-品牌分类名称
         */
        var categoryName:String? = null,
        /**
         * 定价类型, 0-固定，1-区间，2-协议
         */
        var priceType: String? = null,
        /**
         * 定价类型名称
         * 新增：优惠服务项名称
         */
        var priceTypeName:String? = null,
        /**
         * 外放费用标记-》品牌查询使用
         */
        var extFeeFlag: String? = null,
        /**
         * 商标服务价格
         * 新增：商品价格
         */
        var constPrice: String? = null,
        /**
         * 注册成功的费用
         * */
        var lowerPrice: String? = null,
        /**
         * 服务价格上限
         * */
        var upperPrice: String? = null,
        /**
         * 底价
         */
        var floorPrice: String? = null,
        /**
         * 商标列表图
         */
        var showPictures: String? = null,
        /**
         * 商品案例图片
         */
        var sampleImg: String? = null,
        /**
         * 提交申请日
         * 新增：公司申请日
         */
        var applyDate: String? = null,
        /**
         * 资产明细
         * */
        var trademarkPriceDTO: TrademarkPrice?=null,
        /**
         * 服务内容
         * */
        var serviceInfoDTO: ServiceInfoDTO?=null,
        /**
         * 商标标签
         */
        var labelDTOS: MutableList<TagBean>? = null,
        /**
         * case-ID
         */
        var caseId:String?=null,

        /**
         * DES:	注册成功的费用
         */
        var channelPrice: String? = null,
        /**
         *  DES:申请时间
         */
        var registApplycation: String? = null,
        /**
         *  商标分组
         */
        var trademarkGroup: String? = null,
        /**
         *  专用权终止日期
         */
        var dedicatedEndDate: String? = null,
        /**
         * 是否带有背景,null代表没有背景
         */
        var picBackground:Boolean? = null,
        /**
         *  国际分类
         */
        var international: String? = null,
        /**
         *  公告日期
         */
        var documentDate: String? = null,
        /**
         *  公告期号
         */
        var documentNumber: String? = null,
        /**
         *  法律状态
         */
        var legalStatus: String? = null,
        /**
         *  IPC国际分类
         */
        var mainIpc: String? = null,
        /**
         * 域名-平台
         */
        var terrace: String? = null,
        /**
         * 域名-平台名称
         */
        var terraceName: String? = null,
        /**
         *  经营范围
         */
        var shopType: String? = null,
        /**
         * 域名-商品名称
         */
        var shopTypeName: String? = null,
        /**
         * 域名-域名后缀
         */
        var domainSuffix: String? = null,
        /**
         * 域名-域名后缀名称
         */
        var suffixName: String? = null,
        /**
         * 版权-认证方式
         */
        var authWay: String? = null,
        /**
         * 版权-认证方式名称
         */
        var authWayName: String? = null,
        /**
         * 版权-类别
         */
        var copyrightType: String? = null,
        /**
         * 版权类别名称
         */
        var copyrightTypeName: String? = null
    )

    /**
     * This class has only a no-argument constructor, and its five values are nullable strings set
     * after construction. constPrice and floorPrice share names with fields of OrderTradeInfoDTO
     * but are separate properties, and nothing here keeps the two in step.
     */
    class TrademarkPrice {
       var applyAmount: String?=null
       var constPrice: String?=null
       var floorPrice: String?=null
       var originalPrice: String?=null
       var serviceAmount: String?=null
    }

    /**
     * Each id is paired with a name, for the service, the added service and the service mode. The
     * class does not check that a name matches its id or that both are present.
     */
    class ServiceInfoDTO {
       /**
        * 服务id
        */
        var serviceId : String?=null
       /**
        * 服务名称
        */
        var serviceName : String?=null
       /**
        * 加币服务id
        */
        var addedServiceId : String?=null
       /**
        * 加币服务名称
        */
        var addedServiceName : String?=null
       /**
        * 服务方式id
        */
        var chanceTypeId : String?=null
       /**
        * 服务方式名称
        */
        var chanceTypeName : String?=null
    }

    /**
     * Unlike the other holders, these properties are non-nullable and default to an empty string,
     * so Kotlin callers never need null checks on them.
     */
    class TagBean {
        var labelId:String = ""
        var labelName:String = ""
        /**
         * 1: 背景色，2：字体的颜色
         */
        var labelType:String = ""
        /**
         * 标签展示的样式
         */
        var showType : String = ""
        var description : String = ""
    }
}
