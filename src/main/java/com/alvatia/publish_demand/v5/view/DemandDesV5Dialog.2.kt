package com.alvatia.publish_demand.v5.view

import android.graphics.Color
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
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS

/**
 * This dialog edits the demand description, attachments and company fields inside submit. Close
 * restores the values seen at opening, while the other exits keep the edits.
 */
class DemandDesV5Dialog : DialogFragment(){

    private lateinit var ivBack: ImageView
    private lateinit var tvClose: TextView
    lateinit var step_view_1_desc: EditText
    private lateinit var layout_affix: LinearLayout
    private lateinit var noScroll_files: NoScrollRecyclerView
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany: ImageView
    private lateinit var rl_company_correct: RecyclerView

    //需求保存与发布
    private lateinit var rl_demand_buttom_save: RelativeLayout
    private lateinit var tv_demand_buttom_save: TextView
    private lateinit var tv_mainboy: TextView
    private lateinit var view_space_bottom: View

    //访问接口辅助
    private var lastCategoryId: Int? = null
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var submit: PublishReqDTOX? = null

    var closeContent : String? =null
    var closeEntityCods :String? =null
    var closeEentityCompanyId :String? =null
    var closeCompanyIndustry :String? =null
    var closeEmployerName :String? =null
    var closeEmployerType:Int? =null
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = ArrayList()
    private var closefileList:List<PublishReqDTOX.File>? = ArrayList()

    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo> = ArrayList()

    var numberTextCountLabels: SparseIntArray? = null
    var numberTextCountTypeOne = 0

    private lateinit var ivAIHelper:ImageView

    private var contentTemplateVOS //需求描述(补充)
            :List<ContentTemplateVOS>? = ArrayList()

    private fun initData(){
        // Fresh lists are made on every open, so the snapshot holds only this opening's data.
        // fillData later casts closefileList to ArrayList and appends to it.
        closeContentTemplateVOS = ArrayList()
        closefileList = ArrayList()
        //软键盘弹出时隐藏底部保存栏，收起后再显示
        SoftKeyBoardListener.setListener(
            requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    rl_demand_buttom_save?.visibility = View.GONE
                    view_space_bottom?.visibility = View.GONE

                }
                override fun keyBoardHide() {
                    // A 50 ms delay passes before the save bar and bottom spacer are shown again
                    // after the keyboard hides.
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            rl_demand_buttom_save?.visibility = View.VISIBLE
                            view_space_bottom?.visibility = View.VISIBLE
                        },
                        50
                    )
                }
            })

        addLoading(true)
        // A new map is made on every open, so labels from an earlier opening are dropped.
        numberTextCountLabels = SparseIntArray()

        fileAdapter = FileAdapter(requireContext())
        // Each opening replaces the adapter with a new one, so files from an earlier opening are
        // not shown.
        noScroll_files.setLayoutManager(LinearLayoutManager(requireContext()))
        noScroll_files.setAdapter(fileAdapter)

        // The adapter gets this list instance, which is reset on every open.
        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter = CompanyCorrelationAdapter(this,
            requireContext(), companyCorrelationDatas
        )
        rl_company_correct.setLayoutManager(LinearLayoutManager(requireContext()))
        // Rows are split by a 1 dp light-grey divider.
        rl_company_correct.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(requireContext(), 1f)).build()
        )
        rl_company_correct.setAdapter(companyCorrelationAdapter)

        fillData()
    }

    /**
     * 填充数据
     */
    private fun fillData() {
        submitBaseDto = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitEmployerDto = submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto

        // These fields keep the values from when the dialog opened, so the close button can put
        // them back.
        closeContent = submitBaseDto?.content
        closeEntityCods = submitEmployerDto?.entityCods
        closeEentityCompanyId = submitEmployerDto?.entityCompanyId
        closeCompanyIndustry = submitEmployerDto?.companyIndustry
        closeEmployerName = submitEmployerDto?.employerName
        closeEmployerType = submitEmployerDto?.employerType

        //附件
        if (submitBaseDto?.fileList != null && submitBaseDto?.fileList!!.size > 0) {
            (closefileList as ArrayList<PublishReqDTOX.File>).addAll(submitBaseDto?.fileList!!)
            insertIntoAdapter()
        }
        //访问接口，获取动态字段
        val cateId = submitBaseDto?.baseCategory1Id
        if (cateId != null) {
            // If the category matches lastCategoryId, config and labels are not fetched again. The
            // file snapshot above is still taken first.
            if (lastCategoryId != null && lastCategoryId == cateId) {
                return
            }
            getEditTaskConfig()
            fetLabels()
        }

    }

    private fun setLinstener(){
        //关闭时还原为打开时的数据
        tvClose?.setOnClickListener {
            submitBaseDto?.content=closeContent
            submitEmployerDto?.entityCods = closeEntityCods
            submitEmployerDto?.entityCompanyId = closeEentityCompanyId
            submitEmployerDto?.companyIndustry = closeCompanyIndustry
            submitEmployerDto?.employerName=closeEmployerName

            closeEmployerType = submitEmployerDto?.employerType

            //文件附件
            if (closefileList!!.size>0){
                // This only runs when the snapshot had files. With an empty snapshot, the current
                // fileList is left as it is, including any files added here.
                submitBaseDto?.fileList?.clear()
                (submitBaseDto?.fileList as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
            }
            //需求描述（补充）
            if (closeContentTemplateVOS!!.size>0){
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
            }
            // The restored DTO references are written back into submit.
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto= submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto=submitEmployerDto

            dismiss()
        }

        // Back, save and the main button only dismiss and do not restore the snapshot, so edits
        // are kept.
        ivBack.setOnClickListener {
            dismiss()
        }

        tv_demand_buttom_save.setOnClickListener {
            dismiss()
        }
        tv_mainboy.setOnClickListener {
            dismiss()
        }

        et_company_name!!.addTextChangedListener(object : TextWatcher {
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
                // Empty text starts no search, so clearing the field leaves the previous results
                // shown.
                if (!TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }

            }
        })

        iv_close_filter_conpany.setOnClickListener {
            layout_company_correct?.visibility = View.GONE
            return@setOnClickListener
        }

        layout_affix!!.setOnClickListener {

        }

        step_view_1_desc?.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(editable: Editable?) {
                // Null or empty text counts as 0. Otherwise the count is the string length in
                // UTF-16 units, so "abc" gives 3.
                if (!TextUtils.isEmpty(editable)) {
                    numberTextCountTypeOne = editable!!.toString().length
                    showInputCount()
                } else {
                    numberTextCountTypeOne = 0
                    showInputCount()
                }
            }
        })
        ivAIHelper.setOnClickListener {
            // The helper uses childFragmentManager, so it belongs to this dialog's fragment
            // manager.
            val fragment = HelperPublishDemandOrCompanyFragment.newInstance()
            fragment.show(childFragmentManager,"helper")
        }
    }

}
