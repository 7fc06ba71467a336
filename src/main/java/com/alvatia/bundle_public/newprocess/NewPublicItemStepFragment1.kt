/*
 * Runs the first step of a demand-publishing form inside NewPublicActivity, collecting title,
 * description, category, solution mode and budget, plus the employer identity, industry, company
 * and phone fields of the step-three container on the same screen. againShow copies a loaded
 * demand from callback into submitData and submitDataEmployerDto and paints the views from them;
 * user edits, the EventBus category event, dialog callbacks and network responses then change
 * those DTOs and fields such as selectedMode, budgetEntity, currentBudgetMoneyItem and
 * drillingCateFlag. allowNext validates and writes the screen back into submitData, calls
 * allowNextData for the employer part, and hands both to callback. getInputData writes the same
 * data without validation for draft saving. initStep3View must run before the config request's
 * fill, because fill uses topAdapter.
 */
package com.alvatia.bundle_public.newprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.EditBaseDto
import com.alvatia.bundle_public.model.PublishReqDTOX.EditEmployerDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.CompareBudgetDialog
import com.alvatia.bundle_public.dialog.NewBudgetMoneyDialog
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity
import com.alvatia.widget.LiveDialogUtils
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.bundle_public.dialog.DemandScrollview
import com.alvatia.bundle_public.dialog.IndustryDialog
import com.alvatia.bundle_server_new.view.SoftKeyBoardListener
import androidx.core.content.ContextCompat
import com.telnoren.toolkit.ZbjStringUtils
import java.math.BigDecimal
import android.annotation.SuppressLint
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import android.app.Activity
import android.text.Html
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.reflect.TypeToken
import com.alvatia.bundle_public.utils.MoneyEditView
import java.lang.reflect.Type
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_public.model.BigaoMoneyRequest
import com.alvatia.bundle_public.model.BigaoMoneyResponse
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.user.model.BuyerInfoCollectConfigRequest
import com.alvatia.bundle_public.model.BudgetMoneyRequest
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse
import com.alvatia.widget.AngleTextView
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.telnoren.platform.provider.usercache.BuyerInfoVo
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchRequest

/**
 * Step fragment whose visible sections depend on three inputs: a drilling category
 * (drillingCateFlag not null) hides solution, price and step-three blocks, a directional demand
 * forces mode 3 and hides the solution picker, and opening from detail (currentFromDetail true)
 * hides the use-type and title-info headers.
 */
class NewPublicItemStepFragment1 : BasePublicItemStepFragment() {

    /**
     * Adapter for the company search results under the company name field; it shares the
     * companyCorrelationDatas list, which goSearch and hideRelevanceCompanyInfo clear and refill
     * before notifying it.
     */
    lateinit var companyCorrelationAdapter: BaseRecyclerAdapter<EnterpriseInfo>

    /**
     * Budget picked in BudgetDialog for mode 3, or rebuilt from submitData in fillSubmitData;
     * fillPricePanel renders it, getInputData reads its type and prices, and the price hint
     * compares it with averageMinPrice.
     */
    var budgetEntity: BudgetDialog.BudgetEntity? = null

    /**
     * Base part of the request being built; againShow replaces it with the loaded demand's DTO,
     * clearData resets it, and allowNext or getInputData fill it before passing it to
     * callback.submit4Step1.
     */
    var submitData = EditBaseDto()

    /**
     * Host link that supplies the loaded demand, the directional flag and the submit4Step1 /
     * submit4Step3 sinks; every use is null-safe, so with no callback the screen still renders but
     * submits nothing.
     */
    var callback: StepInterface? = null

    /**
     * Root view inflated in onCreateView and returned to the framework; the rest of the class
     * looks views up through view or requireView instead.
     */
    lateinit var currentView: View

    var selected = -1
    //主题分类adapter
    lateinit var topAdapter: BaseRecyclerAdapter<EditTaskConfigItem>
    /**
     * Selected identity tab id, compared as a string; "-1" marks no identity (set by
     * fillStep3SubmitData when employerType is null), and the industry and company rows refuse to
     * open while it is "-1".
     */
    var topSelectedId: String? = null

    /**
     * Industry currently chosen, passed to IndustryDialog so it can mark the selection;
     * fillStep3SubmitData creates it empty if null and fills it from the employer DTO's
     * second-level industry.
     */
    var selectedInstryItem: EditTaskConfigItem? = null

    /**
     * Suggested low budget bound, kept as a string from the mode/price response; fillPricePanel
     * and the response handlers parse it with Integer.valueOf or toInt to decide whether to show
     * the suggestion banner.
     */
    var averageMinPrice: String? = null

    /**
     * Suggested high budget bound, only displayed next to averageMinPrice and never compared.
     */
    var averageMaxPrice: String? = null

    /**
     * Budget options shown by NewBudgetMoneyDialog for mode 1; fetchBudgetMoney sets it from the
     * response with one extra trailing item whose startPrice holds the custom-amount label, or
     * null when the response has no items.
     */
    var budgetMoneyItemList: List<BudgetMoneyResponse.BudgetMoneyItem>? = null

    /**
     * Budget option chosen for mode 1; when both startPrice and endPrice are set, allowNext and
     * getInputData submit it as a range (priceType 2), otherwise they parse the price text as a
     * fixed price.
     */
    var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem? = null

    /**
     * Non-null means the chosen category is a drilling category; submitData.mark mirrors it as "1"
     * so that fillSubmitData can restore the flag from a loaded demand.
     */
    var drillingCateFlag: String? = null
    /**
     * Three states: null, false and true. Checks written as != true treat null like false, but the
     * solution item click only restyles the activity when it is exactly false, so null and false
     * behave differently there.
     */
    var currentFromDetail: Boolean? = null

    /**
     * Attachments returned by DemandDescActivity or taken from the loaded demand; allowNext and
     * getInputData copy them into submitData.fileList only when the list is non-empty.
     */
    private var fileList: MutableList<PublishReqDTOX.File>? = null

    /**
     * True when the loaded demand's openState equals 1; it blocks the category picker and skips
     * category prediction after the description changes.
     */
    var isPublic = false

    /**
     * Id of the demand being edited; a positive value hides the use-type and title-info headers,
     * and fillSubmitData saves a component draft when it is null or negative.
     */
    var currentDemandId: Long? = null

    /**
     * Chosen solution mode: 1 and 2 are the modeList entries, 3 is forced for directional demands,
     * and null or negative values count as not chosen in allowNext.
     */
    var selectedMode: Int? = null

    /**
     * Mode the server recommends; the solution list shows the recommendation badge on the item
     * whose mode equals it.
     */
    var currentRecmdMode: Int? = null

    /**
     * When false, the solution picker stays hidden for non-directional demands; when true and
     * opened from detail, choosing mode 2 hides the activity's save button.
     */
    var currentShowSolveType: Boolean? = null

    /**
     * Title text for which the service-keyword dialog was last shown; showMgWord skips the dialog
     * for the same title, and the title watcher clears submitData.isNotCheckServiceKeyword once
     * the title differs from it.
     */
    var titleContent: String? = null

    /**
     * When it equals "2", againShow scrolls to the contact block after painting the form.
     */
    var isScrollToContactsInfo: String? = null

