/*
 * A full-screen DialogFragment that edits the demand description held inside the PublishReqDTOX it
 * is given. The description is made of a free-text box, optional paragraphs stacked in
 * ll_label_container, and an attachment list. The paragraphs come from three fixed label templates
 * and one company-info template. On creation it snapshots the current content, employer fields and
 * files into the close* fields, builds the label buttons in tag_lay, and restores any saved
 * contentTemplateVOS into the editors. Every editor writes its character count into
 * numberTextCountTypeOne, numberTextCountTypeTwo or numberTextCountLabels, and showInputCount and
 * allowNext sum these against the 15 to 1000 bounds. fetchAllContent turns the editors back into
 * contentTemplateVOS plus a "<br>"-joined allContent, which allowNext checks for sensitive words
 * before writing it into submitBaseDto.
 */
package com.alvatia.publish_demand.v5.view

import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.alvatia.publish_demand.v6.view.AssessmentUGCView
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
import com.alvatia.publish_demand.v6.view.AIDialog
import androidx.core.content.ContextCompat
import com.alvatia.widget.LiveDialogUtils
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.TextListener
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse

/**
 * The dialog edits the constructor objects in place rather than returning a result. submit's
 * editBaseDto and editEmployerDto are mutated directly. A non-null contentTemplateVOS list is
 * cleared and refilled by fetchAllContent, so the caller holding the same list sees the rebuilt
 * paragraphs. If it starts as null, fetchAllContent creates a new list that only this dialog
 * holds.
 */
