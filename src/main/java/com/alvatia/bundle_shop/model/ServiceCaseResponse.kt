/*
 * Response model for one case's detail: data is a CaseDetailInfoVO that gathers the case body
 * sections, customer, basic info, attributes, shop, related service, service card, service labels,
 * price unit and a tag. The body nests two levels deep, from detailsInfoList to CaseDetailsInfoVO
 * to ModuleDetailsDto, and attributes nest the same way, from caseAttrs to CaseAttrVO to
 * CaseAttrValueDto. Every nested class implements Serializable, so the tree can go through Java
 * serialization, but only if the field types taken from other packages are serializable too;
 * otherwise writing fails with NotSerializableException. Every property is nullable and starts as
 * null.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import java.io.Serializable

class ServiceCaseResponse : ZbjTinaBaseResponse() {
    /**
     * Null when no detail arrived, so every reader has to reach the sections through safe calls.
     */
    var data: CaseDetailInfoVO? = null

    /**
     * Both properties have private setters, so Kotlin code outside this class can only read them.
     * They can be filled only by code that writes the backing fields directly, as Java
     * deserialization and field-reflection parsers do.
     */
    class ServiceCardVO : Serializable {
        /**
         * 服务卡片开关配置
         */
        var switchConfig: SwitchConfig? = null
            private set
        /**
         * 推荐服务信息
         */
        var serviceInfo: FServiceVO? = null
            private set
    }

    /**
     * Root of the case detail. Each section is independent and may be null on its own, so a view
     * must null-check every section rather than assume that one section implies another.
     */
    class CaseDetailInfoVO : Serializable {
        /**
         * 详细图文信息,整个文件的主要内容,可以渲染成整个页面
         */
        var detailsInfoList: ArrayList<CaseDetailsInfoVO>? = null
        /**
         * 用户信息
         */
        var customerInfoDto: CaseCustomerInfoVO? = null
        /**
         * 案例基本信息
         */
        var basicInfoDto: CaseBasicInfoVO? = null
        /**
         * 案例属性信息
         */
        var caseAttrs: ArrayList<CaseAttrVO>? = null
        /**
         * 店铺信息
         */
        var shopInfoDto: ShopGetReponse.ShopBasic? = null

        /**
         * 相关推荐服务信息
         */
        var refServiceInfoVO: CaseRefServiceInfoVO? = null
        /**
         * 针对该案例部分输出
         */
        var serviceCardVO: ServiceCardVO? = null
        /**
         * 案例服务信息(服务周期等标签)
         */
        var baseInfoDto: CaseServiceInfoVO? = null
        /**
         * 案例价格信息
         */
        var priceInfoDto: CasePriceInfoVO? = null
        /**
         * 案例标签
         */
        var caseTag: String? = null
    }

    /**
     * Holds only the label list, which can be null as well as empty, so both cases need handling.
     */
    class CaseServiceInfoVO : Serializable {
        var serviceLabels: ArrayList<String>? = null
    }

    /**
     * Holds only the unit string; the amount it qualifies sits in CaseRefServiceInfoVO.amount, not
     * here.
     */
    class CasePriceInfoVO : Serializable {
        var salePriceUnit: String? = null
    }

    /**
     * Apart from isStandard, which is an Int, every value is kept as a string, including
     * numeric-looking ones such as amount, views and the ids; sorting or comparing them needs
     * parsing first, since the string "9" sorts after "10".
     */
    class CaseBasicInfoVO : Serializable {
        /**
         * 案例标题
         */
        var title: String? = null
        /**
         * 是否可用的标准案例,1 为是, 0 不是
         */
        var isStandard: Int? = null
        /**
         * 案例按照章节顺序描述,可以分段展现
         */
        var details: String? = null
        /**
         * 标签
         */
        var labelList: ArrayList<String>? = null
        /**
         * tgj wap标签列表
         */
        var labelTags: ArrayList<String>? = null
        /**
         * 案例外界指标,模板数值展示
         */
        var amount: String? = null
        /**
         * 案例摘要图片url
         */
        var imgUrl: String? = null
        /**
         * 案例图片列表
         */
        var imgList: ArrayList<String>? = null
        /**
         * 案例视频列表
         */
        var videos: ArrayList<String>? = null
        /**
         * 一级分类
         */
        var category1id: String? = null
        /**
         * Each category level has two separate id fields, this one with the zbj suffix, plus a
         * display name; nothing in this class keeps the two ids consistent with each other.
         */
        var category1idzbj: String? = null
        /**
         * Display name for the first level; it may be null even when the matching ids are set.
         */
        var category1Name: String? = null
        /**
         * 二级分类
         */
        var category2id: String? = null
        var category2idzbj: String? = null
        var category2Name: String? = null
        /**
         * 三级分类
         */
        var category3id: String? = null
        var category3idzbj: String? = null
        var category3Name: String? = null
        /**
         * 案例状态（1个人案例、2机构案例、3标准案例）
         */
        var status: String? = null
        /**
         * 浏览量
         */
        var views: String? = null
        /**
         * 案例id
         */
        var caseId: String? = null
        /**
         * 案例类型
         */
        var caseType: String? = null
        /**
         * 开始时间
         */
        var startTime: String? = null
        /**
         * 结束时间
         */
        var endTime: String? = null
        /**
         * 案例用户id
         */
        var userId: String? = null
        /**
         * 真实案例
         */
        var caseReal: String? = null
    }

    /**
     * One attribute; through attrValues it maps to zero or more id/name value pairs, and null and
     * empty both mean that no values are present.
     */
    class CaseAttrVO : Serializable {
        /**
         * 应用场景
         */
        var applyScence: String? = null
        /**
         * 属性id
         */
        var attrId: String? = null
        /**
         * 属性名
         */
        var attrName: String? = null
        /**
         * 属性值列表
         */
        var attrValues: ArrayList<CaseAttrValueDto>? = null
    }

    /**
     * A single id/name pair for one attribute value; either part may be null.
     */
    class CaseAttrValueDto : Serializable {
        /**
         * 属性值id
         */
        var attrValueId: String? = null
        /**
         * 属性值名称
         */
        var attrValueName: String? = null
    }

    /**
     * customerType is the only Int here, and customerTags is a read-only List, whereas the other
     * lists in this file are ArrayList.
     */
    class CaseCustomerInfoVO : Serializable {
        /**
         * 用户Id
         */
        var customerId: String? = null
        /**
         * 客户简介
         */
        var customerIntro: String? = null
        /**
         * 用户名
         */
        var customerName: String? = null
        /**
         * 企业规模
         */
        var customerScale: String? = null
        /**
         * 标签列表
         */
        var customerTags: List<String>? = null
        /**
         * 用户类型
         */
        var customerType: Int? = null
        /**
         * 用户行业
         */
        var industry: String? = null
    }

    /**
     * One ordered section of the case body; it pairs a title and text with an optional list of
     * ModuleDetailsDto files.
     */
    class CaseDetailsInfoVO : Serializable {
        /**
         * 文字描述标题
         */
        var moduleFiledName: String? = null
        /**
         * 文字描述文字内容
         */
        var moduleContent: String? = null
        /**
         * 标签
         */
        var moduleFiledId: String? = null
        /**
         * 1 标题+文字；2 标题+文本编辑；3 标题+图片；4 标题+视频
         */
        var moduleFiledType: Int? = null
        /**
         * 模块文件列表
         */
        var detailsDtoList: ArrayList<ModuleDetailsDto>? = null
    }

    /**
     * One file inside a section; height and width are nullable, so a size needs a fallback, for
     * example height 400 and width 800 give a ratio of 0.5, but a null or 0 width gives none.
     */
    class ModuleDetailsDto : Serializable {
        /**
         * 文字描述
         */
        var fileDesc: String? = null
        /**
         * 文件名
         */
        var fileName: String? = null
        /**
         * 文件类型 （1 图片 ，2视频）
         */
        var fileType: Int? = null
        /**
         * 文件url地址
         */
        var fileUrl: String? = null

        /**
         * 视频封面图
         * videoPic
         */
        var videoPic: String? = null
        /**
         * 高度
         * height
         */
        var height: Int? = null
        /**
         * 宽度
         * width
         */
        var width: Int? = null

    }

    /**
     * Summary of the related service; price, sales count and good-comment rate arrive as strings,
     * so "99.00" must be parsed before any arithmetic is done with it.
     */
    class CaseRefServiceInfoVO : Serializable {
        /**
         * 服务ID
         */
        var serviceId: String? = null
        /**
         * 服务标题
         */
        var title: String? = null
        /**
         * 配图
         */
        var imgUrl: String? = null //URL
        /**
         * TGJ 方图
         */
        var imgUrlSq: String? = null
        /**
         * 单位
         */
        var unit: String? = null
        /**
         * 价格
         */
        var amount: String? = null
        /**
         * 销量
         */
        var saleCount: String? = null
        /**
         * 好评率
         */
        var goodCommentRate: String? = null

    }


}
