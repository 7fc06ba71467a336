/*
 * Result callback for committing a chance from a recommended item. It opens the success dialog
 * only when the success flag is true, and otherwise shows a toast.
 */
package com.alvatia.bundle_search.fragment

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse

class CaseWaterFallFragmentRecommendItemChanceResult(
    private val fragment: CaseWaterFallFragment
) : IResCallBack<CommitChanceResponse>() {
    override fun onSuccess(data: CommitChanceResponse?){

        if (data?.success == true) {
            fragment.showChanceSuccessDialog()
        } else {
            // A null response or a false success flag lands here. The server description is
            // preferred over the bundled failure text.
            ZbjToast.show(fragment.requireActivity(), data?.description
                    ?: fragment.resources.getString(R.string.toast_commit_chance_fail));
        }
    }

    override fun onError(code: Int, msg: String?) {
        // Only the message is shown and the code is ignored.
        ZbjToast.show(fragment.requireActivity(), msg);
    }

}
