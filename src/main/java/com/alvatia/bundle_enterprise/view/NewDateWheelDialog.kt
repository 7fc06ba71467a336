/*
 * A bottom-anchored date picker dialog with three wheels for year, month and day, whose entries
 * are built from today's date and which reports the chosen date as a "year-month-day" string. The
 * constructor runs initItems to fill the three label lists, inflates the layout, then initView
 * binds the wheels, sets defaults and installs the listeners. The year and month listeners clear
 * and refill the shared itemsMonth and itemsDay lists and pass them back to the wheels with
 * setData. choiceYear carries the year picked on the year wheel to the month listener.
 */
package com.alvatia.bundle_enterprise.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_parttime.piacker.contract.OnWheelChangedListener
import com.alvatia.bundle_parttime.piacker.widget.WheelView
import com.alvatia.utils.DealTimeStamp
import java.util.ArrayList
import java.util.Calendar

class NewDateWheelDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_parttime) {
    private var optionsSelectListener: OptionsSelectListener? = null
    /**
     * Each label ends in one suffix character (年, 月 or 日), which the submit handler strips with
     * length - 1; the lists stay null until initItems fills them.
     */
    private var itemsYear: MutableList<String?>? = null
    private var itemsMonth: MutableList<String?>? = null
    private var itemsDay: MutableList<String?>? = null
    private lateinit var cancelBtn: TextView
    private lateinit var submitBtn: TextView
    private lateinit var tvTitle: TextView
    private lateinit var wheelViewYear: WheelView
    private lateinit var wheelViewMonth: WheelView
    private lateinit var wheelViewDay: WheelView
    //这次选中的年份
    private var choiceYear: String? = null
    //是否跨月
    private var isAcrossMonth = false
    //是否跨年
    private var isAcrossYear = false
    //开始日期：{年, 月, 日}
    private var listStartDate: List<String>? = null
    /**
     * initItems must run before initView, because initView hands these lists to the wheels and
     * reads listStartDate; setContentView must come before the findViewById calls in initView.
     */
    init {
        initItems()
        setContentView(R.layout.dialog_piacker_date)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        initView()
    }

    private fun initItems() {
        // A delay of 0 yields today's date as zero-padded {year, month, day} strings, so toInt is
        // used below to turn "03" into 3.
        listStartDate = getDelaySevenDay(0)
        if (itemsYear == null) {
            itemsYear = ArrayList()
            val startYear = listStartDate!![0].toInt()
            choiceYear = "${startYear}年"
            // Years run from 1970 up to and including the start year, then are reversed so
            // position 0 is the start year; the year listener relies on position 0 meaning that
            // year.
            var i = 1970
            while (i < startYear + 1) {
                itemsYear!!.add("$i".toString() + "年")
                i++
            }
            itemsYear!!.reverse()
        }
        if (itemsMonth == null) {
            itemsMonth = ArrayList()
            var startMonth = listStartDate!![1].toInt()
            // Calendar.MONTH is zero-based, hence the + 1; the month list then runs from
            // startMonth to 12, e.g. a start month of 3 gives ten entries, 3月 to 12月.
            val current = Calendar.getInstance().get(Calendar.MONTH) + 1
            // Both values come from the clock, so they normally match and the list starts at the
            // current month with isAcrossMonth false.
            if (startMonth - current != 0) {
                startMonth = current
                isAcrossMonth = true //跨月
            } else {
                isAcrossMonth = false
            }
            var i = startMonth
            while (i < 13) {
                itemsMonth!!.add("$i".toString() + "月")
                i++
            }
        }
        if (itemsDay == null) {
            itemsDay = ArrayList()
            // Both branches list days from a start day up to the length of the current calendar
            // month, e.g. a start day of 28 in a 30-day month gives 28日, 29日, 30日.
            if (!isAcrossMonth) {
                var startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                val maxDay: Int = getMonthOfDay(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1
                )
                while (startDay <= maxDay) {
                    itemsDay!!.add("$startDay".toString() + "日")
                    startDay++
                }
            } else {
                var startDay = listStartDate!![2].toInt()
                val maxDay: Int = getMonthOfDay(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1
                )
                while (startDay <= maxDay) {
                    itemsDay!!.add("$startDay".toString() + "日")
                    startDay++
                }
            }
        }
    }

