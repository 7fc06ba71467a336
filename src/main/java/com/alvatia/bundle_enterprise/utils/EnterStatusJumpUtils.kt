/*
 * Routes taps on enterprise identity entries to the right screen, logging a click event first.
 * vipJump logs clickVip and opens the given URL in the web bundle. authJump logs clickAuth and
 * sends authState 0 to authEvent; any other value opens member management with the company's name,
 * id, logo and logo colour. authEvent either opens an auth-result page directly or shows
 * EnterAuthDialog first and opens the enterprise page only when the user confirms.
 */
package com.alvatia.bundle_enterprise.utils

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.dialog.EnterAuthDialog
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class EnterStatusJumpUtils {


    companion object {
        /**
         * 企业身份Vip跳转
         */
        fun vipJump(context: Context, url: String) {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "clickVip",
                    null
                )
            )
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", url)
            })
        }

        /**
         * 认证状态点击跳转
         * authState 为 0 时走认证流程，否则进入企业成员管理
         */
        fun authJump(
            context: Context,
            identityState: Int,
            authState: Int,
            companyName: String,
            companyId: String,
            companyLogo: String,
            companyLogoColor: String,
            creditNumber: String
        ) {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "clickAuth",
                    null
                )
            )
            // Any authState other than 0 counts as authenticated here, negative values included,
            // and goes to member management.
            when (authState) {
                0 -> {
                    // Only the id and credit number travel on this branch; the name, logo and logo
                    // colour are used only by member management.
                    authEvent(
                        context,
                        identityState,
                        authState,
                        companyId,
                        creditNumber
                    )
                }
                else -> {
                    Bundle().apply {
                        putString("companyName", companyName)
                        putString("companyId", companyId)
                        putString("companyLogo", companyLogo)
                        putString("companyLogoColor", companyLogoColor)
                        // The container is called inside apply, so this is the Bundle just filled
                        // with the four company fields.
                        ZbjContainer.getInstance()
                            .goBundle(context, "enterprise_member_manager", this)
                    }
                }
            }
        }

        /**
         * 认证跳转
         */
        private fun authEvent(
            context: Context,
            identityState: Int,
            authState: Int,
            companyId: String,
            creditNumber: String
        ) {
            // identityState 1 skips the dialog and opens the auth result page, with companyId and
            // creditNumber appended to the query as companyId and taxId.
            if (identityState == 1) {
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString(
                        "url",
                        Config.FIND_URL + "butler/auth-result?companyId=" + companyId + "&taxId=" + creditNumber
                    )
                }, 4)
            } else {
                // A new dialog is built on each tap, and its listener captures context,
                // creditNumber and authState for use when the user confirms.
                val enterAuthDialog = EnterAuthDialog(context)
                enterAuthDialog.setListener(object : EnterAuthDialog.OnBtnClickListener {
                    override fun onSure() {
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putBoolean("isbreak", true)
                            putBoolean("isfull", false)
                            // processType receives authState, which is always 0 here because
                            // authEvent is private and only called from the 0 branch of authJump.
                            putString(
                                "url",
                                Config.MY_ENTERPRISE_URL + "?app=true" + "&businessId=" +
                                        "111" + "&targetLicenseNo=" + creditNumber + "&processType=" + authState
                            )
                        }, 4)
                    }

                    // Cancelling triggers no navigation, so the user stays where they were.
                    override fun onCancel() {

                    }
                })
                enterAuthDialog.show()
            }
        }
    }
}
