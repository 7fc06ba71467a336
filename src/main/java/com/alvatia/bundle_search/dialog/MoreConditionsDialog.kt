/*
 * Bottom-sheet filter dialog for search results. It copies the caller's SearchResultCondition into
 * innerCondition, lets the user mark options in a series of sections, and writes the edited copy
 * back only when confirm passes its price check. The init block builds every section from
 * innerCondition in a fixed order. Each show* method hides its layout when its list is null;
 * otherwise it binds an adapter whose click listener flips mark flags on the shared innerCondition
 * lists. City choices travel separately through citySite, cityArea and clickStatus, fed by the
 * select_city screen through an EventBus event or onFilterSelectEvent, and deepCopy merges them
 * into condition on confirm. Reset clears marks in place and calls onReset, and every close passes
 * through dismiss, which calls onCancel.
 */
package com.alvatia.bundle_search.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_demand_manager.adapter.BrandShopAdapter
import com.alvatia.bundle_demand_manager.adapter.ConfirmServiceAdapter
import com.alvatia.bundle_demand_manager.adapter.DeliveryTimeAdapter
import com.alvatia.bundle_demand_manager.adapter.EduAdapter
import com.alvatia.bundle_demand_manager.adapter.GuaranteeAdapter
import com.alvatia.bundle_demand_manager.adapter.SexAdapter
import com.alvatia.bundle_demand_manager.adapter.SiteAdapter
import com.alvatia.bundle_demand_manager.adapter.StarFilterAdapter
import com.alvatia.bundle_demand_manager.adapter.UserTypeFilterAdapter
import com.alvatia.bundle_demand_manager.adapter.WorkTypeAdapter
import com.alvatia.bundle_demand_manager.adapter.WorkYearAdapter
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_search.adapter.MoreCommonFilterAdapter
import com.alvatia.bundle_search.adapter.NewMoreCommonFilterAdapter
import com.alvatia.bundle_search.model.SearchBrandFilterResponse
import com.alvatia.bundle_search.model.SearchFacets
import com.alvatia.bundle_search.model.SearchFiltersBean
import com.alvatia.bundle_search.model.SearchNavigationTagsBean
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.widget.MaxScrollView
import com.alvatia.widget.divider.SpacesItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * type selects the variant. Types 0, 1 and 2 show the price range and service-area logic, with 1
 * and 2 adding the user-type grid. Type 3 hides sex and service area, relabels the price row as a
 * daily salary and uses the part-time site grid. isScroll together with typeItem picks a section
 * to scroll to after opening. A non-empty proStander presets the identity-service entry with
 * itemId "1". onCancel runs on dismiss, confirm runs after a valid edit has been copied back, and
 * onReset runs after the reset button clears the working copy.
 */
