/*
 * Holds an account's balance amounts as nullable BigDecimal values, each null until set.
 */
package com.alvatia.bundle_business.model.response

import java.math.BigDecimal

class AccountBalanceResponse(
        var availBal: BigDecimal? = null,//可用余额
        var freezeAmt: BigDecimal? = null,//冻结余额
        var onTheWayBal: BigDecimal? = null,//在途余额
        var witdrawAvailBal: BigDecimal? = null// 可提现余额
) {
}
