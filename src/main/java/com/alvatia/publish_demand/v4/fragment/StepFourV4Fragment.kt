/*
 * Drives the task-description step of a publish flow: the user writes free main text and adds
 * blocks from chips. The chips are plain label templates, a property-protection block and a
 * company block filled from an enterprise search. fillLabels builds the chips from the server
 * response, and chip clicks add blocks to ll_label_container or, after confirmation, remove the
 * block whose text starts with the template's trimmed label. Per-block character counts feed
 * showInputCount and allowNext, which needs 15 to 1000 characters, collects text with
 * fetchAllContent and runs a sensitive-word check before filling submitBaseDto.
 * fillHaveInputContent turns saved draft content back into blocks.
 */
package com.alvatia.publish_demand.v4.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.adapter.FileAdapter
import com.alvatia.bundle_public.adapter.SelectImageAdapter
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SensitiveWordCheckRequest
import com.alvatia.bundle_public.model.SensitiveWordResponse
import com.alvatia.bundle_public.utils.NoScrollRecyclerView
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import com.alvatia.config.ClickElement
import com.alvatia.event.DemandDesV3Event
import com.alvatia.publish_demand.v3.model.CompanyDetailInfeoRequest
import com.alvatia.publish_demand.v3.model.CompanyDetailInfoResponse
import com.alvatia.publish_demand.v3.model.ContentTemplateVOS
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Request
import com.alvatia.publish_demand.v3.model.PublishDemandDesV3Response
import com.alvatia.publish_demand.v4.PublishDemandV4Activity
import com.alvatia.publish_demand.v4.model.PublicDemandStepBean
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.EmptyTextListener
import com.alvatia.utils.FileUri2PathUtils
import com.alvatia.utils.TextListener
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LiveDialogUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shared state ties the handlers together. The three numberTextCount ints plus the per-template
 * SparseIntArray form the character total. The visibility of ll_zhenwen and the child count of
 * ll_label_container decide whether the main-text prompt comes back and whether Next is enabled.
 */
class StepFourV4Fragment : BasePublishDemandV4Fragment() {

    /**
     * Inflated once and reused: onCreateView returns this same view when the fragment's view is
     * recreated, so every findViewById in this class looks inside this cached tree and typed text
     * survives.
     */
    private var rootView: View? = null

    /**
     * Lists the attached files. onViewCreated treats its initialization as the sign that initData
     * already ran, so adapters, keyboard listener and counters are built only once per fragment
     * instance. Its dataList is copied into submitBaseDto.fileList when Next succeeds.
     */
    lateinit var fileAdapter: FileAdapter

    /**
     * Backs the noScroll_image grid of four columns that initData sets up.
     */
    lateinit var imagesAdapter: SelectImageAdapter

    /**
     * Category id for which labels were last loaded with non-null data. againShow reloads config
     * and labels only when submitBaseDto's category differs from it, and it stays null until the
     * first successful fetLabels.
     */
    private var lastCategoryId: Int? = null

    /**
     * Templates from the last fillLabels call. fetchAllContent matches block text against their
     * trimmed labels to recover ids, and fillHaveInputContent matches saved ids back to them.
     */
    private var labelTemplateList: List<PublishDemandDesV3Response.Template>? = null

    /**
     * First iprAppend entry of the last label response, or null when there was none. Its trimmed
     * label is the prefix that marks the property block inside ll_label_container.
     */
    var propertyTemplate: PublishDemandDesV3Response.IprAppend? = null

    /**
     * Company-info config from the last label response, or null. Its trimmed label prefixes the
     * company block, and when it is null labelUI takes the property chip as the last chip instead
     * of the second to last.
     */
    var comapnyTemplate: PublishDemandDesV3Response.CompanyInfoConfig? = null

    /**
     * True while the company chip is active, meaning the search panel is shown or a company block
     * exists. Null and false both mean inactive, because every check compares with true.
     */
    private var isCompanyClicked: Boolean? = null

    /**
     * True while the property block is present; as with isCompanyClicked, only true counts as
     * active.
     */
    var isPropertyClicked: Boolean? = null

    /**
     * Character count of step_view_1_desc, written by its TextWatcher.
     */
    private var numberTextCountTypeOne: Int = 0

    /**
     * Length of the whole company block, label included. It is set when the block is inserted and
     * reset to zero when the block is removed.
     */
    private var numberTextCountTypeTwo: Int = 0

    /**
     * Length of the whole property block, label included, with the same set and reset rules as the
     * company count.
     */
    private var numberTextCountTypeThree: Int = 0

    /**
     * Maps each plain label template id to the number of characters typed after its label.
     * fillLabels seeds each id with 0, so unused or removed labels add nothing to the total.
     */
    private lateinit var numberTextCountLabels: SparseIntArray

    /**
     * Set only by changeNextBtUI. allowNext refuses to continue unless it is true, so it mirrors
     * the enabled look of the Next button.
     */
    private var currentIsFillAllData: Boolean? = null

    /**
     * Text gathered by fetchAllContent, with parts joined by "<br>". It is what the sensitive-word
     * request checks and what is stored in submitBaseDto.content.
     */
    var allContent: String? = null

    /**
     * Holds the content the user chose to keep publishing from the pre-check dialog; allowNext
     * compares it with allContent.
     */
    var tempContent: String? = null

    /**
     * Shows enterprise search results from goSearch; it is bound to companyCorrelationDatas.
     */
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>

