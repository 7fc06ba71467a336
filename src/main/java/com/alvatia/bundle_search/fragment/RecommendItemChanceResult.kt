package com.alvatia.bundle_search.fragment

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse

/**
 * Result of a chance committed from a case of the recommendation list: the success dialog, or the
 * server's reason (the local failure text when it sends none).
 */
class RecommendItemChanceResult(private val fragment: CaseWaterFallBFragment) : IResCallBack<CommitChanceResponse>() {
    override fun onSuccess(data: CommitChanceResponse?) {
        if (data?.success == true) {
            fragment.showChanceSuccessDialog()
        } else {
            ZbjToast.show(fragment.requireActivity(), data?.description
                ?: fragment.resources.getString(R.string.toast_commit_chance_fail))
        }
    }

    override fun onError(code: Int, msg: String?) {
        ZbjToast.show(fragment.requireActivity(), msg)
    }
}
