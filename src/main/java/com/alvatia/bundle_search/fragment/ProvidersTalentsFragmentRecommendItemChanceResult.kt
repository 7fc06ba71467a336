/*
 * Reply handler for committing a chance from a recommended item, shaped like the list-item
 * handler: success opens the success dialog, a failed reply toasts its description or the default
 * failure text.
 */
package com.alvatia.bundle_search.fragment

import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse

class ProvidersTalentsFragmentRecommendItemChanceResult(private val fragment: ProvidersTalentsFragment): IResCallBack<CommitChanceResponse>() {

    override fun onSuccess(data: CommitChanceResponse?) {
        if (data?.success == true) {
            fragment.showChanceSuccessDialog()
        } else {
            ZbjToast.show(fragment.requireActivity(), data?.description ?: fragment.resources.getString(R.string.toast_commit_chance_fail))
        }
    }

    /**
     * The error code is ignored; only the message is toasted.
     */
    override fun onError(code: Int, msg: String?) {
        ZbjToast.show(fragment.requireActivity(), msg)
    }

}
