/*
 * A LinearLayout that asks the server which kind of protection a service carries and shows a
 * matching panel. fetchData sends one GuaranteeMoneyRequest through Tina and cancels any request
 * still running. On success it passes ensureType to the caller's listener and shows one of three
 * sections: a horizontal label list (1, built by initFXG), a deal panel (2, initJYB) or a
 * guarantee panel (3, initBZJ). Each section opens a dialog on the top activity when tapped. A
 * main-service view publishes its icon and title through EventBus and SecureManager, and the deal
 * panel of any view adopts them through onEvent or initJYB.
 */
package com.alvatia.bundle_server.buy_service.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server.buy_service.util.SecureManager
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse.GuaranteeMoneyBean
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse.LabelList
import com.alvatia.bundle_server_new.view.SecureDealDialog
import com.alvatia.bundle_server_new.view.SecureShopDialog
import com.alvatia.bundle_server_new.view.SecureTipDialog
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both constructors end in initView, so every instance is registered with EventBus and has its
 * layout inflated before fetchData can run.
 */
class SecureBuyServiceView : LinearLayout {

    //是否是主服务
    private var isMainService: Boolean = false

    /**
     * icon and title hold the values last received from a NotifyIconEvent or from SecureManager.
     * updateUi writes them only into the deal panel. initFXG also reads icon: a non-empty icon
     * stops this view from publishing again.
     */
    private var icon: String? = null
    private var title: String? = null
    private var listener: OnSecureTypeListener? = null

    /**
     * Assigned only in initFXG, and each type-1 response replaces it with a new adapter bound to
     * that response.
     */
    private lateinit var shopConditionAdapter: ShopConditionAdapter
    /**
     * Holds the request in flight, so the next fetchData call can cancel it before starting
     * another.
     */
    private var tina: Tina? = null

