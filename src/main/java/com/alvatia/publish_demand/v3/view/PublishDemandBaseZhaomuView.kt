/*
 * Builds the hiring form section for publishing a part-time demand: a duration picker, a
 * daily-hours picker, an hourly-rate input and the computed total reward. On construction it
 * inflates its layout and starts two Tina requests, one for the picker options and one for the
 * settlement explanations. Choosing a duration converts it to days, which picks the reward hint
 * and decides whether the per-month row shows. Once both pickers are set, it asks the server for
 * actual working hours and multiplies them by the rate to fill the totals. fillHaveData loads a
 * draft from submitBaseDto, allowNext validates the form and writes it back, and each change asks
 * parentFragment to recheck completeness.
 */
package com.alvatia.publish_demand.v3.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_parttime.bean.EmployRealDayCountRequest
import com.alvatia.bundle_parttime.bean.EmployRealDayCountResponse
import com.alvatia.bundle_parttime.bean.EmployTimeRequest
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_parttime.utils.PartTimeEmployTimeDialog
import com.alvatia.bundle_parttime.utils.PartTimeJobDayDialog
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import com.alvatia.bundle_public.model.PartTimeJobEditTaskConfigRequest
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.publish_demand.v3.fragment.StepOneFragment

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Form state lives partly in fields and partly in view texts; allowNext and isFillAllData decide
 * completeness from the texts, not from the fields.
 */
class PublishDemandBaseZhaomuView : LinearLayout {
    /**
     * Chosen duration: id holds the count as a string, unit the period word and name the display
     * text; showEmployRelevanceWidget and allowNext parse id with toInt, so once set it must be an
     * integer string.
     */
    var currentChoiceDate : EmployTimeResponse.ChoiceDate?=null
    /**
     * Receives the duration picker's second callback; when it is null, that callback only makes
     * parentFragment recheck completeness.
     */
    var employCutsomListener : EmployCutsomListener? = null
    /**
     * Filled by fetchEmployTime; its settlements list supplies the reward hint, indexed by
     * duration bracket in showEmployRelevanceWidget.
     */
    var employTimeData : EmployTimeResponse.Data? = null
    /**
     * Set only when the response's list is non-empty, so after a failed or empty response it keeps
     * its previous value; while null, the daily-hours click opens no dialog and the duration
     * picker offers only the added custom entry.
     */
    var taskConfigData : EditTaskConfigResponse.EditTaskConfigDataList? = null
    /**
     * Weekday selection, sent as weekList only when worksType is 3 and copied into workTime by
     * allowNext; callBackChoiceDate clears it when the displayed duration changes.
     */
    var choiceWorkTime : MutableList<Int>? = null
    var parentFragment : StepOneFragment? = null
    /**
     * Duration in days from showEmployRelevanceWidget; it also sets the month divisor for the
     * per-month figure.
     */
    var dayCount = 0
    /**
     * Actual working hours returned by the server; the total reward is this times the hourly rate.
     */
    var realityTimeNum : Int? = null
    /**
     * Transient: getEditTaskConfigItemList sets it as a side effect, and the daily-hours click
     * clears it after handing it to the dialog.
     */
    var mainTitle : String? = null
    /**
     * Sent as the request's worksType, defaulting to 0 when null; showEmployRelevanceWidget sets
     * it to 0 only for 1 to 6 days and otherwise leaves it as it was.
     */
    var worksType : Int? = null
    /**
     * Item id of the selected daily hours, kept as a string and parsed with toInt when sent or
     * saved.
     */
    var dayTimeNum : String? = null
    /**
     * Draft DTO: fillHaveData copies it into the views, and allowNext writes the validated values
     * back into it.
     */
    var submitBaseDto : PublishReqDTOX.EditBaseDto? = null
    /**
     * Both constructors go through initView, so inflation and both network requests happen during
     * construction.
     */
    constructor(context : Context) : super(context){
        initView()
    }

    constructor(context : Context, attrs : AttributeSet) : super(context,attrs){
        initView()
    }

