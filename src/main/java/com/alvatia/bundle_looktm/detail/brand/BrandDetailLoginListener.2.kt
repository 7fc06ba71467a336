package com.alvatia.bundle_looktm.detail.brand

import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr

class BrandDetailLoginListener(
    private val activity: BrandDetailActivity
): LoginMgr.OnLoginFinishedListener {
    /**
     * After a login completes, fetches a chance id for the current detail data and passes it to
     * LoginSuccessImCallback.
     */
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {

        activity.fetChanceId( activity.viewModel.detailBean.value as BrandDetailBean?,
            "4581",
            arrayListOf(1481, 1461, 1240),
            "APP数字市场商标详情进入时顶部顾问展示",
            FasterIMSceanUtils().scean_11_2138_840,
            LoginSuccessImCallback(activity)
        )
    }

    override fun loginFailed(error: String) {

    }
}
