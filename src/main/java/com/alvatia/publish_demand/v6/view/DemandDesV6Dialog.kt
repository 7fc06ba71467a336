/*
 * Edits the description part of a demand draft in a full-screen dialog and writes it back into the
 * PublishReqDTOX passed in. fillData snapshots the draft's base and employer DTOs, fetLabels loads
 * template chips, and fillLabels builds the chip row and refills earlier input, either from
 * contentTemplateVOS or from the HTML content. Picking a chip adds a label-prefixed row to
 * ll_label_container; the company chip instead opens an enterprise search and inserts a row built
 * from company details. Per-section character counts live in numberTextCountTypeOne,
 * numberTextCountTypeTwo and numberTextCountLabels, and showInputCount and allowNext sum them
 * against a 1000 limit. Save and Close copy the edited DTOs back into submit before the dialog is
 * dismissed.
 */
package com.alvatia.publish_demand.v6.view

import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.telnoren.platform.widget.PerspectiveLoading
import com.telnoren.lite.R
import com.telnoren.parttime.R as ParttimeR
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.utils.AttractionScoreUtil
import android.annotation.SuppressLint
import android.util.Log
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import java.util.ArrayList
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.alvatia.widget.LiveDialogUtils
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.utils.TextListener
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.text.InputFilter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import android.graphics.BitmapFactory
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse
import java.util.regex.Pattern

/**
 * Constructor values are plain mutable properties. submit is the draft that fillData reads and
 * that Save or Close write back. contentTemplateVOS holds structured earlier input, which
 * fillLabels replays and fetchAllContent rebuilds in place. isShowAIHelperIcon decides in initData
 * whether ivAIHelper is shown.
 */
