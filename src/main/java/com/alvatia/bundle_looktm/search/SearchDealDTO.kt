/*
 * Holds CMS shortcut and banner item lists for four search categories, one pair per category.
 */
package com.alvatia.bundle_looktm.search

import com.alvatia.bundle_looktm.dto.JTCmsDto

/**
 * Each list defaults to empty but is declared nullable, so readers must handle null as well as
 * empty.
 */
data class SearchDealDTO(
    //商标
    val shortcuts: List<JTCmsDto.JTCmsItemDto>? = emptyList(),
    val banners: List<JTCmsDto.JTCmsItemDto>? = emptyList(),

    //专利
    val shortcutsPatent: List<JTCmsDto.JTCmsItemDto>? = emptyList(),
    val bannersPatent: List<JTCmsDto.JTCmsItemDto>? = emptyList(),

    //小店
    val shortcutsShop: List<JTCmsDto.JTCmsItemDto>? = emptyList(),
    val bannersShop: List<JTCmsDto.JTCmsItemDto>? = emptyList(),

    //版权
    val shortcutsCopyright: List<JTCmsDto.JTCmsItemDto>? = emptyList(),
    val bannersCopyright: List<JTCmsDto.JTCmsItemDto>? = emptyList(),
)
