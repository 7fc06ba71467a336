/*
 * Shows an order card with id, image, title, price, state and time, built from a JSON message
 * string. initView inflates layout_custom_order_card into this view and binds the lateinit fields.
 * loadData must run before the card shows data: it parses a MessageOrderCardBean and passes the
 * buyer or the seller part, depending on the global buyer flag, to refreshUi. refreshUi fills the
 * fields and makes the whole card open the ten_order_web route for that order.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessageOrderCardBean
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.config.Config
import com.google.gson.JsonSyntaxException

class MessageOrderCardView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    lateinit var orderId: TextView
    lateinit var orderImg: ImageView
    lateinit var orderTitle: TextView
    lateinit var orderPrice: TextView
    lateinit var orderStatus: TextView
    lateinit var orderTime: TextView
    private fun initView() {
        val view = View.inflate(context, R.layout.layout_custom_order_card, this)
        orderId = view.findViewById(R.id.order_id)
        orderImg = view.findViewById(R.id.order_img)
        orderTitle = view.findViewById(R.id.order_name)
        orderPrice = view.findViewById(R.id.order_price)
        orderStatus = view.findViewById(R.id.order_status)
        orderTime = view.findViewById(R.id.order_time)
    }


    fun loadData(data: String) {
        // Only JsonSyntaxException is caught; it is printed and the card keeps its previous
        // contents.
        try {
            val bean: MessageOrderCardBean =
                Gson().fromJson(data, MessageOrderCardBean::class.java)
            if (TUIKitConfigs.getConfigs().isBuyer) {
                refreshUi(bean.buyerData)
            } else {
                refreshUi(bean.sellerData)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    private fun refreshUi(bean: MessageOrderCardBean.OrderCard?) {
        // Kotlin string concatenation turns a null bean or orderId into the text "null" after the
        // prefix; the price line below behaves the same way.
        orderId.text = "订单号：" + bean?.orderId
        ZbjImageCache.getInstance().loadRoundedCorners(orderImg, bean?.orderImg, R.drawable.default_cover_image, ZbjConvertUtils.dip2px(context, 3f))
        orderTitle.text = bean?.orderTitle
        orderPrice.text = "总价¥" + bean?.orderPrice
        orderStatus.text = bean?.orderStateName
        orderTime.text = bean?.orderTime
        // The click listener is set on the whole card and replaced on each refresh, so it always
        // uses the latest bean. FLAG_ACTIVITY_NEW_TASK lets the route start from a non-activity
        // context. The url is Config.TASK_URL with the orderId appended, and isbreak is passed as
        // false.
        setOnClickListener {
            ZbjContainer.getInstance().goBundleFlags(context, "ten_order_web", Intent.FLAG_ACTIVITY_NEW_TASK,
                Bundle().apply {
                    putString("url", Config.TASK_URL + bean?.orderId)
                    putString("title", "订单详情")
                    putBoolean("isbreak", false)
                })
        }
    }
}
