/*
 * A full-width dropdown filter panel that collects three things: a day choice from three buttons,
 * a low/high range typed into two text fields, and a service-type toggle. It reports them through
 * OnItemClickListener. init inflates and binds the layout, then registers the day buttons in a
 * fixed order so that each list index doubles as the day code. chooseDay and the service-type
 * button's selected flag hold all the filter state, and setSelected and setServiceTypeUi repaint
 * the buttons from it. Confirming checks the range, dismisses, then calls sure; resetting clears
 * the state and calls reset without dismissing.
 */
package com.alvatia.bundle_business.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopMoreScreenBinding

class MoreScreenPop(context: Context) : PopupWindow(context) {

    /**
     * When null, confirm and reset still update the panel but no callback runs.
     */
    var itemClick: OnItemClickListener? = null
    private var mContext = context
    /**
     * The order of the adds below fixes the codes: today is 0, yesterday is 1, near is 2, matching
     * the values the click handlers pass to setSelected.
     */
    private val days = mutableListOf<QMUIRoundButton>()
    /**
     * -1 means no day is chosen, and it is handed to sure unchanged.
     */
    private var chooseDay = -1

    private var binding: PopMoreScreenBinding? = null

    interface OnItemClickListener {
        fun sure(day: Int, low: String, height: String, serviceType: Boolean)
        fun reset()
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.pop_more_screen, null)
        contentView = view
        width = LinearLayout.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // A transparent background is set together with outside-touchable and focusable, so taps
        // outside the content and the back key can dismiss the window.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        isFocusable = true
        binding = PopMoreScreenBinding.bind(view)
        days.add(binding!!.mBtnToday)
        days.add(binding!!.mBtnYester)
        days.add(binding!!.mBtnNear)
        initEvent()
    }

    /**
     * Repaints every day button, highlighting the one whose index equals position. Any value
     * outside 0..2, such as -1 on reset, matches no button, so all of them get the neutral look.
     * Each button's background must be a QMUIRoundButtonDrawable, or the cast throws.
     */
    private fun setSelected(position: Int) {
        this.chooseDay = position
        days.forEachIndexed { index, qmuiRoundButton ->
            if (index == position) {
                (qmuiRoundButton.background as QMUIRoundButtonDrawable).let {
                    it.setBgData(ColorStateList.valueOf(Color.parseColor("#ECF2FE")))
                    it.setStrokeData(
                        dp2px(0.5f).toInt(),
                        ColorStateList.valueOf(Color.parseColor("#2D68EA"))
                    )
                    qmuiRoundButton.setTextColor(
                        ContextCompat.getColor(mContext, R.color._2D68EA)
                    )
                }

            } else {
                (qmuiRoundButton.background as QMUIRoundButtonDrawable).let {
                    it.setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
                    it.setStrokeData(
                        dp2px(0f).toInt(),
                        ColorStateList.valueOf(Color.parseColor("#F7F7F7"))
                    )
                    qmuiRoundButton.setTextColor(
                        ContextCompat.getColor(mContext, R.color._333333)
                    )
                }
            }
        }
    }

    // A missing field yields the text "null", like String.valueOf
    private fun EditText?.textOf() = this?.text.toString()

    private fun initEvent() {
        binding?.outSideLayout?.setOnClickListener {
            dismiss()
        }
        binding?.mBtnSure?.setOnClickListener {
            // The order check runs only when both fields have text. With low "50" and high "20",
            // 50 > 20, so a toast shows, the popup stays open and sure is not called. With low
            // "20" and high "", the check is skipped and sure receives "20" and "".
            if (binding?.mEtLow.textOf().isNotEmpty() && binding?.mEtHeight.textOf()
                    .isNotEmpty()
            ) {
                val lowPrice = binding?.mEtLow.textOf().toInt()
                if (lowPrice > binding?.mEtHeight.textOf().toInt()
                ) {
                    ToastUtil.toastShortMessage("最低预算不能高于最高预算")
                    return@setOnClickListener
                }
            }
            // The popup is dismissed before the callback, and sure receives the raw field strings
            // rather than the parsed numbers.
            dismiss()
            itemClick?.let {
                it.sure(
                    day = chooseDay,
                    low = binding?.mEtLow.textOf(),
                    height = binding?.mEtHeight.textOf(),
                    serviceType = binding?.mBtnServiceType?.isSelected!!
                )
            }
        }
        // Clears the day choice, both fields and the toggle, then notifies the listener; the popup
        // stays open.
        binding?.mBtnReset?.setOnClickListener {
            setSelected(-1)
            binding?.mEtHeight?.setText("")
            binding?.mEtLow?.setText("")
            binding?.mBtnServiceType?.isSelected = false
            setServiceTypeUi()
            itemClick?.reset()
        }

        binding?.mBtnToday?.setOnClickListener {
            setSelected(0)
        }
        binding?.mBtnYester?.setOnClickListener {
            setSelected(1)
        }
        binding?.mBtnNear?.setOnClickListener {
            setSelected(2)
        }
        binding?.mBtnServiceType?.setOnClickListener {
            // The button's own selected flag is the only place the service type is stored, so it
            // is flipped first and then the look is repainted from it.
            binding?.mBtnServiceType?.isSelected = !binding?.mBtnServiceType?.isSelected!!
            setServiceTypeUi()
        }
    }

    private fun setServiceTypeUi() {
        // Uses the same highlighted and neutral styling as setSelected, applied to the
        // service-type button alone.
        if (binding?.mBtnServiceType?.isSelected!!) {
            (binding?.mBtnServiceType?.background as QMUIRoundButtonDrawable).let {
                it.setBgData(ColorStateList.valueOf(Color.parseColor("#ECF2FE")))
                it.setStrokeData(
                    dp2px(0.5f).toInt(),
                    ColorStateList.valueOf(Color.parseColor("#2D68EA"))
                )
                binding?.mBtnServiceType?.setTextColor(
                    ContextCompat.getColor(mContext, R.color._2D68EA)
                )
            }
        } else {
            (binding?.mBtnServiceType?.background as QMUIRoundButtonDrawable).let {
                it.setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
                it.setStrokeData(
                    dp2px(0f).toInt(),
                    ColorStateList.valueOf(Color.parseColor("#F7F7F7"))
                )
                binding?.mBtnServiceType?.setTextColor(
                    ContextCompat.getColor(mContext, R.color._333333)
                )
            }
        }
    }

    /**
     * Lets a caller sync the toggle from outside without triggering any listener callback.
     */
    fun setServiceType(isSelected: Boolean) {
        binding?.mBtnServiceType?.isSelected = isSelected
        setServiceTypeUi()
    }

    /**
     * Passing false clears the choice only when today is the one selected. For example, with
     * chooseDay at 2, setTodayType(false) leaves "near" selected.
     */
    fun setTodayType(isSelected: Boolean) {
        if (isSelected) {
            setSelected(0)
        } else {
            if (chooseDay == 0) {
                setSelected(-1)
            }
        }

    }

    // Fill the visible space below the anchor
    override fun showAsDropDown(anchor: View?) {
        // The anchor's context must be an Activity, or the cast throws. The height becomes the
        // decor view's visible bottom minus the bottom of the anchor's visible rectangle.
        val rect = Rect()
        anchor?.getGlobalVisibleRect(rect)
        val h = (anchor?.context as Activity).window.decorView.run {
            val rh = Rect()
            getWindowVisibleDisplayFrame(rh)
            rh.bottom - rect.bottom
        }
        // For example, a visible frame bottom of 1920 px and an anchor bottom of 300 px give a
        // popup height of 1620 px.
        height = h
        super.showAsDropDown(anchor)
    }
}