    /**
     * initData hands this exact list instance to the adapter, so results are cleared and refilled
     * in place. Assigning a new list here would detach it from what the adapter shows.
     */
    var companyCorrelationDatas : ArrayList<EnterpriseInfo>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only when rootView is null keeps typed text, blocks and adapters when the
        // fragment's view is created again.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.publish_demand_step_v4_four, container, false)
        }
        return rootView!!
    }

    /**
     * Runs on each view creation. initData runs only the first time because of the fileAdapter
     * check, while setListener is called every time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is wrapped because EventBus throws when the subscriber is already
        // registered. That happens when the view is created again, since unregistering waits for
        // onDestroy.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!::fileAdapter.isInitialized) {
            initData()
        }
        setListener()
    }

    /**
     * One-time setup: the keyboard visibility listener, the attachment and image lists, draft
     * attachments, and the company search result list. It must run before setListener's handlers
     * fire, since they use numberTextCountLabels and the adapters.
     */
    private fun initData() {
        // Hides the bottom button bar while the keyboard is up. Restoring the bar is delayed 50 ms
        // after the keyboard hides.
        SoftKeyBoardListener.setListener(
            requireActivity(),
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(softKeyBoardHeight: Int) {
                    rootView!!.findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility =
                        View.GONE
                }

                override fun keyBoardHide() {
                    Handler().postDelayed(Runnable {
                        rootView!!.findViewById<LinearLayout>(R.id.rl_demand_buttom).visibility =
                            View.VISIBLE
                    }, 50)
                }

            })
        numberTextCountLabels = SparseIntArray()
        fileAdapter = FileAdapter(
            requireContext()
        )
        rootView!!.findViewById<NoScrollRecyclerView>(R.id.noScroll_files).layoutManager =
            LinearLayoutManager(requireContext())
        rootView!!.findViewById<NoScrollRecyclerView>(R.id.noScroll_files).adapter = fileAdapter

        imagesAdapter = SelectImageAdapter(requireContext())
        rootView!!.findViewById<NoScrollRecyclerView>(R.id.noScroll_image).layoutManager =
            GridLayoutManager(requireContext(), 4)
        rootView!!.findViewById<NoScrollRecyclerView>(R.id.noScroll_image).adapter = imagesAdapter

        // When opening a draft, attachments already in submitBaseDto.fileList are shown in the
        // file list; a null or empty list adds nothing.
        if (fromDraftPage == true) {
            if (submitBaseDto?.fileList != null) {
                if (submitBaseDto?.fileList!!.size > 0) {
                    insertIntoAdapter()
                }
            }
        }

        // The list is created before the adapter so the adapter holds this very instance. The
        // result list gets a 1 dp horizontal divider.
        companyCorrelationDatas = ArrayList()
        companyCorrelationAdapter = StepFourV4FragmentInitData2(this,requireContext(),companyCorrelationDatas!!)
        rootView!!.findViewById<RecyclerView>(R.id.rl_company_correct).layoutManager = LinearLayoutManager(requireContext())
        rootView!!.findViewById<RecyclerView>(R.id.rl_company_correct).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(requireContext(), 1f)).build()
        )
        rootView!!.findViewById<RecyclerView>(R.id.rl_company_correct).adapter = companyCorrelationAdapter
    }

    /**
     * Wires all clicks and text watchers. The removal handlers share one rule: when
     * ll_label_container becomes empty, the main area returns to its prompt state and Next is
     * disabled. In that state ll_zhenwen and tv_mainboy are shown and step_view_1_desc is hidden.
     */
    private fun setListener() {
        // Back closes the company search panel if it is open. It then moves the pager to item 2
        // without animation, the same target used by the previous-step button and onKeyDown.
        rootView!!.findViewById<LinearLayout>(R.id.ll_back).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("btnBack", null) as ZbjClickElement?)
            if(rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility == View.VISIBLE){
                rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.GONE
            }
            viewPager?.setCurrentItem(2, false)
        }

        rootView!!.findViewById<RelativeLayout>(R.id.rl_public_v4_prior).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step3_previous", null) as ZbjClickElement?)
            viewPager?.setCurrentItem(2, false)
        }

        // Next goes through allowNext; the action object passed here receives its true or false
        // status.
        rootView!!.findViewById<RelativeLayout>(R.id.rl_public_v4_next_four).setOnClickListener {
            allowNext(StepFourV4FragmentNextAllowedAction(this))
        }

        // Tapping the prompt swaps it for the editor: step_view_1_desc becomes visible and
        // focused, and showSoft opens the keyboard after its 50 ms delay.
        rootView!!.findViewById<TextView>(R.id.tv_mainboy).setOnClickListener {
            rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.visibility = View.VISIBLE
            rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.requestFocus()
            showSoft()
            rootView!!.findViewById<TextView>(R.id.tv_mainboy)!!.visibility =
                View.GONE
        }

        // Each non-empty change of the company name starts a new search, and goSearch drops
        // responses whose keyword no longer matches the field. Clearing the field starts no
        // search.
        rootView!!.findViewById<EditText>(R.id.et_company_name).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(!TextUtils.isEmpty(s)){
                    goSearch(s.toString())
                }
            }

        })

        // Closing the search panel clears the query, the results and the company chip's active
        // state. Setting empty text fires the name watcher, which skips empty input. If blocks
        // remain, or the visible main text has non-blank content, Next stays enabled. Otherwise
        // the main area returns to its prompt state.
        rootView!!.findViewById<ImageView>(R.id.iv_close_filter_conpany).setOnClickListener {
            rootView!!.findViewById<EditText>(R.id.et_company_name).setText("")
            rootView!!.findViewById<EditText>(R.id.et_company_name).clearFocus()
            companyCorrelationDatas?.clear()
            companyCorrelationAdapter.notifyDataSetChanged()
            rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.GONE
            rootView!!.findViewById<RelativeLayout>(R.id.rl_input_remind).visibility = View.VISIBLE
            labelUI(false, 1)
            isCompanyClicked = false
            if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount == 0){
                if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility == View.VISIBLE){
                    val edittext = rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text
                    if(!TextUtils.isEmpty(edittext.trim()))
                    {
                        changeNextBtUI(true)
                        fetchLastFocus()
                        return@setOnClickListener
                    }
                }
                rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.VISIBLE
                rootView!!.findViewById<EditText>(R.id.step_view_1_desc).visibility = View.GONE
                changeNextBtUI(false)
            }else{
                changeNextBtUI(true)
            }
            fetchLastFocus()
        }

        // Attachments are capped at five. The picker opens only while fileAdapter holds fewer than
        // 5 files; otherwise a toast is shown.
        rootView!!.findViewById<LinearLayout>(R.id.layout_affix).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("insertFile", null) as ZbjClickElement?)
            if((if(fileAdapter!=null) fileAdapter.dataList.size else 0) < 5){
                openSystemFolder()
            }else{
                ZbjToast.show(requireContext(),"最多5个附件")
            }
        }

        // The main text count is its full length, spaces included. Any non-empty text enables
        // Next, and empty text disables it even when blocks remain.
        rootView!!.findViewById<EditText>(R.id.step_view_1_desc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    numberTextCountTypeOne = s!!.toString().length
                    showInputCount()
                    changeNextBtUI(true)
                } else {
                    numberTextCountTypeOne = 0
                    showInputCount()
                    changeNextBtUI(false)
                }
            }

        })

        // Opens a service page through ZbjCommonUtils, passing the parsed type value 2 and a fixed
        // address.
        rootView!!.findViewById<TextView>(R.id.tvService).setOnClickListener {
            ZbjCommonUtils.openOtherAvtivity(
                requireContext(),
                ZbjStringUtils.parseInt("2"),
                "https://service.example/aliyun?fr=app_fbxq"
            )
        }
    }

    /**
     * Called when the step is shown again. It marks the header and the edit request as step 4 with
     * editType 1. Config hint and labels are reloaded only if a category is set and it differs
     * from lastCategoryId; reloading clears and rebuilds the chip row.
     */
    override fun againShow() {
        super.againShow()
        submitData?.header?.step = 4
        submitData?.body?.tradeCoreData?.editReqDTO?.step = 4
        submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        if(submitBaseDto?.baseCategory1Id != null && lastCategoryId != submitBaseDto?.baseCategory1Id){
            getEditTaskConfig()
            fetLabels()
        }
    }

    /**
     * Fetches edit-task config for the current category and publish mode, and uses it only to set
     * tv_mainboy's hint. publishMode 1 maps to "bid", 2 to "pitch" and 5 to "agilityEmploy"; any
     * other value, null included, keeps "bid".
     */
    private fun getEditTaskConfig(callback: () -> Unit = {}) {
        var model = "bid"
        when(submitBaseDto?.publishMode){
            1 -> model = "bid"
            2 -> model = "pitch"
            5 -> model = "agilityEmploy"
        }

        Tina.build().call(
            EditTaskConfigRequest().apply {
                categoryId = submitBaseDto?.baseCategory1Id
                this.model = model
            }
        ).callBack(
            object : TinaSingleCallBack<EditTaskConfigResponse> {

                override fun onSuccess(response: EditTaskConfigResponse) {

                    // Only the first item of type "12" is used: the loop stops there even when its
                    // subTitle is empty. The subtitle is parsed as HTML for the hint.
                    if(null != response.data && null != response.data.list){
                        if(response.data.list!!.isNotEmpty()){
                            for(item in response.data.list!!){
                                if(item.type == "12"){
                                    if(!item.subTitle.isNullOrEmpty()){
                                        rootView?.findViewById<TextView>(R.id.tv_mainboy)!!.hint = Html.fromHtml(item.subTitle)
                                    }
                                    break
                                }
                            }
                        }
                    }

                }

                // Failures with an empty message show nothing.
                override fun onFail(exception: TinaException) {
                    if(exception.errorMsg.isNullOrEmpty()) return
                    toast(exception.errorMsg)
                }

            }
        ).request()
    }

    /**
     * Loads label templates for baseCategory1Id and skips null or non-positive ids. lastCategoryId
     * is updated only on a response with data, so a failed or empty load lets the next againShow
     * try again. Failures are silent.
     */
    fun fetLabels() {
        if(submitBaseDto?.baseCategory1Id == null || submitBaseDto?.baseCategory1Id!! <= 0) return
        Tina.build().call(
            PublishDemandDesV3Request()
                .apply {
                    categoryId = submitBaseDto?.baseCategory1Id!!.toString()
                }
        ).callBack(object :TinaSingleCallBack<PublishDemandDesV3Response>{
            override fun onSuccess(response: PublishDemandDesV3Response) {
                if(response.data != null){
                    lastCategoryId = submitBaseDto?.baseCategory1Id
                    fillLabels(response.data!!)
                }
            }

            override fun onFail(msg: TinaException) {

            }

        }).request()
    }

    /**
     * Opens the keyboard for whichever view currently has focus in the activity. Only isDelayed ==
     * false shows it at once; null or true waits 50 ms, so a focus request made just before can
     * take effect first.
     */
    fun showSoft(isDelayed: Boolean? = null, view: View? = null) {
        if (isDelayed == false) {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(requireActivity().currentFocus, InputMethodManager.SHOW_IMPLICIT)
        } else {
            Handler().postDelayed(Runnable {
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(requireActivity().currentFocus, InputMethodManager.SHOW_IMPLICIT)
            }, 50)
        }
    }

    /**
     * Rebuilds the chip row from a label response. Chips are appended in a fixed order: one per
     * plain template, then the property chip when iprAppend has entries, then the company chip
     * when companyInfoConfig exists. labelUI and fillHaveInputContent locate chips by position, so
     * this order must stay.
     */
    fun fillLabels(data: PublishDemandDesV3Response.DesData) {
        rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay)?.removeAllViews()
        if(data.template != null){
            labelTemplateList = data.template
            for (item in data.template!!) {
                val itemView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.demand_v4_des_label_item, rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay), false)
                val tv_label= itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_label)
                tv_label.text = item.btnText
                // Seeds this template id's count with 0, so the sums in showInputCount and
                // allowNext cover it before anything is typed. An id that appears twice in the
                // list shares one entry.
                numberTextCountLabels.put(item.id!!, 0)
                // On a chip click, the main area is hidden if it is shown but empty, to make room
                // for blocks. A block whose text equals the trimmed label exactly, with nothing
                // typed after it, is removed without asking. Every other case goes to
                // itemLabelClickListener, which adds the block or asks before deleting it.
                itemView.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickTag", item.btnText) as ZbjClickElement?)
                    if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility == View.VISIBLE){
                        if(TextUtils.isEmpty(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text)){
                            rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.GONE
                        }
                    }
                    val count = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount
                    var index: Int? = null
                    // Each child of ll_label_container is cast to a RelativeLayout whose first
                    // child is the block's EditText. All three insert methods build blocks from
                    // the same demand_des_item layout.
                    for (i in 0 until count){
                        val childView = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).getChildAt(i) as RelativeLayout
                        val edittext = childView.getChildAt(0) as EditText
                        if(edittext.text.toString() == item.label!!.trim()){
                            index = i
                            break
                        }
                    }
                    if(index != null){
                        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).removeViewAt(index)
                        itemView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                        tv_label.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                        item.mark = false
                        // If that removal emptied the container while the main area is hidden, the
                        // prompt state returns and Next is disabled. Otherwise Next stays enabled
                        // and the keyboard opens.
                        if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount==0){
                            if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility != View.VISIBLE){
                                rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                                rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.VISIBLE
                                rootView!!.findViewById<EditText>(R.id.step_view_1_desc).visibility = View.GONE
                                changeNextBtUI(false)
                                return@setOnClickListener
                            }
                        }
                        showSoft()
                        changeNextBtUI(true)
                    }else{
                        itemLabelClickListener(itemView, tv_label, item)
                    }
                }
                rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay).addView(itemView)
            }
        }
        // Only the first iprAppend entry is used. The chip reuses the label item layout with
        // rl_label hidden and rl_property shown, and the default text applies when btnText is
        // null.
        if(data.iprAppend != null && data.iprAppend!!.size > 0){
            propertyTemplate = data.iprAppend?.getOrNull(0)
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.demand_v4_des_label_item, rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay), false)
            itemView.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_property).visibility = View.VISIBLE
            itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_property).text = data.iprAppend?.getOrNull(0)?.btnText ?: "产权保护"
            itemView.setOnClickListener {
                propertyClickEvent()
            }
            rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay).addView(itemView)
        }else {
            propertyTemplate = null
        }

        // The company chip likewise shows rl_search_company instead of rl_label. Clearing
        // comapnyTemplate when it is absent keeps labelUI's index choice correct.
        if(data.companyInfoConfig != null){
            comapnyTemplate = data.companyInfoConfig
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.demand_v4_des_label_item, rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay), false)
            itemView.findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_search_company).visibility = View.VISIBLE
            itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company).text = data.companyInfoConfig?.btnText ?: "企业信息"
            itemView.setOnClickListener {
                companyInfoClickEvent()
            }
            rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay).addView(itemView)
        }else{
            comapnyTemplate = null
        }

        // Draft restore runs here because fillHaveInputContent needs labelTemplateList,
        // propertyTemplate and comapnyTemplate from this response.
        if(fromDraftPage == true && contentTemplateVOS != null && contentTemplateVOS!!.size > 0){
            fillHaveInputContent()
        }
    }

    /**
     * Toggles a plain label by its mark flag. An unmarked label gets a highlighted chip and a new
     * block starting with its trimmed label, unless the label is blank. For a marked label, after
     * confirmation, the first block starting with the label is deleted and its count zeroed. The
     * prompt state returns if the container is then empty and the main area hidden.
     */
    private fun itemLabelClickListener(parentView: View, textView: TextView, template: PublishDemandDesV3Response.Template) {
        if (template.mark != true) {
            parentView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            template.mark = true
            var label = template.label
            label = if (label != null) label.trim() else ""
            if (!TextUtils.isEmpty(label)) {
                insertToLayout(label,template.id!!)
                showSoft()
            }
        } else {
            LiveDialogUtils(requireContext()).showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定",
                { view: View? ->
                    var index: Int? = null
                    val count = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount
                    for (i in 0 until count){
                        val childView = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).getChildAt(i) as RelativeLayout
                        val edittext = childView.getChildAt(0) as EditText
                        // startsWith, unlike the exact match in the chip click, finds the block
                        // even after text was typed after the label. When two labels share a
                        // prefix, the first matching block is taken.
                        if(edittext.text.toString().startsWith(template.label!!.trim())){
                            index = i
                            break
                        }
                    }
                    if(index != null){
                        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).removeViewAt(index)
                    }
                    // The count is reset even when no block was found, so this template's
                    // characters leave the total.
                    numberTextCountLabels.put(template.id!!, 0)
                    showInputCount()
                    parentView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                    template.mark = false
                    if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount==0){
                        if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility!=View.VISIBLE){
                            rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                            rootView!!.findViewById<TextView>(R.id.tv_mainboy)!!.visibility = View.VISIBLE
                            rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.visibility = View.GONE
                            changeNextBtUI(false)
                            return@showDemandDesDialog
                        }
                    }
                    showSoft()
                    changeNextBtUI(true)
                })
        }
    }


    /**
     * Adds one EditText block that begins with labelContent, with the cursor at its end. Without
     * mainContent the block holds just the label. With mainContent, as in draft restore, a #333333
     * color span covers the text after the label and its length becomes the template's count. The
     * TextListener, built with the label length, becomes the field's only input filter.
     */
    private fun insertToLayout(labelContent: String, templateId: Int?, mainContent: String? = null ) {
        if (TextUtils.isEmpty(labelContent)) return
        val itemView = LayoutInflater.from(requireContext())
            .inflate(R.layout.demand_des_item, rootView!!.findViewById<LinearLayout>(R.id.ll_label_container), false)
        val edittext = itemView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        var listener: TextListener? = null
        if (mainContent.isNullOrEmpty()) {
            edittext.setText(labelContent)
            edittext.setSelection(labelContent.length)
            listener = TextListener(labelContent.length)
        } else {
            val fullText = labelContent + mainContent
            val style = SpannableStringBuilder(fullText)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
            style.setSpan(colorSpan, labelContent.length, fullText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            edittext.text = style
            edittext.setSelection(fullText.length)
            listener = TextListener(labelContent.length)
            // Only the content length is stored: a 3-char label with 10 chars of content gives a
            // count of 10, not 13.
            numberTextCountLabels.put(templateId!!, mainContent.length)
        }
        // Recomputes this template's count from the field length, the callback's inputNumber and
        // the label length. A positive inputNumber gives length + inputNumber − label; otherwise
        // one more is subtracted. With label 5 and field 12, inputNumber 1 gives 8 and inputNumber
        // 0 gives 6. Next is disabled only when this is the sole block and the main area is
        // hidden.
        listener!!.callBackInputListener = object : TextListener.CallBackInputListener {
            override fun callBackEvent(inputNumber: Int) {
                if (inputNumber > 0) {
                    numberTextCountLabels.put(templateId!!, edittext.length() + inputNumber - labelContent.length)
                } else {
                    numberTextCountLabels.put(templateId!!, edittext.length() + inputNumber - labelContent.length - 1)
                }
                showInputCount()
                if (edittext.length() + inputNumber - labelContent.length - 1 > 0) {
                    changeNextBtUI(true)
                } else {
                    if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount == 1
                        && rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility != View.VISIBLE){
                        changeNextBtUI(false)
                    }
                }
            }
        }
        edittext.requestFocus()
        edittext.filters = arrayOf<InputFilter>(listener)
        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).addView(itemView)
    }

    /**
     * The first click opens the company search panel, hides rl_input_remind, focuses the name
     * field, highlights the chip and shows the keyboard at once. Next is enabled right away even
     * though no block exists yet. A second click asks first, then removes the block found by the
     * company label prefix, zeroes its count and closes the panel.
     */
    private fun companyInfoClickEvent(){
        if(isCompanyClicked != true){
            rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.VISIBLE
            rootView!!.findViewById<RelativeLayout>(R.id.rl_input_remind).visibility = View.GONE
            rootView!!.findViewById<EditText>(R.id.et_company_name).requestFocus()
            labelUI(true,1)
            isCompanyClicked = true
            showSoft(false)
            changeNextBtUI(true)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEnterpriseInfo", "0") as ZbjClickElement?)
        } else {
            LiveDialogUtils(requireContext()).showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定",
                { view: View? ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEnterpriseInfo", "1") as ZbjClickElement?)
                    var index: Int? = null
                    val count = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount
                    for (i in 0 until count){
                        val childView = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).getChildAt(i) as RelativeLayout
                        val edittext = childView.getChildAt(0) as EditText
                        if(edittext.text.toString().startsWith(comapnyTemplate?.label!!.trim())){
                            index = i
                            break
                        }
                    }
                    if(index != null){
                        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).removeViewAt(index)
                    }
                    numberTextCountTypeTwo = 0
                    showInputCount()
                    rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.GONE
                    rootView!!.findViewById<EditText>(R.id.et_company_name).clearFocus()
                    labelUI(false,1)
                    isCompanyClicked = false
                    if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount==0){
                        // Unlike the label and property removals, this check also resets to the
                        // prompt when the main area is visible but holds only blank text.
                        if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility!= View.VISIBLE || TextUtils.isEmpty(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.toString().trim())){
                            rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                            rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.VISIBLE
                            rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.visibility = View.GONE
                            changeNextBtUI(false)
                            return@showDemandDesDialog
                        }
                    }
                    showSoft()
                    changeNextBtUI(true)
                })
        }
    }

    /**
     * Loads details for the chosen company and shows the host's loading indicator around the
     * request, so the host must be PublishDemandV4Activity. With data, it hides an empty main
     * area, clears the search field, panel and results, then inserts the formatted company block.
     * Failures toast the server message.
     */
    internal fun fetchDetailCompanyInfo(currentCompanyId: String?){
        Tina.build().call(
            CompanyDetailInfeoRequest().apply {
                companyId = currentCompanyId
            }
        ).callBack(object : TinaSingleCallBack<CompanyDetailInfoResponse>{
            override fun onSuccess(response: CompanyDetailInfoResponse) {
                if(response.data != null){
                    if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility == View.VISIBLE){
                        if(TextUtils.isEmpty(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text)){
                            rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.GONE
                        }
                    }
                    // Clearing the field fires the name watcher with empty text, which starts no
                    // search.
                    rootView!!.findViewById<EditText>(R.id.et_company_name).setText("")
                    rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.GONE
                    companyCorrelationDatas?.clear()
                    companyCorrelationAdapter.notifyDataSetChanged()
                    companyDetalIntoContainer(response.data!!)
                }
            }

            override fun onFail(msg: TinaException) {
                ZbjToast.show(context, msg.errorMsg)
            }

        }).startCallBack{
            (requireActivity() as PublishDemandV4Activity).showLoading()
        }.endCallBack{
            (requireActivity() as PublishDemandV4Activity).hideLoading()
        }
            .request()
    }

    /**
     * Builds the company block text and records the company name with employerType 2 in
     * submitEmployerDto. The parts are industry, founding month from regit_date, and a scale
     * section listing each true flag followed by " | ". The location as province/city is always
     * appended. regit_date is treated as seconds and multiplied by 1000. With only an industry X,
     * the text is 公司行业：X企业所在地:P/C, with no separator before the location.
     */
    private fun companyDetalIntoContainer(data: CompanyDetailInfoResponse.ComapnyData){
        var detailInfo = ""
        submitEmployerDto?.employerName = data.company_name
        submitEmployerDto?.employerType = 2
        if(!TextUtils.isEmpty(data.industry)){
            detailInfo += "公司行业："
            detailInfo += data.industry
        }
        if(data.regit_date != null && data.regit_date!! > 0){
            if(detailInfo.isEmpty()){
                detailInfo += "成立时间："
                detailInfo += DealTimeStamp.timeStamp2Date((data.regit_date!! * 1000).toString()," yyyy年MM月")
            }else {
                detailInfo += "| 成立时间："
                detailInfo += DealTimeStamp.timeStamp2Date((data.regit_date!! * 1000).toString()," yyyy年MM月")
            }
        }
        if(data.high_tech_company == true ||
            data.top500_china == true ||
            data.top500_world == true ||
            data.gazelles == true ||
            data.unicorn == true ||
            data.small_and_micro_enterprises == true ||
            data.zhuanjing == true ||
            data.zhuanjing_xiaojuren == true) {
            detailInfo += " | 公司规模："
            if(data.high_tech_company == true){
                detailInfo += "高新技术企业 | "
            }
            if(data.top500_china == true){
                detailInfo += "中国500强 | "
            }
            if(data.top500_world == true){
                detailInfo += "世界500强 | "
            }
            if(data.gazelles == true){
                detailInfo += "瞪羚企业 | "
            }
            if(data.unicorn == true){
                detailInfo += "独角兽企业 | "
            }
            if(data.small_and_micro_enterprises == true){
                detailInfo += "小微企业 | "
            }
            if(data.zhuanjing == true){
                detailInfo += "专精特新 | "
            }
            if(data.zhuanjing_xiaojuren == true){
                detailInfo += "专精特新小巨人 | "
            }
        }
        detailInfo += "企业所在地:"
        detailInfo += data.province
        detailInfo += "/"
        detailInfo += data.city
        if(!TextUtils.isEmpty(detailInfo)){
            insertCompanyInfoToLayout(detailInfo)
            showSoft()
        }
    }

    /**
     * Adds the company block: the trimmed company label followed by contentText in a #333333 span.
     * When the EmptyTextListener's delete callback fires, the block is removed and the chip,
     * panel, flag and count are reset. The full length, label included, becomes
     * numberTextCountTypeTwo. So this block counts its label toward the 15 to 1000 range, unlike
     * plain label blocks.
     */
    private fun insertCompanyInfoToLayout(contentText: String) {
        if (TextUtils.isEmpty(contentText)) return
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.demand_des_item, rootView!!.findViewById<LinearLayout>(R.id.ll_label_container), false)
        val comapnyLabel = comapnyTemplate?.label?.trim() ?: ""
        val edittext = itemView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        val style = SpannableStringBuilder(comapnyLabel + contentText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        style.setSpan(colorSpan, comapnyLabel.length, (comapnyLabel + contentText).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        edittext.text = style
        val listener = EmptyTextListener()
        listener.setCallBackDeleteListener {
            rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).removeView(itemView)
            rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.GONE
            rootView!!.findViewById<EditText>(R.id.et_company_name).clearFocus()
            labelUI(false, 1)
            isCompanyClicked = false
            numberTextCountTypeTwo = 0
            showInputCount()
            if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount==0){
                if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility!= View.VISIBLE){
                    rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                    rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.VISIBLE
                    rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.visibility = View.GONE
                    changeNextBtUI(false)
                    return@setCallBackDeleteListener
                }
            }
            changeNextBtUI(true)
        }
        edittext.filters = arrayOf<InputFilter>(listener)
        numberTextCountTypeTwo = edittext.length()
        showInputCount()
        edittext.requestFocus()
        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).addView(itemView)
    }

    /**
     * Searches enterprises by keyword: first page, 15 results, with need set to 0, while the
     * host's loading indicator shows. Failures are silent and leave the previous results in place.
     */
    private fun goSearch(keyword: String?= null ) {
        Tina.build().call(
            EnterpriseSearchRequest().apply {
                this.keyword = keyword
                this.need = 0
                this.pageSize = 15
                page = 1
            }
        ).callBack(object:TinaSingleCallBack<EnterpriseSearchResponse>{
            override fun onSuccess(response: EnterpriseSearchResponse) {
                // Drops the response when the field text changed after this request was sent, so a
                // slow earlier search cannot overwrite newer results.
                if (keyword != rootView!!.findViewById<EditText>(R.id.et_company_name).text.toString()) return
                if(null != response.data?.list && response.data?.list!!.size > 0){
                    companyCorrelationDatas?.clear()
                    companyCorrelationDatas?.addAll(response.data!!.list!!)
                    companyCorrelationAdapter.notifyDataSetChanged()
                }else{
                    companyCorrelationDatas?.clear()
                    companyCorrelationAdapter.notifyDataSetChanged()
                }
            }

            override fun onFail(msg: TinaException) {

            }

        }).startCallBack {
            (requireActivity() as PublishDemandV4Activity).showLoading()
        }.endCallBack {
            (requireActivity() as PublishDemandV4Activity).hideLoading()
        }.request()
    }

    /**
     * The keyboard is shown at once before either branch runs. When the chip is inactive and a
     * property template exists, an empty main area is hidden, the chip highlighted and the block
     * inserted, which enables Next. Otherwise a confirm dialog removes the block found by the
     * property label prefix and zeroes its count. The prompt state returns if nothing remains and
     * the main area is hidden.
     */
    private fun propertyClickEvent(){
        showSoft(false)
        if(isPropertyClicked != true && propertyTemplate != null){
            if(TextUtils.isEmpty(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text)){
                rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.GONE
            }
            labelUI(true,2)
            insertPropertyInfoToLayout()
            isPropertyClicked = true
            changeNextBtUI(true)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickRightProtect", "0") as ZbjClickElement?)
        }else {
            LiveDialogUtils(requireContext()).showDemandDesDialog("删除已输入的段落内容？", "已填写的内容将被删除？", "取消", "确定",
                { view: View? ->
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickRightProtect", "1") as ZbjClickElement?)
                    var index: Int? = null
                    val count = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount
                    for (i in 0 until count){
                        val childView = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).getChildAt(i) as RelativeLayout
                        val edittext = childView.getChildAt(0) as EditText
                        if(edittext.text.toString().startsWith(propertyTemplate?.label!!.trim())){
                            index = i
                            break
                        }
                    }
                    if(index != null){
                        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).removeViewAt(index)
                    }
                    numberTextCountTypeThree = 0
                    showInputCount()
                    labelUI(false,2)
                    isPropertyClicked = false
                    if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount==0){
                        if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility!=View.VISIBLE){
                            rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                            rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.VISIBLE
                            rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.visibility = View.GONE
                            changeNextBtUI(false)
                            return@showDemandDesDialog
                        }
                    }
                    showSoft()
                    changeNextBtUI(true)
                })
        }
    }

    /**
     * Inserts the property block from propertyTemplate: its trimmed label, then its contentText
     * colored after the label. Unlike the other inserts it requests no focus. Its delete callback
     * resets the chip, flag and count in the same way as the dialog path in propertyClickEvent.
     */
    private fun insertPropertyInfoToLayout(){
        val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.demand_des_item, rootView!!.findViewById<LinearLayout>(R.id.ll_label_container), false)
        val propertyLabel = propertyTemplate?.label?.trim() ?: ""
        val edittext = itemView.findViewById<EditText>(com.telnoren.parttime.R.id.et_content)
        val style = SpannableStringBuilder(propertyLabel + propertyTemplate?.contentText)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        style.setSpan(colorSpan, propertyLabel.length, (propertyLabel + propertyTemplate?.contentText).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        edittext.text = style
        val listener = EmptyTextListener()
        listener.setCallBackDeleteListener {
            rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).removeView(itemView)
            labelUI(false, 2)
            isPropertyClicked = false
            numberTextCountTypeThree = 0
            showInputCount()
            if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount==0){
                if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility!=View.VISIBLE){
                    rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility = View.VISIBLE
                    rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.VISIBLE
                    rootView!!.findViewById<EditText>(R.id.step_view_1_desc)!!.visibility = View.GONE
                    changeNextBtUI(false)
                    return@setCallBackDeleteListener
                }
            }
            changeNextBtUI(true)
        }
        edittext.filters = arrayOf<InputFilter>(listener)
        // Counts the full text, label included, as the company block does.
        numberTextCountTypeThree = edittext.length()
        showInputCount()
        rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).addView(itemView)
    }

    //附件
    private fun openSystemFolder() {
        // Asks for storage write permission, then opens the system document picker for any
        // openable file type with request code 10002, which onActivityResult handles. A denial
        // shows a toast, and errors while starting the picker are ignored.
        HiPermission.create(requireContext())
            .checkSinglePermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallback {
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
                            startActivityForResult(intent, 10002)
                        } catch (e: Exception) {
                        }
                    }

                    override fun onClose() {

                    }

                })
    }

    /**
     * Handles a picked file by resolving a path from the URI: getPath above KitKat,
     * getRealPathFromURI otherwise. Paths ending in ".flac" are rejected, and the rest are
     * uploaded with FileUploadTools, whose callback gets the path in a Ref holder. A null intent
     * data or path, or any exception, ends in the cannot-get-file toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            try {
                val uri = data!!.data
                val path: String? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    FileUri2PathUtils.getPath(requireContext(), uri)
                } else {
                    FileUri2PathUtils.getRealPathFromURI(requireContext(), uri)
                }
                if (!getSupportFileFormat(path!!)) {
                    ZbjToast.show(requireContext(), "暂不支持该文件格式")
                    return
                }
                val utils = FileUploadTools(requireContext(),
                    StepFourV4FragmentOnActivityResultFileUploadTools1(kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = path }, this), null)
                if (!TextUtils.isEmpty(path)) {
                    utils.upload2Qiniu(path)
                } else {
                    ZbjToast.show(requireContext(), "无法获取文件")
                }
            } catch (e: Exception) {
                ZbjToast.show(requireContext(), "无法获取文件")
                e.printStackTrace()
            }
        }
    }

    /**
     * Tests an extension by first prefixing a dot. So both "jpg" and ".jpg" end with ".jpg", while
     * "xjpg" becomes ".xjpg" and does not match that branch.
     */
    internal fun getImgByExt(ext: String): Boolean {
        if (("." + ext).endsWith(".bmp")) {
            return true
        } else if (("." + ext).endsWith(".xls") ||
            ("." + ext).endsWith(".xlsx")
        ) {
            return true
        } else if (("." + ext).endsWith(".gif")) {
            return true
        } else if (("." + ext).endsWith(".jpg") ||
            ("." + ext).endsWith(".jpeg")
        ) {
            return true
        } else if (("." + ext).endsWith(".mp3")) {
            return true
        } else if (("." + ext).endsWith(".mp4")) {
            return true
        } else if (("." + ext).endsWith(".pdf")) {
            return true
        } else if (("." + ext).endsWith(".png")) {
            return true
        } else if (("." + ext).endsWith(".psd")) {
            return true
        } else if (("." + ext).endsWith(".rar")) {
            return true
        } else if (("." + ext).endsWith(".doc") || ("." + ext).endsWith(".docx")) {
            return true
        } else if (("." + ext).endsWith(".zip")) {
            return true
        } else {
            return true
        }
    }

    /**
     * onActivityResult passes the full path here. Only names ending in lowercase ".flac" are
     * rejected, so ".FLAC" passes.
     */
    private fun getSupportFileFormat(ext: String): Boolean {
        return !ext.endsWith(".flac")
    }

    /**
     * Copies the draft's files into fileAdapter, keeping each one that getImgByExt accepts; every
     * file must have a non-null fileExt. Nothing is added when no file is kept.
     */
    fun insertIntoAdapter() {
        val list: MutableList<PublishReqDTOX.File> = ArrayList()
        if (submitBaseDto?.fileList != null) {
            for (file in submitBaseDto?.fileList!!) {
                if (getImgByExt(file.fileExt!!)) {
                    list.add(file)
                }
            }
        }
        if (list.size > 0) {
            fileAdapter.add(list)
        }
    }

    // ivType：1 企业信息标签，2 产权保护标签（从 tag_lay 末尾倒数定位）
    private fun labelUI(status: Boolean,ivType: Int){
        // Switches the company chip (ivType 1) or the property chip (ivType 2) between active and
        // inactive by setting its background, text color and icon bitmap. The chip is found by
        // position from the end of tag_lay, so this must run after fillLabels has added that chip.
        val count = rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay).childCount
        // The chip row ends with the property chip then the company chip, because fillLabels
        // appends them in that order after the plain labels. So ivType 1 picks the last child and
        // ivType 2 the second to last, or the last when no company chip is present. This only
        // holds while nothing is appended after them.
        val itemContainer = rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay).getChildAt(if (ivType == 2 && comapnyTemplate == null) count - 1 else count - ivType) as LinearLayout
        // Inside a chip, the company part is child 0 and the property part child 1, which ivType −
        // 1 selects. Within that part the icon is child 0 and the text child 1;
        // fillHaveInputContent reads the plain label part at child 2.
        val itemView = itemContainer.getChildAt(ivType-1) as RelativeLayout
        val textView: TextView = itemView.getChildAt(1) as TextView
        val iv: ImageView = itemView.getChildAt(0) as ImageView
        // The icon is decoded from resources on every call. Only ivType 1 and 2 pick a bitmap;
        // other values leave the icon unchanged.
        var bmp: Bitmap? = null
        if(status){
            itemView.setBackgroundResource(R.drawable.bg_fff8f3_16)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color._ff6900))
            when(ivType){
                1 -> bmp = BitmapFactory.decodeResource(resources, R.drawable.insert_company_choiced)
                2 -> bmp = BitmapFactory.decodeResource(resources, R.drawable.property_icon_choiced)
            }
            if(bmp != null)
            iv.setImageBitmap(bmp)
        }else{
            itemView.setBackgroundResource(R.drawable.bg_f1f1f1_16)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            when(ivType){
                1 -> bmp = BitmapFactory.decodeResource(resources, R.drawable.insert_company)
                2 -> bmp = BitmapFactory.decodeResource(resources, R.drawable.property_icon)
            }
            if(bmp != null)
            iv.setImageBitmap(bmp)
        }
    }

    /**
     * Gives focus to the last block with the cursor at its end, then opens the keyboard. With no
     * blocks, the main text gets focus only if it has text. Both branches for the last block focus
     * the same EditText.
     */
    fun fetchLastFocus() {
        val childCount = rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount
        if (childCount > 0) {
            val edittext = (rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).getChildAt(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount - 1) as RelativeLayout).getChildAt(
                0
            ) as EditText
            if (propertyTemplate != null && edittext.text.startsWith(propertyTemplate?.label!!.trim())) {
                if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount >= 1){
                    val itemView= (rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).getChildAt(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount - 1) as RelativeLayout).getChildAt(
                        0) as EditText
                    itemView.requestFocus()
                    itemView.setSelection(edittext.length())
                }
            } else {
                edittext.requestFocus()
                edittext.setSelection(edittext.length())
            }
            showSoft()
        } else {
            val textContent = rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.toString()
            if (textContent.isNotEmpty()) {
                rootView!!.findViewById<EditText>(R.id.step_view_1_desc).requestFocus()
                showSoft()
            }
        }
    }

    /**
     * Restores saved draft items into the UI. It first copies contentTemplateVOS, so items can be
     * removed while the original is iterated. Anything left in the copy afterwards could not
     * become a block and is appended to the main text. Next is enabled up front and the prompt
     * hidden.
     */
    fun fillHaveInputContent() {
        changeNextBtUI(true)
        rootView!!.findViewById<TextView>(R.id.tv_mainboy).visibility = View.GONE
        val list: ArrayList<ContentTemplateVOS> = ArrayList()
        if (contentTemplateVOS != null) {
            for (item in contentTemplateVOS!!) {
                list.add(item)
            }
        }

        if (contentTemplateVOS != null) {
            for (item in contentTemplateVOS!!) {
                // An item with non-empty insert text, other than a lone newline, is main text for
                // step_view_1_desc. When several such items exist, the last one wins.
                if (item.insert.isNullOrEmpty()==false && item.insert != "\n") {
                    rootView!!.findViewById<EditText>(R.id.step_view_1_desc).visibility = View.VISIBLE
                    if(item.insert!!.lastIndexOf("\n")!=-1 && item.insert!!.lastIndexOf("\n")==item.insert!!.length-1){
                        // When the saved main text ends in "\n", only that last newline is removed.
                        rootView!!.findViewById<EditText>(R.id.step_view_1_desc).setText(item.insert!!.substring(0, item.insert!!.length - 1))
                        rootView!!.findViewById<EditText>(R.id.step_view_1_desc).setSelection(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.length)
                    }else{
                        rootView!!.findViewById<EditText>(R.id.step_view_1_desc).setText(item.insert)
                        rootView!!.findViewById<EditText>(R.id.step_view_1_desc).setSelection(item.insert!!.length)
                    }
                    list.remove(item)
                    continue
                }
                // descriptionTemplate items are matched by id to a label template. The chip whose
                // text equals that template's btnText is highlighted and marked, and a block is
                // inserted with the saved contentText. The item leaves the copy once the id
                // matches, even if no chip matched.
                if (item.template?.blotName != null && item.template?.blotName == "descriptionTemplate") {
                    if (labelTemplateList != null) {
                        for (labelItem in labelTemplateList!!) {
                            if (labelItem.id.toString() == item.template?.id!!) {
                                val count = rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay)!!.childCount
                                // Scans all chips except the last two, which the code treats as
                                // the property and company chips. In each scanned chip, child 2
                                // holds the label part and its child 0 the text.
                                for (i in 0 until count - 2) {
                                    val iv =
                                        rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay).getChildAt(i) as LinearLayout
                                    val labelTextview = iv.getChildAt(2) as RelativeLayout
                                    val child = labelTextview.getChildAt(0) as TextView
                                    if (child.text == labelItem.btnText) {
                                        val iv =
                                            rootView!!.findViewById<MyQMUIFloatLayout>(R.id.tag_lay)
                                                .getChildAt(i) as LinearLayout
                                        iv.setBackgroundResource(R.drawable.bg_fff8f3_16)
                                        child.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color._ff6900
                                            )
                                        )
                                        labelItem.mark = true
                                        insertToLayout(labelItem.label!!.trim(),labelItem.id!!, item.template?.contentText)
                                        break
                                    }
                                }
                                list.remove(item)
                            }
                        }
                    }
                } else if (item.template?.blotName != null && item.template?.blotName == "infoAppends") {
                    if (comapnyTemplate != null && item.template?.id == comapnyTemplate?.id.toString() ){
                        labelUI(true,1)
                        isCompanyClicked = true
                        if(!TextUtils.isEmpty(item.template?.text)){
                            val edtext = item.template?.text
                            // The stored text begins with the trimmed company label, so that
                            // many chars are cut off. insertCompanyInfoToLayout then puts the
                            // trimmed label back in front.
                            insertCompanyInfoToLayout(edtext!!.substring(comapnyTemplate?.label!!.trim().length,edtext.length))
                        }
                    }else if(propertyTemplate != null && item.template?.id == propertyTemplate?.id.toString()){
                        labelUI(true,2)
                        insertPropertyInfoToLayout()
                        isPropertyClicked = true
                    }
                    list.remove(item)
                }
            }
        }
        // Leftovers are joined to the main text with a newline between parts. descriptionTemplate
        // items add label text plus content; other items with a blotName add only the newline.
        // Example: main text A plus one unmatched description with text L and content c gives A, a
        // newline, then Lc.
        if(list.size>0){
            val editStringBuffer = StringBuffer()
            if(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.toString().isNotEmpty()){
                editStringBuffer.append(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.toString())
            }
            for(item in list){
                if(item.template?.blotName != null) {
                    if (editStringBuffer.length > 0) {
                        editStringBuffer.append("\n")
                    }
                    if(item.template?.blotName == "descriptionTemplate"){
                        editStringBuffer.append(item.template?.text?:"").append(item.template?.contentText ?: "")
                    }
                }
            }
            if(editStringBuffer.length > 0){
                rootView!!.findViewById<EditText>(R.id.step_view_1_desc).visibility = View.VISIBLE
                rootView!!.findViewById<EditText>(R.id.step_view_1_desc).setText(editStringBuffer.toString())
                rootView!!.findViewById<EditText>(R.id.step_view_1_desc).setSelection(editStringBuffer.toString().length)
            }
        }
        // Recomputes the counter from the restored counts; the main text count comes from its
        // watcher, which setText fires.
        showInputCount()
    }

    /**
     * Runs on the main thread and copies the draft content and isBid from the host, which must be
     * PublishDemandV4Activity. It only stores them; fillLabels or onEvent does the restoring.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun repeatDemandDes(demandDesV3Event: DemandDesV3Event) {
        contentTemplateVOS = (requireActivity() as PublishDemandV4Activity).contentTemplateVOS

        (requireActivity() as PublishDemandV4Activity).let {
            isBid = it.isBid
        }
    }

    /**
     * Sets the step's main title and subtitle from the loaded config's contentVO, when present.
     */
    override fun fillConfigInfo() {
        super.fillConfigInfo()
        allConfigData?.let {
            it.contentVO?.let { item ->
                rootView!!.findViewById<TextView>(R.id.main_title).text = item.mainTitle
                rootView!!.findViewById<TextView>(R.id.sub_title).text = item.subTitle
            }
        }
    }

    /**
     * Gates Next. It stops with a toast when Next is not enabled, then needs the summed count to
     * be 15 to 1000 inclusive; otherwise the error line replaces the counter. Example: main text
     * 10 plus a label with 7 typed characters gives 17, which passes. It then collects content and
     * sends it to the sensitive-word check. Only a passing check copies files and content into
     * submitBaseDto and reports true.
     */
    private fun allowNext(callBackStatus: (status: Boolean) -> Unit = {}) {
        if (currentIsFillAllData != true) {
            ZbjToast.show(requireContext(), "请填写你的任务")
            return
        }

        //判断是否合法，合法后走接口进行敏感词验证
        var taskLength = numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            taskLength += numberTextCountLabels.valueAt(i)
        }
        if (taskLength < 15) {
            rootView!!.findViewById<TextView>(R.id.tv_desc_error).text = "任务描述不得少于15个字"
            rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
            rootView!!.findViewById<LinearLayout>(R.id.ll_text_count_container).visibility   = View.GONE
            ZbjToast.show(requireContext(), "任务描述不得少于15个字")
            callBackStatus.invoke(false)
            return
        }
        if (taskLength > 1000) {
            rootView!!.findViewById<TextView>(R.id.tv_desc_error).text = "任务内容最长不能超过1000字"
            rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
            rootView!!.findViewById<LinearLayout>(R.id.ll_text_count_container).visibility   = View.GONE
            ZbjToast.show(requireContext(), "任务内容最长不能超过1000字")
            callBackStatus.invoke(false)
            return
        }
        // Must run before the check, because it rebuilds contentTemplateVOS and allContent from
        // the current UI.
        fetchAllContent()

        if (!TextUtils.isEmpty(allContent)) {
            Tina.build().call(
                SensitiveWordCheckRequest().apply {
                    content = allContent
                }
            ).callBack(object : TinaSingleCallBack<SensitiveWordResponse> {
                override fun onSuccess(response: SensitiveWordResponse) {
                    // A null keyWords means no hit, and the submission proceeds. A non-null list,
                    // even an empty one, shows the error line. A first keyword with preCheckType
                    // "5" takes the dialog path. Any other first keyword shows its content as the
                    // error, and an empty list shows a default message.
                    if (response.data?.keyWords != null) {
                        rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
                        rootView!!.findViewById<LinearLayout>(R.id.ll_text_count_container).visibility   = View.GONE
                        if (response.data?.keyWords!!.size >= 1) {
                            if (
                                response.data?.keyWords!![0].preCheckType != null &&
                                response.data?.keyWords!![0].preCheckType == "5"
                            ) {
                                // The "5" pre-check only shows the choice dialog until "继续发布任务"
                                // copies allContent into tempContent. A later Next whose collected
                                // content equals that value goes straight through and submits.
                                if (allContent != tempContent) {
                                    // The dialog shows the keyword's content. Its first button
                                    // opens another page through Routers. The second stores
                                    // allContent, so the next Next with unchanged content passes.
                                    LiveDialogUtils(requireContext()).showDialogDemandDes(
                                        true,
                                        response.data?.keyWords!![0].content ?: "",
                                        "请确认你是否想入驻示例平台成为在线人才？",
                                        "成为人才",
                                        "继续发布任务",
                                        {v ->
                                            Routers.open(context,"app://seller.example/seller/main?position=0")
                                        },
                                        {v -> tempContent = allContent}
                                    )
                                } else {
                                    rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                                    // Files are copied from fileAdapter at this moment, so the
                                    // submitted list matches the attachments currently shown.
                                    if(submitBaseDto?.fileList == null){
                                        submitBaseDto?.fileList = ArrayList()
                                    }
                                    submitBaseDto?.fileList!!.clear()
                                    if(fileAdapter != null && fileAdapter.dataList != null && fileAdapter.dataList.size>0){
                                        //这里将数据重新赋一次值
                                        submitBaseDto?.fileList!!.addAll(fileAdapter.dataList as Collection<PublishReqDTOX.File>)
                                    }
                                    submitBaseDto?.content = allContent
                                    callBackStatus.invoke(true)
                                }
                            } else {
                                rootView!!.findViewById<TextView>(R.id.tv_desc_error).text = response.data?.keyWords!![0].content
                                    ?: "任务描述涉及敏感词，请修改后发布"
                                showSoft()
                                callBackStatus.invoke(false)
                            }
                        } else {
                            rootView!!.findViewById<TextView>(R.id.tv_desc_error).text = "任务描述涉及敏感词，请修改后发布"
                            showSoft()
                            callBackStatus.invoke(false)
                        }
                    } else {
                        rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                        if(submitBaseDto?.fileList == null){
                            submitBaseDto?.fileList = ArrayList()
                        }
                        submitBaseDto?.fileList!!.clear()
                        if(fileAdapter != null && fileAdapter.dataList != null && fileAdapter.dataList.size>0){
                            //这里将数据重新赋一次值
                            submitBaseDto?.fileList!!.addAll(fileAdapter.dataList as Collection<PublishReqDTOX.File>)
                        }
                        submitBaseDto?.content = allContent
                        callBackStatus.invoke(true)
                    }
                }

                // A failed request reports false without any message.
                override fun onFail(exception: TinaException) {
                    callBackStatus.invoke(false)
                }
            }).request()
        } else {
            ZbjToast.show(requireContext(), "请输入需求描述")
            callBackStatus.invoke(false)
        }
    }

    /**
     * Refreshes the "N/1000" counter from the same sum allowNext uses. It first hides the error
     * line and shows the counter. A total of 1 to 14 then shows the error line on a warning
     * background, 0 hides it with the normal background, and 15 or more clears both. The error
     * text is not set here, so it keeps whatever text was set last.
     */
    private fun showInputCount() {
        if(rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility == View.VISIBLE){
            rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
        }
        if(rootView!!.findViewById<LinearLayout>(R.id.ll_text_count_container).visibility != View.VISIBLE){
            rootView!!.findViewById<LinearLayout>(R.id.ll_text_count_container).visibility = View.VISIBLE
        }
        var currentEditTextLength =
            numberTextCountTypeOne + numberTextCountTypeTwo + numberTextCountTypeThree
        for (i in 0 until numberTextCountLabels.size()) {
            val key = numberTextCountLabels.keyAt(i)
            currentEditTextLength += numberTextCountLabels.valueAt(i)
        }

        if(currentEditTextLength<15){
            if(rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility != View.VISIBLE){
                rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.VISIBLE
                rootView!!.findViewById<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.bg_ffbcbb_4)
            }
            if(currentEditTextLength==0){
                rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
                rootView!!.findViewById<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.bg_f1f1f1_4)
            }
            rootView!!.findViewById<TextView>(R.id.tv_input_remind).text = ""
        }else{
            rootView!!.findViewById<TextView>(R.id.tv_desc_error).visibility = View.GONE
            rootView!!.findViewById<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.bg_f1f1f1_4)
            rootView!!.findViewById<TextView>(R.id.tv_input_remind).text = ""
        }

        rootView!!.findViewById<TextView>(R.id.tv_input_count).text =
            "${currentEditTextLength}/1000"
    }

    /**
     * Rebuilds contentTemplateVOS and allContent from the UI in display order. The trimmed main
     * text is included only while ll_zhenwen is visible and the text is non-empty. Blocks are
     * classified by prefix: company first, then property, then plain labels. Company and property
     * blocks store label plus content as infoAppends, with fallback ids "2" and "1". Plain labels
     * store label and content separately as descriptionTemplate.
     */
    fun fetchAllContent(){
        if(contentTemplateVOS == null){
            contentTemplateVOS = ArrayList()
        }
        (contentTemplateVOS as ArrayList<ContentTemplateVOS>).clear()
        val buffer = StringBuffer()
        if(rootView!!.findViewById<LinearLayout>(R.id.ll_zhenwen).visibility == View.VISIBLE){
            if(rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text != null && rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.isNotEmpty()){
                val contentTemplate = ContentTemplateVOS()
                contentTemplate.insert = rootView!!.findViewById<EditText>(R.id.step_view_1_desc).text.toString().trim()
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(contentTemplate)
                buffer.append(contentTemplate.insert).append("<br>")
            }
        }
        if(rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount>0){
            val count =  rootView!!.findViewById<LinearLayout>(R.id.ll_label_container).childCount
            for(i in 0 until count){
                val contentTemplate = ContentTemplateVOS()
                contentTemplate.template = ContentTemplateVOS.Template()
                val edittext = ((rootView!!.findViewById<LinearLayout>(R.id.ll_label_container)!!.getChildAt(i) as RelativeLayout).getChildAt(0) as EditText)
                buffer.append(edittext.text.toString()).append("<br>")
                if(comapnyTemplate != null && edittext.text.toString().startsWith(comapnyTemplate?.label!!.trim())){
                    val example = comapnyTemplate?.label!!.trim()
                    val content = edittext.text.subSequence(example.trim().length, edittext.text.length).toString()
                    contentTemplate.template!!.id = if(comapnyTemplate?.id != null) "${comapnyTemplate?.id!!}" else "2"
                    contentTemplate.template!!.text = example+content
                    contentTemplate.template!!.blotName = "infoAppends"
                }else if(propertyTemplate != null && edittext.text.toString().startsWith(propertyTemplate?.label!!.trim())){
                    val example = propertyTemplate?.label!!.trim()

                    val content = edittext.text.subSequence(example.trim().length, edittext.text.length).toString()
                    contentTemplate.template!!.id = if(propertyTemplate?.id != null) "${propertyTemplate?.id!!}" else "1"
                    contentTemplate.template!!.text = example+content
                    contentTemplate.template!!.blotName = "infoAppends"
                }else{
                    if (labelTemplateList != null) {
                        // There is no break: when several trimmed labels prefix the text, the last
                        // match in labelTemplateList sets the fields. A block matching none is
                        // added with an empty template.
                        for (labelItem in labelTemplateList!!) {
                            if(labelItem.label != null && edittext.text.toString().startsWith(labelItem.label!!.trim())){
                                val content = edittext.text.subSequence(labelItem.label!!.trim().length, edittext.text.length).toString()
                                contentTemplate.template!!.id = labelItem.id!!.toString()
                                contentTemplate.template!!.text = labelItem.label
                                contentTemplate.template!!.contentText = content
                                contentTemplate.template!!.blotName = "descriptionTemplate"
                            }
                        }
                    }
                }
                (contentTemplateVOS as ArrayList<ContentTemplateVOS>).add(contentTemplate)
            }
        }
        // Example: main text abc and one block L:x build abc<br>L:x<br>, which is cut at the last
        // "<br>" to abc<br>L:x. When nothing is collected, allContent keeps its previous value.
        if(buffer.length > 0){
            allContent =  if(buffer.lastIndexOf("<br>")!=-1){
                buffer.substring(0,buffer.lastIndexOf("<br>"))
            }else{
                buffer.toString()
            }
        }

    }

    /**
     * The only writer of currentIsFillAllData, so the button's look and the allowNext gate always
     * change together.
     */
    private fun changeNextBtUI(isFillAll: Boolean) {
        if (isFillAll) {
            rootView!!.findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.bg_ff6900_25)
            currentIsFillAllData = true
        } else {
            rootView!!.findViewById<TextView>(R.id.tv_ok).setBackgroundResource(R.drawable.bg_d8d8d8_25)
            currentIsFillAllData = false
        }
    }

    /**
     * Hardware back key: after the base handling, it closes the company panel if open and returns
     * the pager to item 2.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        if(rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility == View.VISIBLE){
            rootView!!.findViewById<LinearLayout>(R.id.ll_company_correlate).visibility = View.GONE
        }
        viewPager?.setCurrentItem(2, false)
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread. It restores the draft
     * when the event is for step 4 and saved content exists.
     */
    @Subscribe
    fun onEvent(item: PublicDemandStepBean) {
        if (item.step != null && item.step == 4 && contentTemplateVOS != null && contentTemplateVOS!!.size>0) {
            fillHaveInputContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, not when the view goes, matching the single registration that
        // the try in onViewCreated keeps across view recreations.
        EventBus.getDefault().unregister(this)
    }
}
