/*
 * A LinearLayout that shows two alternative groups of extra settings for a publish request and
 * writes the user's choices back into the detail part of that request. setData reads three DTOs
 * from the request, shows one group depending on publishMode, fills its labels and chips from the
 * detail DTO, and then fetches option lists over Tina into configDatas. Click handlers open
 * dialogs that take their options from configDatas, and each choice updates both a label and
 * submitDetailDto. The getters at the end read back from the item fields or from label text.
 * setData must run before the clicks, or the writes are skipped.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyritor.buyerliteritem.piacker.widget.DateWheelDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_parttime.utils.PartTimeJobCommonDialog
import com.alvatia.bundle_public.dialog.AreaDialog
import com.alvatia.bundle_public.dialog.DeadLineDialog
import com.alvatia.bundle_public.dialog.DetailDialog
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.model.EditTaskConfigRequest
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.DateUtils
import com.alvatia.utils.DealTimeStamp
import java.text.SimpleDateFormat
import java.util.regex.Pattern

class ReplenishMoreSettingV2View : LinearLayout {
    /**
     * Notified with 3 by each of the three scale chips; it can be set directly or through
     * setMoreSettingClickListener.
     */
    var onItemClickListener: MoreSettingClickListener? = null
    /**
     * Holds the current choice passed to its dialog. itemId is the number text read by
     * getZhaoBiaoContent.
     */
    var zhaobiao: EditTaskConfigResponse.EditTaskConfigItem? = null
    /**
     * Option groups from the last non-empty config response, matched by their type string in
     * getItemList. It stays null until a request succeeds with items.
     */
    private var configDatas: List<EditTaskConfigResponse.EditTaskConfig>? = null
    /**
     * The JvmName is needed because the default getter would have the same JVM signature as the
     * getCity() function further down. It is built from the DTO's region in the fill methods and
     * read as the current city by the AreaDialog and child-chip handlers.
     */
    @get:JvmName("cityValue") var city: CityResponse.City? = null
    /**
     * Set only by the three scale chip clicks, to 0, 1 or 2. While unset, getScale reports 0.
     */
    private var scaleEnterprise: Int? = null
    /**
     * Deliver date kept as a Long. A value of 0 or less is shown as 不限.
     */
    var date: Long? = null
    var feedback: EditTaskConfigResponse.EditTaskConfigItem? = null
    var invoice: EditTaskConfigResponse.EditTaskConfigItem? = null
    var workManner: EditTaskConfigResponse.EditTaskConfigItem? = null
    var experience: EditTaskConfigResponse.EditTaskConfigItem? = null
    /**
     * The three DTOs are taken from submitData in setData, and the handlers write into them. If
     * the request has no editDetailDto, every write through submitDetailDto?. does nothing.
     */
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null

    /**
     * Both constructors share initView; the three-argument style constructor is not provided.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * The inflate must come first, because setListener looks up the inflated children by id.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.replenish_more_setting_v2, this)
        initData()
        setListener()
    }

    /**
     * Gives each dialog a non-null, empty item to start from, so the ?. writes in the fill methods
     * take effect.
     */
    private fun initData() {
        zhaobiao = EditTaskConfigResponse.EditTaskConfigItem()
        feedback = EditTaskConfigResponse.EditTaskConfigItem()
        invoice = EditTaskConfigResponse.EditTaskConfigItem()
        workManner = EditTaskConfigResponse.EditTaskConfigItem()
        experience = EditTaskConfigResponse.EditTaskConfigItem()
    }

    /**
     * Only publishMode 1 and 5 are handled. Any other mode, or a missing base DTO, leaves both
     * groups at their layout visibility and sends no config request.
     */
    fun setData(submitData: PublishReqDTOX) {
        submitBaseDto = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        submitEmployerDto = submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        submitDetailDto = submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto
        if (submitBaseDto?.publishMode == 1) {           //外包
            findViewById<LinearLayout>(R.id.ll_waibao_view).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.ll_jianzhi_view).visibility = GONE
            // The fill runs before the config request is sent. On the first setData, configDatas
            // is still null here, so getItemList("11") inside the fill returns an empty list.
            fillWaiBaoUIData()
            getEditTaskConfig(submitBaseDto?.baseCategoryId)
        } else if (submitBaseDto?.publishMode == 5) {     //兼职
            findViewById<LinearLayout>(R.id.ll_waibao_view).visibility = GONE
            findViewById<LinearLayout>(R.id.ll_jianzhi_view).visibility = VISIBLE
            fillJianzhiUIData()
            getEditTaskConfig(tempCategoryId = submitBaseDto?.baseCategoryId, tempModel = "agilityEmploy")
        }
    }

    /**
     * callBack defaults to a no-op, and setData passes none. model is set only when tempModel is
     * given, so the outsourcing path sends only the category id.
     */
    private fun getEditTaskConfig(tempCategoryId : Int? = null, callBack: ((Boolean) -> Unit) = {}, tempModel: String? = null) {
        Tina.build().call(
                EditTaskConfigRequest().apply {
                    categoryId = tempCategoryId
                    if (tempModel != null) {
                        model = tempModel
                    }
                }
        ).callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
            override fun onSuccess(response: EditTaskConfigResponse) {
                // An empty or missing list leaves configDatas as it was, keeping the options from
                // any earlier success.
                if(response.data != null && response.data.list != null && response.data.list!!.isNotEmpty()) {
                    configDatas = response.data.list ?: emptyList()
                    callBack(true)
                } else {
                    callBack(false)
                }
            }

            // A failure only reports false and leaves configDatas untouched.
            override fun onFail(exception: TinaException) {
                callBack(false)
            }
        }).request()
    }

    /**
     * Each handler changes the visible label or chip style and the matching field of
     * submitDetailDto together. Most are guarded by isFastClick so a quick double tap opens one
     * dialog.
     */
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.rl_item1).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The dialog gets the current zhaobiao item as its selection and the items of
                // config type "11". The selected item's itemId must parse as an Int, or toInt
                // throws.
                DetailDialog(context, "允许投标名额", zhaobiao, getItemList("11")) {
                    findViewById<TextView>(R.id.tv_item1_content).text = it?.itemName
                    submitDetailDto?.allowedBidNum = it?.itemId?.toInt()
                }.show()
            }
        }

        // The city picked here goes only to the chip label and submitDetailDto.region. The city
        // field keeps its earlier value, so a later tap on the child chip uses that older city.
        findViewById<TextView>(R.id.tv_city_other).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                AreaDialog(context, city) {
                    findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                    findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

                    findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
                    findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                    findViewById<TextView>(R.id.tv_city_child).text = it?.cityName

                    // A null picked city gives id 0 and the 全国 names, which is the same region the
                    // whole-country chip writes.
                    submitDetailDto?.region = PublishReqDTOX.Region(cityId = it?.cityId
                        ?: 0, cityName = it?.cityName ?: "全国", provinceId = it?.parentCity?.cityId ?: 0, provinceName = it?.parentCity?.cityName ?: "全国"
                    )
                }.show()
            }
        }

        // Selects the whole-country region. No fast-click guard, because it opens no dialog.
        findViewById<TextView>(R.id.tv_city_whole).setOnClickListener {
            submitDetailDto?.region = PublishReqDTOX.Region(cityId = 0, cityName = "全国", provinceId = 0, provinceName = "全国")

            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))
        }

        // The same rule as the part-time child chip: use city if it has a non-zero id and is not
        // 全国, otherwise use the first city in the ALL_CITY_KEY_PUB cache. If the cache is empty,
        // region is not changed, but the chip styles still switch.
        findViewById<TextView>(R.id.tv_city_child).setOnClickListener {
            if (city?.cityId != null && city?.cityId != 0 && city?.cityName != "全国") {
                submitDetailDto?.region = PublishReqDTOX.Region(cityId = city?.cityId
                    ?: 0, cityName = city?.cityName ?: "全国", provinceId = city?.parentCity?.cityId ?: 0, provinceName = city?.parentCity?.cityName ?: "全国"
                )
            } else {
                val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (response is CityResponse && response.data != null && response.data!!.isNotEmpty()) {
                    val localInfo = response.data!![0]
                    submitDetailDto?.region = PublishReqDTOX.Region(cityId = localInfo.cityId
                        ?: 0, cityName = localInfo.cityName ?: "全国", provinceId = localInfo.parentCity?.cityId ?: 0, provinceName = localInfo.parentCity?.cityName ?: "全国"
                    )
                }
            }
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
        }

        // The three scale chips map to 0 (no limit), 2 and 1. They only update scaleEnterprise and
        // the chip styles; submitDetailDto.sellerScale is not written here.
        findViewById<TextView>(R.id.tv_no_scale_limite).setOnClickListener {
            scaleEnterprise = 0
            onItemClickListener?.onItemEditClick(3)
            scaleModeUIChange(0)
        }

        findViewById<TextView>(R.id.tv_scale_company).setOnClickListener {
            scaleEnterprise = 2
            onItemClickListener?.onItemEditClick(3)
            scaleModeUIChange(2)
        }

        findViewById<TextView>(R.id.tv_scale_personal).setOnClickListener {
            scaleEnterprise = 1
            onItemClickListener?.onItemEditClick(3)
            scaleModeUIChange(1)
        }

        findViewById<RelativeLayout>(R.id.rl_item4).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The dialog opens on the current date. Its result replaces date and deliverDate;
                // for example, 0 comes back as the 不限 label and a 0 deliverDate.
                DeadLineDialog(context, date) {
                    date = it
                    findViewById<TextView>(R.id.tv_item4_content).text = if ((date ?: 0L) <= 0L) "不限" else DateUtils.getTimeString(date, DateUtils.formatDate)
                    submitDetailDto?.deliverDate = date
                }.show()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_item5).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // The feedback, invoice, work-manner and experience handlers follow the item1
                // pattern with config types "3", "4", "8" and "5". Each parses the chosen itemId
                // into its DTO field.
                DetailDialog(context, "反馈要求", feedback, getItemList("3")) {
                    findViewById<TextView>(R.id.tv_item5_content).text = it?.itemName
                    submitDetailDto?.reactionTimeRequirement = it?.itemId?.toInt()
                }.show()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_item6).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "开票要求", invoice, getItemList("4")) {
                    findViewById<TextView>(R.id.tv_item6_content).text = it?.itemName
                    submitDetailDto?.openBillRequirement = it?.itemId?.toInt()
                }.show()
            }
        }

        // The view id spelled jiangzhi is the one used in the layout, and fillJianzhiUIData uses
        // the same spelling.
        findViewById<RelativeLayout>(R.id.rl_jiangzhi_item1).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "工作方式", workManner, getItemList("8")) {
                    findViewById<TextView>(R.id.tv_jiangzhi_item1_content).text = it?.itemName
                    submitDetailDto?.workManner = it?.itemId?.toInt()
                }.show()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_jianzhi_item2).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "经验要求", experience, getItemList("5")) {
                    findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = it?.itemName
                    submitDetailDto?.experience = it?.itemId?.toInt()
                }.show()
            }
        }

        // The part-time group stores a list of regions. Each choice here replaces the whole list
        // with the one picked city, so the list ends with exactly one element.
        findViewById<TextView>(R.id.tv_jianzhi_city_other).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                AreaDialog(context, city) {
                    findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                    findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

                    findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
                    findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                    findViewById<TextView>(R.id.tv_jianzhi_city_child).text = it?.cityName

                    // Creates the list when it is absent. The cast in the next lines expects the
                    // stored list to be an ArrayList.
                    if (submitDetailDto?.regions == null) {
                        submitDetailDto?.regions = arrayListOf()
                    }
                    (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()

                    (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(PublishReqDTOX.Region(cityId = it?.cityId
                        ?: 0, cityName = it?.cityName ?: "全国", provinceId = it?.parentCity?.cityId ?: 0, provinceName = it?.parentCity?.cityName ?: "全国"))
                }.show()
            }
        }

        // Replaces the regions with a single whole-country entry: id 0 and 全国 for both names.
        findViewById<TextView>(R.id.tv_jianzhi_city_whole).setOnClickListener {
            if (submitDetailDto?.regions == null) {
                submitDetailDto?.regions = arrayListOf()
            }

            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(PublishReqDTOX.Region(cityId = 0, cityName = "全国", provinceId = 0, provinceName = "全国"))

            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))
        }

        // This mirrors the waibao child chip: use `city` if it is a local city, else the first cached
        // city. With neither, regions is left as it was.
        findViewById<TextView>(R.id.tv_jianzhi_city_child).setOnClickListener {
            if (city?.cityId != null && city?.cityId != 0 && city?.cityName != "全国") {
                if (submitDetailDto?.regions == null) {
                    submitDetailDto?.regions = arrayListOf()
                }
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(PublishReqDTOX.Region(cityId = city?.cityId
                    ?: 0, cityName = city?.cityName ?: "全国", provinceId = city?.parentCity?.cityId ?: 0, provinceName = city?.parentCity?.cityName ?: "全国"))
            } else {
                val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (response is CityResponse && response.data != null && response.data!!.isNotEmpty()) {
                    val localInfo = response.data!![0]
                    if (submitDetailDto?.regions == null) {
                        submitDetailDto?.regions = arrayListOf()
                    }
                    (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
                    (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(PublishReqDTOX.Region(cityId = localInfo.cityId
                        ?: 0, cityName = localInfo.cityName ?: "全国", provinceId = localInfo.parentCity?.cityId ?: 0, provinceName = localInfo.parentCity?.cityName ?: "全国"))
                }
            }
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

            findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
        }

        // The dialog variable is declared before it is assigned so the result lambda can dismiss
        // it. The lambda only runs after the constructor has returned and show has been called.
        findViewById<RelativeLayout>(R.id.rl_jianzhi_item4).setOnClickListener {
            lateinit var jianzhiItem4Dialog: PartTimeJobCommonDialog
            if (!CommonUtils.isFastClick()) {
                val list = arrayListOf<String>("不限", "自定义")
                // The current label text is passed as the preselected value, so it shows 不限 or the
                // saved number.
                jianzhiItem4Dialog = PartTimeJobCommonDialog(context, "招募人数", list, findViewById<TextView>(R.id.tv_jianzhi_item4_content).text.toString().trim(), { content ->
                    // the dialog stays open until a valid count is chosen
                    val input = content?.trim()
                    if (!TextUtils.isEmpty(input)) {
                        // 不限 gives 0, 自定义 reads the dialog's edit text, and anything else is
                        // parsed as is. For example, 自定义 with "12" gives 12; "abc" gives null, and
                        // nothing is saved.
                        val num = if ("不限" == input) 0 else (if ("自定义" == input) jianzhiItem4Dialog.editTextStr else input)?.toIntOrNull()
                        if (num != null) {
                            // A count of 0 or less is shown as 不限, but the number itself is
                            // stored. For example, -3 shows 不限 and recruitNum becomes -3.
                            findViewById<TextView>(R.id.tv_jianzhi_item4_content).text = if (num <= 0) "不限" else num.toString()
                            submitDetailDto?.recruitNum = num
                            jianzhiItem4Dialog.dismiss()
                        }
                    }
                }, 0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0))
                // Turns off the dialog closing by itself on confirm; dismiss is left to the lambda
                // above once a count parses.
                jianzhiItem4Dialog.setIsclickOkClose_2(false)
                jianzhiItem4Dialog.show()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_jianzhi_item5).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DateWheelDialog(context).setTitle("招募截止日期").setOptionsSelectListener(object : DateWheelDialog.OptionsSelectListener {
                    // The dialog hands back the date already joined as year-month-day.
                    override fun getCurrentItem(childItem: String) {
                        val text = childItem
                        findViewById<TextView>(R.id.tv_jianzhi_item5_content).text = text
                        // Parses with the device's default time zone, so the stored value is local
                        // midnight of that day in milliseconds.
                        val format = SimpleDateFormat("yyyy-MM-dd")
                        val time = format.parse(text)
                        submitDetailDto?.recruitEndDate = time.time
                    }
                }).show()
            }
        }
    }

    /**
     * Does the same as assigning onItemClickListener directly.
     */
    fun setMoreSettingClickListener(moreSettingClickListener: MoreSettingClickListener) {
        onItemClickListener = moreSettingClickListener
    }

    /**
     * Sets the outsourcing group's item fields, chips and labels from submitDetailDto. Most null
     * fields keep the layout's own text. The exceptions are the city chips, deliver date, feedback
     * and invoice, which get defaults.
     */
    private fun fillWaiBaoUIData() {
        if (submitDetailDto?.allowedBidNum != null) {
            // zhaobiao's id comes from the saved number. Its name comes from whichever config item
            // of type "11" is flagged with defaultSelect "1"; if several are flagged, the last one
            // wins.
            zhaobiao?.itemId = submitDetailDto?.allowedBidNum?.toString()
            getItemList("11").forEach {
                if (!TextUtils.isEmpty(it.defaultSelect) && "1" == it.defaultSelect) {
                    // Strips every non-digit from the name. For example, an item named "up to 5"
                    // gives "5", and a name without digits gives "".
                    val pattern = Pattern.compile("[^0-9]")
                    val matcher = pattern.matcher(it.itemName)
                    zhaobiao?.itemName = matcher.replaceAll("").trim()
                }
            }
            // The label comes from the saved number, not from the config item: 0 shows 不限 and 3
            // shows 3名.
            if (submitDetailDto?.allowedBidNum == 0) {
                findViewById<TextView>(R.id.tv_item1_content).text = "不限"
            } else {
                findViewById<TextView>(R.id.tv_item1_content).text = "${submitDetailDto?.allowedBidNum}名"
            }
        }

        // A saved region becomes a two-level City, the city under its province, so AreaDialog and
        // the child chip can reuse it.
        if (submitDetailDto?.region?.cityName != null) {
            city = CityResponse.City().apply {
                level = 1
                cityId = submitDetailDto?.region?.cityId
                cityName = submitDetailDto?.region?.cityName
                parentCity = CityResponse.City().apply {
                    level = 0
                    cityId = submitDetailDto?.region?.provinceId
                    cityName = submitDetailDto?.region?.provinceName
                }
            }
            // This group treats a region as whole-country by its name 全国. The part-time group
            // checks cityId == 0 instead.
            if (city!!.cityName == "全国") {
                findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

                // With whole-country selected, the child chip still shows the first cached city
                // marked (本地), as the local alternative. If the cache is empty, the chip keeps its
                // previous text.
                val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (response is CityResponse && response.data != null && response.data!!.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_city_child).text = "${response.data!![0].cityName}(本地)"
                }
            } else {
                findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_city_child).text = city!!.cityName
            }
        } else {
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

            val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (response is CityResponse && response.data != null && response.data!!.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_city_child).text = "${response.data!![0].cityName}(本地)"
            }
        }

        // Only the chip styles are restored; scaleEnterprise is not set here. Values other than 1
        // and 2, such as 0 or 7, highlight the no-limit chip.
        if (submitDetailDto?.sellerScale != null) {
            when (submitDetailDto?.sellerScale) {
                1 -> {  //个人
                    scaleModeUIChange(1)
                }
                2 -> {  //企业
                    scaleModeUIChange(2)
                }
                else -> {  //不限
                    scaleModeUIChange(0)
                }
            }
        }

        // A missing deliverDate becomes 0, so the !! on the next line cannot fail.
        date = if (submitDetailDto?.deliverDate == null) 0 else submitDetailDto?.deliverDate
        if (date!! <= 0L) {
            findViewById<TextView>(R.id.tv_item4_content).text = "不限"
        } else {
            findViewById<TextView>(R.id.tv_item4_content).text = DateUtils.getTimeString(date, DateUtils.formatDate)
        }

        // Unknown values keep their number as itemId but show 无要求. For example, 7 gives itemId "7"
        // and the 无要求 label, and feedbackNeed then returns 7. A missing value gives itemId "0".
        feedback = if (submitDetailDto?.reactionTimeRequirement == null) {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = "0"
                itemName = "无要求"
            }
        } else {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = submitDetailDto?.reactionTimeRequirement.toString()
                itemName = when (submitDetailDto?.reactionTimeRequirement) {
                    1 -> "不需要定期反馈"
                    2 -> "需要定期反馈"
                    else -> "无要求"
                }
            }
        }
        findViewById<TextView>(R.id.tv_item5_content).text = feedback!!.itemName

        // Uses the same mapping as feedback: null gives "0" with 无要求, 1 and 2 have their own
        // names, and other numbers keep their id under 无要求.
        invoice = if (submitDetailDto?.openBillRequirement == null) {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = "0"
                itemName = "无要求"
            }
        } else {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = submitDetailDto?.openBillRequirement.toString()
                itemName = when (submitDetailDto?.openBillRequirement) {
                    1 -> "增值税专票"
                    2 -> "普通电子发票"
                    else -> "无要求"
                }
            }
        }
        findViewById<TextView>(R.id.tv_item6_content).text = invoice!!.itemName
    }

    /**
     * Restores the part-time group from submitDetailDto. Fields that are null or outside the
     * listed values keep the empty items from initData and the layout's labels.
     */
    private fun fillJianzhiUIData() {
        // Only 0, 1 and 2 are recognised. For example, a saved 5 changes neither workManner nor
        // the label, so getWorkManner reports the earlier item.
        if (submitDetailDto?.workManner != null) {
            when (submitDetailDto?.workManner) {
                0 -> {
                    workManner?.itemId = "0"
                    workManner?.itemName = "不限"
                    findViewById<TextView>(R.id.tv_jiangzhi_item1_content).text = "不限"
                }
                1 -> {
                    workManner?.itemId = "1"
                    workManner?.itemName = "驻场办公"
                    findViewById<TextView>(R.id.tv_jiangzhi_item1_content).text = "驻场办公"
                }
                2 -> {
                    workManner?.itemId = "2"
                    workManner?.itemName = "远程办公"
                    findViewById<TextView>(R.id.tv_jiangzhi_item1_content).text = "远程办公"
                }
            }
        }
        // Experience covers 0 to 4. Any other number leaves the item and label unchanged.
        if (submitDetailDto?.experience != null) {
            when (submitDetailDto?.experience) {
                0 -> {
                    experience?.itemId = "0"
                    experience?.itemName = "不限"
                    findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = "不限"
                }
                1 -> {
                    experience?.itemId = "1"
                    experience?.itemName = "初级"
                    findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = "初级"
                }
                2 -> {
                    experience?.itemId = "2"
                    experience?.itemName = "中级"
                    findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = "中级"
                }
                3 -> {
                    experience?.itemId = "3"
                    experience?.itemName = "高级"
                    findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = "高级"
                }
                4 -> {
                    experience?.itemId = "4"
                    experience?.itemName = "专家"
                    findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = "专家"
                }
            }
        }

        // Only the first region is used to rebuild city, even if the list holds more.
        if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size ?: 0 > 0) {
            val tempRegion = submitDetailDto?.regions?.get(0)
            city = CityResponse.City().apply {
                level = 1
                cityId = tempRegion?.cityId
                cityName = tempRegion?.cityName
                parentCity = CityResponse.City().apply {
                    level = 0
                    cityId = tempRegion?.provinceId
                    cityName = tempRegion?.provinceName
                }
            }
            // A first region with id 0 counts as whole-country, and the child chip shows the first
            // cached city with (本地).
            if (city!!.cityId == 0) {
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

                val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (response is CityResponse && response.data != null && response.data!!.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_jianzhi_city_child).text = "${response.data!![0].cityName}(本地)"
                }
            } else {
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_jianzhi_city_child).text = city!!.cityName
            }
        } else {
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

            val response = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (response is CityResponse && response.data != null && response.data!!.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_jianzhi_city_child).text = "${response.data!![0].cityName}(本地)"
            }
        }

        // The label shows the count, or 不限 for 0 or less. getRecruitNum later parses it back from
        // this label.
        if (submitDetailDto?.recruitNum != null) {
            if (submitDetailDto?.recruitNum ?: 0 <= 0) {
                findViewById<TextView>(R.id.tv_jianzhi_item4_content).text = "不限"
            } else {
                findViewById<TextView>(R.id.tv_jianzhi_item4_content).text = submitDetailDto?.recruitNum.toString()
            }
        }

        // The value is passed as a string to DealTimeStamp and shown as yyyy-MM-dd, the same
        // pattern getJianzhiEndTime parses.
        if (submitDetailDto?.recruitEndDate != null && submitDetailDto?.recruitEndDate ?: 0 > 0) {
            findViewById<TextView>(R.id.tv_jianzhi_item5_content).text = DealTimeStamp.timeStamp2Date(submitDetailDto?.recruitEndDate.toString(), "yyyy-MM-dd")
        }
    }


    /**
     * Returns the items of the first group whose type matches, or an empty list. An empty list
     * comes back when the config has not loaded, when no group matches, or when the matching group
     * has null items.
     */
    private fun getItemList(type: String): List<EditTaskConfigResponse.EditTaskConfigItem> {
        if (configDatas != null && configDatas!!.size > 0) {
            configDatas!!.forEach {
                if (it.type == type) {
                    return it.items ?: emptyList()
                }
            }
        }
        return emptyList()
    }

    /**
     * Collects the names of every matching group in order. Unlike getItemList, it goes through all
     * groups with that type, not just the first, and the !! on each itemName fails if one is null.
     */
    private fun getInfoList(type: String): List<String> {
        val infoList = arrayListOf<String>()
        configDatas?.forEach {
            if (it.type == type) {
                it.items?.forEach {
                    infoList.add(it.itemName!!)
                }
            }
        }
        return infoList
    }

    /**
     * Highlights one scale chip with the orange background and text and resets the other two to
     * grey. 1 selects the personal chip, 2 the company chip, 0 no limit, and any other value
     * changes nothing.
     */
    private fun scaleModeUIChange(type: Int) {
        when (type) {
            1 -> {  //个人
                findViewById<TextView>(R.id.tv_no_scale_limite).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_no_scale_limite).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_scale_company).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_company).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_scale_personal).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_scale_personal).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
            }
            2 -> {  //企业
                findViewById<TextView>(R.id.tv_no_scale_limite).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_no_scale_limite).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_scale_company).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_scale_company).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_scale_personal).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_personal).setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
            0 -> {
                findViewById<TextView>(R.id.tv_no_scale_limite).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_no_scale_limite).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_scale_company).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_company).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_scale_personal).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_personal).setTextColor(ContextCompat.getColor(context, R.color._333333))
            }
        }
    }

    /**
     * Reads zhaobiao's itemId. For example, "3" gives 3, while null, "0" or a negative id gives 0.
     */
    fun getZhaoBiaoContent(): Int {
        val zhaoBiaoItemId = zhaobiao?.itemId
        if (zhaoBiaoItemId != null && zhaoBiaoItemId.toInt() > 0) {
            return zhaoBiaoItemId.toInt()
        }
        return 0
    }

    /**
     * Returns the city rebuilt from the saved region by the fill methods, not the city last picked
     * in AreaDialog.
     */
    fun getCity() = city

    /**
     * The last chip tapped, or 0 if none was tapped since the view was created.
     */
    fun getScale() = scaleEnterprise ?: 0

    fun getEndTime() = date ?: 0L

    /**
     * The four getters parse their item's itemId. They fall back to 0 when the item or id is null;
     * after initData the id is null until a fill method or dialog sets it.
     */
    fun feedbackNeed() = feedback?.itemId?.toInt() ?: 0

    fun invoiceNeed() = invoice?.itemId?.toInt() ?: 0

    fun getWorkManner() = workManner?.itemId?.toInt() ?: 0

    fun getExperience() = experience?.itemId?.toInt() ?: 0

    /**
     * Taken from the label rather than the DTO. For example, the text 12 gives 12 and 不限 gives 0.
     */
    fun getRecruitNum() = if (findViewById<TextView>(R.id.tv_jianzhi_item4_content).text.equals("不限")) 0 else findViewById<TextView>(R.id.tv_jianzhi_item4_content).text.toString().toInt()

    /**
     * Parses the label with the yyyy-MM-dd pattern the date dialog writes, at local midnight. A
     * blank label gives 0.
     */
    fun getJianzhiEndTime(): Long {
        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_jianzhi_item5_content).text.trim())) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val endDate = format.parse(findViewById<TextView>(R.id.tv_jianzhi_item5_content).text.trim().toString())
            return endDate.time
        }
        return 0
    }

    /**
     * Its one callback receives the number 3 from each scale chip tap.
     */
    interface MoreSettingClickListener {
        fun onItemEditClick(type: Int)
    }
}
