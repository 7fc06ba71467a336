/*
 * Handles the reply to committing a chance from a list item: a successful reply opens the
 * fragment's success dialog, otherwise a toast shows the reply's description or the default
 * failure string; request errors toast the given message.
 */
package com.alvatia.bundle_search.fragment

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse

class ProvidersTalentsFragmentItemChanceResult(private val fragment: ProvidersTalentsFragment): IResCallBack<CommitChanceResponse>() {
    override fun onSuccess(data: CommitChanceResponse?) {
        if (data?.success == true) {
            fragment.showChanceSuccessDialog()
        } else {
            ZbjToast.show(fragment.requireActivity(), data?.description ?: fragment.resources.getString(R.string.toast_commit_chance_fail))
        }
    }

    override fun onError(code: Int, msg: String?) {
        ZbjToast.show(fragment.requireActivity(), msg)
    }

}
