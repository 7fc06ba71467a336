/*
 * Starts the first search: loads the note view with a text, then fetches search data with false
 * and a callback that does nothing.
 */
package com.alvatia.bundle_search.fragment

class InitialSearchStarter(
    private val fragment: StrictServiceBFragment
) : () -> Unit {
    override fun invoke() {
        // 优先用关键词，没有则用需求标题
        fragment.serviceNoteView?.loadData(fragment.activityVM.keyword.value ?: fragment.activityVM.needTitle ?: "")
        fragment.fetchSearchData(false, InitialSearchLoaded)
    }
}
