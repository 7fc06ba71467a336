/*
 * A centered confirmation dialog with a title, an optional label line and cancel/confirm buttons.
 * Each button first calls the optional listener and then dismisses. The constructor inflates the
 * layout and wires both buttons, so the chained setters work at any point after construction. An
 * empty label hides the label and its divider; nothing in this class makes them visible again.
 */
package com.telnoren.finance.wallet.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;

public class PutMoneyDialog extends Dialog implements View.OnClickListener {

    private TextView tvLabel;
    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvSure;
    private View labelLine;
    private OnClickListener listener;

    /**
     * Button callbacks, invoked before the dialog dismisses itself.
     */
    public interface OnClickListener{
        void onCancel();
        void onSure();
    }

    public PutMoneyDialog(Context context) {
        super(context, R.style.bankcard_dialog);
        init();
    }

    private void init(){
        // Touching outside the dialog or pressing back dismisses it without calling either
        // callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setContentView(R.layout.wallet_put_money_dialog);
        tvTitle = findViewById(R.id.tv_title);
        tvLabel = findViewById(R.id.tv_label);
        labelLine = findViewById(R.id.label_line);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_Sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);


        // 对话框居中，宽度为屏幕宽度的80%
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.alpha = 1.0f;
        // The multiply comes before the divide, so the integer math keeps the fraction: a 1080 px
        // wide screen gives 1080 * 8 / 10 = 864 px.
        params.width = width * 8 / 10;
        getWindow().setAttributes(params);
    }

    /**
     * Returns this so that calls can be chained; a null or empty label hides both the label and
     * its divider line.
     */
    public PutMoneyDialog setTitleAndLabel(String title, String label){
        tvTitle.setText(title);
        tvLabel.setText(label);
        if(TextUtils.isEmpty(label)){
            tvLabel.setVisibility(View.GONE);
            labelLine.setVisibility(View.GONE);
        }
        return this;
    }

    public PutMoneyDialog setSureText(String title){
        tvSure.setText(title);
        return this;
    }
    public PutMoneyDialog setCancelText(String title){
        tvCancel.setText(title);
        return this;
    }

    /**
     * Only the two button ids are handled. Clicks from any other view do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if(listener != null){
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_Sure) {
            if(listener != null){
                listener.onSure();
            }
            dismiss();
        }
    }

    /**
     * May be null or replaced at any time. With no listener, the buttons only dismiss.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
