package com.telnoren.finance.wallet.http.response;

import com.telnoren.finance.wallet.http.buyer.ZbjTinaBaseResponse;

/**
 * 账户余额响应
 */

public class AccountBalanceResponse extends ZbjTinaBaseResponse {

    /**
     * No initializer, so this stays null when the response has no data object; check it before
     * reading any balance.
     */
    public AccountBalanceData data;

    /**
     * All amounts are strings in yuan, and a zero total arrives as "0" rather than "0.00". Compare
     * them as numbers, not as text.
     */
    public static class AccountBalanceData{
        public String b2bAvailBal;          //  b2b对公账户可提现金额, 待定
        public String witdrawAvailBal;      //  0元  可提现金额（liquidity已转换为元.特殊：当统计的值为0时直接返回0，不带.00）
        public String accountTotalAmt;      //  5元  账户余额（liquidity已转换为元.特殊：当统计的值为0时直接返回0，不带.00）
        public String availBal;             //  0元  可用余额（freeze已转换为元.特殊：当统计的值为0时直接返回0，不带.00）
        public String tobeSettledAmt;       //  0元  未结算资金（inTransitTotal已转换为元.特殊：当统计的值为0时直接返回0，不带.00）
        public String freezeAmt;            //  0元  冻结资金（freezeAmtByAdmin  已转换为元.特殊：当统计的值为0时直接返回0，不带.00）
        public String onTheWayBal;          //  0元  在途资金（transitTotalAmt +tobeSettledAmt 已转换为元.特殊：当统计的值为0时直接返回0，不带.00）
        public String transitTotalAmt;      //  0元  在途资金（金豆资金（tobeTakeAmt）+提现中（witdrawalAmt）+日结代领中（freezeAmtByDayPay已转换为元.特殊：当统计的值为0时直接返回0，不带.00）+提现中（assetPresenting已转换为元.特殊：当统计的值为0时直接返回0，不带.00）+平台垫款金额（platformChuangjianAmt）
        public String platformAmt;          //  0元  平台垫款金额
        public boolean b2bOpen;             //  false  是否是b2b对公户
        public IncentivesData incentives;   //  激励金对象
    }

    public static class IncentivesData{
        public String availableBalance;     //  可用余额
        /**
         * This is a string flag, so compare it with "0" or "1", not with ints.
         */
        public String gainStatus;           //  是否未领激励金：0：有未领取激励金 1：无未领取激励金
        public String tobeGainAmt;          //  可领取金额
    }

}
