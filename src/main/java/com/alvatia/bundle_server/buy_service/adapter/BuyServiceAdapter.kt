/*
 * Binds the rows of a purchase list, choosing one of four row layouts by item type: main and
 * add-on service rows, a list of free-consultation options, and an on-site booking row with a
 * visit time and a city. Service rows are bound in one of two ways. One is a quantity-based
 * project with add-ons, gifts and an optional coin deduction. The other is a day-and-hours time
 * purchase. Most controls write the user's choice straight back into the bound ServiceData or
 * ExtTags object and then notify the owner through OnChangeListener.change. Page-wide state lives
 * in adapter fields set from outside (deduction data, order total, deduction checkbox) or captured
 * during binding (booking row view, appointment), and the owner reads the latter back through the
 * public getters.
 */
package com.alvatia.bundle_server.buy_service.adapter

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_server.buy_service.util.OnChangeListener
import com.alvatia.bundle_server.buy_service.views.ChooseTimeUnitDialog
import com.alvatia.bundle_server.buy_service.views.GiftsDetailDialog
import com.alvatia.bundle_server.buy_service.views.NumberView
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView.OnSecureTypeListener
import com.alvatia.bundle_server.model.BuyServiceV2Response.ExtTags
import com.alvatia.bundle_server.model.BuyServiceV2Response.ServiceContents
import com.alvatia.bundle_server.model.BuyServiceV2Response.ServiceData
import com.alvatia.bundle_server_new.model.ServiceDeductResponse.DeductPopup
import com.alvatia.bundle_server_new.ui.VisitTimeDialog
import com.alvatia.bundle_server_new.model.ServiceTimeLeftBean
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse
import com.alvatia.bundle_server_new.view.ServiceDudectRuleDialog
import com.alvatia.config.ClickElement

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import com.telnoren.lite.R

import org.greenrobot.eventbus.EventBus

/**
 * The list may be null; BaseMultiItemQuickAdapter then starts empty. checkDeduct seeds the field
 * of the same name, which the deduction checkbox later toggles; serviceId is only stored in
 * mServiceId.
 */