    /**
     * Inflation must come first, because initData and setListener look up child views by id.
     */
    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.publish_demand_base_zhaomu,this)
        initData()
        setListener()
    }

    /**
     * Adds the getWatch price watcher before setListener adds the second one, then starts both
     * requests; their callbacks fill taskConfigData and employTimeData later, so a picker opened
     * before a response arrives sees no config.
     */
    fun initData(){
        choiceWorkTime = mutableListOf()
        findViewById<EditText>(R.id.stepone_zhaopin_price_text).addTextChangedListener(getWatch(findViewById(R.id.stepone_zhaopin_price_text)))
        fetchEmployerInfo()
        fetchEmployTime()
    }

    fun setListener(){
        findViewById<RelativeLayout>(R.id.step_view_1_employ_time).setOnClickListener {
            // When items is non-null, this is the same list object held by taskConfigData, so an
            // appended custom entry stays there and the scan below finds it on later clicks
            // instead of adding another; when items is null, a fresh list gets the entry on every
            // click.
            val editTaskConfigItemList : List<EditTaskConfigResponse.EmployTimeItem> = taskConfigData?.items ?: ArrayList()
            var haveCustomTime = 0
            for (item in editTaskConfigItemList) {
                if (!TextUtils.isEmpty(item.itemName) && item.itemName!!.contains("自定义")) {
                    haveCustomTime = 1
                    break
                }
            }
            if (haveCustomTime == 0) {
                val employTimeItem = EditTaskConfigResponse.EmployTimeItem()
                employTimeItem.let { item->
                    item.itemName = "自定义时长"
                    (editTaskConfigItemList as ArrayList<EditTaskConfigResponse.EmployTimeItem>).add(item)
                }
            }
            if (editTaskConfigItemList.size > 0) {
                // Selecting an item stores its value, decorated name and unit into
                // currentChoiceDate, recomputes the day brackets and fetches actual hours only if
                // daily hours are already chosen; the second callback passes the current data to
                // employCutsomListener.
                PartTimeEmployTimeDialog(context,"雇佣时长",editTaskConfigItemList,findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString().trim(), {
                                        findViewById<TextView>(R.id.step_view_1_employ_time_text).text = "${it.itemName} (${it.itemTitle})"
                                        if (currentChoiceDate == null) {
                                            currentChoiceDate = EmployTimeResponse.ChoiceDate()
                                        }
                                       // showEmployRelevanceWidget parses this id right after, so
                                       // the item's value must be an integer string.
                                       currentChoiceDate?.id = it.value
                                        currentChoiceDate?.name = "${it.itemName} (${it.itemTitle})"
                                        currentChoiceDate?.unit = it.unit
                                        showEmployRelevanceWidget()
                                        findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
                                        // Actual hours need both the duration and the daily hours,
                                        // so whichever picker is set second triggers the request.
                                        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString())) {
                                            fetchrealityDayCount()
                                        }
                                       parentFragment?.isFillAllData()
                                               }, {
                    employCutsomListener?.callBackChoiceData(employTimeData,currentChoiceDate)
                    parentFragment?.isFillAllData()
                },0, arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)
                                                                                                                                                         ).show()
            }
        }

        //点击选择日均工时
        findViewById<RelativeLayout>(R.id.step_view_1_day_time).setOnClickListener {
            // Type "11" selects the daily-hours entries; the call also sets mainTitle from the
            // last matching entry, which becomes the dialog title.
            val dayDayList = this.getEditTaskConfigItemList("11")
                    if (dayDayList.size > 0) {
                        PartTimeJobDayDialog(context, mainTitle?: "",
                                             dayDayList, findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString().trim(), {
                                                   findViewById<TextView>(R.id.step_view_1_day_time_text).text = it.itemName
                                                   dayTimeNum = it.itemId
                                                   findViewById<TextView>(R.id.step_view_1_day_time_text_tips).setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
                                                 if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString())) {
                                                     fetchrealityDayCount()
                                                  }
                                                 parentFragment?.isFillAllData()
                                               },0,
                                             arrayOf(resources.getDimension(R.dimen.dp_24).toInt(), 0, 0, 0)).show()
                        // Cleared after the dialog already received the title, so the next click
                        // reads it from the config again.
                        mainTitle = null
                    }
            }

        // Second watcher on the price field, separate from the getWatch one: it only toggles the
        // minimum-rate error and recolors the hint label.
        findViewById<EditText>(R.id.stepone_zhaopin_price_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
            }

            override fun onTextChanged(charSequence : CharSequence?, i : Int, i1 : Int, i2 : Int) {
               }

            override fun afterTextChanged(s : Editable?) {
                // Text that doesn't parse as a number falls back to 20.0, which is not below 20,
                // so the error stays hidden; "15" shows it, while "20" and "abc" hide it.
                if (!TextUtils.isEmpty(s) && (s.toString().trim().toDoubleOrNull() ?: 20.0) < 20 ) {
                    findViewById<TextView>(R.id.step_view_zhaomu_title_des_error).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.step_view_zhaomu_title_des_error).text = "当前需求类型时薪至少20元"
                } else {
                    findViewById<TextView>(R.id.step_view_zhaomu_title_des_error).visibility = View.GONE
                }
               if (!TextUtils.isEmpty(s)) {
                   findViewById<TextView>(R.id.stepone_zhaopin_price_text_tips).setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
               } else {
                   findViewById<TextView>(R.id.stepone_zhaopin_price_text_tips).setTextColor(ContextCompat.getColor(context, R.color._333333))
               }
            }
                                                                 })
    }
   
    /**
     * Loads the picker options; a failure shows the server's message as a toast, while an empty
     * list is ignored without a message.
     */
    private fun fetchEmployerInfo(){
       Tina.build().call(PartTimeJobEditTaskConfigRequest("agilityEmploy"))
                  .callBack(object : TinaSingleCallBack<EditTaskConfigResponse> {
                     override fun onSuccess(editTaskConfigResponse : EditTaskConfigResponse) {
                       if (editTaskConfigResponse.data != null && editTaskConfigResponse.data?.list != null && !editTaskConfigResponse.data!!.list!!.isEmpty()) {
                           taskConfigData = editTaskConfigResponse.data
                        }
                    }

                     override fun onFail(error : TinaException) {
                           ZbjToast.show(context, error.errorMsg)
                    }
                                                         }).request()
    }

    /**
     * Loads the settlement explanations; a failure is ignored, leaving employTimeData and the hint
     * text unchanged.
     */
    fun fetchEmployTime(){
        Tina.build().call(EmployTimeRequest()).callBack(object : TinaSingleCallBack<EmployTimeResponse> {
                override fun onSuccess(employTimeResponse : EmployTimeResponse) {
                 if (employTimeResponse.data != null) {
                            employTimeData = employTimeResponse.data
                           if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0) {
                                // Before any duration is chosen, the hint shows the first
                                // settlement's explain, or the built-in formula text when explain
                                // is null.
                                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements!![0].explain?:"报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
                            }
                        }
                }

                override fun onFail(error : TinaException) {
                }
                                                          }).request()
    }

    /**
     * Sorts dayCount into four brackets, each choosing one settlements entry for the hint; only
     * the bracket from 30 days up shows the month row, so the per-month figure appears only for
     * durations of at least a month.
     */
    fun showEmployRelevanceWidget(){
        // Converts the chosen duration to days. For example, 3 with unit "周" gives 21, and 2 with
        // unit "月" gives 60; a "季度" counts as 90. Any other unit gives 0, which matches no branch
        // below, so the month row, worksType and reward hint keep their earlier state.
        val parseInt = currentChoiceDate!!.id!!.toInt()
        if (currentChoiceDate!!.unit == "天") {
            dayCount = parseInt
        } else if (currentChoiceDate!!.unit == "周") {
            dayCount = parseInt * 7
        } else if (currentChoiceDate!!.unit == "月") {
            dayCount = parseInt * 30
        } else if (currentChoiceDate!!.unit == "季度") {
            dayCount = parseInt * 90
        } else if (currentChoiceDate!!.unit == "年") {
            dayCount = parseInt * 365
        } else {
            dayCount = 0
        }
        // For example, 1 day uses settlements[0], 5 days uses [1], 2 weeks (14 days) uses [2], and
        // 2 months (60 days) uses [3] and shows the month row.
        if (dayCount == 1) {
            findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE
            worksType = 0
            if (employTimeData?.settlements != null && employTimeData?.settlements?.size!! > 0) {
                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements!![0].explain?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
            }
        } else if (dayCount in 2..6) {
            findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE
            worksType = 0
            if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0) {
                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements!![1].explain?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
            }
        } else if (dayCount in 7..29) {
            findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.GONE
            if (employTimeData?.settlements != null && employTimeData?.settlements!!.size > 0) {
                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements!![2].explain?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
            }
        } else if (dayCount >= 30) {
            findViewById<LinearLayout>(R.id.ll_month_total_price).visibility = View.VISIBLE
            if (employTimeData?.settlements != null && employTimeData?.settlements?.size!! > 0) {
                findViewById<TextView>(R.id.tv_reward_remindinfo).text = employTimeData?.settlements!![3].explain?: "报酬金额计算规则：报酬金额≈时薪 * 日均工时 * 实际工作时长；具体价格沟通中可协商"
            }
        }
    }

    /**
     * Asks the server for actual working hours for the chosen duration and daily hours, then
     * recomputes the totals from the current price text; it does nothing until both dayTimeNum and
     * currentChoiceDate are set.
     */
    fun fetchrealityDayCount() {
        if (dayTimeNum != null && currentChoiceDate != null) {
            // numType codes: "周" gives 2, "月" 3, "季度" 4 and "年" 5; "天" and any other unit stay at
            // 1.
            var type = 1
            when (currentChoiceDate!!.unit) {
                "周" -> {
                    type = 2
                }
                "月" -> {
                    type = 3
                }
                "季度" -> {
                    type = 4
                }
                "年" -> {
                    type = 5
                }
                else -> {
                }
            }
            Tina.build()
                .call(EmployRealDayCountRequest().apply {
                    // The view's fields are qualified because the request has fields of the same
                    // names inside apply.
                    dayWorksTime = this@PublishDemandBaseZhaomuView.dayTimeNum?.toInt()
                    num = currentChoiceDate?.id?.toInt()
                    numType = type
                    worksType = this@PublishDemandBaseZhaomuView.worksType?: 0
                    // worksType here is the request's field just assigned, so weekList is sent
                    // only when the view's worksType, or its default 0, is 3.
                    if (worksType == 3) {
                        weekList = this@PublishDemandBaseZhaomuView.choiceWorkTime
                    }
                })
                .callBack(object :
                              TinaSingleCallBack<EmployRealDayCountResponse> {
                    override fun onSuccess(r : EmployRealDayCountResponse) {
                        if (r.data != null) {
                            // Stored even when no total can be computed yet, so a later rate edit
                            // handled by getWatch can reuse it.
                            realityTimeNum = r.data?.worksTime
                            if(realityTimeNum != null && dayTimeNum != null && !TextUtils.isEmpty(findViewById<EditText>(R.id.stepone_zhaopin_price_text).text)) {
                                // For example, 40 hours at 25.5 per hour gives 1020.0, stored as
                                // 1020; fractions are truncated, not rounded.
                                val totalPrice = (realityTimeNum!! * (findViewById<EditText>(R.id.stepone_zhaopin_price_text).text.toString().toDouble())).toLong()
                                findViewById<TextView>(R.id.tv_total_price).text = totalPrice.toString()
                                // The month figure is computed only while the month row is
                                // visible; 60 days gives a divisor of 2.0 and halves the total.
                                if (findViewById<LinearLayout>(R.id.ll_month_total_price).visibility == View.VISIBLE) {
                                    try {
                                        findViewById<TextView>(R.id.total_month_price).text = (totalPrice/(dayCount*1F/30)).toInt().toString()
                                    } catch (e : Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    // A failure leaves realityTimeNum and both totals as they were.
                    override fun onFail(error : TinaException) {
                    }
                })
                .request()
        }
    }
    
    /**
     * Collects, in list order, the items of every config entry whose type equals the argument;
     * null entries and null types are skipped, and without config the result is empty. As a side
     * effect, mainTitle ends up as the last matching entry's title.
     */
    private fun getEditTaskConfigItemList(type : String) :  MutableList<EditTaskConfigResponse.EditTaskConfigItem> {
        val list = mutableListOf<EditTaskConfigResponse.EditTaskConfigItem>()
        if (taskConfigData != null) {
            taskConfigData?.list?.let {
                for(task in it){
                    if (task != null && task.type != null && (task.type == type)) {
                        mainTitle = task.mainTitle
                        if ((task.items != null)) {
                            task.items!!.forEach {
                                list.add(it)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Builds the watcher that recomputes the totals as the rate is typed; it acts only when the
     * given view's id matches, and after each change to that field it asks parentFragment to
     * recheck completeness.
     */
    private fun getWatch(editText: View): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (editText.id == com.telnoren.parttime.R.id.stepone_zhaopin_price_text) {
                    if (!TextUtils.isEmpty(s)) {
                        // Only the integer part is size-checked, so "12.75" is checked as "12";
                        // text that isn't a number counts as zero and passes.
                        val priceStr = s.toString().let {
                            if (it.contains(".")) {
                                it.substring(0, it.indexOf("."))
                            } else it
                        }
                        // Checks run in order: rate too large, then missing duration, then missing
                        // daily hours; each shows a toast and skips the total.
                        if ((priceStr.toBigDecimalOrNull() ?: BigDecimal.ZERO) >= BigDecimal(9999999999)) {
                            ZbjToast.show(context, "您输入的时薪过大")
                        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_employ_time_text).text)) {
                            ZbjToast.show(context, "请选雇佣时长")
                        } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text)) {
                            ZbjToast.show(context, "请选择日均工时")
                        } else {
                            try {
                                // Until actual hours have arrived, the total is left as it was;
                                // fetchrealityDayCount fills it in when its response comes.
                                if (realityTimeNum != null) {
                                    // totalPrice 总佣金 = 时薪x工时
                                    val totalPrice: Long = (realityTimeNum!! * s.toString().toDouble()).toLong()
                                    findViewById<TextView>(R.id.tv_total_price).text =
                                        totalPrice.toString()
                                    if (findViewById<LinearLayout>(R.id.ll_month_total_price).visibility == View.VISIBLE) {
                                        try {
                                            // The month divisor stays a float, so 45 days divides
                                            // by 1.5, and the month figure is then truncated.
                                            findViewById<TextView>(R.id.total_month_price).text =
                                                (totalPrice / (dayCount * 1F / 30)).toInt().toString()
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Emptying the rate clears both totals.
                        findViewById<TextView>(R.id.tv_total_price).text =
                            ""
                        findViewById<TextView>(R.id.total_month_price).text =
                            ""
                    }
                    parentFragment?.isFillAllData()
                }
            }

        }
    }

    /**
     * Restores a draft from submitBaseDto: it sets the duration text, rebuilds currentChoiceDate
     * and the brackets from the stored duration, and restores the daily hours, then the rate, then
     * the stored total.
     */
    fun fillHaveData(){
        // These three price fields are cleared in the DTO up front; allowNext later writes
        // rewardAmount and price, not these.
        submitBaseDto?.priceMax = null
        submitBaseDto?.priceMin = null
        submitBaseDto?.priceText = null
        // A stored description wins; otherwise duration and unit are joined, so 3 and "月" show
        // "3月".
        if (!TextUtils.isEmpty(submitBaseDto?.employDurationDesc)) {
            findViewById<TextView>(R.id.step_view_1_employ_time_text).text = submitBaseDto?.employDurationDesc!!
        } else if (submitBaseDto?.employDuration != null && !TextUtils.isEmpty(submitBaseDto?.employDurationUnit)) {
            findViewById<TextView>(R.id.step_view_1_employ_time_text).text = "${submitBaseDto?.employDuration}${submitBaseDto?.employDurationUnit}"
        }
        if (currentChoiceDate == null) {
            currentChoiceDate = EmployTimeResponse.ChoiceDate()
        }
        if (submitBaseDto?.employDuration != null) {
            // Stored as the integer's string form, so showEmployRelevanceWidget parses back the
            // same number.
            currentChoiceDate?.id = submitBaseDto?.employDuration.toString()
            currentChoiceDate?.unit = submitBaseDto?.employDurationUnit
            currentChoiceDate?.name = submitBaseDto?.employDurationDesc
            currentChoiceDate?.mark = true
            showEmployRelevanceWidget()
        }
        if (!TextUtils.isEmpty(submitBaseDto?.dayAverageTimeDesc)) {
            findViewById<TextView>(R.id.step_view_1_day_time_text).text = submitBaseDto?.dayAverageTimeDesc
        }
        if(submitBaseDto?.dayAverageTime != null){
            dayTimeNum = submitBaseDto?.dayAverageTime.toString()
        }
        if (submitBaseDto?.rewardAmount != null && !TextUtils.isEmpty(submitBaseDto?.rewardAmount.toString())) {
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            // "0.00" with HALF_UP, then dropping ".00": 25 shows "25", 25.5 shows "25.50" and
            // 25.005 shows "25.01". Setting this text fires both price watchers.
            findViewById<EditText>(R.id.stepone_zhaopin_price_text).setText(decimalFormat.format(submitBaseDto?.rewardAmount).replace(".00",""))
        }
        // Runs after the rate is restored, so the stored total replaces anything the price watcher
        // wrote into tv_total_price.
        if (submitBaseDto?.price != null && !TextUtils.isEmpty(submitBaseDto?.price.toString())) {
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            findViewById<TextView>(R.id.tv_total_price).text = decimalFormat.format(submitBaseDto?.price).replace(".00","")
        }
    }

    /**
     * Validates duration, daily hours, rate and minimum rate in that order, showing a toast and
     * returning false at the first failure; only when all pass does it copy the form into
     * submitBaseDto and return true.
     */
    fun allowNext() : Boolean {
        val empyRequireRelat = findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString()
        val middleNum = findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString()
        val inputNum = findViewById<EditText>(R.id.stepone_zhaopin_price_text).text.toString()
        val priceNum = findViewById<TextView>(R.id.tv_total_price).text.toString()
        if (TextUtils.isEmpty(empyRequireRelat)) {
            ZbjToast.show(context, "请选择雇佣时长")
            return false
        }
        if (TextUtils.isEmpty(middleNum)) {
            ZbjToast.show(context, "请选择日均工时")
            return false
        }
        if (TextUtils.isEmpty(inputNum)) {
            ZbjToast.show(context, "请输入报酬金额")
            return false
        }
        // Unparseable rate text counts as 0.0 and fails here, so both "19.9" and "abc" stop with
        // the minimum-rate toast.
        if ((inputNum.trim().toDoubleOrNull() ?: 0.0) < 20 ) {
            ZbjToast.show(context, "当前需求类型时薪至少20元")
            return false
        }
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.stepone_zhaopin_price_text).text)) {
            submitBaseDto?.rewardAmount = BigDecimal(findViewById<EditText>(R.id.stepone_zhaopin_price_text).text.toString())
        } else {
            submitBaseDto?.rewardAmount = BigDecimal(0)
        }
        // The total comes from the displayed text, so it is whatever the last computation or
        // fillHaveData put there; an empty total is saved as zero.
        if (!TextUtils.isEmpty(priceNum) && priceNum.length > 0) {
            submitBaseDto?.price = BigDecimal(priceNum)
        } else {
            submitBaseDto?.price = BigDecimal("0")
        }
        if (!TextUtils.isEmpty(dayTimeNum)) {
            submitBaseDto?.dayAverageTime = dayTimeNum!!.toInt()
        }
        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString())) {
            submitBaseDto?.dayAverageTimeDesc = findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString()
        }
        // Constant values written on every save, independent of the inputs.
        submitBaseDto?.unit = "元/时"
        submitBaseDto?.settleManner = 1
        submitBaseDto?.priceType = 1
        if (currentChoiceDate != null) {
            // The id is parsed back to Int, and the unit and displayed text are saved as shown.
            submitBaseDto?.employDuration = currentChoiceDate!!.id!!.toInt()
            submitBaseDto?.employDurationUnit = currentChoiceDate!!.unit
            submitBaseDto?.employDurationDesc = findViewById<TextView>(R.id.step_view_1_employ_time_text).text.toString()
        }
        // Replaces the contents of the DTO's workTime with choiceWorkTime while keeping the same
        // list object; with no chosen days, an existing list is emptied rather than dropped.
        if (choiceWorkTime?.size!!> 0) {
            if (submitBaseDto?.workTime == null) {
                submitBaseDto?.workTime = ArrayList()
            }
            (submitBaseDto?.workTime as ArrayList<Int>).clear()
            choiceWorkTime?.let {
                for(i in it){
                    (submitBaseDto?.workTime as ArrayList<Int>).add(i)
                }
            }
        } else {
            if (submitBaseDto?.workTime != null) {
                (submitBaseDto?.workTime as ArrayList<Int>).clear()
            }
        }
        return true
    }

    /**
     * Re-syncs the form after currentChoiceDate was changed from outside; if the displayed
     * duration text differs from the new name, the chosen weekdays and both totals are reset
     * before the new text, brackets and actual hours are applied.
     */
    fun callBackChoiceDate(){
        if (findViewById<TextView>(R.id.step_view_1_employ_time_text).text != currentChoiceDate?.name) {
            (choiceWorkTime as ArrayList<Int>).clear()
            findViewById<TextView>(R.id.total_month_price).text = ""
            findViewById<TextView>(R.id.tv_total_price).text = ""
        }
        findViewById<TextView>(R.id.step_view_1_employ_time_text).text = currentChoiceDate?.name?:""
        findViewById<TextView>(R.id.step_view_1_employ_time_text_tips).setTextColor(ContextCompat.getColor(context, R.color._a1a1a1))
        showEmployRelevanceWidget()
        // Same rule as in the picker: actual hours are fetched only once daily hours are chosen.
        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text).text.toString())) {
            fetchrealityDayCount()
        }
    }

    /**
     * Has the same effect as assigning employCutsomListener directly.
     */
    fun setEmployChoiceListener(employListener : EmployCutsomListener){
       this.employCutsomListener = employListener
    }
    /**
     * True only when all three inputs show non-empty text; unlike allowNext, it neither checks the
     * minimum rate nor shows toasts.
     */
    fun isFillAllData():Boolean = (!TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_employ_time_text)?.text?.toString())
            && !TextUtils.isEmpty(findViewById<TextView>(R.id.step_view_1_day_time_text)?.text?.toString())
            && !TextUtils.isEmpty(findViewById<EditText>(R.id.stepone_zhaopin_price_text)?.text?.toString()))

    /**
     * The host implements this to receive the duration data when the picker's second callback
     * fires; both parameters default to null.
     */
    interface EmployCutsomListener{
        fun callBackChoiceData(employTimeData : EmployTimeResponse.Data? = null,currentChoiceDate : EmployTimeResponse.ChoiceDate? = null)
    }

    fun againShow(){

    }

}
