/*
 * Turns load states into deal fragment UI updates. HideLoading stops the pull-to-refresh spinner,
 * and Success or Fail show their message as a toast when it is non-empty.
 */
package com.alvatia.bundle_looktm.service

import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.alvatia.bundle_looktm.utils.DealToastUtils

internal class LoadStateObserver(private val fragment: DealFragment) : (LoadState) -> Unit {
    override fun invoke(it: LoadState) {
        // Loading needs no UI work here. Any state other than these four checked types also falls
        // through with no effect.
        if (it is LoadState.Loading) return

        if (it is LoadState.HideLoading) {
            fragment.binding.refreshLayout.isRefreshing = false
            return
        }

        if (it is LoadState.Success) {
            if (!it.message.isNullOrEmpty()) {
                DealToastUtils.show(fragment.activity, it.message.string())
            }
            return
        }

        if (it is LoadState.Fail) {
            if (!it.message.isNullOrEmpty()) {
                DealToastUtils.show(fragment.activity, it.message.string())
            }
            return
        }
    }
}
