/*
 * Shows a bottom sheet for choosing an appointment day and a half-hour slot, then sends the choice
 * to the server. One shared list adapter swaps between date entries and time entries. Picking
 * either rewrites the date or time button and rebuilds tv_choice_result, whose text is the value
 * sent and handed to the listener. Callers set the demand id, bid id and listener through the
 * chaining setters before the user confirms, because the request reads those fields only when
 * confirm is tapped. The main panel ll_maind and the list ll_recyclerview_container are shown one
 * at a time.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.adapter.AppointTimeDialogAdapter
import com.alvatia.bundle_demand_manager.model.detail.AppointmentTimeDialogBean
import com.alvatia.bundle_demand_manager.model.request.UpdateAppointTimeRequest
import com.alvatia.bundle_demand_manager.model.response.UpdateAppointTimeResponse
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.MaxHeightRecyclerView
import com.alvatia.widget.AngleTextView

class AppointmentTimeDialog(val ctx: Context) : BottomDialog(ctx) {
    /**
     * Created in initData and reused for the date list and the time list alike.
     */
    private var adpterAppointTime: AppointTimeDialogAdapter? = null
    /**
     * Built the first time each picker opens and then kept, so reopening shows the same bean
     * objects rather than a fresh list from the getters.
     */
    private var dateList: List<AppointmentTimeDialogBean>? = null
    private var timeList: List<AppointmentTimeDialogBean>? = null
    private var demandId: String? = null
    private var bidId: String? = null

    /**
     * initView wires the listeners before initData sets the initial texts and the adapter; both
     * need the content view set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_appointment_time)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.rl_container).setOnClickListener { this.dismiss() }
        // Works as a back button: while the list is showing it returns to the main panel,
        // otherwise it closes the dialog.
        findViewById<LinearLayout>(R.id.ll_close).setOnClickListener {
            val visibility: Int = findViewById<LinearLayout>(R.id.ll_recyclerview_container).visibility
            if (visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_recyclerview_container).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_maind).visibility = View.VISIBLE
            } else {
                dismiss()
            }
        }
        // A no-op listener makes ll_container clickable, so taps on it are consumed and do
        // nothing.
        findViewById<LinearLayout>(R.id.ll_container).setOnClickListener { v: View? -> }
        findViewById<AngleTextView>(R.id.tv_choice_date).setOnClickListener { view: View? ->
            findViewById<LinearLayout>(R.id.ll_recyclerview_container).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_maind).visibility = View.GONE
            // The getter builds the days from the time of this first tap, and later opens reuse
            // that list.
            if (dateList == null) {
                dateList = delayDate
            }
            if (adpterAppointTime != null) {
                adpterAppointTime!!.setDataList(dateList!!, true)
            }
        }
        findViewById<AngleTextView>(R.id.tv_choice_time).setOnClickListener { view: View? ->
            findViewById<LinearLayout>(R.id.ll_recyclerview_container).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_maind).visibility = View.GONE
            if (timeList == null) {
                timeList = times
            }
            if (adpterAppointTime != null) {
                adpterAppointTime!!.setDataList(timeList!!, true)
            }
        }
        // Confirm is refused while the time button still shows its initial label, so a date alone
        // is never sent. The date always has a value, set in initData.
        findViewById<TextView>(R.id.tv_ok_update).setOnClickListener { v: View? ->
            if (findViewById<AngleTextView>(R.id.tv_choice_time).text == "选择时间") {
                ZbjToast.show(ctx, "请您选择预约时间段")
            } else {
                var tina: Tina = Tina.build()
                var request: UpdateAppointTimeRequest = UpdateAppointTimeRequest()
                request.demandId = demandId
                request.bid = bidId
                // The period sent is the trimmed result text, a string of the form yyyy年MM月dd日
                // HH:mm-HH:mm built by the pick handler.
                request.reserveConnectTimePeriod = findViewById<TextView>(R.id.tv_choice_result).text.toString().trim()
                tina.call(request).callBack(object : TinaSingleCallBack<UpdateAppointTimeResponse?> {
                    override fun onSuccess(data: UpdateAppointTimeResponse?) {
                        ZbjToast.show(ctx, "修改预约时间成功")
                        // The listener receives the same trimmed result text that was sent in the
                        // request.
                        this@AppointmentTimeDialog.dismiss()
                        if (updateTimeListener != null) {
                            updateTimeListener!!.callBack(findViewById<TextView>(R.id.tv_choice_result).text.toString().trim())
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        // A 500 code shows the server's errorMsg. Any other failure, or a null
                        // exception, shows a generic message.
                        if (exception != null && exception.code == 500) {
                            ZbjToast.show(ctx, exception.errorMsg)
                        } else {
                            ZbjToast.show(ctx, "修改预约时间失败")
                        }
                    }
                }).request()
            }
        }
    }

    private fun initData() {
        // Today's date is split into year, month and day. Indexing [1] and [2] relies on the
        // yyyy-MM-dd format producing three dash-separated parts.
        val currentDate = DealTimeStamp.timeStamp2Date(System.currentTimeMillis().toString(), "yyyy-MM-dd")
        val currentDateList = currentDate.split("-")
        // The date button shows MM月dd日 without a year, while the result starts with the full year,
        // matching what the pick handler rebuilds.
        findViewById<AngleTextView>(R.id.tv_choice_date).text = currentDateList[1] + "月" + currentDateList[2] + "日"
        findViewById<TextView>(R.id.tv_choice_result).text =
            currentDateList[0] + "年" + currentDateList[1] + "月" + currentDateList[2] + "日"
        adpterAppointTime = AppointTimeDialogAdapter(ctx)
        if (adpterAppointTime != null) {
            adpterAppointTime!!.setOnItemClickListener(object : AppointTimeDialogAdapter.OnItemClickListener {
                override fun itemCallBack(bean: AppointmentTimeDialogBean) {
                    // A time pick also switches the time button to its picked text color; a date
                    // pick only replaces the text.
                    if (bean.isTime) {
                        findViewById<AngleTextView>(R.id.tv_choice_time).text = bean.content
                        findViewById<AngleTextView>(R.id.tv_choice_time).setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color._333333
                            )
                        )
                    } else {
                        findViewById<AngleTextView>(R.id.tv_choice_date).text = bean.content
                    }
                    findViewById<LinearLayout>(R.id.ll_recyclerview_container).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_maind).visibility = View.VISIBLE
                    // The result is rebuilt from both buttons on every pick. The year prefix comes
                    // from currentDateList because the date button carries no year, and moves to the
                    // next year when the picked month is earlier than the current one.
                    var date = ""
                    if (!TextUtils.isEmpty(
                            findViewById<AngleTextView>(R.id.tv_choice_date).text.toString().trim()
                        )
                    ) {
                        val pickedDate = findViewById<AngleTextView>(R.id.tv_choice_date).text.toString().trim()
                        // Months are compared as two-character strings, which orders correctly
                        // because the format pads them. If the current month is 11 and the picked
                        // text starts with 01, then 01 < 11 and the next year is used.
                        val year = if (pickedDate.substring(0, 2) < currentDateList[1]) (currentDateList[0].toInt() + 1).toString() else currentDateList[0]
                        date = year + "年" + pickedDate
                    }
                    // With no usable time the result is the date alone, so the initial label never
                    // ends up in the result.
                    var time = date
                    if (!TextUtils.isEmpty(
                            findViewById<AngleTextView>(R.id.tv_choice_time).text.toString().trim()
                        )
                        && findViewById<AngleTextView>(R.id.tv_choice_time).text.toString()
                            .trim() != "选择时间"
                    ) {
                        time = date + " " + findViewById<AngleTextView>(R.id.tv_choice_time).text
                            .toString().trim()
                    }
                    findViewById<TextView>(R.id.tv_choice_result).text = time
                }
            })
        }
        // A vertical linear list, with gray dividers sized by R.dimen.dp_half, shows whichever
        // entries the adapter currently holds.
        val view: MaxHeightRecyclerView = findViewById<MaxHeightRecyclerView>(R.id.appoint_time_recycler)
        val mLayoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        view.setLayoutManager(mLayoutManager)
        view.setHasFixedSize(true)
        view.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(ctx)
                .colorResId(R.color.line_gray)
                .sizeResId(R.dimen.dp_half)
                .build()
        )
        view.setAdapter(adpterAppointTime)
    }

    /**
     * 获取从今天起连续三天的日期
     * @return 日期列表、月日格式
     */
    val delayDate: List<AppointmentTimeDialogBean>
        get() {
            // Returns three entries: today, then two more, each 24*60*60*1000 = 86,400,000 ms
            // after the previous one. Each is formatted as MM月dd日 with isTime false.
            val delayTimeList: MutableList<AppointmentTimeDialogBean> = ArrayList()
            var currentTime = System.currentTimeMillis()
            for (i in 0..2) {
                if (i != 0) {
                    // The first pass keeps the current time, so the list starts with today.
                    currentTime += 24 * 60 * 60 * 1000.toLong()
                }
                val nextDay = DealTimeStamp.timeStamp2Date(currentTime.toString(), "yyyy-MM-dd")
                val nextDayList = nextDay.split("-")
                val bean = AppointmentTimeDialogBean()
                bean.isClicked = false
                bean.isTime = false
                bean.content = nextDayList[1] + "月" + nextDayList[2] + "日"
                delayTimeList.add(bean)
            }
            return delayTimeList
        }

    /**
     * 获取一天内每半小时的时间段 [AppointmentTimeDialogBean]
     */
    val times: List<AppointmentTimeDialogBean>
        get() {
            val beanList: MutableList<AppointmentTimeDialogBean> = ArrayList()
            val timePeriod: MutableList<String> = ArrayList()
            // Each hour j yields two slots, giving 48 in all; for example, j=12 gives 12:00-12:30
            // and 12:30-13:00.
            for (j in 0..23) {
                if (j < 10) {
                    timePeriod.add("0$j:00-$j:30")
                } else {
                    timePeriod.add("$j:00-$j:30")
                }
                val time = j + 1
                // The last half hour wraps to 00:00 instead of 24:00, giving 23:30-00:00.
                if (time == 24) {
                    timePeriod.add("$j:30-00:00")
                } else if (j < 10) {
                    timePeriod.add("0$j:30-$time:00")
                } else {
                    timePeriod.add("$j:30-$time:00")
                }
            }
            for (itemTime in timePeriod) {
                val bean = AppointmentTimeDialogBean()
                bean.isClicked = false
                // isTime true routes the pick to the time button in the item handler.
                bean.isTime = true
                bean.content = itemTime
                beanList.add(bean)
            }
            return beanList
        }

    /**
     * Returns this so calls can be chained; the id is only read when confirm is tapped.
     */
    fun setDemandId(demandId: String?): AppointmentTimeDialog {
        this.demandId = demandId
        return this
    }

    fun setbidId(bidId: String?): AppointmentTimeDialog {
        this.bidId = bidId
        return this
    }

    /**
     * Optional; when it is null, a successful update only shows a toast and dismisses.
     */
    private var updateTimeListener: UpdateTimeListener? = null

    interface UpdateTimeListener {
        fun callBack(timeStr: String)
    }

    fun setUpdateTimeListener(updateTimeListener: UpdateTimeListener?): AppointmentTimeDialog {
        this.updateTimeListener = updateTimeListener
        return this
    }
}
