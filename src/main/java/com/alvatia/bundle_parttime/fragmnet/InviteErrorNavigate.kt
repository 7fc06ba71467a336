/*
 * Unless the error code is 502, 503 or 504, shows the error text as a tip and launches a step-one
 * activity for a result. The target is PartTimeJobSetpOneActivity when the detail's version is
 * "v1" and NewPartTimeJobSetpOneActivity otherwise.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Intent
import com.zallevik.client.tina.TinaException
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity

class InviteErrorNavigate(
    private val fragment: PartTimeInviteFragment
) : (TinaException) -> Unit {
    override fun invoke(err: TinaException) {
        when (err.code) {
            // No tip and no activity launch happen for these codes.
            502, 503, 504 -> {}
            else -> {
                (fragment.activity as? BaseActivity)?.showTip(err.errorMsg)
                // A null detail or version, or any value other than "v1" such as "v2", leads to
                // NewPartTimeJobSetpOneActivity.
                if (fragment.detailVM.detailBean.value?.data?.baseView?.version != null &&
                    fragment.detailVM.detailBean.value?.data?.baseView?.version.equals("v1")) {
                    // requireContext throws if the fragment is not attached, so this handler must
                    // run while it is attached.
                    Intent(fragment.requireContext(), PartTimeJobSetpOneActivity::class.java)
                        .apply {
                            // The isDirectionalInvite extra is present only when publishMode is
                            // exactly "7".
                            if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals(
                                    "7"
                                )
                            ) {
                                putExtra(
                                    "isDirectionalInvite",
                                    true
                                )
                            }
                            // When demandId is null, "-1" is sent in its place.
                            putExtra(
                                "demandIdFromDetail",
                                fragment.detailVM.demandId ?: "-1"
                            )
                            // The host activity receives the result under 0x1234; a null activity
                            // means no launch.
                            fragment.activity?.startActivityForResult(this, 0x1234)
                        }
                } else {
                    Intent(fragment.requireContext(), NewPartTimeJobSetpOneActivity::class.java)
                        .apply {
                            if (fragment.detailVM.detailBean.value?.data?.baseView?.publishMode.equals(
                                    "7"
                                )
                            ) {
                                putExtra(
                                    "isDirectionalInvite",
                                    true
                                )
                            }
                            putExtra(
                                "demandIdFromDetail",
                                fragment.detailVM.demandId ?: "-1"
                            )
                            fragment.activity?.startActivityForResult(this, 0x1234)
                        }
                }
            }
        }
    }
}
