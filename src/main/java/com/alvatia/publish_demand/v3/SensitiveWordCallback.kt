/*
 * Handles the result of a sensitive-word check on the demand description, which decides whether
 * DemandDescV3Activity may close with its result. A null keyword list counts as a pass: files,
 * images, templates, the description and any chosen company and employer data are packed into a
 * RESULT_OK intent, and the activity finishes. A non-null list shows the error line. If the first
 * keyword has pre-check type "5", a dialog is shown, unless the text already matches tempContent,
 * in which case the result is returned as on a pass. Any other list keeps the error shown and
 * reopens the keyboard.
 */
package com.alvatia.publish_demand.v3

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.user.activity.SelectIdentityActivity
import com.alvatia.bundle_public.model.SensitiveWordResponse
import com.alvatia.widget.LiveDialogUtils
import java.io.Serializable

class SensitiveWordCallback(private val activity: DemandDescV3Activity) : TinaSingleCallBack<SensitiveWordResponse> {
    override fun onSuccess(response: SensitiveWordResponse) {
        // Only a null list counts as a pass; an empty but non-null list reaches the last else and
        // shows the generic error.
        if (response.data?.keyWords != null) {
            activity.findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
            // The error line replaces the character counter while it is visible.
            activity.findViewById<LinearLayout>(R.id.ll_text_count_container).visibility = View.GONE
            // Only the first keyword decides the branch. For example, [{preCheckType "5"}] comes
            // here, while [{preCheckType "1"}] falls to the next branch and shows that keyword's
            // content as the error.
            if (response.data?.keyWords!!.size >= 1 && response.data?.keyWords!![0].preCheckType != null && response.data?.keyWords!![0].preCheckType == "5") {
                val trim = activity.findViewById<EditText>(R.id.step_view_1_desc).text
                // tempContent is set from allContent by the dialog's trailing callback. When the
                // trimmed text equals it, the dialog is skipped and the result is returned.
                if (trim.trim().toString()!= activity.tempContent){
                    LiveDialogUtils(activity).showDialogDemandDes(
                        true,
                        response.data?.keyWords!![0].content ?: "",
                        "请确认你是否想入驻猪八戒平台成为在线人才？",
                        "成为人才",
                        "继续发布任务",
                        {
                            // Opens identity selection; its result comes back to the activity
                            // under DEMAND_CHANGEIDENTITY_FORRESULT_CODE.
                            val intent2 = Intent(activity, SelectIdentityActivity::class.java)
                            intent2.putExtra("fromIndex", false)
                            activity.startActivityForResult(intent2, DemandDescV3Activity.DEMAND_CHANGEIDENTITY_FORRESULT_CODE)
                        }) {
                        // The value stored here is what the comparison above checks against on the
                        // next response.
                        activity.tempContent = activity.allContent
                    }
                }else{
                    activity.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                    // choicesFiles is appended to here, documents first and images after them, and
                    // it is not cleared beforehand.
                    val fileList = activity.fileAdapter.dataList
                    fileList?.let {
                        if (it.size > 0) {
                            activity.choicesFiles.addAll(it)
                        }
                    }
                    // 图片
                    val imageList = activity.imagesAdapter.listImage
                    imageList?.let {
                        if (it.size > 0) {
                            activity.choicesFiles.addAll(it)
                        }
                    }
                    val intent = Intent()
                    // List extras are sent as Gson JSON strings and are left out when empty, so
                    // the receiver finds no key rather than an empty array.
                    if (activity.choicesFiles.isNotEmpty()) {
                        intent.putExtra("fileList", Gson().toJson(activity.choicesFiles))
                    }
                    if (activity.contentTemplateList?.isNotEmpty() == true) {
                        intent.putExtra("contentTemplateList", Gson().toJson(activity.contentTemplateList))
                    }
                    // desc_text is always put, even when textContent is null or empty.
                    intent.putExtra("desc_text", activity.textContent)

                    // Company extras are added only when non-empty, so a company picked in
                    // CompanyCorrelationAdapter is passed back to the caller.
                    if(activity.entityCods.isNullOrEmpty().not()){
                        intent.putExtra("entityCods", activity.entityCods)
                    }
                    if(activity.entityCompanyId.isNullOrEmpty().not()){
                        intent.putExtra("entityCompanyId", activity.entityCompanyId)
                    }
                    if(activity.companyIndustry.isNullOrEmpty().not()){
                        intent.putExtra("companyIndustry", activity.companyIndustry)
                    }
                    // employerType is sent only together with a non-empty employerName. The cast
                    // makes putExtra choose its Serializable overload.
                    if(activity.employerName.isNullOrEmpty().not()){
                        intent.putExtra("employerName", activity.employerName)
                        intent.putExtra("employerType", activity.employerType as Serializable?)
                    }

                    // The intent is handed back with RESULT_OK before finish closes the screen.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            } else if (response.data?.keyWords!!.size >= 1) {
                // Shows the first keyword's own message, or the generic sensitive-word text when
                // that keyword has none.
                activity.findViewById<TextView>(R.id.tv_desc_error).text = response.data?.keyWords!![0].content ?: "任务描述涉及敏感词，请修改后发布"
                // The keyboard is reopened so the flagged description can be edited right away.
                activity.showSoft()
            } else {
                activity.findViewById<TextView>(R.id.tv_desc_error).text = "任务描述涉及敏感词，请修改后发布"
                activity.showSoft()
            }
        } else {
            // Same result path as the matched type "5" case above, reached when the check returns
            // no keyword list at all.
            activity.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
            val fileList = activity.fileAdapter.dataList
            fileList?.let {
                if (it.size > 0) {
                    activity.choicesFiles.addAll(it)
                }
            }
            // 图片
            val imageList = activity.imagesAdapter.listImage
            imageList?.let {
                if (it.size > 0) {
                    activity.choicesFiles.addAll(it)
                }
            }
            val intent = Intent()
            if (activity.choicesFiles.isNotEmpty()) {
                intent.putExtra("fileList", Gson().toJson(activity.choicesFiles))
            }
            if (activity.contentTemplateList?.isNotEmpty() == true) {
                intent.putExtra("contentTemplateList", Gson().toJson(activity.contentTemplateList))
            }
            intent.putExtra("desc_text", activity.textContent)

            if(activity.entityCods.isNullOrEmpty().not()){
                intent.putExtra("entityCods", activity.entityCods)
            }
            if(activity.entityCompanyId.isNullOrEmpty().not()){
                intent.putExtra("entityCompanyId", activity.entityCompanyId)
            }
            if(activity.companyIndustry.isNullOrEmpty().not()){
                intent.putExtra("companyIndustry", activity.companyIndustry)
            }
            if(activity.employerName.isNullOrEmpty().not()){
                intent.putExtra("employerName", activity.employerName)
                intent.putExtra("employerType", activity.employerType as Serializable?)
            }

            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * On failure the screen is left as is, nothing is returned and the failure is shown.
     */
    override fun onFail(tinaException: TinaException) {
        // A null exception message is replaced by a fixed network-error text.
        ZbjToast.show(activity, tinaException.message ?: "网络异常，请稍后重试")
    }
}
