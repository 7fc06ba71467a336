/*
 * Runs the first step of a publishing form, collecting title, description with attachments,
 * category, solution mode, budget and, for directional demands, a deadline into submitData.
 * againShow loads saved data and fillSubmitData paints it. Category picks arrive through EventBus
 * in obtainCategory, and title edits call initYc, whose prediction feeds fetchBigaoMoney and then
 * fetchBudgetMoney to set the allowed modes, suggested price range and budget list. allowNext
 * validates the form and hands submitData to the host through callback.submit4Step1, while
 * getInputData does the same without checks for drafts. selectedMode picks both the budget dialog
 * and how the price label is parsed back into numbers.
 */
package com.alvatia.bundle_public.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_public.DemandDescActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.BudgetDialog
import com.alvatia.bundle_public.dialog.CompareBudgetDialog
import com.alvatia.bundle_public.dialog.DeadLineDialog
import com.alvatia.bundle_public.dialog.NewBudgetMoneyDialog
import com.alvatia.bundle_public.model.BigaoMoneyRequest
import com.alvatia.bundle_public.model.BigaoMoneyResponse
import com.alvatia.bundle_public.model.BudgetMoneyRequest
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_public.model.PredicCategoryResponse
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.MoneyEditView
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.utils.DateUtils
import com.alvatia.widget.LiveDialogUtils

