package com.alvatia.bundle_basic.recommend

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem
import com.alvatia.config.ClickElement
import java.net.URLEncoder

/**
 * The channel and circle helpers show only the first card item, while the topic helper lists every
 * item.
 */
class QrqmServiceCardAdapter : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>() {

    // Binds the channel card; hides the whole item when there is no card data.
    private fun showChannel(
        holder: RecyclerViewHolder,
        position: Int,
        innerDataBean: DisplayDataInfoDTO?,
        flag: Boolean?
    ) {
        if (innerDataBean?.cardDataList != null && innerDataBean.cardDataList.isNotEmpty()) {
            // Only the first card item is shown; any further items are ignored.
            val info: DisplayDataInfoItem = innerDataBean.cardDataList[0]
            holder.getTextView(R.id.tv_channel_tag).text = info.title
            holder.getTextView(R.id.tv_channel_name).text = info.pubSubTitle
            // The count badge is hidden for both null and empty text.
            if (info.pubDescText.isNullOrEmpty()) {
                (holder.getView(R.id.qrb_channel_count) as QMUIRoundButton).visibility = View.GONE
            } else {
                (holder.getView(R.id.qrb_channel_count) as QMUIRoundButton).visibility =
                    View.VISIBLE
                (holder.getView(R.id.qrb_channel_count) as QMUIRoundButton).text =
                    info.pubDescText
            }
            holder.getTextView(R.id.tv_channel_name1).text = info.title
            holder.getTextView(R.id.tv_channel_count1).text =
                info.pubSubTitle + "｜" + info.pubDescText
            // Cover height: 11/10 of half the screen width minus the side margins
            (holder.getView(R.id.img_channel) as QMUIRadiusImageView2).layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    mContext, 30f
                )) / 2 * 11 / 10
            ZbjImageCache.getInstance().downloadImage(
                holder.getView(R.id.img_channel) as ImageView,
                info.img,
                R.drawable.default_cover_image
            )
            // A null flag counts as false and shows style 1.
            if (true == flag) {
                holder.getView(R.id.rl_style2).visibility = View.VISIBLE
                holder.getView(R.id.rl_style1).visibility = View.GONE
            } else {
                holder.getView(R.id.rl_style1).visibility = View.VISIBLE
                holder.getView(R.id.rl_style2).visibility = View.GONE
            }
            holder.getView(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("channel", "id"))
                Routers.open(mContext, "app://market.example/newChannel?pageId=" + info.id)
            }
        } else {
            holder.itemView.visibility = View.GONE
        }
    }

    // Binds the circle card; hides the whole item when there is no card data.
    private fun showCircle(holder: RecyclerViewHolder, position: Int, innerDataBean: DisplayDataInfoDTO?) {
        if (innerDataBean?.cardDataList != null && innerDataBean.cardDataList.isNotEmpty()) {
            val info: DisplayDataInfoItem = innerDataBean.cardDataList[0]
            val tvCircleTag: TextView = holder.getTextView(R.id.tv_circle_tag)
            tvCircleTag.text = ("圈子" + "·" + info.title)
            val tvCircleName: TextView = holder.getTextView(R.id.tv_circle_name)
            tvCircleName.text = ("热聊" + "｜" + info.pubDescText)
            (holder.getView(R.id.qrb_circle_count) as QMUIRoundButton).text =
                info.amountStr + "笔记"
            ((holder.getImageView(R.id.img_circle)) as QMUIRadiusImageView2).layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    mContext, 30f
                )) / 2 * 11 / 10
            ZbjImageCache.getInstance().downloadImage(
                holder.getImageView(R.id.img_circle),
                info.img,
                R.drawable.default_cover_image
            )
            holder.getView(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("circle", "id"))
                Routers.open(mContext, "app://market.example/circle?id=" + info.id)
            }
            // Returning here keeps the bound item from being hidden by the fallback below.
            return
        }
        holder.itemView.visibility = View.GONE
    }

    // Fills the topic list with one row per card item; hides the whole item when there is no card data.
    private fun showTopic(holder: RecyclerViewHolder, position: Int, innerDataBean: DisplayDataInfoDTO?) {
        // This covers a null DTO, a null list and an empty list alike.
        if (innerDataBean?.cardDataList == null || innerDataBean.cardDataList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.getTextView(com.telnoren.base.R.id.tv_title).setText(innerDataBean.cardDataList.get(0).searchName)
        val layoutTopic: LinearLayout = holder.getView(R.id.layoutTopic) as LinearLayout
        // Same form as the cover height but with 48dp margins and a 44/155 ratio. For example, at
        // 1080px wide and 3x density: (1080 - 144) / 2 * 44 / 155 = 468 * 44 / 155 = 132 after
        // integer division.
        val topicHeight =
            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 48f)) / 2 * 44 / 155
        // The holder is reused, so earlier rows must be removed first; otherwise each bind would
        // append another full set of topic rows.
        layoutTopic.removeAllViews()
        for (i in 0 until innerDataBean.cardDataList.size) {
            val dataItem = innerDataBean.cardDataList.get(i)
            val root = View.inflate(mContext, R.layout.item_topic, null)
            root.findViewById<TextView>(com.telnoren.base.R.id.tv_title).text = "#" + dataItem.title

            // Topics with a background image get white text over the image
            if (!dataItem.img.isNullOrEmpty()) {
                root.findViewById<QMUIRoundFrameLayout>(com.telnoren.parttime.R.id.iv_mid).visibility = View.VISIBLE
                root.findViewById<TextView>(com.telnoren.base.R.id.tv_title).setTextColor(Color.WHITE)
                ZbjImageCache.getInstance()
                    .downloadImage(root.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg), dataItem.img ?: "", -1)
            }
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topicHeight)
            // Only rows before the last get an 8dp bottom margin, so spacing appears between rows
            // and not after the final one. With 3 items, rows 0 and 1 get the margin.
            if (i < innerDataBean.cardDataList.size - 1) {
                layoutParams.bottomMargin = ZbjConvertUtils.dip2px(mContext, 8f)
                layoutTopic.addView(root, layoutParams)
            } else {
                layoutTopic.addView(root, layoutParams)
            }
            // Each listener captures its own row's dataItem, so every row opens its own topic id.
            root.setOnClickListener{
                // The inner path is URL-encoded because its '?' and '=' would otherwise be read as
                // parameters of the outer link.
                Routers.open(mContext,"app://market.example/miniprogram?id=__UNI__APP_ID&path=${URLEncoder.encode("/pages/note/topic?topicId=${dataItem.id}")}")
            }
        }
    }
}