class DemandDesV6Dialog(
    var submit: PublishReqDTOX? = null,
    var allConfigData: FacilitatorConfigResponse.Data? = null,
    var contentTemplateVOS: List<ContentTemplateVOS>? = null,
    var isShowAIHelperIcon: Boolean? = null,
    var callBack: () -> Unit = {}
) : DialogFragment() {
    companion object {
        /**
         * Request code checked in onActivityResult; a RESULT_OK reply carrying it finishes the
         * host activity.
         */
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
        //点击保存按钮之后交给前端，前端组装成submit传进来
        fun newInstance(submit: PublishReqDTOX, lastCategoryId: Int?,
                        isShowAIHelperIcon: Boolean? ): DemandDesV6Dialog {

            // The arguments Bundle stays empty; submit, lastCategoryId and isShowAIHelperIcon are
            // set directly on the instance. lastCategoryId lets fillData skip refetching chips
            // when the draft's category has not changed.
            val args = Bundle()
            val fragment = DemandDesV6Dialog()
            fragment.arguments = args
            fragment.submit = submit
            fragment.lastCategoryId = lastCategoryId
            fragment.isShowAIHelperIcon = isShowAIHelperIcon
            return fragment
        }
    }

    // View references are lateinit and bound in initView, so any code that touches them must run
    // after onCreateView has started.
    private lateinit var rootView: View
    private lateinit var tvClose: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivAIHelper: ImageView
    private lateinit var tv_demand_buttom_save: TextView
    private lateinit var noScroll_files: NoScrollRecyclerView

    private lateinit var rl_company_correct: RecyclerView
    private lateinit var tv_mainboy: TextView
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany: ImageView
    private lateinit var layout_affix: LinearLayout
    private lateinit var tv_input_count: TextView
    // Main description editor. It stays hidden behind tv_mainboy's placeholder until the
    // placeholder is tapped or earlier content is refilled.
    lateinit var step_view_1_desc: EditText
    private lateinit var ll_company_correlate: LinearLayout

    lateinit var ll_content: LinearLayout
    private lateinit var ll_zhenwen: LinearLayout
    lateinit var ll_label_container: LinearLayout
    // Holds one chip per label template. When the response has companyInfoConfig, the company chip
    // is appended last, and labelUI reads the last child as that chip.
    lateinit var tag_lay: MyQMUIFloatLayout

    //下方保存按钮的父布局
    private lateinit var rl_demand_buttom_save: RelativeLayout
    private lateinit var tv_desc_error: TextView

    // Swapped with tv_desc_error: showInputCount shows this container and hides the error, while
    // validation errors in allowNext do the reverse.
    private lateinit var ll_text_count_container: RelativeLayout

    // Created in initData through addLoading, and created again by showLoading if it is still
    // null.
    private var mPerspectiveLoading: PerspectiveLoading? = null
    lateinit var view_space_bottom: View

    /**文件列表*/
    lateinit var fileAdapter: FileAdapter

    // 公司信息上一次保存的信息
    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    /**更新接口公司关联值*/
    var closeCompanyIndustry: String? = null
    // Together with closeCompanyIndustry above, these fields snapshot the draft: fillData fills
    // the employer, content and file fields, and fillLabels copies contentTemplateVOS. initData
    // replaces closefileList and closeContentTemplateVOS with empty lists before fillData adds to
    // them.
    var closeEmployerName: String? = null
    var closeEmployerType: Int? = null
    var closeEntityCods: String? = null
    var closeEentityCompanyId: String? = null
    var closefileList: List<PublishReqDTOX.File>? = null
    var closeContent: String? = null
    var closeContentTemplateVOS: List<ContentTemplateVOS>? = null

    //公司相关信息适配器
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    // Backing list of the enterprise search results shown in rl_company_correct. initData replaces
    // it with a fresh list that is handed to the adapter. goSearch and fetchDetailCompanyInfo then
    // clear or refill that same list and notify the adapter.
    var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? =
        ArrayList()

    /**记录所有的文本内容*/
    var allContent: String? = null

    /**记录所有的文本内容的临时变量*/
    var tempContent: String? = null

    /**标签模版*/
    var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    // 上一次选中的标签
    private var lastCategoryId: Int? = null

    /**提交的实体*/
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    // Characters typed per template row, keyed by template id. fillLabels puts 0 for each chip,
    // insertToLayout's restore path and its filter callback update the entry, and
    // onTemplateLabelClicked resets it to 0. showInputCount and allowNext add the values for every
    // key to the two counters below.
    lateinit var numberTextCountLabels: SparseIntArray
    // Length of step_view_1_desc's text, kept current by that editor's TextWatcher.
    var numberTextCountTypeOne: Int = 0
    // Length of the company info row, label prefix included. insertCompanyInfoToLayout sets it,
    // and it goes back to 0 when that row is deleted or the company chip is cancelled.
    var numberTextCountTypeTwo: Int = 0

    // 当前时间戳
    var currentTimeMillis: Long = 0

    //公司信息是否第一次点击
    var isCompanyClicked: Boolean? = null

    // Stretches the dialog window to fill the screen in both directions. This is set here, after
    // the dialog and its window have been created.
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    // Picks the dialog theme before the dialog is built. A draft whose header version equals "v7"
    // gets theme_dialog_from_left; any other value, or a null header, gets
    // theme_dialog_from_bottom.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (submit?.header?.version == "v7") {
            setStyle(STYLE_NO_TITLE, R.style.theme_dialog_from_left)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.theme_dialog_from_bottom)
        }
    }

    // Inflates the layout and binds the views at once, so initView, initData, fillData and the
    // listener setup all run inside onCreateView.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_demand_des_v5, container, false)
        initView()
        return rootView
    }

    // Binds every view first, because initData and fillData immediately configure and fill them.
    // Listeners are attached only after the data setup has run.
    private fun initView() {
        tvClose = rootView.findViewById(ParttimeR.id.tvClose)
        ivBack = rootView.findViewById(ParttimeR.id.ivBack)
        tv_demand_buttom_save = rootView.findViewById(ParttimeR.id.tv_demand_buttom_save)
        noScroll_files = rootView.findViewById(ParttimeR.id.noScroll_files)
        rl_company_correct = rootView.findViewById(ParttimeR.id.rl_company_correct)
        tv_mainboy = rootView.findViewById(ParttimeR.id.tv_mainboy)
        et_company_name = rootView.findViewById(ParttimeR.id.et_company_name)
        iv_close_filter_conpany = rootView.findViewById(ParttimeR.id.iv_close_filter_conpany)
        layout_affix = rootView.findViewById(ParttimeR.id.layout_affix)
        step_view_1_desc = rootView.findViewById(ParttimeR.id.step_view_1_desc)
        ll_company_correlate = rootView.findViewById(ParttimeR.id.ll_company_correlate)
        ll_label_container = rootView.findViewById(ParttimeR.id.ll_label_container)
        ll_zhenwen = rootView.findViewById(ParttimeR.id.ll_zhenwen)
        tag_lay = rootView.findViewById(ParttimeR.id.tag_lay)
        tv_desc_error = rootView.findViewById(ParttimeR.id.tv_desc_error)
        ll_text_count_container = rootView.findViewById(ParttimeR.id.ll_text_count_container)
        tv_input_count = rootView.findViewById(ParttimeR.id.tv_input_count)
        rl_demand_buttom_save = rootView.findViewById(ParttimeR.id.rl_demand_buttom_save)
        view_space_bottom = rootView.findViewById(R.id.view_space_bottom)
        ll_content = rootView.findViewById(ParttimeR.id.ll_content)
        ivAIHelper = rootView.findViewById(ParttimeR.id.ivAIHelper)

        initData()
        setLinstener()
    }


    // Prepares the empty snapshot lists, the keyboard visibility handling, the loading overlay,
    // the file list and the company search list. fillData is called last because it needs
    // fileAdapter, numberTextCountLabels and the company adapter to exist.
    private fun initData() {
        if (isShowAIHelperIcon == true) {
            ivAIHelper.visibility = View.VISIBLE
        } else {
            ivAIHelper.visibility = View.GONE
        }
        closeContentTemplateVOS = ArrayList()
        closefileList = ArrayList()
        SoftKeyBoardListener.setListener(
            requireActivity() as Activity?,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Hides the bottom save bar and its spacer while the soft keyboard is showing.
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    rl_demand_buttom_save!!.visibility = View.GONE
                    view_space_bottom!!.visibility = View.GONE
                }

                override fun keyBoardHide() {
                    // The save bar and spacer reappear 50 ms after the keyboard hides.
                    Handler().postDelayed(Runnable {
                        rl_demand_buttom_save!!.visibility = View.VISIBLE
                        view_space_bottom!!.visibility = View.VISIBLE
                    }, 50)
                }
            })



        // The overlay is created up front, so goSearch's start callback can show it without
        // building it first.
        addLoading(true)
        //存放输入框字数的集合  0：需求描述
        numberTextCountLabels = SparseIntArray()



        // 文件
        fileAdapter = FileAdapter(requireContext())
        noScroll_files!!.layoutManager = LinearLayoutManager(requireContext())
        noScroll_files!!.adapter = fileAdapter

        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter = DemandDesV6DialogCompanyAdapter(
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

        fillData()

    }

    // Reads both DTOs out of submit, snapshots their values into the close* fields, loads the
    // existing files into fileAdapter and decides whether to fetch chips. Later edits change the
    // fields of submitBaseDto and submitEmployerDto in place.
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
        // Chips are fetched when no lastCategoryId was given, or when it differs from the draft's
        // category. Example: lastCategoryId 12 with baseCategoryId 15 fetches; 12 with 12 skips
        // the request, so fillLabels does not run here. A null baseCategoryId fetches nothing.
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
            // The score comes from the category name, title, content (empty when null) and file
            // count (0 when null). A score above 5 gets the bg_ffffff_8_edf0f5_1 border; 5 or
            // below gets bg_ffffff_8_ffbcbb_1. Example: 6 picks the first, 5 the second.
            if(it>5){
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_edf0f5_1)
            }else{
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_8_ffbcbb_1)

            }

        }

    }

    private fun setLinstener() {
        // Close also writes the edited DTOs back and publishes the result, like Save, but it skips
        // the allowNext check. Back (ivBack) dismisses without publishing anything.
        tvClose.setOnClickListener {
            //先把编辑的内容赋值到都对应的dto里面去
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto  = submitEmployerDto
            setFragmentResult("demandDesDTOX",bundleOf("submit" to submit))

            dismiss()
        }
        ivBack.setOnClickListener {
            dismiss()
        }

        tv_demand_buttom_save.setOnClickListener {
            // Invalid input (the allowNext check) leaves the dialog open and publishes nothing.
            allowNext { isLegal ->
                if(!isLegal){
                    return@allowNext
                }

                //先把编辑的内容赋值到都对应的dto里面去
                submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
                submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto  = submitEmployerDto
                // Reached only after allowNext has reported valid input, with both DTOs already
                // copied into submit.
                DemandDesV6DialogConfirmListener(this).invoke(isLegal)
            }
        }

        // Tapping the placeholder swaps it for the description editor, focuses that editor and
        // opens the keyboard.
        tv_mainboy.setOnClickListener {
            mainboyClick(it)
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

            // Each change that leaves the company name non-empty starts a new enterprise search.
            // Clearing the field sends no request and leaves the last results in the list.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }
            }
        })

        iv_close_filter_conpany!!.setOnClickListener {
            // Clearing the company empties the company fields that a picked row filled in.
            submitEmployerDto?.entityCods = ""
            submitEmployerDto?.entityCompanyId = ""
            submitEmployerDto?.companyIndustry = ""

            et_company_name!!.visibility = View.VISIBLE
            et_company_name!!.setText("")
        }
        layout_affix!!.setOnClickListener { insertFileClick(it) }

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

            // Counts every character of the description, whitespace included, then refreshes the
            // counter and the score.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    numberTextCountTypeOne = s!!.toString().length
                    showInputCount()
                } else {
                    numberTextCountTypeOne = 0
                    showInputCount()
                }
            }
        })

        //AI生成页面点击事件: the AI helper drafts the description from what is typed so far (AIDialog).
        ivAIHelper.setOnClickListener { aiGenerateClick(it) }
    }




    // Restores the values saved on the last close and dismisses the dialog
    private val dismissClick = fun(_: View) {
        submitBaseDto?.content = closeContent
        submitEmployerDto?.entityCods = closeEntityCods
        submitEmployerDto?.entityCompanyId = closeEentityCompanyId
        submitEmployerDto?.companyIndustry = closeCompanyIndustry
        submitEmployerDto?.employerName = closeEmployerName
        closeEmployerType = submitEmployerDto?.employerType
        if (closefileList!!.size > 0) {
            submitBaseDto?.fileList?.clear()
            (submitBaseDto?.fileList as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
        }
        if (closeContentTemplateVOS!!.size > 0) {
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
        }
        submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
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
        if (closefileList!!.size > 0) {
            submitBaseDto?.fileList?.clear()
            (submitBaseDto?.fileList as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
        }
        if (closeContentTemplateVOS!!.size > 0) {
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
            (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
        }
        submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
        submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto = submitEmployerDto
        dismiss()
    }

    private val saveClick = fun(_: View) {
        allowNext {
            if (it == true) {
                closeContent = submitBaseDto?.content
                closeEntityCods = submitEmployerDto?.entityCods
                closeEentityCompanyId = submitEmployerDto?.entityCompanyId
                closeCompanyIndustry = submitEmployerDto?.companyIndustry
                closeEmployerName = submitEmployerDto?.employerName
                closeEmployerType = submitEmployerDto?.employerType
                if (closefileList!!.size > 0) {
                    (submitBaseDto?.fileList as? ArrayList<PublishReqDTOX.File>)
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

                submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto = submitBaseDto
                submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto =
                    submitEmployerDto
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
        if (ll_label_container.childCount == 0) {
            if (ll_zhenwen.visibility == View.VISIBLE && !TextUtils.isEmpty(step_view_1_desc.text.trim())) {
                fetchLastFocus()
                return
            }
            ll_zhenwen.visibility = View.VISIBLE
            tv_mainboy.setVisibility(View.VISIBLE)
            step_view_1_desc.setVisibility(View.GONE)
        }
        fetchLastFocus()
    }

    // The five-attachment cap is checked against fileAdapter's current list; a null list counts as
    // zero, so the picker opens.
    private val insertFileClick = fun(_: View) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("insertFile", null))
        // 限制最大只可传5个附件
        if ((fileAdapter?.dataList?.size ?: 0) < 5) {
            openSystemFolder()
        } else {
            ZbjToast.show(requireContext(), "最多5个附件")
        }
    }

    // Opens AIDialog with allContent from the last fetchAllContent run as its message and the
    // draft's category name. demandId is converted to Long and back to text, so submit.demandId
    // must be non-null and numeric.
    private val aiGenerateClick = fun(_: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickAI", null))
        AIDialog(this.requireContext()).apply {
            demandId = submit?.demandId!!.toLong().toString()
            message = allContent
            categoryName = submitBaseDto?.baseCategoryName
            showDialog(DemandDesV6DialogAiListener(this@DemandDesV6Dialog))
        }

    }

    // Requests label templates for the draft's category; only positive category ids are sent. A
    // response with data records that category as lastCategoryId and builds the chips, while null
    // data or a failure leaves the chip row as it is.
    fun fetLabels() {//获取标签

        if (submitBaseDto?.baseCategoryId != null) {
            if (submitBaseDto?.baseCategoryId!! > 0) {
                Tina.build().call(PublishDemandDesV3Request().apply {
                    categoryId = submitBaseDto?.baseCategoryId?.toString()
                }).callBack(object : TinaSingleCallBack<PublishDemandDesV3Response> {
                    override fun onSuccess(response: PublishDemandDesV3Response) {
                        if (null == response.data)
                            return
                        lastCategoryId = submitBaseDto?.baseCategoryId
                        fillLabels(response.data!!)

                    }

                    override fun onFail(msg: TinaException) {
                    }
                }).request()
            }
        }


    }

    // With isDelayed false, the keyboard is requested at once for the dialog's focused view. With
    // null (the default) or true, the request is posted 50 ms later, so it goes to whichever view
    // holds focus at that point.
    fun showSoft(isDelayed: Boolean? = null, view: View? = null) {
        if (context == null) {
            return
        }
        if (isDelayed == false) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                dialog?.currentFocus,
                InputMethodManager.SHOW_IMPLICIT
            )
        } else {
            Handler().postDelayed(Runnable {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    dialog?.currentFocus,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 50)
        }
    }

    // Rebuilds tag_lay from the response, then refills earlier input. The placeholder hint lists
    // each template's btnText joined by "、"; for example, templates "预算" and "周期" give a hint
    // ending in "如预算、周期等". The company chip, when configured, is added after all template chips.
    // The refill prefers the structured contentTemplateVOS and returns after it; only without them
    // is the HTML content put into step_view_1_desc.
    fun fillLabels(data: PublishDemandDesV3Response.DesData) {
        if (data.template != null) {
            val str = StringBuffer()
            data.template?.forEachIndexed { i, label ->
                if (i < data.template!!.size - 1) {
                    str.append(label.btnText).append("、")
                } else {
                    str.append(label.btnText)
                }
            }
            if (str.isNotEmpty()) {
                tv_mainboy.hint =
                    "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求，如" + str + "等"
            }
        } else {
            tv_mainboy.hint = "为了更准确地理解和满足您的需求，\u200c请说明需求的详细要求。"
        }
        // Old chips are removed before new ones are inflated, so repeated fetches do not stack
        // chips.
        tag_lay.removeAllViews()
        if (data.template != null) {
            labelTemplateList = data.template
            // 生成业务标签
            data.template?.forEach { template ->
                val viewLabel = LayoutInflater.from(requireContext())
                    .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
                val tvLabel = viewLabel.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
                tvLabel.text = template.btnText
                val id = template.id!!
                // Registers a zero count for each template id, so the sums include it before any
                // row exists. template.id must be non-null.
                numberTextCountLabels.put(id, 0)
                // The description editor is hidden only when it is visible and empty, so the chip
                // rows take its place.
                viewLabel.setOnClickListener {
                    if (ll_zhenwen.visibility == View.VISIBLE) {
                        if (TextUtils.isEmpty(step_view_1_desc.text)) {
                            ll_zhenwen.visibility = View.GONE
                        }
                    }
                    var isHasClickView: Int? = null
                    for (index in 0 until ll_label_container.childCount) {
                        val childView = ll_label_container.getChildAt(index) as RelativeLayout
                        val editText = childView.getChildAt(0) as EditText
                        val eTText = editText.text.toString()
                        // A row counts as this chip's row only when its whole text equals the
                        // trimmed label, meaning nothing has been typed after the label. Such a
                        // row is removed directly below. A row with typed text does not match, so
                        // the click goes to itemLabelClickListener, which asks before deleting the
                        // paragraph of a marked chip.
                        if (eTText == template.label!!.trim()) {
                            isHasClickView = index
                            break
                        }
                    }
                    if (isHasClickView == null) {
                        // 添加
                        itemLabelClickListener(viewLabel, tvLabel, template)
                    } else {
                        // 移除
                        ll_label_container.removeViewAt(isHasClickView)
                        viewLabel.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                        tvLabel.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color._444860
                            )
                        )
                        template.mark = false
                        // When no rows are left, the placeholder returns only if the description
                        // area was hidden; otherwise the keyboard is reopened.
                        if (ll_label_container.childCount == 0) {
                            if (ll_zhenwen.visibility != View.VISIBLE) {
                                ll_zhenwen.visibility = View.VISIBLE
                                tv_mainboy.visibility = View.VISIBLE
                                step_view_1_desc.visibility = View.GONE
                            } else {
                                showSoft()
                            }
                        } else {
                            showSoft()
                        }
                        this.upDateAttractionScore()

                    }
                }
                tag_lay.addView(viewLabel)
            }
        }

        // 企业相关的从 data.companyInfoConfig 获得
        if (data.companyInfoConfig != null) {
            // Both company template fields are set together. fetchAllContent reads
            // companyTemplate, while the code that inserts, matches and deletes the company row
            // reads comapnyTemplate.
            this.comapnyTemplate = data.companyInfoConfig
            this.companyTemplate = data.companyInfoConfig
            val viewLabel = LayoutInflater.from(requireContext())
                .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
            viewLabel.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            viewLabel.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility =
                View.VISIBLE
            val tv_company = viewLabel.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
            // The chip text falls back to "企业信息" when the config has no btnText.
            var btnText = "企业信息"
            data.companyInfoConfig?.btnText?.let {
                btnText = it
                tv_company.text = btnText
            } ?: let {
                tv_company.text = btnText
            }
            viewLabel.setOnClickListener {
                companyInfoClickEvent()
            }
            tag_lay.addView(viewLabel)

        } else {
            this.comapnyTemplate = null
            this.companyTemplate = null
        }

        // 判断如果有输入的情况，直接填入文本
        if (contentTemplateVOS?.isNotEmpty() == true) {
            (closeContentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(contentTemplateVOS!!)
            // Structured refill: the earlier entries are also copied into closeContentTemplateVOS,
            // so the starting state is kept.
            fillHaveInputContent()
            return
        }

        // 如果已经有输入内容了，进行隐藏
        if (!TextUtils.isEmpty(this.submitBaseDto?.content)) {
            // Fallback refill: content is parsed as HTML and shown as styled text in the
            // description editor, and the placeholder is hidden.
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.setText(
                HtmlCompat.fromHtml(
                    this.submitBaseDto?.content!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            try {
                // The length checked is that of the shown text, after tag stripping.
                if (step_view_1_desc.text.length < 461) {
                    step_view_1_desc.setSelection(step_view_1_desc.text.length)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tv_mainboy.visibility = View.GONE
        }
    }

    /**
     * Unmarked chip: highlight it, mark it and insert its paragraph. Marked chip: ask first, and
     * on confirm its paragraph and count are removed and the chip state and score are reset.
     */
    private fun itemLabelClickListener(
        PrentView: View, TextView: TextView, template: PublishDemandDesV3Response.Template
    ) {
        // First click on an unmarked chip. The chip is highlighted and marked even when its
        // trimmed label is empty, but a row is inserted and the keyboard requested only for a
        // non-empty label.
        if (template.mark != true) {
            PrentView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            TextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color._ff6900
                )
            )
            template.mark = true
            val labelStr = template.label?.trim() ?: ""
            //点击标签插入到输入框
            if (!TextUtils.isEmpty(labelStr)) {
                insertToLayout(labelStr, template.id!!, template.tips)

                showSoft()
            }
            return
        }
        LiveDialogUtils(requireContext()).showDemandDesDialog(
            "删除已输入的段落内容？",
            "已填写的内容将被删除？",
            "取消",
            "确定", { _ ->
                // 确认删除后恢复标签的未选中状态
                onTemplateLabelClicked(template, PrentView, TextView)
                upDateAttractionScore()
            }
        )
    }


    // 取消选中范本标签：移除对应段落并恢复标签样式
    private fun onTemplateLabelClicked(
        template: PublishDemandDesV3Response.Template,
        parentView: View,
        textView: TextView
    ) {
        // Removes the first row whose text starts with the trimmed label, so text typed after the
        // label does not affect the match. The template's count is reset to 0 even when no row
        // matched.
        val childCount = ll_label_container.childCount
        var currentDeleteIndex: Int? = null
        for (i in 0 until childCount) {
            val mRelativeLayout = ll_label_container.getChildAt(i) as RelativeLayout
            val currentContent = mRelativeLayout.getChildAt(0) as EditText
            val content = currentContent.text.toString()
            if (content.startsWith(template.label!!.trim().toString())) {
                currentDeleteIndex = i
                break
            }
        }
        if (currentDeleteIndex != null) {
            ll_label_container.removeViewAt(currentDeleteIndex)
        }
        // 重置范本字数
        numberTextCountLabels.put(template.id!!, 0)
        showInputCount()
        parentView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))
        template.mark = false

        // The placeholder returns only when the last row is gone and the description area is
        // hidden; otherwise the keyboard is reopened for further typing.
        if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
            ll_zhenwen.visibility = View.VISIBLE
            tv_mainboy.visibility = View.VISIBLE
            step_view_1_desc.visibility = View.GONE
            return
        }
        showSoft()
    }

    // Adds one editable row to ll_label_container whose text begins with inputContent, the
    // template label. Without mainContent, the row holds just the label, its hint shows the label
    // plus the tips, and its count comes only from the filter callback. With mainContent (the
    // refill path), the stored text follows the label in #333333 and numberTextCountLabels is set
    // to its length. In both cases TextListener is given the label length.
    private fun insertToLayout(
        inputContent: String,
        templateId: Int?,
        tipsContent: String? = null,
        mainContent: String? = null
    ) {
        if (!TextUtils.isEmpty(inputContent)) {
            val inflate =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.new_demand_des_item, ll_label_container, false)

            val mEditText = inflate.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val hintTextView = inflate.findViewById<TextView>(R.id.tv_content_hint)
            val viewSpaceClicked = inflate.findViewById<View>(R.id.view_space_clicked)
            val viewSpaceNoClicked = inflate.findViewById<View>(R.id.view_space_no_clicked)

            // 设置可点击的label地方高度
            if (!TextUtils.isEmpty(tipsContent)) {
                // Tips of 17 characters or fewer show view_space_clicked; longer tips show
                // view_space_no_clicked. With no tips, neither view's visibility is changed here.
                if (tipsContent!!.length <= 17) {
                    viewSpaceClicked.visibility = View.VISIBLE
                    viewSpaceNoClicked.visibility = View.GONE
                } else {
                    viewSpaceClicked.visibility = View.GONE
                    viewSpaceNoClicked.visibility = View.VISIBLE
                }
            }

            val mTextListener: TextListener
            if (mainContent.isNullOrEmpty()) {
                mEditText.setText(inputContent)
                hintTextView.hint = "$inputContent${tipsContent ?: ""}"
                mEditText.setSelection(inputContent.length)
                mTextListener = TextListener(inputContent.length)
            } else {
                val allContent = inputContent + mainContent
                val spannableString = SpannableStringBuilder(allContent)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    inputContent.length,
                    allContent.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mEditText.setText(spannableString)
                mEditText.setSelection(allContent.length)// 设置光标
                // 设置输入框文字长度
                mTextListener = TextListener(inputContent.length)

                // 重置输入框输入的字数
                numberTextCountLabels.put(templateId!!, mainContent.length)

            }
            // 限字提示
            mTextListener.callBackInputListener = object : TextListener.CallBackInputListener {

                // Stores the number of characters after the label: inputNumber plus the row length
                // minus the label length, minus one more when inputNumber is not positive.
                // Example: a 3-character label, a row of length 10 and inputNumber 2 give 9;
                // inputNumber 0 with the same row gives 6.
                override fun callBackEvent(inputNumber: Int) {
                    if (inputNumber > 0) {
                        numberTextCountLabels.put(
                            templateId!!,
                            inputNumber + mEditText.length() - inputContent.length
                        )
                    } else {
                        numberTextCountLabels.put(
                            templateId!!,
                            inputNumber + mEditText.length() - inputContent.length - 1
                        )
                    }
                    showInputCount()
                }
            }

            mEditText.requestFocus()
            // Assigning filters replaces any filters the layout set on et_content, leaving the
            // TextListener alone.
            mEditText.filters = arrayOf(mTextListener)
            mEditText.setOnClickListener {
                hintTextView.visibility = View.GONE
                viewSpaceClicked.visibility = View.VISIBLE
                viewSpaceNoClicked.visibility = View.GONE
            }

            // 可点击
            mEditText.addTextChangedListener(
                DemandDesV6DialogLabelWatcher(
                    inputContent,
                    Ref.ObjectRef<TextView>().apply { element = hintTextView },
                    Ref.ObjectRef<View>().apply { element = viewSpaceClicked },
                    Ref.ObjectRef<View>().apply { element = viewSpaceNoClicked }
                )
            )

            // Rows are appended at the end, so fetchLastFocus and fetchAllContent see them in
            // insertion order.
            ll_label_container.addView(inflate)
        }
    }

    // The first click opens the company search box, highlights the company chip and requests the
    // keyboard at once through showSoft(false). When the chip is already active, a confirmation
    // removes the company row, resets its count and the chip, and then restores either the
    // placeholder or the keyboard.
    private fun companyInfoClickEvent() {
        // 输入公司名字
        if (isCompanyClicked != true) {
            ll_company_correlate.visibility = View.VISIBLE
            et_company_name.requestFocus()
            labelUI(true, 1)
            isCompanyClicked = true
            showSoft(false)
        } else { // 取消编辑
            LiveDialogUtils(requireContext()).showDemandDesDialog(
                "删除已输入的段落内容？",
                "已填写的内容将被删除？",
                "取消",
                "确定",
                {
                    val childCount = ll_label_container.childCount
                    var mRelativeLayout: RelativeLayout

                    var currentDeleteIndex: Int? = null
                    for (i in 0 until childCount) {
                        mRelativeLayout = ll_label_container.getChildAt(i) as RelativeLayout
                        val currentContent = mRelativeLayout.getChildAt(0) as EditText
                        val content = currentContent.text.toString()
                        // Matches the row by the company label prefix, which requires
                        // comapnyTemplate.label to be non-null.
                        if (content.startsWith(comapnyTemplate?.label!!.trim().toString())) {
                            currentDeleteIndex = i
                            break
                        }
                    }
                    if (currentDeleteIndex != null) {
                        ll_label_container.removeViewAt(currentDeleteIndex)
                    }
                    // 重置范本字数
                    numberTextCountTypeTwo = 0
                    showInputCount()

                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false

                    // 判断模块是否存在，如果不存在就要在本次模块出现
                    if (ll_label_container.childCount == 0) {
                        // With no rows left, the placeholder returns when the description area is
                        // hidden or its text is blank; a visible, non-blank description keeps the
                        // keyboard instead.
                        if (ll_zhenwen.visibility != View.VISIBLE || TextUtils.isEmpty(
                                step_view_1_desc.text.toString().trim()
                            )
                        ) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        } else {
                            showSoft()
                        }
                    } else {
                        showSoft()
                    }
                }
            )
        }
    }


    // Fetches details for the given company id. On a response with data, it hides an empty
    // description area, clears the search field, hides and empties the result list, then builds
    // and inserts the company row. Failures do nothing.
    fun fetchDetailCompanyInfo(currentCompanyId: String?) {
        val companyId = currentCompanyId
        Tina.build()
            .call(CompanyDetailInfeoRequest().apply {
                this.companyId = companyId
            })
            .callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse> {
                override fun onSuccess(response: CompanyDetailInfoResponse) {
                    if (response.data != null) {
                        if (ll_zhenwen.visibility == View.VISIBLE &&
                            TextUtils.isEmpty(step_view_1_desc.text)
                        ) {
                            ll_zhenwen.visibility = View.GONE
                        }
                        // Clearing the field fires the name watcher, which skips empty text, so no
                        // new search starts.
                        et_company_name.setText("")
                        ll_company_correlate.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        // 文案整理
                        companyDetalIntoContainer(response.data!!)
                    }
                }

                override fun onFail(msg: TinaException) {
                }
            })
            .startCallBack {
            }.endCallBack {
            }
            .request()
    }


    // Builds the company row text piece by piece. Only a non-empty industry sets employerName to
    // company_name and employerType to 2. The founding date is a seconds value multiplied by 1000
    // for DealTimeStamp. It is added only when positive, and after "| " when industry text came
    // first.
    private fun companyDetalIntoContainer(data: CompanyDetailInfoResponse.ComapnyData) {
        var contentText = ""
        if (!TextUtils.isEmpty(data.industry)) {
            contentText = "公司行业：${data.industry}"
            submitEmployerDto?.employerName = data.company_name
            submitEmployerDto?.employerType = 2
        }
        data.regit_date?.let {
            if (it > 0) {
                if (contentText.isEmpty()) {
                    contentText = contentText + "成立时间：${DealTimeStamp.timeStamp2Date((it * 1000).toString(),
                        " yyyy年MM月")}"
                } else {
                    contentText = contentText + "| 成立时间：${DealTimeStamp.timeStamp2Date((it * 1000).toString(),
                        " yyyy年MM月")}"
                }
            }
        }

        // When any listed flag is true, a " | 公司规模：" section follows, holding each true flag's
        // name with a trailing " | ". Example: industry "软件", no date and only unicorn give
        // "公司行业：软件 | 公司规模：独角兽企业 | 企业所在地:" followed by province/city.
        if (data.high_tech_company == true || data.top500_china == true || data.top500_world == true
            || data.gazelles == true || data.unicorn == true
            || data.small_and_micro_enterprises == true || data.zhuanjing == true || data.zhuanjing_xiaojuren == true
        ) {
            contentText += " | 公司规模："
            if (data.high_tech_company == true) {
                contentText += "高新技术企业 | "
            }
            if (data.top500_china == true) {
                contentText += "中国500强 | "
            }
            if (data.top500_world == true) {
                contentText += "世界500强 | "
            }
            if (data.gazelles == true) {
                contentText += "瞪羚企业 | "
            }
            if (data.unicorn == true) {
                contentText += "独角兽企业 | "
            }
            if (data.small_and_micro_enterprises == true) {
                contentText += "小微企业 | "
            }
            if (data.zhuanjing == true) {
                contentText += "专精特新 | "
            }
            if (data.zhuanjing_xiaojuren == true) {
                contentText += "专精特新小巨人 | "
            }
        }
        // The location is appended unconditionally, so contentText is non-empty here and the check
        // below passes for every response.
        contentText = contentText + "企业所在地:" + "${data.province}/${data.city}"
        if (!TextUtils.isEmpty(contentText)) {
            insertCompanyInfoToLayout(contentText)
            showSoft()
        }
    }

    // Adds the company row: the trimmed company label (empty when there is no company template)
    // followed by the details in #333333. EmptyTextListener becomes the row's only filter. Its
    // delete callback removes the row, hides the search box, resets the chip and the count, and
    // restores the placeholder when no rows remain and the description area is hidden.
    private fun insertCompanyInfoToLayout(contentText: String?) {
        if (!TextUtils.isEmpty(contentText)) {
            val inflater = LayoutInflater.from(requireContext())
            val demandDesItemView = inflater.inflate(
                com.telnoren.lite.R.layout.new_demand_des_item,
                ll_label_container, false
            )
            val labelPrefix = comapnyTemplate?.label?.trim()?.toString() ?: ""
            val editText =
                demandDesItemView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val allText = labelPrefix + contentText
            val spannableString = SpannableStringBuilder(allText)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                labelPrefix.length,
                allText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            editText.text = spannableString
            val emptyTextListener = EmptyTextListener()
            emptyTextListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
                override fun callBackEvent() {
                    ll_label_container.removeView(demandDesItemView)
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                }
            })
            editText.filters = arrayOf<InputFilter>(emptyTextListener)
            // The count is the whole row length, label included. Example: a 5-character label and
            // 40 characters of details give 45.
            numberTextCountTypeTwo = editText.length()
            showInputCount()
            editText.requestFocus()
            ll_label_container.addView(demandDesItemView)
        }
    }

    // Searches enterprises by keyword, asking for page 1 with 15 results. Results replace the
    // list, and an empty or missing list clears it. A failure keeps the old results. The loading
    // overlay is shown by the start callback and hidden by the end callback.
    private fun goSearch(keyword: String? = null) {
            Tina.build()
                .call(EnterpriseSearchRequest().apply {
                    this.keyword = keyword;need = 0;pageSize = 15;page = 1
                })
                .callBack(object :
                    TinaSingleCallBack<EnterpriseSearchResponse> {
                    override fun onSuccess(data: EnterpriseSearchResponse) {
                        if (data.data?.list!=null && data.data?.list!!.size>0){
                            companyCorrelationDatas?.clear()
                            companyCorrelationDatas?.addAll(data.data?.list!!)
                            companyCorrelationAdapter.notifyDataSetChanged()
                        }else{
                            companyCorrelationDatas?.clear()
                            companyCorrelationAdapter.notifyDataSetChanged()
                        }
                    }
                    override fun onFail(exception: TinaException) {
                    }
                })
                .startCallBack {
                    showLoading()
                }
                .endCallBack {
                    hideLoading()
                }
                .request(); //发起请求
    }

    // Asks for storage write permission before opening the document picker; a denial only shows a
    // toast. The picker accepts any MIME type and only openable documents. Its result arrives in
    // onActivityResult under request code 10002, and a failure to start it is ignored.
    private fun openSystemFolder() {
        HiPermission.create(requireContext())
            .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object :
                PermissionCallback {
                override fun onFinish() {
                }

                override fun onClose() {

                }

                override fun onDeny(permission: String, position: Int) {
                    ZbjToast.show(
                        requireContext(),
                        "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                    )
                }

                override fun onGuarantee(permission: String, position: Int) {
                    try {
                        val intent: Intent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "*/*"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        startActivityForResult(
                            intent, 10002
                        )
                    } catch (e: Exception) {

                    }

                }
            })
    }

    // Handles two requests. For 10002 with RESULT_OK, it resolves the picked Uri to a file path,
    // rejects unsupported formats, shows llLoading and starts the upload. llLoading is hidden here
    // only when the path is empty or an exception occurs. For DEMAND_CHANGEIDENTITY_FORRESULT_CODE
    // with RESULT_OK, the host activity is finished.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10002){
            if (resultCode == RESULT_OK) {
                // 获取文件的Uri
                try {
                    val uri = data!!.data
                    // 客服端获取文件的真实路径
                    var filePath: String? = null

                    // API levels above 19 resolve the path through getPath; older levels use
                    // getRealPathFromURI.
                    filePath = if (Build.VERSION.SDK_INT > 19) {
                        FileUri2PathUtils.getPath(requireContext(), uri)
                    } else {
                        FileUri2PathUtils.getRealPathFromURI(requireContext(), uri)
                    }

                    // A null path fails the non-null assertion and lands in the catch below, which
                    // shows the "无法获取文件" toast and hides llLoading.
                    if (!getSupportFileFormat(filePath!!)){
                        ZbjToast.show(requireContext(),"暂不支持该文件格式")
                        return
                    }
                    view!!.findViewById<LinearLayout>(com.telnoren.lite.R.id.llLoading)?.visibility = View.VISIBLE
                    // The upload listener receives the picked path and this dialog. The path is
                    // checked for emptiness only after the listener is built; an empty path shows
                    // a toast and hides llLoading again.
                    val fileUploadTools = FileUploadTools(
                        requireContext(),
                        DemandDesV6DialogUploadListener(Ref.ObjectRef<String>().apply { element = filePath }, this),
                        null
                    )
                    if (!TextUtils.isEmpty(filePath)){
                        fileUploadTools.upload2Qiniu(filePath)
                    }else{
                        ZbjToast.show(requireContext(),"无法获取文件")
                        view!!.findViewById<LinearLayout>(com.telnoren.lite.R.id.llLoading)?.visibility = View.GONE
                    }
                }catch (e:Exception){
                    ZbjToast.show(requireContext(),"无法获取文件")
                    view!!.findViewById<LinearLayout>(com.telnoren.lite.R.id.llLoading)?.visibility = View.GONE
                    e.printStackTrace()
                }

            }
        }else if (requestCode == DEMAND_CHANGEIDENTITY_FORRESULT_CODE){
            if (resultCode == RESULT_OK){
                requireActivity().finish()
            }
        }
    }

    internal fun getImgByExt(ext: String): Boolean {
        val EXT = ".$ext"
        val FILE_TYPE_JPEG = ".jpeg"
        val FILE_TYPE_XLS = ".xls"
        val FILE_TYPE_XLSX = ".xlsx"
        val FILE_TYPE_BMP = ".bmp"
        val FILE_TYPE_GIF = ".gif"
        val FILE_TYPE_JPG = ".jpg"
        val FILE_TYPE_MP3 = ".mp3"
        val FILE_TYPE_MP4 = ".mp4"
        val FILE_TYPE_PDF = ".pdf"
        val FILE_TYPE_PNG = ".png"
        val FILE_TYPE_PSD = ".psd"
        val FILE_TYPE_RAR = ".rar"
        val FILE_TYPE_DOC = ".doc"
        val FILE_TYPE_DOCX = ".docx"
        val FILE_TYPE_ZIP = ".zip"

        if (EXT.endsWith(FILE_TYPE_BMP)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_XLS) || EXT.endsWith(FILE_TYPE_XLSX)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_GIF)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_JPEG) || EXT.endsWith(FILE_TYPE_JPG)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_MP3)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_MP4)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_PDF)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_PNG)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_PSD)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_RAR)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_DOC) || EXT.endsWith(FILE_TYPE_DOCX)) {
            return true
        } else if (EXT.endsWith(FILE_TYPE_ZIP)) {
            return true
        }
        return true
    }

    // Rejects names ending in lowercase ".flac" and accepts everything else, so ".FLAC" passes.
    private fun getSupportFileFormat(ext: String): Boolean {
        if (ext.endsWith(".flac")) {
            return false
        }
        return true
    }


    /**
     * 插入到适配器
     */
    fun insertIntoAdapter() {
        // Copies the draft's existing files into fileAdapter, keeping those that getImgByExt
        // accepts. Each file needs a non-null fileExt. Nothing is added when the list is null or
        // no file passes.
        val fileList: MutableList<PublishReqDTOX.File> = mutableListOf()
        val filePathList: MutableList<String> = mutableListOf()
        submitBaseDto?.let {
            it.fileList?.let {
                var iterator = it.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    if (getImgByExt(value.fileExt!!)) {
                        fileList.add(value)
                    }
                }
            }
        }
        if (fileList.size > 0) {
            fileAdapter.add(fileList)
        }
    }


    // Restyles the company chip, taken as tag_lay's last child. Its first child must be a
    // RelativeLayout holding an ImageView at index 0 and a TextView at index 1. true gives the
    // orange highlight with the insert_company_choiced icon; false gives the grey look with the
    // insert_company icon.
    private fun labelUI(status: Boolean, ivType: Int) {
        //默认插入到末尾
        val layout = this.tag_lay.getChildAt(this.tag_lay.childCount - 1) as LinearLayout
        val cardViewAdd = layout.getChildAt(0) as RelativeLayout
        val cardView = cardViewAdd
        val tv = cardView.getChildAt(1) as TextView
        val iv = cardView.getChildAt(0) as ImageView
        if (status) {
            cardView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv.setTextColor(ContextCompat.getColor(this.requireContext(), R.color._ff6900))
            var bitmap = BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)
            if (bitmap != null) {
                iv.setImageBitmap(bitmap)
            }
        } else {
            cardView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
            tv.setTextColor(ContextCompat.getColor(this.requireContext(), R.color._444860))
            var bitmap = BitmapFactory.decodeResource(resources, R.drawable.insert_company)
            if (bitmap != null) {
                iv.setImageBitmap(bitmap)
            }
        }
    }


    // Moves focus to the end of the last row and opens the keyboard. With no rows, it focuses the
    // description and opens the keyboard only when the description has text.
    fun fetchLastFocus() {
        var isHaveLabel: Boolean = false
        if (ll_label_container.childCount > 0) {
            isHaveLabel = true
            var layout = this.ll_label_container.getChildAt(this.ll_label_container.childCount - 1) as RelativeLayout
            var editText = layout.getChildAt(0) as EditText
            //焦点后移
            if (this.ll_label_container.childCount >= 1) {
                var layout = this.ll_label_container.getChildAt(this.ll_label_container.childCount - 1) as RelativeLayout
                var editText = layout.getChildAt(0) as EditText
                editText.requestFocus()
                editText.setSelection(editText.text.length)
            }
        }
        if (isHaveLabel) {
            showSoft()
        } else {
            var have = step_view_1_desc.text.toString()
            if (have.isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }

        }
    }

    //回填已输入的内容
    fun fillHaveInputContent() {
        // Replays contentTemplateVOS into the views. Plain inserts become the description text,
        // and a later insert replaces an earlier one. descriptionTemplate entries re-mark their
        // chip and recreate their row, and an infoAppends entry matching the company template
        // recreates the company row. tmpList starts as a copy and loses each handled entry; what
        // remains is merged into the description at the end.
        tv_mainboy.visibility = View.GONE
        var tmpList: MutableList<ContentTemplateVOS> = arrayListOf()
        contentTemplateVOS?.let {
            for (str in it) {
                tmpList.add(str)
            }
        }
        contentTemplateVOS?.let {
            loop@ for (vos in it) {
                if (vos.insert != null && vos.insert!!.isNotEmpty() && vos.insert != "\n") {
                    //上半部分输入框处理
                    step_view_1_desc.visibility = View.VISIBLE
                    // When an insert's last character is a newline, every newline in it is
                    // removed; otherwise the insert is shown as is. Example: "a\nb\n" becomes
                    // "ab", while "a\nb" stays unchanged.
                    if (vos.insert!!.lastIndexOf("\n") != -1 && vos.insert!!.lastIndexOf("\n") == (vos.insert!!.length - 1)) {
                        step_view_1_desc.setText(vos.insert!!.replace("\n", ""))
                        step_view_1_desc.setSelection(step_view_1_desc.text.length)
                    } else {
                        step_view_1_desc.setText(vos.insert)
                        step_view_1_desc.setSelection(vos.insert!!.length)
                    }
                    tmpList.remove(vos)
                } else if (vos.template?.blotName != null && vos.template?.blotName == "descriptionTemplate") {
                    // The entry's template id is compared as text with each label template id. A
                    // matching id removes the entry from tmpList even when no chip with that
                    // btnText is found.
                    labelTemplateList?.let {
                        for (value in it) {
                            if ("${value.id}" == vos.template?.id!!) {
                                //标签处理
                                for (index in 0..this.tag_lay.childCount - 2) {
                                    val layout = this.tag_lay.getChildAt(index) as LinearLayout
                                    val cardTexView = layout.getChildAt(2) as RelativeLayout
                                    val tvLabel = cardTexView.getChildAt(0) as TextView
                                    if (tvLabel.text == value.btnText) {
                                        val layout = this.tag_lay.getChildAt(index) as LinearLayout
                                        layout.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                        tvLabel.setTextColor(ContextCompat.getColor(this.requireContext(), R.color._ff6900))
                                        value.mark = true
                                        insertToLayout(value.label!!.trim(), value.id!!, null, vos.template?.contentText)
                                        break
                                    }
                                }
                                tmpList.remove(vos)
                            }
                        }
                    }
                } else if (vos.template?.blotName != null && vos.template?.blotName == "infoAppends") {
                    // The company row is rebuilt only when the entry's id matches the company
                    // template id, but the entry is removed from tmpList either way.
                    if (comapnyTemplate != null && vos.template?.id == "${comapnyTemplate?.id}") {
                        labelUI(true, ivType = 1)
                        isCompanyClicked = true
                        vos.template?.text?.let {
                            if (it.isNotEmpty()) {
                                // The stored text starts with the company label, so that many
                                // characters are cut before the row is reinserted;
                                // insertCompanyInfoToLayout puts the current label back in front.
                                var substring = it.substring(comapnyTemplate?.label!!.trim().length, it.length)
                                insertCompanyInfoToLayout(substring)
                            }

                        }
                    }
                    tmpList.remove(vos)
                }
            }
        }
        //剩余未处理的内容拼接到上半部分输入框
        if (tmpList.size > 0) {
            // Leftover entries are appended to the description text. Each entry with a blotName
            // adds a newline when the buffer is non-empty, but only descriptionTemplate entries
            // add their text and contentText. Entries without a blotName add nothing.
            var buf: StringBuffer = StringBuffer()
            //首先写入上半部分输入框
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                buf.append(step_view_1_desc.text.toString())
            }
            for (vos in tmpList) {
                if (vos.template?.blotName != null) {
                    if (buf.length > 0) {
                        buf.append("\n")
                    }
                    if (vos.template?.blotName == "descriptionTemplate") {
                        buf.append(vos.template?.text ?: "")
                        buf.append(vos.template?.contentText ?: "")
                    }
                }
            }
            if (buf.length > 0) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(buf.toString())
                step_view_1_desc.setSelection(buf.toString().length)
            }
        }
        showInputCount()
    }


    // Validates the collected input and reports the result through callBackStatus, in some cases
    // only after a network check. On success, it writes the content and the current file list into
    // submitBaseDto. The total is the description count plus the company count plus every template
    // count.
    private fun allowNext(callBackStatus: (Boolean) -> Unit) {
        var inputTextCount = numberTextCountTypeOne + numberTextCountTypeTwo
        val sparseIntArray = numberTextCountLabels
        val sparseIntArraySize = sparseIntArray.size()
        for (i in 0 until sparseIntArraySize) {
            inputTextCount += sparseIntArray.valueAt(i)
        }

        // Nothing typed and no files attached still passes, with the content and file list emptied.
        if (inputTextCount <= 0 && fileAdapter.dataList?.size == 0) {
            submitBaseDto?.content = ""
            submitBaseDto?.fileList?.clear()
            callBackStatus.invoke(true)
        } else if (inputTextCount > 1000) {
            // Over 1000 characters, the error replaces the counter and the callback gets false;
            // exactly 1000 passes this check.
            tv_desc_error.text = "任务内容最长不能超过1000字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")

            callBackStatus.invoke(false)
        } else {
            // fetchAllContent rebuilds contentTemplateVOS and allContent from the views before the
            // sensitive-word check.
            fetchAllContent()
            if (!TextUtils.isEmpty(allContent)) {
                Tina.build().call(
                    SensitiveWordCheckRequest().apply { content = allContent }
                ).callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                    override fun onSuccess(response: SensitiveWordResponse) {
                        // A non-null keyWords list means the text was flagged, so the error line
                        // replaces the counter before the branch is chosen.
                        if (response.data?.keyWords != null) {
                            tv_desc_error.visibility = View.VISIBLE
                            ll_text_count_container.visibility = View.GONE
                            // A first keyword of type "5" leads to a prompt instead of blocking.
                            // Confirming stores the content in tempContent, so a later attempt
                            // whose collected content equals tempContent skips the prompt and
                            // proceeds.
                            if(response.data?.keyWords!!.size >= 1 && response.data?.keyWords!![0].preCheckType!=null && response.data?.keyWords!![0].preCheckType.equals("5")) {
                                // For content that is new, a prompt is shown and the callback is
                                // not invoked, so the dialog stays open. The prompt's second
                                // button stores the content in tempContent; pressing Save again
                                // with unchanged text then takes the else branch below.
                                if(allContent != tempContent){//非同一内容再次发布，则弹窗
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(
                                        isShowTitle = true,
                                        title = if (response.data?.keyWords!![0].content != null) response.data?.keyWords!![0].content!! else "",
                                        content = "请确认你是否想入驻猪八戒平台成为在线人才？",
                                        leftBtn = "成为人才",
                                        rightBtn = "继续发布任务",
                                        leftClickListener = View.OnClickListener {
                                            Routers.open(this@DemandDesV6Dialog.context, "zbj://telnoren.com/seller/main?position=0")
                                        },
                                        okClickListener = View.OnClickListener {
                                            tempContent = allContent
                                        })
                                } else {
                                    // The content matches the confirmed content, so this proceeds
                                    // like an unflagged check: submitBaseDto.fileList is replaced
                                    // with fileAdapter's files and content is set to allContent.
                                    tv_desc_error.visibility = View.GONE

                                    if (submitBaseDto?.fileList == null) {
                                        submitBaseDto?.fileList = ArrayList()
                                    }
                                    submitBaseDto?.fileList!!.clear()
                                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                                    }
                                    submitBaseDto?.content = allContent
                                    callBackStatus.invoke(true)
                                }
                            } else {
                                // Any other flag: the first keyword's content becomes the error
                                // text (a generic message when it is null), the keyboard is
                                // requested, and the callback gets false.
                                tv_desc_error.text = if (response.data?.keyWords!!.size >= 1 && response.data?.keyWords!![0].content != null) response.data?.keyWords!![0].content!! else "任务描述涉及敏感词，请修改后发布"
                                showSoft()
                                callBackStatus.invoke(false)
                            }
                        } else {
                            tv_desc_error.visibility = View.GONE

                            if (submitBaseDto?.fileList == null) {
                                submitBaseDto?.fileList = ArrayList()
                            }
                            submitBaseDto?.fileList!!.clear()
                            if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                            }
                            submitBaseDto?.content = allContent
                            callBackStatus.invoke(true)
                        }
                    }

                    // A failed request blocks saving and shows no message.
                    override fun onFail(exception: TinaException) {
                        callBackStatus.invoke(false)
                    }
                })
                    .request()


            } else {
                // There is no text to check, so attached files alone are enough to pass. The
                // content field is cleared.
                if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                    if (submitBaseDto?.fileList == null) {
                        submitBaseDto?.fileList = ArrayList()
                    }
                    submitBaseDto?.fileList!!.clear()
                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                    }
                    submitBaseDto?.content = ""
                    callBackStatus.invoke(true)
                } else {
                    ZbjToast.show(requireContext(), "请输入需求描述")
                    callBackStatus.invoke(false)
                }
            }

        }
    }

    // Hides any error line, shows the counter container, writes "total/1000", then requests a
    // score update. Example: a description of 120, a company row of 45 and template rows of 30 and
    // 0 give "195/1000".
    internal fun showInputCount() {
        if (tv_desc_error.visibility == View.VISIBLE) {
            tv_desc_error.visibility = View.GONE
        }
        if (ll_text_count_container.visibility != View.VISIBLE) {
            ll_text_count_container.visibility = View.VISIBLE
        }

        var inputTextCount = numberTextCountTypeOne + numberTextCountTypeTwo
        val sparseIntArray = numberTextCountLabels
        val sparseIntArraySize = sparseIntArray.size()
        for (i in 0 until sparseIntArraySize) {
            inputTextCount += sparseIntArray.valueAt(i)
        }
        tv_input_count.text = "$inputTextCount/1000"
        upDateAttractionScore()
    }
    // Set together with comapnyTemplate in fillLabels; fetchAllContent uses this field to
    // recognise the company row.
    private var companyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    /**
     * Collects the description text and the label entries into contentTemplateVOS
     * and returns the combined content joined with "<br>".
     */
    fun fetchAllContent(): String {
        // Clears and refills contentTemplateVOS in place, creating it when null; otherwise it must
        // be an ArrayList. The description is included only while ll_zhenwen is visible. Each row
        // in ll_label_container becomes one entry and one "<br>"-separated piece of allContent.
        if (contentTemplateVOS == null) {
            contentTemplateVOS = ArrayList()
        }
        (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
        val buffer = StringBuffer()
        if (ll_zhenwen.visibility == View.VISIBLE) {
            val text: CharSequence? = step_view_1_desc.text
            if (!text.isNullOrEmpty()) {
                val vos = ContentTemplateVOS()
                // Runs of "#" are removed from the trimmed description, and the rest is parsed as
                // HTML and kept as plain text. Example: "##需求 <b>A</b>" becomes "需求 A".
                val pattern = Pattern.compile("(#+)")
                vos.insert = HtmlCompat.fromHtml(
                    pattern.matcher(step_view_1_desc.text.toString().trim()).replaceAll(""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
                buffer.append(vos.insert).append("<br>")
            }
        }
        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                val vos = ContentTemplateVOS()
                vos.template = ContentTemplateVOS.Template()
                val etContent = (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText
                buffer.append(etContent.text.toString()).append("<br>")
                if (companyTemplate != null &&
                    etContent.text.toString().startsWith(companyTemplate?.label!!.trim())
                ) {
                    // company info entry: the label followed by the user's text
                    val label = companyTemplate?.label!!.trim()
                    // The company entry stores the label plus the typed text in text; its id falls
                    // back to "2" when the template has none.
                    val content = etContent.text.subSequence(label.length, etContent.text.length).toString()
                    vos.template!!.id =
                        if (companyTemplate!!.id != null) companyTemplate?.id.toString() else "2"
                    vos.template!!.text = label + content
                    vos.template!!.blotName = "infoAppends"
                } else {
                    val templates = labelTemplateList
                    if (templates != null) {
                        // Template rows are matched by label prefix. The loop does not stop at the
                        // first match, so when several labels prefix a row, the last one in the
                        // list wins. A row matching no label is still added, with an empty
                        // template.
                        for (template in templates) {
                            if (template.label != null) {
                                if (etContent.text.toString().startsWith(template.label!!.trim())) {
                                    val content = etContent.text.subSequence(
                                        template.label!!.trim().length,
                                        etContent.text.length
                                    ).toString()
                                    vos.template!!.id = template.id!!.toString()
                                    vos.template!!.text = template.label
                                    vos.template!!.contentText = content
                                    vos.template!!.blotName = "descriptionTemplate"
                                }
                            }
                        }
                    }
                }
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
            }
        }
        // The trailing "<br>" is cut off. Example: description "abc" and one row "要求：x" give
        // "abc<br>要求：x"; no description and no rows give an empty string.
        allContent = if (buffer.isNotEmpty()) {
            if (buffer.lastIndexOf("<br>") != -1) {
                buffer.substring(0, buffer.lastIndexOf("<br>"))
            } else {
                buffer.toString()
            }
        } else {
            ""
        }
        return allContent ?: ""
    }

    /**
     * 添加loading图层
     */
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        // Creates the overlay for the host activity; the flag and 45 are passed on to initLoading.
        mPerspectiveLoading = PerspectiveLoading(requireActivity())
        mPerspectiveLoading?.initLoading(isNeedToMinusTitleHeight, 45)
    }

    /**
     * 展示loading
     */
    fun showLoading() {
        // Creates the overlay on demand when addLoading has not run yet, then shows it.
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading?.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    /**
     * 关闭loading窗
     */
    fun hideLoading() {
        mPerspectiveLoading?.hideLoading()
    }

    /**
     * 更新吸引力分数
     */
    private fun upDateAttractionScore() {
        // Throttles score updates by setting the stamp one second into the future, so the next
        // update runs only more than 2000 ms later. Example: a call at t = 10000 stores 11000; a
        // call at 12500 runs, while one at 12000 does not. fetchAllContent here also rewrites
        // contentTemplateVOS and allContent.
        if (System.currentTimeMillis() - currentTimeMillis > 1000) {
            currentTimeMillis = System.currentTimeMillis() + 1000
            var tempAllcontent = fetchAllContent()
            // The content is collected now and scored 800 ms later, using the file count at that
            // later moment.
            Handler().postDelayed({
                AttractionScoreUtil().getScoreLevel(
                    1, 0,
                    submitBaseDto?.baseCategoryName,
                    submitBaseDto?.demandTitle,
                    tempAllcontent,
                    if (submitBaseDto?.fileList != null) submitBaseDto?.fileList!!.size else 0
                ) {
                }
            }, 800)
        }
    }
}
