/*
 * Shows a full-screen dialog that slides in from the bottom and offers two choices. The choice
 * reaches the OnChooseTypeClick listener as an int: 0 from the project button, 1 from the time
 * button. Picking a choice does not close the dialog. Only the cancel icon or a touch outside
 * dismisses it.
 */
package com.alvatia.bundle_personnel.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEmployTypeBinding

/**
 * 选择找的是浏览项目还是零时工
 * 0：项目，1：零时工
 */
class EmployTypeDialog(context: Context, private val mListener: OnChooseTypeClick) :
    Dialog(context, R.style.dialog_animation_bottom) {
    /**
     * The first access inflates the binding and calls setContentView with its root. That first
     * access happens in initView, after setWidth, so it replaces the layout set in onCreate. The
     * click handlers therefore attach to the views the user actually sees.
     */
    private val binding by lazy { DialogEmployTypeBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_employ_type)
        setWidth()
        initView()
    }

    private fun initView() {
        binding.mIvCancel.clickWithTrigger {
            dismiss()
        }
        binding.mProjectBtn.clickWithTrigger {
            mListener.chooseType(0)
        }
        binding.mTimeBtn.clickWithTrigger {
            mListener.chooseType(1)
        }
    }

    /**
     * The window is present once onCreate runs. A transparent background and MATCH_PARENT in both
     * dimensions let the layout alone decide the visible area.
     */
    fun setWidth() {
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
    }

    interface OnChooseTypeClick{
        fun chooseType(type:Int)
    }
}
