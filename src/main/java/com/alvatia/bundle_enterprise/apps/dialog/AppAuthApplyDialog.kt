/*
 * Shows a bottom-sheet form for asking view permission to one app inside a company. When the view
 * is created, a lookup by cId and cCode fills the header texts and stores the reply in company.
 * The confirm button then runs apply, which checks the inputs and sends a permission-add request
 * built from company, the typed text and appData. The ids and the app data survive re-creation
 * because onSaveInstanceState writes them and onCreate reads them back. Once the request answers,
 * the sheet closes itself and opens a success or failure dialog.
 */
package com.alvatia.bundle_enterprise.apps.dialog

import android.os.Bundle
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
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.merge_model.AppPermissionAddRequest
import com.alvatia.bundle_enterprise.apps.modle.AppInOrgRequest
import com.alvatia.bundle_enterprise.apps.modle.AppInOrgResponse
import com.alvatia.bundle_enterprise.apps.modle.AppsConfigResponse
import com.alvatia.bundle_enterprise.apps.modle.AppPermissionAddResponse
import com.alvatia.bundle_enterprise.apps.modle.YczOpenEvent
import com.alvatia.config.ClickElement

/**
 * cId and cCode identify the company for the lookup and the request; appData carries the app whose
 * value and key go into the module list.
 */
class AppAuthApplyDialog(var cId: String?, var cCode: String?, var appData: YczOpenEvent) : BottomSheetDialogFragment() {

    // The framework re-creates the sheet (rotation, process restore) through this constructor;
    // onCreate then reads back the values that onSaveInstanceState kept.
    constructor() : this(null, null, YczOpenEvent())

    /**
     * Stays null until the lookup returns non-null data, and apply refuses to submit while it is
     * null, so a pending or failed lookup blocks the request.
     */
    var company: AppInOrgResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only on re-creation; on first creation the constructor values
        // stay as passed.
        savedInstanceState?.let {
            cId = it.getString("cId")
            cCode = it.getString("cCode")
            // Only appData.data is restored, into the event built by the no-argument constructor;
            // the nullable cast accepts a missing entry.
            appData.data = it.getSerializable("appData") as AppsConfigResponse.AppInfoVO?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cId", cId)
        outState.putString("cCode", cCode)
        // putSerializable needs appData.data to be Serializable for the bundle to hold it.
        outState.putSerializable("appData", appData.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener runs when the dialog is shown, after layout, so bottomSheet.height is the
        // measured sheet height; using it as peek height opens the sheet at full height rather
        // than partly collapsed.
        dialog?.setOnShowListener {
            val d = dialog
            val bottomSheet =
                (d as BottomSheetDialog).findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = bottomSheet.height
            // Requesting layout on the coordinator's parent makes the new peek height take effect.
            coordinatorLayout.parent.requestLayout()
        }
        val contentView = inflater.inflate(R.layout.dialog_app_auth_apply, container, false)
        val ivClose = contentView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val qrbOk = contentView.findViewById<QMUIRoundButton>(com.telnoren.parttime.R.id.qrb_ok)
        val tvCompany = contentView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
        val tvAppName = contentView.findViewById<TextView>(R.id.tv_appname)
        val tvContent = contentView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val etReason = contentView.findViewById<EditText>(com.telnoren.parttime.R.id.et_reason)
        val etName = contentView.findViewById<EditText>(com.telnoren.parttime.R.id.et_name)
        // The lookup runs each time the view is created and answers asynchronously; views and
        // company change only when the reply has data.
        Tina.build().call(AppInOrgRequest().also {
            it.companyId = cId
            it.creditCode = cCode
        }).callBack(object : TinaSingleCallBack<AppInOrgResponse> {
            override fun onSuccess(result: AppInOrgResponse?) {
                result?.data?.let {
                    company = it
                    tvCompany.text = result.data?.companyName ?: ""
                    tvAppName.text = appData.data.value ?: ""
                    tvContent.text = Html.fromHtml("可向企业管理员<font color='#333333'>【${result.data?.desc}】</font>申请查看权限")

                    // When addOrg is true the name field is hidden and apply does not require a
                    // name; any other value, null included, shows the field and makes a name
                    // required.
                    if (company?.addOrg == true) {
                        etName.visibility = View.GONE
                    } else {
                        etName.visibility = View.VISIBLE
                    }
                }
            }

            // A failed lookup leaves company null, so a later tap on confirm only shows a toast.
            override fun onFail(exception: TinaException?) {
            }
        }).request()
        qrbOk.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("permissions", "addPermissions") as ZbjClickElement?)
            apply(etReason.text.toString(),etName.text.toString())
        }
        ivClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("permissions", "close") as ZbjClickElement)
            dismiss()
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        // Making the sheet container transparent leaves only the inflated content to draw a
        // background.
        val bottomSheet: FrameLayout? = dialog!!.window
            ?.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }


    /**
     * 申请应用查看权限
     */
    fun apply(reason:String,name: String) {
        // Checks run in order: company loaded, reason non-empty, then name when required; the
        // first one that fails shows a toast and returns without a request.
        if (company == null) {
            ZbjToast.show(context, "公司信息获取失败，请重新点击打开")
            return
        }
        if (reason.isEmpty()) {
            ZbjToast.show(context, "请填写申请理由")
            return
        }
        // Example: addOrg null with an empty name is rejected; addOrg true with an empty name
        // passes and sends an empty approveUserName.
        if (company?.addOrg != true && name.isEmpty()) {
            ZbjToast.show(context, "请填写姓名")
            return
        }
        val tinaBaseRequest = AppPermissionAddRequest().also { tinaBaseRequest ->
            tinaBaseRequest.companyId = cId
            tinaBaseRequest.companyName = company?.companyName
            tinaBaseRequest.applyReason = reason
            tinaBaseRequest.approveUserName = name
            tinaBaseRequest.approveType = 5
            // The list always holds a single entry, named by the app's value and typed by its key.
            tinaBaseRequest.moduleList = arrayListOf(
               AppPermissionAddRequest.Data().also {
                   it.name = appData.data.value
                   it.type = appData.data.key
               }
            )
        }
        Tina.build().call(tinaBaseRequest)
            .callBack(object : TinaSingleCallBack<AppPermissionAddResponse> {
                override fun onSuccess(response: AppPermissionAddResponse?) {
                    // The reply can arrive after the fragment is detached; returning early there
                    // keeps dismiss and context!! from running without a host.
                    if (!isAdded) return
                    dismiss()
                    // Only data equal to true counts as success; false or null opens the failure
                    // dialog.
                    if (response?.data == true) {
                        AppApplySuccessDialog(context!!).show()
                    } else {
                        AppApplyFailedDialog(context!!).show()
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (!isAdded) return
                    dismiss()
                    // A transport failure also closes the sheet before the failure dialog opens.
                    AppApplyFailedDialog(context!!).show()
                }
            }).request()
    }
}
