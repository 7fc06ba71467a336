package com.alvatia.bundle_parttime.activitys

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.config.Config
import com.alvatia.utils.PriceStringUtils
import kotlinx.android.synthetic.main.activity_part_time_job_demands_detail.*
import java.text.SimpleDateFormat
import java.util.Date

// This excerpt shows one part of the activity's class: the code that fills the
// part-time job base details (titles, budget, time, files and pricing) on screen.
// Members used here but declared in other parts of the class:
//   fun getRmsDetailVM(): DemandDetailViewModel
class PartTimeJobDemandsDetailActivity : BaseActivity() {

    /**
     * 显示BaseView
     */
    private fun showPartBase() {
        // Publish modes "8" and "9" hide the file, schedule, total-money, settlement, work-type,
        // employment and description rows. The title, type and budget rows are then relabelled
        // below, so in these modes the same views show different fields.
        if (rmsDetailVM.getDetailBean().value?.data?.baseView?.publishMode == "8" || rmsDetailVM.getDetailBean().value?.data?.baseView?.publishMode == "9") {
            base_demandFilesTips.visibility = View.GONE
            ll_base_demandFiles.visibility = View.GONE
            base_dayTimeTitle.visibility = View.GONE
            base_dayTimeContent.visibility = View.GONE
            base_workDayTimeTitle.visibility = View.GONE
            base_workDayTimeContent.visibility = View.GONE
            base_workStartEndTimeTitle.visibility = View.GONE
            base_workStartEndTimeContent.visibility = View.GONE
            base_totalMoneyTitle.visibility = View.GONE
            base_totalMoneyContent.visibility = View.GONE
            base_solveWayTips.visibility = View.GONE
            base_solveWayContent.visibility = View.GONE
            base_workTypeTips.visibility = View.GONE
            base_workTypeContent.visibility = View.GONE
            base_employTimeTitle.visibility = View.GONE
            base_employTimeContent.visibility = View.GONE
            base_descTips.visibility = View.GONE
            base_descContent.visibility = View.GONE
            if (rmsDetailVM.getDetailBean().value?.data?.baseView?.publishMode == "9") {
                base_titleTips.text = "任务类型"
                base_titleContent.text =
                    rmsDetailVM.getDetailBean().value?.data?.baseView?.baseCategoryName
                        ?: "待完善"
                base_typeTips.text = "解决方式"
                base_typeContent.text = "买服务"
                base_budgetTips.text = "任务总预算(元)"
                val price = rmsDetailVM.getDetailBean().value?.data?.baseView?.price.toString()
                // Kotlin's toString() on a null price gives "null", so that string is checked
                // along with empty and "0". All of them mean no fixed price.
                if (TextUtils.isEmpty(price) || price == "null" || price == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else if (price.replace(".00", "").replace(".0", "") == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else {
                    base_budgetContent.text =
                        price.replace(".00", "").replace(".0", "")
                }
            } else {
                base_titleTips.text = "服务商类型"
                base_titleContent.text =
                    rmsDetailVM.getDetailBean().value?.data?.baseView?.baseCategoryName
                        ?: "待完善"

                // In mode "8" the price goes in the type row and the budget row holds the delivery
                // period. In mode "9" the price stays in the budget row.
                base_typeTips.text = "报酬金额"
                val price = rmsDetailVM.getDetailBean().value?.data?.baseView?.price.toString()
                if (TextUtils.isEmpty(price) || price == "null" || price == "0") {
                    base_typeContent.text = "需服务商报价"
                } else if (price.replace(".00", "").replace(".0", "") == "0") {
                    base_typeContent.text = "需服务商报价"
                } else {
                    base_typeContent.text =
                        price.replace(".00", "").replace(".0", "")
                }
                base_budgetTips.text =
                    "交互周期(${rmsDetailVM.getDetailBean().value?.data?.baseView?.serviceInfoDTO?.deliverDeadlineUnit})"
                base_budgetContent.text =
                    rmsDetailVM.getDetailBean().value?.data?.baseView?.serviceInfoDTO?.deliverDeadline
                        ?: "待完善"
            }
        }

        // This is the exact complement of the check above, so exactly one of the two layouts fills
        // the shared views on each call.
        if (rmsDetailVM.getDetailBean().value?.data?.baseView?.publishMode != "8" && rmsDetailVM.getDetailBean().value?.data?.baseView?.publishMode != "9") {
            base_titleContent.text =
                rmsDetailVM.getDetailBean().value?.data?.baseView?.getDemandTitleStr()
                    ?: "待完善"
            if (rmsDetailVM.getDetailBean().value?.data?.baseView?.baseCategoryName != null && !TextUtils.isEmpty(
                    rmsDetailVM.getDetailBean().value?.data?.baseView?.baseCategoryName
                )
            ) {
                base_typeContent.text =
                    rmsDetailVM.getDetailBean().value?.data?.baseView?.baseCategoryName
            } else {
                base_typeContent.text = "待完善"
            }
            //工作日时间
            val baseViewBean = rmsDetailVM.getDetailBean().value?.data?.baseView
            if (baseViewBean?.employDuration != null && !((baseViewBean.employDuration == 1 && baseViewBean.employDurationUnit == "天") || (baseViewBean.employDuration <= 8 && baseViewBean.employDurationUnit == "小时"))) {
                base_workDayTimeTitle.visibility = View.GONE
                base_workDayTimeContent.visibility = View.GONE
                base_workDayTimeContent.text =
                    baseViewBean.getWorkTime(baseViewBean.workTime)
            } else {
                base_workDayTimeTitle.visibility = View.GONE
                base_workDayTimeContent.visibility = View.GONE
            }
            //雇佣时间
            if (baseViewBean?.employDuration == null || baseViewBean.employDurationUnit.isNullOrEmpty()) {
                base_employTimeContent.text = "待完善"
            } else {
                // A server-provided description wins. Otherwise the duration and unit are joined,
                // e.g. 3 and "天" → "3天".
                if (!TextUtils.isEmpty(baseViewBean.employDurationDesc)) {
                    base_employTimeContent.text = baseViewBean.employDurationDesc
                } else {
                    base_employTimeContent.text =
                        "${baseViewBean.employDuration}${baseViewBean.employDurationUnit ?: ""}"
                }
            }
            //每天工作时间
            if (baseViewBean?.dayAverageTimeDesc.isNullOrEmpty()) {
                base_dayTimeContent.text = "待完善"
            } else {
                base_dayTimeContent.text = baseViewBean?.dayAverageTimeDesc
            }
            base_workDayTimeContent.text = baseViewBean?.getWorkTime(baseViewBean.workTime)
            // Version "v4" demands reuse the start/end row for the delivery deadline instead of a
            // work period.
            if (rmsDetailVM.getDetailBean().value?.data?.baseView?.version == "v4") {
                base_workStartEndTimeTitle.text = "交付截止日期"
                base_workStartEndTimeContent.text =
                    rmsDetailVM.getDetailBean().value?.data?.baseView?.demandDetailedContent?.getDeliverDateStr()
            } else {
                //工作开始时间
                if (baseViewBean?.workStartTime == null) {
                    base_workStartEndTimeContent.text = "待完善"
                } else {
                    // Both timestamps must be positive. If either is zero or negative, the
                    // placeholder is shown rather than a 1970 date.
                    if (baseViewBean.workStartTime > 0 && baseViewBean.workEndTime > 0) {
                        base_workStartEndTimeContent.text =
                            convert(baseViewBean.workStartTime) + " 至 " + convert(baseViewBean.workEndTime)
                    } else {
                        base_workStartEndTimeContent.text = "待完善"
                    }
                }
            }

            //工作方式
            when (rmsDetailVM.getDetailBean().value?.data?.baseView?.demandDetailedContent?.workManner) {
                // Unrecognised or missing values fall through to the same "不限" text as 0.
                0 -> {
                    detail_workTypeContent.text = "不限"
                }
                1 -> {
                    detail_workTypeContent.text = "驻场办公"
                }
                2 -> {
                    detail_workTypeContent.text = "远程办公"
                }
                else -> {
                    detail_workTypeContent.text = "不限"
                }
            }
            base_totalMoneyContent.text =
                PriceStringUtils.getResultString(baseViewBean?.price) + "元"
            //描述
            base_descContent.text =
                rmsDetailVM.getDetailBean().value?.data?.baseView?.content ?: "待完善"

            // The container is cleared first so calling this again does not append a second copy
            // of the file rows and tip.
            ll_base_demandFiles.removeAllViews()
            rmsDetailVM.getDetailBean().value?.data?.baseView?.fileList?.forEach { bean ->
                val item = LayoutInflater.from(this).inflate(
                    R.layout.layout_demand_files_txt, ll_btnContainer, false
                )
                item.findViewById<ImageView>(R.id.iv_file_icon)
                    .setBackgroundResource(bean.getImgByExt())
                item.findViewById<TextView>(com.telnoren.parttime.R.id.tv_desc).text = bean.fileName
                item.setOnClickListener {
                    bean?.let {
                        // A file without a URL gets a row, but tapping it does nothing.
                        val jumpUrl = it.fileUrl ?: return@setOnClickListener
                        val bundle = Bundle()
                        // fileUrl is a relative path and is prefixed with Config.QINIU_URL before
                        // it is opened.
                        bundle.putString("url", Config.QINIU_URL + jumpUrl)
                        val intent = Intent(
                            this, WebViewFileActivity::class.java
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                ll_base_demandFiles.addView(item)
            }

            // The tip is always added after the file rows. With no files it is the placeholder in
            // 15dp dark text, otherwise a smaller grey note about unsupported formats.
            val tipsTv = TextView(this)
            tipsTv.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (rmsDetailVM.getDetailBean().value?.data?.baseView?.fileList.isNullOrEmpty()) {
                tipsTv.text = "待完善"
                tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                tipsTv.setTextColor(tipsTv.resources.getColor(R.color._333333))
            } else {
                tipsTv.text = "部分格式不支持手机查看"
                tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tipsTv.setTextColor(tipsTv.resources.getColor(R.color._999999))
            }
            ll_base_demandFiles.addView(tipsTv)
            //结算单位
            when (rmsDetailVM.getDetailBean().value?.data?.baseView?.settleManner) {
                // Only codes 1–4 have labels. Null or any other value shows the placeholder.
                1 -> base_solveWayContent.text = "日结"
                2 -> base_solveWayContent.text = "周结"
                3 -> base_solveWayContent.text = "月结"
                4 -> base_solveWayContent.text = "一次性结算"
                else -> base_solveWayContent.text = "待完善"
            }
            //总报酬金额(元)
            var monthBudgetStr =
                rmsDetailVM.getDetailBean().value?.data?.baseView?.rewardAmount.toString()
            // rewardAmount takes precedence. price is used only when rewardAmount is missing or
            // "0", and if both are zero the quote-required text is shown.
            if (TextUtils.isEmpty(monthBudgetStr) || monthBudgetStr == "null" || monthBudgetStr == "0") {
                val price = rmsDetailVM.getDetailBean().value?.data?.baseView?.price.toString()
                if (TextUtils.isEmpty(price) || price == "null" || price == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else if (price.replace(".00", "").replace(".0", "") == "0") {
                    base_budgetContent.text = "需服务商报价"
                } else {
                    // The unit label is copied from tv_prices_unit, e.g. "300.0" → "300 " followed
                    // by that label.
                    base_budgetContent.text =
                        price.replace(".00", "").replace(".0", "") + " " + tv_prices_unit.text
                }
            } else if (monthBudgetStr.replace(".00", "").replace(".0", "") == "0") {
                base_budgetContent.text = "需服务商报价"
            } else {
                base_budgetContent.text =
                    monthBudgetStr.replace(".00", "").replace(".0", "") + " " + tv_prices_unit.text
            }
        }
    }

    /**
     * 将毫秒时间戳格式化为 yyyy-MM-dd
     */
    private fun convert(mill: Long?): String {
        // A null timestamp gives an empty string rather than a formatted date.
        if (mill == null) return ""
        var time = ""
        val date = Date(mill)
        // SimpleDateFormat uses the device's default time zone, so the same timestamp can show a
        // different day on devices in different zones.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            time = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

}