class MoreConditionsDialog constructor(
    context: Context,
    var condition: SearchResultCondition? = null,
    var type: Int = 0,
    val onCancel: () -> Unit = {},
    var onReset: () -> Unit = {},
    var confirm: () -> Unit = {},
    var isScroll: Boolean = false,
    var typeItem: Int = -1,
    var proStander: String? = null
) : Dialog(context, R.style.theme_dialog_from_bottom) {

    // Working copy edited by every section. It starts empty, deepCopy in init fills it from
    // condition, and it is copied back only on a valid confirm. Because deepCopy builds new lists
    // and beans, marks toggled here do not reach condition's lists before that point.
    var innerCondition: SearchResultCondition? = null
    // Service-area city. On confirm, deepCopy writes it to regionCity while it is non-null and
    // marked; otherwise regionCity becomes null. showOfferServiceArea, the national button and
    // onFilterSelectEvent write its fields only through ?., so they change nothing while it is
    // null.
    var cityArea: CityResponse.City? = null
    // True while the national button rb_invite_anim is highlighted. showOfferServiceArea sets it
    // true on open, the button's listener flips it, and choiceAreCity and reset set it false.
    var clickStatus = false
    // Seller-location city, chosen either from the site tag grid or from the city picker. On
    // confirm, deepCopy writes it to the target's city only when it is non-null, so a null value
    // leaves the target's existing city as it was.
    var citySite: CityResponse.City? = null
    // Records which picker was opened last, "service" or "site". onFilterSelectEvent reads it to
    // route the returned city and treats any value other than "site" as the service area.
    var isServiceOrSiteChoiceCity: String? = null
    // The adapters are kept so that reset can refresh them after clearing marks. Each stays null
    // while its section is hidden or never built, and the ?. calls then skip it.
    var sexAdapter: SexAdapter? = null
    var eduAdapter: EduAdapter? = null
    var workYearAdapter: WorkYearAdapter? = null
    var workTypeAdapter: WorkTypeAdapter? = null
    var userTypeAdapter: UserTypeFilterAdapter? = null
    var deliveryTimeAdapter: DeliveryTimeAdapter? = null
    var guaranteeAdapter: GuaranteeAdapter? = null
    var confirmServiceAdapter: ConfirmServiceAdapter? = null
    var brandShopAdapter: BrandShopAdapter? = null
    var starAdapter: StarFilterAdapter? = null
    var commonAdapter: MoreCommonFilterAdapter? = null
    var newCommonAdapter: NewMoreCommonFilterAdapter? = null
    var siteAdapter: SiteAdapter? = null


    // Order matters: deepCopy must fill innerCondition before any show* call reads it. The
    // EventBus registration made here is undone in onDetachedFromWindow.
    init {
        innerCondition = SearchResultCondition()
        window!!.apply {
            // The content view is set first; the next block then sizes the window as a full-width,
            // wrap-height sheet anchored at the bottom of the screen.
            setContentView(R.layout.dialog_moreconditions)
        }
        window!!.apply {

            val attr = attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.BOTTOM
            setAttributes(attr)
        }
        // Touching outside cancels the dialog, which also ends in dismiss and onCancel without
        // copying any edits back.
        setCanceledOnTouchOutside(true)
        // Caps the scroll area at screen height minus 230dp. For example, a 2000px screen at
        // density 3 gives 2000 - 690 = 1310px of scrollable height.
        findViewById<MaxScrollView>(R.id.msv).setMaxH(BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(context,230f))
        // Cancel hides the keyboard through the price field, logs filter_cancel and dismisses
        // without calling deepCopy back, so the edits in innerCondition are dropped.
        findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
            Keyboard.hide(etFrontPrice)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_cancel", null))
            onExit()
            dismiss()
        }
        // isInit true makes deepCopy take city and regionCity straight from condition instead of
        // from citySite and cityArea.
        deepCopy(innerCondition, condition, true)
        // Registered so that onEventMainThread receives the city picked on the select_city screen.
        EventBus.getDefault().register(this)
        // Only section titles change here. Each type code from "1" to "8" maps to one TextView, a
        // null mainTitle falls back to the built-in default, and other codes are ignored.
        condition?.searchItemVOList?.let { searchItemVOList ->
            // 根据配置设置各分组标题
            for (item in searchItemVOList) {
                when (item.type) {
                    "1" -> findViewById<TextView>(R.id.tv_edu_title).text = item.mainTitle
                        ?: ("学历要求")
                    "2" -> findViewById<TextView>(R.id.tv_workyear_title).text =
                        item.mainTitle ?: ("经验要求")
                    "3" -> findViewById<TextView>(R.id.tv_worktype_title).text =
                        item.mainTitle ?: ("工作方式")
                    "4" -> findViewById<TextView>(R.id.tv_star_title).text =
                        item.mainTitle ?: ("服务商等级")
                    "5" -> findViewById<TextView>(R.id.tv_site).text =
                        item.mainTitle ?: ("服务商所在地")
                    "6" -> findViewById<TextView>(R.id.tv_confirm_service).text =
                        item.mainTitle ?: ("认证与服务")
                    "7" -> findViewById<TextView>(R.id.tv_guarantee).text =
                        item.mainTitle ?: ("服务保障")
                    "8" -> findViewById<TextView>(R.id.tv_delivery_time).text =
                        item.mainTitle ?: ("交付时间")
                }
            }
        }

        // Every section builder is called here; each one hides its own layout when
        // innerCondition's list for it is null. showStar gets 0, the value that makes it bind its
        // RecyclerView.
        showEdu()
        showWorkYear()
        showWorkType()
        showStar(0)
        // Type 3 uses the part-time site grid and labels, and every other type uses the regular
        // one. Both set siteAdapter and write citySite, so only one of them may own the site
        // state.
        if (type == 3) {
            showPartTimeSiteTags(context)
        } else {
            showSiteTags(context)
        }
        showBrandShop()
        showConfirmService()
        showGuarantee()
        showDeliveryTime()
        // Types 0, 1 and 2 share the service-area setup and the price inputs, and 1 and 2 add the
        // user-type grid. Type 3 hides sex and service area and retitles the price row. Any other
        // type runs none of these branches, so the price fields keep their layout defaults.
        when (type) {

            0 -> {
                findViewById<LinearLayout>(R.id.ll_service_area).visibility = View.GONE
                showOfferServiceArea(context)
                findViewById<ConstraintLayout>(R.id.layout_pricerange).visibility = View.VISIBLE
                // Saved prices are put back into the inputs because confirm rereads the stored
                // prices from these fields. A null price leaves the field as laid out.
                innerCondition?.minPrice?.let {
                    findViewById<EditText>(R.id.et_frontPrice).setText(it)
                }
                innerCondition?.maxPrice?.let {
                    findViewById<EditText>(R.id.et_endPrice).setText(it)
                }
            }
            1, 2 -> {
                showUserType()
                findViewById<LinearLayout>(R.id.ll_service_area).visibility = View.GONE
                showOfferServiceArea(context)
                findViewById<ConstraintLayout>(R.id.layout_pricerange).visibility = View.VISIBLE
                innerCondition?.minPrice?.let {
                    findViewById<EditText>(R.id.et_frontPrice).setText(it)
                }
                innerCondition?.maxPrice?.let {
                    findViewById<EditText>(R.id.et_endPrice).setText(it)
                }
            }
            3 -> {
                findViewById<LinearLayout>(R.id.layout_sex).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_service_area).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout_pricerange).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pricerange).text = "薪资要求（元/天）"
                innerCondition?.minPrice?.let {
                    findViewById<EditText>(R.id.et_frontPrice).setText(it)
                }
                innerCondition?.maxPrice?.let {
                    findViewById<EditText>(R.id.et_endPrice).setText(it)
                }
            }
        }
        // Builds the newTags grid and one section per categoryProperties entry, then schedules the
        // scroll to typeItem's section when isScroll is set.
        showCommonTags(context, type, isScroll)
        // Reset works only on innerCondition and the views. It clears every mark in place,
        // refreshes the adapters, empties the price inputs and city choices, and leaves condition
        // unchanged until a later confirm copies the cleared state back.
        findViewById<TextView>(R.id.search_picker_reset).setOnClickListener {
            // 用户端
            innerCondition?.userTypes?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            userTypeAdapter?.notifyDataSetChanged()
            // 星级
            innerCondition?.stars?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            starAdapter?.notifyDataSetChanged()
            // Clears the brand summary line; the brand marks themselves are cleared next.
            findViewById<TextView>(R.id.tv_choice_shopnames)?.text = ""
            //品牌商
            innerCondition?.brandShops?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            brandShopAdapter?.notifyDataSetChanged()
            // 认证与服务
            innerCondition?.run {
                identyServices?.let {
                    for (item in it) {
                        item.mark = false
                    }
                }
            }
            confirmServiceAdapter?.notifyDataSetChanged()
            // 保障
            innerCondition?.serviceTags?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            guaranteeAdapter?.notifyDataSetChanged()
            // 交付时间
            innerCondition?.deliveryTimes?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            deliveryTimeAdapter?.notifyDataSetChanged()

            // 学历
            innerCondition?.education?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            eduAdapter?.notifyDataSetChanged()
            // 工作方式
            innerCondition?.workType?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            workTypeAdapter?.notifyDataSetChanged()
            // 企业规模
            innerCondition?.userTypes?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            userTypeAdapter?.notifyDataSetChanged()
            findViewById<EditText>(R.id.et_frontPrice).setText("")
            findViewById<EditText>(R.id.et_endPrice).setText("")
            // 重置买家需求
            innerCondition?.tags?.let {
                for (item in it) {
                    item.children.let { list ->
                        if (list != null) {
                            for (bean in list) {
                                bean.mark = false
                            }
                        }
                    }
                }
            }
            commonAdapter?.notifyDataSetChanged()

            //重置增加的属性问题
            innerCondition?.newTags?.let {
                for (item in it) {
                    item.mark = false
                    item.items = null
                }
            }
            newCommonAdapter?.notifyDataSetChanged()
            // Attribute chips are not driven by an adapter; they draw their state only when
            // inflated. The sections are therefore removed and rebuilt from the cleared marks, and
            // rebuilding without removeAllViews would append duplicate sections.
            findViewById<LinearLayout>(R.id.layout_category_ext).removeAllViews()
            innerCondition?.categoryProperties?.forEach { prop ->
                prop.subFacetCount?.forEach { it.mark = false }
                showAttribute(prop)
            }

            innerCondition?.workYears?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            workYearAdapter?.notifyDataSetChanged()
            // 重置服务商所在地
            cityArea = null
            clickStatus = false
            findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setBackgroundResource(R.drawable.bg_f7f7f7_18)
            findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setTextColor(
                ContextCompat.getColor(
                    context, R.color._666666
                )
            )
            findViewById<TextView>(R.id.tv_service_choice_city).text = "选择城市"
            findViewById<TextView>(R.id.tv_service_choice_city).setTextColor(
                ContextCompat.getColor(
                    context, R.color._999999
                )
            )
            // The picked service and site cities and citySite are dropped, and every label goes
            // back to the grey "选择城市" placeholder.
            innerCondition?.siteChoiceCity = null
            innerCondition?.areChoiceCity = null
            citySite = null
            innerCondition?.siteTags?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            siteAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_site_choice_city).text = "选择城市"
            findViewById<TextView>(R.id.tv_site_choice_city).setTextColor(
                ContextCompat.getColor(
                    context, R.color._999999
                )
            )
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).text = "选择城市"
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).setTextColor(
                ContextCompat.getColor(
                    context, R.color._999999
                )
            )
            //重置性别
            with(sexAdapter) {
                this?.selectIndex = -1
                this?.notifyDataSetChanged()
            }

            // onReset is called last, after every mark, input and city label has been cleared.
            onReset.invoke()
        }
        //确定
        findViewById<TextView>(R.id.search_picker_complete).setOnClickListener {
            val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
            Keyboard.hide(etFrontPrice)
            // The trimmed text of both inputs replaces the stored prices, so an empty field stores
            // an empty string rather than null.
            innerCondition?.minPrice = findViewById<EditText>(R.id.et_frontPrice).text.toString().trim()
            innerCondition?.maxPrice = findViewById<EditText>(R.id.et_endPrice).text.toString().trim()
            //最低金额和最高金额的校验
            if (!TextUtils.isEmpty(innerCondition?.maxPrice) && ZbjStringUtils.parseLong(innerCondition?.maxPrice) < ZbjStringUtils.parseLong(innerCondition?.minPrice)) {
                ZbjToast.show(context, "最高金额不能小于最低金额")
                return@setOnClickListener
            }
            // innerCondition is copied into condition only after validation. With isInit false,
            // city comes from citySite and regionCity from a marked cityArea.
            deepCopy(condition, innerCondition, false)
            // confirm runs before dismiss, so the caller sees the updated condition first;
            // onCancel then runs from dismiss as well.
            confirm.invoke()
            // Both branches close the dialog the same way. A non-empty price range is also logged
            // as filter_price "min-max", e.g. "100-" when only the minimum is set.
            if (TextUtils.isEmpty(innerCondition?.minPrice) && TextUtils.isEmpty(innerCondition?.maxPrice)) {
                onExit()
                dismiss()
            } else {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("filter_price", "${innerCondition?.minPrice}-${innerCondition?.maxPrice}"))
                onExit()
                dismiss()
            }
        }
        // Location shortcut: it takes the first cached province and that province's first child
        // city, shows the city on the national button and stores its name and id under the
        // search_condition_location keys. The first entry must have at least one child. This path
        // changes no mark, cityArea or clickStatus.
        findViewById<TextView>(R.id.tv_adress_location).setOnClickListener {
            val objectCityData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
            // The cache entry is read as an untyped model and used only when it is a CityResponse
            // whose data list is non-empty; otherwise the tap does nothing.
            if (objectCityData != null && objectCityData is CityResponse) {
                val cityData = objectCityData.data
                if (cityData != null && cityData.isNotEmpty()) {
                    val cityData1 = cityData[0]

                    val data = UserCity.UserCityData()
                    // Null ids fall back to 0; the town fields are cleared because only province
                    // and city are chosen here.
                    data.provinceId = cityData1.cityId ?: 0
                    data.provinceName = cityData1.cityName
                    data.cityId = cityData1.children!![0].cityId ?: 0
                    data.cityName = cityData1.children!![0].cityName
                    data.cityNumber = cityData1.children!![0].cityEname
                    data.townName = null
                    data.town = 0
                    findViewById<QMUIRoundButton>(R.id.rb_invite_anim).text = data.cityName

                    // A null name is stored as "", so the saved key still receives a value.
                    ZbjDataCache.getInstance().saveStringData("search_condition_location", data.cityName ?: "")
                    ZbjDataCache.getInstance().saveStringData("search_condition_location_ID", data.cityId.toString())

                    // The click logger records the place as "province-city", e.g. "A-B".
                    ZbjClickManager.getInstance().setCity(data.provinceName + "-" + data.cityName)
                }
            }
        }
    }


    private fun noLocation() {
    }

    fun onExit() {
    }


    // Pairs with the register call in init, so the dialog stops receiving FilterSwitchCityEvent
    // once its window is detached.
    @Override
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 深拷贝
     */
    private fun deepCopy(target: SearchResultCondition? = null, oldBean: SearchResultCondition? = null, isInit: Boolean) {
        // Overwrites each listed field of target from oldBean, building new lists and beans so
        // that marks toggled on one side do not reach the other. A null target makes the call do
        // nothing. A null oldBean turns the copied fields into null, except city and regionCity on
        // confirm. isInit chooses the source of city and regionCity: oldBean on open, and the
        // dialog's citySite and cityArea on confirm.
        target?.apply {
            minPrice = oldBean?.minPrice
            maxPrice = oldBean?.maxPrice
            // Beans built with apply carry only the fields set here; any other field keeps the new
            // bean's default.
            userTypes =
                oldBean?.userTypes?.map { SearchFiltersBean.UserTypesBean(it.id, it.name, it.mark) }
                    ?.toMutableList()
            stars =
                oldBean?.stars?.map {
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = it.itemId
                        itemName = it.itemName
                        subName = it.subName
                        mark = it.mark
                    }
                }?.toMutableList()
            education =
                oldBean?.education?.map {
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = it.itemId
                        itemName = it.itemName
                        mark = it.mark
                        minNum = it.minNum
                        maxNum = it.maxNum
                    }
                }?.toMutableList()
            workType =
                oldBean?.workType?.map {
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = it.itemId
                        itemName = it.itemName
                        mark = it.mark
                        minNum = it.minNum
                        maxNum = it.maxNum
                    }
                }?.toMutableList()
            workYears =
                oldBean?.workYears?.map {
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = it.itemId
                        itemName = it.itemName
                        subName = it.subName
                        mark = it.mark
                        minNum = it.minNum
                        maxNum = it.maxNum
                    }
                }?.toMutableList()
            sex = oldBean?.sex
            // Each tag group gets copied children and a new cur item. A missing cur name becomes
            // "技能标签" for type 3 and "" otherwise, and a missing cur mark becomes false. For
            // example, with type 3 and cur null, the copy is TagsItem(null, null, "技能标签", false).
            tags = oldBean?.tags?.map { itemTags ->
                SearchNavigationTagsBean(
                    itemTags.children?.map {
                        SearchNavigationTagsBean.TagsItem(it.count, it.id, it.name, it.mark)
                    }?.toMutableList(),
                    SearchNavigationTagsBean.TagsItem(
                        itemTags.cur?.count,
                        itemTags.cur?.id,
                        itemTags.cur?.name ?: if (this@MoreConditionsDialog.type == 3) {
                            "技能标签"
                        } else {
                            ""
                        }, itemTags.cur?.mark ?: false
                    )
                )
            }?.toMutableList()

            // New tags and the attributes' items share one copy, so marks set here stay off the
            // caller's lists.
            fun copyFacet(item: SearchFacets.FacetItem) = SearchFacets.FacetItem().apply {
                name = item.name
                id = item.id
                mark = item.mark
                items = item.items
                icon = item.icon
                iconType = item.iconType
            }
            this.newTags = oldBean?.newTags?.map(::copyFacet)?.toMutableList()

            // Each category property keeps its id and name and gets its subFacetCount copied
            // through copyFacet, so showAttribute toggles marks on the copies only.
            categoryProperties = oldBean?.categoryProperties?.map { prop ->
                SearchFacets.SubFacetCount().apply {
                    id = prop.id
                    name = prop.name
                    subFacetCount = prop.subFacetCount?.map(::copyFacet)
                }
            }?.toMutableList()

            siteTags = oldBean?.siteTags?.map { su ->
                TalentFilterResponse.SearchItemTagVO().apply {
                    itemId = su.itemId
                    itemName = su.itemName
                    subName = su.subName
                    mark = su.mark
                }
            }?.toMutableList()
            brandShops =
                oldBean?.brandShops?.map { su ->
                    SearchBrandFilterResponse.SearchItemTagVO().apply {
                        id = su.id
                        brandName = su.brandName
                        icon = su.icon
                        mark = su.mark
                    }
                }?.toMutableList()
            identyServices =
                oldBean?.identyServices?.map { su ->
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = su.itemId
                        itemName = su.itemName
                        subName = su.subName
                        fastSub = su.fastSub
                        mark = su.mark
                    }
                }?.toMutableList()
            serviceTags =
                oldBean?.serviceTags?.map { su ->
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = su.itemId
                        itemName = su.itemName
                        subName = su.subName
                        fastSub = su.fastSub
                        mark = su.mark
                    }
                }?.toMutableList()
            deliveryTimes =
                oldBean?.deliveryTimes?.map { su ->
                    TalentFilterResponse.SearchItemTagVO().apply {
                        itemId = su.itemId
                        itemName = su.itemName
                        subName = su.subName
                        fastSub = su.fastSub
                        mark = su.mark
                    }
                }?.toMutableList()
            // On confirm, a non-null citySite replaces city; otherwise the target keeps its own
            // city. regionCity is cityArea when cityArea is marked, and null otherwise. For
            // example, after a service city is picked, onFilterSelectEvent has marked cityArea, so
            // regionCity becomes that city.
            if (!isInit) {
                if (citySite != null) {
                    city = citySite
                }
                if (cityArea != null && cityArea?.mark == true) {
                    regionCity = cityArea
                } else {
                    regionCity = null
                }
            } else {
                // On open, both values come straight from oldBean, with no check of marks.
                regionCity = oldBean?.regionCity
                city = oldBean?.city
            }
            // The picked cities and standard are copied on both paths, so a reopened dialog can
            // redraw the chosen city labels and the brand or service flag.
            areChoiceCity = oldBean?.areChoiceCity
            siteChoiceCity = oldBean?.siteChoiceCity
            standard = oldBean?.standard
        }

    }

    /**
     * 初始化服务地区选择
     */
    private fun showOfferServiceArea(context: Context) {
        // Sets up the service-area controls: the national button, toggled through clickStatus, and
        // the service city picker. It runs for types 0, 1 and 2. A saved city fills both site
        // labels in orange. Without one, the national button is labelled "全国", and cityArea, if
        // present, gets id 0 and the same name.
        if (innerCondition?.city != null) {
            findViewById<TextView>(R.id.tv_site_choice_city).text = innerCondition?.city?.cityName
            findViewById<TextView>(R.id.tv_site_choice_city).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).text = innerCondition?.city?.cityName
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )
        } else {
            findViewById<QMUIRoundButton>(R.id.rb_invite_anim).text = "全国"
            cityArea?.cityId = 0
            cityArea?.cityName = "全国"
        }
        // The national button starts highlighted with clickStatus true whichever branch ran above.
        findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setBackgroundResource(R.drawable.bg_fcefe6_18)
        findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setTextColor(
            ContextCompat.getColor(
                context, R.color._ff6900
            )
        )
        clickStatus = true

        // A saved service city overrides that: its name is shown, and choiceAreCity greys the
        // button, sets clickStatus false and clears regionCity.
        if (innerCondition?.areChoiceCity != null) {
            findViewById<TextView>(R.id.tv_service_choice_city).text = innerCondition?.areChoiceCity?.cityName
            choiceAreCity(innerCondition?.areChoiceCity!!)
        }

        // Toggle. Turning on clears the picked service city, marks cityArea and makes it the
        // regionCity. Turning off clears regionCity and unmarks cityArea. Because deepCopy reads
        // cityArea's mark on confirm, this state decides what regionCity receives; with cityArea
        // null, both branches leave regionCity null.
        findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setOnClickListener {
            if (!clickStatus) {
                findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setBackgroundResource(R.drawable.bg_fcefe6_18)
                findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._ff6900
                    )
                )
                clickStatus = true

                innerCondition?.areChoiceCity = null
                cityArea?.mark = true
                innerCondition?.regionCity = cityArea

                findViewById<TextView>(R.id.tv_service_choice_city).text = "选择城市"
                findViewById<TextView>(R.id.tv_service_choice_city).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._999999
                    )
                )
            } else {
                clickStatus = false
                innerCondition?.regionCity = null
                cityArea?.mark = false
                findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setBackgroundResource(R.drawable.bg_f7f7f7_18)
                findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._666666
                    )
                )
            }
        }
        // isFastClick guards against double taps. The flag tells onFilterSelectEvent that the
        // result belongs to the service area, and lookatContent passes the label currently shown,
        // which may be the placeholder.
        findViewById<TextView>(R.id.tv_service_choice_city).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                isServiceOrSiteChoiceCity = "service"
                ZbjContainer.getInstance().goBundle(context, "select_city", Bundle().apply {
                    putBoolean("isFromFilter", true)
                    putString("lookatContent", findViewById<TextView>(R.id.tv_service_choice_city).text.toString())
                })
            }
        }
    }

    /**
     * 初始化服务商所在地
     */
    private fun showSiteTags(context: Context) {
        // Builds the regular seller-location grid. With siteTags null, the section is hidden and
        // neither the adapter nor the picker listener is set up.
        if (innerCondition?.siteTags == null) {
            findViewById<LinearLayout>(R.id.layout_Site).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_Site).visibility = View.VISIBLE
        // Only one of the two site sections is visible, so this one hides the part-time section.
        findViewById<LinearLayout>(R.id.layout_Site_parttime).visibility = View.GONE

        siteAdapter = SiteAdapter(ArrayList())
        siteAdapter?.itemClickListener = (object : SiteAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("filter_selectattribute", "${item?.itemName}-${item?.itemId}"))
                // Single choice: the tapped position toggles and every other entry is cleared.
                // citySite then follows the tapped item if anything is still marked. For example,
                // tapping an already marked item leaves nothing marked and citySite becomes null,
                // while tapping another item marks it and copies its id and name.
                var isMarked = false
                innerCondition?.siteTags?.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.mark = !bean.mark
                    } else {
                        bean.mark = false
                    }
                }
                innerCondition?.siteTags?.let {
                    for (item in it) {
                        if (item.mark) {
                            isMarked = true
                        }
                    }
                }
                if (isMarked) {
                    if (citySite == null) {
                        citySite = CityResponse.City()
                    }
                    citySite?.cityId = item?.itemId?.toInt()
                    citySite?.cityName = item?.itemName
                } else {
                    citySite = null
                }
                siteAdapter?.notifyDataSetChanged()
                // A grid choice replaces any picked city in the label, which returns to the grey
                // placeholder; siteChoiceCity itself is not cleared here.
                findViewById<TextView>(R.id.tv_site_choice_city).text = "选择城市"
                findViewById<TextView>(R.id.tv_site_choice_city).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._999999
                    )
                )
            }
        })
        findViewById<RecyclerView>(R.id.recy_Site).apply {
            // Three columns with 15dp and 10dp spacing, the same grid used by the other tag
            // sections.
            layoutManager = GridLayoutManager(context, 3)
            // The decoration is added only when none is present, so building the section again
            // does not stack the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = siteAdapter
        }
        if (innerCondition?.siteTags != null) {
            findViewById<LinearLayout>(R.id.layout_Site).visibility = View.VISIBLE
            siteAdapter?.setNewData(innerCondition?.siteTags)
        } else {
            findViewById<LinearLayout>(R.id.layout_Site).visibility = View.GONE
        }

        // A city picked earlier is redrawn, and choiceSiteCity clears the grid marks, so the
        // picker and the grid do not both show a choice.
        if (innerCondition?.siteChoiceCity != null) {
            findViewById<TextView>(R.id.tv_site_choice_city).text = innerCondition?.siteChoiceCity?.cityName
            choiceSiteCity(innerCondition?.siteChoiceCity!!)
        }
        // Opens the city picker for the seller location. The result comes back through
        // onFilterSelectEvent, which reads the "site" flag set here, or through onEventMainThread.
        findViewById<TextView>(R.id.tv_site_choice_city).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                isServiceOrSiteChoiceCity = "site"
                ZbjContainer.getInstance().goBundle(context, "select_city", Bundle().apply {
                    putBoolean("isFromFilter", true)
                    putString("lookatContent", findViewById<TextView>(R.id.tv_site_choice_city).text.toString())
                })
            }
        }
    }

    // Same flow as showSiteTags, applied to the part-time views. This grid and label share
    // siteAdapter, citySite and siteChoiceCity with the regular section, and type 3 is the only
    // caller.
    private fun showPartTimeSiteTags(context: Context) {
        if (innerCondition?.siteTags == null) {
            findViewById<LinearLayout>(R.id.layout_Site_parttime).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_Site).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_Site_parttime).visibility = View.VISIBLE
        siteAdapter = SiteAdapter(ArrayList())
        siteAdapter?.itemClickListener = (object : SiteAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("filter_selectattribute", "${item?.itemName}-${item?.itemId}"))
                // The tapped position toggles and all other entries are cleared, so at most one
                // site tag stays marked.
                innerCondition?.siteTags?.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.mark = !bean.mark
                    } else {
                        bean.mark = false
                    }
                }
                // In the part-time section, citySite follows the tapped item while it stays
                // marked and becomes null when the tap unmarked it.
                if (innerCondition?.siteTags?.getOrNull(position)?.mark == true) {
                    if (citySite == null) {
                        citySite = CityResponse.City()
                    }
                    citySite?.cityId = item?.itemId?.toInt()
                    citySite?.cityName = item?.itemName
                } else {
                    citySite = null
                }
                siteAdapter?.notifyDataSetChanged()
                // As in the regular grid, choosing a tag resets the part-time picker label to the
                // grey placeholder.
                findViewById<TextView>(R.id.tv_site_choice_city_parttime).text = "选择城市"
                findViewById<TextView>(R.id.tv_site_choice_city_parttime).setTextColor(
                    ContextCompat.getColor(
                        context, R.color._999999
                    )
                )
            }
        })
        findViewById<RecyclerView>(R.id.recy_Site_parttime).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = siteAdapter
        }
        siteAdapter?.setNewData(innerCondition?.siteTags)
        if (innerCondition?.siteChoiceCity != null) {
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).text = innerCondition?.siteChoiceCity?.cityName
            choiceSiteCity(innerCondition?.siteChoiceCity!!)
        }
        findViewById<TextView>(R.id.tv_site_choice_city_parttime).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                isServiceOrSiteChoiceCity = "site"
                ZbjContainer.getInstance().goBundle(context, "select_city", Bundle().apply {
                    putBoolean("isFromFilter", true)
                    putString("lookatContent", findViewById<TextView>(R.id.tv_site_choice_city_parttime).text.toString())
                })
            }
        }
    }

    // Receives the city chosen on the select_city screen on the main thread and treats it as a
    // seller-location choice whatever isServiceOrSiteChoiceCity holds. A null event or null
    // cityData is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: FilterSwitchCityEvent?) {
        if (obj?.cityData != null) {
            if (citySite == null) {
                citySite = CityResponse.City()
            }
            // citySite is updated, and deepCopy uses it on confirm; siteChoiceCity is not set on
            // this path.
            citySite?.cityId = obj.cityData.cityId
            citySite?.cityName = obj.cityData.cityName

            findViewById<TextView>(R.id.tv_site_choice_city).text = obj.cityData.cityName
            findViewById<TextView>(R.id.tv_site_choice_city).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).text = obj.cityData.cityName
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )

            // Grid marks are cleared so that the picked city replaces any site tag choice.
            innerCondition?.siteTags?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            siteAdapter?.notifyDataSetChanged()
        }
    }

    // Builds the new-tag grid and the attribute sections, then optionally scrolls to one section.
    // The type and isScroll parameters are the values init passes in.
    private fun showCommonTags(context: Context, type: Int, isScroll: Boolean) {
        //新买家需求
        if (innerCondition?.newTags!=null&&innerCondition?.newTags?.isNotEmpty() == true) {
            findViewById<LinearLayout>(R.id.layout_category).visibility = View.VISIBLE
            newCommonAdapter = NewMoreCommonFilterAdapter(ArrayList())

            newCommonAdapter?.itemClickListener = (object : NewMoreCommonFilterAdapter.OnMyItemClickListener {
                override fun onItemClick(item: SearchFacets.FacetItem, position: Int) {
                    val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                    Keyboard.hide(etFrontPrice)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item.name}-${item.id}"))
                    // The first entry whose id matches the tapped one causes the tapped item's
                    // mark to flip, and every other entry is cleared, giving single choice among
                    // new tags.
                    var isMarked = false
                    innerCondition?.newTags?.forEachIndexed { index, bean ->
                        if (!isMarked && bean.id == item.id) {
                            isMarked = true
                            item.mark = !item.mark
                        }else{
                            bean.mark = false
                        }
                    }
                    newCommonAdapter?.notifyDataSetChanged()
                }

            })

            findViewById<RecyclerView>(R.id.recy_category).apply {
                layoutManager = GridLayoutManager(context, 3)
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
                }
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                adapter = newCommonAdapter
            }

            newCommonAdapter?.setNewData(innerCondition?.newTags!!)
        }

        //任务筛选中的一级属性
        if (innerCondition?.categoryProperties!=null&&innerCondition?.categoryProperties?.isNotEmpty() == true) {
            findViewById<LinearLayout>(R.id.layout_category_ext).removeAllViews()

            innerCondition?.categoryProperties?.forEach { item ->
                showAttribute(item)
            }

        }

        // 打开时滚动到指定分组
        if (isScroll) {
            when (type) {
                0 -> when (typeItem) {

                    // scrollTo uses the section's y inside the scroll content, so the price row
                    // ends up at the top of the visible area.
                    1 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_pricerange).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<ConstraintLayout>(R.id.layout_pricerange).y.toInt()
                                )
                            }
                        }, 50)
                    }
                    // Star section target for type 0.
                    2 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_star_title).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<LinearLayout>(R.id.layout_star).y.toInt()
                                )
                            }
                        }, 50)
                    }
                    // Category section target; only type 0 offers it.
                    3 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_category_title).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<LinearLayout>(R.id.layout_category).y.toInt()
                                )
                            }
                        }, 50)
                    }
                }
                // Types 1 and 2 support only the price and star targets.
                1 -> when (typeItem) {

                    1 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_pricerange).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<ConstraintLayout>(R.id.layout_pricerange).y.toInt()
                                )
                            }
                        }, 50)
                    }
                    2 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_star_title).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<LinearLayout>(R.id.layout_star).y.toInt()
                                )
                            }
                        }, 50)
                    }


                }
                2 -> when (typeItem) {

                    1 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_pricerange).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<ConstraintLayout>(R.id.layout_pricerange).y.toInt()
                                )
                            }
                        }, 50)
                    }
                    2 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_star_title).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<LinearLayout>(R.id.layout_star).y.toInt()
                                )
                            }
                        }, 50)
                    }


                }
                // Type 3 has no star target; its typeItem 2 scrolls to the work-year section
                // instead.
                3 -> when (typeItem) {

                    1 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_pricerange).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<ConstraintLayout>(R.id.layout_pricerange).y.toInt()
                                )
                            }
                        }, 50)
                    }
                    2 -> {
                        Handler().postDelayed({
                            findViewById<MaxScrollView>(R.id.msv).post {
                                val location = IntArray(2)
                                findViewById<TextView>(R.id.tv_workyear_title).getLocationOnScreen(location)
                                findViewById<MaxScrollView>(R.id.msv).scrollTo(
                                    0,
                                    findViewById<LinearLayout>(R.id.layout_workyear).y.toInt()
                                )
                            }
                        }, 50)
                    }


                }
            }
        }
    }


    /**
     * 新增的二级属性弹层
     */
    private fun showAttribute(tag: SearchFacets.SubFacetCount) {
        // Inflates one collapsible property block into layout_category_ext: a header that expands
        // the chip area, and one chip per subFacetCount entry that toggles its own mark. A
        // property with a null or empty name adds nothing.
        if (tag.name.isNullOrEmpty()) {
            return
        }
        // The block is inflated without a parent and added to the container at the end, after its
        // chips are built.
        val view = View.inflate(context, R.layout.dialog_moreconditions_ext, null)
        val tvCategoryExt = view.findViewById<TextView>(R.id.tv_category_ext)
        val gvCategoryExt = view.findViewById<QMUIFloatLayout>(R.id.qfl_category_ext)
        val llArrow = view.findViewById<LinearLayout>(R.id.ll_arrow)
        val ivArrow = view.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_arrow)
        val rlCategoryPropertiesContainer = view.findViewById<RelativeLayout>(R.id.rl_category_properties_container)

        // true means collapsed. The chip area starts hidden, and each tap on the header container
        // flips the flag, shows or hides the chips and swaps the arrow image.
        var arrowLLIsClick = true

        gvCategoryExt.visibility = View.GONE

        rlCategoryPropertiesContainer.setOnClickListener {
            if (!(arrowLLIsClick)) {
                gvCategoryExt.visibility = View.GONE
                arrowLLIsClick = true

                ivArrow.setImageBitmap(
                    BitmapFactory.decodeResource(context.resources, R.drawable.arrow_11)
                )

            } else {
                gvCategoryExt.visibility = View.VISIBLE
                arrowLLIsClick = false

                ivArrow.setImageBitmap(
                    BitmapFactory.decodeResource(context.resources, R.drawable.arrow_12)
                )

            }
        }

        tvCategoryExt.text = tag.name ?: ""
        // Each chip starts orange when marked and grey when not. A chip named "查看更多 ", with the
        // trailing space, also gets an arrow icon appended as a centred ImageSpan.
        if (!tag.subFacetCount.isNullOrEmpty()) {
            val attrList = ArrayList<SearchFacets.FacetItem>()
            attrList.addAll(tag.subFacetCount!!)
            for (attr in attrList) {
                val childView = View.inflate(context, R.layout.item_morefilters_child, null)
                val rbContent = childView.findViewById<TextView>(R.id.rb_content)
                val clType = childView.findViewById<FrameLayout>(R.id.cl_type)
                if (attr.mark) {
                    rbContent.setTextColor(context.resources.getColor(R.color._ff6900))
                    clType.setBackgroundResource(R.drawable.bg_fcefe6_18)
                } else {
                    rbContent.setTextColor(context.resources.getColor(R.color._333333))
                    clType.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                }
                rbContent.text = attr.name
                if (attr.name == "查看更多 "){
                    val span = SpannableString(" ")
                    val drawable = context.resources.getDrawable(R.drawable.icon_more_arrow)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    span.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    rbContent.append(span)
                }

                // A tap flips attr.mark on the same FacetItem held in
                // innerCondition.categoryProperties and recolours only this chip. An unmarked chip
                // turns _666666 here, while inflation used _333333.
                childView.setOnClickListener {
                    val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                    Keyboard.hide(etFrontPrice)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${attr.name}-${attr.id}"))

                    if (attr.mark) {
                        rbContent.setTextColor(context.resources.getColor(R.color._666666))
                        clType.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                        attr.mark = false
                    } else {
                        rbContent.setTextColor(context.resources.getColor(R.color._ff6900))
                        clType.setBackgroundResource(R.drawable.bg_fcefe6_18)
                        attr.mark = true
                    }
                }
                gvCategoryExt.addView(childView)
                // Three chips per row. For example, WIDTH 1080px with 70dp at density 3 (210px)
                // gives (1080 - 210) / 3 = 290px. layoutParams is read after addView because a
                // view inflated without a parent has none until it is added.
                childView.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 70f)) / 3

            }
        }
        findViewById<LinearLayout>(R.id.layout_category_ext).addView(view)
    }

    /**
     * 初始化星级选择
     */
    private fun showStar(type: Int) {
        // Star grid, hidden when stars is null. Its RecyclerView is configured only for type 0,
        // which is the value init passes; the data is set either way.
        if (innerCondition?.stars == null) {
            findViewById<LinearLayout>(R.id.layout_star).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_star).visibility = View.VISIBLE
        starAdapter = StarFilterAdapter(ArrayList())
        starAdapter?.itemClickListener = (object : StarFilterAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item?.itemName}-${item?.itemId}"))
                innerCondition?.stars?.let {
                    for (star in it) {
                        // Copies the tapped item's mark onto entries with the same itemId and
                        // leaves the rest alone, so stars are multi-choice; nothing is refreshed
                        // here. item must be non-null whenever the list has entries.
                        if (star.itemId == item!!.itemId) {
                            star.mark = item.mark
                        }
                    }
                }
            }
        })
        if (type == 0) {
            findViewById<LinearLayout>(R.id.layout_star).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recy_star).apply {
                layoutManager = GridLayoutManager(context, 3)
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
                }
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                adapter = starAdapter
            }
        }
        starAdapter?.setNewData(innerCondition?.stars)
    }

    /**
     * 初始化品牌商
     */
    fun showBrandShop() {
        // Brand section, hidden for a null or empty list. Up to 9 brands are shown; with more, a
        // fold toggle switches between the first 9 and all, and the summary line gets a 60dp right
        // margin instead of 25dp.
        if (innerCondition?.brandShops == null || innerCondition?.brandShops?.size == 0) {
            findViewById<LinearLayout>(R.id.layout_brandshop_container).visibility = View.GONE
            return
        } else {
            /**
             * 品牌商title
             */
            if (!TextUtils.isEmpty(innerCondition?.brandShopsTitle)) {
                // A non-empty brandShopsTitle replaces the default heading.
                findViewById<TextView>(R.id.tv_brandshop_name).text =innerCondition?.brandShopsTitle
            }
            var needTempList = ArrayList<SearchBrandFilterResponse.SearchItemTagVO>()
            // For example, with 12 brands the grid starts with entries 0 to 8. The first tap swaps
            // in all 12 and the other arrow image, and the next tap goes back to 9. isFold is
            // local to this call, so each call starts folded.
            if (innerCondition?.brandShops!!.size > 9) {
                needTempList.addAll(innerCondition?.brandShops!!.subList(0, 9))
                findViewById<LinearLayout>(R.id.ll_showmore_shop_container).visibility = View.VISIBLE

                var layoutParams = findViewById<TextView>(R.id.tv_choice_shopnames).layoutParams as RelativeLayout.LayoutParams
                layoutParams.rightMargin = ZbjConvertUtils.dip2px(context, 60f)
                findViewById<TextView>(R.id.tv_choice_shopnames).layoutParams = layoutParams
                var isFold = true
                findViewById<LinearLayout>(R.id.ll_showmore_shop_container).setOnClickListener {
                    var tempList = ArrayList<SearchBrandFilterResponse.SearchItemTagVO>()
                    if (isFold) {
                        findViewById<ImageView>(R.id.iv_brand_arrow).setImageBitmap(
                            BitmapFactory.decodeResource(
                                context.resources, R.drawable.arrow_25
                            )
                        )
                        tempList.clear()
                        // tempList holds the same bean objects as innerCondition.brandShops, so
                        // marks survive folding and unfolding.
                        tempList.addAll(innerCondition?.brandShops!!)
                        brandShopAdapter?.replaceData(tempList)
                        isFold = false
                    } else {
                        findViewById<ImageView>(R.id.iv_brand_arrow).setImageBitmap(
                            BitmapFactory.decodeResource(
                                context.resources, R.drawable.arrow_24
                            )
                        )
                        tempList.clear()
                        tempList.addAll(innerCondition?.brandShops!!.subList(0, 9))
                        brandShopAdapter?.replaceData(tempList)
                        isFold = true
                    }
                }
            } else {
                var layoutParams = findViewById<TextView>(R.id.tv_choice_shopnames).layoutParams as RelativeLayout.LayoutParams
                layoutParams.rightMargin = ZbjConvertUtils.dip2px(context, 25f)
                findViewById<TextView>(R.id.tv_choice_shopnames).layoutParams = layoutParams
                needTempList.addAll(innerCondition?.brandShops!!)
            }
            findViewById<LinearLayout>(R.id.layout_brandshop_container).visibility = View.VISIBLE

            // The click listener searches innerCondition.brandShops rather than the displayed
            // sublist, so a brand is matched by id across the whole list.
            brandShopAdapter = BrandShopAdapter(ArrayList())
            brandShopAdapter?.itemClickListener = (object : BrandShopAdapter.OnMyItemClickListener {
                override fun onItemClick(item: SearchBrandFilterResponse.SearchItemTagVO?, position: Int) {
                    val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                    Keyboard.hide(etFrontPrice)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item?.brandName}-${item?.id}"))
                    innerCondition?.brandShops?.let {
                        for (filter in it) {
                            // The tapped item's mark is copied onto the matching brand. Brand id
                            // "1" also sets standard to 1 or 0, the same field the
                            // identity-service entry "1" writes, so the later tap wins.
                            if (filter.id == item!!.id) {
                                filter.mark = item.mark
                                if (item.id.equals("1")) {
                                    innerCondition?.standard = if (item.mark) 1 else 0
                                }
                            }
                        }
                    }
                    // Summary of marked brand names. For example, "A" and "B" build "A,B,", and
                    // the substring up to the last comma gives "A,B". Brands without a name are
                    // skipped, and with none marked the line is empty.
                    val showTagsNames = StringBuilder()
                    innerCondition?.brandShops?.let {
                        for (filter in it) {
                            if (filter.mark && !TextUtils.isEmpty(filter.brandName)) {
                                showTagsNames.append(filter.brandName + ",")
                            }
                        }
                    }
                    if (showTagsNames.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_choice_shopnames).text =
                            showTagsNames.substring(0, showTagsNames.lastIndexOf(","))
                    } else {
                        findViewById<TextView>(R.id.tv_choice_shopnames).text = ""
                    }
                }
            })
            findViewById<RecyclerView>(R.id.recy_brandshop).apply {
                layoutManager = GridLayoutManager(context, 3)
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
                }
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                adapter = brandShopAdapter
            }
            // The same summary is computed once at open so that preselected brands show before any
            // tap.
            val showTagsNames = StringBuilder()
            innerCondition?.brandShops?.let {
                for (filter in it) {
                    if (filter.mark && !TextUtils.isEmpty(filter.brandName)) {
                        showTagsNames.append(filter.brandName + ",")
                    }
                }
            }
            if (showTagsNames.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_choice_shopnames).text =
                    showTagsNames.substring(0, showTagsNames.lastIndexOf(","))
            } else {
                findViewById<TextView>(R.id.tv_choice_shopnames).text = ""
            }
            // Only the visible part goes to the adapter: the first 9 when folded, otherwise all of
            // them.
            brandShopAdapter?.setNewData(needTempList)
        }
    }

    /**
     * 认证与服务
     */
    fun showConfirmService() {
        // Identity-service grid, hidden when identyServices is null. Entries are multi-choice, and
        // the one with itemId "1" also drives standard.
        if (innerCondition?.identyServices == null) {
            findViewById<LinearLayout>(R.id.layout_confirm_service).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_confirm_service).visibility = View.VISIBLE

        confirmServiceAdapter = ConfirmServiceAdapter(ArrayList())
        confirmServiceAdapter?.itemClickListener = (object : ConfirmServiceAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item?.itemName}-${item?.itemId}"))
                innerCondition?.identyServices?.let {
                    for (filter in it) {
                        if (filter.itemId == item!!.itemId) {
                            filter.mark = item.mark
                            if (item.itemId.equals("1")) {
                                innerCondition?.standard = if (item.mark) 1 else 0
                            }
                        }
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.recy_confirm_service).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = confirmServiceAdapter
        }
        // A non-empty proStander overrides the copied mark of entry "1" before binding: "1" marks
        // it and any other value unmarks it. standard itself is not changed here.
        if (!TextUtils.isEmpty(proStander)) {

            innerCondition?.identyServices?.let {
                for (filter in it) {
                    if (filter.itemId.equals("1")) {
                        filter.mark = proStander == "1"


                    }
                }
            }
        }
        confirmServiceAdapter?.setNewData(innerCondition?.identyServices)


    }

    /**
     * 服务保障
     */
    fun showGuarantee() {
        // Service-guarantee grid, hidden when serviceTags is null. It is multi-choice: the tapped
        // mark is copied onto entries with the same itemId, and nothing is refreshed from here.
        if (innerCondition?.serviceTags == null) {
            findViewById<LinearLayout>(R.id.layout_guarantee).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_guarantee).visibility = View.VISIBLE
        guaranteeAdapter = GuaranteeAdapter(ArrayList())
        guaranteeAdapter?.itemClickListener = (object : GuaranteeAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item?.itemName}-${item?.itemId}"))
                innerCondition?.serviceTags?.let {
                    for (filter in it) {
                        if (filter.itemId == item!!.itemId) {
                            filter.mark = item.mark
                        }
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.recy_guarantee).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = guaranteeAdapter
        }
        guaranteeAdapter?.setNewData(innerCondition?.serviceTags)
    }

    /**
     * 交付时间
     */
    fun showDeliveryTime() {
        // Delivery-time grid, hidden when deliveryTimes is null.
        if (innerCondition?.deliveryTimes == null) {
            findViewById<LinearLayout>(R.id.layout_delivery_time).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_delivery_time).visibility = View.VISIBLE

        deliveryTimeAdapter = DeliveryTimeAdapter(ArrayList())
        deliveryTimeAdapter?.itemClickListener = (object : DeliveryTimeAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item?.itemName}-${item?.itemId}"))
                // Single choice by id: the matching entry takes the tapped item's mark, every
                // other entry is cleared, and then the grid is refreshed. For example, tapping a
                // second option clears the first.
                innerCondition?.deliveryTimes?.let {
                    for (filter in it) {
                        if (filter.itemId == item!!.itemId) {
                            filter.mark = item.mark
                        } else {
                            filter.mark = false
                        }
                    }
                }
                deliveryTimeAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recy_delivery_time).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = deliveryTimeAdapter
        }
        deliveryTimeAdapter?.setNewData(innerCondition?.deliveryTimes)
    }

    private fun showUserType() {
        // User-type grid for types 1 and 2. Only an empty list takes this early return; a null
        // list still shows the section, with null handed to the adapter.
        if (innerCondition?.userTypes?.isEmpty() == true) {
            findViewById<LinearLayout>(R.id.layout_limited_scale).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_limited_scale).visibility = View.VISIBLE
        userTypeAdapter = UserTypeFilterAdapter(ArrayList())
        userTypeAdapter?.itemClickListener = (object : UserTypeFilterAdapter.OnMyItemClickListener {
            override fun onItemClick(item: SearchFiltersBean.UserTypesBean?, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                // Logs filter_field with the item id. Selection is single choice by position, and
                // tapping the marked entry again clears it.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_field", item?.id))
                innerCondition?.userTypes?.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.mark = !bean.mark
                    } else {
                        bean.mark = false
                    }
                }
                userTypeAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recy_limited_scale).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = userTypeAdapter
        }
        userTypeAdapter?.setNewData(innerCondition?.userTypes)
    }

    // Work-type grid, single choice by position: the tapped entry toggles and all others clear.
    // For example, tapping the marked entry again leaves none marked.
    private fun showWorkType() {
        if (innerCondition?.workType == null) {
            findViewById<LinearLayout>(R.id.layout_worktype).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_worktype).visibility = View.VISIBLE
        workTypeAdapter = WorkTypeAdapter(ArrayList())
        workTypeAdapter?.itemClickListener = (object : WorkTypeAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item.itemName}-${item.itemId}"))
                innerCondition?.workType?.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.mark = !bean.mark
                    } else {
                        bean.mark = false
                    }
                }
                workTypeAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recy_worktype).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = workTypeAdapter
        }
        workTypeAdapter?.setNewData(innerCondition?.workType)
    }

    private fun showSex() {
        // Sex choice built from the fixed values 1 and 2, shown whenever this runs. selectIndex is
        // restored from innerCondition.sex, with -1 meaning none.
        findViewById<LinearLayout>(R.id.layout_sex).visibility = View.VISIBLE
        sexAdapter = SexAdapter(arrayListOf(
            1,
            2
        ))
        sexAdapter?.itemClickListener = (object : SexAdapter.OnMyItemClickListener {
            override fun onItemClick(item: Int, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_gender", "$item"))
                innerCondition?.sex = item
                // selectIndex receives the tapped value, 1 or 2, not its position, matching what
                // is stored in sex.
                sexAdapter?.selectIndex = item
                sexAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recy_sex).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = sexAdapter
        }
        sexAdapter?.selectIndex = innerCondition?.sex ?: -1
        sexAdapter?.notifyDataSetChanged()
    }

    /**
     * 初始化学历要求
     */
    private fun showEdu() {
        // Education grid, hidden when education is null. It is single choice by position: the
        // tapped entry toggles and every other entry is cleared.
        if (innerCondition?.education == null) {
            findViewById<LinearLayout>(R.id.layout_edu).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_edu).visibility = View.VISIBLE
        eduAdapter = EduAdapter(ArrayList())
        eduAdapter?.itemClickListener = (object : EduAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item.itemName}-${item.itemId}"))
                innerCondition?.education?.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.mark = !bean.mark
                    } else {
                        bean.mark = false
                    }
                }
                eduAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recy_edu).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = eduAdapter
        }
        eduAdapter?.setNewData(innerCondition?.education)
    }

    /**
     * 初始化工作年限
     */
    private fun showWorkYear() {
        // Work-year grid, hidden when workYears is null. It uses the same single-choice rule by
        // position, and it is the type 3 scroll target for typeItem 2.
        if (innerCondition?.workYears == null) {
            findViewById<LinearLayout>(R.id.layout_workyear).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_workyear).visibility = View.VISIBLE

        workYearAdapter = WorkYearAdapter(ArrayList())
        workYearAdapter?.itemClickListener = (object : WorkYearAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO, position: Int) {
                val etFrontPrice = findViewById<EditText>(R.id.et_frontPrice)
                Keyboard.hide(etFrontPrice)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_selectattribute", "${item.itemName}-${item.itemId}"))
                innerCondition?.workYears?.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.mark = !bean.mark
                    } else {
                        bean.mark = false
                    }
                }
                workYearAdapter?.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recy_workyear).apply {
            layoutManager = GridLayoutManager(context, 3)
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 10f)))
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = workYearAdapter
        }
        workYearAdapter?.setNewData(innerCondition?.workYears)
    }


    /**
     * 关闭弹窗
     */
    @Override
    override fun dismiss() {
        // Every close passes through here, so onCancel runs after a confirm as well as after a
        // cancel or an outside touch.
        super.dismiss()
        onCancel.invoke()
    }

    // Shows a picked service city in orange and switches the national button off: clickStatus
    // false, regionCity cleared, grey style. A city with an empty name changes nothing.
    fun choiceAreCity(city: CityResponse.City) {
        if (!TextUtils.isEmpty(city.cityName)) {
            findViewById<TextView>(R.id.tv_service_choice_city).text = city.cityName
            findViewById<TextView>(R.id.tv_service_choice_city).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )
            clickStatus = false
            innerCondition?.regionCity = null
            findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setBackgroundResource(R.drawable.bg_f7f7f7_18)
            findViewById<QMUIRoundButton>(R.id.rb_invite_anim).setTextColor(
                ContextCompat.getColor(
                    context, R.color._666666
                )
            )
        }
    }

    /**
     * 选择完城市之后处理事件-服务地。
     */
    fun choiceSiteCity(city: CityResponse.City) {
        // Shows a picked seller city on both site labels and clears all site tag marks, so the
        // picker and grid choices replace each other. A city with an empty name changes nothing.
        if (!TextUtils.isEmpty(city.cityName)) {
            findViewById<TextView>(R.id.tv_site_choice_city).text = city.cityName
            findViewById<TextView>(R.id.tv_site_choice_city).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).text = city.cityName
            findViewById<TextView>(R.id.tv_site_choice_city_parttime).setTextColor(
                ContextCompat.getColor(
                    context, R.color._ff6900
                )
            )

            innerCondition?.siteTags?.let {
                for (item in it) {
                    item.mark = false
                }
            }
            siteAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 选择城市后进行的数据收集
     */
    fun onFilterSelectEvent(cityData: UserCity.UserCityData) {
        // Routes a picked city by isServiceOrSiteChoiceCity. "site" updates or creates citySite
        // and stores it as siteChoiceCity. Anything else writes into cityArea, marks it so that
        // deepCopy sends it as regionCity, and stores it as areChoiceCity. With cityArea null, the
        // service branch changes nothing.
        if (isServiceOrSiteChoiceCity == "site") {
            if (citySite == null) {
                citySite = CityResponse.City()
            }
            citySite?.cityId = cityData.cityId
            citySite?.cityName = cityData.cityName

            citySite?.let {
                innerCondition?.siteChoiceCity = it
                choiceSiteCity(it)
            }

        } else {
            cityArea?.cityId = cityData.cityId
            cityArea?.cityName = cityData.cityName
            cityArea?.mark = true

            cityArea?.let {
                choiceAreCity(it)
                // areChoiceCity is set after choiceAreCity has cleared innerCondition.regionCity;
                // on confirm, regionCity still comes from the marked cityArea.
                innerCondition?.areChoiceCity = cityArea
            }
        }
    }


}
