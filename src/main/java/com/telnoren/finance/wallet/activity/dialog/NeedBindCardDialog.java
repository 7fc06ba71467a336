/*
 * Inflates its layout in init, which both constructors call. It keeps the title and hint views so
 * that setTitleAndHint can replace the layout's default text at any time after construction.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;

/**
 * A notice with one button that closes it: the layout's bind-card tip, or the title and hint
 * given to setTitleAndHint.
 */
public class NeedBindCardDialog extends Dialog {

    /**
     * Found in init; setTitleAndHint fills both.
     */
    private TextView tvHint;
    private TextView tvTitle;

    public NeedBindCardDialog(Context context) {
        super(context);
        init();
    }

    public NeedBindCardDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        setContentView(R.layout.wallet_need_bind_card_dialog);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        Button btSure = (Button) findViewById(R.id.bt_sure);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's only action is to close the dialog; nothing is reported back to the
                // caller.
                dismiss();
            }
        });
    }

    public void setTitleAndHint(String title, String hint) {
        tvTitle.setText(title);
        tvHint.setText(hint);
    }
}
