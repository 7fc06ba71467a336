package com.alvatia.publish_demand.v5.view

import android.content.Context
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v6.view.AIDialog

class DemandDesV5Dialog() : DialogFragment() {
    internal var isCompanyClicked: Boolean? = null

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var closeContent: String? = null
    private var closeEntityCods: String? = null
    private var closeEmployerType: Int? = null
    private var closefileList: List<PublishReqDTOX.File>? = null
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = null

    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var closeEentityCompanyId: String? = null
    private var closeCompanyIndustry: String? = null
    private var closeEmployerName: String? = null
    private var companyCorrelationDatas: java.util.ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

    private var callBack: (() -> Unit)? = null
    private var submit: PublishReqDTOX? = null
    internal lateinit var step_view_1_desc: EditText
    private lateinit var tv_mainboy: TextView
    private lateinit var et_company_name: EditText
    internal lateinit var ll_label_container: LinearLayout
    private lateinit var ll_zhenwen: LinearLayout
    private lateinit var ll_company_correlate: LinearLayout

    private var contentTemplateVOS: List<ContentTemplateVOS>? = null
    private var allContent: String? = null


    /**
     * 关闭时还原为打开前的内容
     */
    private fun onSubmitClick(view: View) {
        submitBaseDto?.content = closeContent
        submitEmployerDto?.entityCods = closeEntityCods
        submitEmployerDto?.entityCompanyId = closeEentityCompanyId
        submitEmployerDto?.companyIndustry = closeCompanyIndustry
        submitEmployerDto?.employerName = closeEmployerName
        closeEmployerType = submitEmployerDto?.employerType
        // The file and template lists are restored only when their snapshot is non-empty, so an
        // empty snapshot keeps the current entries. closefileList and closeContentTemplateVOS must
        // be set before this runs.
        if (closefileList!!.size > 0) {
            // Cleared first so the snapshot replaces the list rather than adding to it. fileList
            // must be an ArrayList for the cast below.
            submitBaseDto?.fileList?.clear()
            (submitBaseDto?.fileList as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
        }
        if (closeContentTemplateVOS!!.size > 0) {
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
        }
        // Written back into the request so whoever holds submit sees the restored values.
        submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
        dismiss()
    }

    /**
     * 基本信息校验
     */
    private fun onAllowNextClick(view: View) {
        allowNext(allowNextCallback(this))
    }

    /**
     * 输入内容 显示文本输入框
     */
    private fun onShowEditorClick(view: View) {
        step_view_1_desc.visibility = View.VISIBLE
        // The view is made visible first, because a GONE view cannot take focus.
        step_view_1_desc.requestFocus()
        showSoft()
        tv_mainboy.visibility = View.GONE
    }

    /**
     * 清除公司信息
     */
    private fun onClearCompanyClick(view: View) {
        et_company_name.setText("")
        et_company_name.clearFocus()
        companyCorrelationDatas?.clear()
        getCompanyCorrelationAdapter().notifyDataSetChanged()
        ll_company_correlate.visibility = View.GONE
        labelUI(false, 1)
        isCompanyClicked = false
        // The text template comes back only when no labels are shown and the editor is hidden or
        // holds only whitespace.
        if (ll_label_container.getChildCount() == 0) {
            var needDisplayTemplte = false
            if (ll_zhenwen.visibility == View.VISIBLE) {
                val instanse = step_view_1_desc.text
                if (TextUtils.isEmpty(instanse.trim())) {
                    needDisplayTemplte = true
                }
            } else {
                needDisplayTemplte = true
            }
            if (needDisplayTemplte) {
                ll_zhenwen.visibility = View.VISIBLE
                tv_mainboy.visibility = View.VISIBLE
                step_view_1_desc.visibility = View.GONE
            }
        }
        fetchLastFocus()
    }

    /**
     * 插入附件
     */
    private fun onInsertFileClick(view: View) {
        // 统计-点击-附件
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("insertFile",null))
        // At most 5 attachments. A missing adapter counts as 0 files.
        if ((if (getFileAdapter() != null) getFileAdapter().dataList.size else 0) < 5) {
            openSystemFolder()
        } else {
            ZbjToast.show(requireContext(), "最多5个附件")
        }
    }

    /**
     * AI 生成项目描述
     */
    private fun onAiGenerateClick(view: View) {
        fetchAllContent()
        // A null or empty description stops the AI dialog before it opens.
        if (TextUtils.isEmpty(allContent)) {
            ZbjToast.show(requireContext(), "请您输入对项目的描述")
            return
        }
        var dialog = AIDialog(this.requireContext())
        // demandId must be set here, or the !! throws.
        dialog.setDemandId(submit?.demandId!!.toString())
        dialog.setMessage(allContent)
        dialog.setCategoryName(submitBaseDto?.baseCategoryName)
        dialog.showDialog(aiGenerateCallback(this))
    }

    /**
     * 任务配置详情
     */
    private fun getEditTaskConfig(callback: (() -> Unit) = {}) {
        // Maps publishMode to the model key, for example 2 gives "pitch". Any other mode,
        // including null, falls back to "bid".
        val model = when (submitBaseDto?.publishMode) {
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        Tina.build().call(EditTaskConfigRequest().apply {
            categoryId = submitBaseDto?.baseCategory1Id
            this.model = model
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse>() {
            override fun onSuccess(response: EditTaskConfigResponse?) {
                val data = response?.data?.let { it.list }
                // An empty or missing config list leaves the current hint unchanged.
                if (data.isNullOrEmpty()) return
                val subTitleObj: EditTaskConfigResponse.EditTaskConfig =
                    data.find { it.type == "12" } ?: return
                subTitleObj.subTitle.takeUnless { it.isNullOrEmpty()  }?.let {
                    tv_mainboy.hint = Html.fromHtml(subTitleObj.subTitle)
                }
            }

            override fun onFail(exception: TinaException?) {
                // A toast is shown only when the failure carries a message.
                exception?.errorMsg.takeUnless { it.isNullOrEmpty() }?.let { ZbjToast.show(requireContext(), it) }
            }
        }).request()
    }

    /**
     * 去获取标签
     */
    fun fetLabels() {
        // A null category counts as 0, so labels are fetched only for a positive id.
        if ((submitBaseDto?.baseCategory1Id ?: 0) > 0) {
            fillLabels()
        }
    }

    /**
     * 显示键盘
     */
    fun showSoft(isDelayed: Boolean? = null, view: View? = null) {
        if (requireContext() == null) {
            return
        }
        // Only an explicit false shows the keyboard at once. The default null, or true, posts it
        // 50 ms later, so currentFocus is read after the pending focus change.
        if (isDelayed == false) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this.dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
        } else {
            val handler = Handler()
            handler.postDelayed({ kotlin.run { showSoftDelayed() } }, 50)
        }
    }

    private fun showSoftDelayed() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this.dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }
}
