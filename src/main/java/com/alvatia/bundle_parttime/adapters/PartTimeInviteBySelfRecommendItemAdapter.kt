/*
 * Binds each recommended-talent record to one list row, using BaseQuickAdapter's convert callback
 * for each row it displays. Because rows are recycled, every bind recomputes visibility, text and
 * colour from the item, so most shown states have a matching hidden state. Taps on the contact
 * button and on the whole row go to the optional OnMyItemClickListener, together with the item and
 * the holder's current layout position. Only onContact and onItemClick are invoked from this
 * adapter.
 */
package com.alvatia.bundle_parttime.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.utils.span.SpanTextUtils

/**
 * The listener is a var and may stay null, in which case row and contact taps do nothing.
 */
class PartTimeInviteBySelfRecommendItemAdapter(
    data: MutableList<RecommendTalentBean?>,
    var itemClickListener: OnMyItemClickListener? = null
) :
    BaseQuickAdapter<RecommendTalentBean?, BaseViewHolder>(
        R.layout.item_demanddetail_talent_recommend, data
    ) {

    var recordCount = 0
    override fun convert(
        helper: BaseViewHolder,
        item: RecommendTalentBean?
    ) {
        // The reason panel and the not-interest and invite buttons are hidden on every bind,
        // whatever the item holds.
        helper.getView<LinearLayout>(R.id.ll_notInterestReason).visibility = View.GONE

        helper.getView<QMUIRoundButton>(R.id.rb_notInterest).visibility = View.GONE
        helper.getView<QMUIRoundButton>(R.id.rb_invite).visibility = View.GONE
        // The position is read from helper.layoutPosition when the tap happens, not when the row
        // is bound, so it follows the row after inserts or removals.
        helper.getView<QMUIRoundButton>(R.id.rb_contact)
            .setOnClickListener {
                itemClickListener?.onContact(item, helper.layoutPosition)
            }
        helper.itemView
            .setOnClickListener { itemClickListener?.onItemClick(item, helper.layoutPosition) }

        // A null item counts as unmarked. A marked item swaps the whole info group for the
        // not-interest panel.
        if (item?.mark == true) {
            helper.getView<View>(R.id.group_info).visibility = View.GONE
            helper.getView<View>(R.id.cl_notinterest).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.group_info).visibility = View.VISIBLE
            helper.getView<View>(R.id.cl_notinterest).visibility = View.GONE
        }
        val imageView = helper.getView<ImageView>(R.id.iv_logo)
        // Loads a non-null avatar at 100 by 100, with the default icon as the placeholder.
        item?.avatar?.let {
            ZbjImageCache.getInstance().downloadImageBySize(
                imageView, it, 100, 100, R.drawable.default_ico
            )
        }
        // Setting the default here keeps a recycled row from showing the previous item's avatar
        // when this item has none.
        if (item?.avatar == null) {
            imageView.setImageResource(R.drawable.default_ico)
        }

        //服务分类
        val mainCategory = helper.getView<QMUIRoundButton>(R.id.rb_zw)
        mainCategory.text = item?.catalogTree?.category3Name

        // Only the exact string "1" shows the VIP badge. Null or any other value hides it.
        if (item?.resumeType == "1") {
            helper.getView<QMUIRoundButton>(R.id.rb_vip).visibility = View.VISIBLE
        } else {
            helper.getView<QMUIRoundButton>(R.id.rb_vip).visibility = View.GONE
        }

        // Both work-mode tags are hidden first, and then each workMode entry reveals one of them.
        // Value 1 shows rb_zc and any other value shows rb_yc. For example, [1, 3] shows both
        // tags, while a null or empty list shows neither.
        helper.getView<QMUIRoundButton>(R.id.rb_zc).visibility = View.GONE
        helper.getView<QMUIRoundButton>(R.id.rb_yc).visibility = View.GONE
        if (item?.workMode?.isNotEmpty() == true) {
            item?.workMode?.forEach {
                when (it) {
                    1 -> helper.getView<QMUIRoundButton>(R.id.rb_zc).visibility = View.VISIBLE
                    else -> helper.getView<QMUIRoundButton>(R.id.rb_yc).visibility = View.VISIBLE
                }
            }
        }
        //职位(简历名称)
        helper.setText(R.id.tv_title, item?.resumeName ?: "暂无")

        //简历状态（待邀请、已邀请）

        val statusTxt = helper.getView<TextView>(R.id.status)
        // A null item falls into the else branch and shows the red pending status.
        if (item?.hasRecommendInvite() == true) {
            statusTxt.text = "已邀请"
            statusTxt.setTextColor(
                ContextCompat.getColor(
                    helper.itemView.context, R.color._999999
                )
            )
        } else {
            statusTxt.text = "待邀请"
            statusTxt.setTextColor(
                ContextCompat.getColor(
                    helper.itemView.context, R.color._e02020
                )
            )
        }
        //预约面试标签
        if (item?.hasInvite == "2"){
            // This interview label depends on hasInvite being "2" and is independent of the invite
            // status above.
            helper.getView<RelativeLayout>(R.id.layout_yy).visibility = View.VISIBLE
        }else{
            helper.getView<RelativeLayout>(R.id.layout_yy).visibility = View.GONE
        }
        //工作时间
        helper.setText(
            R.id.tv_work_time, "${item?.workDays ?: ""}\n${item?.workHours ?: ""}"
        )
        //工资标准
        helper.setText(R.id.tv_price, "${item?.salary}元/${item?.salaryUnit}")

        //特长

        SpanTextUtils.setText(
            helper.getView<TextView>(R.id.tv_special),
            item?.getSpecailStr(helper.itemView.context.resources, "擅长：", "，")
        )

        //星级
        val llStars: LinearLayout = helper.getView(R.id.ll_inner_stars)
        // Star views are rebuilt from scratch: removeAllViews stops recycled rows from piling up
        // stars. Then starRank images of 17dp each are inserted at index 0. A rank of 3 gives
        // three stars and the label "3星人才". A rank of 0 hides the star row.
        if (item != null) {
            if (item.starRank != 0) {
                llStars.visibility = View.VISIBLE
                llStars.removeAllViews()
                for (i in 0 until item.starRank) {
                    val imgStar = ImageView(helper.itemView.context)
                    val params = LinearLayout.LayoutParams(
                        ScreenUtil.getPxByDp(17f), ScreenUtil.getPxByDp(17f)
                    )
                    imgStar.layoutParams = params
                    imgStar.setBackgroundResource(R.drawable.icon_star)
                    llStars.addView(imgStar, 0)
                }
                helper.setText(
                    R.id.tv_star, "${item.starRank}星人才"
                )
            } else {
                llStars.visibility = View.GONE
            }
        }

        //评分
        if (item != null) {
            val score = item.scoreNum
            // A score of exactly 0f hides both the score and its tag. Otherwise the tag is hidden
            // first and shown again only from 4.5 upward. So 4.5 shows scoreStr plus scoreName,
            // and 4.4 shows only scoreStr.
            if (score == 0f) {
                helper.getView<TextView>(R.id.tv_score).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_score_tag).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_score).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_score_tag).visibility = View.GONE
                if (score >= 4.5f) {
                    helper.getView<TextView>(R.id.tv_score_tag).visibility = View.VISIBLE
                    helper.setText(R.id.tv_score_tag, item.scoreName)
                }
                helper.setText(R.id.tv_score, item.scoreStr)
            }
        }
        //自我介绍
        helper.setText(R.id.tv_intro, item?.introduction)
        //好评率
        helper.setText(R.id.tv_eval, item?.goodCommentRateStr)
        //关注厂家数
        if (ZbjStringUtils.parseInt(item?.employerNum) == 0) {
            // When employerNum parses to 0, both the title and the count are hidden. Otherwise the
            // raw employerNum string is shown with 家 appended.
            helper.getView<TextView>(R.id.tv_gz_title).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_gz_count).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_gz_title).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_gz_count).visibility = View.VISIBLE
            helper.setText(R.id.tv_gz_count, "${item?.employerNum}家")
        }
        //活跃度
        helper.setText(R.id.tv_active, item?.positiveStr)
        //城市
        if (item?.cityName?.isNotEmpty() == true) {
            // An empty or null city clears the text, so a recycled row does not keep an old city.
            helper.getView<TextView>(R.id.tv_address).text = item?.cityName
        } else {
            helper.getView<TextView>(R.id.tv_address).text = ""
        }
        // The divider between city and activity appears only when both strings are non-empty.
        if ((item?.cityName?.isNotEmpty() == true) && (item?.positiveStr?.isNotEmpty() == true)) {
            helper.getView<View>(R.id.ver_line).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.ver_line).visibility = View.GONE
        }
    }

    /**
     * Every callback has an empty default body, so a subclass overrides only the events it
     * handles.
     */
    abstract class OnMyItemClickListener {
        open fun onInvite(
            item: RecommendTalentBean?,
            position: Int
        ) {
        }

        /**
         * The reason argument lets a handler receive the chosen dislike reason along with the item
         * and position.
         */
        open fun onNotInterest(
            item: RecommendTalentBean?,
            position: Int,
            reason: DislikeProviderReasonReponse.Reason?
        ) {
        }

        open fun onContact(
            item: RecommendTalentBean?,
            position: Int
        ) {
        }

        open fun onItemClick(
            item: RecommendTalentBean?,
            position: Int
        ) {
        }
    }
}
