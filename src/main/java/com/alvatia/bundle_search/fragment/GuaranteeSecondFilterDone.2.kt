package com.alvatia.bundle_search.fragment

/**
 * Empty completion callback, for callers that have nothing left to run.
 */
val GuaranteeSecondFilterDone: () -> Unit = {
}
