package com.alvatia.bundle_search.adapter

import android.content.Context
import android.content.Intent
import com.alvatia.bundle_search.activity.SearchResultActivity

/**
 * Jumps from a search card to the search results.
 */
object SearchJump {

    /**
     * Opens the service results of one category (the categoryId extra of SearchResultActivity).
     */
    @JvmStatic
    fun jumpseekServer(context: Context, categoryId: String?) {
        val intent = Intent(context, SearchResultActivity::class.java)
        intent.putExtra("categoryId", categoryId)
        context.startActivity(intent)
    }
}
