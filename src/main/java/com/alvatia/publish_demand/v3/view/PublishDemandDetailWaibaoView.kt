/*
 * Backs one detail step of a demand-publishing form: the user picks a participant count, area,
 * scale, deadline, feedback and invoice option through dialogs, ticks business categories, and
 * fills in a category-specific form built from a server response. The host sets
 * currentPublishMode, submitData and submitDetailDto, then calls fillHaveData to show saved values
 * and againShow to show or hide mode-dependent rows and refetch the configs. Two Tina requests
 * feed the view: the category config builds the dynamic form through CategoryConfigParse, and the
 * task config supplies the dialog option lists and the business-category list. Picks live in this
 * view's fields until allowNext validates the dynamic form and copies everything into
 * submitDetailDto.
 */
package com.alvatia.publish_demand.v3.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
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
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.dialog.DeadLineDialog
import com.alvatia.bundle_public.dialog.DetailDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.EditDemandCategoryConfigRequest
import com.alvatia.bundle_public.model.EditDemandCategoryConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.utils.CategoryConfigParse
import com.alvatia.utils.DateUtils
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.regex.Pattern

/**
 * The selection fields below hold the user's choices between dialogs; none of them reach
 * submitDetailDto until allowNext succeeds.
 */
class PublishDemandDetailWaibaoView : LinearLayout {
    /**
     * Set only by fillEditTaskConfig; getItemList checks isInitialized, so a dialog opened before
     * the task-config response arrives gets an empty option list.
     */
    lateinit var configDatas: List<EditTaskConfigResponse.EditTaskConfig>
    /**
     * Assigned only when a category-config response has tag items; allowNext copies its categoryId
     * and categoryName into the saved form.
     */
    lateinit var categoryConfigData: EditDemandCategoryConfigResponse.EditDemandCategoryConfig
    /**
     * 2 hides four rows in againShow; only 1 restores and writes participant count, region,
     * deadline and feedback. Any other value leaves those rows visible but neither filled nor
     * saved.
     */
    var currentPublishMode: Int? = null
    /**
     * Read only in againShow, to find the category id currently saved in the request.
     */
    var submitData: PublishReqDTOX? = null
    /**
     * Source of saved values for fillHaveData, fillCategoryConfig and fillEditTaskConfig, and
     * target of allowNext; every access is null-safe, so with null nothing is read or written.
     */
    var submitDetailDto: PublishReqDTOX.EditDetailDto? = null