class DemandDesV5Dialog(
    var submit: PublishReqDTOX? = null,
    var allConfigData: FacilitatorConfigResponse.Data? = null,
    var contentTemplateVOS: MutableList<ContentTemplateVOS>? = null,
    var callBack: () -> Unit = {}
) : DialogFragment() {
    // Created by addLoading during initData, or lazily by showLoading if it is still null; the
    // network calls show and hide it through start and end callbacks.
    private var mPerspectiveLoading: PerspectiveLoading? = null
    // Hidden together with rl_demand_buttom_save while the soft keyboard is up, so the bottom
    // spacing does not stay behind after the save bar is gone.
    private lateinit var view_space_bottom: View

    companion object {
        /**
         * Request code compared in onActivityResult; when a result with this code comes back OK,
         * the host activity is finished.
         */
        val DEMAND_CHANGEIDENTITY_FORRESULT_CODE = 1111
    }

    // The window size is set in onStart because the dialog window exists by then; MATCH_PARENT on
    // both axes makes the dialog cover the whole screen.
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    // 内容相关
    internal lateinit var ll_content: LinearLayout
    // Plain description editor; its length is tracked in numberTextCountTypeOne by the watcher set
    // in setLinstener.
    lateinit var step_view_1_desc: EditText
    // Holds the label buttons: child 0 is always the company-info button added first by
    // fillLabels, and labelUI and fillHaveInputContent rely on that order.
    lateinit var tag_lay: MyQMUIFloatLayout
    // Character count of step_view_1_desc, updated on every text change.
    var numberTextCountTypeOne = 0

    // Length of the company-info paragraph, label prefix included; set in
    // insertCompanyInfoToLayout and reset to 0 whenever that paragraph is removed.
    internal var numberTextCountTypeTwo: Int = 0

    // Created in initData before fillData runs, because fillLabels writes a 0 entry for each
    // template id as it builds the buttons.
    internal lateinit var numberTextCountLabels: SparseIntArray // 标签模板输入框输入数量，key:templateId

    // Each child is a RelativeLayout whose first child is the paragraph EditText. The text of that
    // EditText starts with the template label, and fetchAllContent and the remove handlers
    // identify paragraphs by that prefix.
    lateinit var ll_label_container: LinearLayout

    // Holds the allContent the user chose to keep publishing after a preCheckType "5" warning;
    // allowNext lets the same content through on the next attempt.
    var tempContent: String? = null

    //访问接口辅助
    private var lastCategoryId: Int? = null

    // 高端定制&企业服务提交的数据
    var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    // Both DTOs are read from submit in fillData and written back into it by the close handler;
    // edits through these references change submit directly.
    var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null

    // 高端定制&企业服务推荐的数据
    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null
    // Filled by initTemplateList with three fixed templates; fetchAllContent and
    // fillHaveInputContent match paragraphs against their labels and ids.
    internal var labelTemplateList: MutableList<PublishDemandDesV3Response.Template>? = null

    // The same list object is handed to companyCorrelationAdapter, so goSearch and the clear
    // handlers mutate it in place and then call notifyDataSetChanged instead of giving the adapter
    // a new list.
    private var companyCorrelationDatas: ArrayList<EnterpriseSearchResponse.EnterpriseInfo> = ArrayList()


    // Tracks whether the company-info paragraph is active. Checks use != true, so null and false
    // both mean not selected.
    internal var isCompanyClicked: Boolean? = null
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>
    // Snapshot of employerType taken in fillData; tvClose writes it back to undo edits made while
    // the dialog was open.
    var closeEmployerType:Int? =null
    var closeEntityCods :String? =null
    var closeEmployerName :String? =null
    var closeCompanyIndustry :String? =null
    var closeEentityCompanyId :String? =null
    // Filled in fillLabels with the entries of contentTemplateVOS at opening time; tvClose
    // restores contentTemplateVOS from it only when it is not empty.
    private var closeContentTemplateVOS: List<ContentTemplateVOS>? = ArrayList()
    // Copy of the opening file list made in fillData; tvClose puts it back into submitBaseDto only
    // when it holds at least one file.
    private var closefileList:List<PublishReqDTOX.File>? = ArrayList()

    // Opening content snapshot, restored into submitBaseDto by tvClose.
    var closeContent : String? =null

    //新增的UGC的标识
    var allContent: String? = null

    // 附件
    lateinit var fileAdapter: FileAdapter

    // 关闭的控件
    private lateinit var tvClose: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tv_demand_buttom_save: TextView

    // 附件
    private lateinit var noScroll_files: NoScrollRecyclerView

    private lateinit var rl_company_correct: RecyclerView


    private lateinit var tv_mainboy: TextView
    private lateinit var et_company_name: EditText
    private lateinit var iv_close_filter_conpany: ImageView
    private lateinit var layout_affix: LinearLayout

    // 选择主体的
    private lateinit var ll_company_correlate: LinearLayout
    // 输入字数
    private lateinit var ll_text_count_container: RelativeLayout
    private lateinit var tv_input_count: TextView
    // 真问真答
    private lateinit var ll_zhenwen: LinearLayout

    private lateinit var tv_desc_error: TextView
    private lateinit var rootView: View

    // 底部按钮
    private lateinit var rl_demand_buttom_save: RelativeLayout
    private lateinit var ivAIHelper: ImageView //AI助手



    private lateinit var assessmentUGCViewDes: AssessmentUGCView //UGC控件



    // STYLE_NO_TITLE drops the dialog title bar, and the custom theme is applied before the dialog
    // is created.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog_from_bottom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views must be bound before initData runs, since initData and fillData use the
        // lateinit fields straight away.
        this.rootView = inflater.inflate(R.layout.dialog_demand_des_v5, container, false)
        this.initView()
        return rootView
    }

    // Binds every lateinit view first, then runs initData and setLinstener in that order. initData
    // fills the editors through fillData, so the text watchers added afterwards do not fire for
    // the restored text. The AI helper and UGC view start hidden, and nothing in this class shows
    // them again.
    private fun initView() {
        tvClose = rootView.findViewById(com.telnoren.parttime.R.id.tvClose)
        ivBack = rootView.findViewById(com.telnoren.parttime.R.id.ivBack)
        tv_demand_buttom_save = rootView.findViewById(com.telnoren.parttime.R.id.tv_demand_buttom_save)
        noScroll_files = rootView.findViewById(com.telnoren.parttime.R.id.noScroll_files)
        rl_company_correct = rootView.findViewById(com.telnoren.parttime.R.id.rl_company_correct)
        tv_mainboy = rootView.findViewById(com.telnoren.parttime.R.id.tv_mainboy)
        et_company_name = rootView.findViewById(com.telnoren.parttime.R.id.et_company_name)
        iv_close_filter_conpany = rootView.findViewById(com.telnoren.parttime.R.id.iv_close_filter_conpany)
        layout_affix = rootView.findViewById(com.telnoren.parttime.R.id.layout_affix)
        step_view_1_desc = rootView.findViewById(com.telnoren.parttime.R.id.step_view_1_desc)
        ll_company_correlate = rootView.findViewById(com.telnoren.parttime.R.id.ll_company_correlate)
        ll_label_container = rootView.findViewById(com.telnoren.parttime.R.id.ll_label_container)
        ll_zhenwen = rootView.findViewById(com.telnoren.parttime.R.id.ll_zhenwen)
        tag_lay = rootView.findViewById(com.telnoren.parttime.R.id.tag_lay)
        tv_desc_error = rootView.findViewById(com.telnoren.parttime.R.id.tv_desc_error)
        ll_text_count_container = rootView.findViewById(com.telnoren.parttime.R.id.ll_text_count_container)
        tv_input_count = rootView.findViewById(com.telnoren.parttime.R.id.tv_input_count)
        rl_demand_buttom_save = rootView.findViewById(com.telnoren.parttime.R.id.rl_demand_buttom_save)
        view_space_bottom = rootView.findViewById(R.id.view_space_bottom)
        ll_content = rootView.findViewById(com.telnoren.parttime.R.id.ll_content)
        ivAIHelper = rootView.findViewById(com.telnoren.parttime.R.id.ivAIHelper)
        assessmentUGCViewDes = rootView.findViewById(com.telnoren.parttime.R.id.assessmentUGCViewDes)

        ivAIHelper.visibility = View.GONE
        assessmentUGCViewDes.visibility = View.GONE

        // initData must run after the findViewById calls above, or the lateinit fields it touches
        // would throw.
        initData()
        setLinstener()
    }


    // Resets the close snapshots, hooks keyboard visibility, creates the loading view and count
    // map, and sets up both RecyclerViews. It finishes with fillData, which needs the adapters and
    // numberTextCountLabels to exist.
    private fun initData(){
        // Fresh ArrayList instances are needed because fillData and fillLabels cast these fields
        // to ArrayList and append to them.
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
                    // The 50 ms delay lets the keyboard finish closing before the save bar
                    // reappears, so the layout does not jump while the window is still resizing.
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
        // Must exist before fillData, because fillLabels and insertToLayout put template ids into
        // it.
        numberTextCountLabels = SparseIntArray()

        fileAdapter = FileAdapter(requireContext())
        noScroll_files.setLayoutManager(LinearLayoutManager(requireContext()))
        noScroll_files.setAdapter(fileAdapter)

        // Replaced here and passed to the adapter, so later clear and addAll calls on
        // companyCorrelationDatas are what the adapter displays.
        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter = CompanyCorrelationAdapter(this,
            requireContext(), companyCorrelationDatas
        )
        rl_company_correct.setLayoutManager(LinearLayoutManager(requireContext()))
        rl_company_correct.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(requireContext(), 1f)).build()
        )
        rl_company_correct.setAdapter(companyCorrelationAdapter)

        // Runs last, once adapters, the count map and the loading view exist.
        fillData()
    }

    /**
     * 填充数据
     */
    private fun fillData() {
        // Both DTOs may be null when submit or any step of its path is null; every later use goes
        // through ?. and then does nothing.
        submitBaseDto = submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitEmployerDto = submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto

        // The close* fields hold the values as they were when the dialog opened; tvClose writes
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
            // Loads the current submitBaseDto.fileList into fileAdapter after the snapshot copy
            // above is taken.
            insertIntoAdapter()
        }
        //访问接口，获取动态字段
        val cateId = submitBaseDto?.baseCategory1Id
        // With no first-level category id, neither the task config nor the label buttons are
        // fetched, so tag_lay stays empty.
        if (cateId != null) {
            if (lastCategoryId != null && lastCategoryId == cateId) {
                return
            }
            // getEditTaskConfig is asynchronous and only updates the tv_mainboy hint. fetLabels
            // builds the label buttons and restores content synchronously, so the two do not
            // depend on each other's order.
            getEditTaskConfig()
            fetLabels()
        }

    }

    // Wires every click and text listener once, after initData has filled the views. The tvClose,
    // ivBack, save and tv_mainboy handlers all end in dismiss. Only tvClose first writes the
    // opening snapshot back into submit; the others keep whatever was changed while the dialog was
    // open.
    private fun setLinstener(){
        //关闭时还原为打开时的数据
        tvClose?.setOnClickListener {
            // Each field restored here was captured in fillData.
            submitBaseDto?.content=closeContent
            submitEmployerDto?.entityCods = closeEntityCods
            submitEmployerDto?.entityCompanyId = closeEentityCompanyId
            submitEmployerDto?.companyIndustry = closeCompanyIndustry
            submitEmployerDto?.employerName=closeEmployerName

            submitEmployerDto?.employerType = closeEmployerType

            //文件附件
            if (closefileList!!.size>0){
                // The file list is replaced only when the snapshot holds files. The cast on the
                // next line requires submitBaseDto.fileList to be an ArrayList.
                submitBaseDto?.fileList?.clear()
                (submitBaseDto?.fileList as ArrayList<PublishReqDTOX.File>).addAll(closefileList!!)
            }
            //需求描述（补充）
            if (closeContentTemplateVOS!!.size>0){
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(closeContentTemplateVOS!!)
            }
            // Reattaches the DTO references to submit; they are the same objects read in fillData
            // unless submit's path was rebuilt in between.
            submit?.body?.tradeCoreData?.editReqDTO?.editBaseDto= submitBaseDto
            submit?.body?.tradeCoreData?.editReqDTO?.editEmployerDto=submitEmployerDto

            // dismiss runs after the restore, so the caller sees the opening values once the
            // dialog is gone.
            dismiss()
        }

        // Closes without restoring the snapshot, so edits already written into the shared DTOs
        // stay.
        ivBack.setOnClickListener {
            dismiss()
        }

        tv_demand_buttom_save.setOnClickListener {
            dismiss()
        }
        tv_mainboy.setOnClickListener {
            dismiss()
        }

        // Searches companies on every non-empty change of the search field. An emptied field
        // starts no request and leaves the previous results in the list; fetchDetailCompanyInfo
        // relies on that when it clears the field.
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
                // TextUtils.isEmpty accepts null, so a null Editable is treated like empty text.
                if (!TextUtils.isEmpty(s)) {
                    goSearch(s.toString())
                }

            }
        })

        // Only hides the result list; the typed keyword and isCompanyClicked stay as they are.
        iv_close_filter_conpany.setOnClickListener {
            ll_company_correlate.visibility = View.GONE
            return@setOnClickListener
        }

        // Attachments are added through onInsertFileClick, which enforces the five-file limit
        // before opening the picker.
        layout_affix!!.setOnClickListener { onInsertFileClick(it) }

        // Keeps numberTextCountTypeOne equal to the raw text length, spaces and newlines included,
        // and refreshes the counter after each change.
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
                if (!TextUtils.isEmpty(editable)) {
                    // Length counts UTF-16 chars, so a Chinese character counts as 1 and a
                    // surrogate-pair emoji as 2.
                    numberTextCountTypeOne = editable!!.toString().length
                    showInputCount()
                } else {
                    numberTextCountTypeOne = 0
                    showInputCount()
                }
            }
        })
        // The AI helper drafts the description from what is typed so far (AIDialog).
        ivAIHelper.setOnClickListener { onAiGenerateClick(it) }
    }



    /**
     * 关闭时还原为打开前的内容
     */
    private fun onSubmitClick(view: View) {
        // Performs the same restore as the tvClose handler: it writes the opening snapshot back
        // into the DTOs and into contentTemplateVOS, then dismisses.
        submitBaseDto?.content = closeContent
        submitEmployerDto?.entityCods = closeEntityCods
        submitEmployerDto?.entityCompanyId = closeEentityCompanyId
        submitEmployerDto?.companyIndustry = closeCompanyIndustry
        submitEmployerDto?.employerName = closeEmployerName
        submitEmployerDto?.employerType = closeEmployerType
        // As in the tvClose handler, the cast below requires fileList to be an ArrayList when it
        // is not null.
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

    /**
     * 基本信息校验
     */
    private fun onAllowNextClick(view: View) {
        // Runs the length and sensitive-word validation in allowNext, passing a
        // DemandDesV5DialogSetLinstener31 built with this dialog as the status callback.
        allowNext(DemandDesV5DialogSetLinstener31(this))
    }

    /**
     * 输入内容 显示文本输入框
     */
    private fun onShowEditorClick(view: View) {
        // Swaps the placeholder tv_mainboy for the real editor and focuses it. showSoft is called
        // with no argument here, so the keyboard request is delayed by 50 ms.
        step_view_1_desc.visibility = View.VISIBLE
        step_view_1_desc.requestFocus()
        showSoft()
        tv_mainboy.visibility = View.GONE
    }

    /**
     * 清除公司信息
     */
    private fun onClearCompanyClick(view: View) {
        // Clearing the search text fires the company-name watcher with empty text, which starts no
        // search.
        et_company_name.setText("")
        et_company_name.clearFocus()
        companyCorrelationDatas?.clear()
        companyCorrelationAdapter.notifyDataSetChanged()
        ll_company_correlate.visibility = View.GONE
        // Resets the company button in tag_lay to its unselected look.
        labelUI(false, 1)
        isCompanyClicked = false
        // With no paragraphs left, the placeholder comes back unless the free-text section is
        // visible and already holds non-blank text. For example, a visible description of "   " is
        // blank after trim, so the editor is hidden and tv_mainboy shows again.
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
        // Focus goes to the last paragraph if any remain; otherwise to the description, but only
        // when it holds text.
        fetchLastFocus()
    }

    /**
     * 插入附件
     */
    private fun onInsertFileClick(view: View) {
        // 统计-点击-附件
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("insertFile",null))
        // Caps attachments at five. With four files in the adapter the picker opens; with five, a
        // toast is shown instead.
        if ((if (fileAdapter != null) fileAdapter.dataList.size else 0) < 5) {
            openSystemFolder()
        } else {
            ZbjToast.show(requireContext(), "最多5个附件")
        }
    }

    /**
     * AI 生成项目描述
     */
    private fun onAiGenerateClick(view: View) {
        // fetchAllContent rebuilds allContent and contentTemplateVOS from the visible editors
        // before the emptiness check.
        fetchAllContent()
        if (TextUtils.isEmpty(allContent)) {
            ZbjToast.show(requireContext(), "请您输入对项目的描述")
            return
        }
        var dialog = AIDialog(this.requireContext())
        // Requires submit and its demandId to be non-null; otherwise !! throws before the AI
        // dialog is shown.
        dialog.demandId = submit?.demandId!!.toString()
        dialog.message = allContent
        dialog.categoryName = submitBaseDto?.baseCategoryName
        // The callback object gets this dialog, so its handler can write the generated text back
        // into these views.
        dialog.showDialog(DemandDesV5DialogSetLinstener92(this))
    }

    /**
     * 任务配置详情
     */
    private fun getEditTaskConfig(callback: (() -> Unit) = {}) {
        // Maps publishMode to the model string sent with the request: 1 gives "bid", 2 "pitch", 5
        // "agilityEmploy", and any other value, null included, falls back to "bid".
        val model = when (submitBaseDto?.publishMode) {
            1 -> "bid"
            2 -> "pitch"
            5 -> "agilityEmploy"
            else -> "bid"
        }
        // The request goes out with the first-level category id; the response only changes the
        // placeholder hint of tv_mainboy.
        Tina.build().call(EditTaskConfigRequest().apply {
            categoryId = submitBaseDto?.baseCategory1Id
            this.model = model
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse?) {
                // An empty or missing list ends the callback without changing the hint.
                val data = response?.data?.let { it.list }
                if (data.isNullOrEmpty()) return
                val subTitleObj: EditTaskConfigResponse.EditTaskConfig =
                    data.find { it.type == "12" } ?: return
                subTitleObj.subTitle.takeUnless { it.isNullOrEmpty()  }?.let {
                    // The subtitle is rendered as HTML, so markup in it styles the hint rather
                    // than showing as text.
                    tv_mainboy.hint = Html.fromHtml(subTitleObj.subTitle)
                }
            }

            override fun onFail(exception: TinaException?) {
                // Error messages are shown only when non-empty; a failure without a message fails
                // silently.
                exception?.errorMsg.takeUnless { it.isNullOrEmpty() }?.let { ZbjToast.show(requireContext(), it) }
            }
        }).request()
    }

    /**
     * 去获取标签
     */
    fun fetLabels() {
        // A null category id counts as 0, so both null and non-positive ids skip building the
        // labels.
        if ((submitBaseDto?.baseCategory1Id ?: 0) > 0) {
            fillLabels()
        }
    }

    /**
     * 显示键盘
     */
    fun showSoft(isDelayed: Boolean? = null, view: View? = null) {
        // A fragment that is not attached has no context, and the call returns without doing
        // anything.
        if (context == null) {
            return
        }
        // Only an explicit false shows the keyboard at once. The default null and true both post
        // showSoftDelayed after 50 ms, giving a newly focused EditText time to become the dialog's
        // current focus.
        if (isDelayed == false) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this.dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
        } else {
            val handler = Handler()
            handler.postDelayed({ kotlin.run { showSoftDelayed() } }, 50)
        }
    }

    private fun showSoftDelayed() {
        // Targets whatever view has focus when it runs; the cast throws if context has become null
        // by the time the delayed call fires.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this.dialog?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }

    // Rebuilds tag_lay from scratch: first the company-info button, then one button per label
    // template, and finally restores any saved content. A label button removes its paragraph
    // directly when the paragraph holds only the label text. Otherwise it goes through
    // itemLabelClickListener, which either inserts the paragraph or asks before deleting typed
    // content.
    fun fillLabels() {
        tag_lay.removeAllViews()

        // Id 2 is the company-info template id; fillHaveInputContent matches saved "infoAppends"
        // entries against this id as a string, "2".
        comapnyTemplate = PublishDemandDesV3Response.CompanyInfoConfig()
        comapnyTemplate?.id = 2//自定义公司id
        comapnyTemplate?.btnText = "企业信息"
        comapnyTemplate?.label = "企业信息："

        // This button is added first, so it becomes child 0 of tag_lay, the child that labelUI
        // restyles.
        val newBtnView = LayoutInflater.from(requireContext())
            .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
        newBtnView.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
        newBtnView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility = View.VISIBLE
        newBtnView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company).text = comapnyTemplate?.btnText?:"企业信息"
        newBtnView.setOnClickListener {
            companyInfoClickEvent()
        }
        tag_lay.addView(newBtnView)

        // Appends the three fixed templates to labelTemplateList before the buttons are built from
        // it.
        initTemplateList()

        labelTemplateList?.forEach { template ->
            val btnView = LayoutInflater.from(requireContext())
                .inflate(R.layout.demand_v4_des_label_item, tag_lay, false)
            val tv_label = btnView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
            tv_label.text = template.btnText
            // Every template starts with a count of 0, so allowNext and showInputCount can iterate
            // the map without missing keys. A null template id throws here.
            numberTextCountLabels.put(template.id!!, 0)//标签输入字数初始化为0
            btnView.setOnClickListener {
                // Hides the free-text section only when it is empty, so that the paragraph about
                // to be inserted takes its place.
                if (ll_zhenwen.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(step_view_1_desc.text)) {
                        ll_zhenwen.visibility = View.GONE
                    }
                }

                // Looks for a paragraph whose whole text equals the label. For the label "应用场景：",
                // a paragraph still holding only that text matches and is removed at once. After
                // the user types "x" the text is "应用场景：x", which no longer matches, and the click
                // goes to itemLabelClickListener instead.
                val count = ll_label_container.childCount
                var removeIndex = -1
                for (i in 0 until count) {
                    val contentView = ll_label_container.getChildAt(i) as RelativeLayout
                    val ev_label = contentView.getChildAt(0) as EditText

                    if (ev_label.text.toString() == template.label!!.trim().toString()) {
                        removeIndex = i
                        break
                    }
                }

                if (removeIndex != -1) {
                    ll_label_container.removeViewAt(removeIndex)
                    // Restores the unselected look and clears mark, so the next click inserts the
                    // paragraph again.
                    btnView.setBackgroundResource(R.drawable.bg_f0f2f5_16)
                    tv_label.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._444860
                        )
                    )
                    template.mark = false

                    // If this removed the last paragraph while the free-text section was hidden,
                    // the placeholder returns; otherwise the keyboard is kept up for further
                    // typing.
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

        if (contentTemplateVOS != null && contentTemplateVOS!!.isNotEmpty()) {//填充模板内容
            (closeContentTemplateVOS as ArrayList<ContentTemplateVOS>).addAll(contentTemplateVOS!!)
            fillHaveInputContent()
        } else if (!TextUtils.isEmpty(submitBaseDto?.content)) {
            step_view_1_desc.visibility = View.VISIBLE
            step_view_1_desc.setText(submitBaseDto?.content)
            step_view_1_desc.setSelection(submitBaseDto?.content!!.length)
            tv_mainboy.visibility = View.GONE
        }
    }

    // Toggles one label template. An unmarked template gets the selected style and a new paragraph
    // prefilled with its label. A marked template first asks for confirmation, then removes the
    // paragraph, resets its count and restores the unselected style.
    private fun itemLabelClickListener(
        btnView: View,
        tv_label: TextView,
        template: PublishDemandDesV3Response.Template
    ) {
        // mark may be null on a fresh template; null and false both take the insert branch.
        if (template.mark != true) {

            btnView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv_label.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._ff6900
                )
            )
            template.mark = true

            // The trimmed label becomes the paragraph prefix. A blank label only changes the
            // button style and inserts nothing.
            val laceholder = template.label?.trim()?.toString()?:""
            if (!TextUtils.isEmpty(laceholder)) {
                insertToLayout(laceholder,template.id!!,null)

                showSoft()
            }
        } else {

            val message1 = "删除已输入的段落内容？"
            val message2 = "已填写的内容将被删除？"
            val btn1 = "取消"
            val btn2 = "确定"
            // The removal runs only in the confirm callback, so cancelling leaves the paragraph,
            // count and mark unchanged.
            LiveDialogUtils(requireContext()).showDemandDesDialog(message1, message2,
                btn1, btn2,
                { view: View? ->
                    val count = ll_label_container.childCount
                    var removeIndex = -1
                    for (i in 0 until count) {
                        val contentView = ll_label_container.getChildAt(i) as RelativeLayout
                        val ev_label = contentView.getChildAt(0) as EditText

                        // Uses startsWith, unlike the exact match in fillLabels, so a paragraph
                        // with typed text after the label is found too.
                        if(ev_label.text.toString().startsWith(template.label!!.trim().toString())){
                            removeIndex = i
                            break
                        }
                    }

                    if (removeIndex != -1) {
                        ll_label_container.removeViewAt(removeIndex)
                    }
                    // Resets this template's count to 0 rather than deleting the key, keeping the
                    // map's key set equal to the template ids.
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

                    // Same fallback as in fillLabels: the placeholder comes back only when no
                    // paragraph remains and the free-text section is hidden.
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


    // Builds one template paragraph. The EditText starts with the label and, when restoring, the
    // saved body after it. A TextListener is installed as its only InputFilter, and its callback
    // keeps numberTextCountLabels[templateId] updated. A blank labelContent returns before any
    // view is created.
    private fun insertToLayout(labelContent: String, templateId: Int?, mainContent: String?) {
        if (TextUtils.isEmpty(labelContent)) return



        val layoutInflater = LayoutInflater.from(requireContext())
        val view: View = layoutInflater.inflate(R.layout.new_demand_des_item, ll_label_container, false)
        val et_content = view.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        //输入框限制字数总长度
        var textlistener: TextListener
        // With no saved body, the paragraph starts as just the label with the cursor at its end,
        // and the template's count stays at its current value.
        if (mainContent.isNullOrEmpty()) {
            et_content.setText(labelContent)
            et_content.setSelection(labelContent.length)
            textlistener = TextListener(labelContent.length)
        } else {
            // Colors only the body part, from labelContent.length to the end. For the label
            // "参考效果：" (5 chars) and a body "abc", the span covers indexes 5 to 8.
            var labelTextContent = SpannableStringBuilder(labelContent +mainContent)
            labelTextContent.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),labelContent.length,labelContent.length+mainContent.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            et_content.setText(labelTextContent)

            et_content.setSelection(labelContent.length + mainContent.length)
            textlistener = TextListener(labelContent.length)

            // A restored paragraph starts with a count equal to the body length; 3 in the example
            // above. templateId must be non-null here.
            numberTextCountLabels.put(templateId!!, mainContent.length)
        }




        //输入框字数监听
        textlistener.callBackInputListener = object : TextListener.CallBackInputListener {
            // The count is derived from the current EditText length minus the label length, plus
            // inputNumber. For a 5-char label and an 8-char field: inputNumber 2 stores 2+8-5 = 5,
            // while inputNumber 0 stores 0+8-5-1 = 2.
            override fun callBackEvent(inputNumber: Int) {
                if (inputNumber > 0) {
                    numberTextCountLabels.put(templateId!!, inputNumber + et_content.length() - labelContent.length)
                } else {
                    numberTextCountLabels.put(templateId!!, inputNumber + et_content.length() - labelContent.length - 1)
                }
                showInputCount()
            }
        }

        // Focus is requested before the view is attached; the showSoft call made by the caller
        // afterwards opens the keyboard on it.
        et_content.requestFocus()



        // The filter is installed after setText, so the prefilled label and body are not passed
        // through TextListener; only later edits are.
        et_content.setFilters(arrayOf<InputFilter>(textlistener))
        ll_label_container.addView(view)


    }

    // Toggles the company-info paragraph. The first click opens the company search list, marks the
    // button, and shows the keyboard at once for et_company_name. A click while it is active asks
    // for confirmation, then removes the company paragraph, resets its count and search UI, and
    // chooses where focus goes next.
    private fun companyInfoClickEvent() {
        if (isCompanyClicked != true) {
            ll_company_correlate.visibility = View.VISIBLE
            et_company_name.requestFocus()
            // The second argument to labelUI is not used in the code shown.
            labelUI(true, 1)
            isCompanyClicked = true

            // Passing false skips the 50 ms delay, because et_company_name already has focus.
            showSoft(false)


        } else {

            var dialog = LiveDialogUtils(requireContext())
            dialog.showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定", {

                // Remove the paragraph that starts with the company template label
                var index: Int? = null
                for (i in 0 until ll_label_container.childCount) {
                    val childAt =
                        (ll_label_container.getChildAt(i) as RelativeLayout).getChildAt(0)
                    val companyEditText = childAt as EditText
                    if (companyEditText.text.toString()
                            .startsWith(comapnyTemplate?.label!!.trim().toString())
                    ) {
                        index = i
                        break
                    }
                }

                index?.let {
                    ll_label_container.removeViewAt(it)
                }
                // The company paragraph count is kept separately from the label map, so it is
                // reset here rather than in numberTextCountLabels.
                numberTextCountTypeTwo = 0
                showInputCount()

                ll_company_correlate.visibility = View.GONE
                et_company_name.clearFocus()
                labelUI(false, 1)

                isCompanyClicked = false

                // With no paragraphs left, fall back to the plain description unless it already has text
                if (ll_label_container.childCount == 0) {
                    // Returning from the lambda keeps the free-text section visible when it
                    // already holds non-blank text, so only the keyboard is shown.
                    if (ll_zhenwen.visibility == View.VISIBLE) {
                        if (!TextUtils.isEmpty(step_view_1_desc.text.toString().trim())) {
                            showSoft()
                            return@showDemandDesDialog
                        }
                    }
                    ll_zhenwen.visibility = View.VISIBLE
                    tv_mainboy.visibility = View.VISIBLE
                    step_view_1_desc.visibility = View.GONE
                } else {
                    showSoft()
                }

            })
        }
    }

    // Fetches the detail record for the given company id. On success it clears the search UI and
    // inserts a formatted company paragraph. A response without data changes nothing, and a
    // failure only shows the error toast.
    internal fun fetchDetailCompanyInfo(currentCompanyId: String) {
        Tina.build().call(CompanyDetailInfeoRequest().also {
            it.companyId = currentCompanyId
        }).callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse> {
            override fun onSuccess(response: CompanyDetailInfoResponse) {
                response.let {
                    if(it.data!=null){
                        // The empty free-text section is hidden so that the company paragraph
                        // replaces it.
                        if(ll_zhenwen.visibility == View.VISIBLE){
                            if(TextUtils.isEmpty(step_view_1_desc.text)){
                                ll_zhenwen.visibility = View.GONE
                            }
                        }
                        // Clearing the field fires the name watcher with empty text, which starts
                        // no search, so the list cleared next stays empty.
                        et_company_name.setText("")
                        ll_company_correlate.visibility = View.GONE
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()

                        // data was checked to be non-null just above, so !! cannot throw here.
                        companyDetalIntoContainer(it.data!!)
                    }


                }
            }

            override fun onFail(msg: TinaException) {
                ZbjToast.show(context, msg.errorMsg)
            }
        }).startCallBack {
            // The loading view is shown for the request's duration by the start and end callbacks.
            showLoading()
        }.endCallBack {
            hideLoading()
        }.request()



    }

    // Builds the company summary (industry, founding date, scale, location) and inserts it as a paragraph
    private fun companyDetalIntoContainer(it: CompanyDetailInfoResponse.ComapnyData) {
        // Builds a single line from the detail record. The line contains the industry, then the
        // founding date, then a scale section with one entry per true flag, and ends with the
        // location. For example, industry "A", a positive regit_date, unicorn true and province
        // "P", city "C" produce "公司行业：A| 成立时间：<date> | 公司规模：独角兽企业 | 企业所在地:P/C".
        var result = ""

        // With no submitEmployerDto, both writes do nothing.
        submitEmployerDto?.employerName = it.company_name
        // employerType 2 is written together with the company name once a company has been picked.
        submitEmployerDto?.employerType = 2
        if(!TextUtils.isEmpty(it.industry)){
            result+="公司行业："+it.industry

        }

        // Only positive values produce a date. The value is multiplied by 1000 and passed as a
        // string with the format " yyyy年MM月", so the formatted date starts with a space.
        it.regit_date?.let {
            if(it>0){
                // The separator is added only when the industry text came first; with no industry,
                // the date starts the line.
                if(result.isNullOrEmpty()){
                result+="成立时间："+DealTimeStamp.timeStamp2Date(
                    (it * 1000).toString(),
                    " yyyy年MM月"
                )
                }else{
                    result+="| 成立时间："+DealTimeStamp.timeStamp2Date(
                        (it * 1000).toString(),
                        " yyyy年MM月"
                    )
                }

            }
        }

        // The scale heading is added only when at least one flag is true, and every listed flag
        // ends with " | ", which also separates it from the location text.
        if(it.high_tech_company == true || it.top500_china == true || it.top500_world == true || it.gazelles == true ||
            it.unicorn == true || it.small_and_micro_enterprises == true || it.zhuanjing == true || it.zhuanjing_xiaojuren == true){

            result+= " | 公司规模："

            if (it.high_tech_company == true) {
                result += "高新技术企业 | "
            }
            if (it.top500_china == true) {
                result += "中国500强 | "
            }
            if (it.top500_world == true) {
                result += "世界500强 | "
            }
            if (it.gazelles == true) {
                result += "瞪羚企业 | "
            }
            if (it.unicorn == true) {
                result += "独角兽企业 | "
            }
            if (it.small_and_micro_enterprises == true) {
                result += "小微企业 | "
            }
            if (it.zhuanjing == true) {
                result += "专精特新 | "
            }
            if (it.zhuanjing_xiaojuren == true) {
                result += "专精特新小巨人 | "
            }

        }



        // The location is appended in every case, so the result is never empty when it reaches the
        // check below.
        result+="企业所在地:"+it.province+"/"+it.city

        if(!TextUtils.isEmpty(result)){
            insertCompanyInfoToLayout(result)
            showSoft()
        }
    }

    // Inserts the company paragraph. The text is the trimmed company label followed by
    // contentText, with only contentText colored. The paragraph gets an EditText whose
    // EmptyTextListener callback removes it, and numberTextCountTypeTwo is set to the full text
    // length.
    private fun insertCompanyInfoToLayout(contentText: String?) {
        if (!TextUtils.isEmpty(contentText)) {
            val viewItem = LayoutInflater.from(requireContext())
                .inflate(R.layout.new_demand_des_item, ll_label_container, false)
            //拼接文字显示颜色不同的漂亮文字
            val textProperty = comapnyTemplate?.label?.trim()?.toString() ?: ""
            // With the label "企业信息：" (5 chars) and 20 chars of content, builder has 25 chars and
            // the span covers indexes 5 to 25.
            val builder = "${textProperty}$contentText"
            viewItem.findViewById<EditText>(com.telnoren.parttime.R.id.et_content).apply {
                val spannableString = SpannableStringBuilder(builder)
                // INCLUSIVE_EXCLUSIVE extends the span to text typed at the start of the body but
                // not to text appended after its end.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#333333")),
                    textProperty.length,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setText(spannableString)

                // Assigning filters replaces any filter the layout set, leaving the
                // EmptyTextListener as the only one.
                filters = arrayOf<InputFilter>(listener(viewItem))

                // Counts the label too: 25 in the example above, not 20.
                numberTextCountTypeTwo = length()
                showInputCount()
                requestFocus()// 获取焦点
            }
            ll_label_container.addView(viewItem)
        }

    }


    // Builds the EmptyTextListener whose delete callback removes viewItem. It also hides the
    // company search and unmarks the company button. Then it resets numberTextCountTypeTwo and,
    // when no paragraph remains, brings the placeholder back.
    private fun listener(viewItem: View) = EmptyTextListener().apply {
        setCallBackDeleteListener(object : EmptyTextListener.CallBackDeleteListener {
            override fun callBackEvent() {
                // removeView takes the view captured when the paragraph was built, so it works
                // even after other paragraphs have shifted indexes.
                ll_label_container.removeView(viewItem)
                ll_company_correlate.visibility = View.GONE //输出内容置空隐藏公司列表 这是一个UI联动显示不显示的关联
                et_company_name.clearFocus()
                labelUI(false, 1)
                isCompanyClicked = false
                numberTextCountTypeTwo = 0
                showInputCount()
                //只要标签为空 都显示真问
                if (ll_label_container?.childCount==0){
                    if (ll_zhenwen.visibility != View.VISIBLE){
                        ll_zhenwen.visibility=View.VISIBLE
                        tv_mainboy.visibility=View.VISIBLE
                        step_view_1_desc.visibility=View.GONE
                    }
                }
            }
        })
    }

    // Requests the first page of 15 enterprises for the keyword. Results replace the shared list
    // in place; an empty or missing list clears it, and failures are ignored.
    private fun goSearch(keyword: String? = null) {
        var request = EnterpriseSearchRequest()
        request.keyword = keyword
        request.need = 0
        request.pageSize = 15
        request.page = 1
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    // Drops stale responses. After typing "ab" and then "abc", a late reply for
                    // "ab" no longer matches the field and is discarded.
                    if (keyword != et_company_name.text.toString()) return
                    if (response.data?.list != null && response.data?.list!!.size > 0) {
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    } else {
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(msg: TinaException) {

                }

            })
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .request()
    }



    //打开系统内的文件夹
    private fun openSystemFolder() {
        // The picker opens only after WRITE_EXTERNAL_STORAGE is granted; a denial only shows a
        // toast.
        HiPermission.create(requireContext())
            .checkSinglePermission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                object : PermissionCallback {
                    override fun onClose() {
                    }

                    override fun onFinish() {}
                    override fun onDeny(permission: String, position: Int) {
                        ZbjToast.show(
                            requireContext(),
                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                        )
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                        //授权成功。取得系统文件夹
                        try {
                            var intent = Intent("android.intent.action.OPEN_DOCUMENT")
                            intent.type = "*/*"
                            intent.addCategory("android.intent.category.OPENABLE")
                            // 10002 is the request code that onActivityResult checks for file
                            // picks.
                            startActivityForResult(intent, 10002)
                        } catch (e: Exception) {

                        }
                    }
                })
    }


    // Handles two results. A picked file (10002) is resolved to a path, checked, and uploaded
    // through FileUploadTools. DEMAND_CHANGEIDENTITY_FORRESULT_CODE finishes the host activity
    // when the result is OK. Any exception while handling a file shows the "cannot get file"
    // toast.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    var uri: Uri? = data!!.data
                    var url: String? = null
                    // SDK_INT above 19 (above Android 4.4) resolves document URIs through
                    // FileUri2PathUtils.getPath; older versions use getRealPathFromURI.
                    if (Build.VERSION.SDK_INT > 19) {
                        //4.4以上
                        url = FileUri2PathUtils.getPath(requireContext(), uri);
                    } else {
                        //4.4及以下
                        url = FileUri2PathUtils.getRealPathFromURI(requireContext(), uri);
                    }
                    // A null path makes !! throw here; the catch below turns that into the "cannot
                    // get file" toast.
                    if (!getSupportFileFormat(url!!)) {
                        ZbjToast.show(requireContext(), "暂不支持该文件格式")
                        return
                    }
                    // The upload callback receives the path through a Ref.ObjectRef holder
                    // together with this dialog.
                    val fileUploadTools = FileUploadTools(
                        requireContext(),
                        DemandDesV5DialogOnActivityResultFileUploadTools1(Ref.ObjectRef<String?>().apply { element = url }, this),
                        null
                    )
                    if (url != null && !TextUtils.isEmpty(url)) {
                        fileUploadTools.upload2Qiniu(url)
                    } else {
                        ZbjToast.show(requireContext(), "无法获取文件")
                    }
                } catch (e: Exception) {
                    ZbjToast.show(requireContext(), "无法获取文件")
                    e.printStackTrace()
                }
            }
        } else if (requestCode == DEMAND_CHANGEIDENTITY_FORRESULT_CODE) {
            // Only an OK result finishes the activity; any other result code leaves it open.
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }
    }

    // Prefixing "." makes the checks work whether ext arrives as "pdf" or ".pdf": both ".pdf" and
    // "..pdf" end with ".pdf".
    fun getImgByExt(ext: String): Boolean {
        return if (".$ext".endsWith(".bmp")
            || ".$ext".endsWith(".xls")
            || ".$ext".endsWith(".xlsx")
        ) {
            true
        } else if ((".$ext".endsWith(".gif")
                    || ".$ext".endsWith(".jpg")
                    || ".$ext".endsWith(".jpeg"))
            || ".$ext".endsWith(".mp3")
            || ".$ext".endsWith(".mp4")
            || ".$ext".endsWith(".pdf")
            || ".$ext".endsWith(".png")
            || ".$ext".endsWith(".psd")
            || ".$ext".endsWith(".rar")
            || ".$ext".endsWith(".doc") || ".$ext".endsWith(".docx")
        ) {
            true
        } else true
    }

    // Rejects only paths ending in ".flac", case-sensitively, so ".FLAC" passes; every other path
    // is accepted.
    private fun getSupportFileFormat(ext: String): Boolean {
        return !ext.endsWith(".flac")
    }

    // Copies submitBaseDto.fileList into fileAdapter, keeping the files that getImgByExt accepts.
    // Each file must have a non-null fileExt or !! throws. Nothing is added when the list is null
    // or empty.
    fun insertIntoAdapter() {
        var fileList: List<PublishReqDTOX.File>? = ArrayList<PublishReqDTOX.File>()
        var filesList=ArrayList<PublishReqDTOX.File>()
        fileList=submitBaseDto?.fileList
        if (fileList != null) {
            for (file in fileList) {
                if (getImgByExt(file.fileExt!!)) {
                    filesList.add(file)
                }
            }
        }
        if(filesList.size>0){
            // add appends to whatever the adapter already holds; this is called from fillData
            // right after the adapter is created.
            fileAdapter.add(filesList)
        }
    }

    // Restyles the company button, which is child 0 of tag_lay. Inside it, the first child
    // RelativeLayout holds the icon at index 0 and the text at index 1. status true gives the
    // selected background, orange text and the chosen icon; false restores the defaults. The casts
    // throw if tag_lay is empty or laid out differently.
    private fun labelUI(status:Boolean, ivType: Int) {
        //取第一个标签的背景布局、文字和图标
        var viewGroup = tag_lay.getChildAt(0) as LinearLayout
        var layout = viewGroup.getChildAt(0) as RelativeLayout
        val tv = layout.getChildAt(1) as TextView
        val imageView = layout.getChildAt(0) as ImageView
        if(status){
            layout.setBackgroundResource(R.drawable.bg_fff8f3_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            // The icon is only replaced when decoding succeeds; a null bitmap keeps the previous
            // image.
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.insert_company_choiced
            )
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            }
        }else{
            layout.setBackgroundResource(R.drawable.bg_f0f2f5_16)
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.insert_company
            )
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap)
            }
        }

    }

    // 聚焦到最后一个标签输入框；没有标签时，描述框有内容才聚焦描述框
    fun fetchLastFocus() {
        // With paragraphs present, the last one gets focus and the cursor moves to its end.
        // Otherwise the description gets focus only when it holds text, so an empty form does not
        // pop up the keyboard.
        if (ll_label_container.childCount > 0) {
            val childAt =
                ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
            val et = childAt.getChildAt(0) as EditText
            if (ll_label_container.childCount >= 1) {
                val childAt =
                    ll_label_container.getChildAt(ll_label_container.childCount - 1) as RelativeLayout
                val tag = childAt.getChildAt(0) as EditText
                tag.requestFocus()
                tag.setSelection(et.length())
            }
            showSoft()
        } else {
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                step_view_1_desc.requestFocus()
                showSoft()
            }

        }
    }

    // Restores saved contentTemplateVOS into the editors. Plain insert entries fill the
    // description box. "descriptionTemplate" entries select their label button and recreate the
    // paragraph with its saved body. An "infoAppends" entry whose id matches the company template
    // recreates the company paragraph. Any entry left over is folded into the description text,
    // and the counter is refreshed at the end.
    fun fillHaveInputContent() {
        tv_mainboy.visibility = View.GONE
        // Removals go to the copy realList, so the loop over contentTemplateVOS is never changed
        // while it runs; whatever remains in realList afterwards was not restored.
        val realList = mutableListOf<ContentTemplateVOS>()
        contentTemplateVOS?.let {
            realList.addAll(it)
        }
        contentTemplateVOS?.let {
            for (item in it) {
                //描述文本
                if (!item.insert.isNullOrEmpty() && item.insert != "\n") {
                    step_view_1_desc.visibility = View.VISIBLE
                    item.insert?.let { str ->
                        if (str.lastIndexOf("\n") != -1 && item.insert!!.lastIndexOf("\n") == item.insert!!.length - 1) {
                            step_view_1_desc.setText(str.substring(0, str.length - 1))
                            step_view_1_desc.setSelection(step_view_1_desc.text.length)
                        } else {
                            step_view_1_desc.setText(item.insert)
                            step_view_1_desc.setSelection(item.insert!!.length)
                        }
                    }
                    // A later insert entry overwrites the description set by an earlier one, since
                    // each one calls setText.
                    realList.remove(item)
                }
                //需求模板标签
                else if (item.template?.blotName != null && item.template?.blotName == "descriptionTemplate") {
                    labelTemplateList?.let {
                        for (bean in it) {
                            // Saved template ids are strings, so the int id is formatted before
                            // comparing; 1000 matches "1000".
                            if ("${bean.id}" == item.template?.id!!) {
                                // Every child of tag_lay is checked against the template button
                                // text.
                                for (i in 0 until tag_lay.childCount) {
                                    val textView = tag_lay.getChildAt(i) as LinearLayout
                                    // Label buttons keep their text layout at child index 2, while
                                    // the company button keeps its layout at index 0. A tag_lay
                                    // child without an index-2 RelativeLayout makes this cast
                                    // throw.
                                    val labelView = textView.getChildAt(2) as RelativeLayout
                                    val textview = (labelView.getChildAt(0) as TextView)
                                    if (textview.text == bean.btnText) {
                                        val currentLabel = tag_lay.getChildAt(i) as LinearLayout
                                        currentLabel.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                        textview.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color._ff6900
                                            )
                                        )
                                        bean.mark = true
                                        insertToLayout(
                                            bean.label!!.trim(),
                                            bean.id!!,
                                            item.template?.contentText
                                        )
                                        break
                                    }
                                }
                                // The entry is removed once its template id matches, even when no
                                // button text matched and no paragraph was inserted.
                                realList.remove(item)
                            }
                        }
                    }
                } else if (item.template?.blotName != null && item.template?.blotName == "infoAppends") {
                    comapnyTemplate?.let {
                        if (item.template?.id == "${it.id}") {
                            labelUI(true, 1)
                            isCompanyClicked = true
                            if (!item.template!!.text.isNullOrEmpty()) {
                                val allStr: String = item.template!!.text!!
                                // Drops the untrimmed label length from the saved text. For
                                // "企业信息：X" and the label "企业信息：" (5 chars), the result is "X".
                                val  labelStr = allStr.substring(it.label!!.length,allStr.length)
                                insertCompanyInfoToLayout(labelStr)
                            }
                        }

                    }
                    // Every "infoAppends" entry is removed, including one whose id did not match
                    // the company template.
                    realList.remove(item)
                }

            }
        }
        // Leftovers are joined onto the current description text, one line each, but only
        // "descriptionTemplate" leftovers add text as label plus body. Any other leftover with a
        // blotName still adds a newline when the buffer is non-empty.
        if (realList.size > 0) {
            val stringBuffer: StringBuffer = StringBuffer()
            if (step_view_1_desc.text.toString().isNotEmpty()) {
                stringBuffer.append(step_view_1_desc.text.toString())
            }
            for (item in realList) {
                if (item.template?.blotName != null) {
                    if (stringBuffer.isNotEmpty()) {
                        stringBuffer.append("\n")
                    }
                    if (item.template?.blotName == "descriptionTemplate") {
                        stringBuffer.append(
                            "${item.template?.text ?: ""}${item.template?.contentText ?: ""}"
                        )
                    }
                }
            }
            if (stringBuffer.isNotEmpty()) {
                step_view_1_desc.visibility = View.VISIBLE
                step_view_1_desc.setText(stringBuffer.toString())
                step_view_1_desc.setSelection(stringBuffer.toString().length)
            }
        }
        // Restoring through setText fires the description watcher, but this call also covers the
        // paragraph and company counts set without it.
        showInputCount()
    }



    // Validates and commits the description. It sums all counts and rejects totals below 15 or
    // above 1000 with an inline error and a toast. Otherwise it rebuilds allContent and sends it
    // for a sensitive-word check. callBackStatus(true) is reached only after content and files
    // have been written into submitBaseDto.
    private fun allowNext(callBackStatus: (status: Boolean) -> Unit) {
        // For example, 10 description chars, no company paragraph, and label counts 3 and 4 add up
        // to 17, which passes the bounds below.
        var desLen = numberTextCountTypeOne + numberTextCountTypeTwo
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            desLen += numberTextCountLabels.valueAt(i)
        }
        if (desLen < 15) {
            tv_desc_error.text = "任务描述不得少于15个字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务描述不得少于15个字")
            callBackStatus(false)
            return
        }
        if (desLen > 1000) {
            tv_desc_error.text = "任务内容最长不能超过1000字"
            tv_desc_error.visibility = View.VISIBLE
            ll_text_count_container.visibility = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")
            callBackStatus(false)
            return
        }
        // Runs only after the length checks pass, so contentTemplateVOS is rebuilt only for
        // content that is about to be checked.
        fetchAllContent()
        if (!TextUtils.isEmpty(allContent)) {
            Tina.build().call(
                SensitiveWordCheckRequest().apply {
                    this.content = this@DemandDesV5Dialog.allContent
                }).callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                override fun onSuccess(response: SensitiveWordResponse) {
                    // A null keyWords means nothing was flagged, and the content is committed
                    // through the else branch further down.
                    if (response.data?.keyWords != null) {
                        tv_desc_error.visibility = View.VISIBLE
                        ll_text_count_container.visibility = View.GONE
                        if (response.data?.keyWords!!.size >= 1) {
                            // A first keyword with preCheckType "5" gives a confirmation path
                            // rather than a plain rejection; any other type shows its message and
                            // fails.
                            if (null != response.data?.keyWords!![0].preCheckType && "5" == response.data?.keyWords!![0].preCheckType) {
                                // When the collected content still equals tempContent, the user
                                // already chose to keep publishing it, so the check passes;
                                // otherwise the dialog is shown and callBackStatus is not called.
                                if (allContent != tempContent) {
                                    // The first button routes elsewhere through Routers. The
                                    // second stores allContent in tempContent, so the unchanged
                                    // content passes on the next attempt.
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(true,
                                            response.data?.keyWords!![0].content ?: "",
                                            "请确认你是否想入驻青禾平台成为在线人才？", "成为人才", "继续发布任务", View.OnClickListener {
                                        Routers.open(this@DemandDesV5Dialog.context, "zbj://telnoren.com/seller/main?position=0")
                                    }, View.OnClickListener {
                                        tempContent = allContent
                                    })
                                } else { //说明用户没改描述
                                    tv_desc_error.visibility = View.GONE
                                    // Copies the adapter's files into submitBaseDto, replacing the
                                    // previous list; with submitBaseDto null, nothing is written.
                                    if (submitBaseDto?.fileList == null) {
                                        submitBaseDto?.fileList = ArrayList()
                                    }
                                    submitBaseDto?.fileList!!.clear()
                                    if (fileAdapter.dataList != null && fileAdapter.dataList.size > 0) {
                                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList)
                                    }
                                    submitBaseDto?.content = allContent
                                    callBackStatus(true)
                                }
                            } else {
                                // Uses the keyword's own message when present, otherwise a generic
                                // sensitive-word message.
                                tv_desc_error.text = if (null != response.data?.keyWords!![0].content) response.data?.keyWords!![0].content else "任务描述涉及敏感词，请修改后发布"
                                showSoft()
                                callBackStatus(false)
                            }
                        } else {
                            tv_desc_error.text = "任务描述涉及敏感词，请修改后发布"
                            showSoft()
                            callBackStatus(false)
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
                        callBackStatus(true)
                    }
                }

                // A failed check reports false without showing an error; the user can retry.
                override fun onFail(exception: TinaException) {
                    callBackStatus(false)
                }
            }).request()
        } else {
            // Reached when fetchAllContent leaves allContent empty.
            ZbjToast.show(requireContext(), "请输入需求描述")
            callBackStatus(false)
        }

    }

    // Refreshes the counter shown as "n/1000" from the same sum allowNext uses. It hides any
    // previous error first. Under 15, it shows the minimum-length error, but when the total is 0
    // the error is hidden again. For example, a total of 7 shows the error, and a total of 0 shows
    // none.
    internal fun showInputCount() {
        val desError = tv_desc_error
        if (desError.visibility == View.VISIBLE) {
            desError.visibility = View.GONE
        }
        if (ll_text_count_container.visibility != View.VISIBLE) {
            ll_text_count_container.visibility = View.VISIBLE
        }
        var desTextCount = numberTextCountTypeOne + numberTextCountTypeTwo
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            desTextCount += numberTextCountLabels.valueAt(i)
        }
        if (desTextCount < 15) {
            if (desError.visibility != View.VISIBLE) {
                desError.visibility = View.VISIBLE
                desError.text = "任务描述不得少于15个字"
                //描述框变为错误提示颜色
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_4_ffbcbb_1)
            }

            // An empty form does not show the minimum-length error while the user has not typed
            // anything.
            if (desTextCount == 0) {
                desError.visibility = View.GONE
                ll_content.setBackgroundResource(R.drawable.bg_ffffff_4_ffbcbb_1)
            }
        } else {
            desError.visibility = View.GONE
            ll_content.setBackgroundResource(R.drawable.bg_ffffff_4_ffbcbb_1)
        }
        tv_input_count.text = "$desTextCount/1000"

    }


    // Rebuilds contentTemplateVOS and allContent from the editors. The description is included
    // only while its section is visible. Each paragraph becomes an "infoAppends" entry when it
    // starts with the company label, or a "descriptionTemplate" entry when it starts with a
    // template label. Texts are joined with "<br>", and the trailing one is removed.
    fun fetchAllContent(): String {
        if (contentTemplateVOS == null) {
            contentTemplateVOS = ArrayList()
        }
        // Cleared in place, so a caller holding the same list sees the rebuilt entries.
        contentTemplateVOS!!.clear()
        val buffer = StringBuffer()
        // When the free-text section is hidden, its text is left out even if the EditText still
        // holds some.
        if (ll_zhenwen.visibility == View.VISIBLE) {
            if (step_view_1_desc.text != null && step_view_1_desc.text.isNotEmpty()) {
                val contentTemplateVO = ContentTemplateVOS()
                contentTemplateVO.insert = (step_view_1_desc.text.toString()).trim()
                contentTemplateVOS!!.add(contentTemplateVO)
                // The description is trimmed before it is stored, so "  abc " is added as "abc".
                buffer.append(contentTemplateVO.insert).append("<br>")
            }
        }

        if (ll_label_container.childCount > 0) {
            for (i in 0 until ll_label_container.childCount) {
                val contentTemplateVO = ContentTemplateVOS()
                contentTemplateVO.template = ContentTemplateVOS.Template()
                val relativeLayout = ll_label_container.getChildAt(i) as RelativeLayout
                val editText2 =
                    relativeLayout.getChildAt(0) as EditText
                // Paragraph text goes into allContent unchanged, label included. For a description
                // "abc" and a paragraph "应用场景：x", allContent is "abc<br>应用场景：x".
                buffer.append(editText2.text.toString()).append("<br>")
                // The company info label is checked first; the description templates only when it didn't match
                var isBreak = false
                // The company label is tested first; when it matches, the template labels are not
                // tried.
                if (comapnyTemplate != null) {
                    if ((editText2.text.toString()).startsWith(comapnyTemplate!!.label!!.trim())
                    ) {
                        isBreak = true
                        val label =
                            comapnyTemplate!!.label!!.trim()
                        val infoAppend = editText2.text.subSequence(
                            label.length, editText2
                                .text.length
                        ).toString()

                        // The id is stored as a string, falling back to "2" when the company
                        // template has no id.
                        contentTemplateVO.template!!.id = if (comapnyTemplate!!.id != null) {
                            comapnyTemplate!!.id.toString()
                        } else {
                            "2"
                        }


                        contentTemplateVO.template!!.text = label + infoAppend
                        contentTemplateVO.template!!.blotName = "infoAppends"
                    }
                }
                // The loop does not stop at a match, so when several labels are prefixes of the
                // text, the last matching template in the list decides the entry.
                if (labelTemplateList != null && !isBreak) {
                    for (template2 in labelTemplateList!!) {
                        if (template2.label != null) {
                            if ((editText2.text.toString()).startsWith(
                                    template2.label!!.trim()
                                )
                            ) {
                                val substring = editText2.text.subSequence(
                                    template2.label!!.trim().length, editText2
                                        .text.length
                                ).toString()

                                contentTemplateVO.template!!.id = template2.id!!.toString()
                                contentTemplateVO.template!!.text = template2.label
                                contentTemplateVO.template!!.contentText = substring
                                contentTemplateVO.template!!.blotName = "descriptionTemplate"

                            }
                        }
                    }
                }
                // A paragraph that matches no label is still added, with an empty Template object.
                contentTemplateVOS!!.add(contentTemplateVO)
            }
        }
        // allContent is only overwritten when something was collected; with nothing collected it
        // keeps its previous value.
        if (buffer.isNotEmpty()) {
            if (buffer.lastIndexOf("<br>") != -1) {
                allContent = buffer.substring(0, buffer.lastIndexOf("<br>"))
            } else {
                allContent = buffer.toString()
            }
        }
        return if (allContent == null) "" else allContent!!
    }

    // Replaces any existing loading view; the 45 passed to initLoading and the title-height flag
    // are forwarded as given.
    fun addLoading(isNeedToMinusTitleHeight: Boolean) {
        this.mPerspectiveLoading = PerspectiveLoading(this.requireActivity())
        this.mPerspectiveLoading!!.initLoading(isNeedToMinusTitleHeight, 45)
    }

    // Creates the loading view on demand, so request callbacks can show it even if addLoading has
    // not run.
    fun showLoading() {
        if (this.mPerspectiveLoading != null) {
            this.mPerspectiveLoading!!.showLoading()
        } else {
            this.addLoading(true)
            this.mPerspectiveLoading!!.apply {
                this.showLoading()
            }
        }

    }

    // Does nothing when no loading view exists.
    fun hideLoading() {
        if (this.mPerspectiveLoading != null) {
            this.mPerspectiveLoading!!.hideLoading()
        }
    }
    // Appends the three fixed label templates with ids 1000, 1001 and 1002. These ids are the keys
    // in numberTextCountLabels and are matched as strings in fillHaveInputContent. The list is
    // created first when it is null and is not cleared here.
    private fun initTemplateList() {
        if (labelTemplateList == null) {
            labelTemplateList  = mutableListOf()
        }
        val template =  PublishDemandDesV3Response.Template()
        template.apply {
            id = 1000
            btnText = "应用场景"
            label = "应用场景："
        }
        labelTemplateList!!.add(template)


        val template1 =  PublishDemandDesV3Response.Template()
        template1.apply {
            id   = 1001
            btnText = "参考效果"
            label = "参考效果："
        }
        labelTemplateList!!.add(template1)


        val template2 =  PublishDemandDesV3Response.Template()
        template2.apply {
            id = 1002
            btnText = "需服务商提供"
            label = "需服务商提供："
        }
        labelTemplateList!!.add(template2)
    }
}
