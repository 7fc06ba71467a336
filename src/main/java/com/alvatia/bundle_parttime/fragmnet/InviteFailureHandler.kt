/*
 * Handles a failed invite call. Codes 502, 503 and 504 are dropped silently. Any other failure
 * shows its message and then opens the first step of the job-taking flow for a result. The detail
 * data's version decides which step-one activity is opened.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Intent
import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity

/**
 * 邀约接口失败 → 提示并按版本跳转到接单流程
 */
internal class InviteFailureHandler(
    private val fragment: PartTimeRecommendFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        // These three codes skip both the tip and the navigation.
        if (err.code == 502 || err.code == 503 || err.code == 504) {
            //网络错误，无状态码，不提示msg
        } else {
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
            // Only the exact string "v1" selects PartTimeJobSetpOneActivity. Any other value, or
            // missing detail data, falls through to NewPartTimeJobSetpOneActivity.
            if (fragment.detailVM.detailBean.value?.data?.baseView?.version == "v1") {
                val intent =
                    Intent(fragment.requireContext(), PartTimeJobSetpOneActivity::class.java)
                // For any publishMode other than "7", the extra is simply absent.
                if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode == "7") {
                    intent.putExtra("isDirectionalInvite", true)
                    //定向邀约
                }
                // Without a demand id the extra is "-1", so the started activity always receives a
                // string.
                intent.putExtra("demandIdFromDetail", fragment.detailVM.demandId ?: "-1")
                // The call is made on the host activity, so the result for request code 4660 comes
                // back to the activity rather than to this fragment.
                fragment.activity?.startActivityForResult(intent, 4660)
            } else {
                val intent =
                    Intent(fragment.requireContext(), NewPartTimeJobSetpOneActivity::class.java)
                if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode == "7") {
                    intent.putExtra("isDirectionalInvite", true)
                    //定向邀约
                }
                intent.putExtra("demandIdFromDetail", fragment.detailVM.demandId ?: "-1")
                fragment.activity?.startActivityForResult(intent, 4660)
            }
        }
    }
}
