/*
 * Runs the checkout screen for a service order: it loads the main service and any extra services
 * picked earlier, prices them, and submits the order as a demand. onCreate reads the intent extras
 * first, then builds two adapters, a main list and a price-detail list, which are filled from the
 * same loaded data and which refresh each other and reprice on every change. Loading is chained:
 * checkServiceDetail decides whether the ZuoMuNiao appointment UI is used, then the service data
 * is fetched and priced, then an optional time-picker row and a trademark row are appended. The
 * buy button builds a PublishReqDTOX from the adapter rows and fields; the save result opens a pay
 * URL, polls for the created order, or opens a configured success page.
 */
package com.alvatia.bundle_server.buy_service.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.SaveOrEditDemandRequest
import com.alvatia.bundle_public.model.SaveOrEditDemandResponse
import com.alvatia.bundle_server.buy_service.adapter.BuyServiceAdapter
import com.alvatia.bundle_server.buy_service.adapter.BuyServiceDialogAdapter
import com.alvatia.bundle_server.buy_service.util.OnChangeListener
import com.alvatia.bundle_server.buy_service.util.OnResetListener
import com.alvatia.bundle_server.buy_service.util.SecureManager
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView
import com.alvatia.bundle_server.model.BuyServiceV2Response
import com.alvatia.bundle_server.model.GetBuyServiceRequest
import com.alvatia.bundle_server.model.GetMarketRequest
import com.alvatia.bundle_server.model.GetMarketResponse
import com.alvatia.bundle_server_new.model.CheckOrderRequest
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.model.ZuoMuNiaoServiceTimeResponse
import com.alvatia.bundle_server_new.model.internal.CheckOrderResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v5.model.FacilitatorConfigV5Request
import com.alvatia.utils.ZuoMuNiaoRequestUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewBuyServiceV2Activity : BaseActivity() {
    /**
     * Sent as the first header value of the submitted demand; replaced by the "sign" extra, with
     * the same default when that extra is absent.
     */
    private var sign = "APP_DEMAND_BUY_INDEX"
    /**
     * Undiscounted total, rebuilt from zero on every reprice; submitted as the price unless a
     * deduction is active.
     */
    private var totalPrice: BigDecimal? = null
    private var useDay: Int = 0
    private var ensureType: Int? = null
    /**
     * Read from the "verTypeIds" extra, defaulting to 0, and sent as the main service's
     * serviceVersion in the data request.
     */
    private var verType: Int? = null
    /**
     * Initial deduction switch, handed to the adapter at construction; later code reads
     * adpater.checkDeduct instead, so toggles made in the list take effect.
     */
    private var checkDeduct: Boolean = false
    /**
     * Sent unchanged as the demand content; null when the extra is missing.
     */
    private var chanceDes: String? = null
    /**
     * Filled only by the city-switch event and sent only when the ZuoMuNiao UI is shown.
     */
    private var zuomuliaoRegion: PublishReqDTOX.ServiceCity? = null
    lateinit var mEasyLoad: EasyLoad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_buy_servcie_v2_new)
        // Registration is paired with the unregister in onDestroy; the city events arrive through
        // onEventMainThread.
        EventBus.getDefault().register(this)
        mEasyLoad = EasyLoad(this, 0)
        // getActivityData must run first: it sets mServiceID, which initRecycler forces non-null
        // and getDeduct sends.
        getActivityData()
        initRecycler()
        initEvent()
        getDeduct()
    }

    /**
     * Set only when the deduction response has show == true; while it is null the deduction math
     * uses a ratio of 0 and 0 points.
     */
    var serviceDeduct: com.alvatia.bundle_server_new.model.ServiceDeductResponse.DeductPopup? = null

    /**
     * Fetches the points-deduction popup for this service; a failure, or a response with show not
     * true, leaves deduction data unset.
     */
    private fun getDeduct() {
        Tina
            .build()
            .call(
                com.alvatia.bundle_server_new.model.ServiceDeductRequest().apply {
                    serviceId = mServiceID
                }
            )
            .callBack(object : TinaSingleCallBack<ServiceDeductResponse> {
                override fun onSuccess(t: ServiceDeductResponse?) {
                    if (t?.data?.show == true) {
                        // Both the adapter and this activity keep the popup, then the total is
                        // recomputed so a deduction already switched on is applied.
                        adpater?.serviceDeduct = t?.data
                        serviceDeduct = t?.data
                        setTotalPrice()
                    }
                }

                override fun onFail(msg: TinaException) {
                }

            })
            .request()
    }

    private var mServiceID: String? = null

    /**
     * Loaded service rows that setTotalPrice prices; delete removes the same position from it and
     * from both adapters so their indexes stay aligned.
     */
    private var data: MutableList<BuyServiceV2Response.ServiceData>? = null

    private var adpater: BuyServiceAdapter? = null
    private var dialogAdapter: BuyServiceDialogAdapter? = null

    /**
     * Creates the main list adapter and the price-detail adapter; each one's change listener
     * refreshes the other and reprices, so both views show the same quantities and total.
     */
    private fun initRecycler() {
        adpater = BuyServiceAdapter(
            mutableListOf(),
            mServiceID!!,
            checkDeduct,
            object : SecureBuyServiceView.OnSecureTypeListener {
                // Types 1, 2 and 3 each pick a different icon for mIvPig; any other value leaves
                // the current icon.
                override fun secureType(type: Int) {
                    when (type) {
                        1 -> {
                            findViewById<ImageView>(R.id.mIvPig).setImageResource(R.drawable.icon_service_pig_fxg)
                        }
                        2 -> {
                            findViewById<ImageView>(R.id.mIvPig).setImageResource(R.drawable.icon_service_pig_jyb)
                        }
                        3 -> {
                            findViewById<ImageView>(R.id.mIvPig).setImageResource(R.drawable.icon_service_pig_red)
                        }
                    }
                }
            },
            object : OnChangeListener {
                override fun change() {
                    dialogAdapter?.notifyDataSetChanged()
                    setTotalPrice()
                }

                // Position must be valid in data and in both adapters; data is shrunk first so the
                // reprice that follows no longer counts the removed row.
                override fun delete(position: Int) {
                    data!!.removeAt(position)
                    adpater?.remove(position)
                    adpater?.notifyItemRemoved(position)
                    dialogAdapter?.remove(position)
                    dialogAdapter?.notifyItemRemoved(position)
                    setTotalPrice()
                }

            })
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(this@NewBuyServiceV2Activity).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Fixed size is declared for both lists; rows are still added and removed through
            // notifyItemRemoved and notifyDataSetChanged.
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this.context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = adpater
        }

        // The detail list's delete only reprices; its change and reset callbacks refresh the main
        // list as well, so edits made in the dialog show there.
        dialogAdapter = BuyServiceDialogAdapter(
            mutableListOf(),
            object : OnChangeListener {
                override fun change() {
                    adpater?.notifyDataSetChanged()
                    setTotalPrice()
                }

                override fun delete(position: Int) {
                    setTotalPrice()
                }
            },
            object : OnResetListener {
                override fun reset() {
                    adpater?.notifyDataSetChanged()
                    dialogAdapter?.notifyDataSetChanged()
                    setTotalPrice()
                }
            }
        )
        findViewById<RecyclerView>(R.id.recyclerViewDialog)?.run {
            layoutManager = LinearLayoutManager(this@NewBuyServiceV2Activity).apply {
                orientation = RecyclerView.VERTICAL
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = dialogAdapter
        }
    }


    /**
     * Sums each row's amount times number plus its extra tags, then shows either the plain total,
     * the total minus the points deduction, or the zero-cost appointment text. Time-billed
     * services (deliveryMethod 2) are priced by setTotalPriceByTime instead. Example: amount 50,
     * number 2 gives 100; a tag of price 10 and number 3 adds 30; a tagSysType 5 tag of price 20
     * and number 1 adds 20 × 1 × 2 = 40, so the total is 170.00.
     */
    private fun setTotalPrice() {
        if (serverInfo?.deliveryMethod == 2) {
            setTotalPriceByTime()
            return
        }
        // Totals restart at zero so repeated calls from change, delete and load callbacks never
        // add onto an earlier result.
        totalPrice = BigDecimal(0)
        useDay = 0
        // A null data list leaves the total at 0.00; each row needs a non-null number and
        // deliverTime or the forced unwraps throw.
        data?.forEach {
            totalPrice = totalPrice!!.add(
                BigDecimal(it.serviceBasic?.amount)
                    .multiply(BigDecimal(it.serviceBasic?.number!!))
            )
            useDay += it.serviceBasic?.deliverTime!!
            var extDay = 0
            var extVersionDay = 0
            it.extTags?.run {
                indices.forEach { j ->
                    if (get(j).tagSysType == 5 && get(j).number > 0) {
                        // Assigned rather than summed, so when several tagSysType 5 tags have a
                        // positive number, only the last one's days count.
                        extVersionDay = get(j).number * get(j).tagValueCount
                        // These tags are charged per unit of the row, so price × tag number × row
                        // number.
                        totalPrice = totalPrice!!.add(
                            BigDecimal(get(j).price)
                                .multiply(
                                    BigDecimal(get(j).number)
                                        .multiply(
                                            BigDecimal(it.serviceBasic?.number!!)
                                        )
                                )
                        )
                    } else {
                        // All other tags are charged price × tag number only, independent of the
                        // row quantity.
                        extDay += get(j).number * get(j).tagValueCount
                        totalPrice = totalPrice!!.add(
                            BigDecimal(get(j).price)
                                .multiply(BigDecimal(get(j).number))
                        )
                    }
                }
            }
            // Days from tagSysType 5 tags replace, rather than add to, the other tags' days for
            // this row.
            useDay += when (extVersionDay > 0) {
                true -> extVersionDay
                else -> extDay
            }
        }
        // HALF_DOWN rounds a tie toward zero: 12.345 becomes 12.34, while 12.346 becomes 12.35.
        val total = totalPrice?.setScale(2, RoundingMode.HALF_DOWN)!!
        // Only a total of exactly 0.00 takes the free-appointment branch.
        if (isShowZuomuliaoUI == true && total.signum() == 0) {
            findViewById<TextView>(R.id.mTvYuan).visibility = View.GONE
            findViewById<TextView>(R.id.mTvTotalPrice).text = "无需预付，0元预约"
            findViewById<TextView>(R.id.mTvBuy).text = "确认预约"
        } else {
            findViewById<TextView>(R.id.mTvBuy).text = "确认购买"
            findViewById<TextView>(R.id.mTvYuan).visibility = View.VISIBLE
            // The deduction is the smaller of two amounts: a ratio of the total, and what the
            // user's points are worth. Example: total 100.00 with ratio 20 gives 20.00; 150000
            // points at rate 10000 give 15.00; the shown price is 100.00 − 15.00 = 85.00.
            if (adpater?.checkDeduct == true) {
                // Ratio is a percentage; the result is cut, not rounded, to two decimals, so
                // 33.339 becomes 33.33.
                val deduct =
                    total.multiply(BigDecimal.valueOf(serviceDeduct?.deductionRatio?.toDouble() ?: 0.00))
                        .divide(BigDecimal(100), 2, RoundingMode.DOWN).toDouble()
                // Points are converted to money at exchangeRate points per unit, defaulting to
                // 10000 when the rate is missing.
                var can = (serviceDeduct?.currentPoints ?: 0).toDouble() * 1.0 / (serviceDeduct?.exchangeRate
                    ?: 10000)
                val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                df.roundingMode = RoundingMode.DOWN
                can = df.format(can).toDouble()
                if (can < deduct) {
                    can = can
                } else {
                    can = deduct
                }
                // Only the displayed text carries the discounted price; submitOrderBuyService
                // reads it back from this view when a deduction is active.
                findViewById<TextView>(R.id.mTvTotalPrice).text =
                    total.subtract(BigDecimal.valueOf(can)).setScale(2, RoundingMode.DOWN).toPlainString()
            } else {
                findViewById<TextView>(R.id.mTvTotalPrice).text = "$total"
            }
            // The adapter gets the undiscounted total, even while the view shows the discounted
            // one.
            adpater?.total = total!!
            adpater?.notifyDataSetChanged()
        }
    }

    /**
     * Time-billed pricing: each row costs amount × (day × time × unit length), with week, month
     * and year counted as 7, 30 and 365 days. Example: dayUnit 1, day 2, time 3 gives 2 × 3 × 7 =
     * 42; amount 10 makes 420.00. Extra tags are not priced here.
     */
    private fun setTotalPriceByTime() {
        totalPrice = BigDecimal(0)
        useDay = 0
        data?.forEach {
            // dayUnit: 0 day, 1 week, 2 month, 3 year
            var day: Int = when (it.serviceBasic?.dayUnit) {
                0 -> it.serviceBasic?.day!! * it.serviceBasic?.time!!
                1 -> it.serviceBasic?.day!! * it.serviceBasic?.time!! * 7
                2 -> it.serviceBasic?.day!! * it.serviceBasic?.time!! * 30
                3 -> it.serviceBasic?.day!! * it.serviceBasic?.time!! * 365
                else -> 0
            }
            totalPrice = totalPrice!!.add(
                BigDecimal(it.serviceBasic?.amount)
                    .multiply(BigDecimal(day))
            )
        }
        findViewById<TextView>(R.id.mTvTotalPrice).text =
            totalPrice!!.setScale(2, RoundingMode.HALF_DOWN).toString()
        adpater?.total = totalPrice!!.setScale(2, RoundingMode.HALF_DOWN)
        adpater?.notifyDataSetChanged()
    }

    /**
     * Main service details; null until the data request succeeds, and the buy button ignores taps
     * until then.
     */
    private var serverInfo: BuyServiceV2Response.ServiceBasic? = null
    private var info: BuyServiceV2Response.ServiceData? = null
    /**
     * Selection made on the previous screen: it supplies the extra services to request, the buy
     * count, and which extra tags start selected.
     */
    var ServiceVersions: ServiceStandardResponse.ServiceVersions? = null

    private fun getActivityData() {
        // Without extras the screen backs out; the return only ends this method, and onCreate
        // still goes on to initRecycler and getDeduct.
        val extras: Bundle = intent.extras ?: run {
            onBackPressed()
            return
        }

        chanceDes = extras.getString("chanceDes", null)
        mServiceID = extras.getString("serviceId")
        verType = extras.getInt("verTypeIds", 0)
        ensureType = extras.getInt("ensureType", 0)
        sign = extras.getString("sign", "APP_DEMAND_BUY_INDEX")
        checkDeduct = extras.getBoolean("deduct", false)
        // A missing or null extra gives null here, and then no extra services or preselected tags
        // are applied.
        ServiceVersions =
            extras.getSerializable("serviceContents") as ServiceStandardResponse.ServiceVersions?

        if (mServiceID != null) {
            ZbjClickManager.getInstance().setPageValue("$mServiceID")
        }

        // Everything else is loaded inside this callback, so the service request starts only after
        // the ZuoMuNiao check answers. If it answers before initRecycler runs, adpater is still
        // null and the safe calls on it do nothing.
        ZuoMuNiaoRequestUtil().checkServiceDetail(mServiceID) {
            isShowZuomuliaoUI = it
            adpater?.isShowZuomuliaoUI = isShowZuomuliaoUI
            adpater?.notifyDataSetChanged()
            Tina
                .build(10009)
                .startCallBack { mEasyLoad.show() }
                .endCallBack { mEasyLoad.success() }
                .call(GetBuyServiceRequest().apply {
                    this.mainService = GetBuyServiceRequest.MainService().apply {
                        this.serviceId = mServiceID
                        this.serviceVersion = verType
                    }
                    // Only packaged services with isChecked true are requested; a null isChecked
                    // throws at the forced unwrap.
                    this.otherService = mutableListOf<GetBuyServiceRequest.OtherService>().apply {
                        this@NewBuyServiceV2Activity.ServiceVersions?.jdyActPackageServiceInfoVOS?.forEach {
                            if (it.isChecked!!) {
                                this.add(GetBuyServiceRequest.OtherService().apply {
                                    this.serviceId = it.serviceId.toString()
                                    this.serviceVersion = it.serviceVersion
                                })
                            }
                        }
                    }
                })
                .callBack(object : TinaSingleCallBack<BuyServiceV2Response> {
                    override fun onSuccess(t: BuyServiceV2Response?) {
                        if (t?.data != null) {
                            t.data?.forEach {
                                // Rows with isMainService 1 become the main service row; every
                                // other row is shown with the secondary row type.
                                when (it.serviceBasic?.isMainService) {
                                    1 -> {
                                        info = it
                                        serverInfo = it.serviceBasic
                                        it.module_id = BuyServiceAdapter.TYPE_DEFAULT
                                        // Both the quantity and the time count start from the buy
                                        // count chosen earlier, defaulting to 1.
                                        serverInfo?.number = ServiceVersions?.buyCount ?: 1
                                        serverInfo?.time = ServiceVersions?.buyCount ?: 1
                                        // A tag starts with number 1 when the chosen system extra
                                        // is checked, its id matches, its tagValueCount is
                                        // positive and its price is above zero. A matching entry
                                        // in fenBanBenExtList then overrides that number with its
                                        // currentAddAmount.
                                        it.extTags?.forEach { tags ->
                                            if (ServiceVersions?.extSysTag?.isChecked == true && tags.tagId!!.equals(
                                                    ServiceVersions?.extSysTag?.serviceExtId.toString()
                                                ) && tags.tagValueCount > 0 && tags.price!!.toFloat() > 0
                                            ) {
                                                tags.number = 1
                                            }
                                            ServiceVersions?.fenBanBenExtList?.forEach { temp ->
                                                if (tags.tagId!!.equals(temp.uniqueId.toString())) {
                                                    tags.number = temp.currentAddAmount
                                                }
                                            }
                                        }
                                    }
                                    else ->
                                        it.module_id = BuyServiceAdapter.TYPE_OTHER
                                }
                                // Marks every row as part of a combined order whenever more than
                                // one row came back.
                                it.isCompose = t.data!!.size > 1
                            }
                            // The cast, the adapter fills and the first reprice share one try, so
                            // an exception here is only printed and the screen stays with whatever
                            // was filled before it.
                            try {
                                data = t.data as MutableList<BuyServiceV2Response.ServiceData>?
                                adpater?.addData(data!!)
                                dialogAdapter?.addData(data!!)
                                setTotalPrice()
                                // For ZuoMuNiao the time-choice row is appended before the
                                // trademark row; otherwise only the trademark request follows.
                                if (isShowZuomuliaoUI == true) {
                                    ZuoMuNiaoRequestUtil().serviceTime {
                                        setZuomuliaoChloiceItem(it)
                                        getTrademark()
                                    }
                                } else {
                                    getTrademark()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // A response without data is treated like a failed request: a toast is
                            // shown and the screen closes.
                            ZbjToast.show(this@NewBuyServiceV2Activity, "下单数据获取异常,请重试")
                            finish()
                        }
                    }

                    override fun onFail(msg: TinaException) {
                        ZbjToast.show(this@NewBuyServiceV2Activity, "下单数据获取异常,请重试")
                        finish()
                    }

                })
                .request()
        }
    }

    /**
     * Null until checkServiceDetail answers; only a true value turns on the appointment UI,
     * address check and detail block.
     */
    var isShowZuomuliaoUI: Boolean? = null
    /**
     * Counts empty order checks; it lives as long as the activity and is never reset.
     */
    var retryCount: Int = 0

    /**
     * Looks up trademark offers for the main service's third-level category and appends them as
     * one business row; an empty list or a failure adds nothing.
     */
    fun getTrademark() {
        Tina.build(10009)
            .call(GetMarketRequest().apply {
                categoryId = serverInfo?.category3id
            })
            .callBack(object : TinaSingleCallBack<GetMarketResponse> {
                override fun onSuccess(t: GetMarketResponse?) {
                    if (t?.data != null && t.data!!.isNotEmpty()) {
                        adpater?.run {
                            addData(BuyServiceV2Response.ServiceData().apply {
                                getMarketResponse = t
                                module_id = BuyServiceAdapter.TYPE_BUSINESS
                            })
                        }
                    }
                }

                override fun onFail(msg: TinaException) {
                }

            })
            .request()
    }

    /**
     * Appends the appointment-time row carrying the service-time response, which may be null.
     */
    fun setZuomuliaoChloiceItem(serviceTimeResponse: ZuoMuNiaoServiceTimeResponse?) {
        adpater?.run {
            addData(BuyServiceV2Response.ServiceData().apply {
                module_id = BuyServiceAdapter.TYPE_ZUOMULIAO
                zuoMuNiaoServiceTimeResponse = serviceTimeResponse
            })
        }
    }

    /**
     * Wires the back icon, the buy button, and the price-detail overlay opened from mIvPig and
     * closed by tapping itself or the close icon.
     */
    private fun initEvent() {
        findViewById<ImageView>(R.id.title_left_image_view).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.mTvBuy).setOnClickListener {
            serverInfo ?: return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("determine", null))
            submitOrderBuyService()
        }
        findViewById<ImageView>(R.id.mIvPig).setOnClickListener {
            // Time-billed services have no price-detail overlay, so the icon tap does nothing for
            // them.
            if (serverInfo?.deliveryMethod == 2) return@setOnClickListener
            if (findViewById<FrameLayout>(R.id.mPriceDetailLayout).visibility == View.GONE) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("priceDetail", null))
                findViewById<FrameLayout>(R.id.mPriceDetailLayout).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.mPriceDetailLayout).visibility = View.GONE
            }
        }

        findViewById<FrameLayout>(R.id.mPriceDetailLayout)
            .setOnClickListener { findViewById<FrameLayout>(R.id.mPriceDetailLayout).visibility = View.GONE }

        findViewById<ImageView>(R.id.mIvClose)
            .setOnClickListener { findViewById<FrameLayout>(R.id.mPriceDetailLayout).visibility = View.GONE }
    }

    /**
     * Fills one order entry from a service row. Time-billed rows carry only the id and the
     * standard version; other rows also carry the count, the extras with a positive number, and a
     * deadline. Example: number 2 and deliverTime 5 give 10; a tagSysType 5 tag with tagValueCount
     * 4 replaces that with 4 × 2 = 8; another tag with number 1 and tagValueCount 3 adds 3, giving
     * 11.
     */
    private fun setServiceParam(it: BuyServiceV2Response.ServiceData, service: PublishReqDTOX.BuyServiceDTO) {
        if (it.serviceBasic?.deliveryMethod == 2) {
            service.serviceId = it.serviceBasic?.id
            it.serviceBasic?.standard?.let { standard ->
                if (standard == true) {
                    service.serviceVersion = it.serviceBasic?.standardVersion
                }
            }
        } else {
            service.count = it.serviceBasic?.number ?: 1
            service.serviceId = it.serviceBasic?.id
            it.serviceBasic?.standard?.let { standard ->
                if (standard == true) {
                    service.serviceVersion = it.serviceBasic?.standardVersion
                }
            }
            service.deliverDeadline = it.serviceBasic?.number!! * it.serviceBasic?.deliverTime!!
            val list: MutableList<PublishReqDTOX.ServiceExtras> = mutableListOf()
            var extDay = 0
            it.extTags?.forEach { tags ->
                if (tags.tagSysType == 5 && tags.number > 0) {
                    // As in setTotalPrice, the last qualifying tagSysType 5 tag decides the
                    // deadline; here it also replaces the base delivery days.
                    service.deliverDeadline =
                        tags.tagValueCount * it.serviceBasic?.number!!
                } else {
                    extDay += tags.number * tags.tagValueCount
                }
                // Only tags with a positive number are submitted, each as its id and count.
                if (tags.number > 0) {
                    list.add(PublishReqDTOX.ServiceExtras(tags.tagId, tags.number))
                }
            }
            service.deliverDeadline = service.deliverDeadline!! + extDay
            service.serviceExtras = list
        }
    }

    /**
     * Builds the whole demand from the adapter rows and submits it. The main row fills dto1; other
     * service rows become entries in buyOtherServices; selected trademark entries become
     * opportunity items.
     */
    private fun submitOrderBuyService() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("buyService", null))
        // In appointment mode an empty detail address stops the submit before anything is built.
        if (isShowZuomuliaoUI == true) {
            if (TextUtils.isEmpty(adpater?.getDetailAdress())) {
                ToastUtil.toastShortMessage("请您输入详细地址")
                return
            }
        }
        val dtox = PublishReqDTOX()
        dtox.sellerId = ZbjStringUtils.parseLong(serverInfo?.shopId)
        dtox.header = PublishReqDTOX.Header(
            "$sign", 4, 2, UnionJsonUtils.getData(), null
        )
        val body = PublishReqDTOX.Body()
        val data = PublishReqDTOX.TradeCoreData()
        data.publishType = 1
        val dto = PublishReqDTOX.EditReqDTO()
        dto.editType = 1
        val list: MutableList<PublishReqDTOX.BusCategory> = mutableListOf()
        val dto1 = PublishReqDTOX.BuyServiceDTO()
        val list1: MutableList<PublishReqDTOX.BuyServiceDTO> = mutableListOf()
        adpater?.data?.forEach {
            // Rows without a market response are service rows; isMainService 1 marks the main one,
            // and rows with module_id 3 are left out of the order.
            if (it.getMarketResponse == null) {
                if (it.serviceBasic?.isMainService != null && it.serviceBasic?.isMainService == 1) {
                    setServiceParam(it, dto1)
                } else {
                    if (it.module_id != 3) {
                        val p1 = PublishReqDTOX.BuyServiceDTO()
                        setServiceParam(it, p1)
                        list1.add(p1)
                    }
                }
            }
            // Every market row rebuilds opportunityItems from the shared list, so selections from
            // all such rows end up together.
            if (it.getMarketResponse != null) {
                it.getMarketResponse?.data?.forEach { vo ->
                    if (vo.selected) {
                        list.add(PublishReqDTOX.BusCategory().apply {
                            opportName = vo.opportName
                            opportTitle = vo.opportTitle
                            categoryId = vo.categoryId
                            editProblem = vo.editProblem
                            type = 1
                        })
                        // The click log for each selected opportunity is wrapped so a logging
                        // exception cannot stop the submit.
                        try {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement("choose_opportunity", vo.categoryId)
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
                dto1.opportunityItems = list
            }
        }
        dto1.buyOtherServices = list1
        dto.buyServiceDTO = dto1
        val dto2 = PublishReqDTOX.EditBaseDto()
        // Time-billed services use publish mode 9 with the hours, duration and a unit label; all
        // others use mode 4.
        if (serverInfo?.deliveryMethod == 2) {
            dto2.publishMode = 9
            dto2.dayAverageTime = serverInfo?.time
            dto2.employDuration = serverInfo?.day
            // dayUnit 1, 2 and 3 map to the week, month and year labels; any other value, null
            // included, gets the day label.
            when (serverInfo?.dayUnit) {
                1 -> {
                    dto2.employDurationUnit = "周"
                }
                2 -> {
                    dto2.employDurationUnit = "月"
                }
                3 -> {
                    dto2.employDurationUnit = "年"
                }
                else -> {
                    dto2.employDurationUnit = "天"
                }
            }
        } else {
            dto2.publishMode = 4
        }
        dto2.demandTitle = serverInfo?.name ?: ""
        if (adpater?.checkDeduct == true) {
            dto2.run {
                // The discounted price is read back from the displayed total; text that is not a
                // number falls back to the undiscounted totalPrice.
                price = findViewById<TextView>(R.id.mTvTotalPrice).text.toString().toBigDecimalOrNull() ?: totalPrice
            }
            dto2.demandMark = 45
        } else {
            dto2.price = totalPrice
        }
        dto2.priceType = 1
        dto2.content = chanceDes
        if (!TextUtils.isEmpty(serverInfo?.category3id)) {
            // Set only when category3id is non-empty; the id string is parsed to an Int.
            dto2.baseCategoryId = serverInfo?.category3id!!.toInt()
        }
        dto2.baseCategoryName = serverInfo?.category3name ?: ""
        dto.editBaseDto = dto2

        data.editReqDTO = dto

        // The detail block is attached only in appointment mode, with the region and the
        // appointment only when they exist.
        if (isShowZuomuliaoUI == true) {
            val dto3 = PublishReqDTOX.EditDetailDto()
            zuomuliaoRegion?.run {
                dto3.serviceCity = this
            }
            if (!TextUtils.isEmpty(adpater?.getDetailAdress())) {
                dto3.address = adpater?.getDetailAdress()
            }
            adpater?.appointment?.run {
                dto3.appointment = adpater?.appointment
            }
            dto.editDetailDto = dto3
        }

        body.tradeCoreData = data
        dtox.body = body

        // The loading indicator shown here stays up through the delayed handling and is hidden by
        // whichever branch ends the flow.
        Tina
            .build()
            .startCallBack { showLoading() }
            .call(SaveOrEditDemandRequest(dtox))
            .callBack(object : TinaSingleCallBack<SaveOrEditDemandResponse> {
                override fun onSuccess(t: SaveOrEditDemandResponse?) {
                    if (t?.data != null && (t.data.isSuccess == true || !TextUtils.isEmpty(t.data.payUrl))) {
                        // Handling is delayed by 2 seconds. A non-empty payUrl opens payment. A
                        // successful save with orderId 0 and a demandId starts order polling.
                        // Every other successful save opens the configured success page; a save
                        // that failed with no payUrl shows the failure toast below.
                        mHandler.postDelayed({
                            if (!TextUtils.isEmpty(t.data.payUrl)) {
                                hideLoading()
                                ZbjContainer.getInstance().goBundle(this@NewBuyServiceV2Activity,
                                    "web",
                                    Bundle().apply { putString("url", t.data.payUrl) })
                                finish()
                                return@postDelayed
                            }
                            if (t.data.isSuccess == true && t.data.orderId == 0L && t.data.demandId != null) {
                                checkOrder(t.data.demandId!!)
                            } else {
                                toSuccessPage(t.data.demandId)
                            }

                        }, 2000L)
                    } else {
                        // Null data, or a failed save with no payUrl, shows the generic error
                        // toast and leaves the form open for another try.
                        hideLoading()
                        ZbjToast.show(this@NewBuyServiceV2Activity, "下单数据获取异常,请重试")
                    }
                }

                override fun onFail(e: TinaException) {
                    hideLoading()
                    ZbjToast.show(this@NewBuyServiceV2Activity, e.errorMsg)
                }
            })
            .request()
    }

    /**
     * Polls for the order created from a saved demand; the first found order opens its detail page
     * and closes this screen.
     */
    private fun checkOrder(demandId: Long) {
        Tina
            .build()
            .startCallBack { showLoading() }
            .call(CheckOrderRequest().apply {
                this.demandId = demandId.toString()
            })
            .callBack(object : TinaSingleCallBack<CheckOrderResponse> {
                override fun onSuccess(t: CheckOrderResponse) {
                    if (t.data != null && t.data!!.isNotEmpty()) {
                        hideLoading()
                        ZbjContainer.getInstance().goBundle(
                            this@NewBuyServiceV2Activity, "ten_order_web",
                            Bundle().apply {
                                putString("url", Config.TASK_URL + t.data!![0].orderId)
                                putString("title", "订单详情")
                                putBoolean("isbreak", false)
                            }
                        )
                        finish()
                    } else {
                        // 不存在订单
                        if (retryCount >= 5) {
                            toSuccessPage(demandId)
                        } else {
                            retryCount++
                            mHandler.postDelayed({ checkOrder(demandId) }, 1000L)
                        }

                    }
                }

                // The demand is already saved, so a failed check ends on the success page as when
                // no order turns up; leaving the form live would let a second tap save another.
                override fun onFail(exception: TinaException) {
                    toSuccessPage(demandId)
                }

            })
            .request()
    }

    /**
     * Fetches the success-page URL template, swaps the literal text "demandId" for the id, opens
     * it on the top activity and closes this screen. If the template or its URL is missing,
     * loading is hidden and nothing is opened.
     */
    private fun toSuccessPage(demandId: Long?) {
        Tina.build().call(FacilitatorConfigV5Request())
            .callBack(object : TinaSingleCallBack<FacilitatorConfigResponse> {
                override fun onSuccess(t: FacilitatorConfigResponse) {
                    hideLoading()
                    t.data?.run {
                        val data = successVO?.h5Url?.replace(
                            "demandId", demandId!!.toString()
                        ) ?: return@run
                        ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().topActivity,
                                "web",
                                Bundle().apply { putString("url", data) })
                        finish()
                    }
                }

                override fun onFail(msg: TinaException) {
                    hideLoading()
                }
            })
            .request()
    }


    /**
     * Receives the chosen city on the main thread, stores it as the service region sent in
     * appointment mode, and shows its name in the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: FilterSwitchCityEvent?) {
        obj?.cityData?.run {
            // A nonzero town picks the town's name; otherwise the city name is shown.
            val detailAddress = if (town != 0) {
                townName
            } else {
                cityName
            }
            zuomuliaoRegion = PublishReqDTOX.ServiceCity().apply {
                zbCityCode = cityId.toString()
                zbjCityName = cityName
                zmnCityCode = zmnCode
                zmnCityName = cityName
            }
            adpater?.setZuomuliaoCity(detailAddress)
        }
    }

    /**
     * Besides unregistering from EventBus, this clears the icon data held by the SecureManager
     * instance, when there is one.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        val manager = SecureManager.get()
        manager?.iconData = null
    }

}
