/*
 * A bottom dialog for choosing a budget amount, either by tapping a price range in a list or by
 * typing an exact amount, and passing the chosen BudgetMoneyItem to callback when OK is tapped.
 * When list is given, rows are rendered from the items, and the mark flag on each item records the
 * current choice; these items are the caller's own objects and are changed in place. Tapping the
 * row whose startPrice is "自定义金额" hides the list and shows the input panel. Without a list, the
 * input panel is shown from the start. OK decides its behaviour by which panel is visible.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.BudgetMoneyResponse
import com.alvatia.bundle_public.model.BudgetMoneyResponse.BudgetMoneyItem
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.bundle_public.utils.MoneyEditView

/**
 * selectedItem is matched against list entries by start and end price to preselect a row; a null
 * list means the dialog only offers typed input.
 */
class NewBudgetMoneyDialog(
    var ctx: Context,
    var title: String,
    var selectedItem: BudgetMoneyResponse.BudgetMoneyItem? = null,
    var list: List<BudgetMoneyResponse.BudgetMoneyItem>? = null,
    var callback: (BudgetMoneyItem) -> Unit = {}
) : BottomDialog(ctx) {

    // The item OK will deliver. It is replaced on each list tap, cleared when switching to typed
    // input, and stays null in input-only mode.
    var selected: BudgetMoneyItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_budget_money)
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // Both ways of reaching input mode make this container visible, so its visibility is
            // the only signal for which kind of answer OK expects.
            if (findViewById<LinearLayout>(R.id.ll_input_container).visibility == View.VISIBLE) {
                // An empty field does nothing here: no toast is shown and the dialog stays open.
                if (!TextUtils.isEmpty(findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).text.toString())) {
                    if (findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).text == "0") {
                        ZbjToast.show(ctx, "输入金额不能小于0")
                    } else {
                        // In input mode selected is always null, because the custom tap clears it
                        // and the no-list path never sets it. The result is therefore a new item
                        // that carries only startPrice.
                        if (selected == null) {
                            selected = BudgetMoneyItem()
                        }
                        selected?.startPrice = findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).text.toString()
                        callback(selected!!)
                        dismiss()
                    }
                }
            } else {
                // List mode requires both bounds, so a preselected item or tapped row without an
                // endPrice shows the toast instead of closing.
                if (!TextUtils.isEmpty(selected?.startPrice)
                    && !TextUtils.isEmpty(selected?.endPrice)) {
                    callback(selected!!)
                    dismiss()
                } else {
                    ZbjToast.show(ctx, "请选择")
                }
            }
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        if (list != null) {// list不为空时用列表选择金额
            // Every list item equal on both prices is marked, so duplicates all show as checked.
            // Marks that were already set on other items are left as they are.
            if (selectedItem != null) {
                selected = selectedItem!!
                for (item in list!!) {
                    if (item.startPrice.equals(selectedItem?.startPrice) && item.endPrice
                            .equals(selectedItem?.endPrice)
                    ) {
                        item.mark = true
                    }
                }
            }
            adapter = object : BaseRecyclerAdapter<BudgetMoneyItem>(ctx,
                list) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.dialog_customer_item
                }

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: BudgetMoneyItem) {
                    val tv = holder.getTextView(R.id.customer_item_title)
                    val iv = holder.getImageView(R.id.iv_choice)
                    // Label precedence is priceText, then start-end plus unit, then start-end,
                    // then start alone. For example, start "1" and end "3" with an empty unit give
                    // "1-3". If every field is empty, the text is left unchanged.
                    if (!TextUtils.isEmpty(item.priceText)) {
                        tv.text = item.priceText
                    } else {
                        if (!TextUtils.isEmpty(item.startPrice)
                            && !TextUtils.isEmpty(item.endPrice) && !TextUtils.isEmpty(item.unit)
                        ) {
                            tv.text = item.startPrice + "-" + item.endPrice + item.unit
                        } else {
                            if (!TextUtils.isEmpty(item.startPrice)
                                && !TextUtils.isEmpty(item.endPrice)
                            ) {
                                tv.text = item.startPrice + "-" + item.endPrice
                            } else if (!TextUtils.isEmpty(item.startPrice)) {
                                tv.text = item.startPrice
                            }
                        }
                    }

                    //只有在价格是“自定义金额”时才显示 推荐 字样
                    if (tv.text == "自定义金额") {
                        holder.getImageView(R.id.icon_recomd).visibility = View.VISIBLE
                    } else {
                        holder.getImageView(R.id.icon_recomd).visibility = View.GONE
                    }
                    // A marked row gets disabled text and a visible check icon.
                    tv.isEnabled = !item.mark
                    iv.visibility = if (item.mark) View.VISIBLE else View.GONE
                    holder.itemView.setOnClickListener {
                        //判断点击的是否是自定义金额
                        if (item.startPrice.equals("自定义金额")) {//点击的是自定义金额，显示价格输入框
                            findViewById<RecyclerView>(R.id.customer_recycler).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_input_container).visibility = View.VISIBLE
                            findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).focus() //聚焦
                            // All marks are cleared and selected is set to null, so no stale
                            // choice survives into input mode. The rows are not refreshed here
                            // because the list is now hidden.
                            if (list != null) {
                                for (tItem in list!!) {
                                    tItem.mark = false
                                }
                            }
                            selected = null
                        } else {
                            // 刷新适配器
                            if (list != null) {
                                // Clearing every mark before setting this one keeps the choice
                                // single.
                                for (tItem in list!!) {
                                    tItem.mark = false
                                }
                            }
                            item.mark = true
                            selected = item
                            // Posting to the main looper defers the full refresh until this click
                            // handler has returned; every row then redraws with the new marks.
                            Handler(
                                Looper.getMainLooper()
                            ).post {
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            findViewById<RecyclerView>(R.id.customer_recycler).layoutManager = LinearLayoutManager(this.ctx)
            findViewById<RecyclerView>(R.id.customer_recycler).adapter = adapter
        } else {
            findViewById<RecyclerView>(R.id.customer_recycler).visibility = View.GONE// 没有列表时隐藏recyclerView，直接显示输入框
            findViewById<LinearLayout>(R.id.ll_input_container).visibility = View.VISIBLE
            findViewById<MoneyEditView>(R.id.dialog_budget_precise_input).focus() //聚焦
        }
    }

    // This is assigned only when list is non-null, so reading it in input-only mode throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: BaseRecyclerAdapter<BudgetMoneyItem>

    // OK, cancel and the temp backdrop all close through here, so the keyboard opened for the
    // amount field is always hidden first.
    override fun dismiss() {
        Keyboard.hide(findViewById(R.id.ll_input_container))
        super.dismiss()
    }
}
