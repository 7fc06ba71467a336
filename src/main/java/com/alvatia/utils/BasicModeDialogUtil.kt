/*
 * Shows an agreement dialog whose confirm action finishes all activities and relaunches
 * LauncherActivity with isBasicMode set to true; cancelling does nothing. The agreement text comes
 * from the cached model under "BASIC_AGRAMEENT_DTO", with built-in text used when that entry or
 * its agreement field is null.
 */
package com.alvatia.utils

import android.content.Context
import android.content.Intent
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.home.LauncherActivity
import com.alvatia.bundle_basic.other.BasicModeActivity
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog
import com.alvatia.bundle_order.model.response.CheckAgreementReponse

class BasicModeDialogUtil {

    fun showDialog(mContext: Context) {
        val basicModeData = ZbjDataCache.getInstance().getModelData("BASIC_AGRAMEENT_DTO")
        val mBasicModeAgreeContent = basicModeData as CheckAgreementReponse.BasicModeAgreeContent?
        LauncherAgreementDialog(
            mContext,
            {
                // mContext must be a BasicModeActivity; otherwise the cast throws, the catch
                // prints the stack trace, and nothing is launched.
                try {
                    (mContext as BasicModeActivity).finishAllActivity()
                    val intent = Intent(mContext, LauncherActivity::class.java)
                    intent.putExtra("isBasicMode", true)
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {

            })
            .bindView(
                "温馨提示", "",
                mBasicModeAgreeContent?.agreement
                    ?: "点击同意并关闭访问模式，发现更多优质服务和人才。\n如您点击“同意”，表示您充分阅读并同意<a href='https://rules.example/ruleshow-0?pid=444&categoryId=289'>《个人信息保护政策》</a>。",
                "同意",
                "取消"
            )
    }
}
