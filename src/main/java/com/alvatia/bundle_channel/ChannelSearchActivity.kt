package com.alvatia.bundle_channel

import android.content.Context
import android.content.Intent
import com.alvatia.bundle_search.activity.SearchNewActivity

/**
 * The search panel opened from a channel page's search bar: the app's search screen, started
 * through its Builder with the keyword to show as the hint.
 */
class ChannelSearchActivity : SearchNewActivity() {

    class Builder {
        private var keyword: String? = null

        fun inputKeyword(keyword: String?): Builder {
            this.keyword = keyword
            return this
        }

        fun buildIntent(context: Context?): Intent {
            val intent = Intent(context, ChannelSearchActivity::class.java)
            if (!keyword.isNullOrEmpty()) {
                intent.putExtra("keyword", keyword)
            }
            return intent
        }
    }
}
