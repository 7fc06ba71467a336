/*
 * Bottom-anchored dialog with year, month and day wheels for picking a date, seeded from the date
 * seven days after now. Construction first builds three label lists from that date, then inflates
 * the layout and binds the lists to the wheels. The year and month wheel listeners clear and
 * refill those same lists in place and re-set them on the wheels, so the lists and choiceYear are
 * state shared with the listeners. On confirm, the unit character is stripped from each selected
 * label and the parts are joined as year-month-day for the callback.
 */
package com.cyritor.buyerliteritem.piacker.widget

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
import java.util.Calendar

/**
 *
 * 日期选择控件
 */
class DateWheelDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_parttime) {

    /**
     * Optional callback; it receives the joined date only when the confirm button is pressed.
     */
    private var optionsSelectListener: OptionsSelectListener? = null

    /**
     * Each label is a number followed by a unit character, 年, 月 or 日. The wheel listeners mutate
     * these lists in place.
     */
    private var itemsYear: MutableList<String>? = null
    private var itemsMonth: MutableList<String>? = null
    private var itemsDay: MutableList<String>? = null

    private lateinit var wheelViewYear: WheelView
    private lateinit var wheelViewMonth: WheelView
    private lateinit var wheelViewDay: WheelView
    private lateinit var tvTitle: TextView
    private var isAcrossYear: Boolean = false
    /**
     * Set in initItems. It decides whether the initial days start at today or at the date seven
     * days ahead, and whether the month wheel gets a default.
     */
    private var isAcrossMonth: Boolean = false
    /**
     * Year, month and day strings of the date seven days ahead, zero-padded by the yyyy-MM-dd
     * pattern. Callers use toInt, so "05" becomes the label "5月".
     */
    private var listStartDate: List<String>? = null
    /**
     * Label of the selected year. Listeners parse it by cutting at the last 年.
     */
    private var choiceYear: String? = null

    interface OptionsSelectListener {
        fun getCurrentItem(childItem: String)
    }

    /**
     * 设置回调函数
     *
     * @param optionsSelectListener
     */
    fun setOptionsSelectListener(optionsSelectListener: OptionsSelectListener): DateWheelDialog {
        this.optionsSelectListener = optionsSelectListener
        return this
    }

    /**
     * initItems must run before initView, which binds the lists. setContentView must run before
     * the findViewById calls.
     */
    init {
        initItems()
        setContentView(R.layout.dialog_piacker_date)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        initView()
    }

    private fun initItems() {
        listStartDate = getDelaySevenDay(7)
        if (itemsYear == null) {
            itemsYear = ArrayList()
            // The year wheel only offers the year seven days ahead and the one after it.
            val year = listStartDate!![0].toInt()
            choiceYear = year.toString() + "年"
            itemsYear!!.add(year.toString() + "年")
            itemsYear!!.add((year + 1).toString() + "年")
        }

        if (itemsMonth == null) {
            itemsMonth = ArrayList()
            val month = listStartDate!![1].toInt()
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            var monthStart: Int
            // Flags whether the date seven days ahead falls in a later month than today. The
            // months start at the current month unless that date falls in the next year.
            if (month - currentMonth != 0) {
                // month < currentMonth only when today is in December and the date ahead is in
                // January, giving months 1..12. Otherwise, for example today in month 3 and ahead
                // in month 4, the list is 3..12.
                monthStart = if (month < currentMonth) month else currentMonth
                isAcrossMonth = true
            } else {
                monthStart = currentMonth
                isAcrossMonth = false
            }
            for (i in monthStart..12) {
                itemsMonth!!.add(i.toString() + "月")
            }
        }
        if (itemsDay == null) {
            itemsDay = ArrayList()
            // When the date ahead is in the same month, days run from today, not from seven days
            // ahead, to the end of the current month.
            if (!isAcrossMonth) {
                val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                val dayOfMonth = getMonthOfDay(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1
                )
                if (currentDay <= dayOfMonth) {
                    for (i in currentDay..dayOfMonth) {
                        itemsDay!!.add(i.toString() + "日")
                    }
                }
            } else {
                // The day range starts at the day seven days ahead and ends at the length of that
                // day's month.
                val dayStart = listStartDate!![2].toInt()
                val dayOfMonth = getMonthOfDay(
                    listStartDate!![0].toInt(),
                    listStartDate!![1].toInt()
                )
                if (dayStart <= dayOfMonth) {
                    for (i in dayStart..dayOfMonth) {
                        itemsDay!!.add(i.toString() + "日")
                    }
                }
            }
        }
    }

