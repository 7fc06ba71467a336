/*
 * Shows a screen for one demand that offers add-on items and set meals, lets the user pick either
 * items or a single meal, and then either buys the pick or skips to the demand's page. onCreate
 * reads the demand id, publish type, seller id and flag from the intent extras. initView then
 * wires the buttons, and initData requests the balance and the screen content. The content
 * response fills the header and rebuilds layout_main, first through initItem and then through
 * initTcItem. Their click handlers share the selection in checkList, checkViewList, checkTc,
 * tcView and jybView, and call updatePrice after each change. Buying sends the selection as a pay
 * request; on success it runs clickSkip, whose success lambda opens the returned pay page.
 */
package com.alvatia.bundle_public

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetBalanceReponse
import com.alvatia.bundle_basic.user.model.GetBalanceRequest
import com.alvatia.bundle_demand_manager.model.request.DemandOpenRequest
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.bundle_public.model.DemandMidRequest
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v4.model.ExchangeAddPayRequest
import com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse
import java.math.BigDecimal

/**
 * Relies on R.layout.activity_demand_mid holding topbar, qrb_skip, tv_buy, cb_xieyi, tv_xieyi,
 * tv_price, tv_state, tv_hint, iv_icon and layout_main, which the methods below look up by id each
 * time they need them.
 */
class PublicMidActivity : BaseActivity() {

    /**
     * Holds the data of the last successful DemandMidRequest, and is null until then; updatePrice
     * reads its protocolName.
     */
    var midData: DemandMidResponse.DataBean? = null
    /**
     * Comes from the "demandId" extra. It is sent with each request here and is put into h5Url and
     * the detail routes.
     */
    var demandId: String? = null
    /**
     * Parsed from the "publishType" string extra, default "0". A value of 2 routes to the
     * part-time detail page; any other value routes to the general one.
     */
    var publishType: Int? = null
    var sellerId: Int? = null
    /**
     * Picks the success or failure header, which modules initItem shows, whether the TASK_JYB row
     * is pinned, and whether clickSkip first sends DemandOpenRequest. A null flag shows the
     * failure header, no item modules and no pinned row.
     */
    var flag: Boolean? = null
    /**
     * Created in initView. initData's start callback shows it, so initView has to run before
     * initData.
     */
    lateinit var mEasyLoad: EasyLoad

