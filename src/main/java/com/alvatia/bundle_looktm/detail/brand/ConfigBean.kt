/*
 * Holds the CMS items for a brand detail view: two item lists and four single items.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.alvatia.bundle_looktm.dto.JTCmsDto

data class ConfigBean(

    var ensure: List<JTCmsDto.JTCmsItemDto> = listOf(),
    // 转让优势
    val transferAdvantage: JTCmsDto.JTCmsItemDto = JTCmsDto.JTCmsItemDto(),
    // 立即协商
    val presentInformation: JTCmsDto.JTCmsItemDto = JTCmsDto.JTCmsItemDto(),
    // 点击获取证书
    val getCertificate: JTCmsDto.JTCmsItemDto = JTCmsDto.JTCmsItemDto(),
    // 获取微信
    val wechatImg: JTCmsDto.JTCmsItemDto = JTCmsDto.JTCmsItemDto(),
    // 品牌详情平台兜底广告
    val platformAdv: List<JTCmsDto.JTCmsItemDto> = listOf(),

)
