/*
 * A LinearLayout whose background is a QMUIRoundButtonDrawable read from its XML attributes, and
 * which takes every touch event for itself so its children never receive touches.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class LevelLinearLayout : LinearLayout {
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, null);
    }

    constructor (context: Context) : super(context) {
        // When the view is built in code, attrs is null, so the drawable is built without XML
        // attributes.
        init(context, null, null);
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        val drawable = QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0);
        // Setting a background can reset padding, so the helper keeps the existing padding.
        QMUIViewHelper.setBackgroundKeepingPadding(this, drawable);
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true sends every touch stream to this layout's own onTouchEvent instead of its
        // children.
        return true
    }
}
