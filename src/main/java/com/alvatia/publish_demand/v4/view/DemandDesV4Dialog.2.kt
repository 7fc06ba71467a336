package com.alvatia.publish_demand.v4.view

import android.content.Intent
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS

/**
 * Bottom-sheet dialog for editing the demand description, attachments and linked company. It edits
 * the objects inside submit in place, and the close button rolls them back to the snapshot taken
 * in fillData.
 */
class DemandDesV4Dialog : DialogFragment() {

    //用来记录每一行页面的展示数据的集合
    private var numberTextCountLabels: SparseIntArray? = null//标签
    private var numberTextCountTypeOne: Int = 0//type=1 的文字
    internal lateinit var step_view_1_desc: EditText

    private lateinit var noScroll_files: NoScrollRecyclerView


    private lateinit var rl_company_correct: androidx.recyclerview.widget.RecyclerView//关联主体公司列表
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany:ImageView//未搜到关联主体时 关闭选项

    private var lastCategoryId :Int ?= null

    private lateinit var tv_demand_buttom_save:TextView//保存
    private lateinit var tv_mainboy: TextView
    private lateinit var view_space_bottom: View

    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>?=null
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>

    lateinit var fileAdapter: FileAdapter

    private var submit: PublishReqDTOX?=null
    private var contentTemplateVOS :List<ContentTemplateVOS>?=null
    private var submitBaseDto:PublishReqDTOX.EditBaseDto?=null
    private var submitEmployerDto:PublishReqDTOX.EditEmployerDto ?=null

    //关闭时需要将弹层内部的内容还原
    private var closeContent :String ?= null
    /**
     * Snapshot of the employer fields taken when data is filled in. ll_close writes these back so
     * that edits are discarded on close.
     */
    private var closeEntityCods :String ?= null
    private var closeEentityCompanyId :String ?= null
    private var closeCompanyIndustry :String ?= null
    private var closeEmployerName :String ?= null
    private var closeEmployerType :Int ?= null
    private var closefileList :List<PublishReqDTOX.File> ?= null
    private var closeContentTemplateVOS :List<ContentTemplateVOS>?= null

    private lateinit var layout_affix: LinearLayout
    private lateinit var ll_close: LinearLayout

    private lateinit var rl_demand_buttom_save: RelativeLayout

    /** 初始化操作*/
    private fun initData() {

        closeContentTemplateVOS= ArrayList<ContentTemplateVOS>()
        closefileList=ArrayList<PublishReqDTOX.File>()

        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyBoardHeight: Int) {
                //输入法打开后运行此方法
                rl_demand_buttom_save.visibility = View.GONE
                view_space_bottom.visibility= View.GONE
            }

