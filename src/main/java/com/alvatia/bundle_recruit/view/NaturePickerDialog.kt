/*
 * Bottom dialog with one wheel for picking a project nature from ProjectNatureEnum.list. It reuses
 * the salary range layout through view binding and hides that layout's second and third wheels.
 * Submit passes the enum at the wheel's position to the listener and dismisses the dialog. Cancel
 * and a tap outside the panel only dismiss it.
 */
package com.alvatia.bundle_recruit.view

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.contrarywind.view.WheelView
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitDialogBottomSalaryRangePickerBinding
import com.alvatia.bundle_recruit.adapter.WheelAdapter
import com.alvatia.bundle_recruit.enums.ProjectNatureEnum

class NaturePickerDialog(context: Context) :
    Dialog(context, R.style.theme_dialog_from_bottom) {

    /**
     * The first access inflates the binding and calls setContentView with its root. This replaces
     * the layout set by id in init, so every view used here comes from the binding's tree.
     */
    private val binding: RecruitDialogBottomSalaryRangePickerBinding by lazy {
        RecruitDialogBottomSalaryRangePickerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    var optionsSelectListener: OnOptionsSelectListener? = null
    /**
     * Assigned in initView from the enum list; wheel positions index it.
     */
    private lateinit var list1: List<ProjectNatureEnum>

    init {
        this.apply {
            setContentView(R.layout.recruit_dialog_bottom_salary_range_picker)
            // The window layout is set before initView, and it is kept when the content view is
            // replaced.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            initView()
        }
    }

    private fun initView() {
        list1 = ProjectNatureEnum.list
        val wheel_options1 = binding.wheelOptions1
        initWheelView(wheel_options1, list1, 0)
        binding.wheelOptions2.gone()
        binding.wheelOptions3.gone()

        // Moves the wheel to the index it reports as selected.
        binding.wheelOptions1.setOnItemSelectedListener {
            binding.wheelOptions1.setCurrentItem(it)
        }

        binding.btnSubmit.clickWithTrigger {
            optionsSelectListener?.onOptionsSelected(
                list1[binding.wheelOptions1.currentItem]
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

    /**
     * Uses the same wheel styling as the time range dialog, with an adapter over enum entries.
     */
    private fun initWheelView(wv: WheelView, list: List<ProjectNatureEnum>, index: Int = 0) {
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

    fun setCancelColor(@ColorInt color: Int) = binding.btnCancel.setTextColor(color)

    fun setSureColor(@ColorInt color: Int) = binding.btnSubmit.setTextColor(color)

    fun setTitle(title: String){
        binding.tvTitle.text = title
    }

    /**
     * Matches by enum code rather than list position. If no code matches, the wheel stays where it
     * is. If several entries share a code, the last match wins.
     */
    fun setCurrentItems(option1: Int) {
        list1.forEachIndexed { index, projectNatureEnum ->
            if (projectNatureEnum.code == option1){
                binding.wheelOptions1.currentItem = index
            }
        }
    }

    interface OnOptionsSelectListener {
        fun onOptionsSelected(option1: ProjectNatureEnum)
    }
}
