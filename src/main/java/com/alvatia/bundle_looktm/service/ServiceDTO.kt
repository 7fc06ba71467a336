/*
 * Groups CMS items for one screen into two nullable lists and two nullable single items, each
 * defaulting to null.
 */
package com.alvatia.bundle_looktm.service

import com.alvatia.bundle_looktm.dto.JTCmsDto.JTCmsItemDto

data class ServiceDTO(
    val headBanner: MutableList<JTCmsItemDto>? = null,
    val recommendService: MutableList<JTCmsItemDto>? = null,
    val dealTips: JTCmsItemDto? = null,
    val activity: JTCmsItemDto? = null,

    )
