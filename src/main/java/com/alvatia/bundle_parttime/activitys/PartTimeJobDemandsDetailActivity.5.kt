package com.alvatia.bundle_parttime.activitys

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.span.SpanTextUtils

class PartTimeJobDemandsDetailActivity : BaseActivity() {


    //面板展开且发布模式为5时，引导步骤从0开始
    private fun checkPartTimeGuideStep() {
        // The guide starts only once: step -1 means not started, and it is set to 0 only while the
        // panel is expanded.
        if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "5" && Settings.guideSetting.partTimePPStep == -1) {
                Settings.guideSetting.partTimePPStep = 0
            }
        }
    }

    /**
     * pageType 0 shows the not-found state, 1 the no-permission state; other values keep the
     * current image and text.
     */
    private fun showEmpty(pageType: Int = 0) {
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).visibility = View.GONE
        findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.empty_iv_back).setOnClickListener {
            finishCompose()
        }
        when (pageType) {
            0 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_emptyandnetexcep)
                findViewById<TextView>(R.id.tv_empty).text = "- 你查看的内容飞走了 -"
            }

            1 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                findViewById<TextView>(R.id.tv_empty).text = "- 抱歉，你无权查看他人的需求 -"
            }

            else -> {
            }
        }
    }


    private fun showPartTop() {



        //处理pro图标
        if (rmsDetailVM.detailBean.value?.data?.baseView?.standardService == 1) {
            // The cast is nullable so a missing cache entry falls through to the bundled pro icon.
            val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG) as GetProConfigReponse.Data?
            if (null != data) {
                if (!TextUtils.isEmpty(data.proIcon)) {
                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_pro), data.proIcon, R.drawable.icon_pro)
                    findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
                } else {
                    // decodeResource can return null; the view is made visible even then.
                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                    if (bitmap != null) {
                        findViewById<ImageView>(R.id.iv_pro).setImageBitmap(bitmap)
                    }
                    findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
                }
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                if (bitmap != null) {
                    findViewById<ImageView>(R.id.iv_pro).setImageBitmap(bitmap)
                }
                findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
            }
        } else {
            findViewById<ImageView>(R.id.iv_pro).visibility = View.GONE
        }
        // Without a title the demand is shown as a draft.
        findViewById<TextView>(R.id.tv_title).text = rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"
        findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_nomal)
        findViewById<TextView>(R.id.tv_status).text = rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "待完善"
        showCountDownTxt(findViewById<TextView>(R.id.tv_date), rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.countDownMilles)
        findViewById<TextView>(R.id.tv_type).text = rmsDetailVM.detailBean.value?.data?.baseView?.publishTypeBame
        findViewById<TextView>(R.id.tv_cardTitle).text = rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"
        // Modes "8" and "9" both hide the editable detail sections.
        val isClue = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "8"
        if (isClue) {
            //不显示展开数据
            findViewById<TextView>(R.id.base_modify).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
        } else {
            val isFriend = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "9"
            if (isFriend) {
                //不显示展开数据
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
            }
        }
        if (rmsDetailVM.detailBean.value?.data?.effectiveVas?.isNotEmpty()==true) {
            var hasTop = 0  //置顶 0-无  1-生效  2-其他
            var hasDiy = 0 //定制能力包 0-未生效  1-生效
            rmsDetailVM.detailBean.value?.data?.effectiveVas?.forEach {
                if (it.vasType == 6) {
                    // Statuses 1 and 3 count as in effect; any other status marks the top as
                    // present but not effective (2).
                    if (it.effectStatus == 1 || it.effectStatus == 3) {
                        hasTop = 1
                    } else {
                        hasTop = 2
                    }
                    // return@forEach only skips to the next item, so a later vasType 6 entry
                    // overwrites hasTop; the last one wins.
                    return@forEach
                }
                if (it.vasType == 24) {
                    if (it.effectStatus == 1 || it.effectStatus == 3) {
                        hasDiy = 1
                    } else {
                        hasDiy = 0
                    }
                }
            }
            SpanTextUtils.setText(findViewById<TextView>(R.id.relative_order_title), rmsDetailVM.detailBean.value?.data?.baseView?.getTags(resources, hasTop, hasDiy))
        } else {
            SpanTextUtils.setText(findViewById<TextView>(R.id.relative_order_title), rmsDetailVM.detailBean.value?.data?.baseView?.getTags(resources, 0, 0))
        }
        //填写兼职工价
        val rewardAmount = rmsDetailVM.detailBean.value?.data?.baseView?.rewardAmount.toString()
        val price = rmsDetailVM.detailBean.value?.data?.baseView?.price.toString()
        if (!TextUtils.isEmpty(rewardAmount) && "null" != rewardAmount && "0" != rewardAmount) {
            // The unit prefix is hidden first and shown again only when a non-zero amount is
            // displayed.
            findViewById<TextView>(R.id.tv_prices_unit1).visibility = View.GONE
            // ".00" is stripped before ".0", so "25.00" shows as "25" and "0.00" reduces to "0",
            // which counts as no price.
            if (rewardAmount.replace(".00", "").replace(".0", "") == "0") {
                findViewById<TextView>(R.id.tv_prices).text = "需服务商报价"
            } else {
                findViewById<TextView>(R.id.tv_prices_unit1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_prices).text = " " + rewardAmount.replace(".00", "").replace(".0", "")
            }
        } else if (!TextUtils.isEmpty(price) && "null" != price && "0" != price) {
            if (price.replace(".00", "").replace(".0", "") == "0") {
                findViewById<TextView>(R.id.tv_prices).text = "需服务商报价"
            } else {
                findViewById<TextView>(R.id.tv_prices_unit1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_prices).text = " " + price.replace(".00", "").replace(".0", "")
            }
        } else {
            findViewById<TextView>(R.id.tv_prices).text = "需服务商报价"
        }
        // The unit label is set only when a number was shown, not for the quote prompt.
        if (findViewById<TextView>(R.id.tv_prices).text != "需服务商报价") {
            findViewById<TextView>(R.id.tv_prices_unit).text = rmsDetailVM.detailBean.value?.data?.baseView?.unit
        }
        // When price is empty, tv_prices_content keeps whatever text it already had.
        if (!rmsDetailVM.detailBean.value?.data?.baseView?.price.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_prices_content).text = "•预计总赏金" + PriceStringUtils.getResultSimString(rmsDetailVM.detailBean.value?.data?.baseView?.price) + "元"
        }
        // Buttons are rebuilt on every call; clearing first keeps repeated refreshes from stacking
        // duplicates.
        findViewById<LinearLayout>(R.id.ll_btnContainer).removeAllViews()
        rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons?.forEach {
            if (!it.id.isNullOrEmpty()) {
                // Buttons whose id has no entry in btnsWithModeAndStatus are not shown.
                val type = rmsDetailVM.btnsWithModeAndStatus?.get(it.id)
                if (type != null) {
                    findViewById<LinearLayout>(R.id.ll_btnContainer).addView(
                        LayoutInflater.from(this).inflate(R.layout.layout_demand_detail_button, findViewById<ViewGroup>(R.id.ll_btnContainer), false).apply {
                            // Same lookup as below: the icon belongs to this inflated button.
                            findViewById<ImageView>(R.id.iv_button_icon).setBackgroundResource(type.icon)
                            // Inside apply, findViewById searches the freshly inflated button, not
                            // the activity, so each button gets its own icon and title.
                            findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = type.title
                            setOnClickListener { view ->
                                showPartTopLambda37(this@PartTimeJobDemandsDetailActivity, type, view)
                            }
                        },
                    )
                }
            }
        }
    }
}
