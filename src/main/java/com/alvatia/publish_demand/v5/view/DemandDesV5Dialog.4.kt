package com.alvatia.publish_demand.v5.view

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.widget.LiveDialogUtils

class DemandDesV5Dialog : DialogFragment() {

    internal lateinit var tag_lay: MyQMUIFloatLayout
    internal lateinit var ll_label_container: LinearLayout

    internal lateinit var numberTextCountLabels: SparseIntArray // 标签模板输入框输入数量，key:templateId

    internal var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    internal lateinit var step_view_1_desc: EditText
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    private var contentTemplateVOS: List<ContentTemplateVOS>? = null

    private var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = null

    private lateinit var ll_zhenwen: LinearLayout

    private lateinit var tv_mainboy: TextView

    fun fillLabels() {
        // Clearing first keeps repeated calls from stacking duplicate buttons; the company button
        // is always added first, before the label buttons.
        tag_lay.removeAllViews()

        comapnyTemplate = PublishDemandDesV3Response.CompanyInfoConfig()
        comapnyTemplate?.id = 2//自定义公司id
        comapnyTemplate?.btnText = "企业信息"
        comapnyTemplate?.label = "企业信息："

        val newBtnView = LayoutInflater.from(requireContext())
            .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
        // The company entry reuses the label item layout, hiding the label part and showing the
        // company search part instead.
        newBtnView.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
        newBtnView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility = View.VISIBLE
        newBtnView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company).text = comapnyTemplate?.btnText?:"企业信息"
        newBtnView.setOnClickListener {
            companyInfoClickEvent()
        }
        tag_lay.addView(newBtnView)

        initTemplateList()

        // When labelTemplateList is still null after initTemplateList(), only the company button
        // is shown.
        labelTemplateList?.forEach { template ->
            val btnView = LayoutInflater.from(requireContext())
                .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
            val tv_label = btnView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
            tv_label.text = template.btnText
            // A template without an id throws here. Each fill resets that template's typed count
            // to 0.
            numberTextCountLabels.put(template.id!!, 0)//标签输入字数初始化为0
            btnView.setOnClickListener {
                // Picking a label hides the main free-text area only while it is empty, so typed
                // text is never hidden.
                if (ll_zhenwen.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(step_view_1_desc.text)) {
                        ll_zhenwen.visibility = View.GONE
                    }
                }

                val count = ll_label_container.childCount
                var removeIndex = -1
                for (i in 0 until count) {
                    // Each paragraph child must be a RelativeLayout with its EditText at index 0,
                    // or these casts throw.
                    val contentView = ll_label_container.getChildAt(i) as RelativeLayout
                    val ev_label = contentView.getChildAt(0) as EditText

                    // Exact match: the paragraph holds only the label, with nothing typed, so it
                    // is removed without asking. A paragraph with typed text falls through to
                    // itemLabelClickListener, which asks first.
                    if (ev_label.text.toString() == template.label!!.trim().toString()) {
                        removeIndex = i
                        break
                    }
                }

                if (removeIndex != -1) {
                    ll_label_container.removeViewAt(removeIndex)
                    btnView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                    tv_label.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._444860
                        )
                    )
                    template.mark = false

                    // Once the last paragraph is gone, the main placeholder returns; otherwise the
                    // keyboard is reopened.
                    if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        step_view_1_desc.visibility = View.GONE
                    } else {
                        showSoft()
                    }
                } else {
                    itemLabelClickListener(btnView, tv_label, template)
                }
            }
            tag_lay.addView(btnView)
        }

        // Saved template paragraphs take priority over plain content; plain content is shown only
        // when there are no template paragraphs.
        if (contentTemplateVOS != null && contentTemplateVOS!!.isNotEmpty()) {//填充模板内容
            (closeContentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(contentTemplateVOS!!)
            fillHaveInputContent()
        } else if (!TextUtils.isEmpty(submitBaseDto?.content)) {
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.setText(submitBaseDto?.content)
            // Puts the caret at the end of the restored text.
            step_view_1_desc.setSelection(submitBaseDto?.content!!.length)
            tv_mainboy.visibility = View.GONE
        }
    }

    private fun itemLabelClickListener(
        btnView: View,
        tv_label: TextView,
        template: PublishDemandDesV3Response.Template
    ) {
        // A null mark counts as unselected.
        if (template.mark != true) {

            btnView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv_label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._ff6900
                )
            )
            template.mark = true

            val laceholder = template.label?.trim()?.toString()?:""
            // A blank label still marks the button but inserts no paragraph and opens no keyboard.
            if (!TextUtils.isEmpty(laceholder)) {
                insertToLayout(laceholder,template.id!!,null)

                showSoft()
            }
        } else {

            val message1 = "删除已输入的段落内容？"
            val message2 = "已填写的内容将被删除？"
            val btn1 = "取消"
            val btn2 = "确定"
            // Only the confirm callback is given; on cancel the paragraph and the mark stay as
            // they are.
            LiveDialogUtils(requireContext()).showDemandDesDialog(message1, message2,
                btn1, btn2,
                { view: View? ->
                    val count = ll_label_container.childCount
                    var removeIndex = -1
                    for (i in 0 until count) {
                        val contentView = ll_label_container.getChildAt(i) as RelativeLayout
                        val ev_label = contentView.getChildAt(0) as EditText

                        // Prefix match, so a paragraph with text typed after the label is still
                        // found.
                        if(ev_label.text.toString().startsWith(template.label!!.trim().toString())){
                            removeIndex = i
                            break
                        }
                    }

                    if (removeIndex != -1) {
                        ll_label_container.removeViewAt(removeIndex)
                    }
                    // The typed count goes back to 0 before showInputCount() so the total shown no
                    // longer includes this paragraph.
                    numberTextCountLabels.put(template.id!!, 0)//标签输入字数初始化为0

                    showInputCount()

                    btnView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                    tv_label.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._444860
                        )
                    )
                    template.mark = false

                    if(ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE){
                        ll_zhenwen.visibility = View.VISIBLE
                        tv_mainboy.visibility = View.VISIBLE
                        step_view_1_desc.visibility = View.GONE
                    }else{
                        showSoft()
                    }
                }
            )
        }
    }

}
