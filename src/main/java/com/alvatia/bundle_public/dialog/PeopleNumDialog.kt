/*
 * A bottom dialog for setting how many bidders are allowed; OK passes result to callback and
 * closes. result is shared by three handlers: the radio listener resets it to 0 on any change, the
 * custom input's text watcher sets it from the typed number, and OK reads it. The custom panel and
 * keyboard appear only after tapping the custom label.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_public.utils.Keyboard

class PeopleNumDialog(var ctx: Context, var callback: (Int) -> Unit = {}): BottomDialog(ctx) {

    // This stays 0 until text is typed into the custom input.
    var result = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_people_num)
        findViewById<TextView>(R.id.dialog_title).text = "允许投标名额"
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            callback(result)
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.temp).setOnClickListener { dismiss() }
        findViewById<RadioGroup>(R.id.dialog_people_num_radio_panel).check(R.id.dialog_people_num_radio_3)
        // Any checked change sets 0, whichever button was picked.
        findViewById<RadioGroup>(R.id.dialog_people_num_radio_panel).setOnCheckedChangeListener { group, i ->
            result = 0
        }
        findViewById<TextView>(R.id.dialog_people_num_custom).setOnClickListener {
            findViewById<LinearLayout>(R.id.dialog_people_num_custom_panel).visibility = View.VISIBLE
            // The field is made focusable before requestFocus so that the keyboard shown next can
            // attach to it.
            findViewById<EditText>(R.id.dialog_people_num_custom_input).isFocusable = true
            findViewById<EditText>(R.id.dialog_people_num_custom_input).isFocusableInTouchMode = true
            findViewById<EditText>(R.id.dialog_people_num_custom_input).requestFocus()
            Keyboard.show(findViewById(R.id.dialog_people_num_custom_input))
        }
        findViewById<EditText>(R.id.dialog_people_num_custom_input).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // For example, "5" gives 5, while "" or "0" gives 1. Text that is not a valid
                    // Int makes toInt throw NumberFormatException.
                    result = if (s.isEmpty() || s.toString().toInt() <= 0){
                        1 // 默认1个
                    }else{
                        s.toString().toInt()
                    }
                }
            })
    }

    override fun dismiss() {
        // Every close path goes through here, so the keyboard opened for the custom input is
        // hidden.
        Keyboard.hide(findViewById(R.id.dialog_people_num_custom_input))
        super.dismiss()
    }
}
