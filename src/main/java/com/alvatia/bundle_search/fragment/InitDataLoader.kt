/*
 * Returns an action that loads the note view with the keyword, needTitle or empty text, then
 * fetches search data.
 */
package com.alvatia.bundle_search.fragment

fun StrictServiceFragment.InitDataLoader(): () -> Unit = {
    serviceNoteView?.loadData(activityVM.keyword.value ?: activityVM.needTitle ?: "")
    fetchSearchData(false, InitDataLoadingChanged)
}
