/*
 * Fills one static map from bundle key to the activity class that opens it. The map is filled the
 * first time the class is used. Lookups are plain HashMap gets, so an unknown key yields null.
 */
package com.telnoren.finance.wallet.config;

import android.app.Activity;

import com.telnoren.finance.wallet.activity.AccountManageActivity;
import com.telnoren.finance.wallet.activity.BalanceListActivity;
import com.telnoren.finance.wallet.activity.BankCardActivity;
import com.telnoren.finance.wallet.activity.CompanyAccountActivity;
import com.telnoren.finance.wallet.activity.EntryDetailActivity;
import com.telnoren.finance.wallet.activity.LoadMainActivity;
import com.telnoren.finance.wallet.activity.OneTableActivity;
import com.telnoren.finance.wallet.activity.OrderDetailActivity;
import com.telnoren.finance.wallet.activity.PayPassManageActivity;
import com.telnoren.finance.wallet.activity.PaymentDetailActivity;
import com.telnoren.finance.wallet.activity.StepTableActivity;
import com.telnoren.finance.wallet.activity.WalletActivity;
import com.telnoren.finance.wallet.activity.WebViewActivity;
import com.telnoren.finance.wallet.activity.bindCard.StepAddCardBranchActivity;
import com.telnoren.finance.wallet.activity.bindCard.StepAddCardInfoActivity;
import com.telnoren.finance.wallet.activity.bindCard.StepAddCardSmsActivity;
import com.telnoren.finance.wallet.activity.bindCard.StepAddCardVertifyActivity;
import com.telnoren.finance.wallet.base.ZbjScheme;
import com.telnoren.finance.wallet.v2.VertifyIdentityActivity;

import java.util.HashMap;

/**
 * The wallet's screens by bundle key (ZbjScheme), registered by ZbjWallet. The single-form screen
 * (OneTableActivity) and the multi-step one (StepTableActivity) pick their form from the "type"
 * extra the caller passes: setting the pay password after face verification and withdrawal are
 * single forms; setting it with an SMS check, changing it and the older add-card flow are steps.
 */
public class BundleConfig {

    /**
     * A class can sit under several keys, so a key picks the screen class but not the form shown
     * inside it.
     */
    public static final HashMap<String, Class<? extends Activity>> bundleMap = new HashMap<>();

    static {
        bundleMap.put(ZbjScheme.WALLET_, WalletActivity.class);
        bundleMap.put(ZbjScheme.WALLET_MY_WALLET, LoadMainActivity.class);
        // Unlike the others, this key is literal text, not a ZbjScheme constant, so callers must
        // use the same text exactly.
        bundleMap.put("wallet_account", AccountManageActivity.class);
        bundleMap.put(ZbjScheme.WALLET_ENTRY_DETAIL, EntryDetailActivity.class);
        bundleMap.put(ZbjScheme.WALLET_ORDER_DETAIL, OrderDetailActivity.class);
        bundleMap.put(ZbjScheme.WALLET_PAYMENT_DETAIL, PaymentDetailActivity.class);
        bundleMap.put(ZbjScheme.WALLET_MY_BANKCARD, BankCardActivity.class);
        // This key opens the step screen for adding a card. The _ONE, _TWO and _THREE keys below
        // open the separate add-card activities directly.
        bundleMap.put(ZbjScheme.WALLET_ADD_BANKCARD, StepTableActivity.class);
        bundleMap.put(ZbjScheme.WALLET_ADD_BANKCARD_ONE, StepAddCardInfoActivity.class);
        bundleMap.put(ZbjScheme.WALLET_ADD_BANKCARD_TWO, StepAddCardBranchActivity.class);
        bundleMap.put(ZbjScheme.WALLET_ADD_BANKCARD_THREE_SMS, StepAddCardSmsActivity.class);
        bundleMap.put(ZbjScheme.WALLET_ADD_BANKCARD_THREE_AMOUNT, StepAddCardVertifyActivity.class);
        // Withdrawal shares OneTableActivity with setting the pay password.
        bundleMap.put(ZbjScheme.WALLET_WITH_DRAWAL, OneTableActivity.class);
        bundleMap.put(ZbjScheme.WALLET_BALANCE_LIST, BalanceListActivity.class);
        bundleMap.put(ZbjScheme.WALLET_WEBVIEW_PAGE, WebViewActivity.class);
        bundleMap.put(ZbjScheme.WALLET_FAST_VERITY, VertifyIdentityActivity.class);
        bundleMap.put(ZbjScheme.WALLET_SET_PAYPASS, OneTableActivity.class);
        // Setting the pay password with a phone check and changing it both open StepTableActivity,
        // as adding a card does.
        bundleMap.put(ZbjScheme.WALLET_SET_PAYPASS_PHONE, StepTableActivity.class);
        bundleMap.put(ZbjScheme.WALLET_CHANGED_PAYPASS, StepTableActivity.class);
        bundleMap.put(ZbjScheme.WALLET_PAYPASS_MANAGE, PayPassManageActivity.class);
        bundleMap.put(ZbjScheme.WALLET_COMPANY_ACCOUNT, CompanyAccountActivity.class);
    }
}
