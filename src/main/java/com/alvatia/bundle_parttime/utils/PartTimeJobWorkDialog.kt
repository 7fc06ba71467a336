/*
 * Shows a bottom dialog with a single-choice list of strings, and swaps it for a seven-day
 * multi-choice list when the user picks an option containing "自定义". The OK button reads whichever
 * list is visible. From the day list it joins the marked day names with commas and passes their
 * ids. From the option list it maps "工作日" to days 1–5 and "休息日" to days 6 and 7. Single-choice
 * state lives in selected, and multi-choice state lives in each WeekDayBean's mark flag. Both
 * adapters share the padding and titleLocation styling.
 */
package com.alvatia.bundle_parttime.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_parttime.bean.WeekDayBean
import com.alvatia.bundle_public.dialog.BottomDialog

/**
 * 动态列表展示Dialog
 *@param title : 标题
 *@param list ： 内容列表
 *@param defaultSelect : 默认选中
 *@param callback : 选中回调
 *@param titleLocation : 内容显示样式（位于 0，1，2左中右）//默认左
 *@param padding : title的内边距（左、上、右、下）
 */
class PartTimeJobWorkDialog(var ctx: Context,
                            var title: String,
                            var list: List<String>,
                            var defaultSelect: String = "",
                            var callback: (result: String, selected: List<Int>) -> Unit,
                            var titleLocation: Int = 0,
                            var padding: Array<Int> = arrayOf(ctx.resources.getDimension(R.dimen.dp_20).toInt(), 0, 0, 0)
) : BottomDialog(ctx) {
    /**
     * Current single choice: seeded from defaultSelect in onCreate, replaced on every row tap, and
     * compared against each item when binding to place the check mark.
     */
    var selected: String? = null
    lateinit var adapter: BaseRecyclerAdapter<String>
    lateinit var adapterWeekDay: BaseRecyclerAdapter<WeekDayBean>
    /**
     * Filled by initWeekDays and handed to adapterWeekDay as the same list, so mark toggles made
     * in the rows are what the OK handler reads.
     */
    lateinit var weekDays: List<WeekDayBean>
    // 点击确定按钮的时候是否关闭弹窗，默认关闭
    var isclickOkClose: Boolean = true;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer_work)
        findViewById<TextView>(R.id.dialog_title).text = title
        // Must be an ArrayList, because initWeekDays casts it and appends to it.
        weekDays = ArrayList()

        selected = defaultSelect
        // Alias so the click lambdas can dismiss the dialog itself.
        val dialog = this

        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // The visible list decides the branch; the day list only becomes visible after
            // showWeekDayInput runs.
            if (findViewById<RecyclerView>(R.id.customer_recycler_weekday).visibility == View.VISIBLE) {
                var daysChecked = StringBuilder()
                var weedDaysChecked = ArrayList<Int>()
                // Names are collected in list order, not tap order, and ids use `!!`, so every
                // marked bean needs a non-null id.
                weekDays.forEach {
                    if (it.mark) {
                        daysChecked.append(it.name)
                        daysChecked.append(",")
                        weedDaysChecked.add(it.id!!)
                    }
                }
                var days = daysChecked.toString()
                // Strips the trailing separator, e.g. "周一,周三," becomes "周一,周三"; when nothing is
                // marked, there is no comma and days stays empty.
                if (days.lastIndexOf(",") != -1) {
                    days = days.subSequence(0, days.lastIndexOf(",")).toString()
                }
                // With no day marked, a toast is shown and the dialog stays open; on success this
                // branch always dismisses, ignoring isclickOkClose.
                if (TextUtils.isEmpty(days)) {
                    ZbjToast.show(ctx, "请选择")
                } else {
                    callback(days, weedDaysChecked);
                    dialog.dismiss()
                }
            } else {
                if (TextUtils.isEmpty(selected)) {
                    ZbjToast.show(ctx, "请选择")
                } else {
                    // Matching is by substring, so any option text containing "工作日" yields [1, 2,
                    // 3, 4, 5].
                    if (selected!!.contains("工作日")) {
                        callback(selected!!, mutableListOf(1, 2, 3, 4, 5));
                    } else if (selected!!.contains("休息日")) {
                        callback(selected!!, mutableListOf(6, 7));
                    }

                    // Closing here depends on isclickOkClose, which setIsclickOkClose_2 can turn
                    // off so the dialog stays up after OK.
                    if (isclickOkClose) {
                        dialog.dismiss()
                    }
                }
            }
        }

        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dialog.dismiss()
        }

        findViewById<View>(R.id.temp).setOnClickListener {
            dialog.dismiss()
        }

        adapter = object : BaseRecyclerAdapter<String>(ctx, list) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_customer_item
            }

            override fun bindData(holder: RecyclerViewHolder?, position: Int, item: String) {
                val tx = holder?.getTextView(R.id.customer_item_title)
                val check = holder?.getImageView(R.id.iv_choice)
                // padding is read as left, top, right, bottom, so the array needs at least four
                // entries.
                tx?.setPadding(padding[0], padding[1], padding[2], padding[3])
                // A titleLocation other than 0, 1 or 2 leaves the layout's own gravity in place.
                when (titleLocation) {
                    0 -> {
                        tx?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    }
                    1 -> {
                        tx?.gravity = Gravity.CENTER
                    }
                    2 -> {
                        tx?.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    }
                }
                // Tapping a row records it as selected. The full refresh is posted to the main
                // looper, so it runs after this click returns, and every row then rebinds to move
                // the check mark.
                holder?.itemView?.setOnClickListener {
                    selected = item
                    if (selected!=null && selected!!.contains("自定义")) {
                        showWeekDayInput()
                    }
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
                tx?.text = item
                // The selected row's text is shown disabled, which is the visual cue alongside the
                // check icon.
                tx?.isEnabled = selected != item
                if (selected == item) {
                    check?.visibility = View.VISIBLE
                } else {
                    check?.visibility = View.GONE
                }
            }
        }

        findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter

        // Runs before the adapter is built, so the adapter starts with all seven days.
        initWeekDays(weekDays);
        adapterWeekDay = object : BaseRecyclerAdapter<WeekDayBean>(ctx, weekDays) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_customer_item
            }

            override fun bindData(holder: RecyclerViewHolder?, position: Int, item: WeekDayBean) {
                val tx = holder?.getTextView(R.id.customer_item_title)
                val check = holder?.getImageView(R.id.iv_choice)
                tx?.setPadding(padding[0], padding[1], padding[2], padding[3])
                when (titleLocation) {
                    0 -> {
                        tx?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                    }
                    1 -> {
                        tx?.gravity = Gravity.CENTER
                    }
                    2 -> {
                        tx?.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    }
                }
                // Toggles only this row: it flips mark and updates its own views directly, with no
                // rebind of the list.
                holder?.itemView?.setOnClickListener {
                    if (item.mark) {
                        item.mark = false
                        check?.visibility = View.GONE
                    } else {
                        item.mark = true
                        check?.visibility = View.VISIBLE
                    }
                    tx?.isEnabled = !item.mark
                }
                tx?.text = item.name

                // Rebinding restores the row's look from mark, so recycled views show the saved
                // state.
                tx?.isEnabled = !item.mark
                if (item.mark) {
                    check?.visibility = View.VISIBLE
                } else {
                    check?.visibility = View.GONE
                }
            }
        }

        findViewById<RecyclerView>(R.id.customer_recycler_weekday).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler_weekday).adapter = adapterWeekDay
    }

    /**
     * Hides the single-choice list and shows the day list; after this, OK takes the multi-choice
     * branch, and nothing here switches back.
     */
    fun showWeekDayInput() {
        findViewById<RecyclerView>(R.id.customer_recycler_weekday).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.customer_recycler).visibility = View.GONE
    }

    /**
     * Returns the dialog itself so the setting can be chained after construction.
     */
    fun setIsclickOkClose_2(isclickOkClose: Boolean): PartTimeJobWorkDialog {
        this.isclickOkClose = isclickOkClose
        return this
    }

    /**
     * Appends seven beans with ids 1 to 7, in order from 周一 to 周日, all unmarked by default; it
     * does not clear the list first.
     */
    private fun initWeekDays(weekDays: List<WeekDayBean>) {
        // Smart-casts the parameter to allow add; a list that is not an ArrayList would throw
        // ClassCastException here.
        weekDays as ArrayList

        val wd1 = WeekDayBean();
        wd1.id = 1
        wd1.name = "周一"
        weekDays.add(wd1)

        val wd2 = WeekDayBean();
        wd2.id = 2
        wd2.name = "周二"
        weekDays.add(wd2)

        val wd3 = WeekDayBean();
        wd3.id = 3
        wd3.name = "周三"
        weekDays.add(wd3)

        val wd4 = WeekDayBean();
        wd4.id = 4
        wd4.name = "周四"
        weekDays.add(wd4)

        val wd5 = WeekDayBean();
        wd5.id = 5
        wd5.name = "周五"
        weekDays.add(wd5)

        val wd6 = WeekDayBean();
        wd6.id = 6
        wd6.name = "周六"
        weekDays.add(wd6)

        val wd7 = WeekDayBean();
        wd7.id = 7
        wd7.name = "周日"
        weekDays.add(wd7)

    }


}
