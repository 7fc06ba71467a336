/*
 * Builds a non-cancellable agreement dialog from an inflated layout with a title, two optional
 * body texts and two buttons. The constructor wires both buttons so that a click first dismisses
 * the dialog and then passes the click on to the caller's listener. bindView must be called
 * afterwards to fill in the texts and show the dialog.
 */
package com.telnoren.face.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telnoren.face.R;

public class AgreeDialog {

    Dialog dialog;
    TextView tvTitle;
    TextView tvContent;
    TextView tvContentBottom;
    TextView tvClose;
    TextView tvOk;

    /**
     * The two listeners are captured by the button handlers and run only when a button is clicked,
     * not here.
     */
    public AgreeDialog(Context context, final View.OnClickListener okListener, final View.OnClickListener closeListener) {
        if (dialog == null) {

            dialog = new Dialog(context, R.style.theme_dialog_agree);

            View view = View.inflate(context, R.layout.agreement_dialog, null);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
            tvContentBottom = view.findViewById(R.id.tvContentBottom);
            tvClose = view.findViewById(R.id.tvClose);
            tvOk = view.findViewById(R.id.tvOk);

            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from dismissing or from the caller's listener is caught and
                    // dropped, so the click handler never throws.
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        closeListener.onClick(v);
                    } catch (Exception e) {
                    }
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                        okListener.onClick(v);
                    } catch (Exception e) {
                    }
                }
            });

            dialog.setContentView(view);
            // With cancel turned off, back presses and touches outside leave the dialog open, so
            // only the two buttons close it.
            dialog.setCancelable(false);
        }
    }

    public void bindView(String title, String content, String contentBottom, String okText, String closeText) {
        tvTitle.setText(title);

        // An empty or null body string hides its view instead of leaving blank space, because
        // TextUtils.isEmpty treats both the same way.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentBottom)) {
            tvContentBottom.setText(contentBottom);
        } else {
            tvContentBottom.setVisibility(View.GONE);
        }

        tvOk.setText(okText);
        tvClose.setText(closeText);

        try {
            // Showing is skipped when the dialog is already visible, so a second bindView call
            // just replaces the texts.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
