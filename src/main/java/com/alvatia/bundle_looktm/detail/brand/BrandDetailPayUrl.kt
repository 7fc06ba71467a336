package com.alvatia.bundle_looktm.detail.brand

/**
 * The checkout page address returned for the goods being bought.
 */
data class BrandDetailPayUrl(
    val url: String? = null
)
