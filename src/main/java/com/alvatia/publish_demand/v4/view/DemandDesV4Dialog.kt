/*
 * A full-screen dialog for editing a demand's description. The description is built from a
 * free-text body, rows inserted from category template chips, an optional company-information row
 * and an optional property row, plus up to five attachments. On creation it snapshots the editable
 * fields of the passed PublishReqDTOX, loads the category's chips and task config through Tina,
 * and rebuilds earlier rows from contentTemplateVOS. Each edit updates per-source character
 * counters, which showInputCount sums into an "N/1000" display. Saving runs allowNext, which
 * checks length, joins every row into allContent and runs a sensitive-word check before writing
 * content and files back into submit; closing restores the snapshot instead.
 */
package com.alvatia.publish_demand.v4.view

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
import com.telnoren.lite.R
import com.telnoren.platform.widget.PerspectiveLoading
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import android.content.Context
import android.text.Html
import android.view.inputmethod.InputMethodManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.alvatia.utils.TextListener
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.EmptyTextListener
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.utils.FileUri2PathUtils
import kotlin.jvm.internal.Ref
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse

/**
 * submit is edited in place: its editBaseDto and editEmployerDto objects are written directly, so
 * changes are visible to whoever holds the same PublishReqDTOX. contentTemplateVOS is cleared and
 * refilled through casts to ArrayList, so a caller must pass an ArrayList or the close and save
 * paths throw.
 */