    /**
     * Stays true until the first callback finishes. While it is true, a response with no data, an
     * exception in onSuccess or a failure hides the whole view. After that the same outcomes leave
     * the view as it was, so content from an earlier refresh stays on screen.
     */
    private var isInit: Boolean = true


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Registration is guarded because onAttachedToWindow registers as well, and EventBus throws if
     * the same subscriber registers twice. inflate passes this as the root, so the layout's
     * children are added straight into this LinearLayout.
     */
    private fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        inflate(context, R.layout.item_secure_buy_service, this)

    }

    /**
     * There is no way to set the flag back to false. Only initFXG reads it, so it must be set
     * before a type-1 response arrives for this view to publish its icon.
     */
    fun setIsMainService() {
        this.isMainService = true
    }

    fun fetchData(serviceId: String? = null,
                  serviceVersion: Int? = null,
                  categoryId: String? = null,
                  shopId: String? = null,
                  since: Int,
                  amount: String? = null,
                  listener: OnSecureTypeListener) {
        // Cancelling the previous call means only the latest fetch updates the view. With no
        // serviceId the view is hidden and no new request is sent.
        tina?.cancel()
        if (serviceId == null) {
            this.visibility = View.GONE
            return
        }
        tina = Tina.build()
                .call(GuaranteeMoneyRequest().apply {
                    this.serviceId = serviceId
                    // When serviceVersion is null, the request keeps its own default for that
                    // field.
                    serviceVersion?.let { this.serviceVersion = it }
                    this.since = since
                    this.amount = amount
                    this.shopId = shopId
                    // categoryId must be a decimal number. toLong throws on anything else, while
                    // the request is still being built, before request() is reached.
                    this.categoryId = categoryId?.toLong()

                })
                .host(Config.JDY_HOST)
                .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                    override fun onSuccess(response: GuaranteeMoneyResponse) {
                        try {
                            // When data is null, the view is only hidden on the first callback; on
                            // later calls it keeps its previous state.
                            if (response.data != null) {
                                this@SecureBuyServiceView.visibility = View.VISIBLE

                                response.data?.ensureType
                                // The listener hears the type before any section is shown. If
                                // ensureType is null, the !! throws, the listener is not called
                                // and the catch below takes over.
                                listener.secureType(response.data?.ensureType!!)
                                // Each branch makes exactly one section visible. For example,
                                // ensureType 2 hides the label list and the guarantee panel, shows
                                // the deal panel and calls initJYB. Any other value leaves the
                                // three sections as they were while the view itself is made
                                // visible.
                                when (response.data?.ensureType) {
                                    1 -> {
                                        findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.VISIBLE
                                        findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
                                        findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE
                                        initFXG(response.data!!)
                                    }
                                    2 -> {
                                        findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
                                        findViewById<View>(R.id.item_secure_deal).visibility = View.VISIBLE
                                        findViewById<View>(R.id.item_secure_guarentee).visibility = View.GONE

                                        initJYB(response.data!!)
                                    }
                                    3 -> {
                                        findViewById<LinearLayout>(R.id.ll_ConditionService).visibility = View.GONE
                                        findViewById<View>(R.id.item_secure_deal).visibility = View.GONE
                                        findViewById<View>(R.id.item_secure_guarentee).visibility = View.VISIBLE
                                        initBZJ(response.data!!)
                                    }
                                }
                            } else {
                                if (isInit) {
                                    this@SecureBuyServiceView.visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {
                            if (isInit) {
                                this@SecureBuyServiceView.visibility = View.GONE
                            }
                        }
                        // Cleared after the first response of any outcome, so only that first
                        // result can hide the view.
                        isInit = false
                    }

                    // A cancelled or failed request ends here and, like an empty response, hides
                    // the view only on the first callback.
                    override fun onFail(exception: TinaException?) {
                        if (isInit) {
                            this@SecureBuyServiceView.visibility = View.GONE
                        }
                        isInit = false
                    }
                })
        tina?.request()
    }

    /**
     * Each call builds a new adapter around this response, so the label rows and every dialog
     * opened from them use this response's data.
     */
    private fun initFXG(data: GuaranteeMoneyBean) {

        findViewById<RecyclerView>(R.id.rlvConditionService).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shopConditionAdapter = ShopConditionAdapter(data)
        findViewById<RecyclerView>(R.id.rlvConditionService).adapter = shopConditionAdapter
        shopConditionAdapter.setNewData(data.labelList)

        val sceneInfo = data.sceneInfo
        val labelList = data.labelList

        // default_face is used by the image cache when the scene has no icon or it fails to load.
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivTitle), sceneInfo?.iconUrl, R.drawable.default_face)

        findViewById<TextView>(R.id.service_case_view_all).text = sceneInfo?.titleExplain ?: ""

        //如果是主服务
        if (isMainService && icon.isNullOrEmpty()) {
            // The event reaches every registered instance, this one included, and onEvent then
            // sets icon here. A later type-1 response in this view therefore does not post again,
            // unless the posted icon was empty. The copy kept in SecureManager lets views that
            // render type 2 later pick up the same icon and title in initJYB without the event.
            val notifyIconEvent = NotifyIconEvent().apply {
                this.icon = sceneInfo?.iconUrl
                this.title = sceneInfo?.titleExplain
            }

            EventBus.getDefault().post(notifyIconEvent)
            SecureManager.get()?.iconData = notifyIconEvent
        }


        //点击事件
        findViewById<LinearLayout>(R.id.ll_ConditionService).setOnClickListener {
            // The top activity must be an AppCompatActivity; the cast throws otherwise. The dialog
            // gets the whole response, not a single label.
            val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
            val dialog = SecureShopDialog(data)
            dialog.show(topActivity.supportFragmentManager, "shopdialo")
        }

        //点击事件
        shopConditionAdapter.setOnItemClickListener { adapter, view, position ->
            val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
            val dialog = SecureShopDialog(data)
            dialog.show(topActivity.supportFragmentManager, "shopdialo")
        }
    }


    private fun initJYB(data: GuaranteeMoneyBean) {

        // If a main service has already published an icon, it is used instead of this response's
        // own sceneInfo icon and title. Either way the description and click handling below use
        // this response.
        if (SecureManager.get()?.iconData != null) {
            icon = SecureManager.get()?.iconData?.icon
            title = SecureManager.get()?.iconData?.title
            updateUi()
        } else {

            Glide.with(context).asBitmap()
                    .error(R.drawable.secure_deal_title)
                    .load(data.sceneInfo?.iconUrl)
                    .into(findViewById<ImageView>(R.id.ivTitle_item_secure_deal))

            findViewById<TextView>(R.id.service_case_view_all_deal).text = data.sceneInfo?.titleExplain
                    ?: ""
        }

        // The description may contain a backslash followed by n as two literal characters rather
        // than a newline; these become <br> so Html.fromHtml breaks the line. For example, a,
        // backslash, n, b becomes a<br>b.
        var tips = data.sceneInfo?.description ?: ""
        if (tips.contains("\\n")) {
            tips = tips.replace("\\n", "<br>")
        }

        // Only the last <g>…</g> pair is coloured. For "Pay <g>100</g> now", lastIndexOf gives 4
        // and 10, and the result is "Pay <font color='#ff6900'><g>100</font></g> now". The g tags
        // stay in the string, and Html.fromHtml ignores tags it has no handler for, so only the
        // font colour applies.
        if (tips.contains("<g>") && tips.contains("</g>") && tips.lastIndexOf("<g>") < tips.lastIndexOf("</g>")) {
            tips =
                    tips.subSequence(0, tips.lastIndexOf("<g>")).toString() + "<font color='#ff6900'>" +
                            tips.subSequence(tips.lastIndexOf("<g>"), tips.lastIndexOf("</g>")) +
                            "</font>" + tips.subSequence(tips.lastIndexOf("</g>"), tips.length)
        }

        findViewById<TextView>(R.id.tvTitle_deal).text = Html.fromHtml(tips)
        // The listener sits on the whole view, so a tap anywhere opens the deal dialog. Each call
        // replaces the previous listener.
        setOnClickListener {
            val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
            val secureDealDialog = SecureDealDialog(data)
            secureDealDialog.show(topActivity.supportFragmentManager, "dealdialog")
        }
    }


    /**
     * Works like initJYB, but always uses this response's own icon and title, colours no <g> span
     * and opens the tip dialog.
     */
    private fun initBZJ(data: GuaranteeMoneyBean) {

        Glide.with(context).asBitmap()
                .error(R.drawable.secure_guarentee_title)
                .load(data.sceneInfo?.iconUrl)
                .into(findViewById<ImageView>(R.id.ivTitle_item_secure_guarentee))

        findViewById<TextView>(R.id.service_case_view_all_guarentee).text = data.sceneInfo?.titleExplain
                ?: ""

        var tips = data.sceneInfo?.description ?: ""
        if (tips.contains("\\n")) {
            tips = tips.replace("\\n", "<br>")
        }

        findViewById<TextView>(R.id.tvTitle_guarentee).text = Html.fromHtml(tips)
        setOnClickListener {
            val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
            val secureTipDialog = SecureTipDialog(data)
            secureTipDialog.show(topActivity.supportFragmentManager, "tipdialog")
        }

    }

    /**
     * Registration happens in initView at construction and on each attach, and is undone here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach; after the constructor's registration the check makes this a no-op
        // until a detach has unregistered the view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach the view gets no NotifyIconEvent until it is attached again.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread to every attached instance. Only the deal panel is touched, so
     * the effect shows only where ensureType 2 was rendered. A null event clears icon and title,
     * and updateUi then changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(notifyIconEvent: NotifyIconEvent?) {
        icon = notifyIconEvent?.icon
        title = notifyIconEvent?.title

        updateUi()
    }

    /**
     * With an empty or null icon, nothing changes, so the deal panel keeps the image and title it
     * already has. A null title is shown as an empty string.
     */
    private fun updateUi() {

        if (!icon.isNullOrEmpty()) {
            Glide.with(context).asBitmap()
                    .error(R.drawable.secure_deal_title)
                    .load(icon)
                    .into(findViewById<ImageView>(R.id.ivTitle_item_secure_deal))

            findViewById<TextView>(R.id.service_case_view_all_deal).text = title ?: ""
        }
    }

    ////////////////////////////////////////////////////////
    ///////////////             绑定小图标服务            ////////////////
    ////////////////////////////////////////////////////////

    /**
     * 小图标
     */
    class ShopConditionAdapter(data: GuaranteeMoneyBean) : BaseQuickAdapter<LabelList, BaseViewHolder>(R.layout.item_shop_condition) {
        /**
         * One response object is shared by all rows, so every row and button opens the same dialog
         * contents.
         */
        var mDialogData: GuaranteeMoneyBean = data

        override fun convert(helper: BaseViewHolder?, item: LabelList?) {
            // Rows with no holder or no item are left unbound.
            if (helper == null || item == null) return

            val leftPlaceHolder: View = helper.getView(R.id.leftPlaceHolder)
            val llRoot: QMUIRoundRelativeLayout = helper.getView(R.id.llRoot)
            val ctvTittle: QMUIRoundButton = helper.getView(R.id.ctvTittle)
            val ctvContent: CheckedTextView = helper.getView(R.id.ctvContent)
            val llTitle: QMUIRoundRelativeLayout = helper.getView(R.id.llTitle)
            val ivTitle: TextView = helper.getView(R.id.ivTitle)
            val tvNotSupport: QMUIRoundButton = helper.getView(R.id.tvNotSupport)
            val llRoot1: QMUIRoundRelativeLayout = helper.getView(R.id.llRoot1)
            val ctvTittle1: QMUIRoundButton = helper.getView(R.id.ctvTittle1)
            val ctvContent1: CheckedTextView = helper.getView(R.id.ctvContent1)
            val ivTitle1: TextView = helper.getView(R.id.ivTitle1)
            val tvNotSupport1: QMUIRoundButton = helper.getView(R.id.tvNotSupport1)
            val llTitle1: QMUIRoundRelativeLayout = helper.getView(R.id.llTitle1)

            // The spacer is shown only for the first row, which adds space before the start of the
            // horizontal list.
            if (helper.absoluteAdapterPosition == 0) {
                leftPlaceHolder.visibility = View.VISIBLE
            } else {
                leftPlaceHolder.visibility = View.GONE
            }

            // Short explanations use the first layout, longer ones the second
            if (((item.employerBrieflyExplain?.length ?: 0) < 20)) {
                // The threshold is 20 characters: a 19-character explanation uses this layout and
                // a 20-character one uses the other. A null explanation counts as length 0 and
                // lands here.
                llRoot.visibility = View.VISIBLE
                llRoot1.visibility = View.GONE
                ctvTittle.text = item.labelName
                ctvContent.text = ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#01A04B", "<g>", "</g>")
                ivTitle.text = item.minimalismWords

                // Status 1 gets the green style and hides the "not supported" button. Any other
                // value, including null, gets grey text and a grey tag and shows that button.
                when (item?.status) {
                    1 -> {
                        ivTitle.setBackgroundResource(R.drawable.bg_secure_word_radius_3)
                        (llTitle.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#01A04B")))
                        ctvTittle.setTextColor(Color.parseColor("#01A04B"))
                        tvNotSupport.visibility = View.GONE
                    }
                    else -> {
                        ivTitle.setBackgroundResource(R.drawable.bg_secure_word_radius_3_gray)
                        ctvTittle.setTextColor(Color.parseColor("#999999"))
                        (llTitle.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#999999")))
                        tvNotSupport.visibility = View.VISIBLE
                    }
                }
            } else {
                llRoot1.visibility = View.VISIBLE
                llRoot.visibility = View.GONE
                ctvTittle1.text = item.labelName
                ctvContent1.text = ShowUtils.getHighLightShowV3(item.calculationRulesExplainPrefix, "#01A04B", "<g>", "</g>")
                ivTitle1.text = item.minimalismWords

                when (item?.status) {
                    1 -> {
                        ivTitle1.setBackgroundResource(R.drawable.bg_secure_word_radius_3)
                        (llTitle1.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#01A04B")))
                        ctvTittle1.setTextColor(Color.parseColor("#01A04B"))
                        tvNotSupport1.visibility = View.GONE
                    }
                    else -> {
                        ivTitle1.setBackgroundResource(R.drawable.bg_secure_word_radius_3_gray)
                        ctvTittle1.setTextColor(Color.parseColor("#999999"))
                        (llTitle1.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#999999")))
                        tvNotSupport1.visibility = View.VISIBLE
                    }
                }
            }
            // Listeners are set for both variants on every bind, so a recycled row always opens
            // the dialog for the current response whichever variant is visible.
            tvNotSupport.setOnClickListener {
                val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
                val dialog = SecureShopDialog(mDialogData)
                dialog.show(topActivity.supportFragmentManager, "shopdialo")
            }
            tvNotSupport1.setOnClickListener {
                val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
                val dialog = SecureShopDialog(mDialogData)
                dialog.show(topActivity.supportFragmentManager, "shopdialo")
            }
            helper.itemView.setOnClickListener {
                val topActivity = ZbjContainer.getInstance().topActivity as AppCompatActivity
                val dialog = SecureShopDialog(mDialogData)
                dialog.show(topActivity.supportFragmentManager, "shopdialo")
            }

        }

    }

    /**
     * Carries the main service's icon URL and title from initFXG to onEvent in every attached
     * view, and is also the value kept in SecureManager.
     */
    class NotifyIconEvent {
        var icon: String? = null
        var title: String? = null
    }

    /**
     * Called at most once per successful response, and only when data and ensureType are both
     * non-null.
     */
    interface OnSecureTypeListener {
        fun secureType(type: Int)
    }

}
