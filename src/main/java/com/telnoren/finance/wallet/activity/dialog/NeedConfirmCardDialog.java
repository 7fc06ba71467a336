/*
 * Message dialog with a title, a hint and one button, labelled 立即处理 in code. Tapping the button
 * closes the dialog and asks ZbjContainer to open the wallet_my_bankcard bundle using the dialog's
 * context. Each of the three constructors calls init, so the text views exist before
 * setTitleAndHint is called.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.ZbjContainer;

public class NeedConfirmCardDialog extends Dialog {

    private TextView tvHint;
    private TextView tvTitle;

    public NeedConfirmCardDialog(Context context) {
        super(context);
        init();
    }

    public NeedConfirmCardDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected NeedConfirmCardDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init(){
        setContentView(R.layout.wallet_need_bind_card_dialog);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        Button bt_sure = (Button) findViewById(R.id.bt_sure);
        // Text set here replaces whatever label the layout gives the button.
        bt_sure.setText("立即处理");
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed first, and then navigation starts with the dialog's
                // context.
                dismiss();
                ZbjContainer.getInstance().goBundle(getContext(), "wallet_my_bankcard");
            }
        });
    }

    public void setTitleAndHint(String title,String hint){
        tvTitle.setText(title);
        tvHint.setText(hint);
    }

}
