/*
 * Collects the detail settings for the second publishing step, shows them in the view and writes
 * them into submitData, an EditDetailDto handed to callback.submit4Step2 once allowNext passes.
 * When the step reopens, againShow takes the saved EditDetailDto from the host's demand detail and
 * fillSubmitData maps it back into the selection fields and labels. The task-config,
 * category-config, service-info and guarantee requests then fill option lists and dynamic rows as
 * their responses arrive. Option dialogs, the business-category checkbox list and the service rows
 * update shared fields such as scope, city, selectedBus, choiceServiceInfo and guranteeList, which
 * allowNext validates and copies back into submitData. Every fill method goes through requireView,
 * so it must run while the view exists; for the same reason the EventBus subscription that can
 * start a category-config fetch is registered in onCreateView and removed in onDestroyView.
 */
package com.alvatia.bundle_public.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.StepInterface
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.dialog.ComparePriceDialog
import com.alvatia.bundle_public.dialog.DeadLineDialog
import com.alvatia.bundle_public.dialog.DetailDialog
import com.alvatia.bundle_public.dialog.GuranteeDialog
import com.alvatia.bundle_public.fragment.BasePublicItemStepFragment.StepEntity
import com.alvatia.bundle_public.model.CityResponse.City
import com.alvatia.bundle_public.model.EditDemandCategoryConfigRequest
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse.EditDemandCategoryConfig
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfig
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.GuranteeTaskConfigRequest
import com.alvatia.bundle_public.model.GuranteeTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.BusCategory
import com.alvatia.bundle_public.model.PublishReqDTOX.EditDetailDto
import com.alvatia.bundle_public.model.PublishReqDTOX.Region
import com.alvatia.bundle_public.model.ServiceInfoTaskConfigRequest
import com.alvatia.bundle_public.model.ServiceInfoTaskConfigResponse
import com.alvatia.bundle_public.utils.CategoryConfigParse
import com.alvatia.bundle_public.utils.CategoryConfigParse.ResultEntity
import com.alvatia.utils.DateUtils
import java.math.BigDecimal
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.TreeMap
import java.util.TreeSet
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublicItemStepFragment2 : BasePublicItemStepFragment() {

    /**
     * Deadline value passed to DeadLineDialog and written to submitData.deliverDate; 0 means
     * unset, and fillDeadLine shows the unlimited label for any value that is not above 0.
     */
    var date: Long = 0
    /**
     * Selected region, whose parentCity acts as the province when allowNext builds the Region.
     * fillSubmitData sets it to a non-null City, falling back to a nationwide pair with ids 0.
     */
    var city: City? = null
    /**
     * Allowed bid count; 0 is shown as the unlimited label and is sent as 0.
     */
    var personalNum = 0
    /**
     * Host link that supplies the saved demand detail and the isDirectionalDemand flag, and
     * receives the finished DTO. When it is null, `== true` checks read as false and `!= true`
     * checks as true, so allowNext then writes the non-directional fields.
     */
    var callback: StepInterface? = null
    /**
     * publishMode of the saved base DTO, passed to CategoryConfigParse.parse so the category tags
     * are built for that mode.
     */
    var lastMode: Int? = null
    /**
     * Category id whose config is currently shown. It is set only after a non-null category-config
     * response and is cleared by clearData, which makes the next obtainCategoryConfig fetch again.
     */
    var lastCategoryId: Int? = null
    /**
     * Compared with `== true` everywhere, so null behaves like false.
     */
    var formNewPublicActivity: Boolean? = null

    /**
     * Current picks for the option dialogs. allowNext parses their itemId with Integer.parseInt,
     * so a non-empty id that is not numeric throws NumberFormatException.
     */
    var scope: EditTaskConfigItem? = EditTaskConfigItem()
    var zhaobiao: EditTaskConfigItem? = EditTaskConfigItem()
    /**
     * Keys are parsed into Int by allowNext for allowedContact. TreeMap orders them as strings, so
     * "10" comes before "2" in the resulting list.
     */
    var contact: TreeMap<String, EditTaskConfigItem> = TreeMap()
    var feedback: EditTaskConfigItem? = EditTaskConfigItem()
    var invoice: EditTaskConfigItem? = EditTaskConfigItem()

    /**
     * Chosen contact time slots, sorted and without duplicates. An empty set blocks allowNext
     * while the contact-time row is visible on a non-directional demand.
     */
    var timesSet = TreeSet<String>()
    /**
     * DTO this step edits: againShow replaces it with the saved one, clearData resets it, and
     * allowNext fills it before handing it on. fillEditTaskConfig and fillCategoryConfig read it
     * to preselect values.
     */
    var submitData = EditDetailDto()

    // 类目配置
    lateinit var category_config_layout: ResultEntity
    /**
     * Assigned in fillCategoryConfig's non-empty branch just before category_config_layout, which
     * is why allowNext reads the layout's items after checking only this field.
     */
    lateinit var categoryConfigData: EditDemandCategoryConfig
    /**
     * Option groups from the task-config response. Until the first non-empty response, getItemList
     * returns an empty list, so a dialog opened earlier has nothing to choose from.
     */
    lateinit var configDatas: List<EditTaskConfig>

    // 服务保障数据
    var guranteeList: List<EnsureLabelInfoItem>? = null
    var timeList: List<String>? = null
    /**
     * Set by getServiceInfo on a non-empty response. allowNext requires a choiceServiceInfo entry
     * with the same tagId for each item whose isMust is "1".
     */
    var fetchServiceInfoList: List<ServiceInfoTaskConfigResponse.ServiceInfoConfigItem>? = null

    // 选择的服务信息
    var choiceServiceInfo: ArrayList<PublishReqDTOX.ServiceInfoConfigItem>? = null
    /**
     * Rebuilt in allowNext from the guranteeList entries whose isCLicked is true; created in
     * initData, which runs from onViewCreated.
     */
    lateinit var choiceGuranteeTaskConfigItems: ArrayList<EnsureLabelInfoItem>

    /**
     * Reloads this step from the host's saved demand detail. The saved editDetailDto replaces
     * submitData only when present; the view is then refilled, and both configs are fetched for
     * the saved base category.
     */
    override fun againShow() {
        super.againShow()
        // 重新打开
        callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editDetailDto?.let {
            submitData = it
        }
        if (callback?.isDirectionalDemand == true && requireActivity() is PublicActivity) {
            (requireActivity() as PublicActivity).hideStep3Label()
        }
        // Must follow the submitData swap so the labels show the saved values. The fetches below
        // come after it because their responses read submitData.opportunityItems and
        // categoryConfigDto to preselect.
        fillSubmitData()

        val editBaseDto = callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto
        editBaseDto?.let {
            lastMode = it.publishMode
            val baseCategoryId = it.baseCategoryId
            // A null baseCategoryId becomes 0. When a layout for an earlier id is still shown,
            // obtainCategoryConfig skips the fetch for 0; otherwise it fetches with 0.
            obtainCategoryConfig(EditDemandCategoryConfigRequest(baseCategoryId ?: 0))
            getEditTaskConfig(baseCategoryId ?: 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is paired with the unregister in onDestroyView. EventBus rejects a second
        // register of the same subscriber, and MAIN-thread events arrive only while the view
        // exists for the requireView calls.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.activity_public_step_view_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus entry point, also called directly by againShow. It skips the fetch when the shown
     * config already matches: with lastCategoryId 12 and a live layout view, ids 12 or 0 return
     * early, while 15 fetches. A null lastCategoryId always fetches, even for 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategoryConfig(config: EditDemandCategoryConfigRequest) {
        val lastId = lastCategoryId
        if (lastId != null &&
            (lastId == config.categoryId || config.categoryId <= 0) &&
            this::category_config_layout.isInitialized && category_config_layout.view != null
        ) {
            return
        }
        getEditDemandCategoryConfig(config.categoryId)
    }

    /**
     * Wires click listeners for each option row and builds the horizontal business-category list.
     * It must run before the task-config response arrives, because fillEditTaskConfig resets the
     * adapter created here.
     */
    private fun initView() {
        if (formNewPublicActivity == true) {// 新任务发布时隐藏分隔线
            requireView().findViewById<View>(R.id.line_viewspace_two).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_viewspace_three).visibility = View.GONE
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_people_num).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            // The saved pick has its customeName set to null before it is handed to the dialog.
            zhaobiao?.customeName = null
            DetailDialog(
                requireActivity(),
                "允许投标名额",
                zhaobiao,
                getItemList("11"),
                { item ->
                    zhaobiao = item
                    // Non-digits are stripped from the item name before parsing, so "5人" gives "5"
                    // and then 5.
                    personalNum = ZbjStringUtils.parseInt(
                        Pattern.compile("[^0-9]").matcher(item.itemName).replaceAll("").trim()
                    )
                    fillPersonalNum(personalNum)
                }
            ).show()
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_area).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            // AreaDialog receives the current city so it can preselect it; the callback stores the
            // new pick and updates its label.
            AreaDialog(requireActivity(), city, { selected ->
                city = selected
                fillCity(selected)
            }).show()
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_scope).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            DetailDialog(
                requireActivity(),
                "选择规模",
                scope,
                getItemList("1"),
                { item ->
                    scope = item
                    fillScope(item)
                }
            ).show()
        }
        // 指定需求时隐藏截止时间
        if (callback?.isDirectionalDemand == true) {
            // Only the row is hidden; its click listener below is still attached.
            requireView().findViewById<RelativeLayout>(R.id.step_view_2_deadline).visibility = View.GONE
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_deadline).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            DeadLineDialog(
                requireActivity(),
                date,
                { selected ->
                    date = selected
                    fillDeadLine(selected)
                }
            ).show()
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_feedback).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            DetailDialog(
                requireActivity(),
                "反馈要求",
                feedback,
                getItemList("3"),
                { item ->
                    feedback = item
                    fillFeedback(item)
                }
            ).show()
        }
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_invoice).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            DetailDialog(
                requireActivity(),
                "开票要求",
                invoice,
                getItemList("4"),
                { item ->
                    invoice = item
                    fillinvoice(item)
                }
            ).show()
        }

        // 选择服务保障
        requireView().findViewById<RelativeLayout>(R.id.step_view_2_people_service1).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            // The dialog opens only after getGuranteeConfig has stored a non-empty list. The
            // dialog is given that same list object, and its OK handler reads isCLicked from it,
            // which is the state allowNext collects later.
            if (guranteeList != null && guranteeList?.size!! > 0) {
                GuranteeDialog(requireContext()).setDatas(guranteeList!!)
                    .setClickOKListener {
                        // Joins the ticked label names with a trailing comma that is cut at
                        // lastIndexOf, so A and B give "A,B," and then "A,B"; nothing ticked
                        // leaves the text empty.
                        val builder = StringBuilder()
                        guranteeList?.forEach { gurantee ->
                            if (gurantee.isCLicked == true) {
                                builder.append(gurantee.labelName + ",")
                            }
                        }
                        requireView().findViewById<TextView>(R.id.step_view_2_service3).text =
                            if (builder.isNotEmpty()) builder.substring(0, builder.lastIndexOf(",")) else ""
                    }
                    .show()
            }
        }

        // One checkbox per BusCategory. The checked state comes from membership of categoryId in
        // selectedBus, not from the CheckBox, so rebinding restores the right state after
        // recycling.
        adapter = object : BaseRecyclerAdapter<BusCategory>(context, mutableListOf()) {
            override fun getItemLayoutId(viewType: Int) =
                R.layout.activity_public_step_view_2_checkbox

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: BusCategory) {
                val title = holder.getView(R.id.title) as CheckBox
                title.text = item.opportName
                // A null categoryId maps to "", so all categories without an id share one
                // selection entry.
                title.isChecked = selectedBus.contains(item.categoryId ?: "")
                // The title text turns grey once any category is selected and goes back to dark
                // when none is.
                if (selectedBus.size > 0) {
                    requireView().findViewById<TextView>(R.id.step_view_2_bus_title).setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color._a1a1a1
                        )
                    )
                } else {
                    requireView().findViewById<TextView>(R.id.step_view_2_bus_title).setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color._333333
                        )
                    )
                }
                // The click has already toggled the CheckBox, so isChecked is the new state
                // mirrored into selectedBus.
                title.setOnClickListener {
                    if (title.isChecked) {
                        selectedBus.add(item.categoryId?:"")
                    } else {
                        selectedBus.remove(item.categoryId?:"")
                    }
                    // Posting defers the full rebind, which also updates the title colour, until
                    // the click has been handled.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }

                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.step_view_2_bus_recycler).run {
            layoutManager = LinearLayoutManager(this@PublicItemStepFragment2.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@PublicItemStepFragment2.adapter
        }
    }

    /**
     * A new view gets empty choice lists, so service picks made on an earlier view are dropped.
     * The task config is fetched here without a category id.
     */
    override fun initData() {
        choiceServiceInfo = ArrayList()
        choiceGuranteeTaskConfigItems = ArrayList()
        getEditTaskConfig()
    }

    /**
     * Resets the selections kept across steps. Container views are removed only if a category
     * layout was ever built, because a view container without one has nothing to remove.
     */
    override fun clearData() {
        selectedBus.clear()
        // Cleared so obtainCategoryConfig fetches again even for the same category id.
        lastCategoryId = null
        if (this::category_config_layout.isInitialized) {
            requireView().findViewById<LinearLayout>(R.id.step_view_2_category_container).removeAllViews()
        }
        submitData = EditDetailDto()
    }

    /**
     * Returns 1 to advance and 0 to stay, after a toast. It checks in order: contact time slots,
     * required category tags and required service items. Fields written to submitData before a
     * later check fails stay written. On success the DTO is passed to callback.submit4Step2.
     */
    override fun allowNext(): Int {
        //非指定需求 联系时间范围必选
        if (callback?.isDirectionalDemand == false
            && requireView().findViewById<RelativeLayout>(R.id.step_view_2_contact_time).visibility == View.VISIBLE
            && timesSet.size == 0
        ) {
            toast("请选择联系时间段")
            return 0
        }
        // Each category tag is checked by its type; types other than 1 to 4 are not validated.
        if (this::category_config_layout.isInitialized && category_config_layout.items.isNotEmpty()) {
            // forEach is inline, so `return 0` inside the lambda leaves allowNext itself.
            category_config_layout.items.forEach {
                when (it.type) {
                    // Types 1 and 2 fail when required and they have neither tag contents nor
                    // input text.
                    1, 2 -> {
                        if ((it.tagItem == null || it.tagItem?.tagContents == null || it.tagItem?.tagContents.isNullOrEmpty())
                            && it.isMust && TextUtils.isEmpty(it.tagItem?.inputText)
                        ) {
                            toast(it.errorTips)
                            return 0
                        }
                    }
                    // Type 3 fails when required and no selectColorId of 0 or more is set.
                    3 -> {
                        if ((it.tagItem == null || it.tagItem?.selectColorId == null || (it.tagItem?.selectColorId ?: -1) < 0)
                            && it.isMust
                        ) {
                            toast(it.errorTips)
                            return 0
                        }
                    }
                    // Type 4 fails when required and the input text is empty.
                    4 -> {
                        if ((it.tagItem == null || TextUtils.isEmpty(it.tagItem?.inputText))
                            && it.isMust
                        ) {
                            toast(it.errorTips)
                            return 0
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Only tags that have a tagItem are kept; they are serialised to JSON and URL-encoded into
        // categoryConfigDto, which fillCategoryConfig decodes later to prefill the same form.
        if (this::categoryConfigData.isInitialized && category_config_layout.items.isNotEmpty()) {
            val params = EditDemandCategoryConfig()
            params.categoryId = categoryConfigData.categoryId
            params.categoryName = categoryConfigData.categoryName
            params.tagItems =
                category_config_layout.items.filter { it.tagItem != null }.map { it.tagItem!! }.toMutableList()
            submitData.categoryConfigDto = URLEncoder.encode(JsonHelper.toJson(params))
        }
        // 指定需求时 不填写以下字段
        if (callback?.isDirectionalDemand != true) {
            // 0 means no limit on the number of bids.
            submitData.allowedBidNum = if (personalNum == 0) 0 else personalNum
            // Without a picked city both names fall back to the nationwide label and provinceId to
            // 0, while cityId can stay null.
            submitData.region = Region(
                provinceId = city?.parentCity?.cityId ?: 0,
                provinceName = city?.parentCity?.cityName ?: "全国",
                cityId = city?.cityId,
                cityName = city?.cityName ?: "全国"
            )
            // An empty itemId sends 0.
            submitData.sellerScale =
                if (TextUtils.isEmpty(scope?.itemId)) 0 else scope?.itemId?.let { Integer.parseInt(it) }
            // The map keys are parsed as ints in TreeMap order.
            submitData.allowedContact = contact.keys.map { Integer.parseInt(it) }
            submitData.contactTimeCustoms =
                if (timesSet.isNotEmpty()) timesSet.toList() else ArrayList()
        }
        // The deadline is written only for non-directional demands; the invoice and feedback
        // fields below are written for both kinds.
        if (callback?.isDirectionalDemand != true) {
            submitData.deliverDate = date
        }
        submitData.openBillRequirement =
            if (TextUtils.isEmpty(invoice?.itemId)) 0 else invoice?.itemId?.let { Integer.parseInt(it) }
        submitData.reactionTimeRequirement =
            if (TextUtils.isEmpty(feedback?.itemId)) 0 else feedback?.itemId?.let { Integer.parseInt(it) }
        // Only categories that are both selected and present in selectBusMap are sent. An id
        // restored from saved opportunityItems that is missing from the latest busCategoryList is
        // dropped.
        submitData.opportunityItems = selectBusMap.filter { selectedBus.contains(it.key) }.map { it.value }.toMutableList()
        // 判断service 信息
        if (submitData.opportunityItems == null) {
            submitData.opportunityItems = mutableListOf()
        }
        // serviceRequirements is assigned only when at least one service choice exists.
        if (choiceServiceInfo != null && choiceServiceInfo!!.size > 0) {
            submitData.serviceRequirements = choiceServiceInfo
        }
        // Every missing required item shows its own toast; the return happens after the loop so
        // all of them are checked.
        var isNeed = false
        if (fetchServiceInfoList != null) {
            for (fetchitem in fetchServiceInfoList!!) {
                // A required item counts as answered once any choice shares its tagId, whatever
                // value it holds.
                if (fetchitem.isMust == "1") {
                    var hasFound = false
                    if (choiceServiceInfo != null) {
                        for (choiceitem in choiceServiceInfo!!) {
                            if (choiceitem.tagId == fetchitem.tagId) {
                                hasFound = true
                            }
                        }
                    }

                    if (!hasFound) {
                        isNeed = true
                        // Optional choice type "5" is the numeric entry row built in
                        // fillServiceInfo, so its message asks the user to fill in a value rather
                        // than choose one.
                        if (fetchitem.optionChoiceType == "5") {
                            toast("请填写${fetchitem.tagName}")
                        } else {
                            toast("请选择${fetchitem.tagName}")
                        }
                    }
                }
            }
        }
        if (isNeed) {
            return 0
        }
        // 判断保障服务信息
        choiceGuranteeTaskConfigItems.clear()
        // Collects ticked guarantees from the list that the guarantee dialog and
        // fillEnsureLabelList mark.
        if (guranteeList != null) {
            for (guranteeItem in guranteeList!!) {
                if (guranteeItem.isCLicked == true) {
                    choiceGuranteeTaskConfigItems.add(guranteeItem)
                }
            }
        }
        // ensureLabelList is assigned only when at least one label is ticked.
        if (choiceGuranteeTaskConfigItems.size > 0) {
            submitData.ensureLabelList = choiceGuranteeTaskConfigItems
        }
        // Called only after every check has passed.
        callback?.submit4Step2(submitData)
        return 1
    }

    /**
     * Created in initView; null before it runs, hence the safe calls.
     */
    var adapter: BaseRecyclerAdapter<BusCategory>? = null
    /**
     * Checked business-category ids, seeded from the saved opportunityItems in fillEditTaskConfig
     * and toggled by the checkboxes.
     */
    var selectedBus = HashSet<String>()
    /**
     * Maps a categoryId to its BusCategory from the task-config response; allowNext uses it to
     * turn selected ids back into objects.
     */
    var selectBusMap = HashMap<String, BusCategory>()

    /**
     * Copies submitData into the selection fields and their labels, using defaults for null
     * values. For directional demands it also switches panels and restores the service rows and
     * guarantee text.
     */
    private fun fillSubmitData() {
        // When no allowedBidNum is saved, the type "11" items marked defaultSelect "1" are scanned
        // and the last match's digits are used. With no match, or with no config loaded yet,
        // personalNum keeps its previous value.
        personalNum = submitData.allowedBidNum ?: let {
            for (item in getItemList("11")) {
                if (!TextUtils.isEmpty(item.defaultSelect) && item.defaultSelect == "1") {
                    val p = Pattern.compile("[^0-9]")
                    val m = p.matcher(item.itemName)
                    val result = m.replaceAll("")
                    personalNum = ZbjStringUtils.parseInt(result.trim())
                }
            }
            personalNum
        }
        fillPersonalNum(personalNum)
        // The saved Region becomes a City at level 1 with a level 0 parent for the province. No
        // saved region gives the nationwide pair with ids 0 and the nationwide name.
        city = submitData.region?.let {
            City().apply {
                this.level = 1
                this.cityId = it.cityId
                this.cityName = it.cityName
                this.parentCity = City().apply {
                    this.level = 0
                    this.cityId = it.provinceId
                    this.cityName = it.provinceName
                }
            }
        } ?: City().apply {
            this.level = 1
            this.cityId = 0
            this.cityName = "全国"
            this.parentCity = City().apply {
                this.level = 0
                this.cityId = 0
                this.cityName = "全国"
            }
        }
        // city is non-null here after the elvis fallback above.
        city?.let {
            fillCity(it)
        }
        // Codes 2 and 1 get their own labels, and any other saved value gets the unrestricted
        // label. A null code becomes item id "0".
        scope =
            submitData.sellerScale?.let {
                EditTaskConfigItem().apply {
                    this.itemId = submitData.sellerScale.toString()
                    this.itemName =
                        if (submitData.sellerScale == 2) "企业" else if (submitData.sellerScale == 1) "个人" else "不限"
                }
            } ?: EditTaskConfigItem().apply {
                this.itemId = "0"
                this.itemName = "不限"
            }
        scope?.let { fillScope(it) }
        // A null deadline becomes 0, which fillDeadLine shows as unlimited.
        date = submitData.deliverDate ?: 0
        fillDeadLine(date)
        // Same scheme as scope: 1 and 2 have labels, other codes and null get the no-requirement
        // label.
        feedback =
            submitData.reactionTimeRequirement?.let {
                EditTaskConfigItem().apply {
                    this.itemId = submitData.reactionTimeRequirement.toString()
                    this.itemName =
                        if (submitData.reactionTimeRequirement == 1) "不需要定期反馈" else if (submitData.reactionTimeRequirement == 2) "需要定期反馈" else "无要求"
                }
            } ?: EditTaskConfigItem().apply {
                this.itemId = "0"
                this.itemName = "无要求"
            }
        feedback?.let { fillFeedback(it) }
        // Same scheme for the invoice code.
        invoice =
            submitData.openBillRequirement?.let {
                EditTaskConfigItem().apply {
                    this.itemId = submitData.openBillRequirement.toString()
                    this.itemName =
                        if (submitData.openBillRequirement == 1) "增值税专票" else if (submitData.openBillRequirement == 2) "普通电子发票" else "无要求"
                }
            } ?: EditTaskConfigItem().apply {
                this.itemId = "0"
                this.itemName = "无要求"
            }
        invoice?.let { fillinvoice(it) }
        // Directional demands hide the common detail panel and both service containers and show
        // the payment requirements panel.
        if (callback?.isDirectionalDemand == true) {
            requireView().findViewById<LinearLayout>(R.id.step_view_2_directional_panel).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_requirements_pay).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_service_requirement_container).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_service_guarantee_container).visibility =
                View.GONE
            // When the host flag fromDetail is set, saved service rows and guarantee labels are
            // not restored here.
            if (!PublicActivity.Companion.fromDetail) {
                // 服务信息、服务保障
                // 填充服务信息
                if (submitData?.serviceRequirements != null && submitData?.serviceRequirements?.size!! > 0) {
                    // Rows are built only if getServiceInfo has already stored
                    // fetchServiceInfoList.
                    fillServiceRequirementList()
                }
                // 填充服务保障
                if (submitData?.ensureLabelList != null && submitData?.ensureLabelList?.size!! > 0) {
                    // Labels are ticked in guranteeList only if getGuranteeConfig has already
                    // stored it; the summary text is set either way.
                    fillEnsureLabelList()
                }
            }

        }
    }

    /**
     * 0 shows the unlimited label; any other value shows the count with the person suffix, e.g. 5
     * gives "5人".
     */
    fun fillPersonalNum(personalNum: Int) {
        if (personalNum == 0) {
            requireView().findViewById<TextView>(R.id.step_view_2_people_num_text).text = "不限"
        } else {
            requireView().findViewById<TextView>(R.id.step_view_2_people_num_text).text =
                personalNum.toString() + "人"
        }
    }

    fun fillCity(city: City) {
        requireView().findViewById<TextView>(R.id.step_view_2_area_text).text = city.cityName
    }

    fun fillScope(scope: EditTaskConfigItem) {
        requireView().findViewById<TextView>(R.id.step_view_2_scope_text).text = scope.itemName
    }

    /**
     * Only positive values are formatted with DateUtils.formatDate.
     */
    fun fillDeadLine(date: Long) {
        if (date > 0) {
            requireView().findViewById<TextView>(R.id.step_view_2_deadline_text).text =
                DateUtils.getTimeString(date, DateUtils.formatDate)
        } else {
            requireView().findViewById<TextView>(R.id.step_view_2_deadline_text).text = "不限"
        }
    }

    fun fillFeedback(feedback: EditTaskConfigItem) {
        requireView().findViewById<TextView>(R.id.step_view_2_feedback_text).text = feedback.itemName
    }

    fun fillinvoice(invoice: EditTaskConfigItem) {
        requireView().findViewById<TextView>(R.id.step_view_2_invoice_text).text = invoice.itemName
    }

    /**
     * No category id is sent when called from initData; againShow passes the saved base category.
     * A response whose data or list is null or empty is ignored, so earlier config stays.
     */
    private fun getEditTaskConfig(categoryId: Int?  = null) {
        Tina.build()
            .call(EditTaskConfigRequest(categoryId))
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                override fun onSuccess(response: EditTaskConfigResponse) {
                    val resp = response.data
                    val configListData = resp?.list
                    if (resp != null && configListData != null && configListData.isNotEmpty()) {
                        fillEditTaskConfig(resp)
                    }
                }

                // The error toast is shown only when there is a message and the fragment still has
                // a context.
                override fun onFail(exception: TinaException) {
                    if (!TextUtils.isEmpty(exception.errorMsg) && context != null) {
                        ZbjToast.show(context!!, exception.errorMsg)
                    }
                }
            })
            .request()
    }

    /**
     * Fetches service requirement items. On a non-empty response it shows the container, stores
     * the list, runs callBackSuccess, and builds rows only when isInit is true. Empty data or
     * failure hides the container without clearing a list stored earlier.
     */
    fun getServiceInfo(categoryId: Int?  = null,
                       callBackSuccess: () -> Unit = {},
    isInit: Boolean = true) {
        Tina.build()
            .call(ServiceInfoTaskConfigRequest(categoryId))
            .callBack(object : TinaSingleCallBack<ServiceInfoTaskConfigResponse> {
                override fun onSuccess(response: ServiceInfoTaskConfigResponse) {
                    // The response can arrive after the view is destroyed; the guard keeps
                    // requireView from throwing.
                    if (this@PublicItemStepFragment2.view == null) return
                    val resp = response.data
                    if (resp != null && resp.size > 0) {
                        requireView().findViewById<LinearLayout>(R.id.ll_service_requirement_container).visibility =
                            View.VISIBLE
                        fetchServiceInfoList = resp
                        // Runs after fetchServiceInfoList is stored, so the callback can call
                        // fillServiceRequirementList.
                        callBackSuccess()
                        if (isInit) {
                            fillServiceInfo(resp)
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_service_requirement_container).visibility =
                            View.GONE
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (this@PublicItemStepFragment2.view == null) return
                    requireView().findViewById<LinearLayout>(R.id.ll_service_requirement_container).visibility =
                        View.GONE
                }
            })
            .request()
    }

    /**
     * Fetches the guarantee labels for up to three category levels. A non-empty response is stored
     * in guranteeList and shows the container before callBackSuccess runs; empty data or failure
     * hides the container.
     */
    fun getGuranteeConfig(categoryId1: Int?  = null, categoryId2: Int?  = null, categoryId3: Int?  = null,
                          callBackSuccess: () -> Unit = {},
                          isInit: Boolean = true) {
        Tina.build()
            .call(GuranteeTaskConfigRequest().apply {
                // The cast requires the host activity to be a PublicActivity.
                serviceUserId = (requireActivity() as PublicActivity).userId.toString()
                category1id = categoryId1
                category2id = categoryId2
                category3id = categoryId3
                // Uses the saved price, else priceMax, else 0.
                budgetAmount = callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.price ?: callback?.obtainDemandDetail()?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.priceMax ?: BigDecimal("0")
            })
            .callBack(object : TinaSingleCallBack<GuranteeTaskConfigResponse> {
                // The same view guard as getServiceInfo protects against late responses.
                override fun onSuccess(response: GuranteeTaskConfigResponse) {
                    if (this@PublicItemStepFragment2.view == null) return
                    val resp = response.data
                    if (resp != null && resp.size > 0) {
                        guranteeList = resp
                        requireView().findViewById<LinearLayout>(R.id.ll_service_guarantee_container).visibility =
                            View.VISIBLE
                        callBackSuccess()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_service_guarantee_container).visibility =
                            View.GONE
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (this@PublicItemStepFragment2.view == null) return
                    requireView().findViewById<LinearLayout>(R.id.ll_service_guarantee_container).visibility =
                        View.GONE
                }
            })
            .request()
    }

    /**
     * Applies a non-empty task-config response: it stores the option groups and shows or hides the
     * business-category panel, along with its divider and panel background.
     */
    private fun fillEditTaskConfig(resp: EditTaskConfigResponse.EditTaskConfigDataList) {
        // Saved before the busCategoryList branch so dialogs can use the options even when there
        // are no categories.
        configDatas = resp.list ?: emptyList()
        if (resp.busCategoryList != null && resp.busCategoryList!!.isNotEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.step_view_2_bus_panel)?.visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.step_view_2_bus_title).text =
                resp.busCategoryList?.let { categories ->
                    for (it in categories) {
                        // Entries are added without clearing earlier ones; null ids are keyed as
                        // "".
                        selectBusMap[it.categoryId ?: ""] = it
                    }
                    // The panel title is the editProblem of the last category, or empty.
                    categories.lastOrNull()?.editProblem
                } ?: ""
            val categories = submitData.opportunityItems
            if (categories != null && categories.isNotEmpty()) {
                // Saved opportunityItems are marked checked before the adapter rebinds, so they
                // show as ticked.
                selectedBus.addAll(categories.map { it.categoryId ?: "" }.toHashSet())
            }
            // reset gives the adapter the new list.
            adapter?.reset(resp.busCategoryList)
            requireView().findViewById<LinearLayout>(R.id.step_view_2_directional_panel)?.setBackgroundResource(com.kwad.sdk.R.color.white)
            requireView().findViewById<View>(R.id.line_spaceview_one)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.step_view_2_bus_panel)?.visibility =
                View.GONE
            // With no categories on offer, saved business categories are cleared from submitData.
            submitData.opportunityItems = mutableListOf()
            adapter?.reset(null)
            if (formNewPublicActivity == true) {
                requireView().findViewById<LinearLayout>(R.id.step_view_2_directional_panel)?.setBackgroundResource(com.kwad.sdk.R.color.white)
            } else {
                requireView().findViewById<LinearLayout>(R.id.step_view_2_directional_panel)?.setBackgroundResource(R.drawable.bg_public_1)
            }
            requireView().findViewById<View>(R.id.line_spaceview_one)?.visibility =
                View.GONE
        }
    }

    // type 1规模 3反馈 4开票 11投标名额
    private fun getItemList(type: String): List<EditTaskConfigItem> {
        // Returns the items of the first group whose type matches, or an empty list while
        // configDatas is not loaded or nothing matches.
        if (this::configDatas.isInitialized) {
            for (item in configDatas) {
                if (item.type == type) {
                    return item.items ?: emptyList()
                }
            }
        }
        return emptyList()
    }

    /**
     * Returns the mainTitle of the first group of that type, or null while configDatas is not
     * loaded or nothing matches.
     */
    private fun getItemtitle(type: String): String? {
        if (this::configDatas.isInitialized) {
            for (item in configDatas) {
                if (item.type == type) {
                    return item.mainTitle
                }
            }
        }
        return null
    }

    /**
     * Failures toast through context, which ZbjToast skips once the fragment is detached.
     */
    private fun getEditDemandCategoryConfig(categoryId: Int) {
        // Fetches the category tag config; a null data field leaves the current layout and
        // lastCategoryId untouched.
        Tina.build()
            .call(EditDemandCategoryConfigRequest(categoryId))
            .callBack(object : TinaSingleCallBack<EditDemandCategoryConfigResponse> {
                override fun onSuccess(response: EditDemandCategoryConfigResponse) {
                    val resp = response.data
                    // fillCategoryConfig runs before lastCategoryId is updated, so it compares
                    // resp.categoryId with the id shown until now.
                    if (resp != null) {
                        fillCategoryConfig(resp)
                        // Recorded even when the response had no tags, so obtainCategoryConfig's
                        // skip rule then depends on the layout view, which is null in that case.
                        lastCategoryId = categoryId
                    }
                }

                override fun onFail(exception: TinaException) {
                    ZbjToast.show(context, exception.errorMsg)
                }
            })
            .request()
    }

    private fun fillCategoryConfig(resp: EditDemandCategoryConfig) {
        // A response with no tags empties the layout's view and items in place, so allowNext then
        // finds no tags to validate or serialise.
        if (resp.tagItems == null || resp.tagItems!!.isEmpty()) {
            if (this::category_config_layout.isInitialized) {
                category_config_layout.view = null
                category_config_layout.items = ArrayList()
            }
            requireView().findViewById<LinearLayout>(R.id.step_view_2_category_container).removeAllViews()
        } else {
            categoryConfigData = resp
            // A non-empty categoryConfigDto is URL-decoded and parsed as JSON, the reverse of what
            // allowNext writes. A parse failure shows a toast and continues with no prefill.
            val value = try {
                if (TextUtils.isEmpty(submitData.categoryConfigDto))
                    null
                else
                    ZbjJSONHelper.jsonToObject(
                        URLDecoder.decode(submitData.categoryConfigDto),
                        EditDemandCategoryConfig::class.java
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                toast("解析上一次类目配置异常")
                null
            }
            // Builds the tag views and items from the config, the saved values and lastMode.
            val temp = CategoryConfigParse.parse(requireActivity(), resp, value, lastMode, null)
            // Old tag views are removed only when a layout exists and the category id changed.
            if (this::category_config_layout.isInitialized && lastCategoryId != resp.categoryId) {
                requireView().findViewById<LinearLayout>(R.id.step_view_2_category_container).removeAllViews()
            }
            category_config_layout = temp
            // The layout's view can be null, in which case nothing is added.
            category_config_layout.view?.let {
                requireView().findViewById<LinearLayout>(R.id.step_view_2_category_container).addView(it)
            }
        }
    }

    /**
     * Step titles and button texts. The new-publish flag is checked first, so it wins over the
     * directional-demand variant.
     */
    override fun getStepEntity(): StepEntity {
        if (formNewPublicActivity == true) {
            return StepEntity(
                "详细信息",
                "完善详细信息",
                "便于服务商提前了解你的要求，为你提供报价方案",
                "下一步，确认任务",
                "信息越完善服务商接单越积极",
                "上一步"
            )
        }
        // Only directional demands name the next and previous steps on their buttons.
        return if (callback?.isDirectionalDemand == true) {
            StepEntity(
                "详细信息",
                "完善详细信息",
                "便于服务商提前了解你的要求，为你提供报价方案",
                "下一步，服务保障",
                "信息越完善服务商接单越积极",
                "上一步，基本信息"
            )
        } else {
            StepEntity(
                "详细信息",
                "完善详细信息",
                "便于服务商提前了解你的要求，为你提供报价方案",
                "下一步",
                "信息越完善服务商接单越积极",
                "上一步"
            )
        }
    }
    // 填充service信息
    fun fillServiceInfo(data: List<ServiceInfoTaskConfigResponse.ServiceInfoConfigItem>) {
        // The container is cleared first so repeated calls replace the rows instead of stacking
        // them.
        requireView().findViewById<LinearLayout>(R.id.step_view_2_service_container).removeAllViews()
        for (item in data) {
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_publish_demand_step_2_serviceinfo, null)
            val ll_type1: RelativeLayout = itemView.findViewById(R.id.ll_type1)
            val ll_type2: LinearLayout = itemView.findViewById(R.id.ll_type2)
            val need: CheckedTextView = itemView.findViewById(R.id.tv_need)
            val unneed: CheckedTextView = itemView.findViewById(R.id.tv_not_need)
            val count: TextView = itemView.findViewById(R.id.step_view_2_count)
            when (item.optionChoiceType) {
                "5" -> { //数字
                    // Numeric row: shows tagName and, when a value is set, the value followed by
                    // its unit.
                    ll_type1.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_lable_service1).text = item.tagName
                    if (item.optionValue != null) {
                        count.text = item.optionValue + item.unit
                    }
                }
                "1" -> { //需要与不需要
                    // Two-choice row: the labels come from the first two tagOptions, with defaults
                    // when they are absent.
                    ll_type2.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_lable_service2).text = item.tagName
                    need.text = item.tagOptions?.get(0)?.optionName ?: "需要"
                    unneed.text = item.tagOptions?.get(1)?.optionName ?: "不需要"
                    if (item.optionValue != null) {
                        // "1" ticks the first option and any other non-null value ticks the
                        // second; null leaves the checked state as inflated.
                        if (item.optionValue == "1") {
                            need.isChecked = true
                            unneed.isChecked = false
                        } else {
                            need.isChecked = false
                            unneed.isChecked = true
                        }
                    }

                }
            }
            // The listener is attached on every row, including rows where ll_type1 stays hidden. A
            // confirmed value replaces any earlier choice with the same tagId, so each tag keeps
            // at most one entry.
            ll_type1.setOnClickListener {
                ComparePriceDialog(
                    requireContext(),
                    { value ->
                        item.optionValue = value
                        count.text = value + item.unit
                        choiceServiceInfo?.removeAll { it.tagId == item.tagId }
                        val requirement = PublishReqDTOX.ServiceInfoConfigItem()
                        requirement.tagId = item.tagId
                        requirement.optionChoiceType = item.optionChoiceType
                        requirement.tagName = item.tagName
                        requirement.unit = item.unit
                        requirement.optionValue = value
                        requirement.tagSysType = item.tagSysType
                        requirement.tagSysTypeDes = item.tagSysTypeDes
                        choiceServiceInfo?.add(requirement)
                    }
                ).show()
            }
            // Behaves like a radio button that can be cleared. Ticking first removes any entry for
            // this tagId, then adds one holding option 0's key (default "1"). Tapping again
            // unticks it and removes the entry, so a required item counts as unanswered in
            // allowNext again.
            need.setOnClickListener {
                if (!need.isChecked) {
                    need.isChecked = true
                    unneed.isChecked = false
                    var hasFound = -1
                    choiceServiceInfo?.forEachIndexed { index, it ->
                        if (it.tagId!! == item.tagId) {
                            hasFound = index
                        }
                    }
                    if (hasFound >= 0 && choiceServiceInfo?.get(hasFound) != null) {
                        choiceServiceInfo?.removeAt(hasFound)
                    }
                    val requirement = PublishReqDTOX.ServiceInfoConfigItem()
                    requirement.tagId = item.tagId
                    requirement.optionChoiceType = item.optionChoiceType
                    requirement.tagName = item.tagName
                    requirement.unit = item.unit
                    // optionKey and optionValue both take the option's key, matching the "1" check
                    // used when rows are rebuilt.
                    requirement.optionKey = item.tagOptions?.get(0)?.optionKey ?: "1"
                    requirement.optionValue = item.tagOptions?.get(0)?.optionKey ?: "1"
                    requirement.optionName = item.tagOptions?.get(0)?.optionName ?: "需要"
                    requirement.tagSysType = item.tagSysType
                    requirement.tagSysTypeDes = item.tagSysTypeDes
                    choiceServiceInfo?.add(requirement)
                } else {
                    need.isChecked = false
                    var hasFound: PublishReqDTOX.ServiceInfoConfigItem? = null
                    choiceServiceInfo?.forEach {
                        if (it.tagId!! == item.tagId) {
                            hasFound = it
                        }
                    }
                    if (hasFound != null) {
                        choiceServiceInfo?.remove(hasFound)
                    }
                }
            }
            // Mirror of the first option using tagOptions index 1, with key default "0" and the
            // default not-needed label.
            unneed.setOnClickListener {
                if (!unneed.isChecked) {
                    unneed.isChecked = true
                    need.isChecked = false
                    var hasFound = -1
                    choiceServiceInfo?.forEachIndexed { index, it ->
                        if (it.tagId!! == item.tagId) {
                            hasFound = index
                        }
                    }
                    if (hasFound >= 0 && choiceServiceInfo?.get(hasFound) != null) {
                        choiceServiceInfo?.removeAt(hasFound)
                    }
                    val requirement = PublishReqDTOX.ServiceInfoConfigItem()
                    requirement.tagId = item.tagId
                    requirement.optionChoiceType = item.optionChoiceType
                    requirement.tagName = item.tagName
                    requirement.unit = item.unit
                    requirement.optionKey = item.tagOptions?.get(1)?.optionKey ?: "0"
                    requirement.optionValue = item.tagOptions?.get(1)?.optionKey ?: "0"
                    requirement.optionName = item.tagOptions?.get(1)?.optionName ?: "不需要"
                    requirement.tagSysType = item.tagSysType
                    requirement.tagSysTypeDes = item.tagSysTypeDes
                    choiceServiceInfo?.add(requirement)
                } else {
                    unneed.isChecked = false
                    var hasFound: PublishReqDTOX.ServiceInfoConfigItem? = null
                    choiceServiceInfo?.forEach {
                        if (it.tagId!! == item.tagId) {
                            hasFound = it
                        }
                    }
                    if (hasFound != null) {
                        choiceServiceInfo?.remove(hasFound)
                    }
                }
            }
            requireView().findViewById<LinearLayout>(R.id.step_view_2_service_container).addView(itemView)
        }
    }

    /**
     * While getServiceInfo has set no fetchServiceInfoList, no rows are built. Saved optionValues
     * are copied onto the fetched items so fillServiceInfo shows them ticked.
     */
    fun fillServiceRequirementList() {
        // Copies saved values onto the fetched items before the rows are built.
        if (fetchServiceInfoList != null) {
            for (fetchitem in fetchServiceInfoList!!) {
                submitData.serviceRequirements?.forEach {
                    if (fetchitem.tagId == it.tagId) {
                        fetchitem.optionValue = it.optionValue
                    }
                }
            }
        }
        // An empty choiceServiceInfo takes the saved list through an `as` cast, which does not
        // copy. Later picks therefore change submitData.serviceRequirements directly.
        if (choiceServiceInfo != null) {
            if (choiceServiceInfo!!.size == 0) {
                choiceServiceInfo =
                    submitData.serviceRequirements as ArrayList<PublishReqDTOX.ServiceInfoConfigItem>?
            }
        }

        // Builds the rows only when items have been fetched.
        val list = fetchServiceInfoList
        if (list != null && list.size > 0) {
            fillServiceInfo(list)
        }
    }

    /**
     * Restores the guarantee summary from submitData.ensureLabelList and ticks the matching
     * entries in guranteeList so the dialog and allowNext see them.
     */
    fun fillEnsureLabelList() {
        val builder = StringBuilder()
        submitData.ensureLabelList?.let {
            for (item in it) {
                builder.append(item.labelName + ",")
                if (guranteeList != null) {
                    for (item2 in guranteeList!!) {
                        if (item.labelId == item2.labelId) {
                            // Matching is by labelId; saved labels that are missing from
                            // guranteeList only appear in the text.
                            item2.isCLicked = true
                        }
                    }
                }
            }
        }
        // The trailing comma is cut as in the dialog's OK handler: "A,B," becomes "A,B".
        if (builder.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.step_view_2_service3)
                .setText(builder.toString().substring(0, builder.lastIndexOf(",")))
        } else {
            requireView().findViewById<TextView>(R.id.step_view_2_service3).setText("")
        }
    }
}