    /**
     * Category id for which the budget price text was last cleared by fetchBudgetMoney, so the
     * text is cleared only when the category changes, e.g. id 12 then 15 clears, 15 again does
     * not.
     */
    var tempBudgetMoneyCategoryId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registers for the category event handled by obtainCategory; onDestroyView unregisters,
        // so each created view adds exactly one registration.
        EventBus.getDefault().register(this)
        currentView = inflater.inflate(R.layout.activity_public_step_view_new_1, container, false)
        return currentView
    }

    /**
     * Called when the step becomes visible again; repaints both sections from the host's loaded
     * demand, keeping the current DTOs when the loaded demand has none.
     */
    override fun againShow() {
        super.againShow()

        // Any missing link in the chain yields null, which is not equal to 1, so an absent demand
        // counts as not public.
        isPublic = callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.openState == 1

        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.let {
            submitData = it
        }
        // fillSubmitData runs before scrollToContacts because it may hide the step-three container
        // for a drilling demand, and scrollToContacts only scrolls while that container is
        // visible.
        fillSubmitData()

        if (isScrollToContactsInfo == "2") {
            scrollToContacts()
        }

        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.let {
            submitDataEmployerDto = it
        }
        // Fills the employer rows only after submitDataEmployerDto has been replaced by the loaded
        // value, so prefilled buyer data is used just when the loaded demand carries no employer
        // type or name.
        fillStep3SubmitData()
    }

    /**
     * Order matters: initStep3View creates topAdapter and companyCorrelationAdapter, and the
     * config response handled in initStep3Data's fill calls topAdapter, so the step-three views
     * must exist before that request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initStep3View()

        initData()

        initStep3Data()

    }

    /**
     * Solution choices shown in the horizontal list; the mode numbers are compared with
     * selectedMode and currentRecmdMode, and both entries use the same icon resource.
     */
    var modeList: MutableList<ModeEntity> = mutableListOf(
        ModeEntity(
            1,
            "招标-先选人,再做事",
            "一呼百应,找人就是快",
            R.drawable.icon_bid
        ),
        ModeEntity(
            2,
            "比稿-作品说话,拼创意",
            "多人交稿,直接选满意稿件",
            R.drawable.icon_bid
        )
    )
    //主题分类数据
    private var topDatas = mutableListOf<EditTaskConfigItem>()
    //主题分类下阶梯数据
    private var bottomDatas = mutableListOf<EditTaskConfig>()

    /**
     * Maps each identity tab id to the config groups shown under it, built by fill: "1" gets type
     * "3" configs, "2" type "4", and "3" both; switch_ copies one entry into bottomDatas.
     */
    private var map: HashMap<String, List<EditTaskConfig>> = HashMap()


    /**
     * Receives the category picked in PublicCategoryActivity on the main thread; it acts only
     * while NewPublicActivity is the last activity, so events posted while another activity is on
     * top are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun obtainCategory(category: EditBaseDto) {

        if (ZbjContainer.getInstance().lastActivity is NewPublicActivity) {
            // Copies only the category ids and names, leaving the rest of submitData, such as
            // title, prices and mode, unchanged.
            submitData.baseCategory1Id = category.baseCategory1Id
            submitData.baseCategory1Name = category.baseCategory1Name
            submitData.baseCategory2Id = category.baseCategory2Id
            submitData.baseCategory2Name = category.baseCategory2Name
            submitData.baseCategoryId = category.baseCategoryId
            submitData.baseCategoryName = category.baseCategoryName
            // A drilling category hides the solution, price and step-3 sections
            if (category.drillingCateFlag != null && category.drillingCateFlag != "0") {
                drillingCateFlag = category.drillingCateFlag
                requireView()
                    .findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
                requireView()
                    .findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.GONE
                requireView()
                    .findViewById<LinearLayout>(R.id.ll_step3_container)?.visibility = View.GONE
                (this.requireActivity() as NewPublicActivity).displayStyleZhuanJing(true)
            } else {
                // Uses a safe call because the step-three container lookup may return null, while
                // the solution and price lookups above assume their views exist.
                requireView()
                    .findViewById<LinearLayout>(R.id.ll_step3_container)?.visibility = View.VISIBLE
                if (currentFromDetail != true) (this.requireActivity() as NewPublicActivity).displayStyleZhuanJing(
                    false
                )
                // In mode 3 the suggested-price request is skipped while the host is in employ
                // state; in every other mode it always runs for the new category.
                if (submitData.publishMode == 3) {
                    if (!(this.activity as NewPublicActivity).employ) {
                        // Non-null assertion: a category event without baseCategoryId throws here.
                        fetchBigaoMoney(category.baseCategoryId !!)
                    }
                } else {
                    fetchBigaoMoney(category.baseCategoryId !!)
                }


                // Cleared so that a later non-drilling pick undoes an earlier drilling pick for
                // allowNext and getInputData.
                drillingCateFlag = null
                // Directional demands keep the solution and price rows as fillSubmitData set them;
                // only other demands are shown or hidden here.
                if (callback !=
                    null && !callback !!.isDirectionalDemand
                ) {
                    if (currentShowSolveType == false) {
                        requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).apply {
                            this.visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).apply {
                            this.visibility = View.VISIBLE
                        }
                    }



                    requireView()
                        .findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.VISIBLE
                }
            }

            // Changing this text fires the category watcher, which recolours the category tip
            // label.
            requireView().findViewById<TextView>(R.id.step_view_1_category_text).text = category.baseCategoryName // 更新文案

        }

    }


    /**
     * Backing list of companyCorrelationAdapter, created in initStep3View before the adapter that
     * wraps it.
     */
    var companyCorrelationDatas: ArrayList<EnterpriseInfo>? = null

    /**
     * Lowest price for the competitive mode, passed to CompareBudgetDialog; the response handlers
     * take mode2MinPrice when non-zero, otherwise a non-zero mode3MinPrice, otherwise the old
     * value stays.
     */
    var avgPriceBigao = 0

    /**
     * Employer part of the request, sent through callback.submit4Step3 by allowNextData after
     * validation.
     */
    var submitDataEmployerDto = EditEmployerDto()

    /**
     * Full buyer-info config list from the last fill call; getItemTitle, getItemRemindInfo and
     * getItemList search it by type.
     */
    var configdatas: List<EditTaskConfig> = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }




    /**
     * Hides the use-type and title-info headers when opened from detail, editing a demand with a
     * positive id, arriving from the mine-enterprise entry or from a directional start; it then
     * wires watchers, click handlers and the solution list.
     */
    private fun initView() {

        if (currentFromDetail != true) {
            if (currentDemandId != null && currentDemandId!! > 0) {
                view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
            } else if (!TextUtils.isEmpty(NewPublicActivity.fromMineEnterprise)) {
                view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
            }
        } else if (currentFromDetail == true) {
            view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
        }
        if ((requireActivity() as NewPublicActivity).fromDirectional) {
            view!!.findViewById<LinearLayout>(R.id.ll_use_type).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_basetitle_info).visibility = View.GONE
        }
        // Each watcher recolours the tip label of its own field through getWatch, which dispatches
        // on the view's id.
        view!!.findViewById<EditText>(R.id.step_view_1_title).addTextChangedListener(getWatch(view!!.findViewById<EditText>(R.id.step_view_1_title)))
        view!!.findViewById<TextView>(R.id.step_view_1_category_text).addTextChangedListener(getWatch(view!!.findViewById<TextView>(R.id.step_view_1_category_text)))
        view!!.findViewById<TextView>(R.id.step_view_1_desc).addTextChangedListener(getWatch(view!!.findViewById<TextView>(R.id.step_view_1_desc)))
        view!!.findViewById<TextView>(R.id.step_view_1_price_text).addTextChangedListener(getWatch(view!!.findViewById<TextView>(R.id.step_view_1_price_text)))


        // Opens the category picker with the current title, description and submitData; the
        // fast-click check only guards copying selectedMode into publishMode, and the picker opens
        // on every click.
        view!!.findViewById<RelativeLayout>(R.id.step_view_1_category).setOnClickListener {
            if (isPublic) {
                toast("任务已公开不可再更换类型")
            } else {
                if (!CommonUtils.isFastClick()) {
                    // Parsed as (selectedMode ?: 0) > 0, so a null or non-positive mode leaves
                    // publishMode as it was.
                    if (selectedMode ?: 0 > 0) {
                        submitData.publishMode = selectedMode
                    }
                }
                PublicCategoryActivity.open(
                    requireContext(),
                    view!!.findViewById<EditText>(R.id.step_view_1_title).text.toString(),
                    view!!.findViewById<TextView>(R.id.step_view_1_desc).text.toString(),
                    submitData, callback?.isDirectionalDemand ?: false, 1, currentDemandId
                )
            }
        }

        // Picks the budget dialog by mode: mode 2 or any other value except 1 and 3 gets the
        // comparison dialog, mode 3 the budget dialog, and null or 1 the budget-option list.
        view!!.findViewById<RelativeLayout>(R.id.step_view_1_price).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if (selectedMode != null && selectedMode != 1 && selectedMode != 3) {
                    // This dialog writes its chosen string straight into the price text, with no
                    // entity kept, so allowNext later parses that text.
                    CompareBudgetDialog(requireContext()) { selectedBudget: String ->
                        view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = selectedBudget
                    }.setBigaoMoney(avgPriceBigao)
                        .show()
                } else if (selectedMode == 3) {
                    // Non-null assertion is safe here because this branch only runs when
                    // selectedMode equals 3.
                    BudgetDialog(
                        this@NewPublicItemStepFragment1.requireContext(), budgetEntity,
                        selectedMode!!,
                        BudgetDialogCallback(this@NewPublicItemStepFragment1)).show()
                } else {
                    // Gets the current option and the option list, which may be null when
                    // fetchBudgetMoney found nothing.
                    NewBudgetMoneyDialog(requireContext(), "任务预算", currentBudgetMoneyItem, budgetMoneyItemList,
                        BudgetMoneyCallback(this@NewPublicItemStepFragment1)).show()
                }
            }
        }

        view!!.findViewById<RecyclerView>(R.id.step_view_1_solution_recycler)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Inline adapter over modeList; each bind reads selectedMode and currentRecmdMode, so
        // refreshing the whole list is how selection and badge changes appear.
        view!!.findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter =
            object : BaseRecyclerAdapter<ModeEntity>(context, modeList) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_public_step_view_1_solution_item
                }

                // Besides the item itself, each bind recolours the shared solution tips label and
                // may hide the save button, so these side effects repeat for every bound item.
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: ModeEntity) {
                    holder.getTextView(com.telnoren.parttime.R.id.solution_item_title).text = item.title
                    holder.getTextView(com.telnoren.parttime.R.id.solution_item_desc).text = item.desc
                    val rootView = holder.getView<View?>(R.id.solution_item_root)
                    val imageView = holder.getImageView(com.telnoren.parttime.R.id.solution_item_ck)
                    val viewImage = holder.getImageView(R.id.solution_item_tuijian)

                    // The badge shows only on the recommended mode; while currentRecmdMode is null
                    // no item shows it.
                    if (item.mode == currentRecmdMode) {
                        viewImage.visibility = View.VISIBLE
                    } else {
                        viewImage.visibility = View.GONE
                    }
                    if (item.mode == selectedMode) {
                        imageView.setImageResource(R.drawable.icon_ck_true)
                        rootView.setBackgroundResource(R.drawable.bg_fcefe6_5_side_ff6900_1)
                    } else {
                        imageView.setImageResource(R.drawable.icon_ck_false)
                        rootView.setBackgroundResource(R.drawable.bg_f7f7f7_5_side_1)
                    }
                    // The tips label turns grey once any mode of 0 or higher is chosen and stays
                    // dark while the mode is null or negative.
                    if (selectedMode != null && selectedMode!! > -1) {
                        view!!.findViewById<TextView>(R.id.step_view_1_solution_tips).setTextColor(
                            resources.getColor(
                                R.color._a1a1a1
                            )
                        )
                    } else {
                        view!!.findViewById<TextView>(R.id.step_view_1_solution_tips).setTextColor(
                            resources.getColor(
                                R.color._333333
                            )
                        )
                    }
                    // In the detail flow with the solution picker shown, a bound mode 2 hides the
                    // activity's save button, matching the click handler below.
                    if (currentFromDetail == true && currentShowSolveType == true) {
                        if (selectedMode == 2) {
                            (requireActivity() as NewPublicActivity).hideSaveButton()
                        }
                    }
                    // Selecting a mode clears the price text, because each mode's budget dialog
                    // produces a different price format.
                    holder.itemView.setOnClickListener {
                        selectedMode = item.mode
                        // Mode 2 hides the price suggestion banner; choosing mode 1 afterwards
                        // does not show it again here, only a later price check does.
                        if (item.mode == 2) {
                            view!!.findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                        }
                        // Exactly false is required, so a null currentFromDetail does not restyle
                        // the activity.
                        if (currentFromDetail == false) {
                            (requireActivity() as NewPublicActivity).displayStyleBigao(selectedMode!!)
                        }
                        // 切换方案后刷新列表并清空已填的价格
                        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                        // Clearing the text also fires the price watcher, which recolours the
                        // price tip label.
                        view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = ""
                        if (currentFromDetail == true && currentShowSolveType == true) {
                            if (item.mode == 2) {
                                (requireActivity() as NewPublicActivity).hideSaveButton()
                            } else if (item.mode == 1) {
                                (requireActivity() as NewPublicActivity).visibilitySaveButton()
                            }

                        }

                    }
                }
            }
        // Sends the current attachments as JSON and the trimmed description to the editor; results
        // come back in onActivityResult with DEMAND_DESC_FORRESULT_CODE.
        view!!.findViewById<LinearLayout>(R.id.ll_demand_desc).setOnClickListener(View.OnClickListener {
            val intent = Intent(requireContext(), DemandDescActivity::class.java)
            // Parsed as (fileList?.size ?: 0) > 0, so null and empty lists send no attachment
            // extra.
            if (fileList != null && fileList?.size ?: 0 > 0) {
                intent.putExtra("fileList", Gson().toJson(fileList))
            }
            if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString())) {
                intent.putExtra(
                    "desc",
                    view!!.findViewById<TextView>(R.id.step_view_1_desc).text.trim().toString()
                )
            }

            startActivityForResult(intent, DemandDescActivity.DEMAND_DESC_FORRESULT_CODE)
        })

        view!!.findViewById<LinearLayout>(R.id.tv_waibao).setOnClickListener {
        }
        // After confirmation, starts the part-time job flow with the host's sign and closes the
        // host activity; the cancel action does nothing.
        view!!.findViewById<LinearLayout>(R.id.tv_jianzhi).setOnClickListener {
            LiveDialogUtils(requireContext()).showDialogPulish2(resources.getString(R.string.changeDemandMode),
                "取消",
                "确定",
                {


                },
                {
                    val intent = Intent(requireActivity(), NewPartTimeJobSetpOneActivity::class.java)
                    intent.putExtra("sign", (requireActivity() as NewPublicActivity).sign)
                    startActivity(intent)
                    (requireActivity() as NewPublicActivity).finish()
                })

        }
        // After confirmation, starts the quick recruit flow and closes the host activity.
        view!!.findViewById<LinearLayout>(R.id.tv_zhaopin).setOnClickListener {
            LiveDialogUtils(requireContext()).showDialogPulish2(resources.getString(R.string.changeDemandMode),
                "取消",
                "确定",
                {


                },
                {

                    NewQuickRecruitActivity.start(requireContext())
                    (requireActivity() as NewPublicActivity).finish()
                })
        }
    }

