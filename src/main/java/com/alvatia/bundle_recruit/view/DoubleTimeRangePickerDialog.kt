/*
 * Bottom dialog with two wheels for picking an hour and a minute. It builds its views and label
 * lists in the constructor, so the setters work right after construction. Submit reports the two
 * selected labels to the listener and dismisses the dialog. Cancel and a tap outside the panel
 * only dismiss it.
 */
package com.alvatia.bundle_recruit.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import com.contrarywind.view.WheelView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_recruit.adapter.WheelAdapter

class DoubleTimeRangePickerDialog(context: Context) :
    Dialog(context, R.style.theme_dialog_from_bottom) {

    /**
     * 标题
     */
    private lateinit var titleView: TextView
    private lateinit var cancelBtn: Button
    private lateinit var submitBtn: Button
    /**
     * Optional; when null, submit just dismisses.
     */
    var optionsSelectListener: OnOptionsSelectListener? = null
    private lateinit var wv_option1: WheelView
    private lateinit var wv_option2: WheelView
    /**
     * The wheel's currentItem indexes these lists directly, so their order must match the adapters
     * built from them.
     */
    private lateinit var list1: MutableList<String>
    private lateinit var list2: MutableList<String>

    init {
        this.apply {
            setContentView(R.layout.dialog_bottom_double_time_range_picker)
            // The window fills the screen, so the full-window view_touch_outside can catch taps
            // around the panel.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            initView()
        }
    }

    private fun initView() {
        titleView = this.run { this.findViewById<TextView>(com.telnoren.base.R.id.tvTitle) }
        val wheel_options1 = this.run { this.findViewById<WheelView>(R.id.wheel_options1) }
        val wheel_options2 = this.run { this.findViewById<WheelView>(R.id.wheel_options2) }
        wv_option1 = wheel_options1
        wv_option2 = wheel_options2
        list1 = arrayListOf<String>()
        // Hour labels are unpadded ("8"), while minute labels are zero-padded ("08").
        for (i in 0 until 24) {//循环添加 0-23 时
            list1.add(i.string())
        }
        list2 = arrayListOf<String>()
        for (i in 0 until 60) {
            list2.add(if (i < 10) "0$i" else i.string())
        }

        // Opens on hour "8" and minute "00".
        initWheelView(wv_option1, list1, 8)
        initWheelView(wv_option2, list2, 0)

        val btnCancel = this.run { this.findViewById<Button>(R.id.btn_cancel) }
        val btnSubmit = this.run { this.findViewById<Button>(R.id.btn_submit) }

        cancelBtn = btnCancel
        submitBtn = btnSubmit

        // Reads the labels at the wheels' current positions, so the listener gets strings such as
        // "8" and "00", not numbers.
        btnSubmit.clickWithTrigger {
            optionsSelectListener?.onOptionsSelected(
                list1[wv_option1.currentItem],
                list2[wv_option2.currentItem]
            )
            dismiss()
        }
        btnCancel.clickWithTrigger {
            dismiss()
        }
        this.run { this.findViewById<View>(R.id.view_touch_outside) }.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * The adapter is set before currentItem so that the index refers to the new list; the wheel
     * does not wrap around.
     */
    private fun initWheelView(wv: WheelView, list: MutableList<String>, index: Int = 0) {
        wv.textSize = 18f
        wv.setTextColorOut(-0x575758)
        wv.setTextColorCenter(-0xd5d5d6)
        wv.setDividerColor(-0x2a2a2b)
        wv.setDividerType(WheelView.DividerType.FILL)
        wv.lineSpacingMultiplier = 1.6f

        wv.adapter = WheelAdapter(list)
        wv.currentItem = index
        wv.isCyclic = false
        wv.setIsOptions(true)
    }

    fun setCancelColor(@ColorInt color: Int) = cancelBtn.setTextColor(color)

    fun setSureColor(@ColorInt color: Int) = submitBtn.setTextColor(color)

    fun setTitle(title: String){
        titleView.text = title
    }

    /**
     * Looks up each value by exact label, so the caller must use the same format: hour "9", not
     * "09", and minute "05", not "5". indexOf gives -1 for a label that is not in the list.
     */
    fun setCurrentItems(option1: String, option2: String) {
        wv_option1.currentItem = list1.indexOf(option1)
        wv_option2.currentItem = list2.indexOf(option2)
    }

    interface OnOptionsSelectListener {
        fun onOptionsSelected(option1: String, option2: String)
    }
}