    /**
     * Selected item rows keyed by productId, with null ids sharing the empty key. initItem
     * replaces it with a new LinkedHashMap, so it is null before the content loads and it keeps
     * selection order for the pay request.
     */
    var checkList: MutableMap<String, DemandMidResponse.DemandMiddleProductItemVO>? = null
    /**
     * Row view for each key in checkList, kept so that selecting a meal can draw every selected
     * row as unselected.
     */
    var checkViewList: MutableMap<String, View>? = null
    /**
     * The selected set meal, compared by identity in its click handler. The handlers keep it and
     * checkList from both holding a selection: picking a meal empties checkList, and picking an
     * item clears this field.
     */
    var checkTc: DemandMidResponse.DemandSetMealVo? = null
    /**
     * Card view of checkTc; resetCheckedTcCard uses it to restore the card's unselected look.
     */
    var tcView: View? = null
    /**
     * The TASK_JYB row, set only when flag is false; if several rows match, the last one wins.
     * Other clicks reselect it through its tag_first item.
     */
    var jybView: View? = null
    /**
     * Page opened in place of the detail route when non-empty. Each literal "demandId" in it is
     * replaced with the id, so "?id=demandId" with id 42 becomes "?id=42".
     */
    private var h5Url: String?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demand_mid)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Any failure while reading extras closes the screen before a view or request is built. A
        // missing extras bundle leaves demandId and flag null.
        try {
            val extras = intent.extras
            demandId = extras?.getString("demandId", "")
            publishType = ZbjStringUtils.parseInt(extras?.getString("publishType", "0"))
            sellerId = ZbjStringUtils.parseInt(extras?.getString("sellerId", "0"))
            flag = extras?.getBoolean("flag", false)
            // The page value is "<demandId>-<publishType>", e.g. "42-2", and it tags the click
            // logs written later.
            ZbjClickManager.getInstance()
                .setPageValue("${demandId}-${publishType}")
        } catch (e: Exception) {
            ZbjLog.w("ShopDetailActivity", "数据错误")
            finish()
            return
        }

        initView()
        initData()
    }

    /**
     * Leaves the screen in this order: log the selected product ids, open h5Url or the detail
     * page, run success, then finish. The buy flow passes a lambda that opens the pay page, so
     * that page starts after the detail page. The skip button passes an empty lambda.
     */
    fun clickSkip(success: () -> Unit) {
        val sameProducts = arrayListOf<String>()
        // Ids are taken from checkList only, so with a meal selected the list is empty. An empty
        // or null id is left out.
        for (item in checkList?.values?.toList() ?: ArrayList()) {
            if (!TextUtils.isEmpty(item.productId)) {
                sameProducts.add(item.productId!!)
            }
        }
        // conversionButton is logged only when there is at least one id. ignoreButton is logged on
        // every call, including calls from the buy flow.
        if ((sameProducts.size > 0)) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("conversionButton", "$sameProducts"))
        }
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ignoreButton", "$sameProducts"))
        // With flag true the demand is first opened through DemandOpenRequest. Both callbacks then
        // navigate the same way, so a failed request still leaves the screen.
        if (flag == true) {
            Tina.build()
                .call(DemandOpenRequest().apply {
                    this.demandId = this@PublicMidActivity.demandId
                })
                .callBack(object : TinaSingleCallBack<DemandOpenResponse> {
                    override fun onSuccess(response: DemandOpenResponse?) {
                        if (!h5Url.isNullOrEmpty()) {
                            val bundle2 = Bundle()
                            // demandId.toString() yields "null" when the id is null, and that text
                            // goes into the url.
                            bundle2.putString("url", h5Url!!.replace("demandId",demandId.toString()))
                            ZbjContainer.getInstance().goBundle(this@PublicMidActivity, "web", bundle2)
                        }
                        else{
                            if (publishType == 2) {
                                Routers.open(this@PublicMidActivity, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=$demandId&from=2")
                            } else {
                                Routers.open(this@PublicMidActivity, "zbj://telnoren.com/me/requirementsdetail?demandId=$demandId&from=2")
                            }
                        }
                        success.invoke()
                        finish()
                    }

                    override fun onFail(exception: TinaException) {
                        if (!h5Url.isNullOrEmpty()) {
                            val bundle2 = Bundle()
                            bundle2.putString("url", h5Url!!.replace("demandId",demandId.toString()))
                            ZbjContainer.getInstance().goBundle(this@PublicMidActivity, "web", bundle2)
                        }
                        else{
                            if (publishType == 2) {
                                Routers.open(this@PublicMidActivity, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=$demandId&from=2")
                            } else {
                                Routers.open(this@PublicMidActivity, "zbj://telnoren.com/me/requirementsdetail?demandId=$demandId&from=2")
                            }
                        }
                        success.invoke()
                        finish()
                    }
                }).request()
        }else{
            // When flag is not true, no request is sent and the navigation runs at once.
            if (!h5Url.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("url", h5Url!!.replace("demandId",demandId.toString()))
                ZbjContainer.getInstance().goBundle(this@PublicMidActivity, "web", bundle)
            }else{
                if (publishType == 2) {
                    Routers.open(this, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=$demandId&from=2")
                } else {
                    Routers.open(this, "zbj://telnoren.com/me/requirementsdetail?demandId=$demandId&from=2")
                }
            }
            success.invoke()
            finish()
        }
    }

    private fun initView() {
        // initData's callbacks move this loader between its loading, success and error states.
        mEasyLoad = EasyLoad(this, 0)
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        // Skipping passes an empty success lambda, so only clickSkip's logging, navigation and
        // finish happen.
        findViewById<QMUIRoundButton>(R.id.qrb_skip).setOnClickListener {
            clickSkip {}
        }
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // The agreement box is enforced only while it is visible. updatePrice hides it when
            // the selected meal has buy true, or when no selected item has buy false. The toast
            // asks the user to read and accept the agreement.
            if (findViewById<CheckBox>(R.id.cb_xieyi).visibility == View.VISIBLE && !findViewById<CheckBox>(R.id.cb_xieyi).isChecked) {
                ZbjToast.show(this, "请阅读并同意协议")
                return@setOnClickListener
            }
            // At least one item or a meal must be chosen; the toast asks the user to pick at least
            // one value-added service.
            if (checkList.isNullOrEmpty() && checkTc == null) {
                ZbjToast.show(this, "请至少选择一个增值服务进行购买")
                return@setOnClickListener
            }
            // Same id logging as clickSkip, so a paid purchase logs conversionButton here and
            // again in clickSkip.
            val sameProducts = arrayListOf<String>()
            for (item in checkList?.values?.toList() ?: ArrayList()) {
                if (!TextUtils.isEmpty(item.productId)) {
                    sameProducts.add(item.productId!!)
                }
            }
            if ((sameProducts.size > 0)) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("conversionButton", "$sameProducts"))
            }

            // Sums each selected item's discountPrice when discounted, else its price field. An
            // empty or null value counts as "0".
            var finalPrice = 0.0
            checkList?.values?.forEach {
                finalPrice += if (it.discountFlag == true) it.discountPrice.string("0").toDouble() else it.price.string("0").toDouble()
            }
            // the chosen package (checkTc) at the price updatePrice shows for it
            checkTc?.let { finalPrice += ZbjStringUtils.parseDouble(it.discountPrice) }

            // Example: items at 10 and 5.5 give finalPrice 15.5. With a meal at 99 chosen instead,
            // checkList is empty and finalPrice is 99.0. cashPrice and orderPrice both carry that
            // total.
            Tina.build()
                .call(ExchangeAddPayRequest().apply {
                    // Fields are set only if the request's data object exists. checkList!! holds
                    // because initItem runs before any item or meal can be chosen.
                    data?.apply {
                        this.objectId = demandId
                        this.cashPrice = finalPrice.string()
                        this.orderPrice = finalPrice.string()
                        // Item rows go in first, in selection order, followed by the meal's
                        // products.
                        this.productInfoList?.addAll(checkList!!.values.toList())
                        // and the package's products, converted to the items the order lists
                        checkTc?.buyerComboPenetrateDTO?.products?.forEach { p ->
                            this.productInfoList?.add(DemandMidResponse.DemandMiddleProductItemVO().apply {
                                productId = p.productId?.toString()
                                productTitle = p.productName
                                price = p.price
                                productInfoDTO = DemandMidResponse.ProductInfoDTO().apply {
                                    productId = p.productId?.toString(); productName = p.productName; buyNum = p.buyNum?.toString(); price = p.price; specs = p.specs
                                }
                            })
                        }
                    }
                })
                .callBack(object : TinaSingleCallBack<ExchangeAddPayResponse> {
                    // The pay link is opened inside clickSkip's success lambda, so it runs after
                    // that method's navigation and before finish.
                    override fun onSuccess(response: ExchangeAddPayResponse?) {
                        clickSkip {
                            val bundle = Bundle()
                            bundle.putString("url", response?.data?.payUrl)
                            ZbjContainer.getInstance().goBundle(this@PublicMidActivity, "web", bundle)
                        }
                    }

                    // A failed order stays on this screen with the selection unchanged and shows
                    // the server's message.
                    override fun onFail(exception: TinaException) {
                        ToastUtil.toastShortMessage(exception.errorMsg)
                    }
                })
                .request()
        }
    }

    /**
     * Filled by the balance request in initData. Null data or a failed request leaves it at 0.0.
     */
    var balance = 0.0
    private fun initData() {
        // The balance request and the content request are sent separately; neither waits for the
        // other, and a failed balance request is ignored.
        Tina.build()
            .call(GetBalanceRequest())
            .callBack(object : TinaSingleCallBack<GetBalanceReponse> {
                override fun onSuccess(response: GetBalanceReponse?) {

                    if (response?.data != null) {
                        balance = ZbjStringUtils.parseDouble(response.data!!.balance)
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            })
            .request()

        // Sends the values read in onCreate. The start callback shows the loader before the
        // request goes out.
        val request = DemandMidRequest().apply {
            this.demandId = this@PublicMidActivity.demandId
            this.publishType = this@PublicMidActivity.publishType
            this.sellerId = this@PublicMidActivity.sellerId
        }
        Tina.build().startCallBack {
            mEasyLoad.show()
        }.call(request).callBack(object : TinaSingleCallBack<DemandMidResponse> {
            override fun onSuccess(response: DemandMidResponse?) {
                mEasyLoad.success()
                response?.data?.apply {
                    // An empty h5Url in a later response keeps the earlier value.
                    if (!this.h5Url.isNullOrEmpty()) {
                        this@PublicMidActivity.h5Url = this.h5Url
                    }
                    midData = this
                    // Only flag true shows the success title and topSuccessDTO texts. False or
                    // null shows the failure title and topFailDTO texts, and also recolours
                    // tv_state. Both branches load a 100 by 100 icon with icon_pub_ok as the
                    // fallback.
                    if (flag == true) {
                        findViewById<QMUITopBar>(R.id.topbar).setTitle("任务完善成功")
                        findViewById<TextView>(R.id.tv_state).text = this.topSuccessDTO!!.topTitle
                        findViewById<TextView>(R.id.tv_hint).text = this.topSuccessDTO!!.topDescription
                        ZbjImageCache.getInstance().downloadImageBySize(
                            findViewById<ImageView>(R.id.iv_icon),
                            this.topSuccessDTO!!.topImg,
                            100,
                            100,
                            R.drawable.icon_pub_ok
                        )
                    } else {
                        findViewById<QMUITopBar>(R.id.topbar).setTitle("任务完善失败")
                        findViewById<TextView>(R.id.tv_state).setTextColor(resources.getColor(R.color._333333))
                        findViewById<TextView>(R.id.tv_state).text = this.topFailDTO!!.topTitle
                        findViewById<TextView>(R.id.tv_hint).text = this.topFailDTO!!.topDescription
                        ZbjImageCache.getInstance().downloadImageBySize(
                            findViewById<ImageView>(R.id.iv_icon),
                            this.topFailDTO!!.topImg,
                            100,
                            100,
                            R.drawable.icon_pub_ok
                        )
                    }
                    // Shows "read and accept" followed by the protocol name in #ff6900.
                    // updatePrice later rewrites this text, but the click that opens protocolUrl
                    // stays.
                    findViewById<TextView>(R.id.tv_xieyi).text = Html.fromHtml("阅读并同意<font color=\"#ff6900\">${this.protocolName}</font>")
                    findViewById<TextView>(R.id.tv_xieyi).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("url", response?.data?.protocolUrl)
                        ZbjContainer.getInstance().goBundle(this@PublicMidActivity, "web", bundle)
                    }

                    // Clearing first keeps a repeated response from stacking rows. Items are added
                    // before meals, so meal cards always follow the item modules.
                    findViewById<LinearLayout>(R.id.layout_main).removeAllViews()
                    initItem(this.moduleList ?: ArrayList())
                    initTcItem(this.setMealList ?: ArrayList())
                }
            }

            // On failure the loader shows its error state and a toast asks for a retry. No rows
            // are built, so checkList stays null.
            override fun onFail(msg: TinaException) {
                mEasyLoad.error()
                ZbjToast.show(this@PublicMidActivity, "数据获取异常,请重试")
            }
        }).request()
    }

    /**
     * Adds a title and one row per product for each shown module, and sets the click rules. It
     * resets checkList and checkViewList to empty ordered maps, dropping any earlier item
     * selection, but leaves checkTc as it was.
     */
    private fun initItem(moduleList: List<DemandMidResponse.DemandMiddleProductVO>) {
        checkList = LinkedHashMap()
        checkViewList = LinkedHashMap()

        // Counts the titles added so far. Every title after the first gets 4dp side padding and
        // 30dp top padding, set after it is added.
        var index = 0
        for (value in moduleList) {
            val itemList = value.productInfoList
            // Modules without products are skipped. With flag false only modules with isShow true
            // appear; with flag true only those with isShow false. A null in either value hides
            // the module.
            if (!itemList.isNullOrEmpty()) {
                if ((flag == false && value.isShow == true)
                    || (flag == true && value.isShow == false)
                ) {
                    val context = this
                    View.inflate(context, R.layout.item_demand_mid_title, null).apply {
                        findViewById<TextView>(R.id.tv_name).text = value.title
                        findViewById<TextView>(R.id.tv_intro).text = value.description
                        val linearLayout = this@PublicMidActivity.findViewById<LinearLayout>(R.id.layout_main)
                        // 标题
                        linearLayout.addView(this)
                        if (index != 0) {
                            setPadding(
                                ZbjConvertUtils.dip2px(context, 4f),
                                ZbjConvertUtils.dip2px(context, 30f),
                                ZbjConvertUtils.dip2px(context, 4f),
                                0
                            )
                        }
                        index++
                    }
                    value.productInfoList?.forEachIndexed { _, vo ->
                        findViewById<LinearLayout>(R.id.layout_main).addView(
                            View.inflate(context, R.layout.item_demand_mid_vas, null).apply {
                                findViewById<TextView>(R.id.tv_name).text = vo.productTitle
                                findViewById<TextView>(R.id.tv_intro).text = vo.description
                                //显示折扣 还是原价
                                findViewById<TextView>(R.id.tv_dicount).run {
                                    // Discounted rows show the discount text, discountPrice and
                                    // the original price struck through. Other rows show price and
                                    // hide both extras.
                                    if (vo.discountFlag != null && vo.discountFlag == true) {
                                        visibility = View.VISIBLE
                                        text = vo.discountDescription

                                        this@apply.findViewById<TextView>(R.id.tv_vas_price).text = vo.discountPrice
                                        this@apply.findViewById<TextView>(R.id.tv_old_price).apply {
                                            visibility = View.VISIBLE
                                            text = "原价：${vo.price}元"
                                            // Assigning flags replaces every paint flag, so
                                            // anti-aliasing is turned back on right after.
                                            paint
                                                    .flags = Paint.STRIKE_THRU_TEXT_FLAG
                                            paint
                                                    .isAntiAlias = true
                                        }
                                    } else {
                                        visibility = View.GONE

                                        this@apply.findViewById<TextView>(R.id.tv_vas_price).text = vo.price
                                        this@apply.findViewById<TextView>(R.id.tv_old_price).visibility = View.GONE
                                    }
                                }
                                // The TASK_JYB row, used only when flag is false, can be selected
                                // but is never unselected by its own click. Selecting it also
                                // drops any selected meal.
                                if (flag == false && vo.alias == "TASK_JYB") {
                                    this@PublicMidActivity.jybView = this
                                    this.setOnClickListener {
                                        if (checkTc != null) {
                                            resetCheckedTcCard()
                                            this@PublicMidActivity.checkTc = null
                                        }
                                        checkList!![vo.productId ?: ""] = vo
                                        checkViewList!![vo.productId ?: ""] = this@apply
                                        updateViewChecked(this@apply, true)
                                        updatePrice()
                                    }
                                } else {
                                    // Other rows toggle in and out of checkList and checkViewList,
                                    // after any selected meal is dropped.
                                    this.setOnClickListener {
                                        if (checkTc != null) {
                                            resetCheckedTcCard()
                                            this@PublicMidActivity.checkTc = null
                                        }
                                        if (checkList!!.containsKey(vo.productId ?: "")) {
                                            checkList!!.remove(vo.productId ?: "")
                                            checkViewList!!.remove(vo.productId ?: "")
                                            updateViewChecked(this@apply, false)
                                        } else {
                                            checkList!![vo.productId ?: ""] = vo
                                            checkViewList!![vo.productId ?: ""] = this@apply
                                            updateViewChecked(this@apply, true)
                                        }
                                        // With flag false the TASK_JYB row is put back after every
                                        // toggle, so unselecting other rows never drops it.
                                        if (flag == false) {
                                            jybView?.apply {
                                                // The row's tag_first supplies the item, because
                                                // only the view is held in jybView.
                                                val vo = this.getTag(R.id.tag_first) as DemandMidResponse.DemandMiddleProductItemVO
                                                checkList!![vo.productId ?: ""] = vo
                                                checkViewList!![vo.productId ?: ""] = this
                                                updateViewChecked(this, true)
                                            }
                                        }

                                        updatePrice()
                                    }
                                }
                                // Set before the row is added and before any click, so the jyb
                                // reselection here and in initTcItem can read it.
                                this.setTag(R.id.tag_first, vo)
                            }
                        )

                        // Default items are selected as their row is added, since the row is the
                        // layout's last child at this point. This path neither pins the TASK_JYB
                        // row nor clears checkTc.
                        if (vo.defaultCheck == true) {
                            checkList!![vo.productId ?: ""] = vo
                            checkViewList!![vo.productId ?: ""] = findViewById<LinearLayout>(R.id.layout_main).getChildAt(findViewById<LinearLayout>(R.id.layout_main).childCount - 1)
                            updateViewChecked(findViewById<LinearLayout>(R.id.layout_main).getChildAt(findViewById<LinearLayout>(R.id.layout_main).childCount - 1), true)
                            updatePrice()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a title and a card for each meal whose show is true. Both price branches display
     * discountPrice; discountFlag only decides whether the struck-through original price appears.
     * That matches the discountPrice that updatePrice shows and the buy flow charges for a meal.
     */
    private fun initTcItem(moduleList: List<DemandMidResponse.DemandSetMealVo>) {
        for (value in moduleList) {
            if (value.show == true) {
                val context = this
                View.inflate(context, R.layout.item_demand_mid_title, null).apply {
                    findViewById<TextView>(R.id.tv_name).text = value.title
                    findViewById<TextView>(R.id.tv_intro).text = value.description
                    val linearLayout = this@PublicMidActivity.findViewById<LinearLayout>(R.id.layout_main)
                    linearLayout.addView(this)
                }
                View.inflate(context, R.layout.item_demand_mid_vas_tc, null).apply {
                    val ivBg = findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
                    if (value.discountFlag == true) {
                        findViewById<TextView>(R.id.tv_vas_price).text = value.discountPrice
                        findViewById<TextView>(R.id.tv_old_price).apply {
                            visibility = View.VISIBLE
                            text = "原价：${value.price}元"
                            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            paint.isAntiAlias = true
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_vas_price).text = value.discountPrice
                        findViewById<TextView>(R.id.tv_old_price).visibility = View.GONE
                    }
                    // Cards start with imgUrlNotChoose, with icon_vast_tc as the fallback.
                    ZbjImageCache.getInstance().downloadImage(ivBg, value.imgUrlNotChoose, R.drawable.icon_vast_tc)
                    // Toggles set-meal selection. With this meal selected, it clears checkTc and
                    // tcView, restores this card's unselected look and, when flag is false,
                    // reselects the TASK_JYB row. Otherwise it resets any other selected card,
                    // selects this meal, empties checkList and unhighlights every item view.
                    setOnClickListener {
                        if (checkTc === value) {
                            checkTc = null
                            tcView = null
                            ZbjImageCache.getInstance().downloadImage(ivBg, value.imgUrlNotChoose, R.drawable.icon_vast_tc)
                            findViewById<TextView>(R.id.tv_vas_unit).setTextColor(Color.parseColor("#333333"))
                            findViewById<TextView>(R.id.tv_old_price).setTextColor(Color.parseColor("#999999"))

                            if (flag == false) {
                                jybView?.apply {
                                    val vo = this.getTag(R.id.tag_first) as DemandMidResponse.DemandMiddleProductItemVO
                                    checkList!![vo.productId ?: ""] = vo
                                    checkViewList!![vo.productId ?: ""] = this
                                    updateViewChecked(this, true)
                                }
                            }
                        } else {
                            // The previous card is reset before checkTc and tcView are replaced,
                            // because resetCheckedTcCard reads both.
                            if (checkTc != null) {
                                resetCheckedTcCard()
                            }
                            checkTc = value
                            tcView = this
                            checkList?.clear()
                            checkViewList?.values?.forEach {
                                updateViewChecked(it, false)
                            }
                            ZbjImageCache.getInstance().downloadImage(ivBg, value.imgUrlChoose, R.drawable.icon_vast_tc_select)
                            findViewById<TextView>(R.id.tv_vas_unit).setTextColor(Color.parseColor("#ff6900"))
                            findViewById<TextView>(R.id.tv_old_price).setTextColor(Color.parseColor("#C1955F"))
                        }
                        updatePrice()
                    }
                    // The card is added after its title, prices and listener are set up.
                    this@PublicMidActivity.findViewById<LinearLayout>(R.id.layout_main).addView(this)
                }
            }
        }
    }

    /** Shows the selected set meal's card (tcView) unselected again: its image and colours. */
    private fun resetCheckedTcCard() {
        // Reads checkTc and tcView, so callers run it before they replace or null either field.
        ZbjImageCache.getInstance().downloadImage(tcView?.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg), checkTc?.imgUrlNotChoose, R.drawable.icon_vast_tc)
        tcView?.findViewById<TextView>(R.id.tv_vas_unit)?.setTextColor(Color.parseColor("#333333"))
        tcView?.findViewById<TextView>(R.id.tv_old_price)?.setTextColor(Color.parseColor("#999999"))
    }

    /**
     * Refreshes the shown total and the agreement line from the current selection; each selection
     * handler calls it after a change.
     */
    private fun updatePrice() {
        // agreementUrl holds the protocol name. A missing name, or the text "null", shows as
        // empty.
        var agreementUrl = midData?.protocolName ?: ""
        if (agreementUrl == "null") {
            agreementUrl = ""
        }
        // A selected meal decides alone. If its buy is true, the line says that exchanging counts
        // as acceptance and the box is hidden; otherwise it says "read and accept" and the box is
        // shown. Its price is printed as a raw Double, so "20" shows "20.0".
        if (checkTc != null) {
            if (checkTc?.buy == true) {
                findViewById<TextView>(R.id.tv_xieyi).text = Html.fromHtml("兑换即视为同意<font color=\"#ff6900\">$agreementUrl</font>")
                findViewById<CheckBox>(R.id.cb_xieyi).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_xieyi).text = Html.fromHtml("阅读并同意<font color=\"#ff6900\">$agreementUrl</font>")
                findViewById<CheckBox>(R.id.cb_xieyi).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv_price).text = "${ZbjStringUtils.parseDouble(checkTc?.discountPrice)}"
        } else {
            // With no meal, items are summed as in the buy flow. The box stays hidden unless some
            // item has buy false; a null buy counts as buyable. An empty selection shows "0.00"
            // with the box hidden.
            var price = 0.0
            var buyStatus = true
            for (key in checkList!!) {
                if (key.value.discountFlag == true) {
                    price += ZbjStringUtils.parseDouble(key.value.discountPrice)
                } else {
                    price += ZbjStringUtils.parseDouble(key.value.price)
                }
                if (key.value.buy == false) {
                    buyStatus = false
                }
            }
            // Rounds half-up to two places on the decimal form, e.g. 12.345 shows 12.35 and 15.5
            // shows 15.50.
            findViewById<TextView>(R.id.tv_price).text = BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            if (buyStatus) {
                findViewById<TextView>(R.id.tv_xieyi).text = Html.fromHtml("兑换即视为同意<font color=\"#ff6900\">$agreementUrl</font>")
                findViewById<CheckBox>(R.id.cb_xieyi).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_xieyi).text = Html.fromHtml("阅读并同意<font color=\"#ff6900\">$agreementUrl</font>")
                findViewById<CheckBox>(R.id.cb_xieyi).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Draws an item row as selected or not by swapping the iv_line image and the l_main fill and
     * 1dp stroke. The view must hold both ids, and l_main's background must be a
     * QMUIRoundButtonDrawable or the cast fails.
     */
    private fun updateViewChecked(vasView: View, check: Boolean) {
        val lLayout = vasView.findViewById<QMUIRoundLinearLayout>(R.id.l_main)
        val lineImg = vasView.findViewById<ImageView>(R.id.iv_line)
        if (check) {
            lineImg.setImageResource(R.drawable.icon_vas_dotted_check)
            (lLayout.background as QMUIRoundButtonDrawable).apply {
                setBgData(ColorStateList.valueOf(Color.parseColor("#FFFAF7")))
                setStrokeData(QMUIDisplayHelper.dp2px(this@PublicMidActivity, 1), ColorStateList.valueOf(Color.parseColor("#FF6900")))
            }
        } else {
            lineImg.setImageResource(R.drawable.icon_vas_dotted)
            (lLayout.background as QMUIRoundButtonDrawable).apply {
                setBgData(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                setStrokeData(QMUIDisplayHelper.dp2px(this@PublicMidActivity, 1), ColorStateList.valueOf(Color.parseColor("#E3E3E3")))
            }
        }
    }

    /**
     * Plain holder for an order over item rows; every field is nullable and starts null.
     */
    class DemandVasList {
        var productInfoList: MutableList<DemandMidResponse.DemandMiddleProductItemVO>? = null
        var objectType: String? = null
        var platform: String? = null
        var objectId: String? = null
        var consumePrice: Double? = null
        var cashPrice: Double? = null
        var orderPrice: Double? = null
        var agreementUrl: String? = null
    }

    /**
     * Plain holder for a set-meal order. buyerType starts at 0 and isNew at 1; the other fields
     * start null.
     */
    class DemandVasTc {
        var objectType: String? = null
        var platform: String? = null
        var productId: Int? = null
        var productName: String? = null
        var buyerType: Int = 0
        var objectId: String? = null
        var consumePrice: Double? = null
        var cashPrice: Double? = null
        var orderPrice: Double? = null
        var specUId: String? = null
        var isNew: Int = 1
        var products: MutableList<DemandMidResponse.ExchangeProductInfoDTO>? = null
        var agreementUrl: String? = null
    }
}
