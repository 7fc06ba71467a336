package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_public.utils.MoneyEditView

/**
 * Asks for a number. OK hands the typed number to callback and closes; an empty input, or one that
 * check refuses, shows a toast and keeps the dialog open.
 */
open class ComparePriceDialog(var ctx: Context, var callback: (String) -> Unit = {}) : BottomDialog(ctx) {

    protected open val title = "请输入"

    /** The reason the value is refused, or null when it is fine. */
    protected open fun check(value: Int): String? = null

    /** The hint under the input; empty hides it. */
    protected open fun remind(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_compare_budget)
        val input = findViewById<MoneyEditView>(R.id.dialog_budget_precise_input)
        findViewById<TextView>(R.id.dialog_title)?.text = title
        val remind = remind()
        findViewById<TextView>(R.id.tv_remind_budget).text = remind
        findViewById<TextView>(R.id.tv_remind_budget).visibility = if (remind.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener {
            val value = input.text.trim()
            if (TextUtils.isEmpty(value)) {
                ZbjToast.show(ctx, "请填写金额")
                return@setOnClickListener
            }
            val refused = check(value.toIntOrNull() ?: 0)
            if (refused != null) {
                ZbjToast.show(ctx, refused)
                return@setOnClickListener
            }
            callback(value)
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener { dismiss() }
        // Tapping outside the panel closes without calling callback.
        findViewById<View>(R.id.temp).setOnClickListener { dismiss() }
        input.focus()
    }

    override fun dismiss() {
        Keyboard.hide(findViewById<MoneyEditView>(R.id.dialog_budget_precise_input)?.getInputView())
        super.dismiss()
    }
}