    var city: CityResponse.City? = null
    /**
     * Milliseconds value from DeadLineDialog; 0 or less is shown as 不限.
     */
    var completeDate = 0L
    /**
     * 0 means no limit; fillPersonalNum shows it as 不限.
     */
    var personalNum = 0
    /**
     * The three selections after this one also start as empty items, so each dialog receives a
     * non-null current choice; an empty itemId is saved as 0 by allowNext.
     */
    var scope: EditTaskConfigResponse.EditTaskConfigItem? = EditTaskConfigResponse.EditTaskConfigItem()
    var zhaobiao: EditTaskConfigResponse.EditTaskConfigItem? = EditTaskConfigResponse.EditTaskConfigItem()
    var invoice: EditTaskConfigResponse.EditTaskConfigItem? = EditTaskConfigResponse.EditTaskConfigItem()
    var feedback: EditTaskConfigResponse.EditTaskConfigItem? = EditTaskConfigResponse.EditTaskConfigItem()
    /**
     * Category ids the user has ticked; a null id is stored as an empty string.
     */
    var selectedBus = HashSet<String>()
    /**
     * Maps categoryId to its category from the latest task config; rebuilt on each
     * fillEditTaskConfig, with a later duplicate id replacing an earlier one.
     */
    var selectBusMap = HashMap<String, PublishReqDTOX.BusCategory>()
    /** Category last requested from againShow. */
    var baseCategoryId: Int? = null
    /**
     * The parsed dynamic form (its view and its items); allowNext guards it with isInitialized.
     */
    lateinit var category_config_layout: CategoryConfigParse.ResultEntity
    var adapter: BaseRecyclerAdapter<PublishReqDTOX.BusCategory>? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Inflation must come first, because setListener and initCatedoryUI look up the inflated child
     * views by id.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.publish_demand_detail_waibao, this)
        this.setListener()
        initCatedoryUI()
    }

    //设置再次重试的数据
    fun againShow() {
        // Mode 2 hides the participant, area, deadline and feedback rows; scope and invoice stay
        // visible in every mode.
        if (currentPublishMode != 2) {
            findViewById<RelativeLayout>(R.id.step_view_2_people_num).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.step_view_2_area).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.step_view_2_deadline).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.step_view_2_feedback).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.step_view_2_people_num).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_view_2_area).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_view_2_deadline).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_view_2_feedback).visibility = View.GONE
        }
        //如果本次有编辑过类目，切换了class，重新请求配置
        val lastCategoryId = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
        // Both configs are refetched only when the saved category differs from the one last
        // requested. baseCategoryId is updated as soon as the async requests start, not when they
        // succeed.
        if (baseCategoryId != lastCategoryId) {
            // getEditDemandCategoryConfig sends nothing for a null id, while the task config is
            // still requested with 0 in that case.
            getEditDemandCategoryConfig(lastCategoryId)
            getEditTaskConfig(lastCategoryId ?: 0)
            baseCategoryId = lastCategoryId
        }
    }


    fun setListener() {
        findViewById<RelativeLayout>(R.id.step_view_2_people_num).setOnClickListener {
            // Each row's listener uses isFastClick to drop repeated taps before opening its
            // dialog.
            if (!CommonUtils.isFastClick()) {
                // The custom text on the current pick is cleared before it is handed to the
                // dialog.
                zhaobiao?.customeName = null
                // Options come from the task-config entry of type "11"; the callback receives the
                // chosen item.
                DetailDialog(context, "允许服务商参与数量", zhaobiao, getItemList("11")) {
                    zhaobiao = it
                    // "-1" marks a custom entry, parsed from customeName (null counts as "0"); "0"
                    // means no limit; otherwise the digits are pulled from the label, e.g. "5人" →
                    // "5" → 5.
                    if (it.itemId == "-1") {
                        personalNum = ZbjStringUtils.parseInt(it.customeName ?: "0")
                    } else if (it.itemId == "0") {
                        personalNum = 0
                    } else {
                        val conversionString: String =
                            Pattern.compile("[^0-9]").matcher(it.itemName).replaceAll("")
                        personalNum = ZbjStringUtils.parseInt(conversionString.trim())
                    }
                    fillPersonalNum(personalNum)
                }.show()
            }
        }

        findViewById<RelativeLayout>(R.id.step_view_2_area).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The dialog opens on the current city and returns the new pick, which is stored
                // and shown.
                AreaDialog(context, city) {
                    city = it
                    fillCity(it)
                }.show()
            }
        }

        //规模
        findViewById<RelativeLayout>(R.id.step_view_2_scope).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // Scale options come from the task-config entry of type "1"; feedback uses type
                // "3" and invoice type "4" below.
                DetailDialog(context, "选择规模", scope, getItemList("1")) {
                    scope = it
                    fillScope(it)
                }.show()
            }
        }

        //完成时间
        findViewById<RelativeLayout>(R.id.step_view_2_deadline).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The current completeDate is passed in so the dialog can start from it; the
                // returned value replaces it.
                DeadLineDialog(context, completeDate) {
                    completeDate = it
                    fillDeadLine(it)
                }.show()
            }
        }

        findViewById<RelativeLayout>(R.id.step_view_2_feedback).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "反馈要求", feedback, getItemList("3")) {
                    feedback = it
                    fillFeedback(it)
                }.show()
            }
        }


        findViewById<RelativeLayout>(R.id.step_view_2_invoice).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "开票要求", invoice, getItemList("4")) {
                    invoice = it
                    fillinvoice(it)
                }.show()
            }
        }

    }


    /**
     * Builds a horizontal list of checkboxes, one per business category, whose checked state
     * mirrors selectedBus.
     */
    fun initCatedoryUI() {
        adapter =
            object : BaseRecyclerAdapter<PublishReqDTOX.BusCategory>(context, ArrayList()) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_public_step_view_2_checkbox
                }

                override fun bindData(
                    holder: RecyclerViewHolder?,
                    position: Int,
                    item: PublishReqDTOX.BusCategory
                ) {
                    val checkBox = holder!!.getView(R.id.title) as CheckBox
                    checkBox.text = item.opportName
                    // Checked state is derived from selectedBus on every bind, so recycled rows
                    // never keep a stale tick.
                    checkBox.isChecked = selectedBus.contains(item.categoryId ?: "")
                    // The panel title colour depends on whether anything is ticked; it is set
                    // during binding, so it only changes when rows are rebound.
                    if (selectedBus.size > 0) {
                        findViewById<TextView>(R.id.step_view_2_bus_title).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color._a1a1a1
                            )
                        )
                    } else {
                        findViewById<TextView>(R.id.step_view_2_bus_title).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color._333333
                            )
                        )
                    }
                    // The click updates selectedBus from the new checked state, then rebinds every
                    // row so the title colour and the ticks match the set.
                    checkBox.setOnClickListener {
                        if (checkBox.isChecked) {
                            selectedBus.add(item.categoryId ?: "")
                        } else {
                            selectedBus.remove(item.categoryId ?: "")
                        }
                        // Posting the rebind to the main looper runs it after the current click
                        // callback has returned.
                        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                    }
                }
            }
        findViewById<RecyclerView>(R.id.step_view_2_bus_recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.step_view_2_bus_recycler).adapter = adapter

    }


    /**
     * Scope and invoice are restored in every mode; the other fields only in mode 1. Each saved
     * numeric code becomes an item that keeps the code as itemId and gets a label, e.g.
     * sellerScale 2 → itemId "2" with label 企业, while an unknown 7 keeps "7" but shows 不限.
     */
    fun fillHaveData() {
        if (currentPublishMode == 1) {
            // A null allowedBidNum leaves personalNum and its text unchanged.
            submitDetailDto?.allowedBidNum?.let {
                personalNum = it
                fillPersonalNum(it)
            }
            // Without a saved region, both city levels use id 0 and the 全国 label, the same
            // defaults allowNext writes when city is null.
            city = if (submitDetailDto?.region == null) {
                CityResponse.City().apply {
                    level = 1
                    cityId = 0
                    cityName = "全国"
                    parentCity = CityResponse.City().apply {
                        level = 0
                        cityId = 0
                        cityName = "全国"
                    }
                }
            } else {
                CityResponse.City().apply {
                    level = 1
                    cityId = submitDetailDto?.region?.cityId
                    cityName = submitDetailDto?.region?.cityName
                    parentCity = CityResponse.City().apply {
                        level = 0
                        cityId = submitDetailDto?.region?.provinceId
                        cityName = submitDetailDto?.region?.provinceName
                    }
                }
            }
            // city was assigned on both branches just above, so the non-null assertion holds here.
            fillCity(city!!)
            // A missing deliverDate becomes 0, which fillDeadLine shows as 不限.
            completeDate = submitDetailDto?.deliverDate ?: 0L
            fillDeadLine(completeDate)

            feedback = EditTaskConfigResponse.EditTaskConfigItem().apply {
                val dataInt = submitDetailDto?.reactionTimeRequirement

                // A missing code becomes itemId "0"; codes 1 and 2 get their own labels.
                if (dataInt == null) {
                    itemId = "0"
                    itemName = "无要求"
                } else {
                    itemId = dataInt.toString()
                    itemName = when (dataInt) {
                        1 -> "不需要定期反馈"
                        2 -> "需要定期反馈"
                        else -> "无要求"
                    }
                }
            }

            feedback?.let { fillFeedback(it) }

        }

        scope = EditTaskConfigResponse.EditTaskConfigItem().apply {
            val dataInt = submitDetailDto?.sellerScale
            if (dataInt == null) {
                itemId = "0"
                itemName = "不限"
            } else {
                itemId = dataInt.toString()
                itemName = when (dataInt) {
                    1 -> "个人"
                    2 -> "企业"
                    else -> "不限"
                }
            }

        }
        scope?.let { fillScope(it) }

        val datainvoice = submitDetailDto?.openBillRequirement
        invoice = EditTaskConfigResponse.EditTaskConfigItem().apply {
            if (datainvoice == null) {
                itemId = "0"
                itemName = "无要求"
            } else {
                itemId = datainvoice.toString()
                itemName = when (datainvoice) {
                    1 -> "增值税专票"
                    2 -> "普通电子发票"
                    else -> "无要求"
                }
            }
        }
        invoice?.let { fillinvoice(it) }
    }


    /**
     * Returns false after a toast at the first mandatory dynamic field left empty; in that case
     * nothing is written. On success it writes the form, business categories and picks into
     * submitDetailDto.
     */
    fun allowNext(): Boolean {
        //先校验是否通过
        if (this::category_config_layout.isInitialized && category_config_layout.items.isNotEmpty()) {
            for (tagParseResult in category_config_layout.items) {
                val type = tagParseResult.type
                // Types 1 and 2 pass as soon as any tag content exists; otherwise a mandatory
                // field needs input text.
                if (type == 1 || type == 2) {
                    val tagContents = tagParseResult.tagItem?.tagContents
                    if (tagContents != null && tagContents.isNotEmpty()) {
                        //只要有参数，就通过
                        continue
                    }
                    if (tagParseResult.isMust) {
                        //必填
                        if (TextUtils.isEmpty(tagParseResult.tagItem?.inputText)) {
                            ZbjToast.show(context, tagParseResult.errorTips)
                            return false
                        }
                    }
                    continue
                }
                // A null or negative selectColorId counts as nothing selected for this type.
                if (type == 3) {
                    //当前选中状态
                    val selectColorId = tagParseResult.tagItem?.selectColorId
                    if (selectColorId == null || selectColorId < 0) {
                        if (tagParseResult.isMust) {
                            ZbjToast.show(context, tagParseResult.errorTips)
                            return false
                        }
                    }
                    continue
                }
                // Type 4 is checked on input text alone; items of any other type are not checked.
                if (type == 4) {
                    if (TextUtils.isEmpty(tagParseResult.tagItem?.inputText)) {
                        if (tagParseResult.isMust) {
                            ZbjToast.show(context, tagParseResult.errorTips)
                            return false
                        }
                    }
                    continue
                }
            }
        }

        //类目配置以url编码的json字符串保存
        if (this::categoryConfigData.isInitialized && category_config_layout.items?.isNotEmpty() == true) {
            val form = EditDemandCategoryConfigResponse.EditDemandCategoryConfig()
            form.categoryId = categoryConfigData.categoryId
            form.categoryName = categoryConfigData.categoryName
            form.tagItems =
                category_config_layout.items.filter { it.tagItem != null }.map { it.tagItem!! }
                    .toMutableList()
            submitDetailDto?.categoryConfigDto = URLEncoder.encode(JsonHelper.toJson(form))
        }

        // Rebuilt from selectBusMap, so only ticked ids that the current task config offers are
        // saved, in the map's iteration order.
        submitDetailDto?.opportunityItems = ArrayList<PublishReqDTOX.BusCategory>().apply {
            selectBusMap.forEach {
                if (selectedBus.contains(it.key)) {
                    add(it.value)
                }
            }

        }

        if (submitDetailDto?.opportunityItems == null) {
            submitDetailDto?.opportunityItems = mutableListOf()
        }
        // A null city saves region ids 0 and 全国 labels for both levels.
        if (currentPublishMode == 1) {
            submitDetailDto?.allowedBidNum = personalNum
            submitDetailDto?.region = PublishReqDTOX.Region(
                cityId = city?.cityId ?: 0,
                cityName = city?.cityName ?: "全国",
                provinceId = city?.parentCity?.cityId ?: 0,
                provinceName = city?.parentCity?.cityName ?: "全国"
            )
            submitDetailDto?.deliverDate = completeDate
            // The feedback itemId is parsed as an Int, with an empty or null id saved as 0; scope
            // and invoice below follow the same rule.
            submitDetailDto?.reactionTimeRequirement =
                (if (feedback?.itemId.isNullOrEmpty()) 0 else feedback?.itemId?.toInt())
        }
        submitDetailDto?.sellerScale =
            (if (scope?.itemId.isNullOrEmpty()) 0 else scope?.itemId?.toInt())
        submitDetailDto?.openBillRequirement =
            (if (invoice?.itemId.isNullOrEmpty()) 0 else invoice?.itemId?.toInt())

        return true
    }


    /**
     * With a null id no request is made. The callback runs only when the response has data, and a
     * failure shows the error message as a toast.
     */
    fun getEditDemandCategoryConfig(categoryId: Int? = null, callback: () -> Unit = {}) {
        categoryId?.let {
            Tina.build().call(EditDemandCategoryConfigRequest(it))
                .callBack(object : TinaSingleCallBack<EditDemandCategoryConfigResponse> {

                    override fun onSuccess(rsp: EditDemandCategoryConfigResponse?) {
                        rsp?.data?.let { data ->
                            fillCategoryConfig(data)
                            callback()
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        ZbjToast.show(context, e?.errorMsg)
                    }
                }).request()
        }
    }

    /**
     * With tag items, the previous answers are decoded from categoryConfigDto and passed with the
     * new config to CategoryConfigParse. With no tag items, the layout's items are emptied so
     * allowNext skips both the validation and the saving of the form.
     */
    private fun fillCategoryConfig(it: EditDemandCategoryConfigResponse.EditDemandCategoryConfig) {
        if (!it.tagItems.isNullOrEmpty()) {
            categoryConfigData = it //详情配置项
            var old: EditDemandCategoryConfigResponse.EditDemandCategoryConfig? = null
            try {
                old = if (TextUtils.isEmpty(submitDetailDto?.categoryConfigDto)) {
                    null
                } else {
                    ZbjJSONHelper.jsonToObject(
                        URLDecoder.decode(submitDetailDto?.categoryConfigDto),
                        EditDemandCategoryConfigResponse.EditDemandCategoryConfig::class.java
                    )
                }
            } catch (e: Exception) {
                // A saved form that fails to decode is reported and then ignored, so the new form
                // is built without prior answers.
                ZbjToast.show(context, "解析上一次类目配置异常")
                e.printStackTrace()
                old = null
            }
            val parse = CategoryConfigParse.parse(
                context,
                it,
                old,
                currentPublishMode,
                null
            )
            // Old fields are removed whenever a layout already exists; the parsed view is then
            // appended to the container.
            if (this::category_config_layout.isInitialized) {
                //如果是新的类目
                findViewById<LinearLayout>(R.id.step_view_2_category_container).removeAllViews()
            }
            category_config_layout = parse
            if (category_config_layout.view != null) {
                findViewById<LinearLayout>(R.id.step_view_2_category_container).addView(category_config_layout.view)
            }
        } else {
            if (this::category_config_layout.isInitialized) {
                category_config_layout.view = null
                category_config_layout.items = ArrayList()
            }
            findViewById<LinearLayout>(R.id.step_view_2_category_container).removeAllViews()
        }
    }


    /**
     * Sends the category id with the literal "bid". A response whose list is empty changes nothing
     * and skips the callback; a failure shows a toast only when it carries a message.
     */
    private fun getEditTaskConfig(categoryId: Int? = null, callback: () -> Unit = {}) {
        Tina.build()
            .call(EditTaskConfigRequest(categoryId, "bid"))
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {

                override fun onSuccess(rsp: EditTaskConfigResponse?) {

                    rsp?.data?.let {
                        if (it.list.isNullOrEmpty())
                            return
                        fillEditTaskConfig(it)
                        callback()
                    }
                }

                override fun onFail(e: TinaException?) {
                    if (!e?.errorMsg.isNullOrEmpty() && context != null) {
                        ZbjToast.show(context, e?.errorMsg)
                    }
                }

            }).request()
    }


    /**
     * Replaces configDatas, rebuilds selectBusMap and refreshes the business-category panel;
     * without business categories the panel is hidden and the saved list is emptied.
     */
    fun fillEditTaskConfig(it: EditTaskConfigResponse.EditTaskConfigDataList) {
        configDatas = it.list ?: emptyList()
        selectBusMap.clear()
        if (!it.busCategoryList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.step_view_2_bus_panel)?.visibility = View.VISIBLE
            var busTitle = ""
            it.busCategoryList?.forEach {
                selectBusMap[it.categoryId ?: ""] = it
                // The panel title ends up as the editProblem of the last category in the list.
                busTitle = it.editProblem ?: ""
            }
            findViewById<TextView>(R.id.step_view_2_bus_title).text = busTitle
            //这里的逻辑,初次初始化自动选中
            val opportunityItems = submitDetailDto?.opportunityItems
            // Saved selections are added, then ticks whose ids this config doesn't offer are
            // dropped.
            if (opportunityItems?.isNotEmpty() == true) {
                selectedBus.addAll(opportunityItems!!.map { it.categoryId ?: "" })
            }
            selectedBus.retainAll(selectBusMap.keys)
            adapter?.reset(it.busCategoryList)
        } else {
            findViewById<RelativeLayout>(R.id.step_view_2_bus_panel)?.visibility = View.GONE
            submitDetailDto?.opportunityItems = mutableListOf()
            // Resetting the adapter with null empties the checkbox list.
            adapter?.reset(null)
        }
    }


    //获取选择item的list
    private fun getItemList(type: String): List<EditTaskConfigResponse.EditTaskConfigItem> {
        return if (this::configDatas.isInitialized) configDatas.firstOrNull {
            it.type == type
        }?.items
                ?: emptyList() else emptyList()
    }


    /**
     * 0 is shown as 不限 and any other count with a 人 suffix, e.g. 3 → "3人".
     */
    fun fillPersonalNum(it: Int) {
        if (it == 0) {
            findViewById<TextView>(R.id.step_view_2_people_num_text).setText("不限")
        } else {
            findViewById<TextView>(R.id.step_view_2_people_num_text).setText("${it}人")
        }
    }


    fun fillCity(it: CityResponse.City) {
        findViewById<TextView>(R.id.step_view_2_area_text).setText(it.cityName)
    }

    /**
     * An empty label falls back to 不限; the invoice and feedback fillers do the same.
     */
    fun fillScope(it: EditTaskConfigResponse.EditTaskConfigItem) {
        if (!it.itemName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.step_view_2_scope_text).setText(it.itemName)
        } else {
            findViewById<TextView>(R.id.step_view_2_scope_text).setText("不限")
        }
    }

    fun fillinvoice(it: EditTaskConfigResponse.EditTaskConfigItem) {
        if (!it.itemName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.step_view_2_invoice_text).setText(it.itemName)
        } else {
            findViewById<TextView>(R.id.step_view_2_invoice_text).setText("不限")
        }
    }

    /**
     * Values of 0 or less show 不限; others are formatted with DateUtils.formatDate.
     */
    fun fillDeadLine(it: Long) {

        if (it <= 0) {
            findViewById<TextView>(R.id.step_view_2_deadline_text).setText("不限")
        } else {
            findViewById<TextView>(R.id.step_view_2_deadline_text).setText(
                DateUtils.getTimeString(it, DateUtils.formatDate)
            )
        }
    }

    fun fillFeedback(it: EditTaskConfigResponse.EditTaskConfigItem) {
        if (!it.itemName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.step_view_2_feedback_text).setText(it.itemName)
        } else {
            findViewById<TextView>(R.id.step_view_2_feedback_text).setText("不限")
        }
    }
}
