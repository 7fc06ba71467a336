/*
 * Builds the dialog's whole layout in code: a white card with rounded corners holding a bold
 * centred title, grey centred content and a thin divider. Below them is a row with the cancel
 * button on the left and the ok button on the right, split by a 1 px divider. Texts and the
 * callback are set afterwards through the setters. Each button dismisses the dialog first, then
 * calls the matching Callback method if one is set. The card is 4/5 of the screen width, and the
 * window background is transparent so the rounded corners show.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The confirmation before publishing a demand: a title, a line of content, and a cancel and an ok
 * button, each of which closes the dialog and tells the callback.
 */
public class PubAlertDialog extends Dialog {

    /**
     * Each button click runs exactly one of these methods, after the dialog has been dismissed.
     */
    public interface Callback {
        void onClickOk();

        void onClickCancel();
    }

    private final TextView mTitleView;
    private final TextView mContentView;
    private final TextView mOkView;
    private final TextView mCancelView;
    /**
     * May stay null, in which case the buttons only close the dialog.
     */
    private Callback mCallback;

    public PubAlertDialog(Context context) {
        super(context);
        // Requested before setContentView, since a Dialog's window features must be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20dp, shared as the side padding of the title and the content.
        int padding = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(padding, padding, padding, 0);
        root.addView(mTitleView);

        mContentView = new TextView(context);
        mContentView.setTextColor(Color.parseColor("#666666"));
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setPadding(padding, dp(10), padding, padding);
        root.addView(mContentView);

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // 1 px high rather than 1dp, so the line is a single pixel on every screen.
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelView = button(context, Color.parseColor("#666666"));
        mOkView = button(context, Color.parseColor("#FF6900"));
        // Width 0 with weight 1 splits the row evenly between the two buttons; each is 48dp high.
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, dp(48), 1));
        View buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(mOkView, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons);

        mOkView.setOnClickListener(v -> {
            // Dismiss runs before the callback, so anything the callback opens appears with this
            // dialog already closing.
            dismiss();
            if (mCallback != null) {
                mCallback.onClickOk();
            }
        });
        mCancelView.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onClickCancel();
            }
        });

        // The width is 80% of the screen in px: 1080 px gives 864 px.
        setContentView(root, new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // window's own background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView button(Context context, int textColor) {
        TextView button = new TextView(context);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest px: 5dp at density 2.75 is 13.75,
        // which gives 14.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes into the card's title view rather than the window title, which the constructor
        // turned off.
        mTitleView.setText(title);
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setOkText(String okText) {
        mOkView.setText(okText);
    }

    public void setCancelText(String cancelText) {
        mCancelView.setText(cancelText);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