class BuyServiceAdapter(
    data: List<ServiceData>?,
    serviceId: String,
    checkDeduct: Boolean,
    listener: OnSecureTypeListener,
    changeListener: OnChangeListener
) :
    BaseMultiItemQuickAdapter<ServiceData, BaseViewHolder>(data) {
    /**
     * The owner sets serviceDeduct and total before binding; the deduction block in typeProject
     * runs only when both are non-null, so leaving either unset hides the deduction UI on the next
     * bind.
     */
    var serviceDeduct: DeductPopup?=null
    var total: BigDecimal?=null
    /**
     * The deduction checkbox flips this flag, and dedectCheck reads it to choose the icon and the
     * payable amount. Because the checkbox calls change() after flipping it, the owner can read
     * the new value in its callback.
     */
    var checkDeduct = false
    /**
     * Nullable, and only ever compared with == true, so null behaves like false.
     */
    var isShowZuomuliaoUI: Boolean?=false
    var mServiceId: String
    var mListener: OnSecureTypeListener
    var mChangeListener: OnChangeListener
    /**
     * Labels for TYPE_OTHER rows, indexed by adapter position minus one: position 1 takes the
     * first entry and position 5 the last. A TYPE_OTHER row at a higher position would index past
     * the five entries.
     */
    var CNNum = arrayOf("一","二","三","四","五")
    /**
     * Holds the item view from the most recent TYPE_ZUOMULIAO bind. setZuomuliaoCity and
     * getDetailAdress look up children inside it, so before that row has bound they do nothing or
     * return an empty string.
     */
    var zuomuliaoItemView:View?=null
    /**
     * Created lazily the first time a date and time range are known, either from the preselected
     * first slot or from the visit-time dialog; getZuomuliaoTime hands it to the owner.
     */
    var appointment:PublishReqDTOX.Appointment?=null
    /**
     * These values are what each item reports as its item type; the adapter uses them to pick the
     * layout registered in init and the branch taken in convert.
     */
    companion object{
        val TYPE_DEFAULT = 0
        val TYPE_OTHER = 1
        val TYPE_BUSINESS = 2
        val TYPE_ZUOMULIAO = 3
    }

    /**
     * Each type is registered with its own layout, so the view ids looked up in convert, typeTime
     * and typeProject must exist in the layout for the matching type.
     */
    init {
        addItemType(TYPE_DEFAULT, R.layout.item_buy_service)
        addItemType(TYPE_OTHER, R.layout.item_buy_service_other)
        addItemType(TYPE_BUSINESS, R.layout.item_buy_service_buiness)
        addItemType(TYPE_ZUOMULIAO, R.layout.item_buy_service_zuomuliao)
        this.checkDeduct=checkDeduct
        mServiceId=serviceId
        mListener=listener
        mChangeListener=changeListener
    }


    /**
     * Dispatches on the holder's view type. Service rows go to typeProject or typeTime; the other
     * two types are bound inline here. Holders are recycled, so every branch resets what it shows
     * instead of assuming a fresh layout.
     */
    override fun convert(holder: BaseViewHolder, item: ServiceData?) {
        val itemView = holder.itemView
        val itemViewType = holder.itemViewType
        // TYPE_DEFAULT and TYPE_OTHER share the service binding; only the default row shows a shop
        // name.
        if (itemViewType == TYPE_DEFAULT || itemViewType == TYPE_OTHER) {
            if (holder.itemViewType == TYPE_DEFAULT) {
                val shopName = holder.getView<TextView>(R.id.buy_service_shop_name)
                shopName.text = item?.serviceBasic?.shopName
            }
            // Standard items with deliveryMethod 1 use the quantity layout, other standard items
            // use the day/hour layout, and non-standard items always use the quantity layout. For
            // example, standard=true with deliveryMethod=2 goes to typeTime.
            if (item?.serviceBasic?.standard == true) {
                if (item!!.serviceBasic?.deliveryMethod==1){
                    typeProject(holder,item)
                }else{
                    typeTime(holder, item)
                }
            } else {
                typeProject(holder, item!!)
            }
        } else if (itemViewType == TYPE_BUSINESS) {
            // Consultation options come from the item's market response and must be non-null,
            // because of the !! below.
            val data = item?.getMarketResponse?.data
            val mLLPlatformService = holder.getView<LinearLayout>(R.id.mLLPlatformService)
            // Keeps the first two children of the container and removes rows added by an earlier
            // bind of this recycled holder. The container therefore needs at least two fixed
            // children.
            mLLPlatformService.removeViews(2, mLLPlatformService.childCount - 2)
            // Each option gets a row with only a selection icon and a free-consultation price
            // text; the quantity stepper is hidden.
            data!!.forEach { categoryVO ->
                val itemView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_other_service_layout, mLLPlatformService, false)
                val mTvTitle = itemView.findViewById<TextView>(R.id.mTvTitle)
                val mTvPrice = itemView.findViewById<TextView>(R.id.mTvPrice)
                val mIvItemSelected = itemView.findViewById<ImageView>(R.id.mIvItemSelected)
                val mLLNum = itemView.findViewById<LinearLayout>(R.id.mLLNum)
                val mIvSubtract = itemView.findViewById<ImageView>(R.id.mIvSubtract)
                val mTvNum = itemView.findViewById<TextView>(R.id.mTvNum)
                val mIvAdd = itemView.findViewById<ImageView>(R.id.mIvAdd)
                mLLNum.visibility = View.GONE
                mIvItemSelected.visibility = View.VISIBLE
                // The initial selection and the icon are both read from categoryVO.selected.
                mIvItemSelected.isSelected = categoryVO.selected
                mIvItemSelected.setImageResource(if (categoryVO.selected) R.drawable.icon_service_selected else R.drawable.icon_service_default)
                // Tapping a row flips the icon and stores the new state on categoryVO.selected. It
                // does not call change(), so the owner reads the selection from the data objects
                // when it needs it.
                itemView.setOnClickListener {
                    mIvItemSelected.isSelected = !mIvItemSelected.isSelected
                    if (mIvItemSelected.isSelected) {
                        mIvItemSelected.setImageResource(R.drawable.icon_service_selected)
                    } else {
                        mIvItemSelected.setImageResource(R.drawable.icon_service_default)
                    }
                    categoryVO.selected = mIvItemSelected.isSelected
                }
                mIvItemSelected.tag = categoryVO
                mTvTitle.text = categoryVO.opportName
                mTvPrice.text = "免费咨询"
                mLLPlatformService.addView(itemView)
            }
        } else if (itemViewType == TYPE_ZUOMULIAO) {
            //左木鸟服务
            zuomuliaoItemView = holder.itemView
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            var date = ""
            var timeRange = ""
            // Preselects the first date and, within that date's first period, the first time slot,
            // setting mark on both. Every later entry is left as it is. Because this runs on every
            // bind, the dialog always reopens with this first slot marked.
            item?.zuoMuNiaoServiceTimeResponse?.data?.forEachIndexed { index, dto ->
                if (index == 0) {
                    dto.mark = true
                    date = dto.serviceDate?:""
                    dto.servicePeriodVOList?.forEachIndexed { y, periodVO ->
                        if (y == 0) {
                            periodVO.periodList?.forEachIndexed { z, periodList ->
                                if (z == 0) {
                                    periodList.mark = true
                                    timeRange = periodList.timeRange?:""
                                }
                            }
                        }
                    }
                }
            }
            // The appointment is filled only when both a date and a time range were found. With
            // either empty the label is cleared and any earlier appointment is kept unchanged.
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(timeRange)){
                if (appointment==null) appointment=PublishReqDTOX.Appointment()
                appointment?.date = date
                appointment?.timeRange = timeRange
                tvTime.text = "${date?:""} ${timeRange?:""}上门"
            }else{
                tvTime.text = ""
            }

            // The click is logged before the dialog opens. The dialog works on the same response
            // object that was marked above.
            tvTime.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("zmn_visit_time",null))
                val dialog = VisitTimeDialog(mContext, item?.zuoMuNiaoServiceTimeResponse)
                dialog.choiceTimeClickListener = object : VisitTimeDialog.ChoiceTimeClickListener {
                    // The picked date and period overwrite the appointment and the label directly,
                    // without rebinding the row or calling change().
                    override fun choiceItem(data: ServiceTimeLeftBean, period: ZuoMuNiaoServiceTimeResponse.PeriodVO) {
                    val date = data.serviceDate
                    val timeRange = period.timeRange
                    if (appointment==null) appointment=PublishReqDTOX.Appointment()
                    appointment?.date = date
                    appointment?.timeRange = timeRange
                    tvTime.text = "${date?:""} ${timeRange?:""}上门"
                    }
                }
                dialog.show()
            }

            val tvAdress = holder.getView<TextView>(R.id.tv_adress)
            // The city comes from the cached "saved_city" model and is cast to
            // UserCity.UserCityData. A cityId of 0 counts as no city.
            val cityObj = ZbjDataCache.getInstance().getModelData("saved_city")
            if (cityObj != null) {
                val userCityData = cityObj as UserCity.UserCityData
                // For a real city, a FilterSwitchCityEvent is posted on every bind of this row,
                // not only when the city changes.
                if (userCityData?.cityId != 0) {
                    tvAdress.text = userCityData?.cityName
                    EventBus.getDefault().post(FilterSwitchCityEvent(userCityData))
                } else {
                    tvAdress.text = ""
                }
            } else {
                tvAdress.text = ""
            }
            // Opens the city picker with two flags set to true. The picked name comes back through
            // setZuomuliaoCity rather than through a rebind.
            tvAdress.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("zmn_service_city",null))
                //选择城市
                val bundle = Bundle()
                bundle.putBoolean("isFromFilter", true)
                bundle.putBoolean("isFromZuomuliaoChoice", true)
                ZbjContainer.getInstance().goBundle(mContext, "select_city", bundle)
            }
        }
    }

    /**
     * Binds a standard item that is bought by duration. Users set a day count in a chosen unit and
     * a number of hours, and both values are written into serviceBasic. The quantity stepper,
     * add-ons, secure-buy view and gifts are hidden, and setPrice is not called here.
     */
    private fun typeTime(helper: BaseViewHolder, item: ServiceData) {
        val imgService = helper.getView<ImageView>(R.id.img_service)
        val buyServiceName = helper.getView<TextView>(R.id.buy_service_service_name)
        val mIvSubtract =
            helper.getView<ImageView>(R.id.mIvArrow)
        val mTvNum = helper.getView<TextView>(R.id.mTvNum)
        val mTvPrice =
            helper.getView<TextView>(R.id.tv_price)
        val mTvOldPrice =
            helper.getView<TextView>(R.id.tv_old_price)
        val mServiceContentLayout =
            helper.getView<FlexboxLayout>(R.id.mServiceContentLayout)
        val mLLOtherService =
            helper.getView<LinearLayout>(R.id.mLLOtherService)
        val mServicePriceLayout =
            helper.getView<RelativeLayout>(R.id.mServicePriceLayout)
        val mSecureBuyServiceView =
            helper.getView<SecureBuyServiceView>(R.id.mSecureBuyService)
        val mIvChoseUnit =
            helper.getView<ImageView>(R.id.mIvChoseUnit)
        val mTvUnit = helper.getView<TextView>(R.id.mTvUnit)
        val mBuyDayView = helper.getView<NumberView>(R.id.mBuyDayView)
        val mBuyTimeView = helper.getView<NumberView>(R.id.mBuyTimeView)
        val mLLNum = helper.getView<LinearLayout>(R.id.mLLNum)
        val mTimeLayout = helper.getView<LinearLayout>(R.id.mTimeLayout)
        val tvServiceContent = helper.getView<TextView>(R.id.tv_service_content)
        val mDivider = helper.getView<View>(R.id.mDivider)
        mDivider.gone()
        mLLNum.gone()
        mTimeLayout.visible()
        // The flag is OR-ed into the existing paint flags, so binding the same recycled view again
        // keeps the strike-through without clearing other flags.
        mTvOldPrice.paintFlags = mTvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        buyServiceName.text = item.serviceBasic?.name
        mTvNum.text = item.serviceBasic?.number.toString()
        // The price text is "¥" plus the amount, with "/unit" appended only when amountUnit is
        // non-empty. For example, amount 99 with unit "h" gives "¥99/h".
        val stringBuilder = StringBuffer("¥" + item.serviceBasic?.amount)
        if (!item.serviceBasic?.amountUnit.isNullOrEmpty()) {
            stringBuilder.append("/" + item.serviceBasic?.amountUnit)
        }
        mTvPrice.text = stringBuilder.toString()

        // An amount that cannot be parsed as a number throws inside the block. The catch then
        // leaves the old-price label's visibility as it was.
        try {
            if (item.serviceBasic?.originalAmount.isNullOrEmpty()) {
                mTvOldPrice.visibility = View.GONE
            } else {
                // The old price is shown only when it is positive and differs from the current
                // amount. For example, 120 against 99 is shown, while 99 against 99 or 0 is
                // hidden.
                if (item.serviceBasic?.originalAmount!!.toFloat() > 0 && item.serviceBasic?.amount!!.toFloat() != item.serviceBasic?.originalAmount!!.toFloat()) {
                    mTvOldPrice.visibility = View.VISIBLE
                    mTvOldPrice.text =
                        "原价¥${item.serviceBasic?.originalAmount}"
                } else {
                    mTvOldPrice.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }

        //包含服务内容
        if (!item.serviceContents.isNullOrEmpty()) {
            // In this layout mIvSubtract is the view with id mIvArrow. It shows only when there
            // are service contents to expand.
            mIvSubtract.visibility = View.VISIBLE
            tvServiceContent.text = "包含${item.serviceContents?.size}条服务内容"
        } else {
            mIvSubtract.visibility = View.GONE
        }

        // Hours are limited to 1 to 8, and days to 1 up to setDayMax of the current unit. day,
        // time and dayUnit must all be non-null because of the !!.
        mBuyTimeView.setMin(1)
        mBuyTimeView.setMax(8)
        mBuyDayView.setDefaultNumber(item.serviceBasic?.day!!)
        mBuyTimeView.setDefaultNumber(item.serviceBasic?.time!!)
        mBuyDayView.setMin(1)
        mBuyDayView.setMax(setDayMax(item.serviceBasic?.dayUnit!!))
        mTvUnit.text = getDayUnit(item.serviceBasic?.dayUnit!!)
        // Choosing a unit stores it on the item, applies that unit's maximum, resets the day count
        // to 1 both on screen and in the data, and notifies the owner.
        mIvChoseUnit.setOnClickListener {
            val chooseTimeUnitDialog = ChooseTimeUnitDialog(mContext)
            chooseTimeUnitDialog.setCurrentUnit(item.serviceBasic?.dayUnit!!)
            chooseTimeUnitDialog.setOnChooseListener { unit ->
                item.serviceBasic?.dayUnit = unit
                mBuyDayView.setMax(setDayMax(unit))
                mBuyDayView.setDefaultNumber(1)
                item.serviceBasic?.day = 1
                mTvUnit.text = getDayUnit(unit)
                mChangeListener.change()
            }
            chooseTimeUnitDialog.show()
        }

        // Time purchases hide the secure-buy view and the add-on list. The content tags are built
        // but start collapsed, and tapping the price area toggles them and swaps the arrow icon.
        mSecureBuyServiceView.visibility = View.GONE
        mLLOtherService.visibility = View.GONE
        addServiceContent(item.serviceContents, mServiceContentLayout)
        mServiceContentLayout.visibility = View.GONE
        mServicePriceLayout.setOnClickListener {
            if (mServiceContentLayout.visibility == View.GONE) {
                mIvSubtract.setImageResource(R.drawable.icon_service_open)
                mServiceContentLayout.visibility = View.VISIBLE
            } else {
                mIvSubtract.setImageResource(R.drawable.icon_service_close)
                mServiceContentLayout.visibility = View.GONE
            }
        }


        // The cover image gets rounded corners with a radius of 4 pixels.
        Glide.with(mContext).load(item.serviceBasic?.coverPic)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4))).into(imgService)
        // change() fires on every bind of a time row, not only after user input.
        mChangeListener.change()
        val mGiftsLayout = helper.getView<LinearLayout>(R.id.mGiftsLayout)
        mGiftsLayout.gone()

        // When the day count changes, every add-on tag with tagSysType 5 that is currently
        // selected follows it. For example, a tag at 2 becomes 4 when the day count becomes 4,
        // while a tag at 0 stays 0.
        mBuyDayView.setOnNumberChangeListener(object :NumberView.OnNumberChangeListener{
            override fun numberChange(number: Int) {
                item.serviceBasic?.day = number
                item.extTags?.forEach{
                    if (it.tagSysType == 5){
                        it.number=if (it.number>0) item.serviceBasic?.day?:0 else 0
                    }
                }
                mChangeListener.change()
            }

            fun delClick(number: Int) {
                item.serviceBasic?.day = number
                item.extTags?.forEach{
                    if (it.tagSysType == 5){
                        it.number=if (it.number>0) item.serviceBasic?.day?:0 else 0
                    }
                }
                mChangeListener.change()
            }

            fun onChange(number: Int) {  }

        })

        // Same as the day listener, but for hours: selected tags with tagSysType 6 take the new
        // time value.
        mBuyTimeView.setOnNumberChangeListener(object :NumberView.OnNumberChangeListener{
            override fun numberChange(number: Int) {
                item.serviceBasic?.time = number
                item.extTags?.forEach{
                    if (it.tagSysType == 6){
                        it.number=if (it.number>0) item.serviceBasic?.time?:0 else 0
                    }
                }
                mChangeListener.change()
            }

            fun delClick(number: Int) {
                item.serviceBasic?.time = number
                item.extTags?.forEach{
                    if (it.tagSysType == 6){
                        it.number=if (it.number>0) item.serviceBasic?.time?:0 else 0
                    }
                }
                mChangeListener.change()
            }

            fun onChange(number: Int) {  }

        })
    }

    /**
     * Maps a day-unit code to its label: 1 is week, 2 is month, 3 is year, and any other value, 0
     * included, is day.
     */
    internal fun getDayUnit(unit: Int): String {
        return when (unit) {
            1 -> "周"
            2 -> "月"
            3 -> "年"
            else -> "天"
        }
    }

    /**
     * Gives the upper limit for the day counter for each unit code. Unknown codes fall back to
     * 10000, the same as day.
     */
    internal fun setDayMax(unit: Int): Int {
        return when (unit) {
            1 -> 1428
            2 -> 333
            3 -> 27
            else -> 10000
        }
    }

    /**
     * Binds a quantity-based service. It shows the optional coin deduction panel and a stepper
     * bounded by 1 and inventoryCount. It also shows content tags and gifts for standard items,
     * and add-on rows from extTags. Each change updates serviceBasic.number or the tags, notifies
     * the owner, and reprices through setPrice.
     */
    private fun typeProject(helper: BaseViewHolder, item: ServiceData) {
        val imgService = helper.getView<ImageView>(R.id.img_service)
        val buyServiceName = helper.getView<TextView>(R.id.buy_service_service_name)
        val mIvSubtract =
            helper.getView<ImageView>(R.id.mIvSubtract)
        val mIvArrow =
            helper.getView<ImageView>(R.id.mIvArrow)
        val mTvNum = helper.getView<TextView>(R.id.mTvNum)
        val mIvAdd =
            helper.getView<ImageView>(R.id.mIvAdd)
        val mTvPrice =
            helper.getView<TextView>(R.id.tv_price)
        val mTvOldPrice =
            helper.getView<TextView>(R.id.tv_old_price)

        val tvServiceContent =
            helper.getView<TextView>(R.id.tv_service_content)
        val mServiceContentLayout =
            helper.getView<FlexboxLayout>(R.id.mServiceContentLayout)
        val mTvGiveService =
            helper.getView<TextView>(R.id.mTvGiveService)
        val mTvGiveTotal =
            helper.getView<TextView>(R.id.mTvGiveTotal)

        val mLLOtherService =
            helper.getView<LinearLayout>(R.id.mLLOtherService)
        val mServicePriceLayout =
            helper.getView<RelativeLayout>(R.id.mServicePriceLayout)
        val mSecureBuyServiceView =
            helper.getView<SecureBuyServiceView>(R.id.mSecureBuyService)
        val mIvChoseUnit =
            helper.getView<ImageView>(R.id.mIvChoseUnit)
        val mTvUnit = helper.getView<TextView>(R.id.mTvUnit)
        val mLLNum = helper.getView<LinearLayout>(R.id.mLLNum)
        val mTimeLayout = helper.getView<LinearLayout>(R.id.mTimeLayout)
        val lDeduct = helper.getView<RelativeLayout>(R.id.l_deduct)
        val tvDeduct = helper.getView<TextView>(R.id.tv_deduct)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        val tvTotal = helper.getView<TextView>(R.id.tv_total)
        val vDeduct  =helper.getView<View>(R.id.v_deduct)
        val qrlDeduct = helper.getView<QMUIRoundLinearLayout>(R.id.qrl_deduct)
        val tvDiscutHint = helper.getView<TextView>(R.id.tv_discut_hint)
        val ivQuestion = helper.getView<ImageView>(R.id.iv_question)
        val tvDiscut = helper.getView<TextView>(R.id.tv_discut)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val tvResult=helper.getView<TextView>(R.id.tv_result)
        val ivClose = helper.getView<ImageView>(R.id.iv_deduct_close)

        // The deduction block needs both serviceDeduct and total, show == true, and a positive
        // deductionRatio. If any of these fails, none of the deduction views or listeners are
        // touched.
        if (serviceDeduct!=null&&total!=null
            && serviceDeduct?.show==true && (serviceDeduct?.deductionRatio?:0.0)>0.0
        ) {
            var deduct= 0.0
            // The cap is a percentage of the order total, truncated to cents as on the order
            // page. For example, total 200 with deductionRatio 10 gives 20.0.
            deduct = total!!.multiply(BigDecimal.valueOf(serviceDeduct?.deductionRatio?:0.0))
                .divide(BigDecimal(100), 2, RoundingMode.DOWN).toDouble()
            // Converts the user's coin balance into money at exchangeRate coins per unit, with
            // 10000 as the default. For example, 15000 points gives 1.5.
            var pigFlower = (serviceDeduct?.currentPoints?:0)*1.0 / (serviceDeduct?.exchangeRate?:10000)
            //将浮点数保留两位小数 向下取整
            val decimalFormat=DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            decimalFormat.roundingMode= RoundingMode.DOWN
            pigFlower=decimalFormat.format(pigFlower).toDouble()
            // The deduction is the smaller of the ratio cap and the balance. For example, a cap of
            // 20.0 and a balance of 1.5 give 1.5.
            if (pigFlower<deduct){
                deduct=pigFlower
            }
            tvCount.text = "数量 ${item.serviceBasic?.number}"
            tvTotal.text = "¥${total}"
            // Below one cent the row's visibility is not changed here, so it keeps whatever the
            // layout or an earlier bind left.
            if (deduct >= 0.01) {
                lDeduct.visibility = View.VISIBLE
                // The coin count is the deduction × exchangeRate, so 1.5 at 10000 reads as 15000.
                // A missing rate defaults to 10000, as above.
                tvDiscutHint.text = "用${(deduct * (serviceDeduct?.exchangeRate?:10000)).toInt()}个猪猪币抵${deduct}元"
                tvDiscut.text = "-¥${deduct}"
                if (checkDeduct) {
                    // When checked, the payable amount is total minus the deduction, rounded
                    // half-up to cents. For example, 200 − 1.5 gives "¥198.50".
                    tvResult.text = "¥${total!!.subtract(BigDecimal.valueOf(deduct)).setScale(2, RoundingMode.HALF_UP)}"
                } else {
                    tvResult.text = "¥${total}"
                }
            }
            // dedectCheck brings the checkbox icon, the result and the summary label in line with
            // checkDeduct before any tap.
            dedectCheck(ivSelect,tvResult,tvDeduct,deduct)
            // Tapping the row shows the detail panel and its mask; the close icon or a tap on the
            // mask hides both.
            lDeduct.setOnClickListener {
                qrlDeduct.visibility = View.VISIBLE
                vDeduct.visibility = View.VISIBLE
            }
            ivClose.setOnClickListener {
                qrlDeduct.visibility = View.GONE
                vDeduct.visibility = View.GONE
            }
            vDeduct.setOnClickListener {
                qrlDeduct.visibility = View.GONE
                vDeduct.visibility = View.GONE
            }
            ivQuestion.setOnClickListener {
                ServiceDudectRuleDialog(ZbjContainer.getInstance().topActivity,serviceDeduct?.rulesContents).show()
            }
            // Flipping the adapter-wide flag redraws only this row's deduction views; the owner
            // learns of it through change().
            ivSelect.setOnClickListener {
                checkDeduct = !checkDeduct
                dedectCheck(ivSelect,tvResult,tvDeduct,deduct)
                mChangeListener.change()
            }
        }

        // Project rows show the quantity stepper and hide the day/hour layout, the reverse of
        // typeTime.
        mLLNum.visible()
        mTimeLayout.gone()
        mTvOldPrice.paintFlags = mTvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        buyServiceName.text = item.serviceBasic?.name
        mTvNum.text = item.serviceBasic?.number.toString()
        val stringBuilder = StringBuffer("¥" + item.serviceBasic?.amount)
        if (!item.serviceBasic?.amountUnit.isNullOrEmpty()) {
            stringBuilder.append("/" + item.serviceBasic?.amountUnit)
        }
        // Sets the initial stepper icons. At 1 the minus is greyed, at inventoryCount the plus is
        // greyed, and strictly between them both are active. For example, with inventory 5: 1
        // greys minus, 5 greys plus, 3 enables both.
        if (item.serviceBasic?.number!! == 1){
            mIvSubtract.setImageResource(R.drawable.number_minus_uncheked)
        }
        if (item.serviceBasic?.number ==item.serviceBasic?.inventoryCount){
            mIvAdd.setImageResource(R.drawable.number_add_gray)
        }
        if (item.serviceBasic?.number!! >1&&item.serviceBasic?.number!! <item.serviceBasic?.inventoryCount!!){
            mIvAdd.setImageResource(R.drawable.number_add)
            mIvSubtract.setImageResource(R.drawable.number_minus)
        }
        mTvPrice.text = stringBuilder.toString()
        // In the on-site booking mode, an item whose amount ZbjStringUtils.parseInt reads as 0
        // shows a fixed starting price instead of "¥0".
        if (this.isShowZuomuliaoUI==true){
            if (ZbjStringUtils.parseInt(item.serviceBasic?.amount)==0){
                mTvPrice.text = "¥30/起"
            }
        }

        // The count never drops below 1. Even a tap at 1 still notifies the owner and reprices
        // with the unchanged count.
        mIvSubtract.setOnClickListener {
            if (item.serviceBasic?.number!! > 1)
                item.serviceBasic?.number = item.serviceBasic?.number!! - 1
            mTvNum.text = item.serviceBasic?.number.toString()
            mChangeListener.change()
            setPrice(item, mSecureBuyServiceView)

            if (item.serviceBasic?.number!! == 1){
                mIvSubtract.setImageResource(R.drawable.number_minus_uncheked)
                // Leaving 1 by decrement always means the count is below inventory when inventory
                // is larger, so the plus icon is restored.
                if (item.serviceBasic?.number!! < item.serviceBasic?.inventoryCount!!) mIvAdd.setImageResource(R.drawable.number_add)
            }
            if (item.serviceBasic?.number!! >1&&item.serviceBasic?.number!! <item.serviceBasic?.inventoryCount!!){
                mIvAdd.setImageResource(R.drawable.number_add)
                mIvSubtract.setImageResource(R.drawable.number_minus)
            }
        }

        // At inventoryCount the tap returns early, so no change() or setPrice runs. Otherwise the
        // count rises by one and the icons follow the same rules as at bind.
        mIvAdd.setOnClickListener {
            if (item.serviceBasic?.number!! == item.serviceBasic?.inventoryCount!!) return@setOnClickListener
            item.serviceBasic?.number = item.serviceBasic?.number!! + 1
            mTvNum.text = item.serviceBasic?.number.toString()
            mChangeListener.change()
            setPrice(item, mSecureBuyServiceView)
            if (item.serviceBasic?.number!! == item.serviceBasic?.inventoryCount!!){
                mIvAdd.setImageResource(R.drawable.number_add_gray)
                if (item.serviceBasic?.number!! > 1) mIvSubtract.setImageResource(R.drawable.number_minus)
            }
            if (item.serviceBasic?.number!! >1&&item.serviceBasic?.number!! <item.serviceBasic?.inventoryCount!!){
                mIvAdd.setImageResource(R.drawable.number_add)
                mIvSubtract.setImageResource(R.drawable.number_minus)
            }
        }

        try {
            if (item.serviceBasic?.originalAmount.isNullOrEmpty()) {
                mTvOldPrice.visibility = View.GONE
            } else {
                if (item.serviceBasic?.originalAmount!!.toFloat() > 0 && item.serviceBasic?.amount!!.toFloat() != item.serviceBasic?.originalAmount!!.toFloat()) {
                    mTvOldPrice.visibility = View.VISIBLE
                    mTvOldPrice.text =
                        "原价¥${item.serviceBasic?.originalAmount}"
                } else {
                    mTvOldPrice.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }

        // Standard items show the arrow, the secure-buy view and the add-on list. The content tags
        // start collapsed, and tapping the price area toggles them.
        if (item.serviceBasic?.standard == true) {
            mIvArrow.visibility = View.VISIBLE
            mSecureBuyServiceView.visibility = View.VISIBLE
            mLLOtherService.visibility = View.VISIBLE
            //基础内容
            if (!item.serviceContents.isNullOrEmpty()) {
                mIvArrow.visibility = View.VISIBLE
                // The label is the version name, a separator and the content count. For a version
                // outside 1 to 3, getVersion gives an empty name and the text starts with the
                // separator.
                tvServiceContent.text =
                    "${getVersion(item.serviceBasic?.standardVersion!!)}·包含${item.serviceContents?.size}条基本内容"
            } else {
                mIvArrow.visibility = View.GONE
            }
            addServiceContent(item.serviceContents, mServiceContentLayout)
            mServiceContentLayout.visibility = View.GONE

            mServicePriceLayout.setOnClickListener {
                if (mServiceContentLayout.visibility == View.GONE) {
                    mIvArrow.setImageResource(R.drawable.icon_service_open)
                    mServiceContentLayout.visibility = View.VISIBLE
                } else {
                    mIvArrow.setImageResource(R.drawable.icon_service_close)
                    mServiceContentLayout.visibility = View.GONE
                }
            }
        } else {
            mIvArrow.visibility = View.GONE
            tvServiceContent.text = ""
            mSecureBuyServiceView.visibility = View.GONE
            mLLOtherService.visibility = View.GONE
        }
        Glide.with(mContext).load(item.serviceBasic?.coverPic)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4))).into(imgService)
        // This runs after the standard check. An empty or null extTags hides the add-on list even
        // for standard items, and a non-empty one shows it even for non-standard items.
        if (item.extTags.isNullOrEmpty()) {
            mLLOtherService.visibility = View.GONE
        } else {
            mLLOtherService.visibility = View.VISIBLE
            addOtherService(item.extTags, mLLOtherService, mSecureBuyServiceView, item)
        }
        // Only the main row marks its secure-buy view as belonging to the main service.
        if (helper.itemViewType == TYPE_DEFAULT) {
            mSecureBuyServiceView.setIsMainService()
        }
        // Reprices once per bind, which for deliveryMethod 1 also reloads the secure-buy view.
        setPrice(item, mSecureBuyServiceView)
        val mGiftsLayout = helper.getView<LinearLayout>(R.id.mGiftsLayout)
        // Gifts are shown only for standard items with a non-empty giveTags list. Tapping the row
        // opens the full list in a dialog on the top activity, which must be an AppCompatActivity.
        if (item.serviceBasic?.standard == true) {
            if (item.giveTags.isNullOrEmpty()) {
                mGiftsLayout.visibility = View.GONE
            } else {
                mGiftsLayout.setOnClickListener {
                    GiftsDetailDialog(item.giveTags!!).show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager,"tipdialog");
                }
                mGiftsLayout.visibility = View.VISIBLE
                // Gift names are joined with "·" and the trailing separator is cut off. For
                // example, ["A", "B"] gives "A·B".
                val stringBuffer = StringBuffer()
                item.giveTags?.forEach {
                    stringBuffer.append(it.tagName)
                    stringBuffer.append("·")
                }
                if (stringBuffer.length > 0) {
                    mTvGiveService.text = stringBuffer.substring(0, stringBuffer.length - 1)
                } else {
                    mTvGiveService.text = stringBuffer
                }
                // With more than one gift the count text adds a "and others" prefix; with exactly
                // one it shows just the count.
                if (item.giveTags?.size!!>1) mTvGiveTotal.text = "等${item.giveTags?.size}个赠送服务"
                else mTvGiveTotal.text = "${item.giveTags?.size}个赠送服务"
            }
        } else {
            mGiftsLayout.visibility = View.GONE
        }
        // TYPE_OTHER rows report their adapter position for deletion. They label themselves from
        // CNNum, which assumes they sit after a row at position 0.
        if (helper.itemViewType == TYPE_OTHER) {
            val mIvDelete = helper.getView<ImageView>(R.id.mIvDelete)
            mIvDelete.setOnClickListener {
                mChangeListener.delete(helper.absoluteAdapterPosition)
            }
            val mTvIndex = helper.getView<TextView>(R.id.mTvIndex)
            mTvIndex.text = "搭配" + CNNum[helper.absoluteAdapterPosition - 1]
        }
    }

    /**
     * Drives the deduction checkbox from checkDeduct. When checked, the result and the orange
     * summary are updated only if the deduction is at least one cent; smaller values leave them as
     * they were. When unchecked, it always shows the full total, a "none" label and a grey arrow.
     */
    private fun dedectCheck(ivSelect:ImageView,tvResult:TextView?,tvDeduct:TextView,deduct:Double) {
        if (checkDeduct) {
            ivSelect.setImageResource(R.drawable.department_choose)
            if (deduct >= 0.01) {
                tvResult?.text = "￥${total?.subtract(BigDecimal.valueOf(deduct))?.setScale(2, RoundingMode.HALF_UP)}"
                tvDeduct.text = "猪猪币  减¥${deduct}"
                val arrow = mContext.resources.getDrawable(R.drawable.arrow_right_orange1)
                arrow.setBounds(0, 0, arrow.minimumWidth, arrow.minimumHeight)
                tvDeduct.setCompoundDrawables(null, null, arrow, null)
                tvDeduct.setTextColor(Color.parseColor("#ff6900"))
            }
        } else {
            ivSelect.setImageResource(R.drawable.department_unchoose)
            tvResult?.text = "￥${total}"
            tvDeduct.text = "无"
            val arrow1 = mContext.resources.getDrawable(R.drawable.arrow_gray)
            arrow1.setBounds(0, 0, arrow1.minimumWidth, arrow1.minimumHeight)
            tvDeduct.setCompoundDrawables(null, null, arrow1, null)
            tvDeduct.setTextColor(Color.parseColor("#666666"))
        }
    }

    /**
     * Rebuilds the add-on rows for one service from its extTags. Each row writes the user's choice
     * into tags.number, then calls change() and setPrice on the owning service.
     */
    private fun addOtherService(
        extTags: List<ExtTags>?,
        mLLOtherService: LinearLayout,
        mSecureBuyServiceView: SecureBuyServiceView,
        service: ServiceData
    ) {
        // Like the consultation list, the first two children are fixed and only rows from earlier
        // binds are removed.
        mLLOtherService.removeViews(2, mLLOtherService.childCount - 2)
        extTags?.forEach { tags ->
            if (tags.tagSysType == 5 && (tags.tagValueCount == 0 || tags.price!!.toFloat() == 0f)){//类型5且数值或价格为0时不添加至视图
                return@forEach
            }
            val itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_other_service_layout, mLLOtherService, false)
            val mTvTitle = itemView.findViewById<TextView>(R.id.mTvTitle)
            val mTvDay = itemView.findViewById<TextView>(R.id.mTvDay)
            val mTvPrice = itemView.findViewById<TextView>(R.id.mTvPrice)
            val mIvItemSelected = itemView.findViewById<ImageView>(R.id.mIvItemSelected)
            val mLLNum = itemView.findViewById<LinearLayout>(R.id.mLLNum)
            val mIvSubtract = itemView.findViewById<ImageView>(R.id.mIvSubtract)
            val mTvNum = itemView.findViewById<TextView>(R.id.mTvNum)
            val mIvAdd = itemView.findViewById<ImageView>(R.id.mIvAdd)
            mTvTitle.text = tags.tagName
            mTvDay.text = tags.tagCompleteName
            mTvPrice.text = "¥${tags.price}"
            mTvNum.text = tags.number.toString()

            // When canBuyNum is anything other than 1, the tag is an on/off choice stored as
            // number 1 or 0. When canBuyNum is 1, it gets a stepper bounded by numberMin and
            // numberMax.
            if (tags.canBuyNum != 1) {
                mLLNum.visibility = View.GONE
                mIvItemSelected.visibility = View.VISIBLE
                // The row is shown as selected only when number is exactly 1; any other value,
                // larger ones included, shows it unselected.
                mIvItemSelected.isSelected = tags.number == 1
                if (tags.number == 1) {
                    mIvItemSelected.setImageResource(R.drawable.icon_service_selected)
                } else {
                    mIvItemSelected.setImageResource(R.drawable.icon_service_default)
                }
                itemView.setOnClickListener {
                    mIvItemSelected.isSelected = !mIvItemSelected.isSelected
                    if (mIvItemSelected.isSelected) {
                        tags.number = 1
                        mIvItemSelected.setImageResource(R.drawable.icon_service_selected)
                    } else {
                        tags.number = 0
                        mIvItemSelected.setImageResource(R.drawable.icon_service_default)
                    }
                    mChangeListener.change()
                    setPrice(service, mSecureBuyServiceView)
                }
            } else {
                mLLNum.visibility = View.VISIBLE
                mIvItemSelected.visibility = View.GONE
                // The minus button and count are hidden while the number is 0, so an unbought
                // add-on shows only the plus button.
                if (tags.number > 0) {
                    mIvSubtract.visibility = View.VISIBLE
                    mTvNum.visibility = View.VISIBLE
                } else {
                    mIvSubtract.visibility = View.GONE
                    mTvNum.visibility = View.GONE
                }
                // Plus steps by one, stepping back with a toast past numberMax, and jumps up to
                // numberMin when below it. For example, with numberMin 3, the first tap from 0
                // goes straight to 3.
                mIvAdd.setOnClickListener {
                    tags.number = tags.number + 1
                    if (tags.number > tags.numberMax!!) {
                        ZbjToast.show(mContext, "超过最大限额")
                        tags.number = tags.number - 1
                    }
                    if (tags.number < tags.numberMin!!) {
                        tags.number = tags.numberMin!!
                    }
                    if (tags.number > 0) {
                        mTvNum.visibility = View.VISIBLE
                        mIvSubtract.visibility = View.VISIBLE
                    } else {
                        mTvNum.visibility = View.GONE
                        mIvSubtract.visibility = View.GONE
                    }
                    mTvNum.text = tags.number.toString()
                    mChangeListener.change()
                    setPrice(service, mSecureBuyServiceView)
                }
                // Minus does nothing at 0. Any result under numberMin drops to 0, so with
                // numberMin 3 a tap at 3 goes to 0, not 2.
                mIvSubtract.setOnClickListener {
                    val number = tags.number
                    if (number == 0) return@setOnClickListener
                    var result = number - 1
                    if (result < tags.numberMin!!) result = 0
                    if (result > 0) {
                        mTvNum.visibility = View.VISIBLE
                        mIvSubtract.visibility = View.VISIBLE
                    } else {
                        mTvNum.visibility = View.GONE
                        mIvSubtract.visibility = View.GONE
                    }
                    mTvNum.text = result.toString()
                    tags.number = result
                    mChangeListener.change()
                    setPrice(service, mSecureBuyServiceView)
                }
            }
            mLLOtherService.addView(itemView)
        }
    }

    /**
     * Replaces all tags in the flexbox with one text view per content entry, using
     * serviceContentNameNew. A null or empty list leaves the box empty.
     */
    private fun addServiceContent(labels: List<ServiceContents>?, mServiceContentLayout: FlexboxLayout) {
        mServiceContentLayout.removeAllViews()
        labels?.forEach {
            val itemView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_service_content_layout, mServiceContentLayout, false)
            val tagView = itemView as TextView
            tagView.text = it.serviceContentNameNew
            mServiceContentLayout.addView(tagView)
        }
    }

    private fun addServiceContentTime(labels: List<ServiceContents>?, mServiceContentLayout: FlexboxLayout){
        mServiceContentLayout.removeAllViews()
        mServiceContentLayout.setBackgroundResource(R.drawable.bg_fffbf9_3dp)
        mServiceContentLayout.setPadding(0,dp2px(10f).toInt(),0,0)
        labels?.forEach {
            val itemView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_time_service_content_layout, mServiceContentLayout, false)
            val tagView = itemView as TextView
            tagView.text = it.serviceContentNameNew
            mServiceContentLayout.addView(tagView)
        }
    }

    /**
     * Maps the standard version code to its label; any code other than 1, 2 or 3 gives an empty
     * string.
     */
    private fun getVersion(version: Int): String {
        return when (version) {
            1 -> "基础版"
            2 -> "标准版"
            3 -> "高级版"
            else -> ""
        }
    }

    /**
     * Computes the line price as amount × number plus each add-on's contribution. For
     * deliveryMethod 1 only, it hands that price, rounded half-down to cents, to the secure-buy
     * view together with the service identifiers and the listener.
     */
    private fun setPrice(item: ServiceData, mSecureBuyServiceView: SecureBuyServiceView) {
        var price = BigDecimal(item.serviceBasic?.amount!!).multiply(BigDecimal(item.serviceBasic?.number!!))
        // A selected type-5 add-on is multiplied by the main count as well, and every other tag
        // adds price × its own number. For example, amount 100 × 2 = 200, plus a type-5 tag at 10
        // × 3 × 2 = 60, plus another tag at 5 × 1, gives 265.
        item.extTags?.forEach {
            if (it.tagSysType == 5 && it.number>0){
                price = price.add(BigDecimal(it.price)
                    .multiply(BigDecimal(it.number).multiply(BigDecimal(item.serviceBasic?.number!!))))
            }else{
                price = price.add(BigDecimal(it.price).multiply(BigDecimal(it.number)))
            }
        }
        if (item.serviceBasic?.deliveryMethod==1){
            mSecureBuyServiceView.fetchData(
                item.serviceBasic?.id,
               item.serviceBasic?.standardVersion,
               item.serviceBasic?.category3id,
                item.serviceBasic?.shopId,
                117,
                price.setScale(2, RoundingMode.HALF_DOWN).toString(), mListener
            )
        }
    }

    /**
     * Updates the address label in the stored booking row directly, without rebinding. It does
     * nothing if that row has not been bound.
     */
    fun setZuomuliaoCity(cityName:String){
        zuomuliaoItemView?.findViewById<TextView>(R.id.tv_adress)?.text = cityName
    }

    /**
     * Returns null until a booking date and time range have both been seen.
     */
    fun getZuomuliaoTime():PublishReqDTOX.Appointment?{
        return appointment
    }

    /**
     * Reads the address input from the stored booking row and returns an empty string when the row
     * or the field is missing.
     */
    fun getDetailAdress():String{
        return zuomuliaoItemView?.findViewById<TextView>(R.id.et_input)?.text?.toString()?:""
    }
}
