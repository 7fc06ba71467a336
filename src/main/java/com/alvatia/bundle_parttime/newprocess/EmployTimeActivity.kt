/*
 * Lets the user pick an employment duration, either from a grid of preset options or by typing a
 * number and choosing a unit tab, and returns the choice to the caller as JSON. onCreate wires the
 * listeners in initView, then initData reads the Intent extras. It fills the preset grid and unit
 * tabs through fillData and restores a prior selection through fillChoiceData. Both input paths
 * write into the one shared currentChoiceDate object, whose mark field is copied from a preset
 * item or set to null for a typed entry. Typing deselects a marked preset, and tapping a preset
 * clears the typed text, so only one source feeds the save.
 */
package com.alvatia.bundle_parttime.newprocess

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_parttime.adapters.EmployTimeAdapter
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.activity_employ_time.*

class EmployTimeActivity: BaseActivity() {

    companion object {
        val EMPLOY_TIME_FORRESULT_CODE = 1383
    }

    var employTimeAdapter: EmployTimeAdapter? = null
    // The single ChoiceDate instance that both the preset grid and the typed input mutate in
    // place. initData makes it non-null, so the later ?. writes take effect, and Save returns it
    // serialized.
    var currentChoiceDate: EmployTimeResponse.ChoiceDate? = null
    var employTimeData: EmployTimeResponse.Data? = null
    // Unit text appended to a typed number. initData sets the default, and each unit tab replaces
    // it with its own trimmed label, so it matches whatever text fillData placed on that tab.
    var customeUnit: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employ_time)
        initView()
        initData()
    }

    fun initView() {
        // Each unit tab highlights itself through changeStatus with its position index (0 to 3)
        // and records its label as the unit.
        tv_day.setOnClickListener {
            changeStatus(0)
            customeUnit = tv_day.text.trim().toString()
        }
        tv_week.setOnClickListener {
            changeStatus(1)
            customeUnit = tv_week.text.trim().toString()
        }
        tv_month.setOnClickListener {
            changeStatus(2)
            customeUnit = tv_month.text.trim().toString()
        }
        tv_year.setOnClickListener {
            changeStatus(3)
            customeUnit = tv_year.text.trim().toString()
        }
        ll_desc_back.setOnClickListener { finish() }
        // Save first folds any typed number into currentChoiceDate, then returns the selection if
        // it has an id. An empty field leaves a preset selection untouched.
        tv_save.setOnClickListener {
            if (!TextUtils.isEmpty(et_input_time.text)) {
                // The zero check compares text, then parseInt bounds the value. For example, "400"
                // is rejected with a toast and "30" passes.
                if(et_input_time.text.toString() == "0") {
                    ZbjToast.show(this@EmployTimeActivity,"输入的雇佣时长不能为0")
                    return@setOnClickListener
                }else if(Integer.parseInt(et_input_time.text.toString()) > 365) {
                    ZbjToast.show(this@EmployTimeActivity,"输入的雇佣时长不能大于365")
                    return@setOnClickListener
                }
                currentChoiceDate?.id = et_input_time.text.toString().trim()
                // The name is the number followed by the unit, e.g. id "3" with unit U gives "3U".
                currentChoiceDate?.name = currentChoiceDate?.id + customeUnit
                currentChoiceDate?.unit = customeUnit
                // A null mark makes fillChoiceData restore this selection as a typed entry rather
                // than a preset when the screen is reopened.
                currentChoiceDate?.mark = null
                // Keyboard-hiding failures are only printed, so they never stop the save below.
                try {
                    et_input_time.clearFocus()
                    val manager = this@EmployTimeActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(this@EmployTimeActivity.currentFocus?.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The id comes either from typing or from a preset tap. With neither, a toast prompts
            // the user and the screen stays open.
            if(currentChoiceDate?.id != null) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("saveHireTime", currentChoiceDate?.name) as ZbjClickElement)
                val intent = Intent()
                // The caller receives JSON under the same key it used to pass the prior selection
                // in as a Serializable extra.
                intent.putExtra("currentChoiceDate", Gson().toJson(currentChoiceDate))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ZbjToast.show(this@EmployTimeActivity, "请您选择或输入雇佣时长")
            }
        }
        et_input_time.addTextChangedListener(object : TextWatcher {
            // Any non-empty edit unmarks a selected preset in the grid. It leaves
            // currentChoiceDate itself alone, because Save overwrites those fields from the text.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (isStanderConfigerItemClicked()) {
                        clearChoiceItem()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    fun initData() {
        customeUnit = "天"
        // Both extras are optional. Without employTimeData no adapter is created and the titles
        // keep their layout text.
        employTimeData = intent.getSerializableExtra("employTimeData") as EmployTimeResponse.Data?
        if(employTimeData != null) fillData(employTimeData!!)
        currentChoiceDate = intent.getSerializableExtra("currentChoiceDate") as EmployTimeResponse.ChoiceDate?
        currentChoiceDate = if(currentChoiceDate == null) EmployTimeResponse.ChoiceDate() else currentChoiceDate
        // This runs after fillData because fillChoiceData reads the adapter's listData to re-mark
        // a preset.
        if(currentChoiceDate?.id != null) fillChoiceData()
    }

    fun fillData(data: EmployTimeResponse.Data) {
        // Each title falls back to a built-in text when the config or its field is null.
        tv_title.text = data.standardConfig?.mainTitle ?: "你需要雇佣人才为你服务多长时间？"
        tv_sub_title.text = data.standardConfig?.subTitle ?: "可选择雇佣周期？"
        employTimeAdapter = EmployTimeAdapter(this@EmployTimeActivity, data.standardConfig?.list)
        recycleview_employ_time.adapter = employTimeAdapter
        recycleview_employ_time.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        employTimeAdapter?.itemClickListener = object : EmployTimeAdapter.ItemClickListener {
            override fun onItemClick(choiceDate: EmployTimeResponse.ChoiceDate?) {
                // Tapping a preset empties the typed text. The resulting afterTextChanged sees an
                // empty string and clears nothing.
                if (!TextUtils.isEmpty(et_input_time.text)) {
                    et_input_time.setText("")
                }
                // Fields are copied into the shared object instead of replacing its reference. A
                // null item empties all four, so Save then shows the prompt unless a number is
                // typed.
                if(choiceDate != null) {
                    currentChoiceDate?.id = choiceDate.id
                    currentChoiceDate?.name = choiceDate.name
                    currentChoiceDate?.unit = choiceDate.unit
                    currentChoiceDate?.mark = choiceDate.mark
                } else {
                    currentChoiceDate?.id = null
                    currentChoiceDate?.name = null
                    currentChoiceDate?.unit = null
                    currentChoiceDate?.mark = null
                }
            }
        }

        tv_second_title.text = data.customConfig?.mainTitle ?: "没有找到合适的时间？手动添加"
        tv_second_sub_title.text = data.customConfig?.subTitle ?: "自定义雇佣时长"
        // This holds the list size only when the list has two or more entries, otherwise 0.
        val tmpListSize = if(data.customConfig?.list != null && data.customConfig?.list!!.size >= 2) data.customConfig?.list?.size!! else 0
        var i = 0
        // Config entries map onto the four tabs by position, and i tracks the index because
        // forEach gives none. With 2 entries, week and month are hidden and the second unit goes
        // on tv_year. With 3, month is hidden and the third goes on tv_year. With 4 or more, each
        // of the first four gets its own tab and extras are ignored. A null unit falls back to
        // that slot's default text.
        data.customConfig?.list?.forEach {
            when(i) {
                0 -> {
                    tv_day.text = it.unit ?: "天"
                }
                1 -> {
                    if(tmpListSize == 2) {
                        tv_week.visibility = View.GONE
                        tv_month.visibility = View.GONE
                        tv_year.text = it.unit ?: "周"
                    }else {
                        tv_week.text = it.unit ?: "周"
                    }
                }
                2 -> {
                    if(tmpListSize == 3) {
                        tv_month.visibility = View.GONE
                        tv_year.text = it.unit ?: "月"
                    }else {
                        tv_month.text = it.unit ?: "月"
                    }

                }
                3 -> tv_year.text = it.unit ?: "年"
            }
            i++
        }
    }

    // Returns true as soon as any preset item has mark == true. It returns false when there is no
    // adapter or list.
    fun isStanderConfigerItemClicked(): Boolean {
        if(employTimeAdapter?.listData != null) {
            employTimeAdapter?.listData?.let {
                for(item in it) {
                    if(item.mark == true) return true
                }
            }
        }
        return false
    }

    fun clearChoiceItem() {
        employTimeAdapter?.clearChoiceItem()
    }

    fun fillChoiceData() {
        // A marked selection is restored to the grid by marking every item whose id, name and unit
        // all equal the saved ones, followed by a full redraw.
        if(currentChoiceDate?.mark == true) {
            if(employTimeAdapter?.listData != null) {
                employTimeAdapter?.listData?.let {
                    for(item in it) {
                        if(currentChoiceDate?.id == item.id && currentChoiceDate?.name == item.name && currentChoiceDate?.unit == item.unit) {
                            item.mark = true
                        }
                    }
                }
            }
            employTimeAdapter?.notifyDataSetChanged()
        }else {
            // A typed selection puts its id back in the input and highlights the tab whose current
            // text equals the saved unit. With no match, no tab changes style.
            et_input_time.setText(currentChoiceDate?.id)
            customeUnit = currentChoiceDate?.unit
            if(customeUnit != null) {
                when(customeUnit) {
                    tv_day.text -> changeStatus(0)
                    tv_week.text -> changeStatus(1)
                    tv_month.text -> changeStatus(2)
                    tv_year.text -> changeStatus(3)
                }
            }
        }
    }

    // Gives the tab at the given index the selected style (white text on orange) and the other
    // three the unselected style, keeping each tab's edge-shaped drawable. Values outside 0 to 3,
    // or null, change nothing.
    fun changeStatus(whicnOne: Int?) {
        when(whicnOne) {
            0 -> {
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4)
                tv_day.setTextColor(resources.getColor(R.color._ffffff))
                tv_week.setBackgroundResource(R.color._ffffff)
                tv_week.setTextColor(resources.getColor(R.color._ff6900))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom)
                tv_year.setTextColor(resources.getColor(R.color._ff6900))
                tv_month.setTextColor(resources.getColor(R.color._ff6900))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month)
            }
            1 -> {
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4_2)
                tv_day.setTextColor(resources.getColor(R.color._ff6900))
                tv_week.setBackgroundResource(R.color._ff6900)
                tv_week.setTextColor(resources.getColor(R.color._ffffff))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom)
                tv_year.setTextColor(resources.getColor(R.color._ff6900))
                tv_month.setTextColor(resources.getColor(R.color._ff6900))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month)
            }
            2 -> {
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4_2)
                tv_day.setTextColor(resources.getColor(R.color._ff6900))
                tv_week.setBackgroundResource(R.color._ffffff)
                tv_week.setTextColor(resources.getColor(R.color._ff6900))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom)
                tv_year.setTextColor(resources.getColor(R.color._ff6900))
                tv_month.setTextColor(resources.getColor(R.color._ffffff))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month_clicked)
            }
            3 -> {
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4_2)
                tv_day.setTextColor(resources.getColor(R.color._ff6900))
                tv_week.setBackgroundResource(R.color._ffffff)
                tv_week.setTextColor(resources.getColor(R.color._ff6900))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom2)
                tv_year.setTextColor(resources.getColor(R.color._ffffff))
                tv_month.setTextColor(resources.getColor(R.color._ff6900))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month)
            }
        }
    }
}
