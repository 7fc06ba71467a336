/*
 * After login succeeds, requests a chance ID through PatentDetailActivity.fetChanceId with the
 * detail bean, fixed codes, a label string and scene scean_11_2143_840. InitViewLoginImCallback
 * opens IM afterwards.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr

class InitViewLoginListener(private val activity: PatentDetailActivity) :
    LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        activity.fetChanceId(
            activity.viewModel.detailBean.value,
            "4586",
            arrayListOf(
                1486,
                1461,
                1240
            ),
            "APP\u6570\u5b57\u5e02\u573a\u4e13\u5229\u8be6\u60c5\u5e95\u90e8\u5728\u7ebf\u95ee",
            FasterIMSceanUtils().scean_11_2143_840,
            InitViewLoginImCallback(activity)
        )
    }

    /**
     * Login failure is ignored, so neither the fetch nor the IM request happens.
     */
    override fun loginFailed(error: String) {

    }

}