    private fun initView() {
        //设置年选择列表
        wheelViewYear = findViewById(R.id.wheel_view_year)
        wheelViewYear.setData(itemsYear)
        //设置月选择列表
        wheelViewMonth = findViewById(R.id.wheel_view_month)
        wheelViewMonth.setData(itemsMonth)
        // When the month list starts at the current month, its first entry already is that month,
        // so a default is set only in the across-month case.
        if(isAcrossMonth) {
            wheelViewMonth.defaultValue = listStartDate!![1].toInt().toString() + "月"
        }
        //设置日选择列表
        wheelViewDay = findViewById(R.id.wheel_view_day)
        wheelViewDay.setData(itemsDay)
        // toInt drops the zero padding so "05" becomes "5日", matching the labels built above.
        wheelViewDay.defaultValue = "${listStartDate!![2].toInt()}日"

        changeSelectEvent()
        cancelBtn = findViewById(com.telnoren.parttime.R.id.dialog_cancel)
        cancelBtn.setOnClickListener({
            dismiss()
        })


        // Submit joins the numeric parts of the three current labels with "-"; since labels are
        // unpadded, month 3 and day 7 come out as "3" and "7", not "03" and "07".
        submitBtn = findViewById(com.telnoren.parttime.R.id.dialog_ok)
        submitBtn.setOnClickListener({
            val sb = StringBuffer()
            sb.append(
                (wheelViewYear.getCurrentItem() as String).substring(
                    0,
                    (wheelViewYear.getCurrentItem() as String).length - 1
                )
            ).append("-")
                .append((wheelViewMonth.getCurrentItem() as String).substring(0, (wheelViewMonth.getCurrentItem() as String).length - 1))
                .append("-")
                .append((wheelViewDay.getCurrentItem() as String).substring(0, (wheelViewDay.getCurrentItem() as String).length - 1))
            // The listener is optional; the dialog closes whether or not one was set.
            if (optionsSelectListener != null) {
                optionsSelectListener!!.getCurrentItem(sb.toString())
            }
            dismiss()
        })

        tvTitle = findViewById(com.telnoren.base.R.id.dialog_title)
    }

    /**
     * Returns the dialog so calls can be chained.
     */
    fun setOptionsSelectListener(optionsSelectListener: OptionsSelectListener): NewDateWheelDialog {
        this.optionsSelectListener = optionsSelectListener
        return this
    }

