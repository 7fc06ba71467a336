/*
 * Shows a dialog that collects a free-text reason and passes it to an OnReasonListener when the
 * user confirms. The confirm handler does not close the dialog; only cancel does. Each show clears
 * the field so the dialog opens empty again.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.ClearEditText;

public class ModifyReasonDialog extends Dialog {

    @BindView(15037)
    TextView modifyReasonCancelButton;

    @BindView(15036)
    TextView modifyReasonButton;

    @BindView(15038)
    ClearEditText modifyReasonEdit;

    /**
     * May be null, in which case confirming does nothing.
     */
    private final OnReasonListener onVerifyListener;

    public ModifyReasonDialog(Context context, OnReasonListener onVerifyListener) {
        super(context);
        this.onVerifyListener = onVerifyListener;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.lib_login_sdk_dialog_modify_reason, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content is set before binding, because binding finds the views under the window's
        // decor view.
        setContentView(view);
        ButterKnife.bind(this);
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // The field is cleared after each show so a reused dialog starts empty; if the
            // framework show throws, the text is kept.
            modifyReasonEdit.setText("");
        } catch (Exception ignored) {

        }
    }

    @OnClick(15037)
    public void onCancelViewClicked() {
        dismiss();
    }


    @OnClick(15036)
    public void onOkViewClicked() {
        // The text is forwarded as entered, including an empty string, and the dialog stays open.
        String s = modifyReasonEdit.getText().toString();
        if (onVerifyListener != null) {
            onVerifyListener.onSureClick(s);
        }
    }

    public interface OnReasonListener {
        void onSureClick(String s);
    }
}
