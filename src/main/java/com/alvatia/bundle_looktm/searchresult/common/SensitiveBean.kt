package com.alvatia.bundle_looktm.searchresult.common

/**
 * Result of the sensitive-word check of a search keyword: the whole keyword is sensitive (no
 * search), or only part of it (a notice, then the search).
 */
data class SensitiveBean(
    val isSensitiveAllWord: Boolean = false,
    val isSensitivePartWord: Boolean = false
)
