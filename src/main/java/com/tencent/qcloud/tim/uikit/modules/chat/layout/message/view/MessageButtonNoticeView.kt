/*
 * Renders a notice card with titles, an icon, jump buttons and key/value rows from a JSON message
 * string. Each constructor inflates the layout into this view and caches its children. loadData
 * parses the JSON into a MessageButtonBean and passes either its buyer or its seller part to
 * refreshUi. refreshUi fills the texts, shows either one button or a two-column grid of guides,
 * and rebuilds the description rows. Tapping a guide opens the "web" route through ZbjContainer
 * from its top activity, with the guide's jumpUrl in the bundle.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageButtonAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessageButtonBean
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import org.json.JSONException

class MessageButtonNoticeView : FrameLayout {
    /**
     * Every constructor forces the context with !!, so a null context throws before inflation, and
     * every one calls initView so the child references are bound.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private var ivTitle: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvOrderTitle: TextView? = null
    private var tvOrderContent: TextView? = null
    private var tvQuoteTitle: TextView? = null
    private var tvQuoteContent: TextView? = null
    private var tvDescription: TextView? = null
    private var llDesContent: LinearLayout? = null
    private var rlv: RecyclerView? = null
    private var btnConfirm: Button? = null
    private fun initView() {
        // Inflating with this as root attaches the layout directly to the FrameLayout, so
        // findViewById on the returned view searches this view's own children.
        val view = View.inflate(context, R.layout.item_message_button_notice, this)
        ivTitle = view.findViewById(R.id.ivTitle)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvOrderTitle = view.findViewById(R.id.tvOrderTitle)
        tvOrderContent = view.findViewById(R.id.tvOrderContent)
        tvQuoteTitle = view.findViewById(R.id.tvQuoteTitle)
        tvQuoteContent = view.findViewById(R.id.tvQuoteContent)
        tvDescription = view.findViewById(R.id.tvDescription)
        llDesContent = view.findViewById(R.id.llDesContent)
        rlv = view.findViewById(R.id.rlv)
        btnConfirm = view.findViewById(R.id.btnConfirm)
    }

    /**
     * A null parse result returns without touching the UI, and caught parse errors are only
     * printed, so the card keeps whatever it showed before.
     */
    fun loadData(data: String) {
        try {
            val bean: MessageButtonBean =
                Gson().fromJson(data, MessageButtonBean::class.java) ?: return
            // The global buyer flag decides which half of the same message this user sees; the
            // other half is ignored.
            if (TUIKitConfigs.getConfigs().isBuyer) {
                refreshUi(bean.buyerData)
            } else {
                refreshUi(bean.sellerData)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    /**
     * A null content sets every text to null. When jumpGuide is null or empty, btnConfirm and rlv
     * are hidden.
     */
    fun refreshUi(messageTextContent: MessageButtonBean.MessageTextContent?) {
        tvOrderTitle?.text = messageTextContent?.masterTitle1
        tvOrderContent?.text = messageTextContent?.slaveTitle1
        tvQuoteTitle?.text = messageTextContent?.quoteTitle
        tvQuoteContent?.text = messageTextContent?.quoteContent
        tvDescription?.text = messageTextContent?.secondaryTitle
        tvTitle?.text = messageTextContent?.source
        ZbjImageCache.getInstance()
            .downloadImage(ivTitle, messageTextContent?.icon, R.drawable.message_notice_icon)
        if (!messageTextContent?.jumpGuide.isNullOrEmpty()) {
            // A single guide is shown as a button, several as a grid
            if (messageTextContent?.jumpGuide?.size == 1) {
                btnConfirm?.visibility = View.VISIBLE
                btnConfirm?.text = messageTextContent?.jumpGuide!![0].content
                rlv?.visibility = View.GONE
                // The listener captures messageTextContent and reads jumpGuide[0] at click time,
                // so it opens the url of the first guide in the list it was given.
                btnConfirm?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", messageTextContent?.jumpGuide!![0].jumpUrl)
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
                }
            } else {
                btnConfirm?.visibility = View.GONE
                rlv?.visibility = View.VISIBLE
                // A new layout manager and adapter are created on every refresh; with span count
                // 2, three guides fill one row of two and a second row of one.
                rlv?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                val adapter = MessageButtonAdapter()
                rlv?.adapter = adapter
                adapter.setNewData(messageTextContent?.jumpGuide)
                // position indexes the same jumpGuide list given to the adapter, so each tap logs
                // a "message_button_click" element with that guide's content, then opens that
                // guide's jumpUrl.
                adapter.setOnItemClickListener { adapter, view, position ->
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("message_button_click",messageTextContent?.jumpGuide?.get(position)?.content))
                    val bundle = Bundle()
                    bundle.putString("url", messageTextContent?.jumpGuide?.get(position)?.jumpUrl)
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
                }
            }
        } else {
            btnConfirm?.visibility = View.GONE
            // The listener is cleared so that a view refreshed earlier with a single guide does
            // not keep that guide's click action.
            btnConfirm?.setOnClickListener(null)
            rlv?.visibility = View.GONE
        }
        // Rows are cleared first so that refreshing the same view repeatedly does not pile up old
        // key/value rows.
        llDesContent?.removeAllViews()
        // Each entry becomes one inflated row with the key as its title and the value as its
        // content, in the collection's iteration order. The row is inflated unattached and then
        // added explicitly.
        messageTextContent?.secondaryTitleContent?.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.item_des_content, llDesContent, false)
            val title = view.findViewById<TextView>(R.id.tvTitle)
            val content = view.findViewById<TextView>(R.id.tvContent)
            title.text = it.key
            content.text = it.value
            llDesContent?.addView(view)
        }
    }

}
