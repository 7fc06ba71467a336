/*
 * Holds the parsed result of a paged trademark search, built the same way as the patent response:
 * a ZbjTinaBaseResponse with an optional data block listing DmTrademark entries and a PageVo for
 * paging. All properties are nullable vars that default to null, so absent fields stay null. Every
 * nested class implements Serializable so that the whole object graph can be serialized.
 */
package com.alvatia.bundle_channel.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class SerachTmListResponse :
    ZbjTinaBaseResponse(),Serializable {

    class ChannelConfigData : Serializable {
        var list: List<DmTrademark>? = null
        var page: PageVo? = null
    }

    /**
     * Declared separately from the patent response's PageVo, so the two types are not
     * interchangeable in code even though their fields match.
     */
    class PageVo : Serializable {
        /**
         * 当前第几页
         */
        var pageIndex: Int? = null

        /**
         * 一页展示条数
         */
        var pageSize: Int? = null

        /**
         * 共多少页
         */
        var pageTotal: Int? = null

        /**
         * 总记录数
         */
        var totalRecord: Int? = null
    }

    var data: ChannelConfigData? = null

    /**
     * One trademark result: labelIds holds tag codes as strings, priceType, structure and
     * trademarkStatus are Int codes, and sampleImgs is a list of image paths.
     */
    class DmTrademark : Serializable {
        /**
         * 申请时间（格式：yyyy-MM-dd）
         */
        var applyDate: String? = null

        /**
         * 分类(100:商品名称; 101:相关群组; 102:商品及服务项目；103:案名; 104:商标图样)
         */
        var category: Int? = null

        /**
         * 分类描述（商标图样、案名、商品及服务项目、商品名称、相关群组）
         */
        var categoryName: String? = null

        /**
         * 成本价格（元）(价格为0.00表示面议价格)
         */
        var constPrice: String? = null


        /**
         * 标签编号
         * 1	普通标识
         * 101	推荐标识
         * 201	金牌标识
         * 301	新上架标识
         *
         */
        var labelIds: List<String>? = null


        /**
         * 主表id
         */
        var mainId: String? = null

        /**
         * 价格类型（0=：面议价格，1=普通价格，）
         */
        var priceType: Int? = null

        /**
         * 申请人
         */
        var registApplycation: String? = null

        /**
         * 图片(正面图)
         */
        var sampleImgs: List<String>? = null

        /**
         * 图样类型(100单标,101自标,102影子,103空表,200普标...)
         */
        var structure: Int? = null

        /**
         * 图样类型
         */
        var structureName: String? = null

        /**
         * 商标名称
         */
        var trademarkName: String? = null

        /**
         * 商标状态(1已发证 2在途 3次旧商标 4 删除)
         */
        var trademarkStatus: Int? = null

        /**
         * 商标状态描述(已发证，在途 ，次旧商标 ,已删除)
         */
        var trademarkStatusName: String? = null
    }
}
