package com.alvatia.publish_demand.v6.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.utils.AttractionScoreUtil

class DemandDesV6Dialog : DialogFragment() {
    companion object {
        //点击保存按钮之后交给前端，前端组装成submit传进来
        fun newInstance(submit: PublishReqDTOX, lastCategoryId: Int?,
                        isShowAIHelperIcon: Boolean? ): DemandDesV6Dialog {

            // The arguments bundle stays empty. submit, lastCategoryId and isShowAIHelperIcon live
            // only in fields set here, so a recreated fragment does not have them.
            val args = Bundle()
            val fragment = DemandDesV6Dialog()
            fragment.arguments = args
            fragment.submit = submit
            fragment.lastCategoryId = lastCategoryId
            fragment.isShowAIHelperIcon = isShowAIHelperIcon
            return fragment
        }
    }

    private var submit: PublishReqDTOX? = null

    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    private lateinit var tv_mainboy: TextView
    private lateinit var tvClose: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivAIHelper: ImageView
    private lateinit var iv_close_filter_conpany: ImageView
    var numberTextCountTypeOne: Int = 0
    var numberTextCountLabels: SparseIntArray? = null
    lateinit var ll_content: LinearLayout
    lateinit var step_view_1_desc: EditText

    private lateinit var et_company_name: EditText
    private lateinit var tv_demand_buttom_save: TextView

    //下方保存按钮的父布局
    private lateinit var rl_demand_buttom_save: RelativeLayout

    private lateinit var view_space_bottom: View
    private lateinit var rl_company_correct: RecyclerView
    private lateinit var layout_affix: LinearLayout
    private lateinit var noScroll_files: NoScrollRecyclerView

    private var closeContent: String? = null
    private var closeEntityCods: String? = null
    private var closeEentityCompanyId: String? = null
    private var closeCompanyIndustry: String? = null          // 所属行业
    private var closeEmployerName: String? = null             // 委托方名字
    private var closeEmployerType: Int? = null

    // 内容模板
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = null
    //三级标签
    private var lastCategoryId: Int? = null

    private var isShowAIHelperIcon: Boolean? = null


    /******以下是文件  */
    lateinit var fileAdapter: FileAdapter
    private var closefileList: List<PublishReqDTOX.File>? = null


    /******以下是企业信息  */

    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = null
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>

