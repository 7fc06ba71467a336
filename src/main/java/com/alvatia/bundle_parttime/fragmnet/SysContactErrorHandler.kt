/*
 * For a failed system contact request with a code other than 502, 503 or 504, shows the error as a
 * tip and opens a step-one activity for the current demand: the older screen when the detail
 * version is v1, the newer one otherwise.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Intent
import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity

internal class SysContactErrorHandler(private val fragment: PartTimeRecommendFragment) : ((TinaException) -> Unit){
    override fun invoke(err: TinaException) {
        if (err.code != 502 && err.code != 503 && err.code != 504){
            (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
            // A missing detail bean or version falls to the else branch, so only an exact "v1"
            // opens the older screen.
            if (fragment.detailVM.detailBean.value?.data?.baseView?.version  != null &&  fragment.detailVM.detailBean.value?.data?.baseView?.version.equals("v1")){
                val intent = Intent(fragment.requireContext(), PartTimeJobSetpOneActivity::class.java)
                if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")){
                    intent.putExtra("isDirectionalInvite", true)
                }
                intent.putExtra("demandIdFromDetail", fragment.detailVM.demandId ?: "-1")
                // Started from the activity, not the fragment, so the result for request code
                // 0x1234 arrives in the activity's onActivityResult.
                fragment.activity?.startActivityForResult(intent, 0x1234)
            }else{
                val intent = Intent(fragment.requireContext(), NewPartTimeJobSetpOneActivity::class.java)
                if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals("7")){
                    intent.putExtra("isDirectionalInvite", true)
                }
                intent.putExtra("demandIdFromDetail", fragment.detailVM.demandId ?: "-1")
                fragment.activity?.startActivityForResult(intent, 0x1234)
            }
        }
    }
}
