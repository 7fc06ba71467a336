/*
 * Counts a silent shop's period down by one on each timer run and refreshes the workspace
 * countdown text. When the period runs out, it stops the fragment's timer and fetches and shows
 * the silent-shop state again.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.base.ext.string
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.utils.DateUtils
import java.util.TimerTask

/**
 * 沉默店铺倒计时定时器
 */
class SilentShopCountdownTask(private val responseI: SilentShopResponse, private val fragmentI: WorkspaceFragment) : TimerTask() {
    override fun run() {
        // The field is treated as a remaining amount and must be non-null, or the !! throws. For
        // example, 2 becomes 1 and the text is updated.
        responseI.periodEndTimestamp = responseI.periodEndTimestamp!! - 1
        if (responseI.periodEndTimestamp!! <= 0) {//取消定时，并重新获取沉默店铺信息
            // Cancelling and clearing the shared timer stops further runs, so the count stops at
            // zero.
            fragmentI.mTimerSilentShop?.cancel()
            fragmentI.mTimerSilentShop = null
            fragmentI.viewModel.fetchSilentShop {
                fragmentI.showSilentShop(it)
            }
        } else {
            // A TimerTask runs on the timer's own thread, so the view is changed through
            // runOnUiThread.
            fragmentI.requireActivity().runOnUiThread {
                // The @time placeholder in the reason text is replaced by the remaining value
                // formatted by DateUtils.long2DHMS.
                fragmentI.binding.tvSilent.text = (responseI.tipsItemDto?.reasonText.string()).replace("@time", DateUtils.long2DHMS(responseI.periodEndTimestamp!!))
            }
        }
    }
}
