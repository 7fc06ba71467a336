/*
 * Binds each RecommendTalentBean into one recycled RecyclerView row through BaseQuickAdapter's
 * convert, and forwards the row's button and item taps to an OnMyItemClickListener. An item that
 * is null or has id 0 is drawn as a placeholder image instead of the main layout. On the first
 * row, a guide overlay with a pulsing button may appear. It depends on isRecommedOrInvite, the
 * shared Settings.guideSetting.partTimePPStep value and baseView's suspendState. The open or
 * closed state of the dislike-reason panel lives in each item's showReasons flag, so it survives
 * recycling. The reasons come from ZbjDataCache.
 */
package com.alvatia.bundle_parttime.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.DemandGuidemanager
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.span.SpanTextUtils

/**
 * isWaiting and isTypeOfExactInvite are lambdas, so every bind reads the caller's current state
 * instead of a value fixed at construction.
 */
class PartTimeSysRecommendItemAdapter(
    var baseView: BaseViewBean? = null,
    data: List<RecommendTalentBean>?,
    var isWaiting: () -> Boolean,
    var isTypeOfExactInvite: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null,
    var isRecommedOrInvite:String? = null
) : BaseQuickAdapter<RecommendTalentBean, BaseViewHolder>(R.layout.item_demanddetail_talent_recommend, data) {
    var recordCount = 0
    /**
     * Runs for every bind, including recycled rows, so each view's visibility is set in both
     * branches rather than left from the previous item.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendTalentBean?) {
        // Clearing showReasons keeps the panel closed when this row is rebound later, not just
        // hidden for now.
        helper.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {                                          //关闭不感兴趣view
            item?.showReasons = false
            helper.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }
        // An id of 0 counts as "no data", the same as a null item: the main layout is hidden and
        // iv_bone is shown.
        if (item != null && item.id != 0) {
            helper.getView<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
            //切换第一个引导
            if (helper.layoutPosition == 0 && (Settings.guideSetting.partTimePPStep == 0 ||
                Settings.guideSetting.partTimePPStep == 1) && isRecommedOrInvite != null && baseView?.suspendState=="0") {
                var adapter = this
                // Waits for layout so that the row's screen position and height are real numbers.
                // The listener removes itself on its first call, so each registration positions
                // the guide only once.
                helper.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        helper.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val location = IntArray(2)
                        helper.itemView.getLocationOnScreen(location)
                        var statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(mContext)
                        // Converts the screen y into a y below the status bar. A row at screen y
                        // 300 with a 60px status bar gives top 240.
                        var top = location[1] - statusBarHeight

                        // Mode "1" is the invite guide. The first lambda sets step 1 and forwards
                        // onInvite for position 0. The second only stops the animation and sets
                        // step 1. Step 1 still passes the step check above, so a later bind in
                        // mode "2" can show the contact guide.
                        if(isRecommedOrInvite == "1"){
                            AnimationUtils.instance.add(helper.getView(R.id.rb_invite_anim))
                            DemandGuidemanager.instance
                                .showGuidePartTimePp1(top.toFloat(), helper.itemView.height.toFloat(), { view ->
                                    AnimationUtils.instance.stop()
                                    helper.getView<QMUIRoundButton>(R.id.rb_invite_anim).visibility = View.GONE
                                    Settings.guideSetting.partTimePPStep = 1
                                    itemClickListener?.onInvite(item,0)
                                }) { view ->
                                    AnimationUtils.instance.stop()
                                    helper.getView<QMUIRoundButton>(R.id.rb_invite_anim).visibility = View.GONE
                                    Settings.guideSetting.partTimePPStep = 1
                                }
                            helper.getView<QMUIRoundButton>(R.id.rb_invite_anim).visibility = View.VISIBLE
                            AnimationUtils.instance.playScale(helper.getView(R.id.rb_invite_anim), 1.2f, 1.4f)
                        }else if(isRecommedOrInvite == "2"){
                            AnimationUtils.instance.add(helper.getView(R.id.rb_contact_anim))
                            DemandGuidemanager.instance
                                .showGuidePartTimePp2(top.toFloat(), helper.itemView.height.toFloat(), { view ->
                                    AnimationUtils.instance.stop()
                                    DemandGuidemanager.instance.hideGuide()
                                    Settings.guideSetting.partTimePPStep = 2
                                    helper.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility = View.GONE
                                    itemClickListener?.onContact(item,0)
                                    adapter.notifyDataSetChanged()
                                }) { view ->
                                    AnimationUtils.instance.stop()
                                    DemandGuidemanager.instance.hideGuide()
                                    Settings.guideSetting.partTimePPStep = 2
                                    helper.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility = View.GONE
                                }
                            helper.getView<QMUIRoundButton>(R.id.rb_contact_anim).visibility = View.VISIBLE
                            AnimationUtils.instance.playScale(helper.getView(R.id.rb_contact_anim), 1.2f, 1.4f)
                        }
                    }
                })
            }

        } else {
            helper.getView<ConstraintLayout>(R.id.cl_main).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
        }

        // Reapplies the panel state from the item, because the recycled view may still show the
        // previous item's panel.
        helper.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = if (item?.showReasons == true) View.VISIBLE else View.GONE   //不感兴趣的理由列表

        val rbDislike = helper.getView<QMUIRoundButton>(R.id.rb_notInterest)
        // Dislike is hidden while waiting, in exact-invite mode, or when hasInvite is "1" or "2".
        // The invite-state block further down sets this button's visibility again.
        rbDislike.visibility = if (!isWaiting.invoke() && !isTypeOfExactInvite.invoke() &&
            (item?.hasInvite != ("1")) && (item?.hasInvite != ("2"))
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Logs a "dislike" click with the item id, then sets showReasons so the open panel
        // survives rebinding.
        rbDislike.setOnClickListener { //不感兴趣
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("dislike", item?.id.toString()))
            item?.showReasons = true;
            helper.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.VISIBLE   //不感兴趣的理由列表

        }

        // If the cached value is not a DislikeProviderReasonReponse.Data, null is passed. The
        // reason container is then cleared and nothing is added, because the early return only
        // fires on a non-null empty list.
        var mReasonResp = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DISLIKE_REASON);               //不感兴趣理由
        if (mReasonResp != null) {
            showNotInterestReason(if (mReasonResp is DislikeProviderReasonReponse.Data) mReasonResp else null, helper, item)
        }
        // The contact, invite and whole-row taps each report an ad click tagged "talent_detail"
        // before forwarding. They pass layoutPosition, which is read at tap time, not at bind
        // time.
        helper.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {  //联系TA
            AdvClickUtils.onAdShopClick(mContext, item?.adDto,item?.pdcode,"talent_detail",item?.id.toString(), item?.pst)
            itemClickListener?.onContact(item, helper.layoutPosition)
        }

        // The invite button is hidden in exact-invite mode or once the item has a recommendation
        // invite.
        if (isTypeOfExactInvite.invoke() || item?.hasRecommendInvite() == true) {
            helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
        } else {
            helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
        }
        helper.getView<QMUIRoundButton>(R.id.rb_invite).setOnClickListener {  ///邀请
            AdvClickUtils.onAdShopClick(mContext, item?.adDto,item?.pdcode,"talent_detail",item?.id.toString(), item?.pst)
            itemClickListener?.onInvite(item, helper.layoutPosition)
        }

        helper.itemView.setOnClickListener {
            AdvClickUtils.onAdShopClick(mContext, item?.adDto,item?.pdcode,"talent_detail",item?.id.toString(), item?.pst)
            itemClickListener?.onItemClick(item, helper.layoutPosition)
        }
        // A marked item swaps the info group for the not-interest layout.
        if (item != null && item?.mark == true) {
            helper.getView<View>(R.id.group_info).visibility = View.GONE
            helper.getView<View>(R.id.cl_notinterest).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.group_info).visibility = View.VISIBLE
            helper.getView<View>(R.id.cl_notinterest).visibility = View.GONE
        }

        // The run block only scopes the local values of the binding code that follows.
        run {
            var avatarId = item?.avatar   //头像
            if (avatarId != null) {
                // Requests a 100x100 image, with default_ico as the fallback drawable.
                ZbjImageCache.getInstance().downloadImage2BySize(helper.getView<ImageView>(R.id.iv_logo), avatarId, 100, 100, R.drawable.default_ico)
            }
            helper.getView<TextView>(R.id.tv_intro).text = item?.introduction
            helper.getView<QMUIRoundButton>(R.id.rb_zw).text = item?.catalogTree?.category3Name

            if ("1" == item?.resumeType) {
                helper.getView<QMUIRoundButton>(R.id.rb_vip).visibility = View.VISIBLE
            } else {
                helper.getView<QMUIRoundButton>(R.id.rb_vip).visibility = View.GONE
            }
            helper.getView<QMUIRoundButton>(R.id.rb_zc).visibility = View.GONE

            // Both work-mode tags start hidden. A mode of 1 shows rb_zc and any other value shows
            // rb_yc, so [1, 3] shows both tags and [2] shows only rb_yc.
            helper.getView<QMUIRoundButton>(R.id.rb_yc).visibility = View.GONE
            if (item?.workMode?.isNotEmpty() == true) {
                for (it in item?.workMode!!) {
                    if (it == 1) {
                        helper.getView<QMUIRoundButton>(R.id.rb_zc).visibility = View.VISIBLE
                    } else {
                        helper.getView<QMUIRoundButton>(R.id.rb_yc).visibility = View.VISIBLE
                    }
                }
            }

            // A fixed placeholder title is used when resumeName is null.
            helper.getView<TextView>(R.id.tv_title).text = item?.resumeName ?: "暂无"

            val tvStatus = helper.getView<TextView>(R.id.status)//是否已邀请
            // The && binds tighter than ||, so this reads (exact-invite and not waiting) or has a
            // recommendation invite. A true result picks the invited text in grey, and false picks
            // the pending text in red.
            if (isTypeOfExactInvite.invoke() && !isWaiting.invoke() || item?.hasRecommendInvite() == true) {
                tvStatus.text = "已邀请"
                tvStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color._999999))
            } else {
                tvStatus.text = "待邀请"
                tvStatus.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color._e02020))
            }

           // The layout_yy block appears only when hasInvite is exactly "2".
           if(item?.hasInvite == "2"){
               helper.getView<RelativeLayout>(R.id.layout_yy).visibility = View.VISIBLE
           }else{
               helper.getView<RelativeLayout>(R.id.layout_yy).visibility =View.GONE
           }

            // Uses the same condition as the status label. When it holds, both the dislike and the
            // invite buttons are hidden, whatever the earlier checks set.
            if (isTypeOfExactInvite.invoke() && !isWaiting.invoke() || item?.hasRecommendInvite() == true) {
                helper.getView<QMUIRoundButton>(R.id.rb_notInterest).visibility = View.GONE
                helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
            } else {
                helper.getView<QMUIRoundButton>(R.id.rb_notInterest).visibility = View.VISIBLE
                helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.VISIBLE
            }



            // Days and hours go on two lines, and a null part becomes an empty string. Days
            // "Mon-Fri" with null hours shows "Mon-Fri" and an empty second line.
            helper.getView<TextView>(R.id.tv_work_time).text = (item?.workDays ?: "") + "\n" + (item?.workHours ?: "")
            // Built by string concatenation. Salary "200" and unit "小时" display as "200元/小时".
            helper.getView<TextView>(R.id.tv_price).text = "" + item?.salary + "元/" + item?.salaryUnit
            SpanTextUtils.setText(helper.getView<TextView>(R.id.tv_special), item?.getSpecailStr(helper.itemView.context.resources, "擅长：", "，"))
            val comLayout = helper.getView<LinearLayout>(R.id.ll_inner_stars)
            if (item != null) {
                if (item.starRank != 0) {
                    comLayout.visibility = View.VISIBLE;
                    // Old stars are removed first so that recycled rows don't pile them up. Then
                    // starRank 17dp stars are added, each one inserted at index 0.
                    comLayout.removeAllViews()

                    for (i in 0 until item.starRank) {
                        var star = ImageView(helper.itemView.context)
                        var layoutParams = LinearLayout.LayoutParams(ScreenUtil.getPxByDp(17f), ScreenUtil.getPxByDp(17f));
                        star.layoutParams = layoutParams
                        star.setBackgroundResource(R.drawable.icon_star)
                        comLayout.addView(star, 0)
                    }
                    // A starRank of 3 gives "3星人才".
                    helper.getView<TextView>(R.id.tv_star).text = "" + item.starRank + "星人才"
                } else {
                    comLayout.visibility = View.GONE;
                }
            }

            //评分，标签，
            if (item != null) {
                // A score of 0 hides the score and its tag. Any other score is shown, and the tag
                // is added only at 4.5 or above: 4.6 shows the tag and 4.2 does not.
                var score = item.getScoreNum()
                if (score == 0f) {
                    helper.getView<TextView>(R.id.tv_score).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv_score_tag).visibility = View.GONE
                } else {
                    helper.getView<TextView>(R.id.tv_score).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_score_tag).visibility = View.GONE
                    if (score >= 4.5f) {
                        helper.getView<TextView>(R.id.tv_score_tag).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_score_tag).text = item.getScoreName()
                    }
                    helper.getView<TextView>(R.id.tv_score).text = item.getScoreStr()
                }
            }
            helper.getView<TextView>(R.id.tv_eval).text = item?.getGoodCommentRateStr()
            // An employerNum that parses to 0 hides both views. "12" shows "12家".
            if (ZbjStringUtils.parseInt(item?.employerNum) == 0) {
                helper.getView<TextView>(R.id.tv_gz_title).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_gz_count).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_gz_title).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_gz_count).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_gz_count).text = item?.employerNum + "家"
            }

            helper.getView<TextView>(R.id.tv_active).text = item?.getPositiveStr()

            if (!item?.cityName.isNullOrEmpty()) {
                helper.getView<TextView>(R.id.tv_address).text = item?.cityName
            } else {
                helper.getView<TextView>(R.id.tv_address).text = ""
            }
            // The vertical divider appears only when both the city and the positive text are
            // non-empty, because it separates the two.
            if (!item?.cityName.isNullOrEmpty() && !item?.getPositiveStr().isNullOrEmpty()) {
                helper.getView<View>(R.id.ver_line).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.ver_line).visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the reason rows on every bind. A non-null empty reason list returns before the
     * container is touched.
     */
    fun showNotInterestReason(resp: DislikeProviderReasonReponse.Data?, helper: BaseViewHolder, item: RecommendTalentBean?) {//不感兴趣理由
        if (resp?.reasonList?.isEmpty() == true) {
            return;
        }
        helper.getView<ImageView>(R.id.iv_notInterest_close).setOnClickListener {
            item?.showReasons = false
            helper.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE
        }

        val list =  resp?.reasonList?.toMutableList()
        val container = helper.getView<LinearLayout>(R.id.reason_container)
        container?.removeAllViews()
        list?.forEachIndexed { index, reason ->
            val itemView = LayoutInflater.from(container?.context).inflate(R.layout.item_notinterest_reason, container, false)
            reason.icon?.let { ZbjImageCache.getInstance().downloadImage(itemView.findViewById<ImageView>(R.id.iv_item_icon), it, R.drawable.default_ico) }
            itemView.findViewById<TextView>(R.id.tv_item_reason).text = reason.reason
            // The last reason hides its separator. With three reasons, rows 0 and 1 show the line
            // and row 2 does not.
            if (index == list.size - 1) {
                itemView.findViewById<View>(R.id.v_item_line).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.v_item_line).visibility = View.VISIBLE
            }
            // Clears showReasons on the data entry at the row's current position, then forwards
            // the item, position and chosen reason. The panel itself is not hidden here, so it
            // closes on the next rebind, which reads showReasons.
            itemView.setOnClickListener {             //选择不感兴趣理由
                data[helper.layoutPosition].showReasons = false
                itemClickListener?.onNotInterest(item, helper.layoutPosition, reason)
            }
            container?.addView(itemView)
        }
    }


    /**
     * Every method is an empty open default, so a listener overrides only the events it handles.
     * The adapter calls each one through a safe call, so a null listener drops the event.
     */
    abstract class OnMyItemClickListener {
        open fun onInvite(item: RecommendTalentBean?, position: Int) {}
        open fun onContact(item: RecommendTalentBean?, position: Int) {}
        open fun onItemClick(item: RecommendTalentBean?, position: Int) {}
        open fun onNotInterest(item: RecommendTalentBean?, position: Int, reason: DislikeProviderReasonReponse.Reason) {}
    }
}
