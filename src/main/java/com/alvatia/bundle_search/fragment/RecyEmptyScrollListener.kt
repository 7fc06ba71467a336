package com.alvatia.bundle_search.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the recommendation list shown when a case search has no results: the list
 * only scrolls, it reports nothing (no exposure is counted for it).
 */
class RecyEmptyScrollListener : RecyclerView.OnScrollListener()
