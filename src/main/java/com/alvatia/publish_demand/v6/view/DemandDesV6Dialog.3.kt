package com.alvatia.publish_demand.v6.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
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
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import java.util.ArrayList

/**
 * Edits a demand's description and employer fields. The close* fields hold the snapshot from the
 * last successful save, and dismiss and cancel write it back into the DTOs.
 */
class DemandDesV6Dialog : DialogFragment() {

    lateinit var step_view_1_desc: EditText

    private lateinit var ll_zhenwen: LinearLayout
    private var submit: PublishReqDTOX? = null
    private var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null

    private var callBack: (() -> Unit)? = null
    lateinit var ll_label_container: LinearLayout
    private lateinit var ll_company_correlate: LinearLayout
    private lateinit var et_company_name: EditText
    private var closeContent: String? = null
    private var closeEntityCods: String? = null
    private var closeCompanyIndustry: String? = null
    private var closeEentityCompanyId: String? = null
    private var closeEmployerName: String? = null
    private var closeEmployerType: Int? = null
    private var closefileList: MutableList<PublishReqDTOX.File>? = null
    private var closeContentTemplateVOS: MutableList<ContentTemplateVOS>? = null
    // 企业数据
    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null

    private lateinit var tv_mainboy: TextView
    private var allContent: String? = null

    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    private var lastCategoryId: Int? = null

    var isCompanyClicked: Boolean? = null

