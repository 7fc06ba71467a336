/*
 * A dialog that shows a ProgressBar centred in a full-size RelativeLayout. Only the themed
 * constructor builds this view; the one-argument constructor leaves layout and progress null and
 * sets no content. showAndLock makes the dialog non-cancelable before showing it, so it closes
 * only through dismiss.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Description: Loading框
 */
public class LoadingDialog extends Dialog {

    private RelativeLayout layout;
    private ProgressBar progress;
    private boolean canClose;

    public LoadingDialog(Context context) {
        super(context);
        layout = null;
        progress = null;
        canClose = true;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        canClose = true;
        init();
    }

    private void init(){
        layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        progress = new ProgressBar(getContext());
        RelativeLayout.LayoutParams progressLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        progress.setLayoutParams(progressLp);

        layout.addView(progress);
        setContentView(layout);
    }

    public void showAndLock(){
        canClose = true;
        // Nothing shown here makes the dialog cancelable again, so it stays non-cancelable after
        // dismiss, and any later show keeps that setting.
        super.setCancelable(false);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        canClose = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
