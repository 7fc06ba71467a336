/*
 * After a successful login, asks the activity to fetch a chance id for the loaded trademark
 * detail, using fixed ids and a source label. It passes BrandDetailActivityTipsConsultImCallback
 * on to open the consultation chat, and a failed login does nothing.
 */
package com.alvatia.bundle_looktm.detail.brand

import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.client.login.LoginMgr

private class BrandDetailActivityTipsConsultLoginListener(private val activity: BrandDetailActivity) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        activity.fetChanceId(
                activity.viewModel.detailBean.value,
                "4582", arrayListOf(
                1482,
                1461,
                1240
        ), "APP数字商标详情基础信息友情提示-在线咨询", FasterIMSceanUtils().scean_11_2139_840, BrandDetailActivityTipsConsultImCallback(activity))
    }

    override fun loginFailed(error: String) {

    }

}
