/*
 * Collects a custom duration in a bottom dialog as a number plus one of four units, and hands both
 * to callback as strings. onCreate may prefill the input from timeVO, then wires the listeners and
 * opens the keyboard on the input. changeStatus(index) restyles the four unit buttons, while
 * customeUnit holds the unit that OK will report. Tapping a unit button updates both together.
 * Every close goes through the overridden dismiss, which hides the keyboard first.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import kotlinx.android.synthetic.main.dialog_demand_budget.*

class DemandBudgetDialog(val ctx: Context, var timeVO : FacilitatorConfigResponse.TimeVO? = null,var callback: (day: String, unit: String) -> Unit) : BottomDialog(ctx) {

  // This is reset to the day literal on each onCreate, then replaced by the prefill or by the text
  // of the tapped unit button.
  var  customeUnit: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_demand_budget)
        dialog_title.text = "自定义天数"
        customeUnit = "天"
        // Prefill the input and unit from a previously entered custom duration
        timeVO?.let {
            // Only an entry with id 0, a non-empty name and no custom-label literal is prefilled.
            // Any other timeVO leaves the input blank and the unit at its default.
            if (it.id == 0 && !TextUtils.isEmpty(it.name) && !it.name!!.contains("自定义")){
                // The unit is stripped from the name to leave the number. For example, a name of
                // "12" followed by the week literal fills the input with "12".
                dialog_budget_precise_input.setText(it.name.toString().replace(it.unit!!,""))
                // The four literals map to indices 0–3, the same indices that tv_day, tv_week,
                // tv_month and tv_year use. Any other unit leaves the buttons as the layout drew
                // them and customeUnit at the day default.
                when(it.unit){
                    "天"->{
                        changeStatus(0)
                    }
                    "周"->{
                        changeStatus(1)
                        customeUnit = "周"
                    }
                    "月"->{
                        changeStatus(2)
                        customeUnit = "月"
                    }
                    "年"->{
                        changeStatus(3)
                        customeUnit = "年"
                    }
                }
            }
        }

        setLinstener()

        dialog_budget_precise_input.requestFocus()
        Keyboard.show(dialog_budget_precise_input)
    }


    private fun setLinstener() {
        dialog_ok.setOnClickListener {
            if (TextUtils.isEmpty(dialog_budget_precise_input.text)) {
                toast("请填写自定义天数")
            } else {
                // The number is sent trimmed. The unit string is sent as held, already set by
                // onCreate or a unit tap.
                callback(dialog_budget_precise_input.text.trim().toString(),customeUnit.toString())
                dismiss()
            }
        }
        dialog_cancel.setOnClickListener { dismiss() }
        temp.setOnClickListener { dismiss() }

        tv_day.setOnClickListener {
            changeStatus(0)
            // The reported unit is the button's own label text, so editing that label in the
            // layout changes what callback receives.
            customeUnit=tv_day.text.trim().toString()
        }
        tv_week.setOnClickListener {
            changeStatus(1)
            customeUnit=tv_week.text.trim().toString()
        }
        tv_month.setOnClickListener {
            changeStatus(2)
            customeUnit=tv_month.text.trim().toString()
        }
        tv_year.setOnClickListener {
            changeStatus(3)
            customeUnit=tv_year.text.trim().toString()
        }
    }

     // Each branch restyles all four buttons. The chosen one gets the _ffffff text color and its
     // alternate background, and the rest get the _ff6900 text color. Any other value, including
     // null, changes nothing.
     fun changeStatus(whicnOne: Int?) {
        when(whicnOne){
            0->{
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4)
                tv_day.setTextColor(ctx.resources.getColor(R.color._ffffff))
                tv_week.setBackgroundResource(R.color._ffffff)
                tv_week.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom)
                tv_year.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_month.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month)
            }
            1->{
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4_2)
                tv_day.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_week.setBackgroundResource(R.color._ff6900)
                tv_week.setTextColor(ctx.resources.getColor(R.color._ffffff))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom)
                tv_year.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_month.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month)
            }
            2->{
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4_2)
                tv_day.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_week.setBackgroundResource(R.color._ffffff)
                tv_week.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom)
                tv_year.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_month.setTextColor(ctx.resources.getColor(R.color._ffffff))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month_clicked)
            }
            3->{
                tv_day.setBackgroundResource(R.drawable.bg_ff6900_left_bottom_4_2)
                tv_day.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_week.setBackgroundResource(R.color._ffffff)
                tv_week.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_year.setBackgroundResource(R.drawable.bg_ff6900_board_right_bottom2)
                tv_year.setTextColor(ctx.resources.getColor(R.color._ffffff))
                tv_month.setTextColor(ctx.resources.getColor(R.color._ff6900))
                tv_month.setBackgroundResource(R.drawable.single_board_left_month)
            }
        }

    }

    private fun toast(msg: String) {
        ZbjToast.show(ctx, msg)
    }

    // Because OK, cancel and temp all call dismiss, the keyboard is hidden on every close path.
    override fun dismiss() {
        Keyboard.hide(dialog_budget_precise_input)
        super.dismiss()
    }
}
