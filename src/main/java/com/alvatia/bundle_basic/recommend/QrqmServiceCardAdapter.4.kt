package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import java.net.URLEncoder

class QrqmServiceCardAdapter(var context: Context) :
    BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>() {

    // 圆角Outline，底部多出radius，只显示上方圆角
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle extends radius pixels below the view, so the bottom corners are
            // clipped away and only the top two corners appear rounded.
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
        }
    }

    //笔记作者主页
    private fun openNoteAuthorHome(item: FNoteVO) {
        // A null author id is passed on as an empty string.
        goNoteHome(item.createUserId ?: "")
    }

    //笔记推广跳转
    private fun openNotePromotion(promotion: FNoteVO.ContentNotePromotionVO) {
        val promotionType = promotion.promotionType
        // Type 8 opens linkUrl and type 7 opens bjkShareUrl in the web bundle. Every other type
        // opens the service detail page.
        if (promotionType == 8) {
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", promotion.linkUrl ?: "")
            })
        } else if (promotionType == 7) {
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", promotion.bjkShareUrl)
            })
        } else {
            ServiceDetailStandardActivity.open(
                context,
                promotion.promotionId ?: "",
                promotion.shopId ?: "",
                false,
                1,
                promotion.toString()
            )
        }
    }

    //笔记推广店铺跳转
    private fun openNotePromotionShop(promotion: FNoteVO.ContentNotePromotionVO, item: FNoteVO) {
        val promotionType = promotion.promotionType
        // Only types 3 and 4 navigate. Any other type does nothing.
        if (promotionType == 3) {
            AdverCache.getInstance(mContext).put(AdverCache.NOTE_ID, item.noteId.toString())
            ZbjContainer.getInstance().goBundle(mContext, "shop_detail", Bundle().apply {
                putString("user_id", promotion.shopId ?: "")
            })
        } else if (promotionType == 4) {
            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                putString(
                    "url",
                    "https://jdybossqw." + Config.HOST + "/detail/shop/" + (promotion.shopId ?: "") + "?platform=1"
                )
            })
        }
    }

    //笔记详情
    private fun openNoteDetail(item: FNoteVO) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail", item.noteId.toString()))
        // Every noteType except 1 is treated as a video note. A note_detail log is written first
        // for both kinds.
        if (item.noteType != 1) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", item.noteId.toString()))
            Routers.open(context, "zbj://telnoren.com/video_details?noteId=" + item.noteId + "&angle=3")
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", item.noteId.toString()))
            // The inner path carries its own query, so it is URL-encoded to keep its ? and &
            // inside the path parameter.
            Routers.open(
                context,
                "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=" +
                        URLEncoder.encode("/pages/note/details/img-details?note_id=" + item.noteId + "&angle=3")
            )
        }
    }

    //任务卡片
    private fun showTask(
        holder: RecyclerViewHolder<*>,
        position: Int,
        data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        // With no card data the whole item is hidden and no views or listeners are bound.
        if (data?.cardDataList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }

        // Only the first card entry is shown. The check above guarantees the list is non-null and
        // non-empty here.
        val item = data!!.cardDataList!!.get(0)

        //需求标识
        holder.getView<View>(R.id.ordersMarking).visibility =
            View.GONE

        //需求标题
        holder.getTextView(R.id.tvTitle).text = item.title

        //需求标签
        if (item.pubRollText == null || item.pubRollText!!.isEmpty()) {
            holder.getView<View>(R.id.ordersTag).visibility =
                View.GONE
        } else {
            val mQMUIFloatLayout =
                holder.getView<View>(R.id.ordersTag) as QMUIFloatLayout
            // A recycled holder still holds the previous item's tags, so they are cleared before
            // adding new ones.
            mQMUIFloatLayout.removeAllViews()
            for (s in item.pubRollText!!) {
                val view =
                    View.inflate(mQMUIFloatLayout.context, R.layout.tag_dispatch_orders, null) as TextView
                view.text = s
                view.setTextColor(
                    ContextCompat.getColor(
                        mQMUIFloatLayout.context,
                        R.color._666666
                    )
                )
                mQMUIFloatLayout.addView(view)
            }
            holder.getView<View>(R.id.ordersTag).visibility =
                View.VISIBLE
        }

        //企业标签
        if (item.customerListTag == null || item.customerListTag!!.isEmpty()) {
            holder.getView<View>(R.id.mCompanyLayout).visibility =
                View.GONE
        } else {
            val mCompanyLayout =
                holder.getView<View>(R.id.mCompanyLayout) as QMUIFloatLayout
            mCompanyLayout.visibility = View.VISIBLE
            // Company tags are limited to a single row, and tags that don't fit are not shown.
            mCompanyLayout.maxLines = 1
            // Cleared for the same reason, since the holder may be reused with different tags.
            mCompanyLayout.removeAllViews()
            for (i in item.customerListTag!!.indices) {
                val mSubitem = LayoutInflater.from(mContext)
                    .inflate(R.layout.business_layout_item_sub_label, mCompanyLayout, false)
                val tvCompanySub = mSubitem.findViewById<View>(R.id.tv_company) as TextView
                val mLine = mSubitem.findViewById<View>(R.id.mLine)
                // The separator is hidden on the first tag, so lines appear only between tags.
                if (i == 0) {
                    gone(mLine)
                } else {
                    visible(mLine)
                }
                tvCompanySub.text = item.customerListTag!![i]
                mCompanyLayout.addView(mSubitem)
            }
        }

        //需求价格
        holder.getTextView(R.id.tvMoney).text = item.amountStr

        //我来参与
        holder.getView<View>(R.id.joinDemand).setOnClickListener { v: View? ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
            // A logged-out user is sent to login first, and the demand opens only after login
            // finishes.
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun onLoginFinished() {
                        goAndrobDemand(item.idStr)
                    }
                })
                loginMgr.login(v!!.context)
            } else {
                goAndrobDemand(item.idStr)
            }
        }

        //卡片
        holder.itemView.setOnClickListener { v: View? ->
            holder.getView<View>(R.id.joinDemand).performClick()
        }
    }

    //短剧卡片
    private fun showPlaylet(
        holder: RecyclerViewHolder<*>,
        position: Int,
        data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        if (data?.cardDataList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }

        val item = data!!.cardDataList!!.get(0)

        //短剧封面
        val imgIcon = holder.getImageView(R.id.img_icon)
        // This is the column width for two cards across the screen, minus 30dp of total horizontal
        // spacing. For example, (1080 - 90) / 2 = 495 when 30dp is 90px.
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
        // The cover keeps a 171:208 width-to-height ratio, using integer division. For example,
        // with width 495 the height is 495 * 208 / 171 = 602.
        imgIcon.layoutParams.height = width * 208 / 171
        ZbjImageCache.getInstance().downloadImage(imgIcon, item.img, 0)
        val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
        imgIcon.outlineProvider = RoundedCornerOutlineProvider(radius) // 自定义的圆角Outline
        imgIcon.clipToOutline = true

        //短剧标题
        holder.getTextView(R.id.tv_name).text = item.title

        //标签
        holder.getTextView(R.id.tv_tag).visibility = View.VISIBLE
        // The tag is always visible. Without a subtitle it shows only the button text, otherwise
        // both joined with " | ".
        if (item.pubSubTitle.isNullOrEmpty()){
            holder.getTextView(R.id.tv_tag).text = item.pubBtnText
        } else{
            holder.getTextView(R.id.tv_tag).text = item.pubSubTitle + " | " + item.pubBtnText
        }

        //参与人数
        holder.getTextView(R.id.tv_join).text = "已参与：${item.width}"

        //点击
        holder.itemView.setOnClickListener { v: View? ->
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=" + URLEncoder.encode("/pages/playlet/detail?uniqueId=${item.idStr}"))
        }
    }
}
