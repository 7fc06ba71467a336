/*
 * Binds each RecommendTalentBean2 to one bidder row: the avatar in two image views, the name, the
 * delivery-type label, the top icon, a tag line joined from age, education, work years and city,
 * the salary, up to ten skill chips, the reason and a result badge. On row 0, while the persisted
 * guide step is 0, it waits 300 ms and then one layout pass, measures the row, and shows a guide
 * overlay with a scale animation on the view button. The view button logs a click and opens
 * PersonelBidInfoActivity with demandId, demandTitle and the bean. Row taps and the overlay tap
 * both go to itemClickListener.
 */
package com.alvatia.bundle_parttime.adapters

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_personnel.PersonelBidInfoActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils

import java.io.Serializable

/**
 * 报名者竞标适配器
 */
class PartTimeIntentionItemAdapter(data: List<RecommendTalentBean2>?) :
    BaseQuickAdapter<RecommendTalentBean2, BaseViewHolder>(
        R.layout.parttime_item_new_demanddetail_intention, data
    ) {

    /**
     * Gets row taps and the guide-overlay tap; while null, both are ignored.
     */
    var itemClickListener: OnMyItemClickListener? = null

    /**
     * Read only when the view button is tapped, so it can be set after binding, as long as that
     * happens before the tap.
     */
    var demandId:String? = null
    var demandTitle:String? = null

    /**
     * A single instance for the whole adapter, so the overlay's tap handler can stop the animation
     * that was started on row 0.
     */
    var animationUtils:AnimationUtils = AnimationUtils()

    override fun convert(holder: BaseViewHolder, item: RecommendTalentBean2?) {
        if (item == null) {
            return
        }

        val url = item.avatar
        url?.let {
            ZbjImageCache.getInstance().downloadImageBySize(
                holder.getView(com.telnoren.parttime.R.id.iv_logo), url, 200,
                200, R.drawable.default_ico
            )
        }
        val mname: TextView = holder.getView(io.dcloud.base.R.id.tv_name)
        // A null name shows the placeholder text.
        mname.text = item.nameFormat ?: "暂无"

        if(holder.layoutPosition == 0 && Settings.guideSetting.getPartTimeXBStep() == 0){
            //引导
            //只有首item显示引导
            holder.itemView.postDelayed({
                // The listener removes itself on its first callback, so each registration measures
                // and shows the guide only once.
                holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val loc = IntArray(2)
                        holder.itemView.getLocationOnScreen(loc)
                        // Converts the screen position into a position below the status bar; for
                        // example, a row at screen y 400 with a 60 px status bar gives 340.
                        val y: Int = loc[1] - QMUIDisplayHelper.getStatusBarHeight(mContext)
                        DemandGuidemanager.instance.showGuidePartTimeXB(y.toFloat(), holder.itemView.height.toFloat()) {
                            //点击蒙层查看
                            animationUtils.stop()
                            DemandGuidemanager.instance.hideGuide()
                            // Setting the step to 1 stops later binds from showing the guide
                            // again.
                            Settings.guideSetting.setPartTimeXBStep(1)
                            // Reads the holder position at tap time, not the position it had when
                            // bound.
                            itemClickListener?.onItemClick(item, holder.layoutPosition)
                        }
                        animationUtils.playScale(holder.getView(com.telnoren.parttime.R.id.tv_view), 1.1f, 1.2f)
                    }
                })
            },300)
        }

        //投主动投递或邀请投递
        val isInvitation:TextView = holder.getView(R.id.activeOrPassive)
        // Only the exact value "0" shows the first label; every other value shows the invitation
        // label.
        if(item.isInvitation.equals("0")){
            isInvitation.text = "主动投递"
        }else{
            isInvitation.text = "邀请投递"
        }

        val mTopIcon: ImageView = holder.getView(R.id.iv_zd_top)
        val isTop: Boolean = item.isBidTop
        if (isTop) {
            mTopIcon.visibility = View.VISIBLE
        } else {
            mTopIcon.visibility = View.GONE
        }

        //拼接标签
        var age: String? = if (!TextUtils.isEmpty(item.age) && item.age != "0") "${item.age}岁" else ""
        val status = if (!TextUtils.isEmpty(item.educationalBackground?.format)) item.educationalBackground.format else ""
        val he = item.workYears?.format ?: ""
        val location = item.city?.format ?: ""

        // Turns an empty age into null, so the joins below can only produce null when every part
        // is missing.
        age = if (TextUtils.isEmpty(age)) null else age
        // Each step adds the next non-empty part after " | "; for example, age 25, no education,
        // work years W and city C give "25岁 | W | 所在地.C".
        val str = if (!TextUtils.isEmpty(age) && !TextUtils.isEmpty(status)) {
            "$age | $status"
        } else if (!TextUtils.isEmpty(status)) {
            status
        } else {
            age
        }
        val str1 = if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(he)) {
            "$str | $he"
        } else if (!TextUtils.isEmpty(he)) {
            he
        } else {
            str
        }
        val str2 = if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(location)) {
            "$str1 | 所在地.$location"
        } else if (!TextUtils.isEmpty(location)) {
            "所在地.$location"
        } else {
            str1
        }

        // Sets empty text when the line is null or empty, so a recycled row does not keep the
        // previous item's tags.
        if(!TextUtils.isEmpty(str2)){
            val mTag:TextView = holder.getView(R.id.tv_tag)
            mTag.text = "${str2}"
        } else {
            holder.getView<TextView>(R.id.tv_tag).text = ""
        }

        //头像
        val avatar = item.avatar
        avatar?.let {
            ZbjImageCache.getInstance().downloadImage2BySize(
                    holder.getView(com.telnoren.parttime.R.id.qriv_avatar),
                    avatar,
                    200,
                    200,
                    R.drawable.default_face
            )
        }
        // A null avatar sets the default face explicitly, so a recycled view does not keep the
        // previous image.
        if (avatar == null) {
            holder.getView<ImageView>(com.telnoren.parttime.R.id.qriv_avatar).setImageResource(R.drawable.default_face)
        }

        val tv_xc: TextView = holder.getView(com.telnoren.parttime.R.id.tv_xc)
        if (!TextUtils.isEmpty(item.salary?.format)) {
            tv_xc.text= item.salary.format
        } else {
            tv_xc.text = ""
        }

        //技能标签
        val fl_tag: QMUIFloatLayout = holder.getView(com.telnoren.parttime.R.id.fl_tag)
        // Old chips are removed first because the row view is recycled.
        fl_tag.removeAllViews()
        if(item.experts!=null && item.experts.size>0){
            // The range is 0 to min(9, size-1), so it shows at most ten chips; for example, 15
            // experts give indices 0..9.
            for (i in 0..9.coerceAtMost(item.experts.size-1)) {
                val fl_tag = View.inflate(mContext, R.layout.item_person_card_tag,null) as TextView
                // Uses valueName and falls back to name when valueName is null.
                fl_tag.text = item.experts[i].valueName ?: item.experts[i].name
                holder.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.fl_tag).addView(fl_tag)
            }
            fl_tag.visibility = View.VISIBLE
        }else{
            fl_tag.visibility = View.GONE
        }


        val tv_reason_desc = holder.getView<TextView>(R.id.tv_reason_desc)
        tv_reason_desc.text= item.tender?.reason ?: ""
        //查看
        val tv_view = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_view)
        tv_view.setOnClickListener { view ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("view_bid", item.getId().toString()))
            mContext.startActivity(
                Intent(
                    mContext,
                    PersonelBidInfoActivity::class.java
                ).also {
                    it.putExtra("demandId", demandId)
                    it.putExtra("demandTitle", demandTitle)
                    // Passes the whole bean so the detail screen can read it without loading it
                    // again.
                    it.putExtra("bid", item as Serializable)
                })
        }

        val iv_bid_tag = holder.getView<ImageView>(com.telnoren.parttime.R.id.iv_bid_tag)
        // The checks run in order: success first, then eliminate, then alternative; for example,
        // success 1 with eliminate 1 shows the winning badge.
        if (item.success == 1) {
            iv_bid_tag.visibility = View.VISIBLE
            iv_bid_tag.setImageResource(R.drawable.icon_mark_winbinding)
        } else if (item.eliminate == 1) {
            iv_bid_tag.visibility = View.VISIBLE
            iv_bid_tag.setImageResource(R.drawable.icon_mark_pass)
        } else if (item.alternative == 1) {
            iv_bid_tag.visibility = View.VISIBLE
            iv_bid_tag.setImageResource(R.drawable.icon_mark_selected)
        } else {
            iv_bid_tag.visibility = View.GONE
        }

        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(item, holder.getLayoutPosition())
        }
    }


    interface OnMyItemClickListener {
        fun onItemClick(item: RecommendTalentBean2, position: Int)
    }

}