    private lateinit var cancelBtn: TextView
    private lateinit var submitBtn: TextView

    private fun initView() {
        wheelViewYear = findViewById(R.id.wheel_view_year) as WheelView
        wheelViewYear.setData(itemsYear)
        wheelViewMonth = findViewById(R.id.wheel_view_month) as WheelView
        wheelViewMonth.setData(itemsMonth)
        // If the date ahead is in the current month, setDefaultValue is not called on the month
        // wheel.
        if (isAcrossMonth)
            wheelViewMonth.setDefaultValue(listStartDate!![1].toInt().toString() + "月")
        wheelViewDay = findViewById(R.id.wheel_view_day) as WheelView
        wheelViewDay.setData(itemsDay)
        // The day default is always the day seven days ahead. That day lies inside the initial day
        // range in both branches of initItems.
        wheelViewDay.setDefaultValue(listStartDate!![2].toInt().toString() + "日")
        // Listeners are attached only after the initial data and defaults are set.
        changeSelectEvent()
        cancelBtn = findViewById(com.telnoren.parttime.R.id.dialog_cancel) as TextView
        cancelBtn.setOnClickListener { dismiss() }
        submitBtn = findViewById(com.telnoren.parttime.R.id.dialog_ok) as TextView
        submitBtn.setOnClickListener {
            // Each label ends in exactly one unit character, so cutting the last character gives
            // the number. The result is not zero-padded, for example 5 and 9 rather than 05 and
            // 09.
            var year = wheelViewYear.getCurrentItem() as String
            year = year.substring(0, year.length - 1)
            var month = wheelViewMonth.getCurrentItem() as String
            month = month.substring(0, month.length - 1)
            var day = wheelViewDay.getCurrentItem() as String
            day = day.substring(0, day.length - 1)
            val stringBuffer = StringBuffer()
            stringBuffer.append(year).append("-").append(month).append("-").append(day)
            // The dialog is dismissed whether or not a listener is set.
            if (null != optionsSelectListener)
                optionsSelectListener!!.getCurrentItem(stringBuffer.toString())
            dismiss()
        }
        // setTitle depends on this lookup, which runs during construction.
        tvTitle = findViewById(com.telnoren.base.R.id.dialog_title) as TextView

    }

    /**
     * 设置标题内容
     *
     * @param title
     * @return
     */
    fun setTitle(title: String): DateWheelDialog {

        // An empty title leaves the text that the layout provides.
        if (!TextUtils.isEmpty(title as CharSequence))
            tvTitle.text = title
        return this
    }

