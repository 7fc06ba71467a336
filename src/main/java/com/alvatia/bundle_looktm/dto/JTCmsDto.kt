/*
 * Holds display content for many page slots: a home banner and services, channel tabs, per-channel
 * search result and empty-result slots, detail-page ads and a few plain text lines. Every slot is
 * optional and stays null when absent. A slot is a single JTCmsItemDto, a list of them, or a
 * String. Items can nest through their own list and baseInfo fields, so one slot can carry a tree
 * of entries.
 */
package com.alvatia.bundle_looktm.dto

/**
 * Every constructor parameter defaults to null, so JTCmsDto() with no arguments is valid and each
 * slot must be null-checked before use. The generated equals and hashCode delegate to
 * JTCmsItemDto, which does not override them. Two instances with identical item contents are
 * therefore equal only if they share the same item objects.
 */
data class JTCmsDto(

    val headBanner: List<JTCmsItemDto> ?= null, //逛-商标-Wap-商城首页banner
    val hotServices: List<JTCmsDto.JTCmsItemDto> ?= null, //逛-商标-Wap-商城首页热门服务
    val dealTip: JTCmsItemDto ?= null, //逛-商标-Wap-商城首页保底服务
    val activities: JTCmsDto.JTCmsItemDto ?= null, //逛-商标-Wap-商城首页卖家有活
    val tabs: List<JTCmsDto.JTCmsItemDto> ?= null, //4大频道tab：品牌 专利 公司 版权


    val hotSvrBrand: List<JTCmsItemDto> ?= null, //商标热门服务
    val adBrand: List<JTCmsDto.JTCmsItemDto> ?= null, //商标商业广告
    val hotSvrPatent: List<JTCmsItemDto> ?= null, //专利热门服务
    val adPatent: List<JTCmsItemDto> ?= null,
    val hotSvrShop: List<JTCmsItemDto> ?= null, //公司热门服务
    val adShop: List<JTCmsItemDto> ?= null,
    val hotSvrCopyright: List<JTCmsItemDto> ?= null, //版权热门服务
    val adCopyright: List<JTCmsItemDto> ?= null,

    val resultAdBrand: JTCmsItemDto ?= null, //品牌 搜索结果页的查看企业服务全部广告
    val resultTmBrand: JTCmsDto.JTCmsItemDto ?= null, //商标 搜索结果页的查看商标服务全部广告
    val resultEmptyBrand: List<JTCmsDto.JTCmsItemDto> ?= null, //商标 搜索无结果页仍然包含的服务

    val resultAdPatent: JTCmsDto.JTCmsItemDto ?= null, //专利 搜索结果页的查看企业服务全部广告
    val resultTmPatent: JTCmsDto.JTCmsItemDto ?= null, //专利 搜索结果页的查看商标服务全部广告
    val resultEmptyPatent: List<JTCmsDto.JTCmsItemDto> ?= null, //专利 搜索无结果页仍然包含的服务

    val resultAdShop: JTCmsDto.JTCmsItemDto ?= null, //企业 搜索结果页的查看企业服务全部广告
    val resultTmShop: JTCmsDto.JTCmsItemDto ?= null, //企业 搜索结果页的查看商标服务全部广告
    val resultEmptyShop: List<JTCmsDto.JTCmsItemDto> ?= null, //企业 搜索无结果页仍然包含的服务

    val resultAdCopyright: JTCmsDto.JTCmsItemDto ?= null, //版权 搜索结果页的查看企业服务全部广告
    val resultTmCopyright: JTCmsDto.JTCmsItemDto ?= null, //版权 搜索结果页的查看商标服务全部广告
    val resultEmptyCopyright: List<JTCmsDto.JTCmsItemDto> ?= null, //版权 搜索无结果页仍然包含的服务

    val detailPlatformAdv: List<JTCmsDto.JTCmsItemDto> ?= null, //详情页面 品牌保障/正版保证 立即购买按钮下方广告

    val brandDetailEnsure: List<JTCmsItemDto> ?= null, //商标详情页面-有正版保障商标的详情页询问框后面的广告
    val brandDetailTransferAdvantage: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面-没有正版保证的商标详情页的广告位置
    val brandDetailPresentInformation: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面-没有正版保证且已售出数量小于售后保底量的广告位置
    val brandDetailGetCertificate: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面-正版保证的商标详情页面的广告位置
    val brandDetailRightAd: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面持有证书数据包的html
    val brandDetailChatUrlAndroid: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面我想要的h5地址
    val brandDetailWechat: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面微信图片地址
    val brandDetailConsultant: JTCmsDto.JTCmsItemDto ?= null, //商标详情页面突出产品顾问广告位置

    val patentDetailEnsure: List<JTCmsItemDto> ?= null, //专利详情页面-有正版保障商标的详情页询问框后面的广告
    val patentDetailTransferAdvantage: JTCmsDto.JTCmsItemDto ?= null, //专利详情页面-没有正版保证的商标详情页的广告位置
    val patentDetailPresentInformation: JTCmsDto.JTCmsItemDto ?= null, //专利详情页面-没有正版保证且已售出数量小于售后保底量的广告位置
    val patentDetailGetCertificate: JTCmsDto.JTCmsItemDto ?= null, //专利详情页面-正版保证商标详情页面的广告位置
    val patentDetailRightAd: JTCmsDto.JTCmsItemDto ?= null, //专利详情页面持有证书数据包的html
    val patentDetailChatUrlAndroid: JTCmsDto.JTCmsItemDto ?= null, //专利详情页面我想要的h5地址
    val patentDetailConsultant: JTCmsDto.JTCmsItemDto ?= null, //专利详情页面突出产品顾问广告位置

    val imEazyliao: JTCmsDto.JTCmsItemDto ?= null, //eazyliao广告

    val dealPopRightAdList: List<JTCmsDto.JTCmsItemDto> ?= null, //详情页面 订单确认页面价格后面的显示文案
    val title: String ?= null, //商标官方title
    val consultant: String ?= null, //咨询顾问wap端的显示
    val wapBottomConsultant: String ?= null, //wap底部 提交商品咨询
    val wapBottomTip: String ?= null ){ //wap底部 tip 文案

    // JTCmsItemDto is nested rather than inner, so JTCmsItemDto and JTCmsDto.JTCmsItemDto above
    // name the same type. It has only a no-argument constructor. Only type, title, imgUrl, link
    // and iconUrl are var, so Kotlin code can reassign just those five. The val properties keep
    // their initial values when an item is built in Kotlin.
    class JTCmsItemDto{
        var type: String ?= null
        var title: String ?= null
        val subTitle: String ?= null
        val h5Title: String ?= null
        val desc: String ?= null
        var imgUrl: String ?= null
        val alt: String ?= null
        val target: String ?= null
        var link: String ?= null
        val comments: String ?= null
        val fontColor: String ?= null
        val extend1Data: String ?= null //扩展字段，需要存对象的话直接转
        /**
         * Children have the same type as their parent, so they can carry their own list and
         * baseInfo. This class sets no depth limit, and code that walks the tree must handle null
         * at each level.
         */
        val list: List<JTCmsItemDto> ?= null
        val style: String ?= null
        /**
         * Because sort is a String, ordering by it compares text: "10" sorts before "9" unless the
         * value is converted to a number first.
         */
        val sort: String ?= null
        val relation: String ?= null
        val baseInfo: JTCmsItemDto ?= null //允许有一个额外的cmsItem
        var iconUrl: String ?= null //icon
        /**
         * checked is the only property that is never null. It is a String flag, not a Boolean, so
         * checks must compare against text values such as "0".
         */
        val checked: String = "0" //初始都不选中0
    }

}
