/*
 * Lets the user pick a working start and end time through picker dialogs and choose one overtime
 * option and one rest option from two three-column grids, then hands the choices back to the
 * caller as an activity result. onCreate builds the views and adapters first, then initData
 * pre-fills them from the launching intent's "time", "overTimeId" and "restTimeId" extras.
 * startTime and endTime hold the current "HH:mm" values; the two dialogs, initData and callback
 * all read or write them. Save runs validate and, only if it passes, returns RESULT_OK with the
 * combined time string and the checked codes and names.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.adapter.RecruitOverTimeAdapter
import com.alvatia.bundle_recruit.adapter.RecruitRestTimeAdapter
import com.alvatia.bundle_recruit.enums.OverTimeEnum
import com.alvatia.bundle_recruit.enums.RestTimeEnum
import com.alvatia.bundle_recruit.view.DoubleTimeRangePickerDialog

class RecruitWorkTimeActivity : BaseActivity() {

    private lateinit var restTimeAdapter: RecruitRestTimeAdapter
    private lateinit var overTimeAdapter: RecruitOverTimeAdapter
    /**
     * Kept in "HH:mm" form, for example "09:00"; null until restored from the intent or picked in
     * a dialog.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Holds the incoming "start-end" string and is overwritten with the rebuilt one when saving.
     */
    private var time: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_recruit_worktime)
        // initView must run before initData, because initData calls setChecked on the lateinit
        // adapters that initView assigns; reversing the calls throws
        // UninitializedPropertyAccessException.
        initView()
        initData()
    }

    private fun initView() {
        //返回
        findViewById<ImageView>(R.id.iv_back).clickWithTrigger {
            finish()
        }

        //保存
        findViewById<TextView>(R.id.tv_save).clickWithTrigger {
            callback()
        }

        //开始时间
        findViewById<TextView>(R.id.tv_start).clickWithTrigger {
            showPickerStartTimeDialog()
        }

        //结束时间
        findViewById<TextView>(R.id.tv_end).clickWithTrigger {
            showPickerEndTimeDialog()
        }

        overTimeAdapter = RecruitOverTimeAdapter(OverTimeEnum.list)
        val recyclerViewOvertime = findViewById<RecyclerView>(R.id.recycler_view_overtime)
        recyclerViewOvertime.layoutManager = GridLayoutManager(applicationContext, 3)
        recyclerViewOvertime.adapter = overTimeAdapter

        restTimeAdapter = RecruitRestTimeAdapter(RestTimeEnum.list);
        val recyclerViewResttime = findViewById<RecyclerView>(R.id.recycler_view_resttime)
        recyclerViewResttime.layoutManager = GridLayoutManager(applicationContext, 3)
        recyclerViewResttime.adapter = restTimeAdapter

    }


    private fun initData() {
        time = intent.getStringExtra("time")
        // -1 is used when the extra is absent and is passed to setChecked unchanged.
        val overTimeId = intent.getIntExtra("overTimeId", -1)
        val restTimeId = intent.getIntExtra("restTimeId", -1)
        if (!time.isNullOrEmpty()) {
            // "HH:mm-HH:mm" -> start and end parts
            val arrays = timeStr2Arrays(time!!)
            if (arrays != null && arrays.isNotEmpty()) {
                startTime = String.format(arrays[0] + ":" + arrays[1])
                endTime = String.format(arrays[2] + ":" + arrays[3])
                findViewById<TextView>(R.id.tv_start).text = startTime
                findViewById<TextView>(R.id.tv_end).text = endTime
            }
        }
        overTimeAdapter.setChecked(overTimeId)
        restTimeAdapter.setChecked(restTimeId)
    }


    //选择开始时间
    private fun showPickerStartTimeDialog() {
        var dialog: DoubleTimeRangePickerDialog =
            DoubleTimeRangePickerDialog(this)
        dialog.setCancelColor(this.color("#666666"));
        dialog.setSureColor(this.color("#FF832F"));
        if (!startTime.isNullOrEmpty()) {
            val arrays = oneTimeStr2Arrays(startTime!!)
            if (arrays != null && arrays.isNotEmpty()) {
                // Starts the dialog's wheels on the hour and minute already chosen, for example
                // "09" and "00" for "09:00".
                dialog.setCurrentItems(arrays[0], arrays[1])
            }
        }
        dialog.setTitle("选择开始时间");

        dialog.optionsSelectListener = (object : DoubleTimeRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(option1: String, option2: String) {
                // Rebuilds "HH:mm" from the two selected values, for example "10" and "15" become
                // "10:15".
                startTime = arrays2TimeStr(arrayOf(option1, option2))
                findViewById<TextView>(R.id.tv_start).text = startTime
            }
        })
        dialog.show()
    }

    //选择结束时间
    private fun showPickerEndTimeDialog() {
        var dialog: DoubleTimeRangePickerDialog =
            DoubleTimeRangePickerDialog(this)
        dialog.setCancelColor(this.color("#666666"))
        dialog.setSureColor(this.color("#FF832F"))
        if (!endTime.isNullOrEmpty()) {
            val arrays = oneTimeStr2Arrays(endTime!!)
            if (arrays != null && arrays.isNotEmpty()) {
                dialog.setCurrentItems(arrays[0], arrays[1])
            }
        }
        dialog.setTitle("选择结束时间")
        dialog.optionsSelectListener = (object : DoubleTimeRangePickerDialog.OnOptionsSelectListener {
            override fun onOptionsSelected(option1: String, option2: String) {
                endTime = arrays2TimeStr(arrayOf(option1, option2))
                findViewById<TextView>(R.id.tv_end).text = endTime
            }
        })
        dialog.show()
    }

    /**
     * Splits on "-" first and then each half on ":", returning hour, minute, hour, minute in that
     * order; callers read all four indexes.
     */
    private fun timeStr2Arrays(timeStr: String): Array<String>? {
        var array = timeStr.split("-")
        if (array.isNotEmpty()) {
            var start = array[0]
            var end = array[1]
            var sArray = start.split(":")
            var eArray = end.split(":")
            if (sArray.isNotEmpty() && eArray.isNotEmpty()) {
                return arrayOf(sArray[0], sArray[1], eArray[0], eArray[1])
            }
        }
        return null
    }


    /**
     * Splits a single "HH:mm" on ":" and returns the hour and minute.
     */
    private fun oneTimeStr2Arrays(timeStr: String): Array<String>? {
        var array = timeStr.split(":")
        if (array.isNotEmpty()) {
            return arrayOf(array[0], array[1])
        }
        return null
    }


    /**
     * Joins only the first two entries with ":"; any further entries are ignored.
     */
    private fun arrays2TimeStr(arrays: Array<String>): String? {
        if (arrays.isNotEmpty()) {
            return arrays[0] + ":" + arrays[1]
        }
        return null
    }

    private fun callback() {
        // Nothing is returned and the screen stays open until all four selections pass validate.
        if (!validate()) return
        val data = Intent()
        // Yields the same "HH:mm-HH:mm" form that initData parses, for example "09:00-18:00", so
        // the result can be passed back as the "time" extra on a later launch.
        time = startTime + "-" + endTime
        data.putExtra("time", time)
        data.putExtra("overTimeId", overTimeAdapter.checkedItem?.code)
        data.putExtra("overTimeName", overTimeAdapter.checkedItem?.name)
        data.putExtra("restTimeId", restTimeAdapter.checkedItem?.code)
        data.putExtra("restTimeName", restTimeAdapter.checkedItem?.name)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Checks run in a fixed order, and the first missing item shows its toast and stops the check,
     * so only one message appears at a time.
     */
    private fun validate(): Boolean {
        if (startTime.isNullOrEmpty()) {
            ZbjToast.show(applicationContext, "请选择工作开始时间")
            return false
        }
        if (endTime.isNullOrEmpty()) {
            ZbjToast.show(applicationContext, "请选择工作结束时间")
            return false
        }
        // A checked item whose code gives an empty string from string(), or no checked item at
        // all, counts as no overtime selection.
        if (overTimeAdapter.checkedItem?.code.string().isEmpty()) {
            ZbjToast.show(applicationContext, "请选择加班情况")
            return false
        }
        if (restTimeAdapter.checkedItem?.code.string().isEmpty()) {
            ZbjToast.show(applicationContext, "请选择休息时间")
            return false
        }
        return true
    }
}
