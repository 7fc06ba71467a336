/*
 * Bank selection dialog on top of DefaultDataSelectDialog. Only the themed constructor sets a
 * title, from the select_bank string; the other two pass their arguments to the superclass and set
 * no title here.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.telnoren.finance.wallet.R;

/**
 * Description: 银行选择框
 */
public class BankSelectDialog extends DefaultDataSelectDialog {

    public BankSelectDialog(Context context) {
        super(context);
    }

    public BankSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setTitleText(context.getString(R.string.select_bank));
    }

    protected BankSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
