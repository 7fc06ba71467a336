package com.alvatia.bundle_search.fragment

import com.alvatia.activity.ZbjFragmentActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException

/**
 * A failed next page of the case results: shows the error and ends the load-more so another pull
 * can start.
 */
class LoadMoreFailure(private val fragment: CaseWaterFallBFragment, private val layout: SmartRefreshLayout) : (TinaException) -> Unit {
    override fun invoke(it: TinaException) {
        (fragment.activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
        layout.finishLoadMore()
    }
}
