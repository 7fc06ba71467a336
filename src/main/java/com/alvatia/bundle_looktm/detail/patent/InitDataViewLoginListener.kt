/*
 * On login success, calls PatentDetailActivity.fetChanceId with the current detail bean, fixed
 * codes, a label string and scene scean_11_2142_840. InitDataViewLoginImCallback then opens IM
 * with the result.
 */
package com.alvatia.bundle_looktm.detail.patent

import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr

class InitDataViewLoginListener(private val activity: PatentDetailActivity) :
    LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        activity.fetChanceId(
            activity.viewModel.detailBean.value,
            "4585",
            arrayListOf(
                1485,
                1461,
                1240
            ),
            "APP\u6570\u5b57\u4e13\u5229\u8be6\u60c5\u57fa\u7840\u4fe1\u606f\u53cb\u60c5\u63d0\u793a-\u5728\u7ebf\u54a8\u8be2",
            FasterIMSceanUtils().scean_11_2142_840,
            InitDataViewLoginImCallback(activity)
        )
    }

    /**
     * A failed login does nothing, so no chance ID is fetched and no IM opens.
     */
    override fun loginFailed(error: String) {
    }

}
