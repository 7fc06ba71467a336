package com.alvatia.bundle_demand_manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.internal.BaselineLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_demand_manager.dialog.DemandGuardDialog
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.span.SpanTextUtils

class DemandsDetailActivity : BaseActivity() {

    private fun updatePublishGuide(mAcitivity: DemandsDetailActivity) {
        //判断此时是否折叠了面板，如果折叠则不显示
        val mCurrentPanelState =
            mAcitivity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).getPanelState()
        // The guide is only armed while the panel is expanded, and only for publishMode "1".
        if (mCurrentPanelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            val data = mAcitivity.rmsDetailVM.detailBean.value
            val publishMode = data?.data?.baseView?.publishMode
            if (publishMode == "1") {
                // Only the unset value -1 is moved to 0, so a guide step already reached is never
                // reset.
                if (Settings.guideSetting.demandPPStep == -1) {
                    Settings.guideSetting.demandPPStep = 0
                }
            }
        }
    }

    /**
     * 显示数据为空的页面
     * mark 0 表示网络错误
     * mark 1 标识无权限查看
     */
    private fun showEmpty(mark: Int = 0) {
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setVisibility(View.GONE)
        findViewById<View>(R.id.layout_empty).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.empty_iv_back).setOnClickListener { finishCompose() }
        // Any mark other than 0 or 1 shows the empty layout but leaves its icon and text
        // unchanged.
        when (mark) {
            0 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_emptyandnetexcep)
                findViewById<TextView>(R.id.tv_empty).setText("- 你查看的内容飞走了 -")
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                findViewById<TextView>(R.id.tv_empty).setText("- 抱歉，你无权查看他人的需求 -")
            }
        }
    }

    private fun showPartTop() {
        val standardService =
            rmsDetailVM.detailBean.value?.data?.baseView?.standardService == 1
        val publishMode = rmsDetailVM.detailBean.value?.data?.baseView?.publishMode

        // String?.equals is null-safe, so a missing publishMode compares as false rather than
        // throwing.
        if (standardService || publishMode.equals("3")) {
            var proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            // Without a cached pro config, or with an empty proIcon, the bundled icon_pro is
            // shown. The pro badge is therefore always visible on this branch.
            if (proConfig != null) {
                proConfig = proConfig as GetProConfigReponse.Data
                if (!TextUtils.isEmpty(proConfig!!.proIcon)) {
                    // icon_pro is also passed as the placeholder while the remote icon loads.
                    ZbjImageCache.getInstance()
                        .downloadImage(findViewById<ImageView>(R.id.iv_pro), proConfig.proIcon, R.drawable.icon_pro)
                    findViewById<ImageView>(R.id.iv_pro).visibility = View.VISIBLE
                } else {
                    val localProIconPath: Bitmap? =
                        BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                    if (localProIconPath != null) {
                        findViewById<ImageView>(R.id.iv_pro).setImageBitmap(localProIconPath)
                    }
                    findViewById<ImageView>(R.id.iv_pro)
                        .setVisibility(View.VISIBLE)
                }
            } else {
                val localProIconPath: Bitmap? = BitmapFactory.decodeResource(
                    resources, R.drawable.icon_pro
                )
                if (localProIconPath != null) {
                    findViewById<ImageView>(R.id.iv_pro).setImageBitmap(localProIconPath)
                }
                findViewById<ImageView>(R.id.iv_pro).setVisibility(View.VISIBLE)
            }
        } else {
            findViewById<ImageView>(R.id.iv_pro).setVisibility(View.GONE)
        }


        if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList != null && rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!.size > 0) {
            val sb = StringBuilder()

            rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.forEach {
                sb.append("${it.labelName}、")
            }

            // With a non-empty list this is always true, because every label adds at least the "、"
            // separator.
            if (sb.length > 0) {
                findViewById<TextView>(R.id.tv_rpo_lable).visibility = View.VISIBLE
                // The loop adds "、" after every label, so cutting at the last "、" drops only the
                // trailing one. For example, labels A and B build "A、B、" and show "·A、B".
                findViewById<TextView>(R.id.tv_rpo_lable).text = "·${sb.substring(0, sb.lastIndexOf("、"))}"
            }

        }
        // A null title falls back to "草稿任务", matching the card title below.
        findViewById<TextView>(R.id.tv_title).text = rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"
        findViewById<ImageView>(R.id.iv_top_bg).setBackgroundResource(R.drawable.bg_require_top_nomal)


        findViewById<TextView>(R.id.tv_status).text =
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: "待完善"
        showCountDownTxt(
            findViewById<TextView>(R.id.tv_date),
            rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.countDownMilles
        )

        findViewById<TextView>(R.id.tv_type).text = rmsDetailVM.detailBean.value?.data?.baseView?.publishTypeBame

        findViewById<TextView>(R.id.tv_cardTitle).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.demandTitleStr ?: "草稿任务"

        // publishMode "4" shows only the base info block and hides the modify entry and both
        // detail sections.
        if("4"==publishMode){
            findViewById<TextView>(R.id.base_modify).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.baseinfo_root).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.detailinfo_root).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.detailinfo_inc).visibility = View.GONE
        }


        // 极速交付专区 0 无 1 生效 2 未生效
        // 是否标准服务专区 1 是 0 否
        var isLsjf = 0
        var isStandardService = 0
        if (!rmsDetailVM.detailBean.value?.data?.effectiveVas.isNullOrEmpty()) {
            // Later entries of the same vasType overwrite earlier ones. effectStatus 1 or 3 counts
            // as in effect. Type 6 otherwise gives 2, and type 24 otherwise gives 0.
            rmsDetailVM.detailBean.value?.data?.effectiveVas?.forEach {
                if (it.vasType == 6) {
                    isLsjf =
                        if (it.effectStatus == 1 || it.effectStatus == 3) 1 else 2
                } else if (it.vasType == 24) { // vasType=24：标准服务专区
                    isStandardService =
                        if (it.effectStatus == 1 || it.effectStatus == 3) 1 else 0
                }
            }
        }

//        图标及描述
        SpanTextUtils.setText(
            findViewById<TextView>(R.id.relative_order_title),
            rmsDetailVM.detailBean.value?.data?.baseView?.getTags(
                resources, isLsjf, isStandardService
            )
        )

        // The list is re-checked at click time because detailBean may have changed since the label
        // was filled.
        findViewById<TextView>(R.id.tv_rpo_lable).setOnClickListener {
            if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList != null && rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!.size > 0) {
                DemandGuardDialog().setDatas(rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!)
                    .show(supportFragmentManager, "tag")
            }
        }

        // A non-empty server priceText takes precedence over the locally built price description.
        if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.priceText)) {
            findViewById<TextView>(R.id.tv_prices).text = rmsDetailVM.detailBean.value?.data?.baseView?.priceText
        } else {
            SpanTextUtils.setText(
                findViewById<TextView>(R.id.tv_prices), rmsDetailVM.detailBean.value?.data?.baseView
                    ?.getPriceDescWithSign(resources)
            )
        }

        // Old buttons are cleared first so that repeated calls do not stack duplicates before
        // showFllowwButtons adds the current set.
        findViewById<LinearLayout>(R.id.ll_btnContainer).removeAllViews()
        // A null or empty button list hides both the divider line and the container.
        if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons == null || rmsDetailVM.detailBean.value?.data?.flowNodeView?.buttons!!.size == 0) {
            findViewById<BaselineLayout>(R.id.line).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_btnContainer).setVisibility(View.GONE)
        }

        showFllowwButtons()
    }

}
