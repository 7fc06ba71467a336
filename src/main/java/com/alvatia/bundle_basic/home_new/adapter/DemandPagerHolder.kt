/*
 * Renders one DemandListResponse.Demand as a banner card. createView inflates the card layout and
 * stores both the view and the context. UpdateUI then binds an item into that stored view, so
 * createView must run first. A load-more item shows only the load-more layout. Any other item
 * shows the title, an HTML tag line built by getTags, a status label, and up to three bidder
 * avatars. It also shows a description chosen by publishType and zpCompanyStatus. Two click
 * handlers each log a ClickElement with the demand id before opening a container bundle.
 */
package com.alvatia.bundle_basic.home_new.adapter

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.convenientbanner.holder.Holder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.model.DemandListResponse
import com.alvatia.config.ClickElement

class DemandPagerHolder : Holder<DemandListResponse.Demand> {
    var listener: IClickListener? = null
    /**
     * Read only when an item has publishType 3. It must be set before UpdateUI to change that
     * card's description.
     */
    var zpCompanyStatus : Int? = 0

    private var itemView: View? = null
    private var context: Context? = null
    override fun createView(context: Context): View {
        this.context = context
        itemView = View.inflate(context, R.layout.item_index_demand_card, null)
        return itemView!!
    }

    override fun UpdateUI(context: Context, position: Int, item: DemandListResponse.Demand) {
        // The early return leaves the data views bound as they were, but hidden.
        if (item.loadMore) {
            itemView!!.findViewById<View>(R.id.rl_loadMore).visibility = View.VISIBLE
            itemView!!.findViewById<View>(R.id.rl_data).visibility = View.GONE
            return
        }
        // Both branches set both visibilities explicitly, so a view that last showed the load-more
        // state switches back.
        itemView!!.findViewById<View>(R.id.rl_loadMore).visibility = View.GONE
        itemView!!.findViewById<View>(R.id.rl_data).visibility = View.VISIBLE
        itemView!!.findViewById<TextView>(com.telnoren.base.R.id.tv_title).text = item.title
        itemView!!.findViewById<TextView>(R.id.tv_order_tag).text = Html.fromHtml(getTags(item, position))

        // Any status outside 0 to 3, including negative values, gets the final label.
        itemView!!.findViewById<TextView>(R.id.tv_order_state).text = when (item.status) {
            0 -> "待公开"
            1 -> "投标中"
            2 -> "选标中"
            3 -> "已暂停"
            else -> "已结束"
        }
        // All three avatars are hidden first, and only a status-2 item shows them again. With five
        // bidders, iv_1 to iv_3 show the first three and the rest are ignored. A null bidder list
        // leaves all three hidden.
        itemView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_1).visibility = View.GONE
        itemView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_2).visibility = View.GONE
        itemView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_3).visibility = View.GONE
        if (item.status == 2) {
            item.bidSellers?.let {
                it.forEachIndexed { index, seller ->
                    if (index == 0) {
                        val avatarView = itemView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_1)
                        avatarView.visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImageBySize(
                            avatarView,
                            seller.avatar,
                            100, 100, R.drawable.default_cover_image
                        )
                    }
                    if (index == 1) {
                        val avatarView = itemView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_2)
                        avatarView.visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImageBySize(
                            avatarView,
                            seller.avatar,
                            100, 100, R.drawable.default_cover_image
                        )
                    }
                    if (index == 2) {
                        val avatarView = itemView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_3)
                        avatarView.visibility = View.VISIBLE
                        ZbjImageCache.getInstance().downloadImageBySize(
                            avatarView,
                            seller.avatar,
                            100, 100, R.drawable.default_cover_image
                        )
                    }
                }
            }
        }
        val contentView = itemView!!.findViewById<View>(R.id.tv_order_content) as TextView
        // Caps the description at half the stored width. For example, a WIDTH of 1080 gives 540.
        contentView.maxWidth = BaseApplication.WIDTH / 2

        // Types 1 and 2 use statusVO.showItemVO.showDesc, which is null if any link in that chain
        // is null. Type 3 shows a message only when zpCompanyStatus is 1 or 2. Every other case
        // shows an empty string.
        contentView.text = when (item.publishType) {
            1, 2 -> {
                item.statusVO?.showItemVO?.showDesc
            }
            3 -> {
                when(zpCompanyStatus){
                    null->""
                    0->""
                    1->"公司认证通过后才能公开职位哟~"
                    2->"HR信息认证通过后才能公开职位哦~"
                    else->""
                }
            }
            else -> ""
        }
        // Uses the context captured in createView and passes the demand id to the replenish bundle
        // under "demandId".
        itemView!!.findViewById<View>(com.telnoren.parttime.R.id.iv_edit).setOnClickListener {
            val clickManager = ZbjClickManager.getInstance()
            clickManager.insertNormalLog(ClickElement("edit_demand", item.id))
            val bundle = Bundle()
            bundle.putString("demandId", item.id)
            ZbjContainer.getInstance().goBundle(context, "publish_demand_progress_replenish", bundle)
        }
        // The whole card opens the "web" bundle with the item's h5Url. It starts from the
        // container's top activity rather than the stored context.
        itemView!!.setOnClickListener {
            val clickManager = ZbjClickManager.getInstance()
            clickManager.insertNormalLog(ClickElement("demand_card_tips", item.id))
            val bundle = Bundle()
            bundle.putString("url", item.h5Url)
            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity, "web", bundle)
        }
    }

    /**
     * Builds an HTML string that starts with busMode.format in a colored font tag, followed by
     * segments joined with " | ". A null busMode or subBusMode contributes an empty segment.
     */
    fun getTags(demand: DemandListResponse.Demand,position: Int):String {
        val builder = StringBuilder()
        builder.append("<font color=\"#ff6900\">"+(demand.busMode?.format ?: "") + "</font>")
        // For type 1 with priceType 1, a price that is non-null, non-empty and not "0.0" gives a
        // fixed price. For example, "500" becomes " | 500元". Null, "", or "0.0" falls back to the
        // quote-needed label.
        if (demand.publishType == 1) {
            builder.append(" | " + (demand.subBusMode?.format ?: ""))
            if (!TextUtils.isEmpty(demand.category3Name)) {
                builder.append(" | " + demand.category3Name)
            }
            if (demand.priceType != null && demand.priceType == 1) {
                if (demand.price != null && !demand.price.equals("0.0")) {
                    if (!TextUtils.isEmpty(demand.price)) {
                        builder.append(" | " + demand.price + "元")
                    } else {
                        builder.append(" | 需服务商报价")
                    }
                } else {
                    builder.append(" | 需服务商报价")
                }
            } else if (!TextUtils.isEmpty(demand.priceText)) {
                builder.append(" | " + demand.priceText)
            } else if (((!TextUtils.isEmpty(demand.priceMin) && !demand.priceMin.equals("0.0")) || !TextUtils.isEmpty(demand.priceMax)) && !demand.priceMax.equals("0.0")) {
                // A null bound prints as "0". For example, priceMin "100" with priceMax "300"
                // becomes " | 100-300元".
                builder.append(" | " + (demand.priceMin ?: "0") + '-' + (demand.priceMax ?: "0") + '元')
            } else {
                builder.append(" | 需服务商报价")
            }
        } else if (demand.publishType == 2) {
            builder.append(" | " + (demand.subBusMode?.format ?: ""))
            if (!TextUtils.isEmpty(demand.category3Name)) {
                builder.append(" | " + demand.category3Name)
            }
            if (demand.priceType != null && demand.priceType == 1) {
                if (demand.price != null && !demand.price.equals("0.0")) {
                    if (!TextUtils.isEmpty(demand.price)) {
                        builder.append(" | " + demand.price + "元/" + demand.settleManner)
                    } else {
                        builder.append(" | 需服务商报价")
                    }
                } else {
                    builder.append(" | 需服务商报价")
                }
            } else {
                builder.append(" | 需服务商报价")
            }
        } else {
            // Any other publishType is rendered as a job posting. Experience and education are
            // added only when they are non-empty.
            if (!demand.positionExperienceDesc.isNullOrEmpty()){
                builder.append(" | " + demand.positionExperienceDesc)
            }
            if (!demand.positionEducationDesc.isNullOrEmpty()){
                builder.append(" | " + demand.positionEducationDesc)
            }
            // Both bounds must parse to values above zero. They are then shown in thousands with
            // one decimal, so "8000" and "12000" become "8.0K-12.0K". Otherwise the negotiable
            // label is used.
            if (ZbjStringUtils.parseDouble(demand.priceMin)>0&& ZbjStringUtils.parseDouble(demand.priceMax)>0)
                builder.append(" | " +  String.format("%.1fK-%.1fK",ZbjStringUtils.parseDouble(demand.priceMin) /1000,ZbjStringUtils.parseDouble(demand.priceMax) /1000))
            else
                builder.append(" | " +   "面议")
        }
        return builder.toString()
    }

    interface IClickListener{
        fun openDemand(type: Int)

        fun click()
    }
}