    // Restores the values saved on the last close and dismisses the dialog
    private val dismissClick = fun(_: View) {
        submitBaseDto?.content = closeContent
        submitEmployerDto?.entityCods = closeEntityCods
        submitEmployerDto?.entityCompanyId = closeEentityCompanyId
        submitEmployerDto?.companyIndustry = closeCompanyIndustry
        submitEmployerDto?.employerName = closeEmployerName
        closeEmployerType = submitEmployerDto?.employerType
        // closefileList must be set before this runs or !! throws. An empty snapshot leaves the
        // current file list untouched rather than clearing it.
        if (closefileList!!.size > 0) {
            submitBaseDto?.getFileList()?.clear()
            (submitBaseDto?.getFileList() as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
        }
        if (closeContentTemplateVOS!!.size > 0) {
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
        }
        submit?.getBody()?.getTradeCoreData()?.editReqDTO?.editBaseDto = submitBaseDto
        submit?.getBody()?.getTradeCoreData()?.editReqDTO?.editEmployerDto = submitEmployerDto
        dismiss()
    }

    // Restores the values saved on the last close and dismisses the dialog
    private val cancelClick = fun(_: View) {
        submitBaseDto?.content = closeContent
        submitEmployerDto?.entityCods = closeEntityCods
        submitEmployerDto?.entityCompanyId = closeEentityCompanyId
        submitEmployerDto?.companyIndustry = closeCompanyIndustry
        submitEmployerDto?.employerName = closeEmployerName
        closeEmployerType = submitEmployerDto?.employerType
        // This is the same rollback as dismissClick, so a change to one should be mirrored in the
        // other.
        if (closefileList!!.size > 0) {
            submitBaseDto?.getFileList()?.clear()
            (submitBaseDto?.getFileList() as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
        }
        if (closeContentTemplateVOS!!.size > 0) {
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
        }
        submit?.getBody()?.getTradeCoreData()?.editReqDTO?.editBaseDto = submitBaseDto
        submit?.getBody()?.getTradeCoreData()?.editReqDTO?.editEmployerDto = submitEmployerDto
        dismiss()
    }

    private val saveClick = fun(_: View) {
        // Nothing is saved or dismissed unless allowNext reports true. A false or null result
        // leaves the dialog open.
        allowNext {
            if (it == true) {
                // The new snapshot is taken before the lists are rebuilt, so a later cancel rolls
                // back to this point.
                closeContent = submitBaseDto?.content
                closeEntityCods = submitEmployerDto?.entityCods
                closeEentityCompanyId = submitEmployerDto?.entityCompanyId
                closeCompanyIndustry = submitEmployerDto?.companyIndustry
                closeEmployerName = submitEmployerDto?.employerName
                closeEmployerType = submitEmployerDto?.employerType
                if (closefileList!!.size > 0) {
                    (submitBaseDto?.getFileList() as? ArrayList<PublishReqDTOX.File>)
                        ?.run {
                            clear()
                            addAll(closefileList!!)
                        }
                }
                if (closeContentTemplateVOS!!.size > 0) {
                    (contentTemplateVOS as? ArrayList<ContentTemplateVOS>)
                        ?.run {
                            clear()
                            addAll(closeContentTemplateVOS!!)
                        }
                }

                submit?.getBody()?.getTradeCoreData()?.editReqDTO?.editBaseDto = submitBaseDto
                submit?.getBody()?.getTradeCoreData()?.editReqDTO?.editEmployerDto =
                    submitEmployerDto
                // This runs only after the DTOs are written back into submit, so the callback sees
                // the saved values.
                callBack?.invoke()
                dismiss()
            }
        }
    }

    private val mainboyClick = fun(_: View) {
        step_view_1_desc.setVisibility(View.VISIBLE)
        step_view_1_desc.requestFocus()
        showSoft()
        tv_mainboy.setVisibility(View.GONE)
    }

    private val clearCompanyClick = fun(_: View) {
        et_company_name.setText("")
        et_company_name.clearFocus()
        companyCorrelationDatas?.clear()
        companyCorrelationAdapter.notifyDataSetChanged()
        ll_company_correlate.setVisibility(View.GONE)
        labelUI(false, 1)
        this.isCompanyClicked=false
        // With no labels shown, a non-empty visible body is kept as it is. Otherwise the
        // placeholder replaces the editor.
        if (ll_label_container.childCount == 0) {
            if (ll_zhenwen.visibility == View.VISIBLE && !TextUtils.isEmpty(step_view_1_desc.text.trim())) {
                fetchLastFocus()
                return
            }
            ll_zhenwen.visibility = View.VISIBLE
            tv_mainboy.setVisibility(View.VISIBLE)
            step_view_1_desc.setVisibility(View.GONE)
        }
        // Both paths restore focus, and the early return above calls it itself.
        fetchLastFocus()
    }

    private val insertFileClick = fun(_: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("insertFile", null))
        // 限制最大只可传5个附件
        if ((fileAdapter?.dataList?.size ?: 0) < 5) {
            // Attachments are capped at 5, and a missing adapter or list counts as 0.
            openSystemFolder()
        } else {
            ZbjToast.show(requireContext(), "最多5个附件")
        }
    }

    private val aiGenerateClick = fun(_: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAI", null))
        AIDialog(this.requireContext()).apply {
            // This throws if demandId is null.
            setDemandId(submit?.demandId!!.toLong().toString())
            setMessage(allContent)
            setCategoryName(submitBaseDto?.baseCategoryName)
            showDialog(AiGenerateCallback())
        }

    }

    private inner class AiGenerateCallback : AIDialogCallback() {
        override fun onPro(position: Int, msg: String?, total: Int) {
            //AI进度回调
            Log.d("AIDialog==", "onPro position=>$position$\n msg=>$msg\ntotal=>$total")
        }

        override fun onFail(status: Int) {
            //AI失败回调
            Log.d("AIDialog==", "onFail status=>$status")
        }

        override fun onTimeout() {
            "请求超时".toast()
            //AI超时回调
            Log.d("AIDialog==", "onTimeout")
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onResult(response: CreateSCJIResponse?) {
            //AI结果回调
            Log.d("AIDialog==", "onResult")
            // A null response or null data throws here.
            val data = response?.data!!
            data.linkedMap?.forEach { (label, value) ->
                when (value) {
                    is List<*> -> {
                        // The cast is unchecked, so a wrong element type only surfaces inside
                        // forEach. Items before it are already changed, but none of the list is
                        // added to fillList.
                        try {
                            val list = value as List<CreateSCJIResponse.LinkType.Content>
                            list.forEach {
                                it.isRaw = false
                                it.templateName = label
                                it.templateType =
                                    CreateSCJIResponse.LinkType.Content.TEMPLATE_TYPE_INPUT
                            }
                            fillList.addAll(list)
                        } catch (e: ClassCastException) {
                            Log.e("AIDialog==", "ClassCastException:${e.message}")
                        }
                    }
                    is String -> {
                        fillList.add(
                            CreateSCJIResponse.LinkType.Content(
                                templateName = label,
                                templateType = CreateSCJIResponse.LinkType.Content.TEMPLATE_TYPE_STR,
                                value = value as String,
                                isRaw = false
                            )
                        )
                    }
                }
            }
            // These entries are only tagged with the check type here and are not added to
            // fillList.
            data.linkedList?.forEach { (label, value) ->
                value.forEach {
                    it.isRaw = false
                    it.templateName = label
                    it.templateType = CreateSCJIResponse.LinkType.Content.TEMPLATE_TYPE_CHECK
                }
            }
            setValueWithinTemplate(data) {
                Log.d("AIDialog==", "补填：$it")
                // This re-checks after the AI fill, so the save button shows only when the filled
                // content passes allowNext.
                this@DemandDesV6Dialog.allowNext {
                    if (it == true) {
                        saveAndDismiss?.visibility = View.VISIBLE
                    } else {
                        saveAndDismiss?.visibility = View.GONE
                    }
                }

            }


        }
    }

    fun fetLabels() {//获取标签

        // Labels are only requested for a positive category id.
        if (submitBaseDto?.baseCategoryId != null) {
            if (submitBaseDto?.baseCategoryId!! > 0) {
                Tina.build().call(PublishDemandDesV3Request().apply {
                    categoryId = submitBaseDto?.baseCategoryId?.toString()
                }).callBack(object : TinaSingleCallBack<PublishDemandDesV3Response>() {
                    override fun onSuccess(response: PublishDemandDesV3Response) {
                        if (null == response.data)
                            return
                        // lastCategoryId is set only when the response carries data. Failures are
                        // ignored and leave it unchanged.
                        lastCategoryId = submitBaseDto?.baseCategoryId
                        fillLabels(response.data!!)

                    }

                    override fun onFail(msg: TinaException) {
                    }
                }).request()
            }
        }


    }
}
