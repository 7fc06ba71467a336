/*
 * Result callback for committing a chance from a case item: only a response whose success flag is
 * true opens the fragment's success dialog, and anything else shows a toast.
 */
package com.alvatia.bundle_search.fragment

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse

class CaseWaterFallFragmentItemChanceResult(
    private val fragment: CaseWaterFallFragment
) : IResCallBack<CommitChanceResponse>() {
    override fun onSuccess(data: CommitChanceResponse?) {

        if (data?.success == true) {
            fragment.showChanceSuccessDialog()
        } else {
            // A null response also lands here, so the server description is used when present and
            // the bundled failure text otherwise.
            ZbjToast.show(fragment.requireActivity(), data?.description
                    ?: fragment.resources.getString(R.string.toast_commit_chance_fail));
        }
    }

    override fun onError(code: Int, msg: String?) {
        // Only the message is shown and the code is ignored.
        ZbjToast.show(fragment.requireActivity(), msg);
    }

}
