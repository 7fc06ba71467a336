/*
 * Displays one demand's details in a LinearLayout that inflates its own layout on construction and
 * fills it from a DemandDetailResponse.DataBean. Each setData call stores the bean and runs
 * updateUI, which looks views up by id and sets texts, the pro icon, tag spans and file rows,
 * using fixed fallback texts where fields are null. Several sections are hidden on every update,
 * and taps open DemandGuardDialog or WebViewFileActivity. The host context must be an Activity,
 * and a FragmentActivity for the guard dialog.
 */
package com.alvatia.bundle_demand_manager.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.internal.BaselineLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.bundle_demand_manager.dialog.DemandGuardDialog
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.span.SpanTextUtils

class ZhuanJinView: LinearLayout {

    /**
     * Last bean passed to setData; updateUI reads it on each call, and the guard label's click
     * handler reads it again when tapped.
     */
    private var data: DemandDetailResponse.DataBean? = null

    constructor(context: Context): super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) { initView() }

    private fun initView() {
        // Attaching the inflated layout as children of this view is what every findViewById in
        // updateUI relies on.
        LayoutInflater.from(context).inflate(R.layout.activity_zhuanjin_detail, this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            (context as Activity).finish()
        }
    }

    /**
     * Stores the bean and redraws at once; calling it with no argument clears the stored data, so
     * every field falls back to its default text or hidden state.
     */
    fun setData(data: DemandDetailResponse.DataBean? = null) {
        this.data = data
        updateUI()
    }

    private fun updateUI() {
        val tvStatus: TextView = findViewById(R.id.tv_status)
        // Status text is fixed and does not depend on data.
        tvStatus.text = "已受理"
        // The pro icon shows only when standardService is 1; a non-empty proIcon from the cached
        // PRO_CONFIG model is downloaded with icon_pro as the third argument, and in every other
        // case the bundled icon_pro is decoded and set.
        if(data?.baseView != null && data?.baseView?.standardService == 1) {
            var proConfigData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if(proConfigData != null) {
                // The cached model is cast to GetProConfigReponse.Data, so PRO_CONFIG is expected
                // to hold that type.
                proConfigData = proConfigData as GetProConfigReponse.Data
                if (!TextUtils.isEmpty(proConfigData.proIcon)) {
                    ZbjImageCache.getInstance()
                        .downloadImage(findViewById<ImageView>(R.id.iv_pro), proConfigData.proIcon, R.drawable.icon_pro)
                    findViewById<ImageView>(R.id.iv_pro).visibility =  VISIBLE
                } else {
                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                    if(bitmap != null) findViewById<ImageView>(R.id.iv_pro).setImageBitmap(bitmap)
                    findViewById<ImageView>(R.id.iv_pro).visibility =  VISIBLE
                }
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_pro)
                if(bitmap != null) findViewById<ImageView>(R.id.iv_pro).setImageBitmap(bitmap)
                findViewById<ImageView>(R.id.iv_pro).visibility =  VISIBLE
            }
        } else {
            findViewById<ImageView>(R.id.iv_pro).visibility =  GONE
        }

        val tvType: TextView = findViewById(R.id.tv_type)
        tvType.text = data?.baseView?.publishTypeBame
        val tvCardTitle: TextView = findViewById(R.id.tv_cardTitle)
        // A null title falls back to "草稿任务"; base_titleContent below uses the same fallback.
        tvCardTitle.text = data?.baseView?.demandTitleStr ?: "草稿任务"
        val effectiveVas = data?.effectiveVas
        // Flags passed to getTags: baoHan stays 0 with no vasType 6 entry, becomes 1 when its
        // effectStatus is 1 or 3, else 2; baoHao is 1 for a vasType 24 entry with status 1 or 3,
        // else 0.
        var baoHan = 0
        var baoHao = 0
        effectiveVas?.let {
            if (effectiveVas.isNotEmpty()) {
                // Later entries overwrite earlier ones; for example [vasType 6 status 3, vasType
                // 24 status 2] gives baoHan 1 and baoHao 0.
                effectiveVas.forEach {
                    if (it.vasType == 6) {
                        baoHan = if (it.effectStatus == 1 || it.effectStatus == 3) 1 else 2
                    } else if (it.vasType == 24) {
                        baoHao = if (it.effectStatus == 1 || it.effectStatus == 3) 1 else 0
                    }
                }
            }
        }

        val relativeOrderTitle: TextView = findViewById(R.id.relative_order_title)
        // When baseView is null the spannable is null and is still handed to
        // SpanTextUtils.setText.
        val spannable = data?.baseView?.getTags(resources, baoHan, baoHao)
        SpanTextUtils.setText(relativeOrderTitle, spannable)

        val tvRwpLable : TextView = findViewById(R.id.tv_rpo_lable)
        tvRwpLable.setOnClickListener {
            // The list is read at tap time, so it reflects the latest setData; a null or empty
            // list opens nothing.
            val midLabelList: List<EnsureLabelInfoItem>? = data?.baseView?.ensureLabelInfoList
            if(midLabelList != null && midLabelList.size > 0) {
                DemandGuardDialog().setDatas(midLabelList).show((context as FragmentActivity).supportFragmentManager, "tag")
            }
        }

        val priceText = data?.baseView?.priceText
        // TextUtils.isEmpty treats null as empty, so a missing priceText falls through to the
        // signed price description built from baseView.
        if(!TextUtils.isEmpty(priceText)) {
            val tvPrice: TextView = findViewById(R.id.tv_prices)
            tvPrice.text = priceText
        } else {
            val tvPrice: TextView = findViewById(R.id.tv_prices)
            SpanTextUtils.setText(tvPrice, data?.baseView?.getPriceDescWithSign(resources))
        }
        val btnActive: TextView = findViewById(R.id.base_modify)
        // The modify button is hidden on every update.
        btnActive.visibility = GONE

        val tvTitle: TextView = findViewById(R.id.base_titleContent)
        tvTitle.text = data?.baseView?.demandTitleStr ?: "草稿任务"

        val baseCateName = data?.baseView?.baseCategoryName
        // Null and empty category names both show "待完善".
        baseCateName?.let {
            if (!TextUtils.isEmpty(it)) {
                val tvCategory: TextView = findViewById(R.id.base_typeContent)
                tvCategory.text = baseCateName
            } else {
                val tvCategory: TextView = findViewById(R.id.base_typeContent)
                tvCategory.text = "待完善"
            }
        } ?: let {
            val tvCategory: TextView = findViewById(R.id.base_typeContent)
            tvCategory.text = "待完善"
        }

        val tvDesc: TextView = findViewById(R.id.base_descContent)
        tvDesc.text = data?.baseView?.content ?: "待完善"

        val layoutFiles: LinearLayout = findViewById(R.id.ll_base_demandFiles)
        // Clearing old rows first keeps repeated setData calls from stacking duplicate file
        // entries.
        layoutFiles.removeAllViews()
        data?.baseView?.fileList?.let {
            // A null or empty file list hides both the tips label and the file container.
            if(it.size > 0) {
                findViewById<TextView>(R.id.base_demandFilesTips).visibility = VISIBLE
                findViewById<LinearLayout>(R.id.ll_base_demandFiles).visibility = VISIBLE
                data?.baseView?.fileList?.forEach { fileBean ->
                    (findViewById<View>(R.id.ll_base_demandFiles) as LinearLayout).addView(
                        ((LayoutInflater.from(
                            context
                        ).inflate(R.layout.layout_demand_files_txt, null)).apply {
                            // Inside apply the receiver is the inflated row, so these lookups and
                            // the click listener target that row, not this view.
                            findViewById<ImageView>(R.id.iv_file_icon).setBackgroundResource(
                                fileBean.getImgByExt()
                            )
                            findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = fileBean.fileName
                            setOnClickListener {
                                fileBean?.let {
                                    // Rows whose fileUrl is null do nothing on tap; otherwise
                                    // Config.QINIU_URL plus fileUrl is passed under the "url"
                                    // extra to WebViewFileActivity.
                                    if (it.fileUrl != null) {
                                        Bundle().apply {
                                            putString("url", Config.QINIU_URL + it.fileUrl)
                                            val intent = Intent(context, WebViewFileActivity::class.java)
                                            intent.putExtras(this)
                                            context.startActivity(intent)
                                        }
                                    }
                                }
                            }
                        })
                    )
                }
            } else {
                findViewById<TextView>(R.id.base_demandFilesTips).visibility = GONE
                findViewById<LinearLayout>(R.id.ll_base_demandFiles).visibility = GONE
            }
        } ?: let {
            findViewById<TextView>(R.id.base_demandFilesTips).visibility = GONE
            findViewById<LinearLayout>(R.id.ll_base_demandFiles).visibility = GONE
        }

        val tvSolve: TextView = findViewById(R.id.base_solveWayContent)
        tvSolve.text =  data?.baseView?.publishModeStr ?: "待完善"

        val tvBudgetTips: TextView = findViewById(R.id.base_budgetTips)
        // The budget label and value, plus both BaselineLayout cards below, are hidden on every
        // update regardless of data.
        tvBudgetTips.visibility = GONE
        val tvBudget: TextView = findViewById(R.id.base_budgetContent)
        tvBudget.visibility = GONE

        val layoutCard1: BaselineLayout = findViewById(R.id.layout_purchaseinfo_base_line)
        layoutCard1.visibility = GONE
        val layoutCard2: BaselineLayout = findViewById(R.id.layout_base)
        layoutCard2.visibility = GONE
    }
}