            override fun keyBoardHide() {
                //输入法隐藏后运行此方法
                Handler().postDelayed({
                    rl_demand_buttom_save.visibility = View.VISIBLE
                    view_space_bottom.visibility= View.VISIBLE
                }, 50)

            }
        })
        //加载loading页
        addLoading(true)

        numberTextCountLabels = SparseIntArray()

        //=======================附件  begin======================================
        fileAdapter = FileAdapter(requireContext())
        noScroll_files.layoutManager = LinearLayoutManager(requireContext())
        noScroll_files.adapter = fileAdapter
        //=======================附件 end======================================

        //=================关联的主体公司 begin=======================================
        companyCorrelationDatas= ArrayList<EnterpriseSearchResponse.EnterpriseInfo>()

        companyCorrelationAdapter=CompanyCorrelationAdapter(this,requireContext(),companyCorrelationDatas!!)

        rl_company_correct.layoutManager= LinearLayoutManager(requireContext())
        rl_company_correct.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(requireContext(),1f)).build())
        rl_company_correct.adapter=companyCorrelationAdapter

        //=================关联的主体公司 end===========================================



        fillData()
    }

    //从submit对象填充数据
    private fun fillData(){

        submitBaseDto=submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitEmployerDto=submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto


        closeContent=submitBaseDto?.content
        closeEntityCods =submitEmployerDto?.entityCods
        closeEentityCompanyId =submitEmployerDto?.entityCompanyId
        closeCompanyIndustry =submitEmployerDto?.companyIndustry
        closeEmployerName =submitEmployerDto?.employerName
        closeEmployerType =submitEmployerDto?.employerType

        // The files are copied into the snapshot list, so later clears of fileList leave the
        // snapshot intact. The cast is needed because the field is declared as a read-only List.
        if(submitBaseDto?.fileList!=null&&submitBaseDto!!.fileList.size>0){
            (closefileList as ArrayList<PublishReqDTOX.File>).addAll(submitBaseDto!!.fileList)
            insertIntoAdapter()
        }

        if(submitBaseDto?.baseCategory1Id!=null){
            // Config and labels are fetched only when no category has been recorded or the
            // category differs, which avoids refetching for the same category.
            if(lastCategoryId==null||lastCategoryId!=submitBaseDto!!.baseCategory1Id){
                getEditTaskConfig()
                fetLabels()
            }
        }
    }

    /** 事件 */
    private fun setLinstener() {

        //===================关闭弹层==========================
        ll_close.setOnClickListener {

            //将内部数据还原
            submitBaseDto?.content=closeContent
            submitEmployerDto?.entityCods=closeEntityCods
            submitEmployerDto?.entityCompanyId=closeEentityCompanyId
            submitEmployerDto?.companyIndustry=closeCompanyIndustry
            submitEmployerDto?.employerName =closeEmployerName
            submitEmployerDto?.employerType=closeEmployerType

            // The file list and the template list are restored only when their snapshots hold
            // entries. The text and employer fields above are always written back, including null
            // values.
            if(closefileList!!.size>0){
                submitBaseDto?.fileList?.clear()
                (submitBaseDto?.fileList!! as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
            }
            if(closeContentTemplateVOS!!.size>0){
                (contentTemplateVOS!! as ArrayList<ContentTemplateVOS>).clear()
                (contentTemplateVOS!! as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
            }

            // If any link in this chain is null, the write-back is skipped.
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto=submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto=submitEmployerDto

            dismiss()
        }

        //========================保存=================================
        tv_demand_buttom_save.setOnClickListener {
            // Save closes the dialog only when allowNext reports true. Unlike ll_close, it keeps
            // the edits made in place.
            allowNext { isAllow ->
                if (isAllow) {
                    dismiss()
                }
            }
        }

        //=========================显示描述输入框===============================
        tv_mainboy.setOnClickListener {
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.requestFocus()
            showSoft()
            tv_mainboy.visibility = View.GONE

        }

        /**
         * 输入框中的内容变化时回调
         */
        et_company_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A search runs only for non-empty text, so clearing the field through
                // iv_close_filter_conpany starts no request.
                if (!TextUtils.isEmpty(s)) {
                    //发起查询企业列表请求
                    goSearch(s.toString())
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        iv_close_filter_conpany.setOnClickListener {
            et_company_name.setText("")
        }

        layout_affix.setOnClickListener {

            var fileLimit = "仅支持jpg、doc等格式文件。"
            // The hint text depends on classifyID: 53 and 2051 allow images, 143 allows jpg or
            // pdf, and any other value gets the general hint.
            if (classifyID == 53 || classifyID == 2051)
                fileLimit = "仅支持jpg、png等格式图片。"
            else if (classifyID == 143) {
                fileLimit = "仅支持等格式jpg、pdf格式文件。"
            }

            var allowFileTotalNum: Int = 0

            if (submitEmployerDto !=null) {

                // At most two attachments in total, floored at 0. For example, 1 existing file
                // allows 1 more, and 3 allow 0. When submitEmployerDto is null, the limit stays 0.
                allowFileTotalNum = Math.max(2 - fileAdapter.dataSource.size, 0)
            }
            val intent = Intent(requireContext(), FileMoreActivity::class.java).apply {
                putExtra("description", "尽可能多提供需求信息，以获得更加专业的报价。")
                putExtra("subhead", "比如公司全称、蓝图或是参考案例等")
                //file文件
                putExtra("airFile",submitBaseDto?.fileList)
                //最大文件数
                putExtra("maxCount",allowFileTotalNum.toString())
                //文件大小限制
                putExtra("maxSingleSize","2M")
                putExtra("isTOB","yes")
                //文件类型fileLimit
                putExtra("fileLimit",fileLimit)

            }

            // The adapter's current list is published under the key "files" before the picker
            // starts.
            DataCenter.getInstance().saveObserable("files", fileAdapter.dataSource)


            this@DemandDesV4Dialog.startActivityForResult(intent, REQUEST_FILE_CODE)


        }

        step_view_1_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    // The counter tracks the character length of the text, and a null or empty
                    // value counts as 0.
                    numberTextCountTypeOne = s.toString().length
                    showInputCount()
                } else {

                    numberTextCountTypeOne = 0
                    showInputCount()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

}
