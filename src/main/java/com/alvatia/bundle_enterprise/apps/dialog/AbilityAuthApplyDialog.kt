/*
 * A bottom sheet that lets a user apply to a company for a health-diagnosis permission. On
 * creation it sends AppInOrgRequest for cId and cCode. A successful answer is stored in company;
 * it fills the company name, a fixed app name and the administrator hint, and decides whether the
 * name field shows. The confirm button passes the reason and name to apply, which checks them
 * against company and sends AppPermissionAddRequest. Afterwards it dismisses the sheet and shows a
 * success or failure dialog. Until the info request has succeeded, apply only shows a toast.
 */
package com.alvatia.bundle_enterprise.apps.dialog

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
import com.alvatia.bundle_enterprise.merge_model.AppPermissionAddRequest
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import com.alvatia.bundle_enterprise.apps.modle.AppInOrgRequest
import com.alvatia.bundle_enterprise.apps.modle.AppInOrgResponse
import com.alvatia.bundle_enterprise.apps.modle.AppPermissionAddResponse
import com.alvatia.config.ClickElement

class AbilityAuthApplyDialog(var cId:String?,var cCode:String?,var healthDiagnosis:EnterpriseInfoResponse.HealthDiagnosis?) :BottomSheetDialogFragment(){
    /**
     * This field is set only by a successful org-info response with data. If that request fails,
     * it stays null, and apply treats null as an error.
     */
    var company:AppInOrgResponse.Data? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Once shown, set the peek height to the full sheet height
        dialog?.setOnShowListener {
            // The one-second delay lets the sheet lay out so its height is measured. Any
            // exception, for example a missing sheet view, is swallowed and the default peek
            // height stays.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    (dialog as BottomSheetDialog).apply {
                        val bottomSheet = findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
                        val parent = bottomSheet!!.parent as CoordinatorLayout
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        // Making the peek height equal to the full height means the collapsed
                        // state already shows the whole sheet.
                        behavior.peekHeight =
                            bottomSheet.height
                        // Requests a layout on the coordinator's parent so the new peek height
                        // takes effect.
                        parent.parent.requestLayout()
                    }
                } catch (e: Exception) {

                }
            }, 1000)
        }
        val view = inflater.inflate(R.layout.dialog_app_auth_apply, container, false)
        val ivClose=view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val qrb=view.findViewById<QMUIRoundButton>(com.telnoren.parttime.R.id.qrb_ok)
        val company = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
        val app = view.findViewById<TextView>(R.id.tv_appname)
        val content = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val reason=view.findViewById<EditText>(com.telnoren.parttime.R.id.et_reason)
        val name=view.findViewById<EditText>(com.telnoren.parttime.R.id.et_name)

        Tina.build().call(AppInOrgRequest().apply {
            companyId = cId
            creditCode = cCode
        }).callBack(object :TinaSingleCallBack<AppInOrgResponse>{
            override fun onSuccess(response: AppInOrgResponse?) {
                // A null response or null data leaves the views at their layout defaults and
                // company at null.
                response?.data?.let {
                    this@AbilityAuthApplyDialog.company=it
                    company.setText(it.companyName ?: "")
                    app.setText("指数解读")
                    content.text =
                        Html.fromHtml("可向企业管理员<font color='#333333'>【${it.desc}】</font>申请检测权限")
                    // When addOrg is true, the name field is hidden, and apply also skips its name
                    // check.
                    if(this@AbilityAuthApplyDialog.company?.addOrg==true){
                        name.visibility=View.GONE
                    }else{
                        name.visibility=View.VISIBLE
                    }
                }

            }

            // Failure is ignored here, so company stays null and a later confirm shows the
            // fetch-failed toast.
            override fun onFail(exception: TinaException?) {

            }

        }).request()
        qrb.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("permissions", "addPermissions"))
            apply(reason.text.toString(),name.text.toString())
        }
        ivClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("permissions", "close"))
            dismiss() }
        return view
    }
    override fun onStart() {
        super.onStart()
        // Clears the background of the framework's sheet container so it does not paint behind the
        // inflated layout.
        val layout: FrameLayout? =
            dialog!!.window?.findViewById(com.telnoren.base.R.id.design_bottom_sheet)
        if (layout != null) {
            layout?.setBackgroundResource(android.R.color.transparent)
        }
    }


    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops: missing company,
     * then an empty reason, then an empty name unless addOrg is true. For example, with company
     * loaded, reason "x" and an empty name, the request is sent only if addOrg is true.
     */
    fun apply(reason:String, name:String){
        if (company == null) {
            ZbjToast.show(context,"公司信息获取失败，请重新点击打开")
            return
        }
        if (reason.isEmpty()) {
            ZbjToast.show(context,"请填写申请理由")
            return
        }
        // The check addOrg != true covers both false and null, so a missing flag still requires a
        // name.
        if(company?.addOrg!=true&&name.isEmpty()){
            ZbjToast.show(context,"请填写姓名")
            return
        }
        Tina.build().call(AppPermissionAddRequest().apply {
            companyId=cId
            companyName=company?.companyName
            applyReason=reason
            approveUserName=name
            approveType=6
            // A single module is sent. Its name and type fall back to the fixed defaults when
            // healthDiagnosis or the matching field is null.
            moduleList= mutableListOf(AppPermissionAddRequest.Data().apply {
                this.name=healthDiagnosis?.diagnosisAuthName?:"健康诊断"
                this.type=healthDiagnosis?.diagnosisAuthKey?:"healthDiagnosis"
            })
        }).callBack(object :TinaSingleCallBack<AppPermissionAddResponse>{
            override fun onSuccess(response: AppPermissionAddResponse?) {
                // The response can arrive after the fragment has detached. When context is null,
                // nothing is dismissed or shown.
                val ctx = context ?: return
                dismiss()
                // Only data equal to true counts as success; false or null shows the failure
                // dialog.
                if(response?.data==true){
                    AppApplySuccessDialog(ctx).show()
                }else{
                    AppApplyFailedDialog(ctx).show()
                }
            }

            // A network or call failure also closes the sheet and shows the failure dialog.
            override fun onFail(exception: TinaException?) {
                val ctx = context ?: return
                dismiss()
                AppApplyFailedDialog(ctx).show()
            }

        }).request()
    }
}
