/*
 * Shows a centred card summarising one recommended talent held in a RecommendTalentBean. The
 * constructor sets up the layout and window, then initView fills the views once, so later changes
 * to the bean or to the isWaiting result are not reflected while the dialog is open. The close
 * button, the root frame and a tap outside the card all dismiss it.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.utils.span.SpanTextUtils

/**
 * item may be null, in which case each view gets its null-safe fallback, for example the
 * placeholder title or hidden sections.
 */
class PartTimeJobDemandPublishInviteDialog(
    context: Context, val item: RecommendTalentBean?, val isWaiting: () -> Boolean
) : Dialog(
    context, R.style.theme_dialog_from_bottom
) {

    init {
        window!!.apply {
            setContentView(R.layout.parttime_dialog_demandpublishinvite)
            // Inside apply the receiver is the Window, so window here resolves to the Dialog's
            // window. The attributes are edited and assigned back so that the wrap-content size
            // and centre gravity take effect.
            window!!.attributes = window!!.attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(true)
        }
        // Must run after setContentView, because every findViewById in initView needs the inflated
        // layout.
        initView()
    }

    private fun initView() {
        // The avatar download is started only when both the item and its avatar are non-null;
        // otherwise iv_logo keeps what the layout gives it.
        item?.let {
            it.avatar?.let {
                ZbjImageCache.getInstance()
                        .downloadImage(findViewById<CircleImageView>(R.id.iv_logo), it, R.drawable.default_ico)
            }
        }
        findViewById<TextView>(R.id.tv_title).text = item?.resumeName ?: "暂无"

        // The status reads as invited when isWaiting returns false or the bean reports a recommend
        // invite. Only a waiting state with no invite gives the grey pending label.
        if (isWaiting() == false || item?.hasRecommendInvite() == true) {
            findViewById<TextView>(R.id.status).text = "已邀请"
            findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(context, R.color._0EA217))
        } else {
            findViewById<TextView>(R.id.status).text = "待邀请"
            findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(context, R.color._999999))
        }

        findViewById<QMUIRoundButton>(R.id.rb_zw).text = item?.catalogTree?.category3Name
        // The vip badge shows only when resumeType equals "1"; null or any other value hides it.
        if (item?.resumeType == "1") {
            findViewById<QMUIRoundButton>(R.id.rb_vip).visibility = View.VISIBLE
        } else {
            findViewById<QMUIRoundButton>(R.id.rb_vip).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_price).text =
                "${item?.salary}元/${item?.salaryUnit}"
        SpanTextUtils.setText(
                findViewById<TextView>(R.id.tv_special), item?.getSpecailStr(
                context.resources, "擅长：", "，"
        )
        )
        item?.let {
            // The star row is rebuilt: old children are removed, then starRank 17dp icons are
            // added. For example, starRank 3 gives three icons and the text "3星人才".
            if (it.starRank != 0) {
                findViewById<LinearLayout>(R.id.ll_inner_stars).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_inner_stars).removeAllViews()
                for (i in 0 until it.starRank) {
                    var star = ImageView(context)
                    star.layoutParams =
                            LinearLayout.LayoutParams(
                                    ScreenUtil.getPxByDp(17F), ScreenUtil.getPxByDp(17F)
                            )
                    star.setBackgroundResource(R.drawable.icon_star)
                    // Index 0 prepends each icon; since the icons are identical, the order has no
                    // visible effect.
                    findViewById<LinearLayout>(R.id.ll_inner_stars).addView(star, 0)
                }
                findViewById<TextView>(R.id.tv_star).text = it.starRank.toString() + "星人才"
            } else {
                findViewById<LinearLayout>(R.id.ll_inner_stars).visibility = View.GONE
            }
        }

        item?.let {
            // A score of 0 hides both the score and the tag. Any other score is shown, and the tag
            // is reset to hidden, then shown with getScoreName only from 4.5 up. For example, 4.2
            // shows the score alone, and 4.8 shows the score plus the tag.
            if (it.getScoreNum() == 0f) {
                findViewById<TextView>(R.id.tv_score).visibility = View.GONE
                findViewById<TextView>(R.id.tv_score_tag).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_score).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score_tag).visibility = View.GONE
                if (it.getScoreNum() >= 4.5f) {
                    findViewById<TextView>(R.id.tv_score_tag).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_score_tag).text = item?.getScoreName()
                }
                findViewById<TextView>(R.id.tv_score).text = item?.getScoreStr()
            }
        }
        findViewById<TextView>(R.id.tv_eval).text = item?.getGoodCommentRateStr()

        // employerNum is a string parsed by ZbjStringUtils.parseInt. A result of 0 hides both the
        // title and the count; otherwise the raw string is shown with the 家 suffix.
        if (ZbjStringUtils.parseInt(item?.employerNum) == 0) {
            findViewById<TextView>(R.id.tv_gz_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_gz_count).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_gz_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gz_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gz_count).text = "${item?.employerNum}家"
        }
        //活跃度
        findViewById<TextView>(R.id.tv_active).text = item?.getPositiveStr()
        //地址
        if (item?.cityName.isNullOrEmpty()) {
            // A null or empty city clears the address text instead of leaving the layout's text in
            // place.
            findViewById<TextView>(R.id.tv_address).text = ""
        } else {
            findViewById<TextView>(R.id.tv_address).text = item?.cityName
        }

        findViewById<QMUIRoundButton>(R.id.rb_close).setOnClickListener {
            dismiss()
        }
        // Tapping the root frame dismisses the dialog, like a touch outside the window does.
        findViewById<FrameLayout>(R.id.fl_root).setOnClickListener {
            dismiss()
        }
    }

}
