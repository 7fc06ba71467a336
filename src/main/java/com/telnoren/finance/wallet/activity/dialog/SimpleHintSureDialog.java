/*
 * Message dialog with a title, a hint and one confirm button. A tap on the button closes the
 * dialog first and then calls the OperListener, if one is set. Each constructor calls init, so the
 * views exist before setTitleAndHint is used.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;

public class SimpleHintSureDialog extends Dialog {
    private TextView tvHint;
    private TextView tvTitle;
    private OperListener mOperListener;

    public SimpleHintSureDialog(Context context) {
        super(context);
        init();
    }

    public SimpleHintSureDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected SimpleHintSureDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init(){
        setContentView(R.layout.simple_hint_sure_dialog);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback, so onSureClick runs with the dialog already
                // closing.
                dismiss();
                if (mOperListener != null) {
                    mOperListener.onSureClick();
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void setTitleAndHint(String title,String hint){
        tvTitle.setText(title);
        tvHint.setText(hint);
    }

    /**
     * Passing null leaves the button only closing the dialog.
     */
    public void setmOperListener(OperListener mOperListener) {
        this.mOperListener = mOperListener;
    }

    public interface OperListener {
        void onSureClick();
    }
}
