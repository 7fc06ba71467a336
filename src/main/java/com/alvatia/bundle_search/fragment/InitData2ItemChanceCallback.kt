/*
 * Handles the reply to a chance commit from the fragment the same way: success opens the
 * fragment's success dialog, and failure or an error shows a toast.
 */
package com.alvatia.bundle_search.fragment

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse

/**
 * InitData2ItemChanceCallback 类
 */
class InitData2ItemChanceCallback(private val fragment: ProvidersTalentsBFragment) :
    IResCallBack<CommitChanceResponse>() {

    override fun onSuccess(data: CommitChanceResponse?) {
        // Both a null reply and a success flag that is not true take the failure branch.
        if (data?.success == true) {
            fragment.showChanceSuccessDialog()
        } else {
            // 失败，toast提示
            val msg = data?.description
                ?: fragment.resources.getString(R.string.toast_commit_chance_fail)
            // The local failure text is used only when the reply has no description.
            ZbjToast.show(fragment.requireActivity(), msg)
        }
    }

    override fun onError(code: Int, msg: String?) {
        // The error code is not used; only msg reaches the toast.
        ZbjToast.show(fragment.requireActivity(), msg)
    }
}
