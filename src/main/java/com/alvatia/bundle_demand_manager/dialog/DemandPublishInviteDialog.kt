/*
 * Shows a centered popup that summarises one recommended bidder's shop from the constructor
 * arguments. The init block sets the window layout first and then calls initView, which fills
 * every view once, so later changes to bidUser are not reflected. Most sections hide their views
 * when the matching value is null, empty or zero, and null-safe chains make a missing shop fall
 * into those hidden branches. isWaiting is invoked once during construction to choose the invite
 * status. Tapping the close button, the root frame or outside the dialog dismisses it.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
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
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.utils.span.SpanTextUtils

class DemandPublishInviteDialog(context: Context, val bidUser: RecommendBidUserBean?, val baseCategoryNameStr: String?,
                                val isWaiting: () -> Boolean)
    : Dialog(context, R.style.theme_dialog_from_bottom) {
    
    init {
        // The content must be set before initView runs, because every findViewById there depends
        // on this layout.
        window!!.setContentView(R.layout.dialog_demandpublishinvite)
        // Sets both dimensions to wrap content and centers the window. The edited attributes are
        // assigned back to the window so that it applies them.
        window!!.attributes.apply {
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        // ColorDrawable(0) is fully transparent, which removes the default window background
        // behind the layout.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(true)
        initView()
    }
    
    private fun initView() {
        if (bidUser == null) {
            dismiss()
        }
        bidUser?.let { user ->
            user.shopVO?.apply {
                //logo
                this.avatar?.let {
                    ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.iv_logo),
                        it, R.drawable.default_ico)
                }
            }
            
        }
        findViewById<TextView>(R.id.tv_title).text = bidUser?.shopVO?.name ?: "暂无"
        
        val status = findViewById<TextView>(R.id.status)
        // When isWaiting returns false, the status is always the invited one. Only while waiting
        // does the bidder's hasRecommendInvite decide. A null bidUser then yields null, which
        // falls into the not-invited branch because of the == true check.
        val isInvite = if (!isWaiting.invoke()) true else bidUser?.hasRecommendInvite()
        if (isInvite == true) { //已邀请
            status.text = "已邀请"
            status.setTextColor(ContextCompat.getColor(status.context, R.color._0EA217))
            
        } else {    //待邀请
            status.text = "待邀请"
            status.setTextColor(ContextCompat.getColor(status.context, R.color._999999))
        }
        
        //公司
        val isQY = bidUser?.shopVO?.userType == 2
        // Only userType 2 shows the company badge. Any other value, or a missing shop, shows the
        // personal badge, since null == 2 is false.
        if (isQY) {
            findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.GONE
        } else {
            findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.VISIBLE
        }
        //实地认证
        val btnCertification = findViewById<QMUIRoundButton>(R.id.rb_certification)
        // Comparing with true treats a null shop as not certified, so the badge is hidden.
        val isCertification = bidUser?.shopVO?.isFieldCertification() == true
        if (isCertification) {
            btnCertification.visibility = View.VISIBLE
            btnCertification.text = "实地认证"
        } else {
            btnCertification.visibility = View.GONE
        }
        //赔付保证金
        val btnDeposit = findViewById<QMUIRoundButton>(R.id.rb_deposit)
        // isNullOrEmpty is true for a broken null chain, so a missing shop or deposit hides the
        // badge.
        if (!bidUser?.shopVO?.depositStr.isNullOrEmpty()) {
            btnDeposit.visibility = View.VISIBLE
            btnDeposit.text = bidUser?.shopVO?.depositStr
        } else {
            btnDeposit.visibility = View.GONE
        }

        
        //均价
        findViewById<TextView>(R.id.tv_priceDesc).text = (baseCategoryNameStr ?: "") + "该类服务均价"
        findViewById<TextView>(R.id.tv_price).text = bidUser?.shopVO?.priceRange
        
        //擅长业务
        val tvSpecial = findViewById<TextView>(R.id.tv_special)
        SpanTextUtils.setText(tvSpecial, bidUser?.shopVO?.getSpecailStr(context.resources, "擅长：", "，"))
        //显示案例
        val tvCase = findViewById<TextView>(R.id.tv_case)
        SpanTextUtils.setText(tvCase, bidUser?.getCasesStr(context.resources))
        //星级
        val llInnerStars = findViewById<LinearLayout>(R.id.ll_inner_stars)
        bidUser?.shopVO?.apply {
            if (this.starNum != 0) {
                llInnerStars.visibility = View.VISIBLE
                // Clearing the row first makes the number of icons equal starNum even if views are
                // already present. For example, starNum 3 gives three 17dp star icons and a
                // caption starting with 3.
                llInnerStars.removeAllViews()
                for (i in 0 until this.starNum) {
                    val star = ImageView(llInnerStars.context)
                    star.layoutParams = LinearLayout.LayoutParams(ScreenUtil.getPxByDp(17f), ScreenUtil.getPxByDp(17f))
                    star.setBackgroundResource(R.drawable.icon_star)
                    // Each star is inserted at index 0. All icons are identical, so this ordering
                    // does not change what is shown.
                    llInnerStars.addView(star, 0)
                }
                findViewById<TextView>(R.id.tv_star).text = this.starNum.toString() + "星人才"
            } else {
                llInnerStars.visibility = View.GONE
            }
        }
        //评分等级
        bidUser?.shopVO?.apply {
            if (this.scoreNum != 0f) {
                findViewById<TextView>(R.id.tv_score).visibility = View.VISIBLE
                // The tag is reset to GONE first, so the 4.5 threshold alone decides whether it
                // appears. For example, 4.4 shows only the score, while 4.5 shows the score and
                // the score name.
                findViewById<TextView>(R.id.tv_score_tag).visibility = View.GONE
                if (this.scoreNum >= 4.5f) {//只有4.5分以上，才显示评分名称
                    findViewById<TextView>(R.id.tv_score_tag).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_score_tag).text = bidUser?.shopVO?.scoreName
                }
                findViewById<TextView>(R.id.tv_score).text = bidUser?.shopVO?.scoreStr
            } else {//隐藏分数
                findViewById<TextView>(R.id.tv_score).visibility = View.GONE
                findViewById<TextView>(R.id.tv_score_tag).visibility = View.GONE
            }
        }
        
        findViewById<TextView>(R.id.tv_eval).text = bidUser?.shopVO?.goodCommentRateStr
        //关注
        
        if (ZbjStringUtils.parseInt(bidUser?.shopVO?.employerCount) == 0) {
            findViewById<TextView>(R.id.tv_gz_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_gz_count).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_gz_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gz_count).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_gz_count).text = bidUser?.shopVO?.employerCount + "家"
        }
        //雇主活跃度
        findViewById<TextView>(R.id.tv_active).text = bidUser?.shopVO?.positiveStr
        //服务地址
        if (!bidUser?.shopVO?.cityName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_address).text = bidUser?.shopVO?.cityName
            findViewById<View>(R.id.ver_line).visibility = View.VISIBLE
        } else {
            // Without a city, the divider is hidden and the address is cleared, so no stale text
            // is left next to it.
            findViewById<View>(R.id.ver_line).visibility = View.GONE
            findViewById<TextView>(R.id.tv_address).text = ""
        }

        findViewById<QMUIRoundButton>(R.id.rb_close).setOnClickListener {
            dismiss()
        }

        // Tapping anywhere on the root frame also closes the dialog, in addition to the
        // outside-touch cancel set in init.
        findViewById<FrameLayout>(R.id.fl_root).setOnClickListener {
            dismiss()
        }
        
        
    }
    
}
