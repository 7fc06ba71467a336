package com.alvatia.bundle_shop.activities

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.utils.ChanceLabelUtil
import com.alvatia.widget.LabelLayout.LabelLayout
import java.math.BigDecimal
import java.math.RoundingMode

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    private var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null
    private var easyLoad: EasyLoad? = null

    override fun showEmptyView(loadMore: Boolean, msg: String) {
        easyLoad?.success()
        findViewById<LinearLayout>(R.id.llcontainer_case_empty_data).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.smart_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.case_action_bar).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_button).visibility = View.GONE
        showEmptyData()


        // Setting the listener again on a later empty result replaces the earlier one.
        findViewById<LinearLayout>(R.id.llcontainer_case_empty_data)?.setOnTouchListener(View.OnTouchListener { v, event ->
            val action: Int = event.action
            if (action == MotionEvent.ACTION_MOVE) {
                // Dragging on the empty view moves DrainageQuestionView to half-hidden, and it
                // comes back 500 ms after the finger lifts.
                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).hideHalfAnim()
            } else if (action == MotionEvent.ACTION_UP) {
                Handler().postDelayed(Runnable { findViewById<DrainageQuestionView>(R.id.drainageQuestionView).showHalfAnim() }, 500)


            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            false
        })
    }


    /**
     * A null shop leaves every view unchanged.
     */
    private fun bindIntoShopView(mShopBasic: ShopGetReponse.ShopBasic?) {
        if (mShopBasic != null) {
            findViewById<LabelLayout>(R.id.mLabelLayout).setClicked(2)
            // 商家会员标识
            if (mShopBasic.shopType != 1) {
                findViewById<LabelLayout>(R.id.mLabelLayout).initData(12, mShopBasic.id, dp2px(16f).toInt(), mShopBasic)
            } else {
                // For shopType 1, LabelLayout is filled only when the callback fires, using the
                // display kind it returns.
                ChanceLabelUtil().getLabelsDisplayKind(66613) {
                    findViewById<LabelLayout>(R.id.mLabelLayout).initOfficeData(12, mShopBasic.id, dp2px(16f).toInt(), mShopBasic,it)
                }
                findViewById<ImageView>(R.id.ivCustome).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
                findViewById<ImageView>(R.id.ivCase).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
            }

            // 商家头像
            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_face), mShopBasic.avatar, R.drawable.default_cover_image)
            // 商家名字
            findViewById<TextView>(R.id.tv_shopname).text = mShopBasic.name
            // 抬头
            // 商家头像
            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_title_face), mShopBasic.avatar, R.drawable.default_cover_image)
            // 商家名字
            findViewById<TextView>(R.id.tvShopName).text = mShopBasic.name

            // 商家标签  2.企业类型
            if (mShopBasic.userType != 2) {
                // Any userType other than 2, including null, shows the personal tag.
                findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.VISIBLE
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.GONE
            }

            // Only fieldCertification == 1 shows qrb_ppmd.
            if (mShopBasic.fieldCertification != 1) {
                findViewById<QMUIRoundButton>(R.id.qrb_ppmd).visibility = View.GONE
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_ppmd).visibility = View.VISIBLE
            }

            // 保证金
            if (mShopBasic.deposit != null && mShopBasic.deposit!! > 0) {
                findViewById<QMUIRoundButton>(R.id.qrb_bzj).visibility = View.VISIBLE
                if (mShopBasic.deposit!! >= 10000) {
                    // Amounts of 10000 and up are shown in units of 万, cut (not rounded) to one
                    // decimal, with a trailing ".0" removed. For example, 25000 gives "保证金2.5万",
                    // 19999 gives "保证金1.9万" and 30000 gives "保证金3万". Dividing by 10000 always ends
                    // in a finite decimal, so divide() without a scale does not throw.
                    findViewById<QMUIRoundButton>(R.id.qrb_bzj).setText("保证金" + BigDecimal(mShopBasic.deposit!!.toDouble()).divide(BigDecimal(10000)).setScale(1, RoundingMode.DOWN).toString().replace(".0", "") + "万")
                } else {
                    // Below 10000 the raw amount is shown, and toInt() drops any fraction, so
                    // 9999.9 shows as "保证金9999".
                    findViewById<QMUIRoundButton>(R.id.qrb_bzj).setText("保证金" + mShopBasic.deposit!!.toInt())
                }
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_bzj).visibility = View.GONE
            }

            // 会员标识
            if (mShopBasic.memberTypeVlog == null) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
            } else {
                // Type 0 shows only the old badge, relabelled "企服通", and only when memberTypeText
                // starts with "企服通定制版". Type 0 with a null text falls to the last branch and hides
                // both badges.
                if (mShopBasic.memberTypeVlog == 0 && mShopBasic.memberTypeText != null) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                    if (mShopBasic.memberTypeText != null && mShopBasic.memberTypeText!!.startsWith("企服通定制版")) {
                        findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.VISIBLE
                        findViewById<QMUIRoundButton>(R.id.qrb_qft_old).text = "企服通"
                    } else {
                        findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    }
                } else if (mShopBasic.memberTypeVlog == 1) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                } else if (mShopBasic.memberTypeVlog == 2) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v2_svr, null), null)
                } else if (mShopBasic.memberTypeVlog == 3) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v3_svr, null), null)
                } else if (mShopBasic.memberTypeVlog == 4) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v4_svr, null), null)
                } else if (mShopBasic.memberTypeVlog == 5) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v5_svr, null), null)
                } else {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                }
            }

            //星级低于3颗的不显示星级
            if (mShopBasic.formatStar?.origin ?: 0 < 3) {
                findViewById<ImageView>(R.id.ivLevel).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivLevel).visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivLevel), mShopBasic.formatStar?.imgUrl, -1)
            }


            // 案例标签
            if (mServiceCase?.basicInfoDto?.labelTags != null) {
                findViewById<QMUIFloatLayout>(R.id.qfl_tag).visibility = View.VISIBLE
                // One tag view is inflated per label and appended. Children already in qfl_tag are
                // kept.
                mServiceCase?.basicInfoDto?.labelTags?.forEach { tag ->
                    val inflate = View.inflate(this, R.layout.service_case_detail_tag, null)
                    val tvTag: QMUIRoundButton = inflate.findViewById(R.id.tv_tag)
                    val tvTag1: QMUIRoundButton = inflate.findViewById(R.id.tv_tag1)
                    tvTag.visibility = View.VISIBLE
                    // "优质案例" gets the tv_tag1 style and every other label gets tv_tag, so exactly
                    // one of the pair is visible.
                    if (tag == "优质案例") {
                        tvTag.visibility = View.GONE
                        tvTag1.visibility = View.VISIBLE
                        tvTag1.text = tag
                    } else {
                        tvTag.visibility = View.VISIBLE
                        tvTag1.visibility = View.GONE
                        tvTag.text = tag
                    }
                    findViewById<QMUIFloatLayout>(R.id.qfl_tag).addView(inflate)
                }
            } else {
                findViewById<QMUIFloatLayout>(R.id.qfl_tag).visibility = View.GONE

            }


            if (mShopBasic.shopType != 1) {
                findViewById<RelativeLayout>(R.id.rl_contact).setBackgroundResource(R.drawable.bg_ff6900_25)
            } else {
                findViewById<RelativeLayout>(R.id.rl_contact).setBackgroundResource(R.drawable.lib_login_sdk_login_clickedv2)
            }


            val activity = this
            findViewById<Button>(R.id.btnShopCase).setOnClickListener {
                val bundle = Bundle()
                // The id is passed as a string under "user_id". rl_home below opens the same
                // "shop_detail" bundle with the same key.
                bundle.putString("user_id", mShopBasic.id.toString())
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            }

            findViewById<RelativeLayout>(R.id.layout_shop).setOnClickListener {
                // The tag row is rebuilt only when caseTag is empty. The click is tracked every
                // time.
                if(TextUtils.isEmpty(mServiceCase?.caseTag)){
                    llclick?.removeAllViews()
                    creatTag()
                }
                trackCaseClickMore(mShopBasic)
            }
            // 点击首页
            findViewById<LinearLayout>(R.id.rl_home).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("user_id", mShopBasic.id.toString())
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            }
        }
    }

}
