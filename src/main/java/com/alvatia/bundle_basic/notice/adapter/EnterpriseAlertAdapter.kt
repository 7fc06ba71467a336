/*
 * Turns a code into one enterprise-related UI action. checkCode sends the code in an
 * EnterQueryCodeRequest through Tina and, when the reply carries data, branches on popWindowType
 * to do one of several things: show a dialog, start an activity, open a router URL or jump to a
 * ZbjContainer bundle. Dialog listeners capture the original activity and response, so later
 * button clicks reuse that same data. Refusing an invite goes through refuseBind, a second request
 * whose outcome is reported by toast. The companion's mutable jsonData string is parsed on every
 * type 12–14 branch to build the status page's tab statistics.
 */
package com.alvatia.bundle_basic.notice.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import com.alvatia.bundle_enterprise.ApplyEnterpriseActivity
import com.alvatia.bundle_enterprise.BindConfirmActivity
import com.alvatia.bundle_enterprise.dialog.ApplyEnterFailedDialog
import com.alvatia.bundle_enterprise.dialog.ApplyEnterSuccessDialog
import com.alvatia.bundle_enterprise.dialog.BindSuccessDialog
import com.alvatia.bundle_enterprise.dialog.EnterAuthFailedDialog
import com.alvatia.bundle_enterprise.dialog.EnterJoinFailedDialog
import com.alvatia.bundle_enterprise.dialog.EnterpriseBindInviteDialog
import com.alvatia.bundle_enterprise.mdel.EnterBindNoInspireRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindResponse
import com.alvatia.bundle_enterprise.mdel.EnterQueryCodeRequest
import com.alvatia.bundle_enterprise.mdel.EnterQueryCodeResponse
import com.alvatia.config.Config
import com.alvatia.event.GoToIndexEnterpriseEvent
import com.alvatia.log.ZbjLog

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * Has no instance members; callers use the companion functions directly, with no instance created.
 */
class EnterpriseAlertAdapter {


