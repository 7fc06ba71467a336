package com.alvatia.bundle_demand_manager

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.utils.DateUtils

class DemandsDetailActivity : BaseActivity() {

    /**
     * Fills the base section in one of three layouts: the purchase-info layout for mode "4" with
     * standardService 1, the purchase-info layout for mode "3", or the general layout for every
     * other case.
     */
    private fun showPartBase() {
        // These views stay hidden even when standardService is not 1. In that case control falls
        // through to the general layout below, with the files and solve-way rows still hidden.
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "4") {
            findViewById<TextView>(R.id.base_demandFilesTips).visibility = View.GONE
            findViewById<TextView>(R.id.base_solveWayTips).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_base_demandFiles).visibility = View.GONE
            findViewById<TextView>(R.id.base_solveWayContent).visibility = View.GONE
            if (rmsDetailVM.detailBean.value?.data?.baseView?.standardService == 1) {
                findViewById<LinearLayout>(R.id.purchaseinfo_item_container).visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.baseinfo_item_container).visibility =
                    View.GONE
                findViewById<TextView>(R.id.base_modify).visibility = View.GONE
                // The deadline row is shown only when serviceInfos is null or empty. Otherwise its
                // visibility is left as the layout set it.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfos == null || rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfos?.size == 0) {
                    findViewById<TextView>(R.id.tv_base_purchaseinfo_contente4).text =
                        rmsDetailVM.detailBean.value?.data?.baseView?.serviceInfoDTO?.deliverDeadline
                            ?: "待完善"
                    findViewById<LinearLayout>(R.id.ll_base_purchaseinfo_container4).visibility =
                        View.VISIBLE
                }
                // An empty category name falls back to the placeholder just like null.
                if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                        rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                    )
                ) {
                    findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text =
                        rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                } else {
                    findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text = "待完善"
                }
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente2).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.getPublishModeStr() ?: "待完善"
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente3).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDesc(resources) ?: "待完善"
                // Returning here keeps the general layout below from being filled.
                return
            }
        }
        if (rmsDetailVM.detailBean.value?.data?.baseView?.publishMode == "3") {
            findViewById<LinearLayout>(R.id.purchaseinfo_item_container).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.baseinfo_item_container).visibility = View.GONE
            val date = rmsDetailVM.detailBean.value?.data?.baseView?.deliverDate
            // A deliverDate of zero or less counts as unset, and the deadline row is then left
            // untouched.
            if (date != null && date > 0) {
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente4).text =
                    DateUtils.getTimeString(
                        date,
                        DateUtils.formatDateWord
                    )
                findViewById<LinearLayout>(R.id.ll_base_purchaseinfo_container4).visibility =
                    View.VISIBLE
            }

            if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
                )
            ) {
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text =
                    rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
            } else {
                findViewById<TextView>(R.id.tv_base_purchaseinfo_contente1).text = "待完善"
            }
            findViewById<TextView>(R.id.tv_base_purchaseinfo_contente2).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getPublishModeStr() ?: "待完善"
            findViewById<TextView>(R.id.tv_base_purchaseinfo_contente3).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDesc(resources) ?: "待完善"
            // Only mode "3" shows the content row in the purchase-info layout.
            findViewById<LinearLayout>(R.id.ll_base_purchaseinfo_container5).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_base_purchaseinfo_contente5).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.content ?: "待完善"
            // Returning here keeps the general layout below from being filled.
            return
        }
        findViewById<TextView>(R.id.base_titleContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.getDemandTitleStr() ?: "草稿任务"

        if (rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
            )
        ) {
            findViewById<TextView>(R.id.base_typeContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.baseCategoryName
        } else {
            findViewById<TextView>(R.id.base_typeContent).text = "待完善"
        }
        findViewById<TextView>(R.id.base_descContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.content ?: "待完善"

        // 附件容器
        findViewById<LinearLayout>(R.id.ll_base_demandFiles).removeAllViews()
        // The container is cleared just before this loop, so calling this method again rebuilds
        // the file rows instead of appending duplicates.
        rmsDetailVM.detailBean.value?.data?.baseView?.fileList?.forEach { bean ->
            val v = LayoutInflater.from(this).inflate(
                R.layout.layout_demand_files_txt,
                findViewById(R.id.ll_btnContainer),
                false
            )
            v.findViewById<ImageView>(R.id.iv_file_icon)
                .setBackgroundResource(bean.imgByExt)
            v.findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = bean.fileName
            v.setOnClickListener {
                showPartBaseFileClick(bean, this, it)
            }
            findViewById<LinearLayout>(R.id.ll_base_demandFiles).addView(v)
        }
        // A trailing text view is always appended after the file rows. With no files it shows the
        // placeholder at 15dp in dark text; otherwise it shows a note at 12dp in grey.
        findViewById<LinearLayout>(R.id.ll_base_demandFiles).addView(TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (rmsDetailVM.detailBean.value?.data?.baseView?.fileList.isNullOrEmpty()) {
                text = "待完善"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                setTextColor(resources.getColor(R.color._333333))
            } else {
                text = "部分格式不支持手机查看"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                setTextColor(resources.getColor(R.color._999999))
            }
        })

        findViewById<TextView>(R.id.base_solveWayContent).text =
            rmsDetailVM.detailBean.value?.data?.baseView?.getPublishModeStr() ?: "待完善"

        // A non-empty priceText is shown verbatim under a label without a unit. The fallback from
        // getPriceDesc gets a label with the yuan unit.
        if (!TextUtils.isEmpty(rmsDetailVM.detailBean.value?.data?.baseView?.priceText)) {
            findViewById<TextView>(R.id.base_budgetContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.priceText
            findViewById<TextView>(R.id.base_budgetTips).text = "任务预算"
        } else {
            findViewById<TextView>(R.id.base_budgetContent).text =
                rmsDetailVM.detailBean.value?.data?.baseView?.getPriceDesc(resources) ?: "待完善"
            findViewById<TextView>(R.id.base_budgetTips).text = "任务预算(元)"
        }
    }

}
