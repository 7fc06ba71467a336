/*
 * Handles a failed load-more by showing the exception's message as a tip, but only when the host
 * activity is a ZbjFragmentActivity; then it ends the layout's load-more state.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException
import com.alvatia.activity.ZbjFragmentActivity

class LoadMoreFailure1(private val fragment: ProvidersTalentsFragment, private val layout: SmartRefreshLayout) : (TinaException) -> Unit {
    override fun invoke(it : TinaException) {
        (fragment.activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
        layout.finishLoadMore()
    }
}