    /**
     * An empty title leaves the layout's own text; tvTitle is already bound because initView runs
     * in the constructor.
     */
    fun setTitle(title: String): NewDateWheelDialog {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title)
        }
        return this
    }

    /**
     * 改变选中事件
     * */
    private fun changeSelectEvent() {
        wheelViewYear.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(wheel: WheelView?) {

            }

            override fun onWheelScrollStateChanged(wheel: WheelView?, state: Int) {

            }

            override fun onWheelScrolled(wheel: WheelView?, offset: Int) {

            }

            // Position 0 is the start year: it restores months from the current month and days
            // from today, while any other position gets all twelve months and days from 1, with
            // the day count taken from month 1 of the chosen year.
            override fun onWheelSelected(wheel: WheelView?, position: Int) {
                // Stored so the month listener can parse the year; the text before 年 is turned
                // into the number.
                choiceYear = wheel?.getItem(position) as String?
                if (position != 0) {//非当前年份
                    itemsMonth!!.clear()
                    for (i in 1..12) {
                        itemsMonth!!.add("$i".toString() + "月")
                    }
                    wheelViewMonth.setData(itemsMonth)
                    val maxDay: Int = getMonthOfDay(
                        (choiceYear!!.substring(
                            0,
                            choiceYear!!.lastIndexOf("年")
                        ).toInt()), 1
                    )
                    itemsDay!!.clear()
                    for (i in 1..maxDay) {
                        itemsDay!!.add("$i".toString() + "日")
                    }
                    wheelViewDay.setData(itemsDay)
                } else {//当前年份
                    itemsMonth!!.clear()
                    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                    for (i in currentMonth..12) {
                        itemsMonth!!.add("$i".toString() + "月")
                    }
                    wheelViewMonth.setData(itemsMonth)
                    itemsDay!!.clear()
                    var startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    val maxDay: Int = getMonthOfDay(
                        (choiceYear!!.substring(
                            0,
                            choiceYear!!.lastIndexOf("年")
                        ).toInt()), Calendar.getInstance().get(
                            Calendar.MONTH
                        ) + 1
                    )
                    while (startDay <= maxDay) {
                        itemsDay!!.add("$startDay".toString() + "日")
                        startDay++
                    }
                    wheelViewDay.setData(itemsDay)
                }
            }

        })
        wheelViewMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(wheel: WheelView?) {

            }

            override fun onWheelScrollStateChanged(wheel: WheelView?, state: Int) {

            }

            override fun onWheelScrolled(wheel: WheelView?, offset: Int) {

            }

            // Days start from today only when both the selected month and choiceYear equal the
            // calendar's current month and year; otherwise they start at 1. For example, 2月 in a
            // leap year gives maxDay 29 and the list 1日 to 29日.
            override fun onWheelSelected(wheel: WheelView?, position: Int) {
                val currentMonth: String? = wheel?.getItem(position) as String?
                val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                var startDay = 1
                if (currentMonth == (Calendar.getInstance().get(Calendar.MONTH) + 1).toString() + "月" && (choiceYear == currentYear.toString() + "年")) {
                    startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                }
                itemsDay!!.clear()
                // The year comes from choiceYear, so this listener depends on the year wheel
                // having set it, or on the value from initItems.
                val maxDay: Int = getMonthOfDay(
                    (choiceYear!!.substring(
                        0,
                        choiceYear!!.lastIndexOf("年")
                    ).toInt()), (currentMonth!!.substring(
                        0,
                        currentMonth.lastIndexOf("月")
                    ).toInt())
                )
                while (startDay <= maxDay) {
                    itemsDay!!.add("$startDay".toString() + "日")
                    startDay++
                }
                wheelViewDay.setData(itemsDay)
            }

        })
    }

    /**
     * 指定年月的总天数
     * */
    private fun getMonthOfDay(year: Int, month: Int): Int {
        var flag = 0
        var days = 0
        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; so 1900 gives
        // 28 and 2000 gives 29.
        flag = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
        when (month) {
            1 -> days = 31
            2 -> days = flag
            3 -> days = 31
            4 -> days = 30
            5 -> days = 31
            6 -> days = 30
            7 -> days = 31
            8 -> days = 31
            9 -> days = 30
            10 -> days = 31
            11 -> days = 30
            12 -> days = 31
            else -> days = flag
        }
        return days
    }
    /**
     * Adds delay whole days, in milliseconds, to the current time and formats the result as
     * yyyy-MM-dd; splitting on "-" gives the three parts that initItems reads by index.
     */
    private fun getDelaySevenDay(delay: Int): List<String> {
        val time = DealTimeStamp.timeStamp2Date(
            (System.currentTimeMillis() + delay * 24 * 3600 * 1000).toString() + "", "yyyy-MM-dd"
        )
        return time.split("-").toList()
    }
    /**
     * Receives the "year-month-day" string built by the submit handler.
     */
    interface OptionsSelectListener {
        fun getCurrentItem(childItem: String)
    }
}