/*--------------------------初始化接口-------------------------*/
    /**
     * 初始化view
     */
    private fun initStep3View() {
        // Creates the list that companyCorrelationAdapter wraps a few lines below, so the adapter
        // and goSearch share one instance.
        companyCorrelationDatas = ArrayList()
        // Identity tabs built over topDatas, which fill fills later; a click selects the tab,
        // swaps the sub-configs and rows, then scrolls to the bottom.
        topAdapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(
            requireContext(),
            topDatas
        ) {
            override fun bindData(
                holder: RecyclerViewHolder,
                position: Int,
                item: EditTaskConfigItem
            ) {
                val tv = holder.getTextView(R.id.top_item_title)
                tv.text = item.itemName

                // Selecting a tab closes the company search panel; the config rows change only
                // when map holds an entry for the tab id.
                tv.setOnClickListener {
                    // A tab without itemId stores an empty string, which allowNextData then
                    // rejects as no identity.
                    topSelectedId = item.itemId ?: ""
                    requireView().findViewById<LinearLayout>(R.id.ll_research_container)
                        .visibility = View.GONE
                    item.itemId?.let {
                        if (map[it] != null) {
                            switch_(it)
                            fillEmployInfo(it)
                        }
                    }

                    //延迟刷新
                    Handler(Looper.getMainLooper()).post {
                        topAdapter.notifyDataSetChanged()
                        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                            .post {
                                requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                    .scrollTo(
                                        0,
                                        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                            .bottom
                                    )
                            }
                    }
                }
                // The selected tab is disabled, so it cannot be clicked again and its layout can
                // style the disabled state.
                tv.isEnabled = !topSelectedId.equals(item.itemId)
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_3_top_item
            }
        }
        // Horizontal layout for the identity tabs.
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.step_view_3_top_recycler).adapter =
            topAdapter
        //搜索框关联公司列表
        companyCorrelationAdapter =
            CompanyCorrelationAdapter(this, requireContext(), companyCorrelationDatas!!)
        // Vertical result list with a one-dp divider added below.
        requireView().findViewById<RecyclerView>(R.id.rl_company_correct).layoutManager =
            LinearLayoutManager(requireContext())
        //分割线
        requireView().findViewById<RecyclerView>(R.id.rl_company_correct).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#F1F1F1"))
                .size(ZbjConvertUtils.dip2px(context, 1f)).build()
        )
        requireView().findViewById<RecyclerView>(R.id.rl_company_correct).adapter =
            companyCorrelationAdapter
        //行业细分
        requireView().findViewById<RelativeLayout>(R.id.rl_industry).setOnClickListener {
            // Requires an identity first, then opens the industry dialog over the first
            // sub-config's items, an empty list when it has none, with IndustrySelectCallback
            // receiving the pick.
            if (!CommonUtils.isFastClick()) {
                if (topSelectedId == "-1") {
                    toast("请您先选择主体类型")
                    return@setOnClickListener
                }
                // With no sub-configs the click does nothing.
                if (bottomDatas!!.size > 0) {
                    IndustryDialog(
                        requireContext(), "选择行业",
                        selectedInstryItem,
                        if (bottomDatas[0].items == null) {
                            mutableListOf()
                        } else bottomDatas[0].items!!,
                        IndustrySelectCallback(this)
                    ).show()
                }
            }
        }
        //清空企业名称并关闭关联列表
        requireView().findViewById<ImageView>(R.id.iv_close_filter_conpany).setOnClickListener {
            // Clearing the field also runs its watcher, which sends no search for empty text.
            requireView().findViewById<EditText>(R.id.et_company_name).setText("")
            requireView().findViewById<TextView>(R.id.tv_cover_company_name).setText("")
            toast("请输入企业名称")
            hideRelevanceCompanyInfo()
        }
        //输入框监听
        requireView().findViewById<EditText>(R.id.et_company_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Searching on every edit lets results follow typing; text equal to the stored
            // employer name sends no request.
            override fun afterTextChanged(s: Editable?) {
                //手动输入后发送搜索请求,选中之后改变不再搜索
                if (!TextUtils.isEmpty(s) && s.toString() != submitDataEmployerDto.employerName) {
                    goSearch(s.toString())
                }
            }
        })
        //scrollview
        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
            .setOnScrollChangedListener(object : DemandScrollview.OnScrollChangedListener {
                // Scrolling upward closes an open company search panel.
                override fun onScrollChangedUp(isUp: Boolean) {
                    //向上滑动
                    if (isUp) {
                        if (requireView().findViewById<LinearLayout>(R.id.ll_research_container) != null &&
                            requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility == View.VISIBLE
                        ) {
                            hideRelevanceCompanyInfo()
                        }
                    }
                }
            })
        //选择目标公司
        requireView().findViewById<RelativeLayout>(R.id.rl_company_name)
            .setOnClickListener {
                if (!CommonUtils.isFastClick()) {
                    if (topSelectedId == "-1") {
                        toast("请您先选择主体类型")
                        return@setOnClickListener
                    }
                    if (requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                        showRelevanceCompanyInfo()
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tv_cover_company_name).setOnClickListener {
            if (requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility != View.VISIBLE) {
                showRelevanceCompanyInfo()
            }
        }
        //使用soft keyboard
        SoftKeyBoardListener.setListener(
            requireActivity(),
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Reacts only to keyboard heights of 884 px or less while the search panel is
                // open; the compatibility view is shown once, and while it stays visible later
                // keyboard events do nothing.
                override fun keyBoardShow(keyBoardHeight: Int) {
                    if (keyBoardHeight <= 884) {
                        if (requireView().findViewById<LinearLayout>(R.id.ll_research_container).visibility == View.VISIBLE &&
                            requireView().findViewById<View>(R.id.view_compatibility).visibility != View.VISIBLE
                        ) {
                            requireView().findViewById<View>(R.id.view_compatibility).visibility =
                                View.VISIBLE
                            // Posted so the scroll to 1040 dp runs after the compatibility view's
                            // new visibility has been laid out.
                            requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                .post {
                                    requireView().findViewById<DemandScrollview>(R.id.scroll_step_one)
                                        .scrollTo(
                                            0,
                                            ZbjConvertUtils.dip2px(context, 1040f)
                                        )
                                }
                        }
                    }
                }

                override fun keyBoardHide() {

                }
            })
    }

    /**
     * 默认接口
     */
    override fun initData() {

        // Loads the switch states and texts of the three publish type containers.
        fetchHeadInfo()
    }

    fun initStep3Data() {
        // Loads the buyer-info config that fills the identity tabs and their sub-rows.
        getBuyerInfoCollectConfig()
    }

    /**
     * 清空数据
     */
    override fun clearData() {
        // Resets only the budget, mode and both DTOs; text fields, flags and lists keep their
        // values.
        budgetEntity = null
        selectedMode = null
        submitData = PublishReqDTOX.EditBaseDto()
        submitDataEmployerDto = PublishReqDTOX.EditEmployerDto()
    }


    /**
     * Validates the screen and writes it into submitData. It returns 0 to stop; on success it
     * returns 2 for a drilling category or mode 2 and 1 otherwise, and sets
     * NewPublicActivity.selectedMode to 2 or -1 to match.
     */
    override fun allowNext(): Int {
        // Each failed check turns its tip label red and shows a toast; a passing check turns the
        // label back to dark.
        if (requireView().findViewById<EditText>(R.id.step_view_1_title)?.text.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
            toast("请填写需求标题")
            return 0
        }else{
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
        }
        // The description needs at least 10 characters, e.g. 9 characters fails with a toast and
        // returns 0.
        if ( 0==requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length){
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
            toast("请填写需求描述")
            return 0
        }else if (requireView().findViewById<TextView>(R.id.step_view_1_desc)?.text!=null && requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length <10){
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
            toast("任务描述至少10个字")
            return 0
        }else{
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
            if ( requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length <10){
                toast("任务描述至少10个字")
                return 0
            }
        }
        // For a normal category both a mode and a price text are required; a drilling category
        // skips both and forces mark "1" and mode 1.
        if (drillingCateFlag==null){
            submitData.mark=null
            if (selectedMode==null || selectedMode!! < 0){
                toast("请选择解决方式")
                return 0
            }else if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text)){
                requireView()
                    .findViewById<TextView>(R.id.step_view_1_price_text_tips)
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color._F13F3D))
                scrollToPosition(requireView().findViewById(R.id.step_view_1_price_text_tips))
                toast("请填写预算")
                return 0
            }else{
                requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips)
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
            }
        }else{
            submitData.mark="1"
            submitData.publishMode=1
        }
        // Employer validation runs before submitData changes, so a failed identity check leaves
        // submitData as it was.
        if (allowNextData().not()) return 0;
        // Title and description are stored as typed, without trimming.
        submitData.demandTitle = requireView().findViewById<EditText>(R.id.step_view_1_title)
            .text.toString()
        submitData.content = requireView().findViewById<android.widget.TextView>(R.id.step_view_1_desc)
            .text.toString()
        // A null or empty attachment list leaves submitData.fileList as it was, so attachments
        // cannot be removed this way.
        val fileListC = fileList
        if (fileListC != null) {
            if (fileListC.size > 0) {
                if (submitData.fileList == null) {
                    submitData.fileList = ArrayList()
                }
                submitData.fileList?.clear()
                submitData.fileList?.addAll(fileListC)
            }
        }


        /**价格相关逻辑 */
        if (drillingCateFlag==null){
            // priceType starts from the mode-3 budget entity, defaulting to 1, and the branches
            // below override it.
            submitData.publishMode=selectedMode
            submitData!!.priceType = if (budgetEntity?.budgetType==null) 1 else budgetEntity?.budgetType!!
            // For directional demands outside mode 1, the price comes from parsing the displayed
            // text, which fillPricePanel formats as "min元 - max元" for a range.
            if (callback?.isDirectionalDemand == true  && (selectedMode==null || selectedMode!=1)) {
                submitData!!.priceType=1
                val price: String = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString().trim()
                if (!TextUtils.isEmpty(price) && price.contains("-")) {
                    submitData!!.priceType=2
                    // For "100元 - 500元": the first 元 is at index 3, giving "100"; the dash is at
                    // index 5, so the end starts at 7 and stops at the last 元 at index 10, giving
                    // "500".
                    val priceStart = price.substring(0, price.indexOf("元"))
                    val priceEnd = price.substring(price.indexOf("-") + 2, price.lastIndexOf("元"))
                    submitData!!.priceMin = BigDecimal(priceStart.toInt())
                    submitData!!.priceMax = BigDecimal(priceEnd.toInt())
                }else{
                    // A fixed price such as "300元" becomes 300; text without 元 becomes 0.
                    if (price.contains("元")){
                        submitData!!.priceType=1
                        val priceEnd = price.substring(0, price.lastIndexOf("元"))
                        submitData!!.price = BigDecimal(priceEnd)
                    }else{
                        submitData!!.priceType=1
                        submitData!!.price = BigDecimal("0")
                    }

                }
            } else {
                // Outside mode 1 the price text is parsed directly: "1500元" becomes "1500", the
                // quote-request text becomes "0", and a zero value is stored as BigDecimal(0).
                if ((selectedMode==null || selectedMode!= 1)){
                    var price: String = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                    if (price.contains("元")) {
                        price = price.substring(0, price.lastIndexOf("元"))
                    } else if (price == "需服务商报价") {
                        price = "0"
                    }
                    // parseDouble decides the zero case, while BigDecimal(price) takes the other
                    // text as written.
                    if (ZbjStringUtils.parseDouble(price) == 0.0) {
                        submitData!!.price = BigDecimal(0)
                    } else {
                        submitData!!.price = BigDecimal(price)
                    }
                }else{
                    // In mode 1, a chosen option with both ends set becomes a range with its unit
                    // (default 元) and display text; otherwise the text is parsed as a fixed price
                    // in 元 and the display text is cleared.
                    if (currentBudgetMoneyItem!=null){
                        if (!TextUtils.isEmpty(currentBudgetMoneyItem?.startPrice) && !TextUtils.isEmpty(currentBudgetMoneyItem?.endPrice)){
                            submitData!!.priceMin = BigDecimal(currentBudgetMoneyItem?.startPrice)
                            submitData!!.priceMax = BigDecimal(currentBudgetMoneyItem?.endPrice)
                            submitData!!.priceType = 2
                            submitData!!.unit = currentBudgetMoneyItem?.unit?:"元"
                            submitData!!.priceText = currentBudgetMoneyItem?.priceText?:""
                        }else{
                            val price: String = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                            var priceEnd="0"
                            if (price.contains("元")) {
                                priceEnd = price.substring(0, price.lastIndexOf("元"))
                            }
                            submitData!!.price = BigDecimal(priceEnd)
                            submitData!!.priceType = 1
                            submitData!!.unit = "元"
                            submitData!!.priceText = ""
                        }
                    }else{
                        // No option chosen at all submits a zero price, keeping the priceType set
                        // above.
                        submitData!!.price = BigDecimal(0)
                    }
                }
            }
        }else{
            // A drilling category always submits a fixed zero price.
            submitData!!.priceType = 1
            submitData!!.price = BigDecimal(0)
        }
        requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility = View.GONE
        // The second argument is true only for a drilling category; the trailing || false does not
        // change it.
        callback?.submit4Step1(submitData, drillingCateFlag!=null || false)
        if (drillingCateFlag!=null){
            return 2
        }else{
            if (selectedMode==null || selectedMode!=2){
                NewPublicActivity.selectedMode = -1
                return 1
            }else{
                NewPublicActivity.selectedMode = 2
                return 2
            }
        }
    }




    /**
     * Paints the base section from submitData: title, category, description, attachments, mode,
     * drilling state and price text. The early returns inside the price part end the method once
     * the price is painted.
     */
    private fun fillSubmitData() {
        requireView().findViewById<EditText>(R.id.step_view_1_title).setText(submitData.demandTitle?:"")
        requireView().findViewById<TextView>(R.id.step_view_1_category_text).setText(submitData.baseCategoryName)
        requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(submitData.content)

        // In the component flow a draft is saved for new demands (id null or negative), and the
        // category is predicted from the title; the second argument passes the saved title where
        // other calls pass the description.
        if ((requireActivity() as NewPublicActivity).fromComponent){
            if (currentDemandId==null){
                (requireActivity() as NewPublicActivity).saveDraftComponent()
            }else if (currentDemandId!! < 0) {
                (requireActivity() as NewPublicActivity).saveDraftComponent()
            }
            initYc(requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),
                submitData.demandTitle?:"")
        }else{
            requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(submitData.content)
        }


        // Shares submitData's list instance rather than copying it.
        fileList = submitData.fileList

        // Directional demands always use mode 3 with the solution picker hidden and the price
        // shown as plain text without an arrow.
        if(callback?.isDirectionalDemand==true){
            selectedMode = 3
            requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.step_view_1_price_arrow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText(submitData.price?.toString()?:"")
        }else{
            selectedMode = submitData.publishMode
        }

        // Refreshes the solution list so its checked item follows the restored selectedMode.
        requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter?.notifyDataSetChanged()
        // mark "1" restores the drilling state saved by allowNext and getInputData.
        if (submitData.mark=="1"){
            drillingCateFlag="1"
            requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_step3_container)?.visibility = View.GONE
        }else{
            drillingCateFlag=null
            // Directional demands return false here and skip this block; a null callback also
            // skips it, since null is not false.
            if (callback?.isDirectionalDemand==false){//定向不展示
                if (currentShowSolveType==false){
                    requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.GONE
                }else{
                    // Loads the recommended mode for the saved category so the badge can show.
                    submitData.baseCategoryId?.let { fetchRecmdMode(it) }
                    requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility = View.VISIBLE
                }
                requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility = View.VISIBLE
            }
        }

        // Mode 1 restores the text and currentBudgetMoneyItem: a fixed price drops its decimals,
        // e.g. 1500.00 becomes "1500" and then "1500元" when no unit is stored.
        if (selectedMode == 1) {
            if (submitData.priceType!=null&& (submitData.priceType==1)) {
                // A fixed price type without a price leaves the price text as it was.
                submitData.price?: run {
                    return
                }
                var price=submitData.price.toString()
                if (price.contains(".")){
                    //截取价格最前面数字
                    val end= price.lastIndexOf(".")
                    price=price.subSequence(0,end).toString()
                }

                if (!TextUtils.isEmpty(submitData.unit)) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = price+submitData.unit
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${price}元"
                }
                return
            }

            // A range needs both bounds; the rebuilt option keeps the bounds without decimals so
            // allowNext and getInputData can submit them again as a range.
            if (submitData.priceType!=null&& (submitData.priceType==2)){
                if (submitData.priceMin == null || submitData.priceMax == null) {
                    return
                }
                if (currentBudgetMoneyItem==null){
                    currentBudgetMoneyItem= BudgetMoneyResponse.BudgetMoneyItem()
                }

                var priceMin=submitData.priceMin.toString()
                var priceMax=submitData.priceMax.toString()

                if (priceMin.contains(".")){
                    //截取价格最前面数字
                    val end= priceMin.lastIndexOf(".")
                    priceMin=priceMin.subSequence(0,end).toString()
                }

                if (priceMax.contains(".")){
                    //截取价格最前面数字
                    val end= priceMax.lastIndexOf(".")
                    priceMax=priceMax.subSequence(0,end).toString()
                }

                // A stored display text wins over the "min-max unit" form, e.g. 100 and 500 with
                // no unit show "100-500元".
                if (!TextUtils.isEmpty(submitData.priceText)) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text =
                        submitData.priceText
                    currentBudgetMoneyItem?.unit = submitData?.unit?: "元"
                    currentBudgetMoneyItem?.priceText = submitData.priceText
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text ="${priceMin}-${priceMax}${submitData?.unit ?: "元"}"
                    currentBudgetMoneyItem?.unit = submitData?.unit?: "元"
                }

                currentBudgetMoneyItem?.startPrice = priceMin
                currentBudgetMoneyItem?.endPrice = priceMax

                return
            }
        } else if (selectedMode == 3) {
            // Mode 3 rebuilds budgetEntity from the saved price, with BigDecimal values cut to
            // Int, and lets fillPricePanel format it; a null price type paints an empty entity.
            if (submitData.priceType==null) {
                fillPricePanel(BudgetDialog.BudgetEntity())
                return
            }else if ((submitData.priceType==1)) {
                budgetEntity=BudgetDialog.BudgetEntity(submitData.priceType!!, null,submitData.price?.toInt())
                fillPricePanel(budgetEntity!!)
                return
            } else if ((submitData.priceType==2)) {
                budgetEntity=BudgetDialog.BudgetEntity(submitData.priceType!!, submitData.priceMin?.toInt(),submitData.priceMax?.toInt())
                fillPricePanel(budgetEntity!!)
                return
            }
        }else{
            // Other modes show the integer price with 元, or clear the text when no price is saved.
            if (submitData.price != null) {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${submitData.price?.toInt()?:""}元"
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText("")
            }
        }
    }

    /**
     * Paints the employer section from submitDataEmployerDto, first filling it from the cached
     * buyer info when it has neither type nor name; it then selects the identity tab, restores the
     * industry, sets the title visibility and the phone.
     */
    @SuppressLint("SetTextI18n")
    private fun fillStep3SubmitData() {
        if (submitDataEmployerDto.employerType == null && submitDataEmployerDto.employerName == null) {
            val userInfo = BuyerInfoUtils.buyerInfo
            submitDataEmployerDto.employerName = userInfo?.company
            submitDataEmployerDto.employerType = userInfo?.identity?.toInt()
            submitDataEmployerDto.industry = userInfo?.industryId?.toInt()
            submitDataEmployerDto.industryName = userInfo?.industryName
            submitDataEmployerDto.industry2 = userInfo?.industry2Id?.toInt()
            submitDataEmployerDto.industry2Name = userInfo?.industry2Name
            submitDataEmployerDto.enterpriseScale = userInfo?.scale;
            // Scale 1 to 3 map to large, medium and small enterprise labels; any other value,
            // including null, maps to the micro label.
            submitDataEmployerDto.enterpriseScaleStr = when (userInfo?.scale) {
                1 -> "大型企业"
                2 -> "中型企业"
                3 -> "小型企业"
                else -> "微型企业"
            }
        }

        // Runs only after initStep3View has created topAdapter; a null employer type selects "-1".
        if (this::topAdapter.isInitialized){
            topSelectedId = (submitDataEmployerDto.employerType?:-1).toString()
            switch_(topSelectedId!!)
            // From detail with identity "1", the employer name is blanked before the rows are
            // painted.
            if (currentFromDetail == true && topSelectedId == "1") {
                submitDataEmployerDto.employerName = ""
            }
            fillEmployInfo(topSelectedId!!)
            topAdapter.notifyDataSetChanged()
        }

        // Creates the industry holder even when there is no industry, so IndustryDialog always
        // gets an item.
        if (selectedInstryItem == null) {
            selectedInstryItem = EditTaskConfigResponse.EditTaskConfigItem()
        }
        if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
            selectedInstryItem?.itemName = submitDataEmployerDto.industry2Name
            selectedInstryItem?.itemId = submitDataEmployerDto.industry2?.toString()
            selectedInstryItem?.parItemName = submitDataEmployerDto.industryName
            selectedInstryItem?.parItemId = submitDataEmployerDto.industry?.toString() ?: null
        }

        // Directional demands hide the contact title, reminder and spacer; other demands show the
        // title and reminder but leave the spacer as it is.
        if (callback?.isDirectionalDemand==true){//定向时隐藏标题和提示
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.view_space_three)?.visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.visibility =View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_step_view_3_remind_info)?.visibility = View.VISIBLE
        }

        // Contact type and time rows are always hidden; allowNextData fills those fields with
        // fixed values.
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_type)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)?.visibility = View.GONE
        // Shows the stored mobile, or the cached user's mobile when none is stored, or empty when
        // neither exists.
        if (TextUtils.isEmpty(submitDataEmployerDto.mobile)) {
            requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text = "${UserCache.getInstance().user?.mobile?:""}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text = submitDataEmployerDto.mobile
        }
    }


    /**
     * 构建watcher
     *
     * @return 返回watcher
     */
    private fun getWatch(v: View): TextWatcher {
        // Builds one watcher per field that recolours that field's tip label: dark while the field
        // is empty, grey once it has text.
        return object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val textColor = if (TextUtils.isEmpty(s)) resources.getColor(com.telnoren.lite.R.color._333333) else resources.getColor(com.telnoren.lite.R.color._a1a1a1)

            // 视图 id 来自 parttime 模块的资源
            when (v.id) {
                // Title edits also drop the skip-keyword-check flag once the title no longer
                // equals the one the keyword dialog was shown for.
                com.telnoren.parttime.R.id.step_view_1_title -> {
                    requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(textColor)
                    if (submitData.isNotCheckServiceKeyword && !titleContent.equals(s.toString(), ignoreCase = false)) submitData.isNotCheckServiceKeyword = false
                    TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().toString().trim())
                }
                com.telnoren.parttime.R.id.step_view_1_desc -> requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(textColor)
                com.telnoren.parttime.R.id.step_view_1_category_text -> requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips).setTextColor(textColor)
                com.telnoren.parttime.R.id.step_view_1_price_text -> requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(textColor)
                // The money input id also maps to the price tip label.
                MoneyEditView.INPUT_ID -> requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(textColor)
            }
        }
    }}

    /**
     * 填充价格
     *
     * @param entity
     */
    fun fillPricePanel(entity: BudgetDialog.BudgetEntity) {
        // Renders a budget entity as price text and shows the suggestion banner when the budget is
        // below averageMinPrice; other budget types clear the text.
        when (entity.budgetType) {
            //预算类型: 1-固定预算 2-预算范围
            1 -> {
                // A fixed budget of exactly 0 shows the quote-request text, which allowNext turns
                // back into a zero price.
                if (entity.priceMax != null && entity.priceMax == 0) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText("需服务商报价")
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText(entity.priceMax.toString() + "元")
                    // With averageMinPrice "800", a fixed 500 shows the banner, while 800 or more
                    // hides it.
                    if (averageMinPrice != null && entity.priceMax!! < Integer.valueOf(averageMinPrice)) {
                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_min_price).setText(averageMinPrice)
                        requireView().findViewById<TextView>(R.id.tv_max_price).setText(averageMaxPrice)
                        requireView().findViewById<TextView>(R.id.tv_price_range).setText(Html.fromHtml("建议设置<font color=\"#ff6900\">" + averageMinPrice + "-" + averageMaxPrice + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务"))
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.GONE)
                    }
                }
            }

            // A range is written as "min元 - max元", the format allowNext splits on the dash; the
            // banner compares the lower bound with averageMinPrice.
            2 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText(entity.priceMin.toString() + "元" + " - " + entity.priceMax + "元")
                if (averageMinPrice != null && entity.priceMin!! < Integer.valueOf(averageMinPrice)) {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_min_price).setText(averageMinPrice)
                    requireView().findViewById<TextView>(R.id.tv_max_price).setText(averageMaxPrice)
                    requireView().findViewById<TextView>(R.id.tv_price_range).setText(Html.fromHtml("建议设置<font color=\"#ff6900\">" + averageMinPrice + "-" + averageMaxPrice + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务"))
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).setVisibility(View.GONE)
                }
            }

            else -> requireView().findViewById<TextView>(R.id.step_view_1_price_text).setText("")
        }
    }
    /**
     * 处理返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the description editor's OK result; other results go to the base class
        // alone.
        if (requestCode == DemandDescActivity.DEMAND_DESC_FORRESULT_CODE && resultCode == Activity.RESULT_OK) {
            // When the editor asks to close this page, the new description and files are written
            // through getInputData, a draft is saved and the host finishes.
            if (data != null && data.getBooleanExtra("isCloseCurrentPage", false)) {
                requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(data.getStringExtra("desc_text") ?: "")
                //描述里的图片信息也要提交
                if (!TextUtils.isEmpty(data.getStringExtra("fileList"))) {
                    val type: Type = object : TypeToken<List<PublishReqDTOX.File>>() {
                    }.type
                    // Replaces the attachment list with the editor's JSON list only when a
                    // non-empty string came back.
                    fileList = Gson().fromJson(data.getStringExtra("fileList"), type)
                }
                getInputData()
                (requireActivity() as NewPublicActivity).saveDraftComponent()
                (requireActivity() as NewPublicActivity).finish()
            } else {
                // Otherwise only the description and files change, and a non-public demand gets a
                // new category prediction from the title and description.
                requireView().findViewById<TextView>(R.id.step_view_1_desc).setText(data?.getStringExtra("desc_text") ?: "")
                if (!isPublic) {
                    initYc(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().toString().trim(), requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().toString().trim())
                }
                //描述里的图片信息也要提交
                if (!TextUtils.isEmpty(data?.getStringExtra("fileList"))) {
                    val type: Type = object : TypeToken<List<PublishReqDTOX.File>>() {
                    }.type
                    fileList = Gson().fromJson(data?.getStringExtra("fileList"), type)
                }
            }
        }
    }

    /**
     * 返回step1的实体
     *
     * @return
     */
    override fun getStepEntity(): BasePublicItemStepFragment.StepEntity {
        // Header texts for this step: name, title, hint, next-button text and subtitle.
        return BasePublicItemStepFragment.StepEntity(
            "基本信息",
                "发布基本信息",
                    "提交基本信息后可公开需求为你推荐服务商",
                        "下一步，详细信息",
                            "让人才了解你的基本任务")
    }

    /**
     * 显示敏感词提示信息
     * 敏感词类型 1标题 2需求描述
     */
    fun showMgWord(errorType: Int, errMsg: String, preCheckType: Int) {
        // errorType 1 marks the title, 2 the description; other values show nothing.
        when (errorType) {
            1 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_title_error).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.step_view_1_title_error).setText(errMsg)

                // For preCheckType 5 a choice dialog is shown once per distinct trimmed title;
                // either choice leaves isNotCheckServiceKeyword true until the title watcher sees
                // a changed title.
                if (preCheckType == 5) { //是服务关键词
                    if (titleContent != null && titleContent.equals(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().trim().toString(), ignoreCase = false)) return
                    titleContent = requireView().findViewById<EditText>(R.id.step_view_1_title).getText().trim().toString()

                    LiveDialogUtils(requireContext())
                        .showDialogDemandDes(true, errMsg, "请确认你是否想入驻猪八戒平台成为在线人才？", "成为人才", "继续发布任务", { v -> Routers.open(context, "zbj://telnoren.com/seller/main?position=0") }, { a -> })
                    submitData.isNotCheckServiceKeyword = true
                }
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).setText(errMsg)
            }
            else -> {
            }
        }
    }

    /**
     * Returns "fillin" only when title, description, price and category are all empty; any entered
     * field, or an exception while reading the views, returns "fillin2".
     */
    fun fillinOrPublish(): String {
        try {
            if (requireView().findViewById<EditText>(R.id.step_view_1_title).getText().length == 0 && requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().length == 0 && TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).getText().trim()) && TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_category_text).getText().trim())) {
                return "fillin"
            } else if (!(requireView().findViewById<EditText>(R.id.step_view_1_title).getText().length != 0 && requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().length != 0 && requireView().findViewById<TextView>(R.id.step_view_1_desc).getText().length >= 10 && !TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).getText().trim()))) {
                return "fillin2"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "fillin2"
        }
        return "fillin2"
    }

    /**
     * 获取输入数据
     */
    fun getInputData() {
        // type 类型
        if (drillingCateFlag === null) {
            // Like allowNext but with no validation and no employer step: a missing mode becomes 0
            // here, so a draft can be saved from a partly filled screen.
            submitData.mark = null
            if (selectedMode == null || selectedMode!! < 0) {
                selectedMode = 0
            }
        } else {
            submitData.mark = "1"
            submitData.publishMode = 1
        }
        // 标题
        submitData.demandTitle = view!!.findViewById<EditText>(R.id.step_view_1_title)?.text.toString()
        // 详细描述
        submitData.content = view!!.findViewById<TextView>(R.id.step_view_1_desc)?.text.toString()
        // 附件
        fileList?.let {
            // An empty attachment list leaves submitData.fileList as it was.
            if (it.isNotEmpty()) {
                if (submitData.fileList == null) {
                    submitData.fileList = ArrayList()
                }
                submitData.fileList?.clear()
                submitData.fileList?.addAll(it)
            }
        }
        // 如果是钻头相关的需求，不需要下面的数据
        if (drillingCateFlag === null) {
            // 流程模式
            submitData.publishMode = selectedMode
            // 预算单位 1 / 2
            submitData.priceType = budgetEntity?.budgetType ?: 1

            // 如果是定向需求且未选流程1，预算类型写为1
            if (callback?.isDirectionalDemand == true && selectedMode != 1) {
                // Directional demands outside mode 1 submit the text before the last 元 as a fixed
                // price, or 0 when that part is empty.
                submitData.priceType = 1
                // Unlike allowNext, a range text here keeps everything before the last 元 and is
                // not split on the dash.
                var directionalPrice = view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                if (directionalPrice.contains("元")) {
                    directionalPrice = directionalPrice.substring(0, directionalPrice.lastIndexOf("元"))
                }
                if (!TextUtils.isEmpty(directionalPrice)) {
                    submitData.price = BigDecimal(directionalPrice)
                } else {
                    submitData.price = BigDecimal("0")
                }
            } else if (selectedMode != null && selectedMode!!.equals(1)) {
                // 极简版，预算价格的区间
                if (currentBudgetMoneyItem != null) {
                    // 预算价格区间有值时
                    if (!TextUtils.isEmpty(currentBudgetMoneyItem?.startPrice) && !TextUtils.isEmpty(currentBudgetMoneyItem?.endPrice)) {
                        // 价格范围的时候
                        submitData.priceMin = BigDecimal(currentBudgetMoneyItem?.startPrice)
                        submitData.priceMax = BigDecimal(currentBudgetMoneyItem?.endPrice)
                        submitData.priceType = 2
                        submitData.unit = if (currentBudgetMoneyItem?.unit != null) currentBudgetMoneyItem?.unit!! else "元"
                        submitData.priceText = currentBudgetMoneyItem?.priceText ?: ""
                    } else {
                        // 非价格范围的时候
                        var value = view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                        if (value.contains("元")) {
                            value = value.substring(0, value.lastIndexOf("元"))
                        }
                        // Parses the text before the last 元 directly; this branch sets no display
                        // text.
                        submitData.price = BigDecimal(value)
                        submitData.priceType = 1

                        submitData.unit = "元"
                    }
                } else {
                    // 预算价格未设置的情况
                    submitData.price = BigDecimal(0)
                }
            } else {
                // 预算价格的区间
                if (budgetEntity?.budgetType == 1) {
                    // 一口价
                    submitData.price = BigDecimal(budgetEntity?.priceMax ?: 0)
                } else {
                    // 价格范围的时候
                    submitData.priceMin = BigDecimal(budgetEntity?.priceMin ?: 0)
                    // Outside mode 1, a budget entity of type 1 gives a fixed price and any other
                    // entity, or none, a range with missing bounds as 0.
                    submitData.priceMax = BigDecimal(budgetEntity?.priceMax ?: 0)
                }
            }
        }
        // 未设置价格时不传预算类型
        if (submitData.price == null) {
            // A null price also clears priceType, so neither is sent.
            submitData.priceType = null
        }
        callback?.submit4Step1(
                submitData,
                drillingCateFlag !== null
        )
    }

    /**
     * Loads mode and price suggestions for a category; besides the competitive price it decides
     * which solution modes are offered, sets selectedMode to the allowed or recommended one, and
     * updates the banner before loading budget options.
     */
    fun fetchBigaoMoney(baseCategory2Id: Int) {
        val tina = Tina.build()
        val request = BigaoMoneyRequest()
        request.categoryId = baseCategory2Id
        tina.call(request)
                .callBack(object : TinaSingleCallBack<BigaoMoneyResponse> {
                    override fun onSuccess(response: BigaoMoneyResponse) {
                        // Responses arriving after the view is gone are dropped.
                        if (view == null) return
                        if (null != response.data) {
                            if (null != response.data?.mode2MinPrice && response.data?.mode2MinPrice != 0) {
                                avgPriceBigao = response.data?.mode2MinPrice!!
                            } else if (null != response.data?.mode3MinPrice && response.data?.mode3MinPrice != 0) {
                                avgPriceBigao = response.data?.mode3MinPrice!!
                            }
                            if (null != response.data?.allowModes && response.data?.allowModes!!.size > 0) {
                                // A single allowed mode "1" hides the picker and forces mode 1;
                                // otherwise the picker shows and the recommended mode, "2" or
                                // anything else as 1, becomes both selected and recommended.
                                if (response.data?.allowModes!!.size == 1 && response.data?.allowModes!![0].equals("1")) {
                                    view!!.findViewById<LinearLayout>(R.id.step_view_1_solution)?.setVisibility(View.GONE)
                                    selectedMode = 1
                                } else {
                                    view!!.findViewById<LinearLayout>(R.id.step_view_1_solution)?.setVisibility(View.VISIBLE)
                                    if (response.data?.recmdMode == "2") {
                                        selectedMode = 2
                                        currentRecmdMode = 2
                                    } else {
                                        selectedMode = 1
                                        currentRecmdMode = 1
                                    }
                                    view!!.findViewById<RecyclerView>(R.id.step_view_1_solution_recycler)?.let {
                                        it.adapter?.notifyDataSetChanged()
                                    }
                                }
                                // The price row is shown only when the response lists allowed
                                // modes.
                                view!!.findViewById<RelativeLayout>(R.id.step_view_1_price)?.setVisibility(View.VISIBLE)
                            }
                            //解析更多建议价格
                            if (null != response.data?.averageMinPrice) {
                                // Null bounds keep the previous suggestion values.
                                averageMinPrice = response.data?.averageMinPrice
                            }
                            if (null != response.data?.averageMaxPrice) {
                                averageMaxPrice = response.data?.averageMaxPrice
                            }

                            //当用户所选金额低于平均底价时，予以相应提示
                            if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.trim())
                                    && (null != budgetEntity) && (null != averageMinPrice)
                                    && (view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.trim().contains("-"))
                            ) {
                                // A range text containing a dash is compared by its lower bound,
                                // e.g. min 300 against average 800 shows the banner.
                                if (budgetEntity!!.priceMin!! < averageMinPrice!!.toInt()) {
                                    //当前所选价格可以显示更多建议价格
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.VISIBLE
                                    view!!.findViewById<TextView>(R.id.tv_min_price)?.text = averageMinPrice
                                    view!!.findViewById<TextView>(R.id.tv_max_price)?.text = averageMaxPrice
                                    view!!.findViewById<TextView>(R.id.tv_price_range)?.text = Html.fromHtml("建议设置<font color=\"#ff6900\">" + averageMinPrice + "-" + averageMaxPrice + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    //当前所选价格不低于平均底价，不展示
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.GONE
                                }
                            } else if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.step_view_1_price_text).text.trim())
                                    && (null != budgetEntity) && (null != averageMinPrice)
                            ) {
                                // Any other text is compared by priceMax, the value a fixed budget
                                // stores.
                                if (budgetEntity!!.priceMax!! < averageMinPrice!!.toInt()) {
                                    //当前所选价格可以显示更多建议价格
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.VISIBLE
                                    view!!.findViewById<TextView>(R.id.tv_min_price)?.text = averageMinPrice
                                    view!!.findViewById<TextView>(R.id.tv_max_price)?.text = averageMaxPrice
                                    view!!.findViewById<TextView>(R.id.tv_price_range)?.text = Html.fromHtml("建议设置<font color=\"#ff6900\">" + averageMinPrice + "-" + averageMaxPrice + "</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    //当前所选价格不低于平均底价，不展示
                                    view!!.findViewById<LinearLayout>(R.id.ll_price_range_container)?.visibility = View.GONE
                                }
                            }

                            // 在查询到baseAverageMoney后去查询Budget
                            fetchBudgetMoney()
                        }
                    }

                    // Failures leave all fields and views unchanged.
                    override fun onFail(exception: TinaException) {
                    }
                }).request()
    }

    /**
     * Same request as fetchBigaoMoney, but it sets only the recommended mode and leaves
     * selectedMode as restored by fillSubmitData.
     */
    fun fetchRecmdMode(baseCategory2Id: Int) {
        Tina.build().call(BigaoMoneyRequest().also {
            // Converting to a string and back yields the same Int.
            it.categoryId = baseCategory2Id.toString().toInt()
        })
            .callBack(object : TinaSingleCallBack<BigaoMoneyResponse> {
                override fun onSuccess(response: BigaoMoneyResponse) {
                    if (view == null) return
                    response.data?.let {
                        //设置猪八戒的预算金额
                        if (response.data?.mode2MinPrice == null || (response.data?.mode2MinPrice != null && response.data?.mode2MinPrice == 0)) {
                            // mode3MinPrice is used only when mode2MinPrice is null or zero and
                            // mode3MinPrice is non-zero.
                            if (response.data?.mode3MinPrice != null && response.data?.mode3MinPrice != 0) {
                                avgPriceBigao = response.data?.mode3MinPrice!!
                            }
                        } else {
                            avgPriceBigao = response.data?.mode2MinPrice!!
                        }

                        // A single allowed mode "1" hides the picker; the recommended mode is
                        // updated only when more than one mode is allowed.
                        if (response.data?.allowModes != null && response.data?.allowModes!!.size > 0) {
                            if (response.data?.allowModes!!.size == 1 && response.data?.allowModes!![0] == "1") {
                                requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility =
                                    View.GONE
                            }else{
                                requireView().findViewById<LinearLayout>(R.id.step_view_1_solution).visibility =
                                    View.VISIBLE
                                //设置默认选中的交易模式
                                if (response.data?.recmdMode == "2") {
                                    currentRecmdMode = 2
                                } else {
                                    currentRecmdMode = 1
                                }

                                requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler)
                                    .adapter?.notifyDataSetChanged()
                            }
                            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                                View.VISIBLE
                        }

                        //赋值绩效的有参考意义的预算值
                        if (response.data?.averageMinPrice != null) {
                            averageMinPrice = response.data?.averageMinPrice!!
                        }

                        if (response.data?.averageMaxPrice != null) {
                            averageMaxPrice = response.data?.averageMaxPrice!!
                        }
                        val currentText =
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text
                        // The banner is rechecked only when a price is shown and a budget entity
                        // and lower suggestion exist.
                        if (!TextUtils.isEmpty(currentText.toString().trim()) && budgetEntity != null && averageMinPrice != null) {
                            if (requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                                    .trim().contains("-")
                            ) {
                                //取最小值
                                if (budgetEntity!!.priceMin!! < averageMinPrice!!.toInt()) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_min_price).text =
                                        averageMinPrice
                                    requireView().findViewById<TextView>(R.id.tv_max_price).text =
                                        averageMaxPrice
                                    requireView().findViewById<TextView>(R.id.tv_price_range).text =
                                        Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.GONE
                                }
                            } else {
                                //取最大值
                                if (budgetEntity!!.priceMax!! < averageMinPrice!!.toInt()) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_min_price).text =
                                        averageMinPrice
                                    requireView().findViewById<TextView>(R.id.tv_max_price).text =
                                        averageMaxPrice
                                    requireView().findViewById<TextView>(R.id.tv_price_range).text =
                                        Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质人才参与你的任务")
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility =
                                        View.GONE
                                }
                            }
                        }

                        // Loads mode-1 budget options once suggestions are in, so the order of
                        // these two requests is kept.
                        fetchBudgetMoney()
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    /**
     * Predicts a category from the title and content and applies the first prediction like a
     * picked category; it does nothing while the host is in employ state.
     */
    private fun initYc(tempTitle: String, tempContent: String) {
        if ((activity as NewPublicActivity).employ) {
            return
        }
        Tina.build()
            .call(PredicCategoryRequest().also {
                it.demandTitle = tempTitle
                it.content = tempContent
                // publishType 1 is sent with every prediction request.
                it.publishType = 1
            })
            .callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                override fun onSuccess(response: PredicCategoryResponse) {
                    if (view == null) return
                    // An empty prediction leaves the current category unchanged.
                    if (response.data != null && response.data!!.size > 0) {
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text)
                            ?.let {
                                it.text = response.data!![0].baseCategoryName
                            }
                        submitData.baseCategory1Id = response.data!![0].baseCategory1Id
                        submitData.baseCategory1Name = response.data!![0].baseCategory1Name
                        submitData.baseCategory2Id = response.data!![0].baseCategory2Id
                        submitData.baseCategory2Name = response.data!![0].baseCategory2Name
                        submitData.baseCategoryId = response.data!![0].baseCategoryId
                        submitData.baseCategoryName = response.data!![0].baseCategoryName

                        // A drilling prediction hides the solution, price and step-three blocks;
                        // any other prediction loads mode and price suggestions for it.
                        if (response.data!![0].drillingCateFlag != null && response.data!![0].drillingCateFlag != "0") {
                            drillingCateFlag = response.data!![0].drillingCateFlag
                            requireView().findViewById<LinearLayout>(R.id.step_view_1_solution)
                                .visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.step_view_1_price).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_step3_container).visibility =
                                View.GONE

                            (requireActivity() as NewPublicActivity).displayStyleZhuanJing(true)
                        } else {
                            fetchBigaoMoney(response.data!![0].baseCategoryId!!)

                            if (currentFromDetail != true) {
                                // The restyle goes through the top activity cast, and any
                                // exception from the cast or the call is ignored.
                                try {
                                    (ZbjContainer.getInstance().topActivity as NewPublicActivity).displayStyleZhuanJing(
                                        false
                                    )
                                } catch (ex : Exception) {
                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()
    }

    /**
     * Scrolls the form so the contact title reaches the top, using its on-screen y position
     * measured before the scroll is posted.
     */
    fun scrollToContacts() {
        val llStep3Container = requireView().findViewById<LinearLayout>(R.id.ll_step3_container)
        if (llStep3Container?.visibility == View.VISIBLE) {
            val location = IntArray(2)
            requireView().findViewById<TextView>(R.id.tv_step_view_3_contact_title).getLocationOnScreen(location)
            requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).post {
                requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, location[1])
            }
        }
    }

    // Scrolls so that the given view sits about halfway down its screen position
    private fun scrollToPosition(view: View) {
        // Worked case: a view at screen y 1200 scrolls the form to 600.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).post {
            requireView().findViewById<DemandScrollview>(R.id.scroll_step_one).scrollTo(0, location[1] / 2)
        }
    }


    /**
     * Reads three publish type switches, indexes 0 to 2 for the three containers; switch state 1
     * fills that container's texts, while any other state or a missing entry hides the container.
     */
    fun fetchHeadInfo() {
        Tina.build()
                .call(PubTypeConfigRequest())
                .callBack(object : TinaSingleCallBack<PubTypeConfigResponse> {
                    override fun onSuccess(response: PubTypeConfigResponse) {
                        if (view == null) return
                        // A null list leaves all three containers as laid out.
                        if (response.data?.list != null) {
                            // 外包没开关，隐藏，反之亦然
                            if (response.data.list.getOrNull(0) != null) {
                                if (response.data.list[0].swichState != null && response.data.list[0].swichState == 1) {
                                    view!!.findViewById<TextView>(R.id.solution_item_title)?.run {
                                        text = response.data.list[0].subTitle
                                    }
                                    view!!.findViewById<TextView>(R.id.solution_item_desc)?.run {
                                        text = response.data.list[0].descText
                                    }

                                } else {
                                    // The non-null assertion on the container lookup throws if the
                                    // layout lacks it; the third container uses a safe call
                                    // instead.
                                    view!!.findViewById<RelativeLayout>(R.id.rl_waibao_container)!!.visibility = View.GONE
                                }
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.rl_waibao_container)!!.visibility = View.GONE
                            }
                            //兼职没开关，隐藏，反之亦然
                            if (response.data.list.getOrNull(1) != null) {
                                if (response.data.list[1].swichState != null && response.data.list[1].swichState == 1) {
                                    view!!.findViewById<TextView>(R.id.solution_item_title_two)?.run {
                                        text = response.data.list[1].subTitle
                                    }
                                    view!!.findViewById<TextView>(R.id.solution_item_desc_two)?.run {
                                        text = response.data.list[1].descText
                                    }

                                } else {
                                    view!!.findViewById<RelativeLayout>(R.id.rl_jianzhi_container)!!.visibility = View.GONE
                                }
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.rl_jianzhi_container)!!.visibility = View.GONE
                            }
                            //招聘没开关，隐藏，反之亦然
                            if (response.data.list.getOrNull(2) != null) {
                                if (response.data.list[2].swichState != null && response.data.list[2].swichState == 1) {
                                    view!!.findViewById<TextView>(R.id.solution_item_title_three)?.run {
                                        text = response.data.list[2].subTitle
                                    }
                                    view!!.findViewById<TextView>(R.id.solution_item_three)?.run {
                                        text = response.data.list[2].descText
                                    }

                                } else {
                                    view!!.findViewById<RelativeLayout>(R.id.rl_zhaopin_container)?.visibility = View.GONE
                                }
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.rl_zhaopin_container)?.visibility = View.GONE
                            }

                        }

                    }

                    override fun onFail(exception: TinaException?) {
                    }
                }).request()
    }

    /**
     * Loads budget options only in mode 1 and only once a category name is shown.
     */
    private fun fetchBudgetMoney() {
        if (selectedMode != null && selectedMode == 1) {
            val text = view!!.findViewById<TextView>(R.id.step_view_1_category_text)!!.text
            if (!TextUtils.isEmpty(text.trim())) {
                Tina.build().call(BudgetMoneyRequest().apply {
                    categoryId = submitData.baseCategoryId
                }).callBack(object : TinaSingleCallBack<BudgetMoneyResponse> {
                    override fun onSuccess(response: BudgetMoneyResponse?) {
                        if (view == null) return
                        // The trailing custom-amount item is appended only when the server
                        // returned items.
                        if (response?.data != null && response.data.size > 0) {
                            budgetMoneyItemList = response.data
                            val costItem = BudgetMoneyResponse.BudgetMoneyItem().apply {
                                startPrice = "自定义金额"
                            }
                            (budgetMoneyItemList as ArrayList).add(costItem)
                        } else {
                            budgetMoneyItemList = null
                        }
                        // Outside the detail flow, the price text is cleared when the category
                        // differs from the one last cleared for, on success and on failure alike.
                        if (currentFromDetail != true) {
                            if (tempBudgetMoneyCategoryId != submitData.baseCategoryId) {
                                view!!.findViewById<TextView?>(R.id.step_view_1_price_text)?.run {
                                    setText("")
                                }
                                tempBudgetMoneyCategoryId = submitData.baseCategoryId
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        if (view == null) return
                        if (currentFromDetail != true) {
                            if (tempBudgetMoneyCategoryId != submitData.baseCategoryId) {
                                view!!.findViewById<TextView?>(R.id.step_view_1_price_text)?.run {
                                    setText("")
                                }
                                tempBudgetMoneyCategoryId = submitData.baseCategoryId
                            }
                        }
                    }
                }).request()
            }
        }
    }

    /**
     * Replaces the contents of bottomDatas in place with the configs mapped to the tab id, or
     * empties it for unknown ids.
     */
    private fun switch_(s: String) {
        bottomDatas.clear()
        bottomDatas.addAll(map[s] ?: arrayListOf())
    }


    /**
     * Strips <hl> and </hl> markers, e.g. "<hl>abc</hl>" becomes "abc"; null or empty input comes
     * back unchanged.
     */
    fun filterIdentification(content: String?): String? {
        var str = content
        if (!TextUtils.isEmpty(str)) {
            if (str!!.contains("hl>")) {
                str = str.replace("<hl>", "").replace("</hl>", "")

            }
        }
        return str
    }

    /**
     * Returns the first config of the given type after removing its items with id "3" or "4" from
     * that config's own list, so configdatas is changed too.
     */
    private fun getItemList(s: String): List<EditTaskConfigResponse.EditTaskConfigItem> {
        configdatas.forEach {
            if (it.type == s) {
                try {
                    val list = it.items?.iterator()
                    list?.run {
                        while (hasNext()) {
                            val next = next()
                            // The removal goes through the iterator cast to MutableIterator; an
                            // exception from it is printed and the items are still returned.
                            if (next.itemId == "3" || next.itemId == "4") {
                                (this as MutableIterator<EditTaskConfigResponse.EditTaskConfigItem>).remove()
                                continue
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return it.items ?: emptyList()
            }
        }
        return emptyList()
    }

    /**
     * Requests the "task" buyer-info config; a non-empty list goes to fill, and a failure shows
     * its message when there is one.
     */
    private fun getBuyerInfoCollectConfig() {
        Tina.build().call(BuyerInfoCollectConfigRequest().apply {
            type = "task"
        }).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                if (response.data?.list != null && !response.data.list!!.isEmpty()) {
                    fill(response.data.list!!)
                }
            }

            // The toast is wrapped because requireActivity throws once the fragment has left its
            // activity.
            override fun onFail(exception: TinaException) {
                if (exception.errorMsg != null && exception.errorMsg.isNotEmpty())
                    try {
                        ZbjToast.show(requireActivity(), exception.errorMsg)
                    } catch (e: Exception) {
                    }
            }
        }).request()
    }

    /**
     * Builds the identity tabs and the tab-to-config map from the config list, then paints the
     * employer rows and the contact texts taken from the type "6" config.
     */
    private fun fill(data: List<EditTaskConfigResponse.EditTaskConfig>) {
        configdatas = data.toMutableList()

        if (configdatas.isNotEmpty()) {
            configdatas.forEach {
                if (it.type == "2") {
                    // Type "2" configs supply the tabs; topDatas is appended to, not replaced.
                    topDatas.addAll(it.items ?: arrayListOf())
                    (it.items ?: arrayListOf()).forEach {
                        when (it.itemId) {
                            "1" -> {
                                //接单方式
                                map["1"] = configdatas.filter { it.type == "3" }
                            }
                            "2" -> {
                                //交接方式
                                map["2"] = configdatas.filter { it.type == "4" }
                            }
                            "3" -> {
                                //两者
                                map["3"] = configdatas.filter { it.type == "3" || it.type == "4" }
                            }
                        }
                    }
                }
            }
            // The sub-configs start as those of tab "1", whatever tab is selected, until switch_
            // runs.
            bottomDatas.addAll(map["1"] ?: arrayListOf())
            topAdapter.notifyDataSetChanged()
            // Rows follow the current tab, or the first-tab-name rule when none is selected.
            fillEmployInfo(topSelectedId ?: "-1")
            view!!.findViewById<TextView>(R.id.tv_step_view_3_contact_title)?.run {
               text = getItemTitle("6") ?: ""
            }
            view!!.findViewById<TextView>(R.id.tv_step_view_3_remind)?.run {
                text = getItemRemindInfo("6", "3") ?: ""
            }

            // The description badge shows only when the type "6" config has an item "4" with a
            // description.
            if (TextUtils.isEmpty(getItemRemindInfo("6", "4")))
                view!!.findViewById<AngleTextView?>(R.id.tv_step_view_3_desc)?.run {
                    visibility = View.GONE
                }
            else {
                view!!.findViewById<AngleTextView?>(R.id.tv_step_view_3_desc)?.run {
                    visibility = View.VISIBLE
                }

                view!!.findViewById<AngleTextView?>(R.id.tv_step_view_3_desc)?.run {
                    text = getItemRemindInfo("6", "4")
                }
            }
        }
    }

    /**
     * Returns the main title of the first config of the given type, or null when none matches.
     */
    private fun getItemTitle(s: String): String? {
        configdatas.forEach {
            if (it.type == s) {
                return it.mainTitle
            }

        }
        return null
    }

    /**
     * Within the first config of the given type, item "3" gives its name and item "4" its
     * description; other ids give null.
     */
    private fun getItemRemindInfo(s: String, itemIdStr: String): String? {
        configdatas.forEach {
            if (it.type == s) {
                try {
                    val list = it.items?.iterator()
                    list?.run {
                        while (hasNext()) {
                            val next = next()
                            if (next.itemId == itemIdStr) {
                                if (itemIdStr == "3") {
                                    return next.itemName
                                } else  if (itemIdStr == "4") {
                                    return next.itemDesc
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only the first config of the given type is searched
                return null
            }

        }
        return null
    }


    /**
     * Checks and saves the employer part: an identity is required, and for any identity except
     * "-1" the industry and company name are required when the current sub-configs include them.
     * It then fills the DTO, updates cached buyer info and submits through callback.
     */
    fun allowNextData(): Boolean {
        try {
            //校验身份
            if (TextUtils.isEmpty(topSelectedId)) {
                toast("请选择身份")
                return false
            } else {
                //根据配置进行校验
                bottomDatas.forEach {
                    // Sub-config type "3" requires the second-level industry, type "4" the company
                    // name.
                    it.type?.let {
                        when (it) {
                            "3" -> {//行业
                                // An identity of "-1" skips both checks, and the stored employer
                                // type becomes -1.
                                if (topSelectedId != "-1" && submitDataEmployerDto.industry2Name == null) {
                                    toast("请选择行业")
                                    return false
                                }
                            }
                            "4" -> {//企业名称
                                if (topSelectedId != "-1" && submitDataEmployerDto.employerName == null) {
                                    toast("请填写企业名")
                                    return false
                                }
                            }
                        }

                    }
                }
                //给发布临时保存参数赋值
                submitDataEmployerDto.employerType = topSelectedId?.run { this.toInt() }
                // The phone comes from the shown text, trimmed.
                submitDataEmployerDto.mobile =
                    view!!.findViewById<TextView>(R.id.tv_step_view_3_user_phone)?.text?.trim()?.toString()
                // Contact options are fixed values, matching the always-hidden contact rows.
                submitDataEmployerDto.allowedContact = mutableListOf(0)
                submitDataEmployerDto.contactTimeCustoms = mutableListOf("不限")
                //保存买家信息
                var buyerInfoVo = BuyerInfoVo()
                // Only non-empty fields are copied into the new buyer info; the assertions on
                // industry ids assume an id is set whenever its name is.
                if (!TextUtils.isEmpty(submitDataEmployerDto.employerName)) {
                    buyerInfoVo.company = submitDataEmployerDto.employerName
                    buyerInfoVo.entityCods = submitDataEmployerDto.entityCods
                    buyerInfoVo.entityCompanyId = submitDataEmployerDto.entityCompanyId
                    buyerInfoVo.companyIndustry = submitDataEmployerDto.companyIndustry
                }
                if (!TextUtils.isEmpty(submitDataEmployerDto.industryName)) {
                    buyerInfoVo.industryId = submitDataEmployerDto.industry!!.toLong()
                    buyerInfoVo.industryName =
                        submitDataEmployerDto.industryName!!.run { this.toString() }
                }
                if (!TextUtils.isEmpty(submitDataEmployerDto.industry2Name)) {
                    buyerInfoVo.industry2Id = submitDataEmployerDto.industry2!!.toLong()
                    buyerInfoVo.industry2Name = submitDataEmployerDto.industry2Name
                }
                if (submitDataEmployerDto.employerType != null) {
                    buyerInfoVo.identity = submitDataEmployerDto.employerType!!.toLong()
                }

                if (submitDataEmployerDto.enterpriseScale != null) {
                    buyerInfoVo.scale = submitDataEmployerDto.enterpriseScale!!
                }
                // The cache is replaced only when at least one employer field is set.
                if (!TextUtils.isEmpty(submitDataEmployerDto.employerName) ||
                    !TextUtils.isEmpty(submitDataEmployerDto.industryName) ||
                    !TextUtils.isEmpty(submitDataEmployerDto.industry2Name) ||
                    submitDataEmployerDto.employerType != null ||
                    submitDataEmployerDto.enterpriseScale != null
                ) {
                    BuyerInfoUtils.buyerInfo = buyerInfoVo
                }
                // After submitting, a ChangeUserFaceEvent is posted for other subscribers.
                callback?.submit4Step3(submitDataEmployerDto)
                EventBus.getDefault().post(ChangeUserFaceEvent())
            }
        } catch (e: Exception) {
            // A thrown exception is reported by toast and the method still returns true, so
            // allowNext goes on.
            toast("验证异常")
            return true
        }
        return true
    }

    /**
     *
     * 关联企业-展示选择界面
     */
    fun showRelevanceCompanyInfo() {
        // Opens the company search panel: moves the cursor to the end, hides the cover label and
        // the host header, and focuses the field.
        if (view!!.findViewById<EditText>(R.id.et_company_name).text.length > 0) {
            view!!.findViewById<EditText>(R.id.et_company_name)
                .setSelection(view!!.findViewById<EditText>(R.id.et_company_name).text.length);
        }
        view!!.findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.VISIBLE
        (requireActivity() as NewPublicActivity).displayHeadInfo(false)
        //让输入框获得焦点
        view!!.findViewById<EditText>(R.id.et_company_name).requestFocus()
        // After 50 ms the keyboard is requested and the form scrolls to 1040 dp.
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).postDelayed({
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                view!!.findViewById<EditText>(R.id.et_company_name),
                InputMethodManager.SHOW_IMPLICIT
            ) // 显示输入法
            view!!.findViewById<DemandScrollview>(R.id.scroll_step_one)
                .scrollTo(0, ZbjConvertUtils.dip2px(context, 1040F))
        }, 50)
    }

    /**
     * 关联企业 隐藏列表
     */
    fun hideRelevanceCompanyInfo() {
        // Closes the panel: clears the results, shows the cover label and host header again, and
        // clears focus.
        companyCorrelationDatas?.clear()
        companyCorrelationAdapter.notifyDataSetChanged()
        view!!.findViewById<TextView>(R.id.tv_cover_company_name).visibility = View.VISIBLE
        (requireActivity() as NewPublicActivity).displayHeadInfo(true)
        //让输入框失去焦点
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).visibility = View.GONE
        view!!.findViewById<EditText>(R.id.et_company_name).clearFocus()
        // After 50 ms the form scrolls back to 680 dp.
        view!!.findViewById<LinearLayout>(R.id.ll_research_container).postDelayed({
            view!!.findViewById<DemandScrollview>(R.id.scroll_step_one)
                .scrollTo(0, ZbjConvertUtils.dip2px(context, 680F))
        }, 50)
    }

    /**
     * 填充雇主信息
     */
    fun fillEmployInfo(itemId: String) {
        // Shows the employer rows for an identity tab: "1" only industry, "2" only company name,
        // "3" both, each titled from bottomDatas; other ids go by the first tab's name.
        when (itemId) {
            "1" -> {
                //行业
                if (bottomDatas.size > 0) {
                    // With no sub-configs the titles and values stay as they were, but the row
                    // visibility still changes.
                    view!!.findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas[0].mainTitle
                    view!!.findViewById<TextView>(R.id.tv_industry_title_text).text =
                        submitDataEmployerDto.industry2Name
                }
                view!!.findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            "2" -> {
                //企业名称
                if (bottomDatas.size > 0) {
                    view!!.findViewById<TextView>(R.id.tv_company_name).text = bottomDatas[0].mainTitle
                    view!!.findViewById<EditText>(R.id.et_company_name)
                        .setText(submitDataEmployerDto.employerName ?: "")
                    view!!.findViewById<TextView>(R.id.tv_cover_company_name).text =
                        submitDataEmployerDto.employerName ?: ""
                }
                view!!.findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.GONE
            }
            "3" -> {
                //公用
                // 行业和企业都要显示的情况
                if (bottomDatas.size > 1) {
                    // When both rows show, entry 0 (the industries, whose items the industry dialog
                    // lists) titles the industry row and entry 1 titles the company row.
                    view!!.findViewById<TextView>(R.id.tv_company_name).text = bottomDatas[1].mainTitle
                    view!!.findViewById<TextView>(R.id.tv_industry_title).text = bottomDatas[0].mainTitle
                } else if (bottomDatas.size > 0) {
                    // With only one sub-config, it titles the company row and the industry title
                    // stays as it was.
                    view!!.findViewById<TextView>(R.id.tv_company_name).text = bottomDatas[0].mainTitle
                }
                view!!.findViewById<EditText>(R.id.et_company_name)
                    .setText(submitDataEmployerDto.employerName ?: "")
                view!!.findViewById<TextView>(R.id.tv_cover_company_name).text =
                    submitDataEmployerDto.employerName ?: ""
                view!!.findViewById<TextView>(R.id.tv_industry_title_text).text =
                    submitDataEmployerDto.industry2Name
                view!!.findViewById<RelativeLayout>(R.id.rl_company_name).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.rl_industry).visibility = View.VISIBLE
            }
            else -> {
                //根据顶部选项卡类型来设置布局
                if (topDatas.size > 0 && topDatas.get(0).itemName != null) {
                    // The first tab's name containing the enterprise keyword shows only the
                    // company row, the individual keyword only the industry row, and neither
                    // keyword both rows.
                    if (topDatas.get(0).itemName!!.contains("企业")) {
                        view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.VISIBLE
                        view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.GONE
                    } else if (topDatas.get(0).itemName!!.contains("个人")) {
                        view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.GONE
                        view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.VISIBLE
                        view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.VISIBLE
                    }
                } else {
                    // With no tabs loaded, or a first tab without a name, both rows are hidden.
                    view!!.findViewById<RelativeLayout>(R.id.rl_company_name)?.visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.rl_industry)?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * 搜索企业数据
     * @param keyword   关键词
     */
    private fun goSearch(
        keyword: String? = null
    ) {
        // Searches companies by keyword, first page of 15, showing the host's loading state around
        // the request; results replace the list or, when empty, show the empty view.
        Tina.build()
            .call(
                EnterpriseSearchRequest().apply {
                    this.keyword = keyword
                    this.need = 0
                    this.pageSize = 15
                    this.page = 1
                }
            )
            .callBack(object : TinaSingleCallBack<EnterpriseSearchResponse> {
                override fun onSuccess(response: EnterpriseSearchResponse) {
                    if (view == null) return
                    //暂不使用分页
                    if (!response.data?.list.isNullOrEmpty()) {
                        view!!.findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility =
                            View.GONE
                        // The previous results are cleared before the new list is added.
                        companyCorrelationDatas?.clear()
                        companyCorrelationDatas?.addAll(response.data?.list!!)
                        companyCorrelationAdapter.notifyDataSetChanged()
                    } else {
                        //数据为空的处理
                        companyCorrelationDatas?.clear()
                        companyCorrelationAdapter.notifyDataSetChanged()
                        view!!.findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility =
                            View.VISIBLE
                    }
                }

                // A failed search shows the empty view but keeps the old results in the list.
                override fun onFail(msg: TinaException) {
                    if (view == null) return
                    view!!.findViewById<LinearLayout>(R.id.ll_demand_filter_empty).visibility =
                        View.VISIBLE
                }
            })
            .startCallBack {
                (requireActivity() as NewPublicActivity).showLoading()
            }.endCallBack {
                (requireActivity() as NewPublicActivity).hideLoading()
            }.request()

    }

    /**
     * One solution choice: mode number compared with selectedMode and currentRecmdMode, title and
     * description texts, and an icon resource.
     */
    data class ModeEntity(var mode: Int = -1, var title: String = "", var desc: String = "", var icon: Int = 0)
}
