/*
 * Bottom-sheet flow for asking a company's administrator for module access. On creation the sheet
 * looks up the company by id and credit code, stores the result in company and fills the header
 * texts. The submit button then checks the form against that stored result and posts a
 * permission-add request. The outcome closes the sheet and opens either AppApplySuccessDialog or
 * AppApplyFailedDialog. A delayed show listener and onStart adjust the sheet's height and
 * background.
 */
package com.alvatia.bundle_enterprise.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import com.alvatia.bundle_enterprise.apps.modle.AppInOrgResponse
import com.alvatia.bundle_enterprise.apps.modle.AppInOrgRequest
import com.alvatia.bundle_enterprise.merge_model.AppPermissionAddRequest
import com.alvatia.bundle_enterprise.merge_model.AppPermissionAddResponse
import com.alvatia.config.ClickElement

/**
 * cId and cCode feed the company lookup, and cId is sent again on submit; healthDiagnosis only
 * supplies the requested module's name and type, with fallbacks when it or its fields are null.
 */
class AbilityAuthApplyDialog(
    var cId: String?,
    var cCode: String?,
    var healthDiagnosis: EnterpriseInfoResponse.HealthDiagnosis?
) : BottomSheetDialogFragment() {

    /**
     * Stays null until the lookup succeeds with non-null data; apply refuses to submit while it is
     * null, and its addOrg flag decides whether a name is required.
     */
    var company: AppInOrgResponse.Data? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Once shown, expand the bottom sheet to its full height
        dialog?.setOnShowListener {
            // After a 1000 ms delay the sheet has been laid out, so its measured height can become
            // the peek height; for example, an 800 px sheet gets peekHeight 800 and opens fully.
            // Any exception, such as a missing sheet view, is caught and ignored.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val bottomSheet =
                        (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
                    // Despite its name this is the parent CoordinatorLayout; requesting layout on
                    // its parent makes the new peek height take effect.
                    val layoutParams = bottomSheet!!.parent as CoordinatorLayout
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    val peekHeight = bottomSheet.height
                    behavior.peekHeight = peekHeight
                    layoutParams.parent.requestLayout()
                } catch (e: Exception) {

                }
            }, 1000)

        }
        val root = inflater.inflate(R.layout.dialog_app_auth_apply, container, false)
        val ivClose: ImageView = root.findViewById(com.telnoren.parttime.R.id.ivClose)
        val qrb_ok: QMUIRoundButton = root.findViewById(com.telnoren.parttime.R.id.qrb_ok)
        val tv_company: TextView = root.findViewById(com.telnoren.parttime.R.id.tv_company)
        val tv_appname: TextView = root.findViewById(R.id.tv_appname)
        val tv_content: TextView = root.findViewById(com.telnoren.parttime.R.id.tv_content)
        val et_reason: EditText = root.findViewById(com.telnoren.parttime.R.id.et_reason)
        val et_name: EditText = root.findViewById(com.telnoren.parttime.R.id.et_name)

        val tina = Tina.build()
        val appInOrgRequest =
            AppInOrgRequest().apply {
                companyId = cId
                creditCode = cCode
            }
        // A failed lookup does nothing, which leaves company null so the submit button only shows
        // a toast.
        tina.call(appInOrgRequest)
            .callBack(object : TinaSingleCallBack<AppInOrgResponse?> {
                override fun onSuccess(response: AppInOrgResponse?) {
                    if (response?.data != null) {
                        company = response.data
                        tv_company.text = response.data?.companyName ?: ""
                        tv_appname.text = "指数解读"
                        tv_content.text = Html.fromHtml("可向企业管理员<font color='#333333'>【" + response.data?.desc + "】</font>申请检测权限")
                        // When addOrg is true the name field is hidden, and apply skips the name
                        // check to match.
                        if (company?.addOrg == true) {
                            et_name.visibility = View.GONE
                        } else {
                            et_name.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFail(exception: TinaException?) {

                }
            })
            .request()
        qrb_ok.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "permissions",
                    "addPermissions"
                )
            )
            // Text is passed untrimmed, so the emptiness checks in apply reject only zero-length
            // input.
            apply(et_reason.text.toString(), et_name.text.toString())
        }
        ivClose.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("permissions", "close"))
            dismiss()
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // Clears the background of the sheet's container each time the fragment starts, so only
        // the inflated layout's own background shows.
        dialog!!.window?.run {
            val layout: View? = findViewById(com.telnoren.base.R.id.design_bottom_sheet)
            layout?.setBackgroundResource(android.R.color.transparent)
        }
    }


    /**
     * Checks run in a fixed order: company, then reason, then name only when addOrg is not true.
     * The first failing check shows a toast and returns before any request is built.
     */
    fun apply(reason: String, name: String) {

        if (company == null) {
            ZbjToast.show(context, "公司信息获取失败，请重新点击打开")
            return
        }
        if (reason.isEmpty()) {
            ZbjToast.show(context, "请填写申请理由")
            return
        }
        if (company?.addOrg != true) {
            if (name.isEmpty()) {
                ZbjToast.show(context, "请填写姓名")
                return
            }
        }
        val tina = Tina.build()
        tina.call(AppPermissionAddRequest().apply {
            companyId = cId
            companyName = company?.companyName
            applyReason = reason
            // When the name field is hidden, this is still its current text, which apply did not
            // check.
            approveUserName = name
            approveType = 6
            // Always exactly one module entry; its name and type fall back to fixed defaults when
            // healthDiagnosis or its fields are null.
            moduleList = mutableListOf<AppPermissionAddRequest.Data>().apply {
                add(AppPermissionAddRequest.Data().apply {
                    this.name = healthDiagnosis?.diagnosisAuthName ?: "健康诊断"
                    this.type = healthDiagnosis?.diagnosisAuthKey ?: "healthDiagnosis"
                })
            }
        }).callBack(object : TinaSingleCallBack<AppPermissionAddResponse?> {
            override fun onSuccess(response: AppPermissionAddResponse?) {
                // A null context means the fragment is no longer attached, so the callback returns
                // without dismissing or showing a result dialog.
                val ctx = context ?: return
                dismiss()
                // Only data equal to true counts as success; false or null data shows the failure
                // dialog.
                if (response?.data == true) {
                    AppApplySuccessDialog(ctx).show()
                } else {
                    AppApplyFailedDialog(ctx).show()
                }
            }

            override fun onFail(exception: TinaException?) {
                val ctx = context ?: return
                // A network or server failure closes the sheet the same way as a rejected request.
                dismiss()
                AppApplyFailedDialog(ctx).show()
            }

        }).request()
    }

}
