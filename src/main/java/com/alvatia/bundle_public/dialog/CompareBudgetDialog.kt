package com.alvatia.bundle_public.dialog

import android.content.Context

/**
 * The budget of a pitch (比稿) demand: a whole amount in yuan, no lower than the pitch price set
 * with setBigaoMoney (0 allows any amount).
 */
class CompareBudgetDialog(ctx: Context, callback: (String) -> Unit = {}) : ComparePriceDialog(ctx, callback) {

    private var bigaoMoney = 0

    override val title = "预算金额"

    fun setBigaoMoney(money: Int): CompareBudgetDialog {
        bigaoMoney = money
        return this
    }

    override fun check(value: Int): String? =
        if (value < bigaoMoney) "比稿预算不能低于${bigaoMoney}元" else null

    override fun remind(): String = if (bigaoMoney > 0) "比稿预算不低于${bigaoMoney}元" else ""
}