    private fun changeSelectEvent() {
        wheelViewYear.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(wheel: WheelView, offset: Int) {}

            override fun onWheelSelected(wheel: WheelView?, position: Int) {
                // Position 0 is the first year in the list and is limited to dates from today
                // onward, unless it is already next year. Any later year gets all 12 months and
                // January's days.
                choiceYear = wheel?.getItem(position) as String?
                if (position != 0 || listStartDate!![0].toInt() > Calendar.getInstance().get(Calendar.YEAR)) {
                    // These are the same list objects the wheels hold. They are cleared and
                    // refilled before setData. The current month wheel selection is ignored and
                    // the days are reset to January's.
                    itemsMonth!!.clear()
                    for (i in 1..12) {
                        itemsMonth!!.add(i.toString() + "月")
                    }
                    wheelViewMonth.setData(itemsMonth)

                    val year = Integer.valueOf(choiceYear!!.substring(0, choiceYear!!.lastIndexOf("年")))
                    val dayOfMonth = getMonthOfDay(year, 1)
                    itemsDay!!.clear()
                    for (i in 1..dayOfMonth) {
                        itemsDay!!.add(i.toString() + "日")
                    }
                    wheelViewDay.setData(itemsDay)
                } else {
                    // Returning to the first year always restarts from today's month and day. This
                    // can differ from the initial lists, which may start from the month seven days
                    // ahead.
                    itemsMonth!!.clear()
                    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                    for (i in currentMonth..12) {
                        itemsMonth!!.add(i.toString() + "月")
                    }
                    wheelViewMonth.setData(itemsMonth)
                    itemsDay!!.clear()
                    val year = Integer.valueOf(choiceYear!!.substring(0, choiceYear!!.lastIndexOf("年")))
                    val dayOfMonth = getMonthOfDay(year, currentMonth)
                    val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    if (currentDay <= dayOfMonth) {
                        for (i in currentDay..dayOfMonth) {
                            itemsDay!!.add(i.toString() + "日")
                        }
                    }
                    wheelViewDay.setData(itemsDay)
                }

            }

            override fun onWheelScrollStateChanged(wheel: WheelView, state: Int) {}

            override fun onWheelLoopFinished(wheel: WheelView) {}
        })
        wheelViewMonth.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(wheel: WheelView?, offset: Int) {}

            override fun onWheelSelected(wheel: WheelView?, position: Int) {
                // Rebuilds the day list for the chosen month using choiceYear. choiceYear is set
                // either in initItems or by the year listener.
                val choiceMonth = wheel?.getItem(position) as String?
                var dayStart = 1
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                // Only the current month of the current year starts at today's day. Any other
                // month starts at 1. The match is done by comparing label strings such as "3月".
                if (choiceMonth == currentMonth.toString() + "月" && choiceYear == "" + currentYear + "年") {
                    dayStart = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                }
                itemsDay!!.clear()
                val year = Integer.valueOf(choiceYear!!.substring(0, choiceYear!!.lastIndexOf("年")))
                val month = Integer.valueOf(choiceMonth!!.substring(0, choiceMonth.lastIndexOf("月")))
                val dayOfMonth = getMonthOfDay(year, month)
                for (i in dayStart..dayOfMonth) {
                    itemsDay!!.add(i.toString() + "日")
                }
                wheelViewDay.setData(itemsDay)
            }

            override fun onWheelScrollStateChanged(wheel: WheelView, state: Int) {}

            override fun onWheelLoopFinished(wheel: WheelView) {}
        })
    }

    /**
     * Returns the number of days in the month. The initial 29 is overwritten in every branch.
     */
    private fun getMonthOfDay(year: Int, month: Int): Int {
        var day = 29
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> day = 31
            4, 6, 9, 11 -> day = 30
            else -> {
                //判断是否为闰年.
                val isLeapYear: Boolean
                // Gregorian rule: a year is a leap year if it is divisible by 4 but not by 100, or
                // if it is divisible by 400. So a year divisible by 100 but not 400 gives February
                // 28 days.
                isLeapYear = if (year % 4 == 0 && year % 100 != 0) {
                    true
                } else year % 400 == 0
                day = if (isLeapYear) 29 else 28
            }
        }
        return day
    }

    /**
     * 返回延迟时间
     *
     * @param delay
     * @return
     */
    private fun getDelaySevenDay(delay: Int): List<String> {
        // The offset is computed in Int: 7*24*60*60*1000 = 604,800,000 ms. It is added to the Long
        // current time, and the sum is passed as a string with the yyyy-MM-dd pattern.
        val delaySevenDay =
            DealTimeStamp.timeStamp2Date((System.currentTimeMillis() + delay * 24 * 60 * 60 * 1000).toString() + "", "yyyy-MM-dd")
        // Splitting on "-" yields three parts in the order year, month, day.
        return delaySevenDay.split("-")
    }
}
