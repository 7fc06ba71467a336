package com.alvatia.bundle_parttime.activitys

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.utils.DealTimeStamp

// This file shows part of the class PartTimeJobDemandsDetailActivity. This part fills the
// part-time job demand detail views from the loaded demand data and wires up the skill tags.
//
// Members used here and declared in other parts of the class:
//   fun getRmsDetailVM(): DemandDetailViewModel
//   fun createKeyValueLayout(key: String, value: String, container: LinearLayout)
//   fun tiledCategroySkills(cateGroySkill: String, parentView: ViewGroup)
class PartTimeJobDemandsDetailActivity : BaseActivity() {

    /**
     * Fills the detail views from getRmsDetailVM().detailBean.value and re-reads it on every
     * access. A null anywhere along the chain skips that step and leaves the view with whatever
     * text or visibility it already had.
     */
    private fun showPartDetailed() {

        // Holds the skill-config string that is passed to tiledCategroySkills in either layout
        // branch.
        var secondleveIds: String? = null
        // Publish modes 8 and 9 fill none of these views and leave the detail block visible as it
        // is.
        if ((getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "8") || (getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "9")) {

        } else if (getRmsDetailVM().detailBean.value?.data?.baseView?.publishMode == "7") {
            // Mode 7 hides the whole detail block and returns, so none of the later rows or tags
            // are filled.
            findViewById<ConstraintLayout>(R.id.detailinfo_root).setVisibility(View.GONE)
            return
        } else {
            // Clear the container before adding one key/value row per tagsMap entry, so calling
            // this again does not stack duplicate rows.
            findViewById<LinearLayout>(R.id.detail_category_container).removeAllViews()
            getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.tagsMap?.forEach { pair ->
                val partHeadTx = pair.first
                val partContentTx = pair.second
                createKeyValueLayout(
                    partHeadTx,
                    partContentTx,
                    findViewById<LinearLayout>(R.id.detail_category_container)
                )

            }

            // Only the exact string "v4" uses the v4 container. Any other version, including null,
            // uses the older layout in the else branch.
            if (getRmsDetailVM().detailBean.value?.data?.baseView?.version == "v4") {
                findViewById<LinearLayout>(R.id.ll_before_v4_container).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.ll_v4_container).setVisibility(View.VISIBLE)

                // This is a plain let rather than ?.let, so the block also runs when endTime is
                // null. A null, zero or negative end time hides the end-time row.
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.endTime.let {
                    if (it != null && it > 0) {
                        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.detail_end_time_v4_content).setText(
                            DealTimeStamp.timeStamp2Date(
                                it.toString(),
                                "yyyy年MM月dd日"
                            )
                        )
                    } else {
                        findViewById<LinearLayout>(R.id.ll_detail_end_time_v4).setVisibility(
                            View.GONE
                        )
                    }
                }

                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.let {
                    val strb: StringBuffer = StringBuffer()
                    getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.forEach { region: PublishReqDTOX.Region ->
                        strb.append(region.cityName + ",")
                    }
                    // Each city is appended with a trailing comma, which is cut at the last comma:
                    // cities A and B give "A,B," and show "A,B". An empty region list leaves the
                    // text unchanged.
                    if (strb.length > 0) findViewById<TextView>(R.id.detail_adress_v4_content).setText(
                        strb.substring(
                            0,
                            strb.lastIndexOf(",")
                        )
                    )
                }
                // The skill tags are built only for a non-empty config string.
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto?.let {
                    if (!TextUtils.isEmpty(it)) {
                        // Any exception while laying out the skill tags hides the skill container
                        // together with the address tip and content rows, instead of letting the
                        // screen fail.
                        try {
                            secondleveIds = getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto


                            tiledCategroySkills(
                                secondleveIds!!,
                                findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_v4)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_v4).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrContent).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrTips).setVisibility(
                                View.GONE
                            )
                        }
                    }

                }
                // This is a plain let, so a null sellerType reaches the when. It compares unequal
                // to 1 and shows "不限". Only a value of exactly 1 shows the part-time/freelancer
                // text.
                getRmsDetailVM().detailBean.value?.data?.baseView?.sellerType.let {
                    when (it == 1) {
                        false -> findViewById<TextView>(R.id.detail_facilitator_v4_content).setText(
                            "不限"
                        )
                        true -> findViewById<TextView>(R.id.detail_facilitator_v4_content).setText(
                            "兼职人才/自由职业者"
                        )

                    }
                }

            } else {
                getRmsDetailVM().getPartTimeOpportunity(
                    {
                    },
                    {
                    },
                    {
                    })

                //商标
                findViewById<TextView>(R.id.detail_trademarkContent).setText(
                    if (null == getRmsDetailVM().detailBean.value?.data?.baseView?.sellerDemandRemark)
                        "待完善"
                    else
                        getRmsDetailVM().detailBean.value?.data?.baseView?.sellerDemandRemark
                )
                //限额
                findViewById<TextView>(R.id.detail_quotaContent).setText(
                    if (null == getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.allowedBidNumStr)
                        "不限"
                    else
                        getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.allowedBidNumStr
                )
                //服务商规模
                findViewById<TextView>(R.id.detail_scaleContent).setText(
                    if (null == getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.sellerScaleStr)
                        "待完善" else getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.sellerScaleStr
                )
                //投标截止时间
                findViewById<TextView>(R.id.detail_tenderEndDateContent).setText(
                    if (null == getRmsDetailVM().detailBean.value?.data?.baseView?.bidEndTimeStr) "待完善" else getRmsDetailVM().detailBean.value?.data?.baseView?.bidEndTimeStr
                )



                // Same handling as the v4 branch, but the tags go into the older skill container.
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            secondleveIds = getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.skillConfigDto


                            // If this throws, the catch below hides the skill container and the
                            // address rows.
                            tiledCategroySkills(
                                secondleveIds!!,
                                findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_container)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            findViewById<LinearLayout>(R.id.ll_dentail_skillcategroy_container).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrContent).setVisibility(
                                View.GONE
                            )
                            findViewById<TextView>(R.id.detail_addrTips).setVisibility(
                                View.GONE
                            )
                        }

                    }


                }


                //经验要求
                when (getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.experience) {
                    // Experience codes 0–4 map to fixed labels. Any other code, or null, shows
                    // "待完善". The text goes into detail_scaleContent.
                    0 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("不限")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("初级（1-3年）")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("中级（4-5年）")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("高级（5-9年）")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.detail_scaleContent).setText("专家（10年以上）")
                    }
                    else -> findViewById<TextView>(R.id.detail_scaleContent).setText("待完善")
                }


                //学历要求
                when (getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.educationalBackground) {
                    // Education codes 0–5 map to fixed labels. Any other code, or null, shows
                    // "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("不限")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("专科以下")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("专科")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("本科")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("硕士")
                    }
                    5 -> {
                        findViewById<TextView>(R.id.detail_contactContent).setText("博士")
                    }
                    else -> findViewById<TextView>(R.id.detail_contactContent).setText("待完善")
                }


                //地区
                getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.let {
                    // Same comma join and trim as the v4 address, here written to the regional
                    // row.
                    val strb: StringBuffer = StringBuffer()
                    getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.regions?.forEach { region: PublishReqDTOX.Region ->
                        strb.append(region.cityName + ",")
                    }
                    if (strb.length > 0) findViewById<TextView>(R.id.detail_regionalContent).setText(
                        strb.substring(
                            0,
                            strb.lastIndexOf(",")
                        )
                    )

                }
                //每周工作时长
                when (getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.weekAverageTime) {
                    // Weekly-hours codes 0–2 map to labels. Anything else, or null, shows "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_phoneTimeContent).setText("不限")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_phoneTimeContent).setText("每周超过40个小时")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_phoneTimeContent).setText("每周小于40个小时")
                    }
                    else -> findViewById<TextView>(R.id.detail_phoneTimeContent).setText("待完善")
                }
                //履约周期
                when (getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.employDuration) {
                    // Duration codes 0–4 map to labels, with 0 meaning not yet decided. Anything
                    // else, or null, shows "待完善".
                    0 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("暂不确定")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("1-7天")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("1-2周")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("2-4周")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("1个月以上")
                    }
                    else -> findViewById<TextView>(R.id.detail_deliverEndDateContent).setText("待完善")
                }
                //招募人数
                val recruitNum =
                    getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.recruitNum


                // On a null Int?, toString() returns the text "null", so this branch catches a
                // missing recruit count. A count of 0 shows "不限", and any other value shows the
                // number itself.
                if (TextUtils.isEmpty(recruitNum.toString()) || recruitNum.toString().equals("null")) {
                    findViewById<TextView>(R.id.detail_dateRequestContent).setText("待完善")
                } else {
                    when (recruitNum.toString().equals("0")) {
                        false -> findViewById<TextView>(R.id.detail_dateRequestContent).setText(
                            recruitNum.toString()
                        )
                        true -> findViewById<TextView>(R.id.detail_dateRequestContent).setText("不限")
                    }

                }
                //收获截止时间
                val deliverDate =
                    getRmsDetailVM().detailBean.value?.data?.baseView?.demandDetailedContent?.deliverDate
                if (!TextUtils.isEmpty(recruitNum.toString())) {
                    if (!recruitNum.toString().equals("null")) {
                        when (recruitNum.toString().equals("0")) {
                            false -> findViewById<TextView>(R.id.detail_receiptContent).setText(
                                DealTimeStamp.timeStamp2Date(
                                    deliverDate.toString(),
                                    "yyyy-MM-dd"
                                )

                            )
                            true -> findViewById<TextView>(R.id.detail_receiptContent).setText("不限")
                        }

                    }
                }
                // For exact-invite demands, hide the quota, address, scale, contact and
                // recruit-count rows. Nothing here sets them back to VISIBLE.
                if (getRmsDetailVM().detailBean.value?.data?.baseView?.isTypeOfExactInvite() == true) {
                    findViewById<TextView>(R.id.detail_quotaTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_quotaContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_addrTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_addrContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestContent).setVisibility(View.GONE)
                }
                // For part-time invites, hide the address, scale, contact, region, recruit-count
                // and receipt rows. This can run after the exact-invite block, and the two sets of
                // hidden rows add together.
                if (getRmsDetailVM().detailBean.value?.data?.baseView?.isTypeOfPartTimeJobInvite() == true) {
                    findViewById<TextView>(R.id.detail_addrTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_addrContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_scaleContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_contactContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_regionalTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_regionalContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_dateRequestContent).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_receiptTips).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.detail_receiptContent).setVisibility(View.GONE)
                }
            }


        }
    }

}