    companion object {
        /**
         * Returns as soon as the request is queued, and all UI work happens later in the callback.
         * That UI work runs against the given activity, so it must still be usable when the reply
         * arrives. The code string is logged, sent unchanged, and reused in the type 3 success
         * event.
         */
        fun checkCode(code: String, activity: Activity) {
            ZbjLog.d("checkCode", code)
            Tina.build().call(
                EnterQueryCodeRequest().apply {
                    this.dataCode = code
                }
            ).callBack(object : TinaSingleCallBack<EnterQueryCodeResponse> {
                override fun onSuccess(response: EnterQueryCodeResponse?) {
                    // A null response or null data produces no UI at all. Any popWindowType
                    // outside 1–14 falls through to the else branch at the end.
                    if (response?.data != null) {
                        when (response.data!!.popWindowType) {
                            1 -> {
                                // Each dialog branch checks its own DTO first. If the server set
                                // the type but not the matching DTO, the branch does nothing.
                                if (response.data!!.addMemApprovePoPWinDto != null) {
                                    val dialog = EnterpriseBindInviteDialog(activity)
                                    dialog.setData(response.data!!.addMemApprovePoPWinDto!!)
                                    dialog.setListener(object : EnterpriseBindInviteDialog.OnBtnClickListener {
                                        override fun onView() {
                                            val intent = Intent(activity, BindConfirmActivity::class.java)
                                            // The invitation's fields are passed as extras under
                                            // fixed string keys, together with a constant sign
                                            // value and invite = true.
                                            intent.putExtra("inviteJoinId", response.data!!.addMemApprovePoPWinDto!!.inviteJoinId)
                                            intent.putExtra("sign", "APP_ENTERPRISE_INDEX_MEMBER_AUTHORIZATION")
                                            intent.putExtra("companyId", response.data!!.addMemApprovePoPWinDto!!.companyId)
                                            intent.putExtra("companyName", response.data!!.addMemApprovePoPWinDto!!.companyName)
                                            intent.putExtra("inviteUserName", response.data!!.addMemApprovePoPWinDto!!.inviteUserName)
                                            intent.putExtra("inviteUserPhone", response.data!!.addMemApprovePoPWinDto!!.inviteUserPhone)
                                            intent.putExtra("invite", true)
                                            activity.startActivity(intent)
                                        }

                                        override fun onRefuse() {
                                            // Null ids become empty strings because refuseBind
                                            // takes non-null String parameters.
                                            val inviteJoinId = response.data!!.addMemApprovePoPWinDto!!.inviteJoinId?:""
                                            val companyId = response.data!!.addMemApprovePoPWinDto!!.companyId?:""
                                            refuseBind(inviteJoinId, companyId, activity)
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                                    dialog.show()
                                }
                            }
                            2 -> {
                                if (response.data!!.applyJoinAdminApprovePopWinDto != null) {
                                    // Type 2 opens the binding-apply bundle with the company id.
                                    // It then finishes the current top activity unless that
                                    // activity is MainFragmentActivity, so the main screen is
                                    // never closed by this path.
                                    ZbjContainer.getInstance().goBundle(activity, "single_enterprise_binding_apply", Bundle().apply {
                                        putString("companyId", response.data!!.applyJoinAdminApprovePopWinDto?.companyId)
                                    })
                                    // Any exception from looking up or finishing the top activity
                                    // is caught and dropped, so the navigation already started
                                    // above still stands.
                                    try {
                                        if (ZbjContainer.getInstance().topActivity !is MainFragmentActivity) {
                                            ZbjContainer.getInstance().topActivity.finish()
                                        }
                                    } catch (e: Exception) {
                                    }
                                }

                            }
                            3 -> {
                                if (response.data!!.applyJoinApproveResPopWinDto != null) {
                                    val data = response.data!!.applyJoinApproveResPopWinDto!!
                                    // Only approveStatus 1 counts as approved. Any other value,
                                    // including null, shows the join-failed dialog.
                                    when (data.approveStatus) {
                                        1 -> {
                                            val dialog = BindSuccessDialog(activity)
                                            dialog.setContent(data.companyName ?: "")
                                            dialog.setListener(object : BindSuccessDialog.OnBtnClickListener {
                                                override fun onSure() {
                                                    // This event carries the original code, the company
                                                    // id and needActivty = true. The events posted by
                                                    // types 12–14 and the else branch set only
                                                    // companyId.
                                                    EventBus.getDefault().post(GoToIndexEnterpriseEvent().apply {
                                                        this.code = code
                                                        this.companyId = data.companyId
                                                        this.needActivty = true
                                                    })
                                                    // This is the same top-activity check as in type 2,
                                                    // run only after the user confirms the success
                                                    // dialog.
                                                    try {
                                                        if (ZbjContainer.getInstance().topActivity !is MainFragmentActivity) {
                                                            ZbjContainer.getInstance().topActivity.finish()
                                                        }
                                                    } catch (e: Exception) {
                                                    }
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                            dialog.show()
                                        }
                                        else -> {
                                            val dialog = EnterJoinFailedDialog(activity)
                                            // The failed-join dialog receives the whole result
                                            // DTO, not selected fields.
                                            dialog.data = data
                                            dialog.listener = (object : EnterJoinFailedDialog.OnBtnClickListener {
                                                override fun onFeedback() {
                                                    // Feedback reopens the enterprise application screen
                                                    // for the same company, passing its id and name. It
                                                    // is the same intent built by onReApply in type 4.
                                                    val intent = Intent(activity, ApplyEnterpriseActivity::class.java)
                                                    intent.putExtra("companyId", data.companyId)
                                                    intent.putExtra("companyName", data.companyName)
                                                    activity.startActivity(intent)
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                            dialog.show()
                                        }
                                    }

                                }
                            }
                            4 -> {
                                if (response.data!!.applyEnApproveResPopWinDto != null) {
                                    val data = response.data!!.applyEnApproveResPopWinDto!!
                                    // As in type 3, any approveStatus other than 1, null included,
                                    // is treated as failure.
                                    when (data.approveStatus) {
                                        1 -> {
                                            // 成功
                                            val dialog = ApplyEnterSuccessDialog(activity)
                                            // The success dialog gets the company name plus the
                                            // previous admin's phone and name, in that order.
                                            dialog.initData(data.companyName, data.oldAdminUserPhone, data.oldAdminUserName)
                                            dialog.setListener(object : ApplyEnterSuccessDialog.OnBtnClickListener {
                                                override fun onSure() {
                                                    // The member manager bundle is opened with an empty
                                                    // Bundle here. Type 9 opens the same bundle with a
                                                    // companyId.
                                                    ZbjContainer.getInstance().goBundle(activity, "enterprise_member_manager", Bundle())
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                            dialog.show()
                                        }
                                        else -> {
                                            // 失败
                                            val dialog = ApplyEnterFailedDialog(activity)

                                            // The failure dialog is given the company name and the
                                            // server's failure reason.
                                            dialog.initData(data.companyName, data.approveFailReason)
                                            dialog.setListener(object : ApplyEnterFailedDialog.OnBtnClickListener {
                                                override fun onReApply() {
                                                    val intent = Intent(activity, ApplyEnterpriseActivity::class.java)
                                                    intent.putExtra("companyId", data.companyId)
                                                    intent.putExtra("companyName", data.companyName)
                                                    activity.startActivity(intent)
                                                }

                                                override fun onCancel() {
                                                }
                                            })
                                            dialog.show()
                                        }
                                    }
                                }
                            }
                            5 -> {
                                if (response.data!!.applyEnOldAdminPopWinDto != null) {
                                    val dialog = EnterAuthFailedDialog(activity)
                                    // This dialog gets its data but no listener, so none of its
                                    // button handling is set from here.
                                    dialog.data = response.data!!.applyEnOldAdminPopWinDto!!
                                    dialog.show()
                                }
                            }
                            6, 7, 8 -> {
                                Routers.open(activity, response.data!!.enJumpUrlVO?.url?.replace("http:", "https:"))
                            }

                            9 -> {
                                // Type 9 goes straight to member management for the reply's
                                // top-level companyId, with no dialog.
                                Bundle().let {
                                    it.putString("companyId", response.data!!.companyId)
                                    ZbjContainer.getInstance().goBundle(activity, "enterprise_member_manager", it)
                                }

                            }
                            10 -> {
                                ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {

                                    // The page URL is always Config.FIND_URL followed by a fixed
                                    // path and the query scene=old. Nothing from the reply is
                                    // used.
                                    putString("url", Config.FIND_URL + "housekeeper/addenterprise?scene=old")
                                })
                            }
                            11 -> {
                                // This opens the same bundle as type 2, but the id comes from the
                                // reply's top-level companyId. Unlike type 2, no top activity is
                                // finished.
                                ZbjContainer.getInstance().goBundle(activity, "single_enterprise_binding_apply", Bundle().apply {
                                    putString("companyId", response.data!!.companyId)
                                })
                            }
                            12 -> {
                                // Types 12, 13 and 14 differ only in the "type" extra: 12 passes
                                // 1, 13 passes 3, and 14 passes 2. Each one parses jsonData again
                                // and passes its statistics list as the "tab" extra, then posts an
                                // event carrying only the company id.
                                ZbjContainer.getInstance().goBundle(activity, "enterprise_status", Bundle().apply {
                                    putInt("type", 1)
                                    // Because jsonData is a var, whatever value it holds at this
                                    // moment is what the status page receives. With the initial
                                    // value, that is three entries whose quantity is 0 and
                                    // quantityDesc is "0".
                                    putSerializable("tab", (ZbjJSONHelper.jsonToObject(jsonData, EnterpriseInfoResponse.IndexData::class.java) as EnterpriseInfoResponse.IndexData).statistics as Serializable)
                                    putString("companyId", response.data!!.companyId)
                                })
                                // The event is posted after the bundle navigation has been
                                // requested, so subscribers see it once the status page jump has
                                // begun.
                                EventBus.getDefault().post(GoToIndexEnterpriseEvent().apply {
                                    this.companyId = response.data!!.companyId
                                })
                            }
                            13 -> {
                                ZbjContainer.getInstance().goBundle(activity, "enterprise_status", Bundle().apply {
                                    putInt("type", 3)
                                    putSerializable("tab", (ZbjJSONHelper.jsonToObject(jsonData, EnterpriseInfoResponse.IndexData::class.java) as EnterpriseInfoResponse.IndexData).statistics as Serializable)
                                    putString("companyId", response.data!!.companyId)
                                })
                                EventBus.getDefault().post(GoToIndexEnterpriseEvent().apply {
                                    this.companyId = response.data!!.companyId
                                })
                            }
                            14 -> {
                                ZbjContainer.getInstance().goBundle(activity, "enterprise_status", Bundle().apply {
                                    putInt("type", 2) //未认证
                                    putSerializable("tab", (ZbjJSONHelper.jsonToObject(jsonData, EnterpriseInfoResponse.IndexData::class.java) as EnterpriseInfoResponse.IndexData).statistics as Serializable)
                                    putString("companyId", response.data!!.companyId)
                                })
                                EventBus.getDefault().post(GoToIndexEnterpriseEvent().apply {
                                    this.companyId = response.data!!.companyId
                                })
                            }
                            else -> {
                                // The fallback both notifies subscribers and opens the web bundle.
                                // The event's companyId may be null. A missing jump URL is passed
                                // to the web bundle as an empty string rather than skipping
                                // navigation.
                                EventBus.getDefault().post(GoToIndexEnterpriseEvent().apply {
                                    this.companyId = response.data?.companyId
                                })
                                ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
                                    putString("url", response.data?.enJumpUrlVO?.url ?: "")
                                })
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            }).request()
        }

        /**
         * Sends the refusal for one invitation. Its only caller is the invite dialog's onRefuse,
         * which passes the invitation id and company id, or empty strings when either is null.
         */
        private fun refuseBind(
            inviteJoinId: String,
            cId: String,
            activity: Activity
        ) {
            // The invitation id goes into the request's id field, and the company id is sent with
            // it.
            Tina.build().call(
                EnterBindNoInspireRequest().apply {
                    this.id = inviteJoinId
                    this.companyId = cId
                }
            ).callBack(object : TinaSingleCallBack<EnterBindResponse> {
                override fun onSuccess(response: EnterBindResponse?) {
                    // Only data exactly true counts as success. Both false and null fall to the
                    // failure toast, which shows the server's errMsg inside brackets, or empty
                    // brackets if there is none.
                    if (response?.data == true) {
                        ZbjToast.show(activity, "拒绝成功")
                        try {
                            // Finishes the activity originally handed to checkCode. An exception
                            // from finish is caught so the success toast above still stands.
                            activity.finish()
                        } catch (e: Exception) {
                        }
                    } else {
                        ZbjToast.show(activity, "拒绝失败，请重试【" + (response?.errMsg ?: "") + "】")
                    }
                }

                override fun onFail(exception: TinaException?) {
                    // A transport-level failure shows the same retry toast, built from the
                    // exception's errorMsg or an empty string when the exception or its message is
                    // null.
                    ZbjToast.show(activity, "拒绝失败，请重试【" + (exception?.errorMsg ?: "") + "】")
                }

            }).request()
        }

        // Default tab statistics handed to the enterprise status page
        var jsonData: String = "{\"statistics\":[{\"assetModule\":1,\"assetModuleName\":\"待办\",\"quantity\":0,\"quantityDesc\":\"0\"},{\"assetModule\":2,\"assetModuleName\":\"动态\",\"quantity\":0,\"quantityDesc\":\"0\"},{\"assetModule\":3,\"assetModuleName\":\"风险\",\"quantity\":0,\"quantityDesc\":\"0\"}]}"
    }
}