import java.math.BigDecimal
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublicItemStepFragment1 : BasePublicItemStepFragment() {
    var selected: Int = -1

    /**
     * Host step interface. Every read goes through a null check, so with no callback the
     * directional paths are skipped and allowNext and getInputData hand nothing back.
     */
    var callback: StepInterface? = null
    /**
     * Form state being built for this step. againShow swaps in the detail's editBaseDto when one
     * is present, and clearData replaces it with a fresh instance. allowNext and getInputData
     * write the edited fields into it before passing it to submit4Step1.
     */
    var submitData: PublishReqDTOX.EditBaseDto = PublishReqDTOX.EditBaseDto()
    /**
     * The two solution modes shown in the horizontal list. Their mode numbers 1 and 2 are what
     * selectedMode and currentRecmdMode are compared against in bindData.
     */
    var modeList: MutableList<ModeEntity> = mutableListOf(
        ModeEntity(1, "招标-先选人,再做事", "一呼百应,找人就是快", R.drawable.icon_bid),
        ModeEntity(2, "比稿-作品说话,拼创意", "多人交稿,直接选满意稿件", R.drawable.icon_bid)
    )
    /**
     * Mode marked as recommended by fetchBigaoMoney or fetchRecmdMode: 2 when the response says
     * "2", else 1. The list shows a recommendation badge on the matching row.
     */
    var currentRecmdMode: Int? = null
    /**
     * When positive, initView hides the use-type and title-info rows. When null or negative,
     * fillSubmitData saves a component draft for component launches. The value is also passed on
     * to the category picker.
     */
    var currentDemandId: Long? = null
    /**
     * A value of false hides the solution row in obtainCategory and fillSubmitData. A value of
     * true, together with currentFromDetail, makes the list hide or show the host's save button
     * according to the chosen mode.
     */
    var currentShowSolveType: Boolean? = null
    /**
     * Deadline value that allowNext sends for directional demands. It is set only through
     * fillDeadLine, where 0 shows the unlimited label. allowNext rejects only negative values.
     */
    var date: Long = 0
    /**
     * Third-level category of a customization service. When set, againShow copies its three
     * category levels into submitData, and obtainCategory compares its category3id to decide
     * isCustomizationService. allowNext stores category3id in extInfo.
     */
    var currentLevelThreeCategory: ServiceStandardResponse.StandCustMode? = null
    /**
     * Service id sent as extInfo.serviceId when the host activity is a customization service. It
     * is parsed with toLong, so it must hold digits.
     */
    var currentServiceId: String? = null

    /**
     * True when the step is opened from a demand detail. It hides the use-type and title rows,
     * stops fetchBudgetMoney from clearing the price label, and turns on the save-button toggling
     * by mode.
     */
    var currentFromDetail: Boolean? = null
    /**
     * A non-null value marks a drilling category, and the solution and price rows are then hidden.
     * allowNext and getInputData set mark "1" and publishMode 1 and skip the budget, and allowNext
     * returns 3. fillSubmitData restores the flag from mark, and obtainCategory sets it from the
     * picked category.
     */
    var drillingCateFlag: String? = null
    /**
     * True once the task's openState is 1. It blocks category changes with a toast and stops title
     * and description edits from requesting a category prediction.
     */
    var isPublic=false

    /**
     * Current solution mode. Values 1 and 2 come from the list or from fetchBigaoMoney, 3 is
     * forced for directional demands in fillSubmitData, and clearData resets it to null. It
     * selects the price dialog and the price-parsing branch in allowNext and getInputData.
     */
    var selectedMode: Int? = null
    /**
     * Minimum price from the last fetchBigaoMoney or fetchRecmdMode response, taking mode2MinPrice
     * first and mode3MinPrice second. It is handed to CompareBudgetDialog. Zero or null values in
     * a response leave the previous number in place.
     */
    var avgPriceBigao=0
    /**
     * Budget picked in BudgetDialog (mode 3), or rebuilt from saved data in fillSubmitData.
     * budgetType 1 carries a single amount in priceMax, and budgetType 2 a range in priceMin and
     * priceMax.
     */
    var budgetEntity: BudgetDialog.BudgetEntity? = null

    /**
     * Runs when the step is shown again and reloads the form from the host's demand detail.
     * Everything ends in fillSubmitData, so the values set here are what the views then show.
     */
    override fun againShow() {
        super.againShow()
        // Elvis binds tighter than ==, so this reads (openState ?: 0) == 1, and a missing state
        // counts as not public.
        isPublic=callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.openState?:0==1
        // Only a non-null editBaseDto replaces submitData; otherwise the edits already held are
        // repainted.
        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.let {
            submitData = it
        }
        if (callback?.isDirectionalDemand == true) {
            if (requireActivity() is PublicActivity) {
                (requireActivity() as PublicActivity).hideStep3Label()
            }
            // For a customization service the level-three category overrides the category that
            // came with the detail, so the six category fields match the service.
            if (currentLevelThreeCategory != null && (requireActivity() as PublicActivity).isCustomizationService) {
                submitData.baseCategory1Id =
                    currentLevelThreeCategory?.category1id
                submitData.baseCategory1Name =
                    currentLevelThreeCategory?.category1Name
                submitData.baseCategory2Id =
                    currentLevelThreeCategory?.category2id
                submitData.baseCategory2Name =
                    currentLevelThreeCategory?.category2Name
                submitData.baseCategoryId =
                    currentLevelThreeCategory?.category3id
                submitData.baseCategoryName =
                    currentLevelThreeCategory?.category3Name
            }
        }
        fillSubmitData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration happens on each view creation and is paired with unregister in
        // onDestroyView, so obtainCategory receives events only while a view exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.activity_public_step_view_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the listeners and visibility rules are in place before initData
        // switches the directional category row and starts fetchHeadInfo.
        initView()
        initData()
    }

    /**
     * Receives the category chosen in PublicCategoryActivity on the main thread. It applies only
     * when the last activity in ZbjContainer is a PublicActivity, so events posted while another
     * screen is on top are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(category: PublishReqDTOX.EditBaseDto) {
        if (ZbjContainer.getInstance().lastActivity is PublicActivity) {
            submitData.baseCategory1Id = category.baseCategory1Id
            submitData.baseCategory1Name = category.baseCategory1Name
            submitData.baseCategory2Id = category.baseCategory2Id
            submitData.baseCategory2Name = category.baseCategory2Name
            submitData.baseCategoryId = category.baseCategoryId
            submitData.baseCategoryName = category.baseCategoryName

            // A drilling flag of "0" counts as no flag. With a real flag, the solution and price
            // rows are hidden and no price lookup runs.
            if (category.drillingCateFlag != null && category.drillingCateFlag!="0") {
                drillingCateFlag = category.drillingCateFlag
                requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
                requireView().findViewById<View>(R.id.step_view_1_price).visibility = View.GONE

            } else {
                // Publish mode 3 skips the price lookup when the host is in employ mode, and every
                // other mode fetches it for the new category. baseCategoryId must be non-null here
                // because of the !!.
                when(submitData.publishMode){
                    3->{
                        if(!(activity as PublicActivity).employ){
                            fetchBigaoMoney(category.baseCategoryId!!)
                        }
                    }
                    else->{fetchBigaoMoney(category.baseCategoryId!!)}
                }
                drillingCateFlag = null
                // For non-directional demands the price row returns. When currentShowSolveType is
                // false, the solution row stays hidden.
                if (callback != null && !callback!!.isDirectionalDemand) {
                    if (currentShowSolveType == false) {
                        requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.VISIBLE
                    }
                    requireView().findViewById<View>(R.id.step_view_1_price).visibility = View.VISIBLE

                }
            }

            // Directional demands use their own category label. isCustomizationService stays true
            // only while the picked category equals the service's category3id; picking a different
            // third-level id turns it false.
            if (callback != null && callback!!.isDirectionalDemand) {
                requireView().findViewById<TextView>(R.id.step1_direct_category_text).text = category.baseCategoryName
                if (currentLevelThreeCategory != null) {
                    val activity = requireActivity() as PublicActivity
                    activity.isCustomizationService = currentLevelThreeCategory?.category3id == category.baseCategoryId
                }
            } else{
                requireView().findViewById<TextView>(R.id.step_view_1_category_text).text = category.baseCategoryName
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sets visibility and listeners once per view. It reads currentFromDetail, currentDemandId and
     * the host flags only at this moment, so later changes to them do not re-hide rows.
     */
    private fun initView() {


        // The use-type and title-info rows are hidden for detail launches, for existing demands
        // with a positive id, for enterprise launches and for directional launches. Only a fresh
        // plain publish shows them.
        if (currentFromDetail == true) {
            requireView().findViewById<View>(R.id.ll_use_type).visibility = View.GONE
            requireView().findViewById<View>(R.id.ll_basetitle_info).visibility = View.GONE
        } else {
            if (null != currentDemandId && currentDemandId!! > 0) {
                requireView().findViewById<View>(R.id.ll_use_type).visibility = View.GONE
                requireView().findViewById<View>(R.id.ll_basetitle_info).visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(PublicActivity.fromMineEnterprise)) {
                    requireView().findViewById<View>(R.id.ll_use_type).visibility = View.GONE
                    requireView().findViewById<View>(R.id.ll_basetitle_info).visibility = View.GONE
                }
            }
        }

        if ((requireActivity() as PublicActivity).fromDirectional) {
            requireView().findViewById<View>(R.id.ll_use_type).visibility = View.GONE
            requireView().findViewById<View>(R.id.ll_basetitle_info).visibility = View.GONE
        }
        // Each watcher recolours the matching tip label. The title watcher also drives category
        // prediction; see getWatch.
        requireView().findViewById<EditText>(R.id.step_view_1_title).addTextChangedListener(getWatch(requireView().findViewById(R.id.step_view_1_title)))
        requireView().findViewById<TextView>(R.id.step_view_1_category_text).addTextChangedListener(getWatch(requireView().findViewById(R.id.step_view_1_category_text)))
        requireView().findViewById<TextView>(R.id.step1_direct_category_text).addTextChangedListener(getWatch(requireView().findViewById(R.id.step1_direct_category_text)))
        requireView().findViewById<TextView>(R.id.step_view_1_desc).addTextChangedListener(getWatch(requireView().findViewById(R.id.step_view_1_desc)))
        requireView().findViewById<TextView>(R.id.step_view_1_price_text).addTextChangedListener(getWatch(requireView().findViewById(R.id.step_view_1_price_text)))
        // Opens the category picker with the current title and description. A positive
        // selectedMode is copied into publishMode first, so the picker receives the mode chosen on
        // this screen rather than the saved one.
        requireView().findViewById<View>(R.id.step_view_1_category).setOnClickListener {
            if(isPublic){
                toast("任务已公开不可再更换类型")
            }else{
                if (!CommonUtils.isFastClick()) {
                    if (selectedMode != null && selectedMode!! > 0) {
                        submitData.publishMode = selectedMode
                    }
                    PublicCategoryActivity.open(
                        requireContext(),
                        requireView().findViewById<TextView>(R.id.step_view_1_title).text.toString(),
                        requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString(),
                        submitData,
                        if (callback != null) callback!!.isDirectionalDemand else false,
                        1,
                        currentDemandId
                    )
                }
            }
        }

        // Same picker flow for the directional category row, with the same public-task lock and
        // fast-click guard.
        requireView().findViewById<View>(R.id.step1_direct_category).setOnClickListener {
            if(isPublic){
                toast("任务已公开不可再更换类型")
            }else{
                if (!CommonUtils.isFastClick()) {
                    if (selectedMode != null && selectedMode!! > 0) {
                        submitData.publishMode = selectedMode
                    }
                    PublicCategoryActivity.open(
                        requireContext(),
                        requireView().findViewById<TextView>(R.id.step_view_1_title).text.toString(),
                        requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString(),
                        submitData,
                        if (callback != null) callback!!.isDirectionalDemand else false,
                        1,
                        currentDemandId
                    )
                }
            }
        }

        // The price row opens a dialog chosen by selectedMode. Mode 1 gets the list loaded by
        // fetchBudgetMoney, and mode 3 gets BudgetDialog with an amount or a range. Every other
        // value, including 2 and null, gets CompareBudgetDialog.
        requireView().findViewById<View>(R.id.step_view_1_price).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if(selectedMode==1){
                    NewBudgetMoneyDialog(requireContext(),
                        "任务预算",
                        currentBudgetMoneyItem,
                        budgetMoneyItemList
                    ) { item ->
                        this.currentBudgetMoneyItem = item
                        // The label prefers priceText, then a range, then the start price. For
                        // example, start "1000", end "3000" and no unit give "1000-3000元", while
                        // an item with only start "500" gives "500元".
                        requireView().findViewById<TextView>(R.id.step_view_1_price_text).text =
                            if (!TextUtils.isEmpty(item.priceText)) item.priceText
                            else if (!TextUtils.isEmpty(item.endPrice)) "${item.startPrice}-${item.endPrice}${item.unit ?: "元"}"
                            else "${item.startPrice}${item.unit ?: "元"}"
                    }.show()
                }else{
                    if(selectedMode==3){
                        // After fillPricePanel paints the label, the hint is recomputed: a range
                        // compares its minimum and a single amount its maximum against
                        // averageMinPrice. For example, with averageMinPrice "800", a range of 500
                        // to 1000 shows the suggested range and 900 to 1000 hides it.
                        BudgetDialog(requireContext(),budgetEntity,selectedMode!!) { budget ->
                            this.budgetEntity = budget
                            fillPricePanel(budget)
                            if (averageMinPrice != null) {
                                if (budget.budgetType == 2) {
                                    if (budget.priceMin!! < averageMinPrice!!.toInt()) {
                                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                                        requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                                        requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                                        requireView().findViewById<TextView>(R.id.tv_price_range).text = Html.fromHtml("建议设置<font color=\"#ff6900\">$averageMinPrice-$averageMaxPrice</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                                    } else {
                                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                                    }
                                } else {
                                    if (budget.priceMax!! < averageMinPrice!!.toInt()) {
                                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                                        requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                                        requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                                        requireView().findViewById<TextView>(R.id.tv_price_range).text = Html.fromHtml("建议设置<font color=\"#ff6900\">$averageMinPrice-$averageMaxPrice</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                                    } else {
                                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                                    }
                                }
                            }

                        }.show()
                    }else{
                        // The comparison dialog is seeded with avgPriceBigao and returns a bare
                        // amount, which is shown as the amount followed by 元. allowNext later
                        // strips that suffix back off.
                        CompareBudgetDialog(requireContext()){ money ->
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${money}元"
                        }.setBigaoMoney(avgPriceBigao).show()
                    }
                }
            }
        }

        // Horizontal list over modeList. bindData reads selectedMode and currentRecmdMode on every
        // bind, so notifyDataSetChanged is enough after either changes.
        requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter = object : BaseRecyclerAdapter<ModeEntity>(context, modeList) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_public_step_view_1_solution_item
            }

            // Binds one mode row: its title and description, the recommendation badge, and the
            // checked icon and background when item.mode equals selectedMode.
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: ModeEntity) {
                holder.getTextView(R.id.solution_item_title).text = item.title
                holder.getTextView(R.id.solution_item_desc).text = item.desc
                val root = holder.getView<View>(R.id.solution_item_root)
                val ck = holder.getImageView(R.id.solution_item_ck)
                val ckRecmd=holder.getImageView(R.id.solution_item_tuijian)
                if(item.mode==currentRecmdMode){
                    ckRecmd.visibility=View.VISIBLE
                }else{
                    ckRecmd.visibility=View.GONE
                }
                if (item.mode == selectedMode) {
                    ck!!.setImageResource(R.drawable.icon_ck_true)
                    root!!.setBackgroundResource(R.drawable.bg_fcefe6_5_side_ff6900_1)
                } else {
                    ck!!.setImageResource(R.drawable.icon_ck_false)
                    root!!.setBackgroundResource(R.drawable.bg_f7f7f7_5_side_1)
                }
                // Once any mode is picked the solution tip is greyed; with none picked it stays
                // dark as a prompt.
                if (selectedMode != null && selectedMode!! > -1) {
                    requireView().findViewById<TextView>(R.id.step_view_1_solution_tips).setTextColor(resources.getColor(R.color._a1a1a1))
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_solution_tips).setTextColor(resources.getColor(R.color._333333))
                }
                // For detail launches that show solution types, mode 2 hides the host's save
                // button on every bind.
                if (currentFromDetail == true && currentShowSolveType == true) {
                    if (selectedMode == 2) {
                        (requireActivity() as PublicActivity).hideSaveButton()
                    }
                }
                // Picking a mode clears the price label, since each mode uses a different budget
                // dialog and label format, and mode 2 also hides the price hint. The refresh is
                // posted to the main looper, so it runs after this click handler returns.
                holder.itemView.setOnClickListener {
                    selectedMode = item.mode
                    if (item.mode == 2) {
                        requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                    }
                    Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
                    if (currentFromDetail == true && currentShowSolveType == true && item.mode == 2) {
                        (requireActivity() as PublicActivity).hideSaveButton()
                    } else if (currentFromDetail == true && currentShowSolveType == true && item.mode == 1) {
                        (requireActivity() as PublicActivity).visibilitySaveButton()
                    }
                }
            }
        }


        // Opens the description editor with the current attachments as JSON and the trimmed
        // description. The result comes back through onActivityResult under
        // DEMAND_DESC_FORRESULT_CODE.
        requireView().findViewById<View>(R.id.ll_demand_desc).setOnClickListener {
            val intent = Intent(
                requireContext(),
                DemandDescActivity::class.java
            )
            if (null != fileList && fileList!!.size > 0) {
                intent.putExtra("fileList", Gson().toJson(fileList))
            }
            val desc = requireView().findViewById<TextView>(R.id.step_view_1_desc).text
            if (!TextUtils.isEmpty(desc.trim())) {
                intent.putExtra("desc", desc.trim().toString())
            }
            startActivityForResult(intent, DemandDescActivity.DEMAND_DESC_FORRESULT_CODE)
        }


        requireView().findViewById<View>(R.id.tv_waibao).setOnClickListener {
        }


        // Switching to part-time publishing asks for confirmation. Cancel does nothing, while
        // confirm opens the part-time flow with the host's sign and finishes the host activity.
        requireView().findViewById<View>(R.id.tv_jianzhi).setOnClickListener {

            LiveDialogUtils(requireContext()).showDialogPulish2(resources.getString(R.string.changeDemandMode), "取消", "确定",
                {

                }
            ) {
                val intent = Intent(
                    requireActivity(),
                    PartTimeJobSetpOneActivity::class.java
                )
                intent.putExtra(
                    "sign",
                    (requireActivity() as PublicActivity).sign
                )
                startActivity(intent)
                (requireActivity() as PublicActivity).finish()

            }
        }


        // Same confirmation, leading to quick recruitment and then finishing the host activity.
        requireView().findViewById<View>(R.id.tv_zhaopin).setOnClickListener {

            LiveDialogUtils(requireContext()).showDialogPulish2(resources.getString(R.string.changeDemandMode), "取消", "确定",
                {

                }
            ) {
                QuickRecruitActivity.start(requireContext())
                (requireActivity() as PublicActivity).finish()
            }
        }

        // The deadline row exists only for directional demands. The dialog opens at the stored
        // date and reports back through fillDeadLine.
        if (callback != null && callback!!.isDirectionalDemand) {
            requireView().findViewById<View>(R.id.step_view_1_deadline).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.step_view_1_deadline_text).setOnClickListener {
                if (!CommonUtils.isFastClick()) {
                    DeadLineDialog(requireActivity() as Context, date) { date1: Long -> fillDeadLine(date1) }.show()
                }
            }
        } else {
            requireView().findViewById<View>(R.id.step_view_1_deadline).visibility = View.GONE
        }
    }

    /**
     * Directional demands swap the normal category row for the directional one and hide its
     * divider. fetchHeadInfo then fills the three publish-type entries.
     */
    override fun initData() {
        if (callback != null && callback!!.isDirectionalDemand) {
            requireView().findViewById<View>(R.id.step1_direct_category).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.step_view_1_category).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_space_category).visibility = View.GONE
        }
        fetchHeadInfo()
    }

    /**
     * Resets only the budget, the mode and the form object. fileList, date, the category flags and
     * the cached price data keep their values.
     */
    override fun clearData() {
        budgetEntity =null
        selectedMode=null
        submitData = PublishReqDTOX.EditBaseDto()
    }

    /**
     * Attachments from the description editor. allowNext copies them into submitData when the list
     * is non-null, and getInputData only when it is non-empty. fillSubmitData refills the list
     * from saved non-empty lists.
     */
    var fileList:List<PublishReqDTOX.File>? = null
    /**
     * Validates the step and, on success, writes the views into submitData and hands it to the
     * host. It returns 0 to stay, 3 for drilling categories or mode 2, and 1 otherwise. Checks run
     * in the order title, description, length of at least 10, mode, budget, deadline, and each
     * failure turns its tip red and shows a toast.
     */
    override fun allowNext(): Int {
        if (requireView().findViewById<EditText>(R.id.step_view_1_title)?.text.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._F13F3D
                )
            )
            toast("请填写需求标题")
            return 0
        } else {
            requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._333333
                )
            )
        }
        if (requireView().findViewById<TextView>(R.id.step_view_1_desc).text.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._F13F3D
                )
            )
            toast("请填写需求描述")
            return 0
        }
        // Length is measured on the untrimmed text, so spaces count toward the 10 characters.
        if (requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length < 10) {
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._F13F3D
                )
            )
            toast("任务描述至少10个字")
            return 0
        } else {
            requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._333333
                )
            )
        }
        if (requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length < 10) {
            toast("任务描述至少10个字")
            return 0
        }
        // Without a drilling flag, a mode and a non-empty budget label are required and mark is
        // cleared. With a flag, both checks are skipped and the task is saved with mark "1" and
        // publishMode 1.
        if (drillingCateFlag == null) {
            submitData.mark = null
            if (selectedMode == null || selectedMode!! < 0) {
                toast("请选择解决方式")
                return 0
            }
            if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text)) {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color._F13F3D
                    )
                )
                // Scrolls the price tip into view, since it can sit below the visible part of the
                // form.
                scrollToPosition(requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips))
                toast("请填写预算")
                return 0
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color._333333
                    )
                )
            }
        } else {
            submitData.mark = "1"
            submitData.publishMode = 1
        }
        // Directional demands carry the deadline. Only a negative date is refused, so the default
        // 0 passes as unlimited.
        if (callback != null && callback!!.isDirectionalDemand) {
            if (date < 0) {
                toast("请填写期望完成日期")
                return 0
            }
            submitData.deliverDate = date
        }
        submitData.demandTitle = requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString()
        submitData.content = requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString()
        // The saved list is emptied and refilled rather than replaced, so a list object already
        // held by submitData is reused.
        if (null != fileList) {
            if (submitData.fileList == null) {
                submitData.fileList = ArrayList<PublishReqDTOX.File>()
            }
            submitData.fileList!!.clear()
            submitData.fileList!!.addAll(fileList!!)
        }
        if (drillingCateFlag == null) {
            submitData.publishMode = selectedMode
            // priceType starts from the BudgetDialog choice, or 1 with no choice; the branches
            // below may override it.
            submitData.priceType = if (budgetEntity?.budgetType!=null) budgetEntity!!.budgetType else 1
            // 定向需求且非招标模式时，直接从预算文本中解析价格
            if (callback != null && callback!!.isDirectionalDemand && (selectedMode == null || selectedMode != 1)) {
                submitData.priceType = 1
                val budget = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString().trim()
                if (!TextUtils.isEmpty(budget)) {
                    // A range label is split at the first 元 and after the dash. For example, "500元
                    // - 800元" gives min "500" (before index 3) and max "800" (from dash index 5
                    // plus 2 up to the last 元 at index 10). The +2 skips the dash and the space
                    // that fillPricePanel puts after it. Both parts must be whole numbers for
                    // toInt.
                    if (budget.contains("-")) {
                        submitData.priceType = 2
                        val budgetMin = budget.substring(0, budget.indexOf("元"))
                        val budgetMax = budget.substring(budget.indexOf("-") + 2, budget.lastIndexOf("元"))
                        submitData.priceMin = budgetMin.toInt().toBigDecimal()
                        submitData.priceMax = budgetMax.toInt().toBigDecimal()
                    } else {
                        // A single label such as "800元" keeps the text before the last 元. A label
                        // without 元, such as the bare number fillSubmitData shows for directional
                        // demands, is stored as price 0.
                        if(budget.contains("元")){
                            submitData.priceType = 1
                            val budgetMin = budget.substring(0, budget.lastIndexOf("元"))
                            submitData.price = BigDecimal(budgetMin)
                        }else{
                            submitData.priceType = 1
                            submitData.price = BigDecimal("0")
                        }
                    }
                } else {
                    submitData.priceType = 1
                    submitData.price = BigDecimal("0")
                }
            } else {
                // Modes other than 1 read the amount from the label, or a BudgetDialog range from
                // budgetEntity. With no "元" and no quote label, the raw text is used as the amount.
                if (selectedMode == null || selectedMode != 1) {
                    val budgetText = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                    var budget = "0"
                    // A BudgetDialog range keeps its numbers in budgetEntity while budget stays
                    // "0", so price is written as 0 next to the range. For example, "300元" yields
                    // "300", and the quote label yields 0.
                    if (budgetEntity?.budgetType == 2 && budgetText.contains("-")) {
                        submitData.priceMin = BigDecimal(budgetEntity?.priceMin ?: 0)
                        submitData.priceMax = BigDecimal(budgetEntity?.priceMax ?: 0)
                    } else if (budgetText.contains("元")) {
                        budget = budgetText.substring(0, budgetText.lastIndexOf("元"))
                    } else if (budgetText != "需服务商报价") {
                        budget = budgetText
                    }
                    if (ZbjStringUtils.parseDouble(budget) == 0.0) {
                        submitData.price = BigDecimal(0)
                    } else {
                        submitData.price = BigDecimal(budget)
                    }
                } else {
                    // Mode 1 uses the item picked in NewBudgetMoneyDialog. An item with both ends
                    // becomes a range with its unit (default 元) and priceText. Otherwise, the
                    // amount before the last 元 in the label becomes a single price with unit 元.
                    // With no item at all, the price is 0.
                    if (currentBudgetMoneyItem != null) {
                        if (!TextUtils.isEmpty(currentBudgetMoneyItem!!.startPrice) && !TextUtils.isEmpty(
                                currentBudgetMoneyItem!!.endPrice
                            )
                        ) {
                            submitData.priceMin = currentBudgetMoneyItem!!.startPrice!!.toBigDecimal()
                            submitData.priceMax = currentBudgetMoneyItem!!.endPrice!!.toBigDecimal()
                            submitData.priceType = 2
                            submitData.unit = if (currentBudgetMoneyItem != null && currentBudgetMoneyItem!!.unit != null) currentBudgetMoneyItem!!.unit else "元"
                            submitData.priceText = if (currentBudgetMoneyItem != null && currentBudgetMoneyItem!!.priceText != null) currentBudgetMoneyItem!!.priceText else ""
                        } else {
                            val budgetText = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                            var budget = "0"
                            if (budgetText.contains("元")) {
                                budget = budgetText.substring(0, budgetText.lastIndexOf("元"))
                            }
                            submitData.price = BigDecimal(budget)
                            submitData.priceType = 1
                            submitData.unit = "元"
                            submitData.priceText = ""
                        }
                    } else {
                        submitData.price = BigDecimal(0)
                    }
                }
            }
        } else {
            // Drilling categories carry no budget, so a single zero price is sent.
            submitData.priceType = 1
            submitData.price = BigDecimal(0)
        }
        // A title error shown by showMgWord is hidden once validation passes.
        requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility = View.GONE
        // extInfo is created on the detail object if it is missing, so the next lines write into
        // the host's data directly. If the detail path itself is null, extInfo stays null and
        // those writes are skipped.
        if (callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.extInfo == null) {
            callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.extInfo = PublishReqDTOX.ExtInfo()
        }
        val extInfo: PublishReqDTOX.ExtInfo? = callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.extInfo
        // Customization services set pubCustom and carry serviceId; otherwise both are cleared so
        // an earlier service link does not remain. serviceBaseCategoryId is written in both cases
        // and is null when no level-three category is set.
        if ((requireActivity() as PublicActivity).isCustomizationService) {
            extInfo?.pubCustom = true
            if (!TextUtils.isEmpty(currentServiceId) && extInfo != null) {
                extInfo.serviceId = currentServiceId!!.toLong()
            }
        } else {
            extInfo?.pubCustom = false
            extInfo?.serviceId = null
        }
        extInfo?.serviceBaseCategoryId = currentLevelThreeCategory?.category3id?.toLong()
        // submit4Step1 runs before the return value is chosen, so the host already holds the data
        // when it reads which step comes next.
        callback?.submit4Step1(submitData, drillingCateFlag != null)
        if (drillingCateFlag != null) {
            return 3
        } else {
            // Mode 2 records itself in the static PublicActivity.selectedMode, and other modes
            // reset it to -1. The drilling branch returns 3 without touching it.
            if(selectedMode==2){
                PublicActivity.selectedMode=2
                return 3
            }else{
                PublicActivity.selectedMode=-1
            }
            return 1
        }

    }

    /**
     * Paints every field from submitData and derives selectedMode, drillingCateFlag and the price
     * label from it. Besides the views, it fills fileList and currentBudgetMoneyItem.
     */
    private fun fillSubmitData() {
        requireView().findViewById<EditText>(R.id.step_view_1_title).setText(if (!TextUtils.isEmpty(submitData.demandTitle)) submitData.demandTitle else "")

        if (callback != null && callback!!.isDirectionalDemand && submitData.baseCategoryName != null) {
            requireView().findViewById<TextView>(R.id.step1_direct_category_text).text = submitData.baseCategoryName
        } else{
            requireView().findViewById<TextView>(R.id.step_view_1_category_text).text = submitData.baseCategoryName
        }
        requireView().findViewById<TextView>(R.id.step_view_1_desc).text = submitData.content
        // Component launches save a draft when the demand is new (null or negative id) and start
        // category prediction, passing the saved title as both the title and the content text.
        if ((requireActivity() as PublicActivity).fromComponent) {
            if (null != currentDemandId) {
                if (currentDemandId!! < 0) {
                    (requireActivity() as PublicActivity).saveDraftComponent()
                }
            } else {
                (requireActivity() as PublicActivity).saveDraftComponent()
            }
            initYc(requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),  submitData.demandTitle?:"")
        } else {
            requireView().findViewById<TextView>(R.id.step_view_1_desc).text = submitData.content
        }
        // The local file list is refreshed from submitData only when the saved one has entries,
        // and is created first when missing.
        if (submitData.fileList!=null) {
            if(submitData.fileList!!.isNotEmpty()){
                if (fileList == null) fileList = ArrayList<PublishReqDTOX.File>()
                (fileList as ArrayList<PublishReqDTOX.File>).clear()
                (fileList as ArrayList<PublishReqDTOX.File>).addAll(submitData.fileList!!)
            }
        }
        // Directional demands force mode 3, hide the solution list and the price arrow, and put
        // the raw price, with no unit, in the label. For priceType 1 or 2, the mode 3 branch below
        // overwrites that label through fillPricePanel.
        if (callback != null && callback!!.isDirectionalDemand) {
            selectedMode = 3
            requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
            requireView().findViewById<View>(R.id.step_view_1_price_text).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.step_view_1_price_arrow).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = if (submitData.price != null) submitData.price.toString() else ""
        } else {
            selectedMode = submitData.publishMode
        }
        requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter?.notifyDataSetChanged()
        // mark "1" is the saved form of a drilling category; it restores drillingCateFlag and
        // hides the solution and price rows. Otherwise, for non-directional demands, the
        // recommended mode is fetched again for the saved category.
        if (TextUtils.equals(submitData.mark, "1")) {
            drillingCateFlag = "1"
            requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
            requireView().findViewById<View>(R.id.step_view_1_price).visibility = View.GONE
        } else {
            drillingCateFlag = null
            if (callback != null && !callback!!.isDirectionalDemand) {
                if (currentShowSolveType == false) {
                    requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
                } else {
                    submitData.baseCategoryId?.let { fetchRecmdMode(it) }
                    requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.VISIBLE
                }
                requireView().findViewById<View>(R.id.step_view_1_price).visibility = View.VISIBLE

            }

        }
        // Modes other than 1 and 3 show the whole-number price with 元; for example, 1500.50
        // becomes "1500元" through toInt.
        if (selectedMode == null || selectedMode != 1) {
            if(selectedMode == null || selectedMode!=3){
                if (submitData.price != null) {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = submitData.price!!.toInt().toString() + "元"
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
                }
            }else{
                // Mode 3 rebuilds budgetEntity, so BudgetDialog reopens on the saved values: type
                // 1 puts the price into priceMax and type 2 copies the range. Any other type
                // leaves the label as it is.
                if(submitData.priceType!=null){
                    when(submitData.priceType){
                        1->{
                            budgetEntity= BudgetDialog.BudgetEntity(submitData.priceType!!,null,submitData.price?.toInt())
                            fillPricePanel(budgetEntity!!)
                        }
                        2->{
                            budgetEntity= BudgetDialog.BudgetEntity(submitData.priceType!!,submitData.priceMin?.toInt(),submitData.priceMax?.toInt())
                            fillPricePanel(budgetEntity!!)
                        }
                    }
                }else{
                    fillPricePanel(BudgetDialog.BudgetEntity())
                }

            }

        } else {

            // Mode 1 builds the label from the saved price data and keeps currentBudgetMoneyItem
            // in step, so allowNext can write the range back. Decimals are cut at the last dot;
            // for example, "1500.00" shows as "1500".
            if (submitData.priceType != null) {
                if (submitData.priceType == 1) {
                    if(submitData.price!=null){
                        var priceText1=submitData.price.toString()
                        if(priceText1.contains(".")){
                            priceText1=priceText1.substring(0,priceText1.lastIndexOf("."))
                        }
                        if(!TextUtils.isEmpty(submitData.unit)){
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = priceText1 + submitData.unit
                        }else{
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = priceText1  + "元"
                        }
                    }
                } else {
                    if (submitData.priceType == 2) {
                        if (submitData.priceMin != null && submitData.priceMax != null) {
                            if (currentBudgetMoneyItem == null) {
                                currentBudgetMoneyItem = BudgetMoneyResponse.BudgetMoneyItem()
                            }
                            var priceText1=submitData.priceMin.toString()
                            var priceText2=submitData.priceMax.toString()
                            if(priceText1.contains(".")){
                                priceText1=priceText1.substring(0,priceText1.lastIndexOf("."))
                            }
                            if(priceText2.contains(".")){
                                priceText2=priceText2.substring(0,priceText2.lastIndexOf("."))
                            }
                            // A saved priceText wins over the numeric range in the label, while
                            // the start and end prices are still stored in the item.
                            if(null!=submitData.priceText && !TextUtils.isEmpty(submitData.priceText)){
                                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text =submitData.priceText
                                currentBudgetMoneyItem!!.unit = submitData.unit ?: "元"
                                currentBudgetMoneyItem!!.priceText =submitData.priceText
                            }else{
                                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = priceText1 + "-" + priceText2 + (submitData.unit ?: "元")
                                currentBudgetMoneyItem!!.unit = submitData.unit ?: "元"
                            }
                            currentBudgetMoneyItem!!.startPrice = priceText1
                            currentBudgetMoneyItem!!.endPrice = priceText2
                        }
                    } else {
                        // For other price types the label uses priceText first, then the single
                        // price, then the range.
                        if (!TextUtils.isEmpty(submitData.priceText)) {
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = submitData.priceText
                            currentBudgetMoneyItem?.unit = submitData.unit ?: "元"
                            currentBudgetMoneyItem?.priceText = submitData.priceText
                        } else if (submitData.price != null) {
                            var priceText1 = submitData.price.toString()
                            if (priceText1.contains(".")) {
                                priceText1 = priceText1.substring(0, priceText1.lastIndexOf("."))
                            }
                            if (!TextUtils.isEmpty(submitData.unit)) {
                                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = priceText1 + submitData.unit
                            } else {
                                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = priceText1 + "元"
                            }
                        } else {
                            var priceText1 = submitData.priceMin.toString()
                            var priceText2 = submitData.priceMax.toString()
                            if (priceText1.contains(".")) {
                                priceText1 = priceText1.substring(0, priceText1.lastIndexOf("."))
                            }
                            if (priceText2.contains(".")) {
                                priceText2 = priceText2.substring(0, priceText2.lastIndexOf("."))
                            }
                            if (!TextUtils.isEmpty(priceText1) && !TextUtils.isEmpty(priceText2)) {
                                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = priceText1 + "-" + priceText2 + (submitData.unit ?: "元")
                                currentBudgetMoneyItem?.unit = submitData.unit ?: "元"
                            }
                        }
                    }
                }
            }
        }
        // A saved deadline goes through fillDeadLine so that date is also set for allowNext.
        if(submitData.deliverDate!=null){
            fillDeadLine(submitData.deliverDate!!)
        }
    }


    /**
     * Shows a BudgetDialog result in the price label and toggles the price hint against
     * averageMinPrice. Type 1 with priceMax 0 shows the quote label, type 1 with 800 shows "800元",
     * and type 2 with 500 and 800 shows "500元 - 800元", which is the format allowNext splits. Any
     * other type blanks the label.
     */
    fun fillPricePanel(data: BudgetDialog.BudgetEntity) {
        when (data.budgetType) {
            1 -> if (data.priceMax == 0) {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "需服务商报价"
            } else {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${data.priceMax}元"
                // A single amount shows the hint when it is below averageMinPrice, for example 600
                // against "800". Without averages the hint is hidden.
                if (averageMinPrice != null && data.priceMax!! < averageMinPrice!!.toInt()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                    requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                    requireView().findViewById<TextView>(R.id.tv_price_range).text =
                        Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                }
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = "${data.priceMin}元 - ${data.priceMax}元"
                // For a range only the lower end is compared with averageMinPrice.
                if (averageMinPrice != null && data.priceMin!! < averageMinPrice!!.toInt()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                    requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                    requireView().findViewById<TextView>(R.id.tv_price_range).text =
                        Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                }
            }
            else ->
                requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
        }
    }

    /**
     * Builds one watcher per field, told apart by view id. Empty fields get the dark tip colour
     * and filled ones the grey, so a tip stands out until something is entered.
     * MoneyEditView.INPUT_ID shares the price tip.
     */
    private fun getWatch(view: View): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val color: Int =
                    if (TextUtils.isEmpty(s)) resources.getColor(R.color._333333) else resources.getColor(R.color._a1a1a1)
                when (view.id) {
                    R.id.step_view_1_title -> {
                        requireView().findViewById<TextView>(R.id.step_view_1_title_tips).setTextColor(color)
                        //标题内容与上次校验的内容不一致时，去除跳过服务商关键词校验的标识
                       if(submitData.isNotCheckServiceKeyword && titleContent!=s.toString()){
                            submitData.isNotCheckServiceKeyword=false
                        }
                        // Each edit of a non-empty title asks for a category prediction, which
                        // overwrites the chosen category when results come back. Once the task is
                        // public the category is locked, so no prediction is requested.
                        if(!isPublic && !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().trim())){
                            initYc(requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString().trim())
                        }
                    }
                    R.id.step_view_1_desc -> {
                        requireView().findViewById<TextView>(R.id.step_view_1_desc_tips).setTextColor(color)
                    }
                    R.id.step_view_1_category_text -> requireView().findViewById<TextView>(R.id.step_view_1_category_text_tips).setTextColor(color)
                    R.id.step1_direct_category_text -> requireView().findViewById<TextView>(R.id.step1_direct_category_text_tips).setTextColor(color)
                    R.id.step_view_1_price_text -> requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(color)
                    MoneyEditView.INPUT_ID -> requireView().findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(color)
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the description editor's result. With isCloseCurrentPage, the new text and files are
     * saved as a draft and the host activity closes. Otherwise, the text replaces the description,
     * prediction runs again unless the task is public, and the file list is replaced, or emptied
     * when none came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DemandDescActivity.DEMAND_DESC_FORRESULT_CODE && resultCode == Activity.RESULT_OK) {
            if(null!=data && data.getBooleanExtra("isCloseCurrentPage",false)){
                requireView().findViewById<TextView>(R.id.step_view_1_desc).text = data.getStringExtra("desc_text")?:""
                if(!TextUtils.isEmpty(data.getStringExtra("fileList"))){
                    val type = object : TypeToken<List<PublishReqDTOX.File>>() {}.type
                    fileList = Gson().fromJson(data.getStringExtra("fileList"), type)
                }
                getInputData()
                (requireActivity() as PublicActivity).saveDraftComponent()
                (requireActivity() as PublicActivity).finish()
            }else{
                requireView().findViewById<TextView>(R.id.step_view_1_desc).text = if (data != null && data.getStringExtra("desc_text") != null) data.getStringExtra("desc_text") else ""
                    if (!isPublic) initYc(
                        requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString().trim(),
                        requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString().trim()
                    )
                if(!TextUtils.isEmpty(data?.getStringExtra("fileList"))){
                    val type = object : TypeToken<List<PublishReqDTOX.File>>() {}.type
                    fileList = Gson().fromJson(data?.getStringExtra("fileList"), type)
                }else{
                    if(null!=fileList){
                        (fileList as ArrayList<PublishReqDTOX.File>).clear()
                    }
                }
            }
        }
    }

    /**
     * Texts for the step header and buttons; directional demands differ only in the next-button
     * label.
     */
    override fun getStepEntity(): BasePublicItemStepFragment.StepEntity {
        if (callback != null && callback!!.isDirectionalDemand) {
            return BasePublicItemStepFragment.StepEntity(
                "基本信息",
                "完善基本信息",
                "让最合适的服务商快速找到你",
                "\t\t\t下一步，详细信息\t\t\t",
                "让服务商了解你的基本任务",
                "上一步"
            )
        }
        return BasePublicItemStepFragment.StepEntity(
            "基本信息",
            "完善基本信息",
            "让最合适的服务商快速找到你",
            "\t\t\t下一步，继续完善\t\t\t",
            "让服务商了解你的基本任务",
            "上一步"
        )
    }

    /**
     * Shows a title check error: type 1 under the title, type 2 under the title and description,
     * and other types do nothing. For preCheckType 5, a dialog offers to become a service
     * provider, once per distinct trimmed title. isNotCheckServiceKeyword is then set so that
     * title skips the keyword check, and getWatch clears it when the title changes.
     */
    fun showMgWord(type: Int, errMsg: String, preCheckType: Int) {
        when (type) {
            1 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_title_error).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.step_view_1_title_error).text = errMsg
                //标题包含服务商关键词时，询问用户是否入驻成为服务商
                if(preCheckType == 5){
                    // titleContent remembers the title the dialog was shown for, so repeated
                    // errors on the same title do not reopen it.
                    if(titleContent==null || titleContent!=requireView().findViewById<EditText>(R.id.step_view_1_title).text.trim().toString()){
                        titleContent=requireView().findViewById<EditText>(R.id.step_view_1_title).text.trim().toString()
                        LiveDialogUtils(requireContext()).showDialogDemandDes(true, errMsg, "请确认你是否想入驻示例平台成为在线服务商？", "成为服务商", "继续发布任务", View.OnClickListener {
                            Routers.open(context,"demo://seller.example/seller/main?position=0")
                        }, {})
                        submitData.isNotCheckServiceKeyword=true
                    }
                }
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.step_view_1_title_des_error).text = errMsg
            }
        }
    }

    /**
     * Tells the host whether the step is untouched. It returns "fillin" only when the title,
     * description, price label and both category labels are empty; every other path, including a
     * thrown exception, returns "fillin2".
     */
    fun fillinOrPublish(): String {
        try {
            if (requireView().findViewById<EditText>(R.id.step_view_1_title).text.isEmpty()) {
                if (requireView().findViewById<TextView>(R.id.step_view_1_desc).text.isEmpty()) {
                    if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.trim())) {
                        if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_category_text).text.trim())) {
                            if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step1_direct_category_text).text.trim())) {
                                return "fillin"
                            }
                        }
                    }
                }
            }

            if (!requireView().findViewById<EditText>(R.id.step_view_1_title).text.isEmpty()
                && !requireView().findViewById<TextView>(R.id.step_view_1_desc).text.isEmpty()
                && requireView().findViewById<TextView>(R.id.step_view_1_desc).text.length >=10
                && !TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.trim())
            ) {
                if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_category_text).text.trim())
                    || !TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step1_direct_category_text).text.trim())
                ) {
                    return "fillin2"
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return "fillin2"
        }
        return "fillin2"
    }

    /**
     * Draft counterpart of allowNext: it writes the same fields into submitData and calls
     * submit4Step1 without any validation, so it can run on a half-filled form. A missing or
     * negative mode is saved as 0.
     */
    fun getInputData() {
        if (drillingCateFlag == null) {
            submitData.mark = null
            if (selectedMode == null || selectedMode!! < 0) {
                selectedMode = 0
            }
        } else {
            submitData.mark = "1"
            submitData.publishMode = 1
        }
        submitData.demandTitle = requireView().findViewById<EditText>(R.id.step_view_1_title).text.toString()
        submitData.content = requireView().findViewById<TextView>(R.id.step_view_1_desc).text.toString()
        // Unlike allowNext, an empty local list leaves submitData.fileList untouched.
        if (null != fileList && fileList!!.isNotEmpty()) {
            if (submitData.fileList == null) {
                submitData.fileList = java.util.ArrayList()
            }
            submitData.fileList!!.clear()
            submitData.fileList!!.addAll(fileList!!)
        }

        if (drillingCateFlag == null) {
            submitData.publishMode = selectedMode
            submitData.priceType = if (budgetEntity!=null) budgetEntity!!.budgetType else 1
            // Same label parsing as allowNext, but on untrimmed text; a label without 元 leaves
            // price unchanged here.
            if (callback != null && callback!!.isDirectionalDemand && (selectedMode == null || selectedMode != 1)) {
                submitData.priceType = 1
                val budget = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                if (!TextUtils.isEmpty(budget)) {
                    if (budget.contains("-")) {
                        submitData.priceType = 2
                        val budgetMin = budget.substring(0, budget.indexOf("元"))
                        val budgetMax = budget.substring(budget.indexOf("-") + 2, budget.lastIndexOf("元"))
                        submitData.priceMin = budgetMin.toInt().toBigDecimal()
                        submitData.priceMax = budgetMax.toInt().toBigDecimal()
                    } else {
                        if(budget.contains("元")){
                            val budgetMin = budget.substring(0, budget.lastIndexOf("元"))
                            submitData.price = BigDecimal(budgetMin)
                        }
                    }
                } else {
                    submitData.price = BigDecimal("0")
                }
            } else {
                // Modes other than 1 take the budget from budgetEntity. Type 1 stores priceMax as
                // the price. Anything else, including no entity at all, stores a range whose
                // missing ends become 0.
                if (selectedMode == null || selectedMode != 1) {
                    if(budgetEntity!=null && budgetEntity!!.budgetType==1){
                        submitData.price = BigDecimal(budgetEntity?.priceMax ?:0)
                    }else{
                        submitData.priceMin = BigDecimal(budgetEntity?.priceMin ?:0)
                        submitData.priceMax = BigDecimal(budgetEntity?.priceMax ?:0)
                    }
                } else {
                    if (currentBudgetMoneyItem != null) {
                        if (!TextUtils.isEmpty(currentBudgetMoneyItem!!.startPrice) && !TextUtils.isEmpty(
                                currentBudgetMoneyItem!!.endPrice
                            )
                        ) {
                            submitData.priceMin = currentBudgetMoneyItem!!.startPrice!!.toBigDecimal()
                            submitData.priceMax = currentBudgetMoneyItem!!.endPrice!!.toBigDecimal()
                            submitData.priceType = 2
                            submitData.unit = if (currentBudgetMoneyItem != null && currentBudgetMoneyItem!!.unit != null) currentBudgetMoneyItem!!.unit else "元"
                            submitData.priceText = if (currentBudgetMoneyItem != null && currentBudgetMoneyItem!!.priceText != null) currentBudgetMoneyItem!!.priceText else ""
                        } else {
                            var budget = requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.toString()
                            if (budget.contains("元")) {
                                budget = budget.substring(0, budget.lastIndexOf("元"))
                            }
                            // toBigDecimal requires the text before 元 to be a number, for example
                            // "800" from "800元".
                            submitData.price = budget.toBigDecimal()
                            submitData.priceType = 1
                            submitData.unit = "元"
                        }
                    } else {
                        submitData.price = BigDecimal(0)
                    }
                }
            }
        }
        // With no price and no range, the price type is cleared too, so the draft never carries a
        // type without an amount.
        if (submitData.price == null && submitData.priceType != 2) {
            submitData.priceType = null
        }

        if (callback != null) {
            callback!!.submit4Step1(submitData, drillingCateFlag != null)
        }
    }

    /**
     * Loads mode and price data for a category, then updates the solution list, the suggested
     * price range and the hint, and ends with fetchBudgetMoney. Callers pass baseCategoryId, which
     * is sent as categoryId. Failures are ignored, and results that arrive after the view is gone
     * are dropped.
     */
    fun fetchBigaoMoney(baseCategory2Id: Int){

        Tina.build().call(BigaoMoneyRequest().apply { this.categoryId = baseCategory2Id }).callBack(object : TinaSingleCallBack<BigaoMoneyResponse> {
            override fun onSuccess(response: BigaoMoneyResponse) {
                if (this@PublicItemStepFragment1.view == null) return
                if (response.data != null) {
                    if(response.data?.mode2MinPrice!=null && response.data?.mode2MinPrice!=0){
                        avgPriceBigao=response.data?.mode2MinPrice!!
                    }else if(response.data?.mode3MinPrice!=null && response.data?.mode3MinPrice!=0){
                        avgPriceBigao=response.data?.mode3MinPrice!!
                    }
                    if (response.data?.allowModes!=null && response.data?.allowModes!!.isNotEmpty()) {
                        // A response allowing only mode "1" hides the choice and forces mode 1.
                        // Otherwise the list is shown, and the recommended mode ("2", or 1 for
                        // anything else) becomes both selected and badged. An empty or missing
                        // allowModes changes neither.
                        if(response.data?.allowModes!!.size==1 && response.data?.allowModes!![0]=="1"){
                            requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
                            selectedMode=1
                        }else{
                            requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.VISIBLE
                            if (response.data?.recmdMode != null && response.data?.recmdMode=="2") {
                                selectedMode=2
                                currentRecmdMode=2
                            } else {
                                selectedMode=1
                                currentRecmdMode=1
                            }
                            requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter?.notifyDataSetChanged()
                        }
                        requireView().findViewById<View>(R.id.step_view_1_price).visibility = View.VISIBLE
                    }
                    if (response.data?.averageMinPrice != null) {
                        averageMinPrice = response.data?.averageMinPrice
                    }
                    if (response.data?.averageMaxPrice != null) {
                        averageMaxPrice = response.data?.averageMaxPrice
                    }
                    // The hint is recomputed against the new averages using budgetEntity. A "-" in
                    // the label means a range, so priceMin is compared; otherwise priceMax is.
                    if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.trim()) && budgetEntity!=null && averageMinPrice!=null) {
                            if (!requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.trim().contains("-")) {
                                if (budgetEntity!!.priceMax!! < averageMinPrice!!.toInt()) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                                    requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                                    requireView().findViewById<TextView>(R.id.tv_price_range).text = Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                                }
                            } else {
                                if (budgetEntity!!.priceMin!! < averageMinPrice!!.toInt()) {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                                    requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                                    requireView().findViewById<TextView>(R.id.tv_price_range).text = Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                                }
                            }
                    }
                    // Runs only after a successful response with data, so the budget list follows
                    // the latest category.
                    fetchBudgetMoney()
                }
            }

            override fun onFail(e: TinaException?) {
            }
        }).request()
    }

    /**
     * Sends the same request as fetchBigaoMoney and is used when repainting saved data. It updates
     * the badge, row visibility, averages and hint but leaves selectedMode untouched, so a saved
     * mode is not overwritten.
     */
    fun fetchRecmdMode(baseCategory2Id: Int){
        Tina.build().call(BigaoMoneyRequest().apply { this.categoryId = baseCategory2Id }).callBack(object : TinaSingleCallBack<BigaoMoneyResponse> {
            override fun onSuccess(response: BigaoMoneyResponse) {
                if (this@PublicItemStepFragment1.view == null) return
                if (response.data != null) {
                    if(response.data?.mode2MinPrice!=null && response.data?.mode2MinPrice!=0){
                        avgPriceBigao=response.data?.mode2MinPrice!!
                    }else if(response.data?.mode3MinPrice!=null && response.data?.mode3MinPrice!=0){
                        avgPriceBigao=response.data?.mode3MinPrice!!
                    }
                    if (response.data?.allowModes!=null && response.data?.allowModes!!.isNotEmpty()) {
                        if(response.data?.allowModes!!.size==1 && response.data?.allowModes!![0]=="1"){
                            requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.GONE
                        }else{
                            requireView().findViewById<View>(R.id.step_view_1_solution).visibility = View.VISIBLE
                            if (response.data?.recmdMode != null && response.data?.recmdMode=="2") {
                                currentRecmdMode=2
                            } else {
                                currentRecmdMode=1
                            }
                            requireView().findViewById<RecyclerView>(R.id.step_view_1_solution_recycler).adapter?.notifyDataSetChanged()
                        }
                        requireView().findViewById<View>(R.id.step_view_1_price).visibility = View.VISIBLE
                    }
                    if (response.data?.averageMinPrice != null) {
                        averageMinPrice = response.data?.averageMinPrice
                    }
                    if (response.data?.averageMaxPrice != null) {
                        averageMaxPrice = response.data?.averageMaxPrice
                    }
                    if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.trim()) && budgetEntity!=null && averageMinPrice!=null) {
                        if (!requireView().findViewById<TextView>(R.id.step_view_1_price_text).text.trim().contains("-")) {
                            if (budgetEntity!!.priceMax!! < averageMinPrice!!.toInt()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                                requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                                requireView().findViewById<TextView>(R.id.tv_price_range).text = Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                            }
                        } else {
                            if (budgetEntity!!.priceMin!! < averageMinPrice!!.toInt()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_min_price).text = averageMinPrice
                                requireView().findViewById<TextView>(R.id.tv_max_price).text = averageMaxPrice
                                requireView().findViewById<TextView>(R.id.tv_price_range).text = Html.fromHtml("建议设置<font color=\"#ff6900\">${averageMinPrice}-${averageMaxPrice}</font>元的预算，可以吸引TOP10的优质服务商参与你的任务")
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_price_range_container).visibility = View.GONE
                            }
                        }
                    }
                    fetchBudgetMoney()
                }
            }

            override fun onFail(e: TinaException?) {
            }
        }).request()
    }

    /**
     * Title for which the service-provider dialog last appeared; compared in getWatch and
     * showMgWord.
     */
    var titleContent:String?=null
    /**
     * Requests predicted categories from the title and content with publish type 1, and is skipped
     * in employ mode. The first prediction overwrites both category labels and all six category
     * fields in submitData, then fetchBigaoMoney loads modes and prices for it. Empty results and
     * failures change nothing.
     */
    private fun initYc(tempTitle: String, tempContent: String) {
        if (!(activity as PublicActivity).employ) {
            Tina.build().call(PredicCategoryRequest().apply {
                this.demandTitle=tempTitle
                this.content=tempContent
                this.publishType=1
            }).callBack(object : TinaSingleCallBack<PredicCategoryResponse> {
                override fun onSuccess(response: PredicCategoryResponse) {
                    if (this@PublicItemStepFragment1.view == null) return
                    val categoryList = response.data
                    if (null != categoryList && categoryList.isNotEmpty()) {
                        requireView().findViewById<TextView>(R.id.step_view_1_category_text).text =
                            categoryList[0].baseCategoryName
                        requireView().findViewById<TextView>(R.id.step1_direct_category_text).text =
                            categoryList[0].baseCategoryName

                        submitData.baseCategory1Id =
                            categoryList[0].baseCategory1Id
                        submitData.baseCategory1Name =
                            categoryList[0].baseCategory1Name
                        submitData.baseCategory2Id =
                            categoryList[0].baseCategory2Id
                        submitData.baseCategory2Name =
                            categoryList[0].baseCategory2Name
                        submitData.baseCategoryId =
                            categoryList[0].baseCategoryId
                        submitData.baseCategoryName =
                            categoryList[0].baseCategoryName
                        fetchBigaoMoney(categoryList[0].baseCategoryId!!)
                    }
                }
                override fun onFail(e: TinaException?) {
                }
            }).request()
        }
    }


    /**
     * Stores the deadline and shows it: 0 shows the unlimited label, and any other value is
     * formatted by DateUtils.
     */
    fun fillDeadLine(date: Long) {
        this.date = date
        if (date == 0L) {
            requireView().findViewById<TextView>(R.id.step_view_1_deadline_text).text = "不限"
        } else {
            requireView().findViewById<TextView>(R.id.step_view_1_deadline_text).text =
                DateUtils.getTimeString(date, DateUtils.formatDate)
        }
    }

    private fun scrollToPosition(view: View) {
        // The position within the scroll content is captured before posting, and the scroll uses
        // that y value.
        val scrollView = requireView().findViewById<ScrollView>(R.id.scroll_step_one)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val scrollLocation = IntArray(2)
        scrollView.getLocationOnScreen(scrollLocation)
        // Converts screen positions into a scroll offset. For example, scrollY 200, the target at
        // screen y 900 and the scroll view at 150 give 950, which brings the target to the top.
        val targetY = scrollView.scrollY + location[1] - scrollLocation[1]
        scrollView.post(Runnable {
            scrollView.scrollTo(0, targetY)
        })
    }


    /**
     * Row model for the solution list; mode is matched against selectedMode and currentRecmdMode.
     */
    data class ModeEntity(var mode: Int = -1, var title: String = "", var desc: String = "", var icon: Int = 0)

    /**
     * Fills the three publish-type entries from the config list in order. An entry whose
     * swichState is not 1, or that is missing, hides its container. A null list leaves the entries
     * as laid out, and failures are ignored.
     */
    fun fetchHeadInfo(){
        Tina.build().call(PubTypeConfigRequest()).callBack(object : TinaSingleCallBack<PubTypeConfigResponse> {
            override fun onSuccess(response: PubTypeConfigResponse) {
                if (this@PublicItemStepFragment1.view == null) return
                val list = response.data?.list
                if (list != null) {
                    val model0 = list.getOrNull(0)
                    if(model0 !=null && model0!!.swichState==1){
                        requireView().findViewById<TextView>(R.id.solution_item_title).text = model0!!.subTitle
                        requireView().findViewById<TextView>(R.id.solution_item_desc).text = model0!!.descText
                    }else{
                        requireView().findViewById<View>(R.id.rl_waibao_container).visibility= View.GONE
                    }
                    val model1 = list.getOrNull(1)
                    if(model1 !=null && model1!!.swichState==1){
                        requireView().findViewById<TextView>(R.id.solution_item_title_two).text = model1!!.subTitle
                        requireView().findViewById<TextView>(R.id.solution_item_desc_two).text = model1!!.descText
                    }else{
                        requireView().findViewById<View>(R.id.rl_jianzhi_container).visibility= View.GONE
                    }
                    val model2 = list.getOrNull(2)
                    if(model2 !=null && model2!!.swichState==1){
                        requireView().findViewById<TextView>(R.id.solution_item_title_three).text = model2!!.subTitle
                        requireView().findViewById<TextView>(R.id.solution_item_three).text = model2!!.descText
                    }else{
                        requireView().findViewById<View>(R.id.rl_zhaopin_container).visibility= View.GONE
                    }
                }
            }

            override fun onFail(e: TinaException?) {
            }
        }).request()
    }

    /**
     * Budget item chosen in NewBudgetMoneyDialog, or rebuilt from saved mode 1 data in
     * fillSubmitData; allowNext and getInputData turn it into price fields.
     */
    var currentBudgetMoneyItem: BudgetMoneyResponse.BudgetMoneyItem? = null
    /**
     * Options for NewBudgetMoneyDialog, with an extra entry appended at the end whose startPrice
     * holds the custom-amount text. It is null when the last response had no items.
     */
    var budgetMoneyItemList: List<BudgetMoneyResponse.BudgetMoneyItem>? = null
    /**
     * Loads the mode 1 budget options for the current category. It is skipped for other modes and
     * while the category label is empty. The cast requires the returned list to be a mutable
     * ArrayList.
     */
    private fun fetchBudgetMoney() {
        if(selectedMode!=null && selectedMode==1){
            if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.step_view_1_category_text).text.trim())) {
                return
            }
            Tina.build().call(BudgetMoneyRequest().apply {
                this.categoryId = submitData.baseCategoryId
            }).callBack(object : TinaSingleCallBack<BudgetMoneyResponse> {
                override fun onSuccess(response: BudgetMoneyResponse?) {
                    val data = response?.data
                    if (data != null && data.size > 0) {
                        budgetMoneyItemList = data
                        val customerMoney = BudgetMoneyResponse.BudgetMoneyItem()
                        customerMoney.startPrice = "自定义金额"
                        (budgetMoneyItemList as ArrayList<BudgetMoneyResponse.BudgetMoneyItem>).add(customerMoney)
                    } else {
                        budgetMoneyItemList = null
                    }
                    // Outside detail launches, the price label is cleared once per new category,
                    // on success or failure, so a budget from another category is not kept.
                    // tempBudgetMoneyCategoryId records the category already handled; it starts
                    // null, so the first lookup also clears unless the category id is null.
                    if (currentFromDetail != true) {
                        if (tempBudgetMoneyCategoryId != submitData.baseCategoryId) {
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
                            tempBudgetMoneyCategoryId = submitData.baseCategoryId
                        }
                    }
                }

                override fun onFail(e: TinaException?) {
                    if (currentFromDetail != true) {
                        if (tempBudgetMoneyCategoryId != submitData.baseCategoryId) {
                            requireView().findViewById<TextView>(R.id.step_view_1_price_text).text = ""
                            tempBudgetMoneyCategoryId = submitData.baseCategoryId
                        }
                    }
                }
            }).request()
        }
    }
    /**
     * Suggested price range from the mode data, kept as strings for display and parsed with toInt
     * for comparisons, so both must hold whole numbers.
     */
    var averageMinPrice: String? = null
    var averageMaxPrice: String? = null
    var tempBudgetMoneyCategoryId: Int? = null
}
