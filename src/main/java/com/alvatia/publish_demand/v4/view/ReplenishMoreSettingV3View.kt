/*
 * Shows and edits the extra settings of a publish request in one of two sections of an inflated
 * layout, chosen by the request's publishMode: the ll_waibao_view section for mode 1 and the
 * ll_jianzhi_view section for mode 5. setData keeps references to the request's nested DTOs, fills
 * the chosen section's labels and selection holders from them, and asks the server for option
 * lists that getItemList later serves to the pick dialogs. Each click handler opens a dialog or
 * sets a value directly, and the listener lambdas write the chosen value back into
 * submitDetailDto, into a holder field and into a label. Callers read the results through the
 * getter methods, so setData has to come before any click for the DTO writes to land.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.cache.ZbjDataCache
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
import java.util.regex.Pattern

class ReplenishMoreSettingV3View : LinearLayout {

    /**
     * References into the request passed to setData; all three stay null until then, so every
     * `submitDetailDto?.` write in the handlers is a no-op before setData. Only submitBaseDto and
     * submitDetailDto are read in the shown code.
     */
    private var submitBaseDto: PublishReqDTOX.EditBaseDto? = null
    private var submitEmployerDto: PublishReqDTOX.EditEmployerDto? = null
    private var submitDetailDto: PublishReqDTOX.EditDetailDto? = null

    /**
     * Last city picked through the area dialog, or rebuilt from the DTO's region by the fill
     * methods. The getter is given the JVM name cityValue so that it does not clash with the
     * explicit getCity() method declared further down.
     */
    @get:JvmName("cityValue") var city: CityResponse.City? = null
    /**
     * Set only by the three scale buttons (0, 2 or 1). It stays null until one is tapped, and
     * getScale turns null into 0. fillWaiBaoUIData changes only the highlight, not this field.
     */
    private var scaleEnterprise: Int? = null
    /**
     * Deadline in the same unit the DTO's deliverDate uses. It is shared by both sections'
     * deadline dialogs and is the starting value handed to DeadLineDialog.
     */
    var date: Long? = null
    private var completeDate: Long? = null


    /**
     * Current picks, each held as an item whose itemId string the getters parse to Int. zhaobiao
     * is shared by the bid-count dialog (type "11") and the recruit dialog (type "13"), so in
     * either mode it holds whichever of those two was picked last.
     */
    var zhaobiao: EditTaskConfigResponse.EditTaskConfigItem? = null
    var feedback: EditTaskConfigResponse.EditTaskConfigItem? = null
    var invoice: EditTaskConfigResponse.EditTaskConfigItem? = null
    var workManner: EditTaskConfigResponse.EditTaskConfigItem? = null
    var experience: EditTaskConfigResponse.EditTaskConfigItem? = null


    /**
     * Receives onItemEditClick(3) from the scale buttons only; it is null unless assigned directly
     * or through setMoreSettingClickListener.
     */
    var onItemClickListener: MoreSettingClickListener? = null
    /**
     * Option groups from the last non-empty config response. It stays null until the request
     * started in setData succeeds, and until then every dialog gets an empty list.
     */
    private var configDatas: List<EditTaskConfigResponse.EditTaskConfig>? = null


    /**
     * Both constructors call initView in their bodies, which Kotlin runs after all property
     * initializers. The `= null` initializers above therefore cannot overwrite the holders that
     * initData creates.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * The inflate has to come first because setListener looks up every child by id in this view.
     * initData has to run before setListener so the holders exist when the first dialog opens.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.replenish_more_setting_v3, this)
        initData()
        setListener()
    }

    /**
     * Gives each holder an empty item so that the `?.` writes in fillJianzhiUIData land on an
     * object. feedback and invoice are replaced with new objects later, by fillWaiBaoUIData or by
     * their dialogs.
     */
    private fun initData() {
        zhaobiao = EditTaskConfigResponse.EditTaskConfigItem()
        feedback = EditTaskConfigResponse.EditTaskConfigItem()
        invoice = EditTaskConfigResponse.EditTaskConfigItem()
        workManner = EditTaskConfigResponse.EditTaskConfigItem()
        experience = EditTaskConfigResponse.EditTaskConfigItem()
    }

    /**
     * Only modes 1 and 5 are handled. Any other mode leaves both sections as the layout declares
     * them, fills nothing and sends no config request, while the DTO references are still stored.
     */
    fun setData(submitData: PublishReqDTOX) {
        this.submitBaseDto = submitData.body?.tradeCoreData?.editReqDTO?.editBaseDto
        this.submitEmployerDto = submitData.body?.tradeCoreData?.editReqDTO?.editEmployerDto
        this.submitDetailDto = submitData.body?.tradeCoreData?.editReqDTO?.editDetailDto

        if (submitBaseDto?.publishMode == 1) {
            findViewById<LinearLayout>(R.id.ll_waibao_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_jianzhi_view).visibility = View.GONE
            // The fill runs before the config request is sent. On the first setData configDatas is
            // still null, so the default-item lookup inside fillWaiBaoUIData finds nothing, and it
            // only takes effect on a later setData call.
            fillWaiBaoUIData()
            getEditTaskConfig(submitBaseDto?.baseCategoryId)
        } else if (submitBaseDto?.publishMode == 5) {
            findViewById<LinearLayout>(R.id.ll_waibao_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_jianzhi_view).visibility = View.VISIBLE
            fillJianzhiUIData()
            // Mode 5 asks for the option set named "agilityEmploy"; mode 1 sends the request
            // without a model.
            getEditTaskConfig(submitBaseDto?.baseCategoryId, tempModel = "agilityEmploy")
        }

    }

    /**
     * Each row that opens a dialog is debounced with CommonUtils.isFastClick. The whole-country
     * and local city buttons and the scale buttons act immediately without that check.
     */
    private fun setListener() {
        val rl_item1 = findViewById<RelativeLayout>(R.id.rl_item1)

        val tv_city_other = findViewById<TextView>(R.id.tv_city_other)
        val tv_city_whole = findViewById<TextView>(R.id.tv_city_whole)
        val tv_city_child = findViewById<TextView>(R.id.tv_city_child)

        val tv_no_scale_limite = findViewById<TextView>(R.id.tv_no_scale_limite)
        val tv_scale_company = findViewById<TextView>(R.id.tv_scale_company)
        val tv_scale_personal = findViewById<TextView>(R.id.tv_scale_personal)

        val rl_item4 = findViewById<RelativeLayout>(R.id.rl_item4)
        val rl_item5 = findViewById<RelativeLayout>(R.id.rl_item5)
        val rl_item6 = findViewById<RelativeLayout>(R.id.rl_item6)

        val rl_jiangzhi_item1 = findViewById<RelativeLayout>(R.id.rl_jiangzhi_item1)
        val rl_jianzhi_item2 = findViewById<RelativeLayout>(R.id.rl_jianzhi_item2)
        val rl_jianzhi_item3 = findViewById<RelativeLayout>(R.id.rl_jianzhi_item3)

        val tv_jianzhi_city_other = findViewById<TextView>(R.id.tv_jianzhi_city_other)
        val tv_jianzhi_city_whole = findViewById<TextView>(R.id.tv_jianzhi_city_whole)
        val tv_jianzhi_city_child = findViewById<TextView>(R.id.tv_jianzhi_city_child)

        val rl_jianzhi_item5 = findViewById<RelativeLayout>(R.id.rl_jianzhi_item5)
        val rl_jianzhi_item6 = findViewById<RelativeLayout>(R.id.rl_jianzhi_item6)

        // The dialog receives the current holder, presumably to mark the current pick, and the
        // option group of type "11". The result arrives in zhaobiaoListener.
        rl_item1.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "允许投标名额", zhaobiao, getItemList("11"), zhaobiaoListener).show()
            }
        }

        tv_city_other.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                AreaDialog(context, city, cityListener).show()
            }
        }

        // Writes a region with zero ids and "全国" names and moves the highlight. The city field is
        // left untouched, so a later tap on the local button still reuses the last real city pick.
        tv_city_whole.setOnClickListener {
            submitDetailDto?.region = PublishReqDTOX.Region(
                cityId = 0, cityName = "全国", provinceId = 0, provinceName = "全国"
            )
            tv_city_whole.setBackgroundResource(R.drawable.shape_fff2e8_4)
            tv_city_whole.setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            tv_city_child.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            tv_city_child.setTextColor(ContextCompat.getColor(context, R.color._333333))
        }

        // Without a prior local city pick, this falls back to the first entry of the cached city list as
        // the local default. If that cache is missing or empty, region is left as it was, but the
        // highlight still moves to the local button.
        tv_city_child.setOnClickListener {
            // city counts as a real pick only when it has a non-zero id and is not named "全国". The
            // `?:` fallbacks fill any missing id with 0 and any missing name with "全国", so no
            // field of the written region is null on this path.
            if (city?.cityId != null && city?.cityId != 0 && city?.cityName != "全国") {
                if (submitDetailDto != null) {
                    submitDetailDto?.region = PublishReqDTOX.Region(
                        cityId = city?.cityId ?: 0,
                        cityName = city?.cityName ?: "全国",
                        provinceId = city?.parentCity?.cityId ?: 0,
                        provinceName = city?.parentCity?.cityName ?: "全国"
                    )
                }
            } else {
                // The cached full city list is read by key. Its first entry is the same city that
                // the fill methods show as the "(本地)" label.
                val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (model is CityResponse) {
                    val modelData: CityResponse? = model
                    if (modelData?.data != null && modelData.data!!.size > 0) {
                        val defaultCity: CityResponse.City? = modelData.data!![0]
                        if (submitDetailDto != null) {
                            submitDetailDto?.region = PublishReqDTOX.Region(
                                cityId = defaultCity?.cityId ?: 0,
                                cityName = defaultCity?.cityName ?: "全国",
                                provinceId = defaultCity?.parentCity?.cityId ?: 0,
                                provinceName = defaultCity?.parentCity?.cityName ?: "全国"
                            )
                        }
                    }
                }
            }

            tv_city_whole.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            tv_city_whole.setTextColor(ContextCompat.getColor(context, R.color._333333))

            tv_city_child.setBackgroundResource(R.drawable.shape_fff2e8_4)
            tv_city_child.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
        }



        // Each scale button maps to a fixed code: 0 for no limit, 2 for the company button and 1
        // for the personal button. It stores that code, notifies the listener with 3 and
        // highlights the button. The code is not written into submitDetailDto here; callers read
        // it through getScale.
        tv_no_scale_limite.setOnClickListener {
            scaleEnterprise = 0
            onItemClickListener?.onItemEditClick(3)
            scaleModeUIChange(0)
        }

        tv_scale_company.setOnClickListener {
            scaleEnterprise = 2
            onItemClickListener?.onItemEditClick(3)
            scaleModeUIChange(2)
        }

        tv_scale_personal.setOnClickListener {
            scaleEnterprise = 1
            onItemClickListener?.onItemEditClick(3)
            scaleModeUIChange(1)
        }

        // The dialog opens at the current date value, which is null for the jianzhi section until
        // its own deadline dialog returns.
        rl_item4.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DeadLineDialog(context, date, deadLineListener).show()
            }
        }

        rl_item5.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "反馈要求", feedback, getItemList("3"), feedbackListener).show()
            }
        }

        rl_item6.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "开票要求", invoice, getItemList("4"), invoiceListener).show()
            }
        }

        // The jianzhi rows use option groups "8", "5", "13" and "4", each sending its result to a
        // listener that writes a different DTO field.
        rl_jiangzhi_item1.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "工作方式", workManner, getItemList("8"), workMannerListener).show()
            }
        }

        rl_jianzhi_item2.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "经验要求", experience, getItemList("5"), experienceListener).show()
            }
        }

        // Reuses the zhaobiao holder as the current selection, so opening this dialog after a
        // bid-count pick starts from that item.
        rl_jianzhi_item3.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DetailDialog(context, "允许服务商参与数量", zhaobiao, getItemList("13"), recruitListener).show()
            }
        }

        tv_jianzhi_city_other.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                AreaDialog(context, city, jianzhiCityListener).show()
            }
        }

        // The regions list is created if it is null, then cleared before the single nationwide
        // entry is added, so after this tap it holds exactly one region.
        tv_jianzhi_city_whole.setOnClickListener {
            if (submitDetailDto?.regions == null) {
                submitDetailDto?.regions = java.util.ArrayList()
            }
            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()

            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                PublishReqDTOX.Region(
                    cityId = 0, cityName = "全国", provinceId = 0, provinceName = "全国"
                )
            )
            tv_jianzhi_city_whole.setBackgroundResource(R.drawable.shape_fff2e8_4)
            tv_jianzhi_city_whole.setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            tv_jianzhi_city_child.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            tv_jianzhi_city_child.setTextColor(ContextCompat.getColor(context, R.color._333333))
        }

        // Mirrors the waibao local button but writes into the regions list as a single entry
        // instead of into region. The fallback has the same first-cached-city rule, and regions is
        // left untouched when the cache has no cities.
        tv_jianzhi_city_child.setOnClickListener {
            if (city?.cityId != null && city?.cityId != 0 && city?.cityName != "全国") {
                if (submitDetailDto?.regions == null) {
                    submitDetailDto?.regions = java.util.ArrayList()
                }
                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()

                (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                    PublishReqDTOX.Region(
                        cityId = city?.cityId ?: 0,
                        cityName = city?.cityName ?: "全国",
                        provinceId = city?.parentCity?.cityId ?: 0,
                        provinceName = city?.parentCity?.cityName ?: "全国"
                    )
                )
            } else {
                val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (model is CityResponse) {
                    val modelData: CityResponse? = model
                    if (modelData?.data != null && modelData.data!!.size > 0) {
                        val defaultCity: CityResponse.City? = modelData.data!![0]
                        if (submitDetailDto?.regions == null) {
                            submitDetailDto?.regions = java.util.ArrayList()
                        }
                        (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()

                        (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                            PublishReqDTOX.Region(
                                cityId = defaultCity?.cityId ?: 0,
                                cityName = defaultCity?.cityName ?: "全国",
                                provinceId = defaultCity?.parentCity?.cityId ?: 0,
                                provinceName = defaultCity?.parentCity?.cityName ?: "全国"
                            )
                        )
                    }
                }

            }

            tv_jianzhi_city_whole.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            tv_jianzhi_city_whole.setTextColor(ContextCompat.getColor(context, R.color._333333))

            tv_jianzhi_city_child.setBackgroundResource(R.drawable.shape_fff2e8_4)
            tv_jianzhi_city_child.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
        }

        // Shares date with the waibao deadline dialog, but the jianzhi fill does not seed date
        // from the DTO.
        rl_jianzhi_item5.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                DeadLineDialog(context, date, jianzhiDeadLineListener).show()
            }
        }

        rl_jianzhi_item6.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                // Same option group "4" as the waibao invoice row, but the result goes to a
                // listener that updates the jianzhi label.
                DetailDialog(context, "开票要求", invoice, getItemList("4"), jiangzhiInvoiceListener).show()
            }
        }
    }


    /**
     * Copies the DTO's current values into the holders and waibao labels. Fields that are null
     * keep the layout's default text, except feedback, invoice and the deadline, which always get
     * a value.
     */
    private fun fillWaiBaoUIData() {

        // The holder's itemId is the number as a string, for example 5 becomes "5", which
        // getZhaoBiaoContent parses back.
        if (submitDetailDto?.allowedBidNum != null) {
            zhaobiao?.itemId = submitDetailDto?.allowedBidNum?.toString()

            val zhaoBiaoData = getItemList("11")
            zhaoBiaoData.forEach {
                // Takes the option marked defaultSelect "1" and keeps only its digits as the
                // holder name, so a name like "5名" becomes "5". If several options are marked, the
                // last one wins; if the list is empty, the name stays unset.
                if (!TextUtils.isEmpty(it.defaultSelect) && it.defaultSelect == "1") {
                    zhaobiao?.itemName = Pattern.compile("[^0-9]").matcher(it.itemName).replaceAll("")
                        .trim()
                }
            }

            // 0 is shown as "不限"; any other number is shown with the suffix "名", for example 3
            // becomes "3名".
            if (submitDetailDto?.allowedBidNum == 0) {
                (findViewById<TextView>(R.id.tv_item1_content)).text = "不限"
            } else {
                (findViewById<TextView>(R.id.tv_item1_content)).text =
                    "${submitDetailDto?.allowedBidNum}名"
            }
        }

        // Rebuilds a two-level city (city at level 1, province at level 0) from the stored region
        // so that the area dialog and the local button can reuse it as the current pick.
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
            // This section decides "nationwide" by the city name; the jianzhi fill decides by
            // cityId 0.
            if (city?.cityName == "全国") {
                findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

                // With a nationwide region the local button is labelled with the first cached city
                // plus "(本地)". Without cached cities the button keeps the layout's text.
                val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (model is CityResponse) {
                    val modelData: CityResponse? = model
                    if (modelData?.data != null && modelData.data!!.size > 0) {
                        findViewById<TextView>(R.id.tv_city_child).text = "${modelData.data!![0]?.cityName}(本地)"
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                // A specific region puts its own city name on the local button, without the "(本地)"
                // suffix, and highlights it.
                findViewById<TextView>(R.id.tv_city_child).text = city?.cityName
            }
        } else {
            // 默认全城市本地，从缓存中获取正确的赋值
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

            val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (model is CityResponse) {
                val modelData: CityResponse? = model
                if (modelData?.data != null && modelData.data!!.size > 0) {
                    findViewById<TextView>(R.id.tv_city_child).text = "${modelData.data!![0]?.cityName}(本地)"
                }
            }
        }

        // Only the highlight is set: 2 and 1 select their buttons and any other value selects no
        // limit. scaleEnterprise is not set, so getScale still returns 0 unless a button is
        // tapped.
        if (submitDetailDto?.sellerScale != null) {
            when (submitDetailDto?.sellerScale) {
                2 -> scaleModeUIChange(2)
                1 -> scaleModeUIChange(1)
                else -> {
                    scaleModeUIChange(0)
                }
            }
        }

        // A null deliverDate becomes 0L, so date is non-null here and the `!!` on the next line
        // has a value. Zero or negative shows "不限"; a positive value is formatted as a date.
        date = submitDetailDto?.deliverDate ?: 0L
        if (date!! <= 0) {
            (findViewById<TextView>(R.id.tv_item4_content)).text = "不限"
        } else {
            (findViewById<TextView>(R.id.tv_item4_content)).text =
                DateUtils.getTimeString(date, DateUtils.formatDate)
        }


        // feedback is rebuilt as a new item. A null value gives itemId "0"; 1 and 2 get their
        // names. Any other number keeps its digits as itemId but shows "无要求", for example 7
        // becomes itemId "7" with the name "无要求".
        feedback = if (submitDetailDto?.reactionTimeRequirement == null) {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = "0"
                itemName = "无要求"
            }
        } else {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = submitDetailDto?.reactionTimeRequirement.toString()
                itemName = if (submitDetailDto?.reactionTimeRequirement == 1) {
                    "不需要定期反馈"
                } else if (submitDetailDto?.reactionTimeRequirement == 2) {
                    "需要定期反馈"
                } else {
                    "无要求"
                }
            }
        }
        (findViewById<TextView>(R.id.tv_item5_content)).text = feedback?.itemName


        // Same scheme for the invoice: null gives "0", codes 0, 1 and 2 map to names, and any
        // other code keeps its number with the name "无要求".
        invoice = if (submitDetailDto?.openBillRequirement == null) {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = "0"
                itemName = "无要求"
            }
        } else {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = submitDetailDto?.openBillRequirement.toString()
                itemName = if (submitDetailDto?.openBillRequirement == 0) {
                    "无要求"
                } else if (submitDetailDto?.openBillRequirement == 1) {
                    "增值税专票"
                } else if (submitDetailDto?.openBillRequirement == 2) {
                    "普通电子发票"
                } else {
                    "无要求"
                }
            }
        }
        (findViewById<TextView>(R.id.tv_item6_content)).text = invoice?.itemName
    }

    /**
     * Fills the jianzhi labels and holders from the DTO. Only known codes are handled: workManner
     * 0–2 and experience 0–4. An unknown code, for example a workManner of 3, leaves the blank
     * holder from initData and the label as it was.
     */
    private fun fillJianzhiUIData() {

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

        // recruitNum is only displayed; the zhaobiao holder is not set from it, so
        // getZhaoBiaoContent returns 0 in this mode until the recruit dialog returns.
        if (submitDetailDto?.recruitNum != null) {
            if (submitDetailDto?.recruitNum!! <= 0) {
                (findViewById<TextView>(R.id.tv_jianzhi_item3_content)).text = "不限"
            } else {
                (findViewById<TextView>(R.id.tv_jianzhi_item3_content)).text =
                    "${submitDetailDto?.recruitNum}"
            }
        }

        // Only the first region of the list is shown and turned into city.
        if (submitDetailDto?.regions != null && submitDetailDto?.regions?.size!! > 0) {
            val region = submitDetailDto?.regions!![0]
            city = CityResponse.City().apply {
                level = 1
                cityId = region?.cityId
                cityName = region?.cityName
                parentCity = CityResponse.City().apply {
                    level = 0
                    cityId = region?.provinceId
                    cityName = region?.provinceName
                }
            }
            // A region with cityId 0 is treated as nationwide regardless of its name.
            if (city?.cityId == 0) {
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

                findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

                val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
                if (model is CityResponse) {
                    val modelData: CityResponse? = model
                    if (modelData?.data != null && modelData.data!!.size > 0) {
                        findViewById<TextView>(R.id.tv_jianzhi_city_child).text = "${modelData.data!![0]?.cityName}(本地)"
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._333333))

                findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                findViewById<TextView>(R.id.tv_jianzhi_city_child).text = city?.cityName
            }
        } else {
            // 默认全城市本地，从缓存中获取正确的赋值
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(ContextCompat.getColor(context, R.color._ff6900))

            findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(ContextCompat.getColor(context, R.color._333333))

            val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (model is CityResponse) {
                val modelData: CityResponse? = model
                if (modelData?.data != null && modelData.data!!.size > 0) {
                    findViewById<TextView>(R.id.tv_jianzhi_city_child).text = "${modelData.data!![0]?.cityName}(本地)"
                }
            }
        }

        // The date is shown only when deliverDate is positive, and date is not updated here, so
        // getEndTime reflects this section only after the deadline dialog is used.
        if (submitDetailDto?.deliverDate != null && submitDetailDto?.deliverDate!! > 0) {
            (findViewById<TextView>(R.id.tv_jianzhi_item5_content)).text =
                DealTimeStamp.timeStamp2Date(
                    submitDetailDto?.deliverDate.toString(), "yyyy-MM-dd"
                )
        }

        // Same invoice mapping as in fillWaiBaoUIData, shown on the jianzhi label.
        invoice = if (submitDetailDto?.openBillRequirement == null) {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = "0"
                itemName = "无要求"
            }
        } else {
            EditTaskConfigResponse.EditTaskConfigItem().apply {
                itemId = submitDetailDto?.openBillRequirement.toString()
                itemName = if (submitDetailDto?.openBillRequirement == 0) {
                    "无要求"
                } else if (submitDetailDto?.openBillRequirement == 1) {
                    "增值税专票"
                } else if (submitDetailDto?.openBillRequirement == 2) {
                    "普通电子发票"
                } else {
                    "无要求"
                }
            }
        }
        (findViewById<TextView>(R.id.tv_jianzhi_item6_content)).text = invoice?.itemName
    }

    /**
     * Sends the config request for a category, and sets model only when tempModel is given. On
     * success with a non-empty list it replaces configDatas and reports true. An empty list or a
     * failure reports false and keeps whatever configDatas held before. setData passes no
     * callback, so the default no-op is used.
     */
    private fun getEditTaskConfig(
        tempCategoryId: Int?,
        callBack: ((Boolean) -> Unit) = {},
        tempModel: String? = null
    ) {
        Tina.build().call(EditTaskConfigRequest().apply {
            categoryId = tempCategoryId
            tempModel?.let { model = tempModel }
        })
            .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                override fun onSuccess(response: EditTaskConfigResponse) {
                    if (response.data?.list.isNullOrEmpty()) {
                        callBack.invoke(false)
                    } else {
                        this@ReplenishMoreSettingV3View.configDatas = response.data?.list ?: emptyList()
                        callBack.invoke(true)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(false)
                }
            })
            .request()
    }

    /**
     * Returns the items of the first config group whose type string equals the given one. When no
     * config has arrived yet, no group matches, or the group's items are null, it returns an empty
     * list.
     */
    private fun getItemList(type: String): List<EditTaskConfigResponse.EditTaskConfigItem> {
        if (configDatas != null && configDatas!!.size > 0) {
            configDatas?.apply {
                for (config in this) {
                    if (config.type == type) {
                        return config.items ?: emptyList()
                    }
                }
            }
        }
        return emptyList()
    }

    /**
     * Highlights exactly one of the three scale buttons and greys the other two. 0 is no limit, 1
     * is the personal button and 2 is the company button; any other type changes nothing.
     */
    private fun scaleModeUIChange(type: Int) {
        when (type) {
            0 -> {
                findViewById<TextView>(R.id.tv_no_scale_limite).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_no_scale_limite).setTextColor(
                    ContextCompat.getColor(
                       context, R.color._ff6900
                    )
                )

                findViewById<TextView>(R.id.tv_scale_company).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_company).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._333333
                    )
                )

                findViewById<TextView>(R.id.tv_scale_personal).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_personal).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._333333
                    )
                )
            }

            1 -> {
                findViewById<TextView>(R.id.tv_no_scale_limite).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_no_scale_limite).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._333333
                    )
                )

                findViewById<TextView>(R.id.tv_scale_company).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_company).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._333333
                    )
                )

                findViewById<TextView>(R.id.tv_scale_personal).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_scale_personal).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._ff6900
                    )
                )
            }

            2 -> {
                findViewById<TextView>(R.id.tv_no_scale_limite).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_no_scale_limite).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._333333
                    )
                )

                findViewById<TextView>(R.id.tv_scale_company).setBackgroundResource(R.drawable.shape_fff2e8_4)
                findViewById<TextView>(R.id.tv_scale_company).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._ff6900
                    )
                )

                findViewById<TextView>(R.id.tv_scale_personal).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                findViewById<TextView>(R.id.tv_scale_personal).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._333333
                    )
                )
            }

        }
    }

    /**
     * Same effect as assigning onItemClickListener directly.
     */
    fun setMoreSettingClickListener(moreSettingClickListener: MoreSettingClickListener) {
        onItemClickListener = moreSettingClickListener
    }


    // ------------------------------------ 供外部获取相关存储数据的方法
    // 外包 - 投标人数
    fun getZhaoBiaoContent(): Int {
        // Parses the holder's itemId. A null id (the blank holder) or a value of 0 or less gives
        // 0, for example "5" gives 5 and "-1" gives 0. In the jianzhi section this reflects the
        // recruit dialog's pick because the holder is shared.
        return if (zhaobiao?.itemId != null && zhaobiao?.itemId!!.toInt() > 0) {
            zhaobiao?.itemId!!.toInt()
        } else {
            0
        }
    }

    // 外包 - 合作城市
    fun getCity(): CityResponse.City? {
        // Returns the last picked city or the city rebuilt from the DTO, or null if neither has
        // happened.
        return city
    }

    // 外包 - 需求服务商规模
    fun getScale(): Int {
        return scaleEnterprise ?: 0
    }

    // 外包 - 约定交稿时间
    fun getEndTime(): Long {
        // date is null for the jianzhi section until its dialog returns, and 0 is returned in that
        // case.
        return date ?: 0
    }

    // 外包 - 需要兼职服务商定期反馈项目使用进度
    fun feedbackNeed(): Int {
        // The itemId strings come from the fill methods or from the dialogs' items, and null
        // becomes 0.
        return feedback?.itemId?.toInt() ?: 0
    }

    // 外包 - 需要兼职服务商开发票提供相应服务
    fun invoiceNeed(): Int {
        return invoice?.itemId?.toInt() ?: 0
    }

    // 兼职 - 工作方式
    fun getWorkManner(): Int {
        // In both of these getters the blank holder's null itemId becomes 0, the same value as the
        // "不限" code.
        return workManner?.itemId?.toInt() ?: 0
    }

    // 兼职 - 经验要求
    fun getExperience(): Int {
        return experience?.itemId?.toInt() ?: 0
    }

    // ------------------------------------------ 数据获取方法在这里结束
    private val zhaobiaoListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.zhaobiao = data
        var index = 0
        try {
            if (!TextUtils.isEmpty(data.itemName)) {
                index = Pattern.compile("[^0-9]").matcher(data.itemName).replaceAll("").trim { it <= ' ' }
                    .toInt()
            }
        } catch (e: Exception) {
            index = 0
        }
        this@ReplenishMoreSettingV3View.submitDetailDto?.allowedBidNum = index
        if (index == 0) {
            (findViewById<TextView>(R.id.tv_item1_content)).text = "不限"
        } else {
            (findViewById<TextView>(R.id.tv_item1_content)).text = "${index}名"
        }
    }

    /**
     * Stores the picked city and writes its ids and names into region as they are, without the 0
     * or "全国" fallbacks that the local button uses. The highlight is then chosen by the city name.
     */
    private val cityListener: (CityResponse.City) -> Unit = { city ->
        this@ReplenishMoreSettingV3View.city = city
        if (city != null && submitDetailDto != null) {
            submitDetailDto?.region = PublishReqDTOX.Region(
                cityId = city.cityId,
                cityName = city.cityName,
                provinceId = city.parentCity?.cityId,
                provinceName = city.parentCity?.cityName
            )
        }
        if (city?.cityName == "全国") {
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(
                ContextCompat.getColor(
                   context, R.color._ff6900
                )
            )

            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(
                ContextCompat.getColor(
                    context, R.color._333333
                )
            )

            // A nationwide pick keeps the local button's "(本地)" label pointing at the first cached
            // city rather than at the picked one.
            val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (model is CityResponse) {
                val modelData: CityResponse? = model
                if (modelData?.data != null && modelData.data!!.size > 0) {
                    findViewById<TextView>(R.id.tv_city_child).text = "${modelData.data!![0]?.cityName}(本地)"
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_city_whole).setTextColor(
                ContextCompat.getColor(
                    context, R.color._333333
                )
            )

            findViewById<TextView>(R.id.tv_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_city_child).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )
            // A specific pick renames the local button to that city, so a later tap on it reuses
            // this city through the city field.
            findViewById<TextView>(R.id.tv_city_child).text = "${city?.cityName}"
        }
    }

    /**
     * Stores the deadline in date and in the DTO. Zero or negative shows "无要求" here, while
     * fillWaiBaoUIData shows "不限" for the same value.
     */
    private val deadLineListener: (Long) -> Unit = { time ->
        this@ReplenishMoreSettingV3View.date = time
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.deliverDate = time
        }
        if (time <= 0) {
            (findViewById<TextView>(R.id.tv_item4_content)).text = "无要求"
        } else {
            (findViewById<TextView>(R.id.tv_item4_content)).text = DateUtils.getTimeString(time, DateUtils.formatDate)
        }
    }

    /**
     * Same as the waibao deadline, except that the label is formatted from the DTO's deliverDate
     * just written, using the "yyyy-MM-dd" pattern.
     */
    private val jianzhiDeadLineListener: (Long) -> Unit = { time ->
        this@ReplenishMoreSettingV3View.date = time
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.deliverDate = time
        }
        if (time <= 0) {
            (findViewById<TextView>(R.id.tv_jianzhi_item5_content)).text = "无要求"
        } else {
            (findViewById<TextView>(R.id.tv_jianzhi_item5_content)).text = DealTimeStamp.timeStamp2Date(
                submitDetailDto?.deliverDate.toString(), "yyyy-MM-dd"
            )
        }
    }

    /**
     * Stores the picked item and its itemId as an Int in reactionTimeRequirement; a null itemId
     * writes null. The label comes from itemId, and the holder's name is overwritten with the
     * matching text, so a later dialog sees that text.
     */
    private val feedbackListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.feedback = data
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.reactionTimeRequirement = data.itemId?.toInt()
        }

        findViewById<TextView>(R.id.tv_item5_content).text = when (data.itemId) {
            "0" -> {
                feedback?.itemName = "无要求"
                "无要求"
            }

            "1" -> {
                feedback?.itemName = "不需要定期反馈"
                "不需要定期反馈"
            }

            "2" -> {
                feedback?.itemName = "需要定期反馈"
                "需要定期反馈"
            }
            else -> {
                feedback?.itemName = "无要求"
                "无要求"
            }
        }

    }

    /**
     * Same flow for the invoice code: itemId becomes openBillRequirement, and codes 0, 1 and 2 map
     * to names while anything else shows "无要求".
     */
    private val invoiceListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.invoice = data
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.openBillRequirement = data.itemId?.toInt()
        }
        findViewById<TextView>(R.id.tv_item6_content).text = when (data.itemId) {
            "0" -> {
                invoice?.itemName = "无要求"
                "无要求"
            }

            "1" -> {
                invoice?.itemName = "增值税专票"
                "增值税专票"
            }

            "2" -> {
                invoice?.itemName = "普通电子发票"
                "普通电子发票"
            }
            else -> {
                invoice?.itemName = "无要求"
                "无要求"
            }
        }

    }

    /**
     * Identical to invoiceListener except that it updates the jianzhi invoice label.
     */
    private val jiangzhiInvoiceListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.invoice = data
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.openBillRequirement = data.itemId?.toInt()
        }
        findViewById<TextView>(R.id.tv_jianzhi_item6_content).text = when (data.itemId) {
            "0" -> {
                invoice?.itemName = "无要求"
                "无要求"
            }

            "1" -> {
                invoice?.itemName = "增值税专票"
                "增值税专票"
            }

            "2" -> {
                invoice?.itemName = "普通电子发票"
                "普通电子发票"
            }
            else -> {
                invoice?.itemName = "无要求"
                "无要求"
            }
        }
    }

    /**
     * Stores the picked city and replaces the regions list with that one city, creating the list
     * if it is null. Ids are copied as they are, without fallbacks.
     */
    private val jianzhiCityListener: (CityResponse.City) -> Unit = { city ->
        this@ReplenishMoreSettingV3View.city = city
        if (submitDetailDto != null && city != null) {
            if (submitDetailDto?.regions == null) {
                submitDetailDto?.regions = ArrayList()
            }
            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).clear()
            (submitDetailDto?.regions as ArrayList<PublishReqDTOX.Region>).add(
                PublishReqDTOX.Region(
                    cityId = city.cityId,
                    cityName = city.cityName,
                    provinceId = city.parentCity?.cityId,
                    provinceName = city.parentCity?.cityName
                )
            )
        }

        if (city?.cityName == "全国") {
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )

            findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(
                ContextCompat.getColor(
                    context, R.color._333333
                )
            )

            val model = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            if (model is CityResponse) {
                val modelData: CityResponse? = model
                if (modelData?.data != null && modelData.data!!.size > 0) {
                    findViewById<TextView>(R.id.tv_jianzhi_city_child).text =
                        "${modelData.data!![0]?.cityName}(本地)"
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_whole).setTextColor(
                ContextCompat.getColor(
                   context, R.color._333333
                )
            )

            findViewById<TextView>(R.id.tv_jianzhi_city_child).setBackgroundResource(R.drawable.shape_fff2e8_4)
            findViewById<TextView>(R.id.tv_jianzhi_city_child).setTextColor(
                ContextCompat.getColor(
                   context, R.color._ff6900
                )
            )
            findViewById<TextView>(R.id.tv_jianzhi_city_child).text = "${city?.cityName}"
        }
    }

    /**
     * Same digit parsing as zhaobiaoListener, but the result goes to recruitNum and is shown
     * without the "名" suffix; 0 shows "不限".
     */
    private val recruitListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.zhaobiao = data
        var index = 0
        try {
            if (!TextUtils.isEmpty(data.itemName)) {
                index = Pattern.compile("[^0-9]").matcher(data.itemName).replaceAll("").trim { it <= ' ' }
                    .toInt()
            }
        } catch (e: Exception) {
            index = 0
        }
        this@ReplenishMoreSettingV3View.submitDetailDto?.recruitNum = index
        if (index == 0) {
            (findViewById<TextView>(R.id.tv_jianzhi_item3_content)).text = "不限"
        } else {
            (findViewById<TextView>(R.id.tv_jianzhi_item3_content)).text = "${index}"
        }
    }

    /**
     * Writes itemId as an Int into the DTO's workManner field. Codes 0–2 get their names, and any
     * other code shows "不限".
     */
    private val workMannerListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.workManner = data
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.workManner = data.itemId?.toInt()
        }
        findViewById<TextView>(R.id.tv_jiangzhi_item1_content).text = when (data.itemId) {
            "0" -> {
                workManner?.itemName = "不限"
                "不限"
            }

            "1" -> {
                workManner?.itemName = "驻场办公"
                "驻场办公"
            }

            "2" -> {
                workManner?.itemName = "远程办公"
                "远程办公"
            }
            else -> {
                workManner?.itemName = "不限"
                "不限"
            }
        }

    }

    /**
     * Writes itemId as an Int into the DTO's experience field. Codes 0–4 get their names, and any
     * other code shows "不限".
     */
    private val experienceListener: (EditTaskConfigResponse.EditTaskConfigItem) -> Unit = { data ->
        this@ReplenishMoreSettingV3View.experience = data
        if (submitDetailDto != null) {
            this@ReplenishMoreSettingV3View.submitDetailDto?.experience = data.itemId?.toInt()
        }
        findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = when (data.itemId) {
            "0" -> {
                experience?.itemName = "不限"
                "不限"
            }

            "1" -> {
                experience?.itemName = "初级"
                "初级"
            }

            "2" -> {
                experience?.itemName = "中级"
                "中级"
            }

            "3" -> {
                experience?.itemName = "高级"
                "高级"
            }

            "4" -> {
                experience?.itemName = "专家"
                "专家"
            }
            else -> {
                experience?.itemName = "不限"
                "不限"
            }
        }

    }

    /**
     * Called with 3 by each of the three scale buttons; no other type is sent from this view.
     */
    interface MoreSettingClickListener {
        fun onItemEditClick(type: Int)
    }


}
