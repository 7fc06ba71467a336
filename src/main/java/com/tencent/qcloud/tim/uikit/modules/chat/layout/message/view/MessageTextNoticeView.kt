/*
 * Shows a text notice inside a chat message. `loadData` parses a JSON string with Gson into
 * `MessageTextNoticeBean`, picks the buyer or seller content by the `isBuyer` flag in
 * `TUIKitConfigs`, and hands it to `refreshUi`. `refreshUi` fills the fixed texts, loads the
 * header icon, and rebuilds two dynamic lists: clickable guide rows that log a click and open a
 * web URL, and key/value description rows. Both containers are cleared before rebuilding, so
 * binding the same view again replaces rows instead of adding more.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessageTextNoticeBean
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache

import org.json.JSONException

class MessageTextNoticeView : FrameLayout {
    /**
     * These are nullable and assigned only in `initView`. Every use goes through `?.`, so a
     * missing id in the layout just skips that field.
     */
    private var ivTitle: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvOrderTitle: TextView? = null
    private var tvOrderContent: TextView? = null
    private var tvNumber: TextView? = null
    private var tvCenterNumber: TextView? = null
    private var tvQuoteTitle: TextView? = null
    private var tvQuoteContent: TextView? = null
    private var tvDescription: TextView? = null
    private var llChek: LinearLayout? = null
    private var llDesContent: LinearLayout? = null

    /**
     * The context is force-unwrapped, so a null context throws before `initView` runs.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        val view = inflate(getContext(), R.layout.item_message_text_notice, this)
        ivTitle = view.findViewById(R.id.ivTitle)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvOrderTitle = view.findViewById(R.id.tvOrderTitle)
        tvOrderContent = view.findViewById(R.id.tvOrderContent)
        tvNumber = view.findViewById(R.id.tvNumber)
        tvCenterNumber = view.findViewById(R.id.tvCenterNumber)
        tvQuoteTitle = view.findViewById(R.id.tvQuoteTitle)
        tvQuoteContent = view.findViewById(R.id.tvQuoteContent)
        tvDescription = view.findViewById(R.id.tvDescription)
        llDesContent = view.findViewById(R.id.llDesContent)
        llChek = view.findViewById(R.id.llChek)
    }

    fun loadData(data: String) {
        var refDataBean: MessageTextNoticeBean? = null
        try {
            // Only `JsonParseException` is caught. On a parse failure the view keeps its previous
            // contents.
            refDataBean = Gson().fromJson(data, MessageTextNoticeBean::class.java)
            val dataBean: MessageTextNoticeBean.MessageTextContent?
            if (TUIKitConfigs.getConfigs().isBuyer) {
                //买家
                dataBean = refDataBean.buyerData
            } else {
                //服务商
                dataBean = refDataBean.sellerData
            }
            refreshUi(dataBean)
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    /**
     * This is public, so it can be called with content that has already been chosen. A null
     * argument sets every text to null and leaves both lists empty.
     */
    fun refreshUi(messageTextContent: MessageTextNoticeBean.MessageTextContent?) {
        tvTitle?.text = messageTextContent?.source
        tvOrderTitle?.text = messageTextContent?.masterTitle
        tvOrderContent?.text = messageTextContent?.slaveTitle
        tvNumber?.text = messageTextContent?.mainData
        tvCenterNumber?.text = messageTextContent?.mainDataName
        tvQuoteTitle?.text = messageTextContent?.quoteTitle
        tvQuoteContent?.text = messageTextContent?.quoteContent
        tvDescription?.text = messageTextContent?.secondaryTitle
        // The icon URL is loaded into `ivTitle`, with `message_notice_icon` passed as the drawable
        // resource argument.
        ZbjImageCache.getInstance().downloadImage(
            ivTitle, messageTextContent?.icon, R.drawable.message_notice_icon
        )
        // The container is cleared first, so stale guide rows from an earlier bind are removed
        // even when the new content has no `jumpGuide`.
        llChek?.removeAllViews()
        messageTextContent?.jumpGuide?.let {
            // `i` counts the rows added so far and is used to find the last one.
            var i = 0
             for (item in it) {
                // The row is inflated against `llChek` without attaching, so it gets that parent's
                // layout params and is then added explicitly at the end of the loop.
                val view: View = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_message_check,
                    llChek,
                    false
                )
                val tvText = view.findViewById<TextView>(R.id.tvText)
                val vLine = view.findViewById<View>(R.id.vLine)
                val rlCheckOrder = view.findViewById<RelativeLayout>(R.id.rlCheckOrder)
                tvText.text = item.content
                // This item's text and URL are copied into locals, so each row's listener uses its
                // own values.
                val elementContent = item.content
                val jumpUrl = item.jumpUrl
                // A click first records a `"message_text_click"` event carrying the row text, then
                // opens the row's URL under the `"web"` target.
                rlCheckOrder.setOnClickListener(OnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ZbjClickElement(
                            "message_text_click",
                            elementContent
                        )
                    )
                    val goBundle = Bundle()
                    goBundle.putString("url", jumpUrl)
                    // The current top activity from `ZbjContainer` is used as the context, not
                    // this view's context.
                    ZbjContainer.getInstance().goBundle(
                        ZbjContainer.getInstance().topActivity as Context,
                        "web",
                        goBundle
                    )
                })
                // `i` is incremented before the comparison. With 3 items it reaches 3 on the third
                // row, so only that row hides its divider and rows 1 and 2 show theirs.
                if (++i == messageTextContent?.jumpGuide!!.size) {
                    vLine.visibility = View.GONE
                } else {
                    vLine.visibility = View.VISIBLE
                }
                llChek?.addView(view)
            }
        }
        // This list is cleared before rebuilding for the same reason as the guide list.
        llDesContent?.removeAllViews()
        messageTextContent?.secondaryTitleContent?.let {
            for (item in it) {
                val view: View = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_text_des_content,
                    llDesContent,
                    false
                )
                // This local `tvTitle` shadows the header field of the same name and refers only
                // to the row's title view.
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                val tvContent = view.findViewById<TextView>(R.id.tvContent)

                // Each entry's key becomes the row title and its value the row content, in list
                // order.
                tvTitle.text = item.key
                tvContent.text = item.value
                llDesContent?.addView(view)
            }
        }

    }
}
