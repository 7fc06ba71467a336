package com.alvatia.bundle_search.adapter

/**
 * 空回调
 */
internal object NoOpCallback : (String?, String?, Boolean?) -> Unit {
    /**
     * All three arguments are ignored.
     */
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {}
}
