package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle

import com.telnoren.toolkit.ZbjToast
import com.alvatia.utils.DateUtils
import com.alvatia.widget.calendar.OnCalendarClickListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.dialog_deadline.*

open class DeadLineDialog(var ctx: Context, var data: Long?=0, var callback:(data: Long)->Unit={}) :
    BottomDialog(ctx) {
    // 0 or less means no limit; a positive value is the chosen day in epoch milliseconds.
    var result:Long=0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.telnoren.lite.R.layout.dialog_deadline)

        dialog_title.text="预计交付时间"
        dialog_ok.setOnClickListener {
            if(result<0){
                ZbjToast.show(ctx,"请选择日期")
                return@setOnClickListener
            }
            // a chosen date must not lie more than a day in the past
            if(result>0 && System.currentTimeMillis()-24*60*60*1000>=result){
                ZbjToast.show(ctx,"只能选择今天及今天之后的日期")
                return@setOnClickListener
            }
            callback.invoke(result)
            dismiss()
        }
        dialog_cancel.setOnClickListener {
            dismiss()
        }
        temp.setOnClickListener {
            dismiss()
        }
        // A null preset counts as no limit.
        result= data?:0
        // The current date is shown first; the posted block below replaces it when a preset date
        // exists.
        dialog_deadline_string.text=getToday()
        dialog_deadline_unlimit.isChecked = result <= 0
        // Posted so that the calendar is driven after the view hierarchy is attached; any failure
        // falls back to showing no limit.
        mcvCalendar.post {
            try{
                if(result>0){
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis=result
                    mcvCalendar.monthView
                        .setSelectYearMonth(
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    // Calendar.MONTH is zero-based, hence the +1 in the label.
                    dialog_deadline_string.text = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DAY_OF_MONTH)}"

                }else{
                    mcvCalendar.reset()
                    dialog_deadline_unlimit.isChecked = true
                }
            }catch (e:Exception){
                dialog_deadline_unlimit.isChecked = true
            }
        }


        mcvCalendar.setOnCalendarClickListener(object : OnCalendarClickListener {
            override fun onClickDate(year: Int, month: Int, day: Int) {
                // The calendar reports a zero-based month, so it is shifted by one before parsing;
                // for example (2024, 0, 5) becomes "2024-1-5".
                result=DateUtils.getTimeFromStr("$year-${month+1}-$day",DateUtils.formatDate)
                dialog_deadline_string.text = "$year-${month+1}-$day"
                dialog_deadline_unlimit.isChecked = false
            }

            // Paging only changes the label; result keeps the last clicked date.
            override fun onPageChange(year: Int, month: Int, day: Int) {
                val text: String = "$year-${month+1}-$day"
                dialog_deadline_string.text = text
            }
        })
        // Choosing no limit clears both result and the calendar's selection.
        dialog_deadline_unlimit.setOnClickListener {
            result=0
            mcvCalendar.reset()
        }
    }

    private fun getToday():String{
        val year = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        return year.format(date)
    }

}
