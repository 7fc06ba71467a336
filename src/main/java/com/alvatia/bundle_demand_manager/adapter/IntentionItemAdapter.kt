/*
 * Binds one row of a bidder list per FShopVO. Each row shows a badge, the bid reason, tags,
 * avatar, skills, cases or introduction, level, score, comment, counts, price and member mark. The
 * adapter holder reuses rows, so every optional view is set to VISIBLE or GONE on each bind rather
 * than left as before. Two paths open DemandBidInfoActivity with the same extras: tapping the
 * action text, or tapping the one-time guide over the first row. Both read the demandId and
 * demandTitle fields, so a caller should set these before the rows are bound.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_demand_manager.DemandBidInfoActivity
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.QflTagLayout

/**
 * Uses the item_personnel_card layout for every row; data may be null, which the base adapter
 * takes as an empty list.
 */
class IntentionItemAdapter(data: List<FShopVO>?) : BaseQuickAdapter<FShopVO, BaseViewHolder>(
    R.layout.item_personnel_card,
    data
) {
    /**
     * Passed unchanged as the "demandTitle" extra whenever a bid detail screen is opened from a
     * row.
     */
    var demandTitle: String? = null
    var demandId: String? = null
    /**
     * Gets whole-row taps; when it is null, a row tap does nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    interface OnMyItemClickListener {
        fun onItemClick(item: FShopVO?, position: Int)
    }
    /**
     * One instance is shared by all rows; the guide callback stops the scale animation started on
     * the first row's action text.
     */
    var animationUtils: AnimationUtils = AnimationUtils()
    /**
     * Returns early for a null item, so the row keeps whatever state it had from its last bind.
     */
    override fun convert(helper: BaseViewHolder, item: FShopVO?) {
        if (item==null){
            return
        }
        //置顶样式
        if (item.showDemandMark()!=-1) {
            helper.getView<ImageView>(R.id.iv_top_bid_tag).setImageResource(item.showDemandMark())
            helper.getView<ImageView>(R.id.iv_top_bid_tag).visibility = View.VISIBLE
        }else{
            helper.getView<ImageView>(R.id.iv_top_bid_tag).visibility = View.GONE
        }

        //推荐投标等级
        if (!TextUtils.isEmpty(item.tender?.id)){
            helper.getView<TextView>(R.id.tv_reason_desc).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_reason_tips).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_reason_desc).apply {
                text = item.tender?.reason?:""
            }
            helper.getView<TextView>(R.id.tv_view).text = "查看完整报价方案"
        }else{
            helper.getView<TextView>(R.id.tv_reason_desc).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_reason_tips).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_view).text = "查看服务商信息"
        }

        // Only the row at adapter position 0 can show the guide, and only while the saved guide
        // step is still 0.
        if (helper.layoutPosition==0){
            if (Settings.guideSetting.demandXBStep==0) {
                // The 300 ms delay and the layout listener let the row be laid out before its
                // screen position is read.
                helper.itemView.postDelayed(Runnable {
                    helper.itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removing the listener on its first call makes the guide show once
                            // per posted task, not on every later layout pass.
                            helper.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val location = IntArray(2)
                            helper.itemView.getLocationOnScreen(location)
                            val statusBarHeight =
                                QMUIDisplayHelper.getStatusBarHeight(mContext)
                            // Converts the screen y into a y below the status bar. For example, a
                            // row at screen y 400 with a 72 px status bar gives 328.
                            val yLocation = location[1] - statusBarHeight
                            DemandGuidemanager.instance.showGuideXB(
                                yLocation.toFloat(),
                                helper.itemView.height.toFloat()
                            ) {
                                // Runs when the guide is tapped. It ends the animation, hides the
                                // guide and sets step 1 so later binds skip it, then logs and
                                // opens the bid screen like the action text does.
                                animationUtils.stop()
                                DemandGuidemanager.instance.hideGuide()
                                Settings.guideSetting.demandXBStep = 1
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("view_bid",item.id.toString()))
                                mContext.startActivity(Intent(mContext, DemandBidInfoActivity::class.java).apply {
                                    putExtra("demandId",demandId)
                                    putExtra("demandTitle",demandTitle)
                                    // Copies bidId into tender's id, only if tender is non-null,
                                    // before the item goes in as the "bid" extra. This changes the
                                    // item held in the adapter's list too.
                                    item.tender?.id = item.bidId
                                    putExtra("bid",item)
                               })
                            }
                            animationUtils.playScale(helper.getView(R.id.tv_view), 1.1f, 1.2f)
                        }
                    })
                }, 300)
            }
        }

        val tv_activeOrPassive = helper.getView<TextView>(R.id.activeOrPassive)
        tv_activeOrPassive.visibility = View.VISIBLE
        // hasRecommendInvite picks the label for an invited bid versus a bid sent on the bidder's
        // own initiative.
        tv_activeOrPassive.text = if (item.hasRecommendInvite()) "邀请投递" else "主动投递"
            //置顶标签
            if (item.isBidTop){
                helper.getView<ImageView>(R.id.iv_zd_top).visibility = View.VISIBLE
            }else{
                helper.getView<ImageView>(R.id.iv_zd_top).visibility = View.GONE
            }
            //头像
            val iv_head: QMUIRadiusImageView2 =
                helper.getView<QMUIRadiusImageView2>(R.id.qriv_avatar)

        val qftTagLayout: QflTagLayout = helper.getView(R.id.qfl_tag)

        // When labels is non-null, apply returns it, so the let branch runs only for a null list;
        // empty and null both hide the tag layout.
        item.labels?.apply {
            if (this.isNotEmpty()) {
                qftTagLayout.visibility = View.VISIBLE
                qftTagLayout.fillData(this, qftTagLayout.mContext!!)
            } else {
                qftTagLayout.visibility = View.GONE
            }
        } ?: let {
            qftTagLayout.visibility = View.GONE
        }

            helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
        // The default icon is set first so a reused row never keeps the last avatar while loading
        // or when avatar is null.
        iv_head.setImageResource(R.drawable.default_ico)
        item.avatar?.let {
            ZbjImageCache.getInstance().downloadImageBySize(
                iv_head,
                it,
                200,
                200,
                R.drawable.default_ico
            )
        }
        val flTag: QMUIFloatLayout = helper.getView<QMUIFloatLayout>(R.id.fl_tag)
        if (!item.skillExts.isNullOrEmpty()) {
            flTag.visibility = View.VISIBLE
            // Clearing old chips is needed because reused rows would otherwise pile up tags from
            // earlier items.
            flTag.removeAllViews()
            // Caps the chips at 10, so 14 skills make 10 chips and 3 skills make 3.
            val size: Int = 10.coerceAtMost(item.skillExts!!.size)
            for (i in 0 until size) {
                val tv = View.inflate(mContext, R.layout.item_person_card_tag, null) as TextView
                tv.text = item.skillExts!![i].name
                flTag.addView(tv)
            }
        } else {
            flTag.visibility = View.GONE
        }
        val name: TextView = helper.getView<TextView>(R.id.tv_name)
        name.text = item.name ?: "暂无"
        val lBottom: LinearLayout = helper.getView<LinearLayout>(R.id.l_bottom)
        // These blocks and the price views are hidden on every bind; this row style never shows
        // them.
        lBottom.visibility = View.GONE
        val qrlCase3: LinearLayout = helper.getView<LinearLayout>(R.id.qrl_case_3)
        qrlCase3.visibility = View.GONE
        val qrlCase1: RelativeLayout = helper.getView<RelativeLayout>(R.id.qrl_case_1)
        qrlCase1.visibility = View.GONE
        val lBottomExt: RelativeLayout = helper.getView<RelativeLayout>(R.id.l_bottom_ext)
        lBottomExt.visibility = View.VISIBLE
        val tvDesc: TextView = helper.getView<TextView>(R.id.tv_priceDesc)
        tvDesc.visibility = View.GONE
        val tvPrice: TextView = helper.getView<TextView>(R.id.tv_price)
        tvPrice.visibility = View.GONE
        val tv_special = helper.getView<TextView>(R.id.tv_special)
        val tv_case = helper.getView<TextView>(R.id.tv_case)
        //擅长
        if (item.skills != null && item.skills!!.size > 0) {
            tv_special.visibility=View.VISIBLE
            SpanTextUtils.setText(tv_special,
                item.getSpecailStr(helper.itemView.getContext().getResources(),"擅长：","，")
            )
        } else {
            tv_special.visibility=View.GONE
        }

        // Shops of type 5 show their introduction in the case text view; every other type shows
        // case titles there.
        if(item.shopType != 5){
            //案例
            if (!item.caseTitles.isNullOrEmpty()) {
                tv_case.visibility=View.VISIBLE
                SpanTextUtils.setText(tv_case,item.getCasesStr(helper.itemView.getContext().getResources()))
            } else {
                tv_case.visibility=View.GONE
            }
        }else{
            //个人简介
            if (!item.introduction.isNullOrEmpty()) {
                tv_case.visibility=View.VISIBLE
               SpanTextUtils.setText(tv_case,
                item.getPartTimeJobStr(helper.itemView.getContext().getResources()))
            } else {
                tv_case.visibility=View.GONE
            }
        }

        //间隔
        if (tv_special.visibility == View.VISIBLE){
            helper.getView<View>(R.id.line_space).visibility = View.VISIBLE
        }else{
            if (tv_case.visibility == View.VISIBLE){
                helper.getView<View>(R.id.line_space).visibility = View.VISIBLE
            }else{
                helper.getView<View>(R.id.line_space).visibility = View.GONE
            }
        }

        //商家等级
        if (!TextUtils.isEmpty(item.star?.imgUrl)){
            helper.getView<ImageView>(R.id.iv_level).visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImageBySize(helper.getView<ImageView>(R.id.iv_level),
                item.star?.imgUrl,300,100,-1)
        }else{
            helper.getView<ImageView>(R.id.iv_level).visibility = View.GONE
        }

        //服务标
        val tv_score_tag: TextView = helper.getView<TextView>(R.id.tv_score_tag)
        val ll_score_tag: RelativeLayout = helper.getView<RelativeLayout>(R.id.ll_score_tag)
        val score: FShopVO.FloatFormat? = item.score
        // A null score or a null proto hides the whole score block. With a non-empty format, the
        // number and the unit go into two separate views; without one, proto alone goes in a
        // single tag in white text.
        if (score?.proto != null) {
            helper.getView<View>(R.id.ll_evaluate).visibility = View.VISIBLE
            if (score.format != null &&
                !TextUtils.isEmpty(score.format)
            ) {
                tv_score_tag.visibility = View.GONE
                ll_score_tag.visibility = View.VISIBLE
                val tv_score_one:TextView = helper.getView<TextView>(R.id.tv_score_two)
                tv_score_one.setText(item.score?.proto.toString())
                val tv_score_two:TextView = helper.getView<TextView>(R.id.tv_score_unit)
                tv_score_two.setText(if (item.score?.format != null) item.score?.format else "")
            } else {
                ll_score_tag.visibility = View.GONE
                tv_score_tag.visibility = View.VISIBLE
                //服务标文本数字
                tv_score_tag.setText(item.score?.proto.toString())
                tv_score_tag.setTextColor(
                    Color.parseColor("#FFFFFF")
                )
            }
        } else {
            helper.getView<View>(R.id.ll_evaluate).visibility = View.GONE
        }
        val tv_score: TextView = helper.getView<TextView>(R.id.tv_score)
        // tv_score is always hidden; tv_end starts hidden here and only the comment branch below
        // may show it again.
        tv_score.visibility = View.GONE
        val tv_end: TextView = helper.getView<TextView>(R.id.tv_end)
        tv_end.visibility = View.GONE

            //评论
        if (!item.comment.isNullOrEmpty()) {
            helper.getView<RelativeLayout>(R.id.layout_pj).visibility = View.VISIBLE
            val tv_pj:TextView = helper.getView<TextView>(R.id.tv_pj)
            tv_pj.text = "“" + item.comment + "”"
            val textWidth = tv_pj.paint.measureText("“" + item.comment + "”")
            val screenWidth = BaseApplication.WIDTH
            // The limit is about two lines of width: screen width minus 100dp, times 2. At 1080 px
            // wide and density 3 this is (1080 - 300) * 2 = 1560 px. A longer measured comment
            // loses its closing quote and shows the tv_end view instead.
            val maxWidth =
                (screenWidth - ZbjConvertUtils.dip2px(tv_pj.context, 100f)) * 2
            //判断高度
            if (textWidth > maxWidth) {
                tv_pj.text = "“" + item.comment
                tv_end.visibility = View.VISIBLE
            } else {
                tv_pj.text = "“" + item.comment + "”"
            }
        } else {
            helper.getView<RelativeLayout>(R.id.layout_pj).visibility = View.GONE
        }
            //获取关注数
        val tv_gz_count:TextView = helper.getView<TextView>(R.id.tv_gz_count)
        // A format that is the literal text "null" shows "0"; a missing count also falls back to
        // "0".
        if (item.getSaleCount()?.getFormat() != null && item.getSaleCount()?.getFormat().equals("null")) {
            tv_gz_count.text = "0"
        } else {
            tv_gz_count.text = item.getSaleCount()?.getFormat() ?: "0"
        }
            //获取好评率
        val tv_eval:TextView = helper.getView<TextView>(R.id.tv_eval)
        // Same literal "null" rule as the count above, for the good-comment rate.
        if (item.goodCommentRate?.format != null && item.goodCommentRate?.format.equals("null")) {
            tv_eval.text = "0"
        } else {
                tv_eval.text = item.goodCommentRate?.format

        }
        val ll_expect = helper.getView<LinearLayout>(R.id.ll_expect)
        val tv_expectDate = helper.getView<TextView>(R.id.tv_expectDate)
        tv_expectDate.text = item.tender?.totalDayStr ?: ""
        // The expected-days text is filled in, but its container is always hidden.
        ll_expect.visibility =  View.GONE
        if (!TextUtils.isEmpty(item.tender?.tenderPrice)) {
            helper.getView<TextView>(R.id.tv_total_price).text =
                "${item.tender?.tenderPrice?.replace(".00", "")}元"
        } else {
            helper.getView<TextView>(R.id.tv_total_price).text = "--元"
        }
        // A null or empty visit-time format hides the online badge; any other value shows it.
        if (item.visitTime.format.isNullOrEmpty()) {
            helper.getView<View>(R.id.qrb_online).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.qrb_online).visibility = View.VISIBLE
        }

        // Logs a view_bid click with the item id, then opens the bid screen with the same extras
        // and the same bidId copy as the guide path.
        helper.getView<TextView>(R.id.tv_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("view_bid",item.id.toString()))
            val intent = Intent()
            intent.setClass(mContext,DemandBidInfoActivity::class.java)
            intent.putExtra("demandId",demandId)
            intent.putExtra("demandTitle",demandTitle)
            item.tender?.id = item.bidId
            intent.putExtra("bid",item)
            mContext.startActivity(intent)
        }
        helper.itemView.setOnClickListener{
            // Gets the position at tap time, not bind time, so it stays right after rows move.
            itemClickListener?.onItemClick(item,helper.layoutPosition)
        }
        val qft: QMUIRadiusImageView2 = helper.getView<QMUIRadiusImageView2>(R.id.qriv_qft)
        // Type 0 whose text starts with the given prefix shows the same mark as type 1. Types 2 to
        // 5 each have their own drawable, and any other value hides the mark.
        if (item.memberTypeVlog == 0 && item.memberTypeText != null && item.memberTypeText.startsWith("企服通定制版")) {
            qft.visibility = View.VISIBLE
            qft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark,null))
        }else{
            if (item.memberTypeVlog == 1) {
                qft.visibility = View.VISIBLE
                qft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark,null))
            }else if (item.memberTypeVlog == 2){
                qft.visibility = View.VISIBLE
                qft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark2,null))
            }else if (item.memberTypeVlog == 3) {
                qft.visibility = View.VISIBLE
                qft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark3,null))
            }else if (item.memberTypeVlog == 4){
                qft.visibility = View.VISIBLE
                qft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark4,null))
            }else if (item.memberTypeVlog == 5) {
                qft.visibility = View.VISIBLE
                qft.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_v_mark5,null))
            } else {
                qft.visibility = View.GONE
            }
        }

    }


}
