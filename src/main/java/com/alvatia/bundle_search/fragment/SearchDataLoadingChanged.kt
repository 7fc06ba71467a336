/*
 * Takes a loading flag and ignores it, since its body is empty.
 */
package com.alvatia.bundle_search.fragment

val SearchDataLoadingChanged: (isLoading: Boolean) -> Unit = {
}
