/*
 * A form view that inflates its own layout, fetches task configuration for a category and lets the
 * user pick work manner, experience, participant count, area, deadline, invoice requirement and
 * business-category checkboxes. Selections are held in fields and text views; `fillHaveData` loads
 * them from `submitDetailDto` and `allowNext` writes them back into it. Config arrives
 * asynchronously through `fetchEmployerInfo` into `taskConfigData`, which the pickers and the
 * label-to-id lookups read. `againShow` refetches when the category in `submitData` differs from
 * `baseCategoryId`, and a fetch with a positive category id rebuilds the business checkbox list.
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
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_parttime.piacker.widget.PartTimeDemandCategoryView
import com.alvatia.bundle_parttime.utils.PartTimeJobCommonDialog
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.dialog.DeadLineDialog
import com.alvatia.bundle_public.dialog.DetailDialog
import com.alvatia.bundle_public.model.CityResponse.City
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigDataList
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.model.PartTimeJobEditTaskConfigRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.PublishReqDTOX.BusCategory
import com.alvatia.bundle_public.model.PublishReqDTOX.EditDetailDto
import com.alvatia.utils.DateUtils
import java.util.regex.Pattern

class PublishDemandDetailZhaomuView : LinearLayout {

    /**
     * Category whose skill view last loaded; `againShow` compares against it and updates it only
     * when the category view reports success.
     */
    var baseCategoryId: Int? = null
    /**
     * Read only by `againShow`, for the category id and name.
     */
    var submitData: PublishReqDTOX? = null
    /**
     * Source for `fillHaveData` and target of `allowNext`; while null, `allowNext` writes nothing
     * yet still returns true.
     */
    var submitDetailDto: EditDetailDto? = null
    /**
     * Set as a side effect of `getInfoList` and used as the dialog title, then reset to null after
     * the dialog is shown.
     */
    var mainTitle: String? = null
    var taskConfigData: EditTaskConfigDataList? = null
    /**
     * Participant count; 0 is shown as "不限" and saved as 0.
     */
    var personalNum = 0
    var city: City? = null
    /**
     * Deadline value handed to `DateUtils`; any value of 0 or below is shown as "不限".
     */
    var completeDate: Long = 0
    /**
     * Current item for the participant-count dialog; starts as an empty item so the dialog always
     * gets a non-null preselection.
     */
    var zhaobiao: EditTaskConfigItem? = EditTaskConfigItem()
    var invoice: EditTaskConfigItem?=EditTaskConfigItem()
    var adapter: BaseRecyclerAdapter<BusCategory>? = null

    /**
     * Maps categoryId to the item offered by the latest config; `selectedBus` holds checked ids,
     * and `allowNext` saves only map values whose keys are checked.
     */
    var selectBusMap: HashMap<String, BusCategory> = HashMap()
    var selectedBus: HashSet<String> = HashSet()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * The layout is inflated before any `findViewById`, and the adapter is built before it is
     * attached to the recycler. `initData` starts a fetch, and the listeners are attached last.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.publish_demand_detail_zhaomu, this)
        adapter =
            object : BaseRecyclerAdapter<BusCategory>(context, ArrayList<BusCategory>()) {
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: BusCategory) {
                    val checkBox = holder.getView(butterknife.R.id.title) as CheckBox
                    checkBox.text = item.opportName
                    // A null categoryId is checked as "", the same key `fillEditTaskConfig` stores
                    // in `selectBusMap`.
                    checkBox.isChecked = selectedBus.contains(item.categoryId ?: "")
                    // Every bind recolours the shared title: lighter once any id is checked, dark
                    // while none is.
                    if(selectedBus!=null && selectedBus.size>0){
                        findViewById<TextView>(R.id.step_view_2_bus_title).setTextColor(ContextCompat.getColor(this@PublishDemandDetailZhaomuView.context, R.color._a1a1a1))
                    }else{
                        findViewById<TextView>(R.id.step_view_2_bus_title).setTextColor(ContextCompat.getColor(this@PublishDemandDetailZhaomuView.context, R.color._333333))
                    }
                    // Toggles this id in `selectedBus`. The refresh is posted to the main looper,
                    // so every row and the title colour rebind after this click handler returns.
                    checkBox.setOnClickListener {
                        if (checkBox.isChecked) {
                            var categoryId = item.categoryId
                            selectedBus.add(categoryId?:"")
                        } else {
                            var categoryId = item.categoryId
                            selectedBus.remove(categoryId?:"")
                        }
                        Handler(Looper.getMainLooper()).post {
                            this.notifyDataSetChanged()
                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_public_step_view_2_checkbox
                }

            }
        var recyclerView = findViewById<RecyclerView>(R.id.step_view_2_bus_recycler)
        // The business categories scroll horizontally in a single row.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        initData()
        setListener()
    }


    /**
     * The fetch runs without a category id, so it only stores `taskConfigData` and does not build
     * the business list.
     */
    fun initData() {
        fetchEmployerInfo()
    }

    private fun setListener() {

        // `getInfoList("8")` must run before `mainTitle` is read, because it sets the title. The
        // dialog receives the current text as its preselection, and the chosen name is written
        // back to the text view, where `allowNext` maps it to an id.
        findViewById<RelativeLayout>(R.id.step_view_3_worktype).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                var infoList = getInfoList("8")
                var strContent = mainTitle.let { it } ?: ""
                var strValue = findViewById<TextView>(R.id.step_view_3_worktype_text).text.toString().trim()
                var onDoubleSelectorCallback = { value: String ->
                    findViewById<TextView>(R.id.step_view_3_worktype_text).text = value
                }
                PartTimeJobCommonDialog(
                    context,
                    strContent,
                    infoList,
                    strValue,
                    onDoubleSelectorCallback,
                    0,
                    arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
                // Cleared so a later picker whose type is missing from the config shows an empty
                // title rather than this one.
                mainTitle = null
            }
        }

        // Same flow as the work-type picker, using config type "5".
        findViewById<RelativeLayout>(R.id.step_view_3_experience).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                var infoList = getInfoList("5")
                var strContent = mainTitle.let { it } ?: ""
                var strValue = findViewById<TextView>(R.id.step_view_3_experience_text).text.toString().trim()
                var onDoubleSelectorCallback = { value: String ->
                    findViewById<TextView>(R.id.step_view_3_experience_text).text = value
                }
                PartTimeJobCommonDialog(
                    context,
                    strContent,
                    infoList,
                    strValue,
                    onDoubleSelectorCallback,
                    0,
                    arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                ).show()
                mainTitle = null
            }
        }
        // The custom name is cleared before opening, so the dialog does not show an earlier custom
        // entry. The callback derives `personalNum`: itemId "-1" parses the custom number, "0"
        // means no limit, and any other item takes the digits of its name.
        findViewById<RelativeLayout>(R.id.step_view_2_people_num).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                if(zhaobiao !=null) {
                    zhaobiao!!.customeName = null
                }
                var strValue = this@PublishDemandDetailZhaomuView.zhaobiao
                var onDoubleSelectorCallback = { value: EditTaskConfigItem ->
                    this@PublishDemandDetailZhaomuView.zhaobiao = value
                    if (value.itemId == "-1") {
                        personalNum = ZbjStringUtils.parseInt(this@PublishDemandDetailZhaomuView.zhaobiao?.customeName ?: "0")
                    } else if (value.itemId == "0") {
                        personalNum = 0
                    } else {
                        // keep only the digits of the item name
                        var p = Pattern.compile("[^0-9]");
                        var m = p.matcher(this@PublishDemandDetailZhaomuView.zhaobiao?.itemName)
                        var strNum = m.replaceAll("").trim()
                        // For an item name such as "5人", the digits left are "5", so `personalNum`
                        // becomes 5.
                        personalNum = ZbjStringUtils.parseInt(strNum)
                    }
                    fillPersonalNum(personalNum)
                }
                // Options come from the first config group of type "13".
                DetailDialog(context, "允许服务商参与数量", strValue, getItemList("13"), onDoubleSelectorCallback).show()
            }
        }



        findViewById<RelativeLayout>(R.id.step_view_2_area).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                var onDoubleSelectorCallback = { value: City ->
                    city = value
                    fillCity(value)
                }
                // The current city is passed in as the preselection; the chosen city is stored and
                // then shown.
                AreaDialog(context, city, onDoubleSelectorCallback).show()
            }
        }

        findViewById<RelativeLayout>(R.id.step_view_2_deadline).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                var onDoubleSelectorCallback = { value: Long ->
                    completeDate = value
                    fillDeadLine(value)
                }
                // The dialog opens on the stored `completeDate`, which stays 0 until a deadline is
                // loaded or picked.
                DeadLineDialog(context, completeDate, onDoubleSelectorCallback).show()
            }
        }
        findViewById<RelativeLayout>(R.id.step_view_2_invoice).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                var strValue = invoice
                var onDoubleSelectorCallback = { value: EditTaskConfigItem ->
                    invoice = value
                    fillinvoice(value)
                }
                // The whole chosen item is stored so `allowNext` can read its itemId; options come
                // from config type "4".
                DetailDialog(context, "开票要求", strValue, getItemList("4"), onDoubleSelectorCallback).show()
            }
        }
    }

    /**
     * Acts only when the category in `submitData` differs from `baseCategoryId`. The skill view
     * reloads, and the config is refetched with the new id so the business list is rebuilt. The
     * fetch runs whatever the skill-view result, and a null id is sent as 0, which only refreshes
     * `taskConfigData`.
     */
    fun againShow(){
        var tempCategoryId = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryId
        if(baseCategoryId != tempCategoryId){
            findViewById<PartTimeDemandCategoryView>(R.id.parttime_demand_categoryview).setData(tempCategoryId, submitDetailDto.let { it?.skillConfigDto }, {
                // `baseCategoryId` is set only on success, so after a failed load the next call
                // sees a difference and tries again.
                if(it){
                    baseCategoryId = tempCategoryId
                    findViewById<LinearLayout>(R.id.ll_skill_container).visibility =  View.VISIBLE
                    // Falls back to "技能要求" when the category has no name.
                    findViewById<TextView>(R.id.tv_skill_title).text = submitData?.body?.tradeCoreData?.editReqDTO?.editBaseDto?.baseCategoryName?:"技能要求"
                }else{
                    findViewById<LinearLayout>(R.id.ll_skill_container).visibility =  View.GONE
                    findViewById<TextView>(R.id.tv_skill_title).text = ""
                }
            })
            fetchEmployerInfo(tempCategoryId ?: 0)
        }
    }

    /**
     * Turns saved codes into display labels, and unknown or null codes fall back to "不限".
     * `allowNext` later maps these labels back to ids by matching item names in the config, so a
     * label with no matching itemName is saved as 0.
     */
    fun fillHaveData(){
        findViewById<PartTimeDemandCategoryView>(R.id.parttime_demand_categoryview).setData(baseCategoryId, submitDetailDto?.skillConfigDto)

        //fill工作方式
        when (submitDetailDto?.workManner) {
            0 -> {
                findViewById<TextView>(R.id.step_view_3_worktype_text).text = "不限"
            }
            1 -> {
                findViewById<TextView>(R.id.step_view_3_worktype_text).text = "驻场办公"
            }
            2 -> {
                findViewById<TextView>(R.id.step_view_3_worktype_text).text = "远程办公"
            }
            else -> {
                findViewById<TextView>(R.id.step_view_3_worktype_text).text = "不限"
            }
        }


        when (submitDetailDto?.experience) {
            0 -> {
                findViewById<TextView>(R.id.step_view_3_experience_text).text = "不限"
            }
            1 -> {
                findViewById<TextView>(R.id.step_view_3_experience_text).text = "初级（1-3年）"
            }
            2 -> {
                findViewById<TextView>(R.id.step_view_3_experience_text).text = "中级（4-5年）"
            }
            3 -> {
                findViewById<TextView>(R.id.step_view_3_experience_text).text = "高级（5-9年）"
            }
            4 -> {
                findViewById<TextView>(R.id.step_view_3_experience_text).text = "专家（10年以上）"
            }
            else -> {
                findViewById<TextView>(R.id.step_view_3_experience_text).text = "不限"
            }
        }



        //fill人数
        if (null != submitDetailDto?.recruitNum) {
            personalNum = submitDetailDto?.recruitNum!!
            fillPersonalNum(personalNum)
        }

        //填充所选省市
        city = if (submitDetailDto?.regions != null && submitDetailDto?.regions!!.size != 0) {
            val responsibleCity = City()
            responsibleCity.level = 1
            responsibleCity.cityId = submitDetailDto?.regions?.get(0)!!.cityId
            responsibleCity.cityName = submitDetailDto?.regions?.get(0)!!.cityName
            val parentCity = City()
            parentCity.level = 0
            parentCity.cityId = submitDetailDto?.regions?.get(0)!!.provinceId
            parentCity.cityName = submitDetailDto?.regions?.get(0)!!.provinceName
            responsibleCity.parentCity = parentCity
            responsibleCity
        } else {
            val responsibleCity = City()
            responsibleCity.level = 1
            responsibleCity.cityId = 0
            responsibleCity.cityName = "全国"
            val parentCity = City()
            parentCity.level = 0
            parentCity.cityId = 0
            parentCity.cityName = "全国"
            responsibleCity.parentCity = parentCity
            responsibleCity
        }
        // Both branches above assign a city, so this is always true here.
        if (city != null) {
            fillCity(city!!)
        }

        //fill截稿日期
        completeDate = submitDetailDto?.deliverDate ?: 0
        fillDeadLine(completeDate)

        // A null requirement becomes id "0". Codes 1 and 2 get their own names, and any other code
        // keeps its number as itemId but is named "无要求".
        if (submitDetailDto?.openBillRequirement == null) {
            invoice = EditTaskConfigItem()
            invoice?.itemId = "0"
            invoice?.itemName = "无要求"
        } else {
            invoice = EditTaskConfigItem()
            invoice?.itemId = submitDetailDto?.openBillRequirement.toString()
            invoice?.itemName = when (submitDetailDto?.openBillRequirement) {
                1 -> "增值税专票"

                2 -> "普通电子发票"
                else -> {
                    "无要求"
                }
            }
        }
        fillinvoice(invoice!!)
    }

    /**
     * Copies every selection into `submitDetailDto` and always returns true; no field is validated
     * here.
     */
    fun allowNext():Boolean{
        val skills = findViewById<PartTimeDemandCategoryView>(R.id.parttime_demand_categoryview)?.fetchChoiceData()
        // A null or empty skills result is saved as the JSON of an empty list.
        if (skills != null && !TextUtils.isEmpty(skills)) {
            submitDetailDto?.skillConfigDto = skills
        } else {
            submitDetailDto?.skillConfigDto = JsonHelper.toJson(ArrayList<Any>())
        }
        // Only checked ids still present in the current map are saved, in the map's iteration
        // order.
        submitDetailDto?.opportunityItems = selectBusMap.filterKeys{selectedBus.contains(it)}.map {
            it.value
        }.toMutableList()
        // A label with no matching item in config type "8" (or "5" below) is saved as 0.
        submitDetailDto?.workManner = getChoiceItemTypeId("8", findViewById<TextView>(R.id.step_view_3_worktype_text).text.toString())

        submitDetailDto?.experience = getChoiceItemTypeId("5", findViewById<TextView>(R.id.step_view_3_experience_text).text.toString())

        // Both branches store `personalNum`, so 0 is saved as 0.
        if ( personalNum == 0) {
            submitDetailDto?.recruitNum = 0
        } else {
            submitDetailDto?.recruitNum = personalNum
        }

        // Saved regions are replaced by exactly one region built from the current city, and
        // missing parts default to 0 or "全国".
        submitDetailDto?.let {
            val provinceId = city?.parentCity?.cityId ?: 0
            val provinceName = city?.parentCity?.cityName ?: "全国"
            val cityId = city?.cityId ?: 0
            val cityName = city?.cityName ?: "全国"
            it.regions =  mutableListOf(PublishReqDTOX.Region(cityId = cityId, cityName = cityName, provinceId = provinceId, provinceName = provinceName))

        }
        submitDetailDto?.deliverDate = completeDate

        // An empty or null itemId is saved as 0; otherwise the itemId string is parsed as an
        // integer.
        submitDetailDto?.openBillRequirement =
            if (TextUtils.isEmpty(invoice?.itemId)) {
                0
            } else {
                invoice?.itemId!!.toInt()
            }
        return true
    }


    /**
     * Sends a config request for the given category. The result is stored only when its list is
     * non-empty, so an empty reply keeps the earlier config. The business list and the callback
     * run only for a positive category id, even when the list is empty. On failure a toast shows
     * the error message if there is one.
     */
    private fun fetchEmployerInfo(tempCategoryId:Int? = null,callback:()->Unit = {}){
        var tina = Tina.build()
        var request = PartTimeJobEditTaskConfigRequest("agilityEmploy")
        request.categoryId = tempCategoryId
        tina.call(request).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                if (response?.data != null && response?.data?.list != null && response?.data?.list!!.isNotEmpty()) {
                    taskConfigData = response.data
                }
                if (tempCategoryId!=null && tempCategoryId>0) {
                    response.data?.let { fillEditTaskConfig(it) }
                    callback()
                }

            }

            override fun onFail(exception: TinaException) {
                if (!TextUtils.isEmpty(exception.errorMsg) && context != null) {
                    ZbjToast.show(context, exception.errorMsg)
                }
            }
        }).request()
    }

    /**
     * Collects item names from every group of the given type, appended in order. `mainTitle` ends
     * up as the title of the last matching group. The list is empty when no config has arrived.
     */
    private fun getInfoList(type: String): MutableList<String> {
        val infoList: MutableList<String> = mutableListOf()
        if (null != taskConfigData) {
            for (builtDetailDto in taskConfigData?.list ?: emptyList()) {
                if (builtDetailDto?.type == type) {
                    mainTitle = builtDetailDto.mainTitle
                    for (editTaskConfigItem in builtDetailDto.items ?: emptyList()) {
                        // Each item must have a non-null name here.
                        infoList.add((editTaskConfigItem.itemName)!!)
                    }
                }
            }
        }
        return infoList
    }

    /**
     * Finds the itemId whose name equals the shown text. The last match across all groups of the
     * type wins, and no match or a null itemId gives 0. For example, with type "8", a text
     * matching an item with itemId "2" returns 2.
     */
    private fun getChoiceItemTypeId(type: String, strContent: String): Int {
        var itemTypeId: Int = 0
        if (null != taskConfigData) {
            taskConfigData?.list?.forEach { builtDetailDto ->
                if (builtDetailDto?.type == type) {
                    builtDetailDto?.items?.forEach { editTaskConfigItem ->
                        if (editTaskConfigItem?.itemName == strContent) {
                            itemTypeId = if (editTaskConfigItem?.itemId == null) {
                                "0".toInt()
                            } else {
                                editTaskConfigItem?.itemId!!.toInt()
                            }
                        }
                    }
                }
            }
        }
        return itemTypeId
    }

    /**
     * Unlike `getInfoList`, only the first group of the type is used; with no config or no such
     * group, the list is empty.
     */
    private fun getItemList(type: String): List<EditTaskConfigItem> {
        for (builtDetailDto in taskConfigData?.list ?: emptyList()) {
            if (builtDetailDto!!.type == type) {
                return builtDetailDto.items ?: emptyList()
            }
        }
        return emptyList()
    }


    /**
     * For example, 3 is shown as "3人".
     */
    fun fillPersonalNum(personalNum: Int) {
        if (personalNum == 0) {
            findViewById<TextView>(R.id.step_view_2_people_num_text).text = "不限"
        } else {
            findViewById<TextView>(R.id.step_view_2_people_num_text).text = "$personalNum" + "人"
        }
    }


    fun fillCity(city: City) {
        findViewById<TextView>(R.id.step_view_2_area_text).text = city.cityName
    }

    fun fillDeadLine(completeDate: Long) {
        if (completeDate <= 0) {
            findViewById<TextView>(R.id.step_view_2_deadline_text).text = "不限"
        } else {
            // Positive values are formatted as a date with `DateUtils.formatDate`.
            findViewById<TextView>(R.id.step_view_2_deadline_text).text = DateUtils.getTimeString(completeDate, DateUtils.formatDate)
        }
    }

    fun fillinvoice(invoice: EditTaskConfigItem) {
        // An item without a name, such as the initial empty one, is shown as "无要求".
        if (TextUtils.isEmpty(invoice.itemName)) {
            findViewById<TextView>(R.id.step_view_2_invoice_text).text = "无要求"
        } else {
            findViewById<TextView>(R.id.step_view_2_invoice_text).text = invoice.itemName
        }
    }

    /**
     * Rebuilds the business checkbox section from fetched config. A non-empty list shows the
     * section and reconciles checks. An empty or missing list clears the saved items, the map and
     * the adapter, then hides the section.
     */
    fun fillEditTaskConfig(data: EditTaskConfigDataList) {
        // 业务
        if (data.busCategoryList?.size ?: 0 > 0) {
            findViewById<LinearLayout>(R.id.ll_bus_container).visibility = View.VISIBLE

            // the title shows the question of the last category
            var title = ""
            // Items are keyed by categoryId, with null stored as "". A duplicate id overwrites the
            // earlier item. Entries from earlier fetches are removed first.
            selectBusMap.clear()
            data.busCategoryList?.forEach { itemData ->
                val categoryId = itemData.categoryId ?: ""
                selectBusMap[categoryId] = itemData
                title = itemData.editProblem ?: ""
            }
            findViewById<TextView>(R.id.step_view_2_bus_title).text = title

            // Saved selections are added to the current ones, then checks whose ids are not
            // offered here are dropped.
            if(submitDetailDto?.opportunityItems!=null && submitDetailDto?.opportunityItems!!.isNotEmpty()){
                selectedBus.addAll(submitDetailDto?.opportunityItems!!.map {
                    it.categoryId?:""
                }.toHashSet())
            }
            // For example, with A and B saved, C already checked and A and C offered, the checked
            // set becomes A and C.
            selectedBus.retainAll(selectBusMap.keys)

            // Resetting the adapter rebinds every row against the reconciled `selectedBus`.
            adapter?.reset(data.busCategoryList)

        } else {
            // The saved items are cleared here, but `selectedBus` is kept; with the map empty,
            // `allowNext` still saves an empty list.
            submitDetailDto?.opportunityItems = mutableListOf()
            selectBusMap.clear()
            adapter?.reset(null)
            findViewById<LinearLayout>(R.id.ll_bus_container).visibility = View.GONE
        }
    }
}
