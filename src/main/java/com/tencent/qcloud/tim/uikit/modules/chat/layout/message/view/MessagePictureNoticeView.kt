/*
 * Renders a chat card from a JSON string. loadData parses it with Gson into MessagePictureBean,
 * picks the buyer or seller half according to TUIKitConfigs, and hands that half to refreshUi.
 * refreshUi fills the header, order and picture texts and loads three images, each with a fallback
 * drawable. It then rebuilds two LinearLayouts: one tappable row per jumpGuide entry, which opens
 * the web container with that entry's url, and one title/content row per secondaryTitleContent
 * entry. Every constructor calls initView first, so the view fields are looked up before any data
 * arrives.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean.MessagePictureBean
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache

import org.json.JSONException

class MessagePictureNoticeView : FrameLayout {
    private var ivTitle: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvOrderTitle: TextView? = null
    private var tvOrderContent: TextView? = null
    private var ivBac: QMUIRadiusImageView2? = null
    private var ivHead: QMUIRadiusImageView2? = null
    private var tvPicTitle: TextView? = null
    private var tvPicContent: TextView? = null
    private var llChek: LinearLayout? = null
    private var llDesContent: LinearLayout? = null
    private var tvDescription: TextView? = null
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // With this as the root, inflate attaches the layout to this FrameLayout and returns it,
        // so the lookups below search the freshly added children.
        val view: View = inflate(context, R.layout.item_message_picture_notice, this)
        ivTitle = view.findViewById(R.id.ivTitle)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvOrderTitle = view.findViewById(R.id.tvOrderTitle)
        tvOrderContent = view.findViewById(R.id.tvOrderContent)
        ivBac = view.findViewById(R.id.ivBac)
        ivHead = view.findViewById(R.id.ivHead)
        tvPicTitle = view.findViewById(R.id.tvPicTitle)
        tvPicContent = view.findViewById(R.id.tvPicContent)
        tvDescription = view.findViewById(R.id.tvDescription)
        llDesContent = view.findViewById(R.id.llDesContent)
        llChek = view.findViewById(R.id.llChek)
    }


    fun loadData(data: String) {
        try {
            val gson = Gson()
            val bean = gson.fromJson(data, MessagePictureBean::class.java)
            // A buyer sees buyerData and anyone else sees sellerData; if the chosen half is
            // absent, refreshUi gets null and every text is set to null.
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
     * Every access on the argument is null-safe, so passing null clears the texts and hands null
     * image urls to the loader instead of throwing.
     */
    fun refreshUi(messageTextContent: MessagePictureBean.MessageTextContent?) {
       tvOrderTitle?.text = messageTextContent?.masterTitle1
        tvOrderContent?.text = messageTextContent?.slaveTitle1
        tvDescription?.text = messageTextContent?.secondaryTitle
        tvTitle?.text = messageTextContent?.source
        ZbjImageCache.getInstance().downloadImage(
            ivTitle,
            messageTextContent?.icon,
            R.drawable.message_notice_icon
        )
        tvPicTitle?.text = messageTextContent?.masterTitle2
        tvPicContent?.text = messageTextContent?.slaveTitle2
        ZbjImageCache.getInstance().downloadImage(
            ivBac,
            messageTextContent?.imageUrl1,
            R.drawable.default_cover_image
        )
        ZbjImageCache.getInstance().downloadImage(
            ivHead,
            messageTextContent?.imageUrl2,
            R.drawable.default_cover_image
        )
        // Old rows are removed first so that reusing this view for another message does not stack
        // rows from earlier data.
        llChek?.removeAllViews()
        // count is the 1-based position of the current row; with three entries, rows 1 and 2 keep
        // their divider and row 3 hides it.
        var count = 0
        messageTextContent?.jumpGuide?.forEach {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_message_check, llChek, false)
            val tvText = view.findViewById<TextView>(R.id.tvText)
            val vLine: View = view.findViewById<View>(R.id.vLine)
            val rlCheckOrder = view.findViewById<RelativeLayout>(R.id.rlCheckOrder)
            tvText.text = it.content
            // The entry's url and content are copied into locals so each row's click listener
            // keeps its own values.
            val url = it.jumpUrl
            var content = it.content
            rlCheckOrder.setOnClickListener(View.OnClickListener {
                // A click first logs "message_picture_click" with the row's text, then opens the
                // "web" route from the top activity with the url in the bundle.
                ZbjClickManager.getInstance().insertNormalLog(
                    ZbjClickElement(
                        "message_picture_click",
                        content
                    )
                )
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(
                    ZbjContainer.getInstance().topActivity as Context,
                    "web",
                    bundle
                )
            })
            // The divider is hidden below the last entry only
            if (++count == messageTextContent?.jumpGuide!!.size) {
                vLine.visibility = View.GONE
            } else {
                vLine.visibility = View.VISIBLE
            }
            llChek?.addView(view)
        }

        llDesContent?.removeAllViews()
        // Each entry's key becomes the row title and its value the row content, in iteration
        // order.
        messageTextContent?.secondaryTitleContent?.forEach {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_des_content, llDesContent, false)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            tvTitle.text = it.key
            tvContent.text = it.value
            llDesContent?.addView(view)
        }

    }


}
