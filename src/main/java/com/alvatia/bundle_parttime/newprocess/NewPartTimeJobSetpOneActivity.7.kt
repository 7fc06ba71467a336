package com.alvatia.bundle_parttime.newprocess

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_parttime.activitys.PartTimeJobBaseActivity
import com.alvatia.bundle_parttime.bean.EmployRealDayCountRequest
import com.alvatia.bundle_parttime.bean.EmployRealDayCountResponse
import com.alvatia.bundle_public.model.PubTypeConfigRequest
import com.alvatia.bundle_public.model.PubTypeConfigResponse

class NewPartTimeJobSetpOneActivity : PartTimeJobBaseActivity() {

    fun showEmployRelevanceWidget() {

        // Throws if no date is chosen, its id is null or the id is not an integer.
        val numValue = currentChoiceDate!!.id!!.toInt()
        // Converts the chosen span to days: weeks count 7, months 30, years 365. For example, 3 周
        // gives 21. Any other unit, including 季度, gives 0.
        dayCount = if (currentChoiceDate!!.unit.equals("天")) {
            numValue

        } else if (currentChoiceDate!!.unit.equals("周")) {
            numValue * 7

        } else if (currentChoiceDate!!.unit.equals("月")) {
            numValue * 30

        } else if (currentChoiceDate!!.unit.equals("年")) {
            numValue * 365

        } else {
            0
        }

        // A dayCount of 0 or less matches no branch, so the views keep their previous state.
        when (dayCount) {
            1 -> { //按 天
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE //隐藏本月总金额
                worksType = 0


                // Each tier reads its own settlements entry, 0 to 3, so the list needs an entry at
                // that index. A null explain falls back to the default rule text.
                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(0)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }
            }
            in 2..6 -> {//一周内 大于等于2天
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE //隐藏本月总金额
                worksType = 0

                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(1)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }
            }
            in 7..29 -> { //一个月内
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE //隐藏本月总金额

                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(2)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }

            }
            in 30..Int.MAX_VALUE -> {//按月
                // Only spans of 30 days or more show the monthly total that fetchrealityDayCount
                // fills in.
                findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.VISIBLE //显示本月总金额

                if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0 ) {

                    findViewById<TextView>(R.id.tv_reward_remindinfo).text =
                            employTimeData?.settlements?.get(3)?.explain ?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                }
            }
        }
    }

    /**
     * 获取真实的天数
     */
    fun fetchrealityDayCount() {

        val dayTimeNumText = dayTimeNum ?: return

        val currentChoiceDate = currentChoiceDate ?: return

        // A unit not listed below keeps numType 1. Unlike showEmployRelevanceWidget, 季度 is mapped
        // here.
        var numType = 1

        when (currentChoiceDate.unit) {
            "天" -> {
                numType = 1
            }
            "周" -> {
                numType = 2
            }
            "月" -> {
                numType = 3
            }
            "季度" -> {
                numType = 4
            }
            "年" -> {
                numType = 5
            }
        }

        val request = EmployRealDayCountRequest()
        // Throws if dayTimeNum is not an integer string.
        request.setDayWorksTime(dayTimeNumText.toInt())
        request.setNum(currentChoiceDate.id?.toInt())
        request.setNumType(numType)
        request.setWorksType(worksType ?: 0)
        // The week list is sent only when worksType is 3.
        if (request.worksType == 3) {
            request.setWeekList(choiceWorkTime)
        }

        Tina
                .build()
                .call(request)
                .callBack(object : TinaSingleCallBack<EmployRealDayCountResponse>() {
                    override fun onSuccess(response: EmployRealDayCountResponse) {
                        if (response.getData() != null) {

                            realityTimeNum = response.getData()?.worksTime

                            // No total is shown until the price field holds text. Non-integer text
                            // makes toLong throw.
                            if (realityTimeNum != null && dayTimeNum != null && !TextUtils.isEmpty(findViewById<EditText>(R.id.step_view_1_price_text).text)) {
                                // For example, 40 hours of actual work at a price of 50 gives a
                                // total of 2000.
                                val totalPrice = realityTimeNum!! * findViewById<EditText>(R.id.step_view_1_price_text).text.toString().toLong()
                                findViewById<TextView>(R.id.tv_total_price).text = totalPrice.toString()
                                if (findViewById<LinearLayout>(R.id.ll_month_total_price).visibility == View.VISIBLE) {
                                    try {
                                        // The total is scaled to a 30-day month: total / (dayCount
                                        // / 30). For example, 2000 over 60 days gives 1000. The
                                        // 1.0f keeps the division in float.
                                        findViewById<TextView>(R.id.total_month_price).text = (totalPrice / (dayCount * 1.0f / 30)).toInt().toString()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        }
                    }

                    // On failure, the total fields keep their previous values.
                    override fun onFail(exception: TinaException) {
                    }

                }).request()
    }

    /**
     * 获取头部信息
     */
    fun fetchHeadInfo() {
        Tina
                .build()
                .call(PubTypeConfigRequest())
                .callBack(object : TinaSingleCallBack<PubTypeConfigResponse>() {

                    override fun onSuccess(resp: PubTypeConfigResponse) {
                        if (null != resp.data?.list) {
                            // Entries 0, 1 and 2 drive the three containers in order. A switch
                            // state of 1 fills an entry's texts, and any other state hides its
                            // container. The list needs at least three entries.
                            if (null != resp.data.list.get(0) && resp.data.list.get(0).swichState != null && resp.data.list.get(0).swichState == 1) {
                                findViewById<TextView>(R.id.solution_item_title).text = resp.data.list.get(0).subTitle
                                findViewById<TextView>(R.id.solution_item_desc).text = resp.data.list.get(0).descText
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_waibao_container).visibility = View.GONE
                            }
                            if (null != resp.data.list.get(1) && resp.data.list.get(1).swichState != null && resp.data.list.get(1).swichState == 1) {
                                findViewById<TextView>(R.id.solution_item_title_two).text = resp.data.list.get(1).subTitle
                                findViewById<TextView>(R.id.solution_item_desc_two).text = resp.data.list.get(1).descText
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_jianzhi_container).visibility = View.GONE
                            }
                            if (null != resp.data.list.get(2) && resp.data.list.get(2).swichState != null && resp.data.list.get(2).swichState == 1) {
                                findViewById<TextView>(R.id.solution_item_title_three).text = resp.data.list.get(2).subTitle
                                findViewById<TextView>(R.id.solution_item_three).text = resp.data.list.get(2).descText
                            } else {
                                findViewById<RelativeLayout>(R.id.rl_zhaopin_container).visibility = View.GONE
                            }
                        }
                    }

                    override fun onFail(ex: TinaException?) {
                    }
                }).request()
    }

}
