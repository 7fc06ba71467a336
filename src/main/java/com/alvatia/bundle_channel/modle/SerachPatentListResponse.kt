/*
 * Holds the parsed result of a paged patent search. The response extends ZbjTinaBaseResponse and
 * carries an optional data block with the current page of SearchPatent entries and a PageVo for
 * paging, and each entry may carry LabelDTO tags. Every property is a nullable var that defaults
 * to null, so a field missing from the payload stays null.
 */
package com.alvatia.bundle_channel.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Whatever ZbjTinaBaseResponse declares sits alongside data, and each nested class implements
 * Serializable itself because nested Kotlin classes are separate types.
 */
class SerachPatentListResponse :
    ZbjTinaBaseResponse(),Serializable {

    /**
     * Payload block: list holds the entries for the page that page describes, and an empty list is
     * distinct from a null one.
     */
    class ChannelConfigData : Serializable {
        var list: List<SearchPatent>? = null
        var page: PageVo? = null
    }

    /**
     * Paging metadata as sent: nothing here checks that pageIndex lies within pageTotal or that
     * the counts agree with totalRecord.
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

    /**
     * Null when the payload has no data block, so list and page are reached through two null
     * checks.
     */
    var data: ChannelConfigData? = null

    /**
     * One search result: code fields pair with a Name text field, such as category with
     * categoryName and legalStatus with legalStatusName, and prices are kept as strings.
     */
    class SearchPatent : Serializable {
        /**
         * 等级标签编号(详见等级标签)
         * 	1普通1标识
         * 	2普通2标识
         * 	3普通3标识
         * 	101推荐1标识
         * 	102推荐2标识
         * 	103推荐3标识
         * 	201金牌1标识
         * 	202金牌2标识
         * 	203金牌3标识
         */
        var activityTag: Int? = null

        /**
         * 申请人
         */
        var applicant: String? = null

        /**
         * 申请人类型(100=个人，200=企业，500=其他)
         */
        var applicantType: Int? = null

        /**
         * 申请人类型（个人/企业/其他）
         */
        var applicantTypeName: String? = null


        /**
         * 专利申请号
         */
        var applicationNumber: String? = null

        /**
         * 专利分类（100=外观设计专利，101=发明专利，102=实用新型，103=其他）
         */
        var category: Int? = null

        /**
         * 专利分类中文
         */
        var categoryName: String? = null

        /**
         * 专利证书状态描述（100=无证书，101=已发，102=在途）
         */
        var certificateStatus: Int? = null

        /**
         * 专利证书状态描述（无证书，101=已发，在途）
         */
        var certificateStatusName: String? = null

        /**
         * 成本价格（元）(价格为0.00表示面议价格)
         */
        var constPrice: String? = null

        /**
         * 代理费（元）
         */
        var dmPrice: String? = null

        var fwType: Int? = null

        /**
         * 主表 id
         */
        var id: String? = null

        /**
         * 图片(正面图)
         */
        var imagePath: String? = null

        /**
         * 图片列表(正面图在第1张)
         */
        var imagePaths: List<String>? = null

        /**
         * 标签列表
         */
        var labelDTOS: List<LabelDTO>? = null

        /**
         * 专利法律状态 200有效，300无效，400审中(100=未知，200=有效，300=无效，400=审中)
         */
        var legalStatus: Int? = null

        /**
         * 专利法律状态中文描述
         */
        var legalStatusName: String? = null
        var loc: String? = null

        /**
         * 最低价格（元）
         */
        var lowerPrice: String? = null

        /**
         * 主分类
         */
        var mainIpc: String? = null

        /**
         * 原价
         */
        var originalPrice: String? = null

        /**
         * 浏览量
         */
        var pageView: Int? = null

        /**
         * 价格类型（0=：面议价格，1=普通价格，）(价格类型：0-面议，1-一口价，2-区间价（二选一显示）)
         */
        var priceType: Int? = null
        var priceTypeFlag: Int? = null

        /**
         * 正面图片场景ID
         */
        var sceneId: String? = null

        /**
         * 官费
         */
        var serviceAmount: String? = null

        /**
         * 0删除，1启用用，2待审核，3审核拒绝
         */
        var status: Int? = null

        /**
         * 专利摘要
         */
        var summary: String? = null

        /**
         * 专利名称
         */
        var tradeName: String? = null

        /**
         * 过户方式（0=无，1=著录项目变更，2=全部过户 ）(过户方式（0=无过户方式，1=著录项目变更，2=全部过户 ）)
         */
        var transferWay: Int? = null

        /**
         * 过户方式（无过户方式，著录项目变更，全部过户）
         */
        var transferWayName: String? = null

        /**
         * 最高价格（元）
         */
        var upperPrice: String? = null
    }

    /**
     * Tag attached to a patent through labelDTOS, with every field nullable.
     */
    class LabelDTO : Serializable {
        var description: String? = null
        var labelId: Int? = null
        var labelName: String? = null
        var labelType: Int? = null
        var showType: Int? = null
    }


}
