/*
 * Holds one page of service results: a page count, a total count and the service entries, each
 * with nested AttrList tags. Every field is nullable and starts null.
 */
package com.alvatia.bundle_personnel.model

class PersonelServiceResponse {

    /**
     * 总页数
     */
    var pages: String?= null
    /**
     * 总数
     */
    var total: Int?= null
    /**
     * pages is a String while total is an Int, so checking the current page against pages needs
     * parsing first.
     */
    var serviceList: List<ServiceList>?= null

    /**
     * Mirrors PersonelInfoV2Response.ServiceList, but deliveryMethod is an Int instead of a String
     * and the tags are named attrList.
     */
    class ServiceList {
        /**
         * 最多协作期
         */
        var leadTime: String?= null
        /**
         * 金额
         */
        var amount: String?= null
        /**
         * 二级类目id
         */
        var category2Id: String?= null
        /**
         * 二级类目名字
         */
        var category2Name: String?= null
        /**
         * 三级类目id
         */
        var category3Id: String?= null
        /**
         * 三级类目名字
         */
        var category3Name: String?= null
        /**
         * 服务id
         */
        var serviceId: String?= null
        /**
         * 好评率
         */
        var goodCommentRate: String?= null
        /**
         * 服务标准图
         */
        var standardImgUrl: String?= null
        /**
         * 销量
         */
        var saleCount: String?= null
        /**
         * 交付方式
         */
        var deliveryMethod: Int?= null
        /**
         * 标题
         */
        var title: String?= null
        /**
         * 一级类目名字
         */
        var category1Name: String?= null
        /**
         * 金额单位
         */
        var amountUnit: String?= null
        var userId: String?= null
        /**
         * 图片
         */
        var imgUrl: String?= null
        /**
         * 一级类目id
         */
        var category1Id: String?= null
        /**
         * 属性list
         */
        var attrList: List<AttrList>?= null
    }

    /**
     * Has the same shape as PersonelInfoV2Response.AttrList but is a separate type, so converting
     * between them means copying field by field.
     */
    class AttrList {
        /**
         * 标签id
         */
        var valId: String?= null
        /**
         * 标签名字
         */
        var valName: String?= null
    }

}
