package com.alvatia.bundle_shop.activities

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the recommendation list shown when a case has no data: the list only
 * scrolls, it reports nothing (no exposure is counted for it).
 */
class ShowEmptyDataScrollListener : RecyclerView.OnScrollListener()