    private fun initData() {
        if (isShowAIHelperIcon == true) {
            ivAIHelper.visibility = View.VISIBLE
        } else {
            ivAIHelper.visibility = View.GONE
        }
        // These lists must be ArrayLists before fillData runs, because fillData casts
        // closefileList to ArrayList to add files.
        closeContentTemplateVOS = ArrayList()
        closefileList = ArrayList()
        SoftKeyBoardListener.setListener(
            requireActivity() as Activity?,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    // While the keyboard is up, the save bar and its bottom spacer are hidden.
                    // Both are shown again 50 ms after it hides.
                    rl_demand_buttom_save!!.visibility = View.GONE
                    view_space_bottom!!.visibility = View.GONE
                }

                override fun keyBoardHide() {
                    Handler().postDelayed(Runnable {
                        rl_demand_buttom_save!!.visibility = View.VISIBLE
                        view_space_bottom!!.visibility = View.VISIBLE
                    }, 50)
                }
            })



        addLoading(true)
        //存放输入框字数的集合  0：需求描述
        numberTextCountLabels = SparseIntArray()



        // 文件
        fileAdapter = FileAdapter(requireContext())
        noScroll_files!!.layoutManager = LinearLayoutManager(requireContext())
        noScroll_files!!.adapter = fileAdapter

        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter = CompanyCorrelationAdapter(
            this,
            requireContext(),
            companyCorrelationDatas
        )
        rl_company_correct!!.layoutManager = LinearLayoutManager(requireContext())
        rl_company_correct!!.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(requireContext(), 1f)).build()
        )
        rl_company_correct!!.adapter = companyCorrelationAdapter

        // This runs last because it uses fileAdapter and the lists created above.
        fillData()

    }

    private fun fillData() {
        submitBaseDto =submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitEmployerDto = submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto

        closeContent = submitBaseDto?.content
        closeEntityCods= submitEmployerDto?.entityCods
        closeEentityCompanyId= submitEmployerDto?.entityCompanyId
        closeCompanyIndustry= submitEmployerDto?.companyIndustry
        closeEmployerName= submitEmployerDto?.employerName
        closeEmployerType= submitEmployerDto?.employerType
        // 减赋值 文件控件的内容赋值
        if (submitBaseDto?.fileList != null && submitBaseDto?.fileList!!.size > 0) {
            (closefileList as ArrayList<PublishReqDTOX.File>).addAll(submitBaseDto?.fileList!!)
            insertIntoAdapter()
        }
        // Labels are fetched only when the base category is known and either no lastCategoryId was
        // passed or it differs. For example, 12 and 12 skips the fetch, while null and 12 or 15
        // and 12 fetches.
        if (submitBaseDto?.baseCategoryId != null) {
            if(lastCategoryId != null ){
                if(lastCategoryId!! != submitBaseDto?.baseCategoryId){
                    fetLabels()
                }
            }else{
                fetLabels()
            }
        }

        // 到这里所有的reqdto赋值完毕 重新算一次得分
        AttractionScoreUtil().getScoreLevel(1,
            0,
            submitBaseDto?.baseCategoryName,
            submitBaseDto?.demandTitle,
            submitBaseDto?.content?:"",
            submitBaseDto?.fileList?.size?:0) {
            //设置掉动画
            view!!.findViewById<AssessmentUGCView>(R.id.assessmentUGCViewDes)?.setLevelData(it)
            // A level above 5 gets the first background; 5 or less gets the other one.
            if(it>5){
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
            }else{
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_ffbcbb_1)

            }

        }

    }

    private fun setLinstener() {
        // Close also writes the edited DTOs back and publishes the result, like Save, but it skips
        // the isLegal() check. Back (ivBack) dismisses without publishing anything.
        tvClose.setOnClickListener {
            //先把编辑的内容赋值到都对应的dto里面去
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto  = submitEmployerDto
            // The parent must listen on "demandDesDTOX" and read key "submit". bundleOf throws
            // IllegalArgumentException if PublishReqDTOX is not a type a Bundle can hold.
            setFragmentResult("demandDesDTOX",bundleOf("submit" to submit))

            dismiss()
        }
        ivBack.setOnClickListener {
            dismiss()
        }

        tv_demand_buttom_save.setOnClickListener {
            // Invalid input leaves the dialog open and publishes nothing.
            if(!isLegal()){
                return@setOnClickListener
            }

            //先把编辑的内容赋值到都对应的dto里面去
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto  = submitEmployerDto
            setFragmentResult("demandDesDTOX",bundleOf("submit" to submit))
            dismiss()
        }

        tv_mainboy.setOnClickListener {
        }


        et_company_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }
            }
        })

        iv_close_filter_conpany!!.setOnClickListener {
            // Clearing the company needs a non-null submit, which newInstance always sets, and a
            // non-null editBaseDto, or this throws.
            submit!!.body.createDemandReqType = 2
            submitBaseDto!!.entityCods = ""
            submitBaseDto!!.entityCompanyId = ""
            submitBaseDto!!.categoryId = 0

            et_company_name!!.visibility = View.VISIBLE
            // An empty string does not start a search, because afterTextChanged only searches
            // non-empty text.
            et_company_name!!.setText("")
        }
        layout_affix!!.setOnClickListener {
        }

        //需求描述输入框监听 输入字数
        step_view_1_desc!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    // The count is in UTF-16 units, so "abc" gives 3 and a character outside the
                    // BMP counts as 2. Empty or null text resets the count to 0.
                    numberTextCountTypeOne = s!!.toString().length
                    showInputCount()
                } else {
                    numberTextCountTypeOne = 0
                    showInputCount()
                }
            }
        })

        //AI生成页面点击事件
        ivAIHelper.setOnClickListener {
            val fragment = MakeDemandByAIDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("originSubmit", this@DemandDesV6Dialog.arguments?.getParcelable("submit"))
                    putString("publishDesc",this@DemandDesV6Dialog.step_view_1_desc.text.toString())
                }
                // The hosting activity must implement MakeDemandByAIDialog.ListenerAddress, or
                // this cast throws ClassCastException.
                listenerAddress = this@DemandDesV6Dialog.activity as MakeDemandByAIDialog.ListenerAddress
            }

            // It is added to childFragmentManager, so its lifetime is bound to this dialog.
            fragment.show(childFragmentManager, "makeDemandByAI")
        }
    }



}
