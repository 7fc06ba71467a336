/*
 * Shows a message with cancel and confirm buttons; cancel only closes the dialog, while confirm
 * runs the caller's listener with the confirm view and then closes it.
 */
package com.alvatia.bundle_basic.user.favority.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telnoren.lite.R;

public class ViewHistoryConfirmClearDialog extends Dialog implements View.OnClickListener {
    View.OnClickListener sureButton;
    public ViewHistoryConfirmClearDialog(Context context,int themeResId,String content,
                                         View.OnClickListener sureButton) {
        super(context, themeResId);
        this.sureButton = sureButton;
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_view_history_clear_dialog);
        initView(content);
    }

    private void initView(String content) {
        TextView textView = findViewById(R.id.dialog_change_next_text_view);
        textView.setText(content);
        findViewById(R.id.cancel_text_view).setOnClickListener(this);
        findViewById(R.id.confirm_text_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_text_view) {
            dismiss();
        } else if (id == R.id.confirm_text_view) {
            // The listener runs before dismiss, so it sees the dialog still open.
            sureButton.onClick(v);
            dismiss();
        }
    }
}
