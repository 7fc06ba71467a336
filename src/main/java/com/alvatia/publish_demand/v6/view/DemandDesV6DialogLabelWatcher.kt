/*
 * Switches a label row between its hint view and one of two spacer views as the user edits the
 * label's text. The views are held in Ref.ObjectRef boxes and read through element at each change,
 * so a swapped element takes effect on the next edit.
 */
package com.alvatia.publish_demand.v6.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class DemandDesV6DialogLabelWatcher(
    private val labelContent: String,
    private val etContentHint: Ref.ObjectRef<TextView>,
    private val viewSaceClicked: Ref.ObjectRef<View>,
    private val viewSpaceNoClicked: Ref.ObjectRef<View>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null". When the text exactly equals labelContent,
        // the hint and the no-click spacer are shown. Any other text, including an empty field,
        // shows the clicked spacer instead.
        if (s.toString() == labelContent) {
            etContentHint.element.visibility = View.VISIBLE
            viewSaceClicked.element.visibility = View.GONE
            viewSpaceNoClicked.element.visibility = View.VISIBLE
        } else {
            etContentHint.element.visibility = View.GONE
            viewSaceClicked.element.visibility = View.VISIBLE
            viewSpaceNoClicked.element.visibility = View.GONE
        }
    }
}
