/*
 * bindData stores the numbers, setOperListener stores the callback, and show rebuilds one TextView
 * row per number each time before dropping the popup below the anchor. Picking a row writes the
 * number into the target, reports its index and dismisses the popup. Every dismissal, whether by a
 * pick or by a touch outside, also calls onDismissOper.
 */
package com.alvatia.bundle_basic.private_contact

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.private_contact.model.GetContactPhoneResponse

/**
 * Drop-down list of the seller's contact numbers under the number field; choosing one puts it in
 * the field and reports its position.
 */
class PhonePopView(private val context: Context) : PopupWindow(context) {

    private val listLayout = LinearLayout(context)
    /**
     * Never null, because bindData maps a null list to an empty one; with no numbers, show drops
     * an empty popup.
     */
    private var phones: List<GetContactPhoneResponse.ContactPhone> = emptyList()
    private var operListener: OperListener? = null

    init {
        listLayout.orientation = LinearLayout.VERTICAL
        listLayout.setBackgroundColor(Color.WHITE)
        contentView = listLayout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable together lets a tap outside or the back key close
        // the popup.
        isFocusable = true
        isOutsideTouchable = true
        // A background drawable is needed for outside touches to dismiss the window on older
        // Android versions; making it transparent leaves the white list as the only visible
        // surface.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This runs on every dismissal, including the one after a pick, so a pick reports
        // onItemSelect first and then onDismissOper.
        setOnDismissListener { operListener?.onDismissOper() }
    }

    fun bindData(list: List<GetContactPhoneResponse.ContactPhone>?) {
        // The new list takes effect on the next show; a popup that is already showing keeps its
        // rows.
        phones = list ?: emptyList()
    }

    fun setOperListener(listener: OperListener) {
        operListener = listener
    }

    /** Shows the numbers below [anchor]; the chosen one is written into [target]. */
    fun show(anchor: View, target: TextView) {
        // Rows from an earlier show are removed first, so repeated shows do not stack duplicates.
        listLayout.removeAllViews()
        // 12dp is converted to pixels and used on all four sides of each row.
        val padding = ZbjConvertUtils.dip2px(context, 12f)
        phones.forEachIndexed { position, phone ->
            val item = TextView(context)
            item.text = phone.phone
            item.setTextColor(Color.parseColor("#333333"))
            item.gravity = Gravity.CENTER_VERTICAL
            item.setPadding(padding, padding, padding, padding)
            item.setOnClickListener {
                target.text = phone.phone
                // position is the index in the bound list, for example 1 for the second number.
                operListener?.onItemSelect(position)
                dismiss()
            }
            // Each row takes the anchor's current width so the list lines up with the field; an
            // anchor that has not been laid out yet has width 0.
            listLayout.addView(item, LinearLayout.LayoutParams(anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        showAsDropDown(anchor)
    }

    interface OperListener {
        fun onItemSelect(position: Int)
        fun onDismissOper()
    }
}
