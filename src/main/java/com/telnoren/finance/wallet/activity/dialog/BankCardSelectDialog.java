/*
 * A DefaultDataSelectDialog that only passes its context and theme to the superclass.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.content.Context;

public class BankCardSelectDialog extends DefaultDataSelectDialog {

    public BankCardSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


}
