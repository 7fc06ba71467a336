/*
 * Shows a dialog with up to three wheel pickers for choosing a salary range. The first wheel holds
 * "面议" plus 1K to 250K. Choosing a number fills the second wheel with the next five values and
 * shows it. The third wheel, with 12 to 24 "薪" counts, is shown only while payIndexEnabled is
 * true. setCurrentItems preloads a choice the same way, and submit reads all three wheels, builds
 * a summary string and a pay count, passes them to optionsSelectListener and dismisses.
 */
package com.alvatia.bundle_recruit.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.contrarywind.view.WheelView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitDialogBottomSalaryRangePickerBinding
import com.alvatia.bundle_recruit.adapter.WheelAdapter

class SalaryRangePickerDialog(context: Context) :
    Dialog(context, R.style.theme_dialog_from_bottom) {

    /**
     * The first access, inside initView, inflates the binding and installs its root as the
     * dialog's content view.
     */
    private val binding by lazy {
        RecruitDialogBottomSalaryRangePickerBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * list1 and list3 are filled once. list2 stays empty until a numeric first value is chosen,
     * then is cleared and refilled on each change.
     */
    private lateinit var list1: MutableList<String>
    private lateinit var list2: MutableList<String>
    private lateinit var list3: MutableList<String>

    /**
     * Setting this alone hides nothing at once. It only affects later wheel visibility and the
     * submitted format, while setNoPayIndex also hides the third wheel.
     */
    var payIndexEnabled = true
    var optionsSelectListener: OnOptionsSelectListener? = null


    init {
        setContentView(R.layout.recruit_dialog_bottom_salary_range_picker)
        // Window size is set to match the parent in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    private fun initView() {
        list1 = mutableListOf()
        list2 = mutableListOf()
        list3 = mutableListOf()
        // Index 0 is "面议", which setCurrentItems relies on when it resets the first wheel to 0.
        list1.add("面议")
        for (i in 1..250) {
            list1.add(i.toString() + "K")
        }
        for (i in 12..24) {
            list3.add(i.toString() + "薪")
        }
        initWheelView(binding.wheelOptions1, list1)
        initWheelView(binding.wheelOptions2, list2)
        initWheelView(binding.wheelOptions3, list3)

        binding.wheelOptions2.gone()
        binding.wheelOptions3.gone()

        // Only the first wheel has a listener, because it alone decides the contents of list2.
        binding.wheelOptions1.setOnItemSelectedListener { index ->
            onOptions1Selected(index)
        }

        // The arguments are the first value, the second value or "" when list2 is empty, the third
        // value, the format, and the pay count. For "面议" the format is "面议" and the count is -1.
        binding.btnSubmit.clickWithTrigger {
            optionsSelectListener?.onOptionsSelected(
                list1[binding.wheelOptions1.currentItem],
                if (list2.isEmpty()) {
                    ""
                } else {
                    // list2 is empty until a numeric first value is selected, as when the first
                    // wheel is never moved from "面议".
                    list2[binding.wheelOptions2.currentItem]
                },
                list3[binding.wheelOptions3.currentItem],
                if (list1[binding.wheelOptions1.currentItem] == "面议") {
                    "面议"
                } else {
                    if (payIndexEnabled)
                        // For example, 8K, 10K and 13薪 give "8-10K·13薪". Only the first value
                        // loses its "K".
                        String.format("%s-%s·%s", list1[binding.wheelOptions1.currentItem].replace("K", ""),
                            list2[binding.wheelOptions2.currentItem], list3[binding.wheelOptions3.currentItem])
                    else
                        String.format("%s-%s", list1[binding.wheelOptions1.currentItem].replace("K", ""),
                            list2[binding.wheelOptions2.currentItem])
                },
                if (list1[binding.wheelOptions1.currentItem] == "面议") {
                    -1
                } else {
                    // For example, "13薪" gives 13.
                    list3[binding.wheelOptions3.currentItem].replace("薪", "").toInt()
                }
            )
            dismiss()
        }

        binding.btnCancel.clickWithTrigger {
            dismiss()
        }

        binding.viewTouchOutside.clickWithTrigger {
            dismiss()
        }
    }

    private fun onOptions1Selected(index: Int) {
        if (list1[index] == "面议") {
            binding.wheelOptions2.gone()
            binding.wheelOptions3.gone()
        } else {
            binding.wheelOptions2.visible()
            if (payIndexEnabled)
                binding.wheelOptions3.visible()
            list2.clear()
            // For example, "8K" gives lower 8 and fills list2 with 9K through 13K.
            val lower = list1[index].replace("K", "").toInt()
            val upper = lower + 5
            if (lower + 1 <= upper) {
                for (i in (lower + 1)..upper) {
                    list2.add(i.toString() + "K")
                }
            }
            // The adapter is replaced and the second wheel reset to 0 so its selection stays
            // within the new five entries.
            binding.wheelOptions2.adapter = WheelAdapter(list2)
            binding.wheelOptions2.currentItem = 0
        }
    }

    private fun initWheelView(wv: WheelView, list: List<String>, index: Int = 0) {
        wv.setTextSize(18f)
        wv.setTextColorOut(Color.parseColor("#A8A8A8"))
        wv.setTextColorCenter(Color.parseColor("#2A2A2A"))
        wv.setDividerColor(Color.parseColor("#D5D5D5"))
        wv.dividerType = WheelView.DividerType.FILL
        wv.setLineSpacingMultiplier(1.6f)
        wv.adapter = WheelAdapter(list)
        wv.currentItem = index
        wv.isCyclic = false
        wv.isOptions = true
    }

    /**
     * 隐藏薪资月数列，格式化结果中不再包含月数
     */
    fun setNoPayIndex() {
        payIndexEnabled = false
        binding.wheelOptions3.gone()
    }

    fun setCancelColor(@ColorInt color: Int) {
        binding.btnCancel.setTextColor(color)
    }

    fun setSureColor(@ColorInt color: Int) {
        binding.btnSubmit.setTextColor(color)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Both "面议" and "保密" reset the first wheel to index 0 and hide the other wheels. The third
     * wheel is still positioned either way.
     */
    fun setCurrentItems(option1: String, option2: String, option3: String) {
        if (option1 == "面议" || option1 == "保密") {
            binding.wheelOptions2.gone()
            binding.wheelOptions3.gone()
            binding.wheelOptions1.currentItem = 0
            binding.wheelOptions2.currentItem = 0
        } else {
            binding.wheelOptions2.visible()
            if (payIndexEnabled)
                binding.wheelOptions3.visible()
            list2.clear()
            // Text that does not parse gives lower 0, so list2 becomes 1K through 5K.
            val lower = option1.replace("K", "").toIntOrNull() ?: 0
            val upper = lower + 5
            if (lower + 1 <= upper) {
                for (i in (lower + 1)..upper) {
                    list2.add(i.toString() + "K")
                }
            }
            binding.wheelOptions2.adapter = WheelAdapter(list2)
            // Both selections are found by exact text, so the strings must match entries such as
            // "8K" and "10K".
            binding.wheelOptions1.currentItem = list1.indexOf(option1)
            binding.wheelOptions2.currentItem = list2.indexOf(option2)
        }
        binding.wheelOptions3.currentItem = list3.indexOf(option3)
    }


    interface OnOptionsSelectListener {
        /**
         * format and payIndex are derived values; option2 is "" when no upper value was offered.
         */
        fun onOptionsSelected(option1: String, option2: String, option3: String, format: String, payIndex: Int)
    }
}
