/*
 * Input filter that guards the first startPos characters of a text field. An edit that starts
 * before that position has its text replaced by a full-width colon. Text inserted at or after it
 * is painted #333333, and its length is reported to callBackInputListener.
 */
package com.alvatia.utils

import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class TextListener : InputFilter {
    private var startStr: String? = null
    private var startPos: Int? = null
    var callBackInputListener: CallBackInputListener? = null

    constructor(startPos: Int) {
        this.startPos = startPos;
    }

    constructor(startStr: String, startPos: Int) {
        this.startStr = startStr;
        this.startPos = startPos;
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Both constructors set startPos, so the !! holds. With startPos 3, typing at index 5
        // passes through coloured, while an edit at index 1 inserts "：" instead.
        return if (dstart >= startPos!!) {
            val spannableString = SpannableStringBuilder(source)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                source.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            callBackInputListener?.callBackEvent(source.length);
            spannableString;
        } else {
            "："
        }
    }

    interface CallBackInputListener {
        fun callBackEvent(inputNumber: Int);
    }
}
