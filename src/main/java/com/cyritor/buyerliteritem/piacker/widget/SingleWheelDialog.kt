/*
 * Shows a list in a wheel picker inside a full-width dialog pinned to the bottom of the screen,
 * and hands the chosen item to a listener. The constructor builds the layout and wires the
 * buttons, so both setters can be chained right after construction. Confirm reads the wheel's
 * current item at click time and then dismisses. Cancel only dismisses, and a touch outside the
 * dialog does not close it.
 */
package com.cyritor.buyerliteritem.piacker.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_parttime.piacker.widget.WheelView

class SingleWheelDialog<T>(context: Context, private val items: List<T>) :
    Dialog(context, R.style.theme_dialog_from_parttime) {
    private var optionsSelectListener: OptionsSelectListener? = null
    private var wheelView: WheelView? = null

    private lateinit var submitBtn: TextView
    private lateinit var cancelBtn: TextView
    private lateinit var tvTitle: TextView

    interface OptionsSelectListener {
        /**
         * This method declares its own T, separate from the dialog's T, so the item arrives typed
         * as whatever the wheel returns.
         */
        fun <T> getCurrentItem(childItem: T)
    }

    fun setOptionsSelectListener(optionsSelectListener: OptionsSelectListener): SingleWheelDialog<T> {
        this.optionsSelectListener = optionsSelectListener
        return this
    }

    init {
        setContentView(R.layout.dialog_piacker)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        // 初始化视图。
        initView()
    }

    private fun initView() {
        wheelView = findViewById(R.id.wheel_view)
        wheelView?.setData(items)
        // Starts on the middle item: 5 items give index 2, 4 items give index 2, and an empty list
        // gives 0.
        wheelView?.setDefaultPosition(items.size / 2)
        cancelBtn = findViewById(com.telnoren.parttime.R.id.dialog_cancel)
        cancelBtn.setOnClickListener { dismiss() }
        submitBtn = findViewById(com.telnoren.parttime.R.id.dialog_ok)
        submitBtn.setOnClickListener {
            if (optionsSelectListener != null) {
                // The listener is read when the button is clicked, so one set after the dialog is
                // shown still receives the item.
                optionsSelectListener?.getCurrentItem(wheelView?.getCurrentItem<Any>())
            }
            dismiss()
        }
        tvTitle = findViewById(com.telnoren.base.R.id.dialog_title)
    }

    /**
     * Overloads Dialog.setTitle with a String version that returns the dialog for chaining, and
     * leaves the current title in place when given an empty string.
     */
    fun setTitle(title: String): SingleWheelDialog<T> {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        return this
    }

}