class DemandDesV4Dialog(
    var submit: PublishReqDTOX? = null,
    var allConfigData: FacilitatorConfigResponse.Data? = null,
    var contentTemplateVOS: List<ContentTemplateVOS>? = null,
    var callBack: () -> Unit = {}
) : DialogFragment() {

    override fun onStart() {
        super.onStart()
        // Runs on each start, after the dialog window exists, so the window stretches to the whole
        // screen instead of the dialog's default wrapped size.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the no-title flag and the
        // bottom-sheet theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog_from_bottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView has to be assigned before initView, because every view lookup there goes
        // through it.
        rootView = inflater.inflate(R.layout.dialog_demand_des_v4, container, false)
        initView()
        return rootView
    }

    // Binds every view first, then initData, then the listeners; initData already uses the
    // adapters and views bound here, so reordering these calls leaves lateinit fields unset.
    private fun initView() {
        ll_close = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_close) as LinearLayout
        tv_demand_buttom_save = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_demand_buttom_save) as TextView
        noScroll_files = rootView.findViewById<View>(com.telnoren.parttime.R.id.noScroll_files) as NoScrollRecyclerView
        rl_company_correct = rootView.findViewById<View>(com.telnoren.parttime.R.id.rl_company_correct) as RecyclerView
        tv_mainboy = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_mainboy) as TextView
        et_company_name = rootView.findViewById<View>(com.telnoren.parttime.R.id.et_company_name) as EditText
        iv_close_filter_conpany =
            rootView.findViewById<View>(com.telnoren.parttime.R.id.iv_close_filter_conpany) as ImageView
        layout_affix = rootView.findViewById<View>(com.telnoren.parttime.R.id.layout_affix) as LinearLayout
        step_view_1_desc = rootView.findViewById<View>(com.telnoren.parttime.R.id.step_view_1_desc) as EditText
        ll_company_correlate = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_company_correlate) as LinearLayout
        ll_label_container = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_label_container) as LinearLayout
        ll_zhenwen = rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_zhenwen) as LinearLayout
        tag_lay = rootView.findViewById<View>(com.telnoren.parttime.R.id.tag_lay) as MyQMUIFloatLayout
        tv_desc_error = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_desc_error) as TextView
        ll_text_count_container =
            rootView.findViewById<View>(com.telnoren.parttime.R.id.ll_text_count_container) as LinearLayout
        tv_input_remind = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_input_remind) as TextView
        tv_input_count = rootView.findViewById<View>(com.telnoren.parttime.R.id.tv_input_count) as TextView
        rl_demand_buttom_save = rootView.findViewById<View>(com.telnoren.parttime.R.id.rl_demand_buttom_save) as RelativeLayout
        view_space_bottom = rootView.findViewById(R.id.view_space_bottom)
        initData()
        setLinstener()
    }

    // Company chip config from the last fillLabels call, or null when the category has none; its
    // trimmed label is the prefix that identifies the company row in ll_label_container.
    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    //模版
    private var labelTemplateList: MutableList<PublishDemandDesV3Response.Template>? = null     //文案模版
    // Inflated root of the dialog; set once in onCreateView and used for every findViewById in
    // initView.
    private lateinit var rootView: View

    // <editor-fold defaultstate="collapsed" desc="弹窗">

    lateinit var step_view_1_desc: EditText  //需求描述

    private lateinit var layout_affix: LinearLayout

    private lateinit var rl_demand_buttom_save: RelativeLayout

    private lateinit var tag_lay: MyQMUIFloatLayout
    private lateinit var tv_desc_error: TextView

    private lateinit var ll_text_count_container: LinearLayout

    private lateinit var tv_input_count: TextView
    private lateinit var tv_input_remind: TextView
    // Snapshot of contentTemplateVOS taken in fillLabels, copied back on close so that a failed
    // save, which rewrites contentTemplateVOS, leaves the caller's list unchanged.
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = ArrayList()
    private var mPerspectiveLoading: PerspectiveLoading? = null

    // First entry of the response's iprAppend list, or null when the list is missing or empty; its
    // trimmed label prefixes the property row.
    var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null


    /*** 关联公司布局*/
    private var isCompanyClicked: Boolean? = null
    // These close* fields hold the employer and content values read in fillData, and the close
    // button writes them back into the DTOs.
    private var closeCompanyIndustry: String? = null
    private var closeEntityCods: String? = null
    private var closeEentityCompanyId: String? = null
    // True while the property row is present; null or false means the chip is off.
    var isPropertyClicked: Boolean? = null
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany:ImageView//未搜到关联主体时 关闭选项


    private lateinit var rl_company_correct: androidx.recyclerview.widget.RecyclerView//关联主体公司列表

    companion object {
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

    lateinit var fileAdapter: FileAdapter
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    // The same list instance is handed to CompanyAdapter, so search results are applied by
    // clearing and refilling it in place and then calling notifyDataSetChanged.
    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>? = ArrayList()

    // Character count of the body field step_view_1_desc, updated by its TextWatcher.
    private var numberTextCountTypeOne: Int = 0

    // Length of the company row including its label prefix; zeroed when that row is removed.
    private var numberTextCountTypeTwo: Int = 0

    // Length of the property row including its label prefix; zeroed when that row is removed.
    private var numberTextCountTypeThree: Int = 0

    /*** 记录期望输入框字数标签*/
    private lateinit var numberTextCountLabels: SparseIntArray
    // The allContent the user confirmed in the precheck-type "5" dialog; a later save with
    // identical content skips that dialog.
    var tempContent: String? = null
    private lateinit var ll_close: LinearLayout

    /*** 标签信息容器*/
    private lateinit var ll_label_container: LinearLayout

    // 相关企业
    private lateinit var tv_mainboy: TextView

    private lateinit var tv_demand_buttom_save:TextView//保存

    /*** 期望服务介绍*/
    private lateinit var ll_zhenwen: LinearLayout
    private lateinit var view_space_bottom: View
    private lateinit var ll_company_correlate: LinearLayout

    private lateinit var noScroll_files: NoScrollRecyclerView

    // Points at submit's editBaseDto; content and fileList are written here only when a save
    // passes allowNext.
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null

    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    // All rows joined with "<br>", built by fetchAllContent and sent for the sensitive-word check.
    var allContent:String? = null

    // Category id whose chips were last loaded; set only when fetLabels gets data back.
    private var lastCategoryId: Int? = null

    private var closeEmployerName:String? = null

    private var closeEmployerType:Int? = null

    private var closefileList:MutableList<PublishReqDTOX.File>? = null

    private var closeContent:String? = null

    /** 初始化操作*/
    private fun initData() {

        // The snapshots are recreated on each initData, so a recreated view starts from fresh
        // empty lists before fillData copies into them.
        closeContentTemplateVOS= ArrayList<ContentTemplateVOS>()
        closefileList=ArrayList<PublishReqDTOX.File>()

        // Hides the bottom save bar and its spacer while the soft keyboard is up, so the bar does
        // not sit above the keyboard over the input.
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

        // CompanyAdapter receives this dialog and the companyCorrelationDatas instance itself, so
        // the list must never be reassigned after this line or the adapter keeps showing the old
        // one.
        companyCorrelationAdapter=CompanyAdapter(this,requireContext(),companyCorrelationDatas!!)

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

        // Both DTOs are taken by reference from submit, and later writes through them change
        // submit directly.
        submitBaseDto=submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitEmployerDto=submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto


        closeContent=submitBaseDto?.content
        closeEntityCods =submitEmployerDto?.entityCods
        closeEentityCompanyId =submitEmployerDto?.entityCompanyId
        closeCompanyIndustry =submitEmployerDto?.companyIndustry
        closeEmployerName =submitEmployerDto?.employerName
        closeEmployerType =submitEmployerDto?.employerType

        // Files are copied into the close snapshot before being shown, so closing without saving
        // can put the original list back.
        if(submitBaseDto?.fileList!=null&&submitBaseDto!!.fileList!!.size>0){
            (closefileList as ArrayList<PublishReqDTOX.File>).addAll(submitBaseDto!!.fileList!!)
            insertIntoAdapter()
        }

        // Chips and config are loaded only when a category id is set and differs from the last one
        // loaded; lastCategoryId starts null, so the first call with a category always fetches.
        if(submitBaseDto?.baseCategory1Id!=null){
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

            // Files are restored only when the snapshot had any; the list is cleared and refilled
            // in place, so fileList must be non-null and an ArrayList here or the cast throws.
            if(closefileList!!.size>0){
                submitBaseDto?.fileList?.clear()
                (submitBaseDto?.fileList!! as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
            }
            // contentTemplateVOS is refilled from the snapshot because fetchAllContent clears and
            // rewrites it on each save attempt, including ones that fail.
            if(closeContentTemplateVOS!!.size>0){
                (contentTemplateVOS!! as ArrayList<ContentTemplateVOS>).clear()
                (contentTemplateVOS!! as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
            }

            // Reassigns the same DTO references into submit; the edits above have already been
            // applied to them in place.
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto=submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto=submitEmployerDto

            dismiss()
        }

        //========================保存=================================
        tv_demand_buttom_save.setOnClickListener {
            // allowNext may answer later from a network callback; only a true result dismisses,
            // and on false the dialog stays open with tv_desc_error explaining why.
            allowNext { isAllow ->
                if (isAllow) {
                    dismiss()
                }
            }
        }

        //=========================显示描述输入框===============================
        tv_mainboy.setOnClickListener {
            // tv_mainboy is a placeholder; tapping it swaps in the real body field, focuses it and
            // asks for the keyboard.
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.requestFocus()
            showSoft()
            tv_mainboy.visibility = View.GONE

        }

        /**
         * 输入框中的内容变化时回调
         */
        et_company_name.addTextChangedListener(object : TextWatcher {
            // Searches on every non-empty change; an empty text starts no request, so clearing the
            // field leaves the current result list as it was.
            override fun afterTextChanged(s: Editable?) {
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
            // Setting empty text fires afterTextChanged with an empty value, which starts no
            // search.
            et_company_name.setText("")
        }

        layout_affix.setOnClickListener { onInsertFileClick(it) }

        // Keeps numberTextCountTypeOne equal to the body length; an empty body resets it to 0 and
        // still refreshes the counter.
        step_view_1_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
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

    /**
     * 清除内容
     */
    private fun onClearCompanyClick(view: View) {
        et_company_name.setText("")
        et_company_name.clearFocus()
        companyCorrelationDatas?.clear()
        companyCorrelationAdapter.notifyDataSetChanged()
        ll_company_correlate.visibility = View.GONE
        labelUI(status = false, ivType = 1)
        isCompanyClicked = false
        if (ll_label_container.childCount == 0) {
            if (ll_zhenwen.visibility == View.VISIBLE && !TextUtils.isEmpty(step_view_1_desc.text.trim())) {
                fetchLastFocus()
                return
            }
            ll_zhenwen.visibility = View.VISIBLE
            tv_mainboy.visibility = View.VISIBLE
            step_view_1_desc.visibility = View.GONE
        }
        fetchLastFocus()
    }

    /**
     * 插入附件
     */
    private fun onInsertFileClick(view: View) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "insertFile", null
            )
        )
        // The limit is checked against what the adapter currently shows, so five files already
        // listed block the picker; a null list counts as 0.
        if ((fileAdapter?.getDataList()?.size ?: 0) < 5) {
            openSystemFolder()
        } else {
            ZbjToast.show(requireContext(), "最多5个附件")
        }
    }

    // publishMode 1, 2 and 5 map to the three model names; any other value, including null, falls
    // back to "bid". Example: publishMode 2 sends model "pitch" with the current baseCategory1Id.
    private fun getEditTaskConfig(callback: (() -> Unit) = {}) {
        val model = when (submitBaseDto?.publishMode) { // 1,2,5
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        Tina.build().call(EditTaskConfigRequest().apply {
            this.categoryId = submitBaseDto?.baseCategory1Id
            this.model = model
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                response.data?.list?.takeIf { it.isNotEmpty() }?.let {
                    it.forEach {
                        // The return inside forEach leaves onSuccess, so only the first type "12"
                        // entry is used; its subTitle is parsed as HTML into the placeholder hint,
                        // and an empty subTitle keeps the current hint.
                        if (it.type == "12") {
                            if (!TextUtils.isEmpty(it.subTitle)){
                                tv_mainboy.hint = Html.fromHtml(it.subTitle)
                            }
                            return
                        }
                    }
                }
            }

            override fun onFail(exception: TinaException) {
                // Only a non-empty error message is shown; otherwise the failure passes without
                // feedback.
                if (!exception.errorMsg.isNullOrEmpty()) {
                    ZbjToast.show(requireContext(), exception.errorMsg)
                }
            }
        }).request()
    }
    fun fetLabels() {
        // A missing or non-positive category id sends no request, so no chips are built.
        if (submitBaseDto?.baseCategory1Id == null || submitBaseDto?.baseCategory1Id!! <= 0)
            return
        Tina.build().call(PublishDemandDesV3Request().apply {
            categoryId = submitBaseDto?.baseCategory1Id!!.toString()
        }).callBack(object : TinaSingleCallBack<PublishDemandDesV3Response> {
            override fun onSuccess(response: PublishDemandDesV3Response) {
                response.data?.let {
                    // The category is recorded only when data arrives, so a failed or empty
                    // response lets the next fillData try again; failures are otherwise ignored.
                    lastCategoryId = submitBaseDto?.baseCategory1Id
                    fillLabels(it)
                }
            }

            override fun onFail(msg: TinaException) {
            }
        }).request()
    }
    // isDelayed false shows the keyboard at once; null or true posts it 50 ms later, so focus set
    // just before the call can settle. The keyboard targets whatever view holds dialog focus when
    // the call runs.
    fun showSoft(isDelayed: Boolean? = null,view: View? = null) {
        if (context != null) {
            if (isDelayed == false) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
            } else {
                Handler().postDelayed({
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
                }, 50)
            }
        }
    }

    // Rebuilds tag_lay in a fixed order: template chips, then the property chip, then the company
    // chip. labelUI and fillHaveInputContent find the property and company chips by counting from
    // the end, so that order must hold.
    fun fillLabels(data: PublishDemandDesV3Response.DesData) {
        // 先填标签
        tag_lay.removeAllViews()
        data.template?.let {
            labelTemplateList = it.toMutableList()
            for (item in it) {
                val llLabel = LayoutInflater.from(requireContext()).inflate(
                    R.layout.demand_v4_des_label_item,
                    tag_lay, false)
                val tvLabel = llLabel.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
                tvLabel.text = item.btnText
                // Every template id starts with a 0 count, and item.id must be non-null or this
                // throws.
                numberTextCountLabels.put(item.id!!, 0)
                llLabel.setOnClickListener {
                    fetchLastFocus()
                    // A row that holds only the label text is removed at once; any other tap goes
                    // to itemLabelClickListener, which inserts the row or asks before deleting it.
                    var tempIndex: Int? = null
                    for (i in 0 until ll_label_container.childCount) {
                        val content = ((ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText).text.toString()
                        if (content == item.label?.trim()) {
                            tempIndex = i
                            break
                        }
                    }
                    if (tempIndex != null) {
                        ll_label_container.removeViewAt(tempIndex)
                        llLabel.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                        tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                        item.mark = false
                        if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                        showSoft()
                    } else {
                        itemLabelClickListener(llLabel, tvLabel, item)
                    }
                }
                tag_lay.addView(llLabel)
            }
        }
        // 添加知识产权标签
        if (data.iprAppend != null && data.iprAppend!!.size > 0) {
            propertyTemplate = data.iprAppend?.get(0)
            val llProperty = LayoutInflater.from(requireContext()).inflate(
                R.layout.demand_v4_des_label_item,
                tag_lay, false)
            llProperty.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            llProperty.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_property).visibility = View.VISIBLE
            val tvPrpoerty = llProperty.findViewById<TextView>(com.telnoren.parttime.R.id.tv_property)
            tvPrpoerty.text = data.iprAppend?.get(0)?.btnText?:"产权保护"
            llProperty.setOnClickListener {
                fetchLastFocus()
                propertyClickEvent()
            }
            tag_lay.addView(llProperty)
        } else {
            propertyTemplate = null
        }
        // 添加企业信息标签
        if (data.companyInfoConfig != null) {
            comapnyTemplate = data.companyInfoConfig
            val llCompany = LayoutInflater.from(requireContext()).inflate(
                R.layout.demand_v4_des_label_item,
                tag_lay, false)
            llCompany.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            llCompany.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility = View.VISIBLE
            val tvCompany = llCompany.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
            tvCompany.text = data.companyInfoConfig?.btnText?:"企业信息"
            llCompany.setOnClickListener {
                fetchLastFocus()
                // labelUI runs before the search panel is shown, and et_company_name takes focus
                // so typing starts a company search.
                isCompanyClicked = true
                // ivType 1 is switched on, and focus then moves to the company field.
                labelUI(status = isCompanyClicked!!, ivType = 1)
                ll_company_correlate.visibility = View.VISIBLE // 关联企业
                ll_zhenwen.visibility = View.GONE
                et_company_name.requestFocus()
                showSoft()
            }
            tag_lay.addView(llCompany)
        } else {
            comapnyTemplate = null
        }

        // 填充已有标签内容
        if (!contentTemplateVOS.isNullOrEmpty() && contentTemplateVOS!!.size > 0) { // 已填写内容回显
            (closeContentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(contentTemplateVOS!!)
            fillHaveInputContent()
        } else { // 之前什么都没填写
            if (!TextUtils.isEmpty(submitBaseDto?.content)) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(submitBaseDto?.content)
                step_view_1_desc.setSelection(submitBaseDto?.content!!.length)
                tv_mainboy.visibility = View.GONE
            }
        }
    }

    /*** 适配器行点击事件 标签内容点击之后 插入到期望服务输入框*/
    private fun itemLabelClickListener(labelView: View, tvLabel: TextView, item: PublishDemandDesV3Response.Template) {
        // An unmarked chip is highlighted and marked, and a row starting with its trimmed label is
        // inserted; a blank label still marks the chip but inserts nothing.
        if (item.mark != true) {
            labelView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            item.mark = true
            val text = item.label?.trim() ?: ""
            if (!TextUtils.isEmpty(text)) {
                insertToLayout(text, item.id!!)
                showSoft()
            }
        } else {
            LiveDialogUtils(requireContext()).showDemandDesDialog(
                "删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {
                    var index: Int? = null
                    for (i in 0 until ll_label_container.childCount) {
                        val linearLayout = ll_label_container.getChildAt(i) as RelativeLayout
                        val editText = linearLayout.getChildAt(0) as EditText
                        // On confirm, the first row whose text begins with the label is removed,
                        // so edited text after the label is deleted along with it.
                        if (editText.text.toString().startsWith(item.label!!.trim().toString())) {
                            index = i
                            break
                        }
                    }
                    if (index != null) {
                        /***删除该标签*/
                        ll_label_container.removeViewAt(index)
                    }
                    // The template's count is zeroed even when no row matched, so the total drops
                    // its share either way.
                    numberTextCountLabels.put(item.id!!, 0)
                    showInputCount()
                    labelView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                    tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                    item.mark = false
                    // With no rows left and the body area hidden, the placeholder comes back; if
                    // the body area is already visible, only the keyboard is requested.
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility == View.VISIBLE) {
                            showSoft()
                        } else {
                            /***显示期望服务输入框*/
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    } else {
                        showSoft()
                    }
                }
            )
        }
    }

    /*** 标签插入列表*/
    private fun insertToLayout(labelContent: String, id: Int?, mainContent: String? = null) {
        // Without mainContent the row holds only the label and the template count stays as it was.
        // With mainContent, the text after the label gets a foreground span and the count starts
        // at mainContent's length. Example: label length 4 and mainContent "abcdef" store 6.
        if (!TextUtils.isEmpty(labelContent)) {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.demand_des_item, ll_label_container, false)
            val etContent = view.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val tipsTextListener: TextListener
            if (mainContent.isNullOrEmpty()) {
                etContent.setText(labelContent)
                etContent.setSelection(labelContent.length)
                // The filter receives the label length.
                tipsTextListener = TextListener(labelContent.length)
            } else {
                val contentText = (labelContent + mainContent)
                val spannableString = SpannableStringBuilder(contentText)
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")), labelContent.length, contentText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                etContent.setText(spannableString)
                etContent.setSelection(contentText.length)
                tipsTextListener = TextListener(labelContent.length)
                numberTextCountLabels.put(id!!, mainContent.length)
            }
            tipsTextListener.callBackInputListener = object : TextListener.CallBackInputListener {
                override fun callBackEvent(inputNumber: Int) {
                    // An InputFilter runs before the edit is applied, so etContent.length() is the
                    // length before this change. Example: label length 5, row length 12,
                    // inputNumber 3 stores 3+12-5 = 10; inputNumber -1 stores (-1+12-5)-1 = 5.
                    if (inputNumber > 0) {
                        /*** 能输入x*/
                        numberTextCountLabels.put(id!!, inputNumber + etContent.length() - labelContent.length)
                    } else {
                        /*** 已输入x*/
                        numberTextCountLabels.put(id!!, ((inputNumber + etContent.length() - labelContent.length) - 1))
                    }
                    showInputCount()
                }
            }
            // Focus moves to the new row before it is attached, so it is the field the following
            // showSoft opens the keyboard for.
            etContent.requestFocus()
            // Assigning filters replaces any filters the row layout declared, so only
            // tipsTextListener constrains this field.
            etContent.filters = arrayOf(tipsTextListener)
            ll_label_container.addView(view)
        }
    }

    /*** 点击 关联公司名称*/
    private fun companyInfoClickEvent() {
        if (isCompanyClicked != true) {
            ll_company_correlate.visibility = View.VISIBLE
            et_company_name.requestFocus()
            labelUI(true, 1)
            isCompanyClicked = true
            showSoft(false)
        } else {
            LiveDialogUtils(requireContext()).showDemandDesDialog(
                "删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {
                    var index: Int? = null
                    lateinit var linearLayout: RelativeLayout
                    lateinit var editText: EditText
                    for (i in 0 until ll_label_container.childCount) {
                        linearLayout = ll_label_container.getChildAt(i) as RelativeLayout
                        editText = linearLayout.getChildAt(0) as EditText
                        if (editText.text.toString().startsWith(comapnyTemplate?.label!!.trim().toString())) {
                            index = i
                            break
                        }
                    }
                    if (index != null) {
                        /***删除该标签*/
                        ll_label_container.removeViewAt(index)
                    }
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false
                    if (ll_label_container.childCount == 0) {
                        if (ll_zhenwen.visibility == View.VISIBLE && step_view_1_desc.text.toString().trim().toString().isNotEmpty()) {
                            showSoft()
                        } else {
                            /***显示期望服务输入框*/
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    } else {
                        showSoft()
                    }
                }
            )
        }
    }




    /**
     * 关键词搜索企业
     */
    private fun goSearch(keyword: String? = null) {
        Tina.build()
            .call(EnterpriseSearchRequest().apply {
                this.keyword = keyword
                // Always asks for page 1 with up to 15 results.
                this.need = 0
                pageSize = 15
                page = 1
            })
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    // Drops the response if the field text has changed since the request, so a
                    // slow reply for an older keyword cannot overwrite newer results.
                    if (keyword != et_company_name.text.toString()) return
                    // An empty or missing list clears the results, so the panel shows nothing
                    // rather than the previous keyword's companies.
                    if (response.data?.list!=null && response.data?.list!!.size > 0) {
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }else{
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(msg: TinaException) {
                }
            })
            .startCallBack { showLoading() }
            .endCallBack { hideLoading()}
            .request()
    }

    /**
     * 获取到公司接口
     */
    fun fetchDetailCompanyInfo( currentCompanyId: String?) {
        Tina.build()
            .call(CompanyDetailInfeoRequest().apply {
                companyId = currentCompanyId
            })
            .callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse> {
                override fun onSuccess(response: CompanyDetailInfoResponse) {
                    // With data, an empty body area is hidden, the search box and results are
                    // cleared, and one company row is built; a null data object changes nothing.
                    val companyData = response.data
                    if (companyData != null) {
                        if (ll_zhenwen.visibility == View.VISIBLE) {
                            if (TextUtils.isEmpty(step_view_1_desc.text)) {
                                ll_zhenwen.visibility = View.GONE
                            }
                        }
                        et_company_name.setText("")
                        ll_company_correlate.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        companyDetalIntoContainer(companyData)
                    }
                }

                override fun onFail(msg: TinaException) {
                    ZbjToast.show(context, msg.errorMsg)
                }
            })
            .startCallBack{
                showLoading()
            }
            .endCallBack { hideLoading() }
            .request()
    }

    /**
     * 公司数据注入
     */
    private fun companyDetalIntoContainer(detailCompanyInfo: CompanyDetailInfoResponse.ComapnyData) {
        // 然后需要判断是否有哪些内容需要展示
        var text = ""
        // Picking a company records its name and sets employerType to 2 on the employer DTO
        // immediately, before any save; the close button's snapshot restores both.
        submitEmployerDto?.employerName = detailCompanyInfo.company_name
        submitEmployerDto?.employerType = 2
        if (!TextUtils.isEmpty(detailCompanyInfo.industry)) {
            text += "公司行业：" + detailCompanyInfo.industry

        }
        // 是否需要添加 | 取决于上面是否有数据先添加
        if (detailCompanyInfo.regit_date != null && detailCompanyInfo.regit_date!! > 0) {
            if (text.isEmpty()) {
                text += "成立时间：${DealTimeStamp.timeStamp2Date((detailCompanyInfo.regit_date?.times(1000)).toString(), " yyyy年MM月")}"
            } else {
                text += "| 成立时间：${DealTimeStamp.timeStamp2Date((detailCompanyInfo.regit_date?.times(1000)).toString(), " yyyy年MM月")}"
            }
        }

        //为true就添加证书认证 | 公司规模
         if (detailCompanyInfo.high_tech_company == true || detailCompanyInfo.top500_china == true || detailCompanyInfo.top500_world == true
            || detailCompanyInfo.gazelles == true || detailCompanyInfo.unicorn == true || detailCompanyInfo.small_and_micro_enterprises == true
            || detailCompanyInfo.zhuanjing == true || detailCompanyInfo.zhuanjing_xiaojuren == true) {
                // Example: industry "Retail", only high_tech_company true, province A, city B
                // gives "公司行业：Retail | 公司规模：高新技术企业 | 企业所在地:A/B", because each flag ends with " | "
                // and the location is appended directly after.
                text += " | 公司规模："
            if (detailCompanyInfo.high_tech_company == true) {
                text += "高新技术企业 | "
            }
            if (detailCompanyInfo.top500_china == true) {
                text += "中国500强 | "
            }
            if (detailCompanyInfo.top500_world == true) {
                text += "世界500强 | "
            }
            if (detailCompanyInfo.gazelles == true) {
                text += "瞪羚企业 | "
            }
            if (detailCompanyInfo.unicorn == true) {
                text += "独角兽企业 | "
            }
            if (detailCompanyInfo.small_and_micro_enterprises == true) {
                text += "小微企业 | "
            }
            if (detailCompanyInfo.zhuanjing == true) {
                text += "专精特新 | "
            }
            if (detailCompanyInfo.zhuanjing_xiaojuren == true) {
                text += "专精特新小巨人 | "
            }
        }
        //企业所在地也要添加
        text += "企业所在地:${detailCompanyInfo.province}/${detailCompanyInfo.city}"
        // The location segment is always appended, so the row is inserted and the keyboard
        // requested on every call.
        if (!text.isNullOrEmpty()){
            insertCompanyInfoToLayout(text)
            showSoft()
        }
    }

    // The row text is the company chip's trimmed label followed by the description, with a span
    // over the description only; an empty description adds nothing.
    private fun insertCompanyInfoToLayout(currentCompanyDesText: String?) {
        if (!TextUtils.isEmpty(currentCompanyDesText)) {
            val parentView = LayoutInflater.from(requireContext()).inflate(R.layout.demand_des_item, ll_label_container, false)
            val content = parentView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
            val labelContentTitle = "${comapnyTemplate?.label?.trim() ?: ""}"
            content.setText(SpannableStringBuilder(labelContentTitle + currentCompanyDesText).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#333333")), labelContentTitle.length, labelContentTitle.length + (currentCompanyDesText?.length
                        ?: 0), Spanned.SPAN_MARK_MARK)
            })
            // When EmptyTextListener reports a delete, the whole row is removed and the company
            // chip, search panel and counter are reset.
            val editTextListener = EmptyTextListener()
            editTextListener.setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
                override fun callBackEvent() {
                    //监听删除事件
                    ll_label_container.removeView(parentView)
                    ll_company_correlate.visibility = View.GONE
                    et_company_name.clearFocus()
                    labelUI(false, 1)
                    isCompanyClicked = false
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    if (ll_label_container.childCount == 0) {
                        // 没有段落时重新显示正文区域
                        if (ll_zhenwen.visibility != View.VISIBLE) {
                            ll_zhenwen.visibility = View.VISIBLE
                            tv_mainboy.visibility = View.VISIBLE
                            step_view_1_desc.visibility = View.GONE
                        }
                    }
                }
            })
            content.filters = arrayOf(editTextListener)
            // The count includes the label prefix. Example: a 5-character label plus 40 characters
            // of info stores 45.
            numberTextCountTypeTwo = content.length()
            showInputCount()
            content.requestFocus()
            ll_label_container.addView(parentView)
        }
    }

    // Shows the keyboard at once. If the property row is not present and a template exists, it
    // hides an empty body area, highlights the property chip and inserts the row; otherwise it
    // asks before removing.
    private fun propertyClickEvent() {
        showSoft(false)
        if (isPropertyClicked != true && propertyTemplate != null) {
            if (TextUtils.isEmpty(step_view_1_desc.text)) {
                ll_zhenwen.visibility = View.GONE
            }
            labelUI(true, 2)
            insertPropertyInfoToLayout()
            isPropertyClicked = true
        } else {
            // 已添加时弹窗确认是否删除
            val context: Context = requireContext()
            // Only the confirm button's id triggers removal; any other click leaves the row and
            // chip as they are.
            LiveDialogUtils(context).showDemandDesDialog("删除已输入的段落内容？","已填写的内容将被删除？","取消","确定", { view ->
                when (view?.id) {
                    R.id.tv_dialog_yes -> {
                        ll_label_container.findViewById<LinearLayout>(R.id.ll_medium_property_length)?.let {
                            ll_label_container.removeView(it)
                        }
                        labelUI(false, 2)
                        isPropertyClicked = false
                    }
                }
            })
        }
    }


    private fun propertyClickEvent(view: View) {
        //移除以属性标签开头的描述项
        var position: Int? = null
        val childCount = ll_label_container.childCount
        for (index in 0 until childCount) {
            val rl = ll_label_container.getChildAt(index) as RelativeLayout
            val tv_describe = rl.getChildAt(0) as EditText
            val text = tv_describe.text.toString()
            val labelPrefix = propertyTemplate?.label!!.trim().toString()
            if (text.startsWith(labelPrefix)) {
                position = index
                break
            }
        }
        if (position != null) {
            ll_label_container.removeViewAt(position)
        }
        numberTextCountTypeThree = 0
        showInputCount()
        labelUI(false, 2)
        isPropertyClicked = false
        if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
            ll_zhenwen.visibility = View.VISIBLE   //正文父布局展示出来
            tv_mainboy.visibility = View.VISIBLE   //需求描述UI
            step_view_1_desc.visibility = View.GONE
        } else {
            showSoft()
        }
    }

    // Builds the property row as the trimmed label followed by the template's contentText, with a
    // foreground span from the end of the label to the end of the text.
    private fun insertPropertyInfoToLayout() {

        val view =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.demand_des_item,
                ll_label_container,
                false
            )
        //拼接span描述
        val propertySpan =
            propertyTemplate?.label?.trim()?.toString()
                ?: "" //span
        val tv_describe = view.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        val contentText = propertyTemplate?.contentText //文本内容

        val text = propertySpan + contentText
        val ssb = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        ssb.setSpan(
            colorSpan,
            propertySpan.length,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv_describe.setText(ssb)

        //屏蔽删除属性label  描述内容为空，删除该view
        val emptyTextListener = EmptyTextListener()
        // Deleting into the label removes the whole row, resets the chip and zeroes
        // numberTextCountTypeThree, and the placeholder returns when no rows remain.
        emptyTextListener.setCallBackDeleteListener(object :
            EmptyTextListener.CallBackDeleteListener {
            override fun callBackEvent() {
                ll_label_container.removeView(view)
                labelUI(false, 2)
                isPropertyClicked = false
                numberTextCountTypeThree = 0
                showInputCount()

                if (ll_label_container.childCount == 0 && ll_zhenwen.visibility != View.VISIBLE) {
                    ll_zhenwen.visibility = View.VISIBLE   //正文父布局展示出来
                    tv_mainboy.visibility = View.VISIBLE   //需求描述UI
                    step_view_1_desc.visibility = View.GONE
                }
            }
        })

        tv_describe.filters = arrayOf(emptyTextListener)
        // The property count includes the label prefix, the same as the company count.
        numberTextCountTypeThree = tv_describe.length()
        showInputCount()
        //添加view
        ll_label_container.addView(view)
    }

    /**
     * 打开系统文件选择
     */

    private fun openSystemFolder() {

        // The picker opens only after HiPermission grants write access to storage; a denial shows
        // a toast pointing to the permission settings.
        HiPermission.create(requireContext())
            .checkSinglePermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallback {
                    override fun onClose() {
                    }

                    override fun onFinish() {
                    }

                    override fun onDeny(permission: String, position: Int) {

                        ZbjToast.show(requireContext(), "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                        try {
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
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

    // Code 10002 is the file picker set up in openSystemFolder;
    // DEMAND_CHANGEIDENTITY_FORRESULT_CODE finishes the host activity on RESULT_OK. Other codes
    // and cancelled results do nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            10002 -> {

                if (resultCode == Activity.RESULT_OK) {
                    try {
                        val uri = data!!.data
                        val realPath = Ref.ObjectRef<String>()

                        // SDK_INT above 19 uses FileUri2PathUtils.getPath, and 19 and below use
                        // getRealPathFromURI; any exception, including a null intent, ends in the
                        // "cannot get file" toast.
                        realPath.element = if (Build.VERSION.SDK_INT > 19) {
                            FileUri2PathUtils.getPath(requireContext(), uri)
                        } else {
                            FileUri2PathUtils.getRealPathFromURI(requireContext(), uri)
                        }

                        // The format check runs on the resolved path before upload; a rejected
                        // format shows a toast and returns.
                        if (!getSupportFileFormat(realPath.element)) {
                            ZbjToast.show(requireContext(), "暂不支持该文件格式")
                            return
                        }

                        // UploadListener receives the path and this dialog.
                        val fileUploadTools = FileUploadTools(
                            requireContext(),
                            UploadListener(
                                realPath.element,
                                this@DemandDesV4Dialog
                            ), null
                        )

                        // An empty resolved path gets the same "cannot get file" toast as a thrown
                        // exception.
                        if (!TextUtils.isEmpty(realPath.element)) {
                            fileUploadTools.upload2Qiniu(realPath.element)
                        } else {
                            ZbjToast.show(requireContext(), "无法获取文件")
                        }

                    } catch (e: Exception) {
                        ZbjToast.show(requireContext(), "无法获取文件")
                        e.printStackTrace()
                    }
                }
            }

            DEMAND_CHANGEIDENTITY_FORRESULT_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    fun getImgByExt(ext: String): Boolean {
        return when (".$ext") {
            ".bmp",

            ".xls",
            ".xlsx",
            ".gif",
            ".jpg",

            ".jpeg",

            ".mp3",

            ".mp4",
            ".pdf",

            ".png",
            ".psd",
            ".rar",
            ".doc",
            ".docx",
            ".zip" -> true
            else -> true
        }
    }

    // Returns false only for paths ending in ".flac"; every other path, including an empty one,
    // passes.
    private fun getSupportFileFormat(realPath: String): Boolean {
        return !realPath.endsWith(".flac")
    }
    // Copies the DTO's existing files into the adapter when those passing getImgByExt add up to at
    // least one; each file's fileExt must be non-null or this throws.
    fun insertIntoAdapter() {
        val templist = ArrayList<PublishReqDTOX.File>()
        val des: ArrayList<*> = ArrayList<Any?>()

        submitBaseDto?.fileList?.let {
            for (item in it) {
                var fileExt: String = item.fileExt!!
                if (getImgByExt(fileExt)) {
                    templist.add(item)
                }
            }
        }

        if (templist.size > 0) {
            fileAdapter.add(templist)
        }
    }

    // ivType picks a chip counted from the end of tag_lay and a sub-layout inside it: 1 takes the
    // last child's child 0, and 2 takes the second-to-last child's child 1. The sub-layout must
    // hold the ImageView first and the TextView second.
    private fun labelUI(status: Boolean, ivType: Int) {
        var bitmap: Bitmap? = null
        val rl =
            (tag_lay.getChildAt(tag_lay.childCount - ivType) as LinearLayout).getChildAt(ivType - 1) as RelativeLayout
        val tv = rl.getChildAt(1) as TextView
        val iv = rl.getChildAt(0) as ImageView

        if (status) {
            rl.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            when (ivType) {
                1 -> {
                    bitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)
                }
                2 -> {
                    bitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.property_icon_choiced)
                }
            }
            // Each state decodes a fresh bitmap from resources; an ivType other than 1 or 2
            // changes only the background and text color.
            if (bitmap != null) iv.setImageBitmap(bitmap)
        } else {
            rl.setBackgroundResource(R.drawable.bg_f1f1f1_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            when (ivType) {
                1 -> {
                    bitmap = BitmapFactory.decodeResource(resources, R.drawable.insert_company)
                }
                2 -> {
                    bitmap = BitmapFactory.decodeResource(resources, R.drawable.property_icon)
                }
            }
            if (bitmap != null) iv.setImageBitmap(bitmap)
        }
    }

    // <editor-fold defaultstate="collapsed" desc="首先查看是否存在权利属性或者插入公司文本，存在则让其最后获取焦点 ， 否则获取正文的焦点">
    fun fetchLastFocus() {
        // With rows present, the last row takes focus with the cursor at its end and the keyboard
        // is requested. Without rows, the body field takes focus only if it already has text.
        if (ll_label_container.childCount > 0) {
            val rl =
                ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
            val tv_describe = rl.getChildAt(0) as EditText
            //权利属性和插入公司，最后可以获取焦点
            if (propertyTemplate != null && !tv_describe.text.startsWith(propertyTemplate?.label!!.trim().toString())) {
                tv_describe.requestFocus()
                tv_describe.setSelection(tv_describe.length())
            } else {
                if (ll_label_container.childCount >= 1) {
                    val l装饰语 =
                        ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
                    val tv_describe = l装饰语.getChildAt(0) as EditText
                    tv_describe.requestFocus()
                    tv_describe.setSelection(tv_describe.length())
                }
            }
            showSoft()
        } else {
            val string = step_view_1_desc.text.toString()
            if (string.isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }
        }
    }
    // </editor-fold>

    /**
     * 填入已输入的内容
     */
    fun fillHaveInputContent() {
        // Rebuilds the UI from contentTemplateVOS. tmpOdList starts as a copy, and each entry that
        // becomes a UI element is removed from it; whatever remains is merged into the body text
        // at the end.
        tv_mainboy.visibility = View.GONE
        val tmpOdList: MutableList<ContentTemplateVOS> = ArrayList()
        if (contentTemplateVOS != null) {
            for (templateConfigBean: ContentTemplateVOS in contentTemplateVOS!!) {
                tmpOdList.add(templateConfigBean)
            }
        }
        if (contentTemplateVOS != null) {
            //取出描述数据
            for (templateConfigBean: ContentTemplateVOS in contentTemplateVOS!!) {
                // An "insert" entry is body text. A text that is only "\n" is not used here, and
                // because such an entry has no template it adds nothing later either.
                val insert: String? = templateConfigBean.insert
                if (!insert.isNullOrEmpty() && insert.equals("\n").not()) {
                    //描述数据不能为空且不能是换行符
                    step_view_1_desc.visibility = View.VISIBLE

                    // Example: "abc\n" becomes "abc", and "a\nb" is kept as it is. With several
                    // insert entries, each overwrites the body, so the last one wins.
                    val lastIndexOf: Int = insert?.lastIndexOf("\n") ?: -1 //是否是末尾换行符
                    //如果最后一位是换行符，则去除换行符
                    if (lastIndexOf != -1 && lastIndexOf == insert?.length?.minus(1)) {
                        // When the text ends with a newline, only that last newline is removed.
                        val insertNoEnter: String = insert.substring(0, lastIndexOf)
                        step_view_1_desc.setText(insertNoEnter)
                        step_view_1_desc.setSelection(step_view_1_desc.text.length) // 光标移动到末尾
                    } else {
                        insert?.let {
                            step_view_1_desc.setText(it)
                            step_view_1_desc.setSelection(it.length) // 光标移动到末尾
                        }
                    }
                    tmpOdList.remove(templateConfigBean)
                } else {
                    templateConfigBean.template?.blotName?.also {
                        //模版文案
                        if (templateConfigBean.template?.blotName == "descriptionTemplate") {
                            labelTemplateList?.let { templateList ->
                                for (item_v: PublishDemandDesV3Response.Template in templateList) {
                                    // The saved template id is a string and is compared with the
                                    // template's Int id turned into a string. The matching chip is
                                    // then found by comparing its label text with btnText.
                                    if ("${item_v.id}" == templateConfigBean.template?.id!!) {
                                        // The property and company chips at the end of tag_lay are
                                        // never scanned. Each scanned child must be a LinearLayout whose third child
                                        // is a RelativeLayout holding the label TextView first, or
                                        // the casts throw.
                                        for (i in 0 until tag_lay.childCount - (if (propertyTemplate != null) 1 else 0) - (if (comapnyTemplate != null) 1 else 0)) {
                                            val ll_template_item: LinearLayout =
                                                tag_lay.getChildAt(i) as LinearLayout
                                            val lay_bj_tag: RelativeLayout =
                                                ll_template_item.getChildAt(2) as RelativeLayout
                                            val txt_tag: TextView =
                                                lay_bj_tag.getChildAt(0) as TextView
                                            if (txt_tag.text != item_v.btnText) {
                                                continue
                                            }
                                            val ll_contains_temp: LinearLayout =
                                                tag_lay.getChildAt(i) as LinearLayout
                                            ll_contains_temp.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                            txt_tag.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color._ff6900
                                                )
                                            )
                                            item_v.mark = true

                                            insertToLayout(
                                                item_v.label!!.trim(),
                                                item_v.id!!,
                                                templateConfigBean.template?.contentText
                                            )
                                            break
                                        }
                                        // The entry leaves tmpOdList once its id matches a
                                        // template, even when no chip with that btnText was found.
                                        tmpOdList.remove(templateConfigBean)
                                    }
                                }
                            }
                        } else if (templateConfigBean.template?.blotName == "infoAppends") {
                            //附加信息
                            if (comapnyTemplate != null && templateConfigBean.template?.id == "${comapnyTemplate!!.id}") {
                                //公司介绍
                                labelUI(true, 1)
                                // The saved text was stored as label plus info by fetchAllContent,
                                // so the label length is cut off and the rest is inserted as the
                                // company row.
                                isCompanyClicked = true
                                templateConfigBean.template?.text?.let {
                                    if (it.isNotEmpty()) {
                                        // Throws if the saved text is shorter than the company
                                        // label's trimmed length.
                                        val realText: String =
                                            it.substring(comapnyTemplate?.label!!.trim().length, it.length)
                                        insertCompanyInfoToLayout(realText)
                                    }
                                }
                            } else if (propertyTemplate != null && templateConfigBean.template?.id == "${propertyTemplate!!.id}") {
                                //产权
                                labelUI(true, 2)
                                // The property row is rebuilt from the current template's
                                // contentText, not from the saved text.
                                insertPropertyInfoToLayout()
                                isPropertyClicked = true
                            }
                            tmpOdList.remove(templateConfigBean)
                        }
                    }
                }
            }
        }
        // Leftover descriptionTemplate entries are appended to the body text as label text plus
        // content, separated by newlines. Entries without a blotName are skipped.
        if (tmpOdList.size > 0) {
            //剩下的数据重新拼接
            val contect = StringBuffer()
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                contect.append(step_view_1_desc.text.toString())
            }
            for (templateConfigBean: ContentTemplateVOS in tmpOdList) {
                templateConfigBean.template?.blotName?.let {
                    if (contect.isNotEmpty()) {
                        contect.append("\n")
                    }
                    // Example: body "abc" plus one leftover with text "L:" and contentText "x"
                    // gives "abc\nL:x".
                    if (templateConfigBean.template?.blotName == "descriptionTemplate") {
                        contect.append("${templateConfigBean.template?.text ?: ""}${
                            templateConfigBean.template?.contentText ?: ""
                        }")
                    }
                }
            }
            if (contect.isNotEmpty()) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(contect.toString())
                step_view_1_desc.setSelection(contect.toString().length) // 光标移动到末尾
            }
        }
        //初始化统计输入框字数
        showInputCount()
    }



    // Checks the description length and sensitive words, then reports through callBackStatus whether publishing may go on.
    private fun allowNext(callBackStatus: (status: Boolean) -> Unit) {

        // The total combines the body count, the company and property counts (each including its
        // label) and every template's typed count.
        var allInputNumberTextCount =
            numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree

        if (numberTextCountLabels.size() > 0) {
            for (i in 0 until numberTextCountLabels.size()) {
                allInputNumberTextCount += numberTextCountLabels.valueAt(i)
            }
        }

        // Fewer than 15 characters fail at once without a network call. Example: 14 is rejected
        // and 15 passes.
        if (allInputNumberTextCount < 15) {
            tv_desc_error.text = "任务描述不得少于15个字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务描述不得少于15个字")
            callBackStatus(false)
            return
        }
        // 1001 and above are rejected locally; exactly 1000 passes.
        if (allInputNumberTextCount > 1000) {
            tv_desc_error.text = "任务内容最长不能超过1000字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")
            callBackStatus(false)
            return
        }

        // contentTemplateVOS and allContent are rebuilt from the current UI before the check,
        // which is why the close button has to restore the list.
        fetchAllContent()

        if (!TextUtils.isEmpty(allContent)) {


            Tina.build()
                .call(SensitiveWordCheckRequest().apply {
                    content = allContent
                })
                .callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                    override fun onSuccess(response: SensitiveWordResponse) {
                        // A null keyWords means no sensitive words were found. That branch writes
                        // the adapter's files and allContent into the DTO and reports success.
                        if (response.data?.keyWords != null) {

                            tv_desc_error.visibility = View.VISIBLE
                            ll_text_count_container.visibility = View.GONE

                            if (response.data?.keyWords!!.size >= 1) {

                                if (response.data?.keyWords!![0]!!.preCheckType != null && response.data?.keyWords!![0]!!.preCheckType.equals(
                                        "5"
                                    )
                                ) {

                                    // A match means the collected content was already confirmed,
                                    // so the file list and content are written as on a clean
                                    // result.
                                    if (allContent == tempContent) {
                                        tv_desc_error.visibility = View.GONE

                                        if (submitBaseDto?.fileList == null) {
                                            submitBaseDto?.fileList = arrayListOf()
                                        }
                                        submitBaseDto?.fileList!!.clear()

                                        if (fileAdapter.getDataList() != null && fileAdapter.getDataList().size > 0) {
                                            submitBaseDto?.fileList!!.addAll(fileAdapter.getDataList())
                                        }

                                        submitBaseDto?.content = allContent

                                        callBackStatus(true)
                                        return
                                    }

                                    // The first button only routes away and the second only
                                    // records tempContent; neither calls callBackStatus, so the
                                    // dialog stays open and the next save with unchanged content
                                    // passes.
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(
                                        true,
                                        response.data?.keyWords!![0]!!.content ?: "",
                                        "请确认你是否想入驻示例平台成为在线人才？", "成为人才",
                                        "继续发布任务", { v ->
                                            Routers.open(
                                                context,
                                                "app://router.example/seller/main?position=0"
                                            )
                                        }, { v ->

                                            tempContent = allContent

                                        })

                                    return
                                }

                                // Any other hit shows the first keyword's content, or a default
                                // message, in tv_desc_error and reports failure.
                                tv_desc_error.text =
                                    response.data?.keyWords!![0]!!.content ?: "任务描述涉及敏感词，请修改后发布"

                                showSoft()
                                callBackStatus(false)

                            } else {
                                // An empty keyWords list also counts as a hit and shows the
                                // default message.
                                tv_desc_error.text = "任务描述涉及敏感词，请修改后发布"

                                showSoft()
                                callBackStatus(false)
                            }

                        } else {
                            // fileList is created if missing, then replaced wholesale with the
                            // adapter's current list, so files removed in the adapter are dropped
                            // from the DTO.
                            tv_desc_error.visibility = View.GONE

                            if (submitBaseDto?.fileList == null) {
                                submitBaseDto?.fileList = arrayListOf()
                            }
                            submitBaseDto?.fileList!!.clear()

                            if (fileAdapter.getDataList() != null && fileAdapter.getDataList().size > 0) {
                                submitBaseDto?.fileList!!.addAll(fileAdapter.getDataList())
                            }

                            submitBaseDto?.content = allContent

                            callBackStatus(true)
                        }
                    }

                    // A failed request reports false without any message or change to
                    // tv_desc_error.
                    override fun onFail(exception: TinaException) {
                        callBackStatus(false)
                    }

                }).request()


        } else {
            // Reached when no body text or rows produced any content.
            ZbjToast.show(requireContext(), "请输入需求描述")
            callBackStatus(false)
            return
        }
    }

    private fun showInputCount() {
        // The error line is hidden first, so the branches below decide on a clean state each time.
        if (tv_desc_error.getVisibility() == View.VISIBLE) {
            tv_desc_error.setVisibility(View.GONE);
        }
        if (ll_text_count_container.getVisibility() != View.VISIBLE) {
            ll_text_count_container.setVisibility(View.VISIBLE);
        }

        var allInputNumberTextCount =
            numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree;

        if (numberTextCountLabels.size() > 0) {
            for (i in 0 until numberTextCountLabels.size()) {
                allInputNumberTextCount += numberTextCountLabels.valueAt(i)
            }
        }

        // A total of 1 to 15 shows the short-description error and the error background on
        // ll_content; 0 hides the error and restores the neutral background. Example: 10 shows the
        // error, 16 does not.
        if (allInputNumberTextCount <= 15) {
            if (tv_desc_error.visibility != View.VISIBLE) {
                tv_desc_error.visibility = View.VISIBLE
                tv_desc_error.text = "任务描述不得少于15个字"

                // view!! assumes the fragment's view exists, so this must not run before
                // onCreateView or after the view is destroyed.
                view!!.findViewById<LinearLayout>(R.id.ll_content)
                    .setBackgroundResource(R.drawable.bg_ffbcbb_4)
            }

            if (allInputNumberTextCount == 0) {
                tv_desc_error.visibility = View.GONE

                view!!.findViewById<LinearLayout>(R.id.ll_content)
                    .setBackgroundResource(R.drawable.bg_f1f1f1_4)
            }

            tv_input_remind.text = ""

        } else {
            tv_desc_error.visibility = View.GONE

            view!!.findViewById<LinearLayout>(R.id.ll_content)
                .setBackgroundResource(R.drawable.bg_f1f1f1_4)

            tv_input_remind.text = ""
        }

        // Example: a total of 42 shows "42/1000".
        tv_input_count.text = "${allInputNumberTextCount}/1000"
    }

    /**
     * 拼接输入框的所有内容
     */
    fun fetchAllContent() {
        // Clears and rebuilds contentTemplateVOS from the UI; a null list is replaced first, and
        // an existing list must be an ArrayList for the cast.
        if (contentTemplateVOS == null) contentTemplateVOS = ArrayList()
        (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
        val contentBuilder = StringBuffer()
        var vos: ContentTemplateVOS
        // The body counts only while its area is visible and non-empty, and is stored as a trimmed
        // insert entry.
        if (ll_zhenwen.visibility == View.VISIBLE) {
            if (!step_view_1_desc.text.isNullOrEmpty()) {
                vos = ContentTemplateVOS()
                vos.insert = step_view_1_desc.text.toString().trim()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
                contentBuilder.append(vos.insert).append("<br>")
            }
        }
        if (ll_label_container.childCount > 0) {
            for (i in 0 until  ll_label_container.childCount) {
                vos = ContentTemplateVOS()
                vos.template = ContentTemplateVOS.Template()
                val childrenLayout = ll_label_container.getChildAt(i) as RelativeLayout
                val itemEt = childrenLayout.getChildAt(0) as EditText
                // Each row's full text goes into allContent whatever its type, followed by "<br>".
                contentBuilder.append(itemEt.text.toString()).append("<br>")

                // Rows are tested by prefix: the company label first, then the property label.
                // When either template's id is null, the fallback ids "2" and "1" are used.
                if (comapnyTemplate != null && itemEt.text.toString().startsWith(comapnyTemplate!!.label!!.trim())) {
                    val topText = comapnyTemplate!!.label!!.trim()
                    val bottomTest = itemEt.text.subSequence(topText.length, itemEt.text.length).toString()
                    val id: String = if (comapnyTemplate!!.id != null) comapnyTemplate?.id.toString() else "2"
                    vos.template!!.id = id
                    vos.template!!.text = "$topText$bottomTest"
                    vos.template!!.blotName = "infoAppends"
                } else if (propertyTemplate != null && itemEt.text.toString().startsWith(propertyTemplate!!.label!!.trim())) {
                    val topText = propertyTemplate!!.label!!.trim()
                    val bottomTest = itemEt.text.subSequence(topText.length, itemEt.text.length).toString()
                    val id = if (propertyTemplate!!.id != null) propertyTemplate?.id.toString() else "1"
                    vos.template!!.id = id
                    vos.template!!.text = "$topText$bottomTest"
                    vos.template!!.blotName = "infoAppends"
                } else labelTemplateList?.forEach {
                    // Every template whose trimmed label prefixes the row is applied in turn, so
                    // the last matching template wins. A row matching nothing is still added with
                    // an empty template.
                    if (it.label != null && itemEt.text.toString().startsWith(it.label!!.trim())) {
                        val bottomTest = itemEt.text.subSequence(it.label!!.trim().length, itemEt.text.length).toString()
                        vos.template!!.id = it.id!!.toString()
                        vos.template!!.text = it.label
                        vos.template!!.contentText = bottomTest
                        vos.template!!.blotName = "descriptionTemplate"
                    }
                }

                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(vos)
            }
        }

        // Only the trailing "<br>" is removed. Example: body "abc" and one row "L:x" give
        // "abc<br>L:x".
        if (contentBuilder.isNotEmpty()) {
            allContent = if (contentBuilder.lastIndexOf("<br>") != -1) {
                contentBuilder.substring(0, contentBuilder.lastIndexOf("<br>"))
            } else contentBuilder.toString()
        }
    }

    // Builds a new overlay on the host activity each time, replacing the previous reference.
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        mPerspectiveLoading = PerspectiveLoading(requireActivity() as Activity)
        mPerspectiveLoading?.initLoading(isNeedToMinusTitleHeight, 45)
    }

    // Creates the overlay lazily if none exists.
    fun showLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading?.showLoading()
        } else {
            addLoading(true)
            mPerspectiveLoading?.showLoading()
        }
    }

    // Does nothing when no overlay was created.
    fun hideLoading() {
        if (mPerspectiveLoading != null) mPerspectiveLoading?.hideLoading()
    }

}
