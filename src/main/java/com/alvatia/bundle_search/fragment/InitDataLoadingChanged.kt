/*
 * Loading callback that InitDataLoader passes to fetchSearchData; it does nothing.
 */
package com.alvatia.bundle_search.fragment

val InitDataLoadingChanged: (isLoading: Boolean) -> Unit = {
}
