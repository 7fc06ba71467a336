/*
 * Shows a bottom sheet for entering a budget either as one exact amount or as a min–max range,
 * chosen by a radio group that swaps which inputs are visible. onCreate wires the confirm button
 * to validate the visible inputs and pass a BudgetEntity to callback before closing. It then
 * restores a previous entity or applies the mode-based default, and only afterwards installs the
 * radio listener. Cancel, the view with id temp and a successful confirm all close through the
 * overridden dismiss, which hides the soft keyboard.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_public.utils.MoneyEditView

/**
 * entity preloads the inputs when non-null, selectedMode only matters when entity is null, and
 * callback runs once per successful confirm.
 */
class BudgetDialog(
    var ctx: Context,
    var entity: BudgetEntity? = null,
    var selectedMode: Int = -1,
    var callback: (BudgetEntity) -> Unit = {},
) : BottomDialog(ctx) {

    // budgetType 1 means an exact amount, kept in priceMax with priceMin null; 2 means a range
    // with both bounds set. Other values are ignored when restoring.
    data class BudgetEntity(
        var budgetType: Int = 0,
        var priceMin: Int? = null,
        var priceMax: Int? = null,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_budget)
        findViewById<TextView>(R.id.dialog_title).text = "预算金额"
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // The precise button decides the branch; any other state, including no selection, is
            // treated as a range.
            if (findViewById<RadioButton>(R.id.dialog_budget_precise).isChecked) {
                if (TextUtils.isEmpty(
                        findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).text
                    )
                ) {
                    toast("请填写预算金额")
                } else {
                    // The exact amount goes into priceMax, so typing 300 yields BudgetEntity(1,
                    // null, 300).
                    callback(BudgetEntity(1, null, findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).text.toInt()))
                    Keyboard.hide(findViewById(R.id.dialog_budget_precise_input))
                    dismiss()
                }
            } else {
                // Checks run in order and stop at the first failure: min empty, max empty, max not
                // positive, max not above min. For min 100 and max 50 the fourth check shows a
                // toast and the dialog stays open.
                if (TextUtils.isEmpty(findViewById<MoneyEditView>(R.id.dialog_budget_scope_min_input).text)) {
                    toast("请填写最小金额")
                } else if (TextUtils.isEmpty(findViewById<MoneyEditView>(R.id.dialog_budget_scope_max_input).text)) {
                    toast("请填写最大金额")
                } else if (findViewById<MoneyEditView>(R.id.dialog_budget_scope_max_input).text.toInt() <= 0) {
                    toast("最大金额必须大于0")
                } else if (findViewById<MoneyEditView>(R.id.dialog_budget_scope_max_input).text.toInt()
                    <= findViewById<MoneyEditView>(R.id.dialog_budget_scope_min_input).text.toInt()
                ) {
                    toast("最大金额必须大于最小金额")
                } else {
                    // Reached only when max is above both zero and min, e.g. min 100 and max 500
                    // give BudgetEntity(2, 100, 500).
                    callback(
                        BudgetEntity(
                            2,
                            findViewById<MoneyEditView>(R.id.dialog_budget_scope_min_input).text.toInt(),
                            findViewById<MoneyEditView>(R.id.dialog_budget_scope_max_input).text.toInt()
                        )
                    )
                    Keyboard.hide(findViewById(R.id.dialog_budget_scope_max_input))
                    dismiss()
                }
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        /**
         * Tapping the view with id temp closes without calling callback, the same as cancel.
         */
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        /**
         * Restoring a type 1 entity writes priceMax into the exact field; type 2 fills both range
         * fields. Visibility is set by hand here because the change listener is not attached yet.
         */
        entity?.let {
            when (it.budgetType) {
                1 -> {
                    findViewById<RadioGroup>(R.id.dialog_budget_radiogroup).check(com.telnoren.parttime.R.id.dialog_budget_precise)
                    findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.dialog_budget_scope_panel).visibility = View.GONE
                    findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).setText("${it.priceMax}")
                }

                2 -> {
                    findViewById<RadioGroup>(R.id.dialog_budget_radiogroup).check(R.id.dialog_budget_scope)
                    findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dialog_budget_scope_panel).visibility = View.VISIBLE
                    findViewById<MoneyEditView>(R.id.dialog_budget_scope_min_input).setText("${it.priceMin}")
                    findViewById<MoneyEditView>(R.id.dialog_budget_scope_max_input).setText("${it.priceMax}")
                }

                else -> {}
            }
        }

        // Modes 1 and 3 start on the price range when no budget is given yet
        if (selectedMode == 1 || selectedMode == 3) {
            // A non-null entity always takes precedence over the mode default.
            if (entity == null) {
                findViewById<RadioGroup>(R.id.dialog_budget_radiogroup).check(R.id.dialog_budget_scope)
                findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).visibility = View.GONE
                findViewById<LinearLayout>(R.id.dialog_budget_scope_panel).visibility = View.VISIBLE
            }
        }

        /**
         * Attached after the presets, so the programmatic check calls above do not run it; the
         * range hints are therefore set only when the user switches to the range option.
         */
        findViewById<RadioGroup>(R.id.dialog_budget_radiogroup).setOnCheckedChangeListener { radioGroup: RadioGroup, id: Int ->
            when (id) {
                com.telnoren.parttime.R.id.dialog_budget_precise -> {
                    findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.dialog_budget_scope_panel).visibility = View.GONE
                }

                R.id.dialog_budget_scope -> {
                    findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dialog_budget_scope_panel).visibility = View.VISIBLE
                    findViewById<MoneyEditView>(R.id.dialog_budget_scope_min_input).setHint("输入最低金额")
                    findViewById<MoneyEditView>(R.id.dialog_budget_scope_max_input).setHint("输入最高金额")
                }
            }
        }

        /**
         * Focus goes to the exact field even when the range panel is the one shown.
         */
        findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).focus()
    }

    private fun toast(msg: String) {
        ZbjToast.show(ctx, msg)
    }

    // Hiding the keyboard here covers the cancel, temp and confirm paths before the dialog closes.
    override fun dismiss() {
        Keyboard.hide(findViewById(R.id.dialog_budget_precise_input))
        super.dismiss()
    }
}
