/* Stand-in for the Aliyun AUI foundation's AVActionBar: a title bar with a left (back) image, a title and a right view (not the real library). */
package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class AVActionBar extends FrameLayout {
    private final ImageView leftImageView;
    private final TextView titleView;
    private final FrameLayout rightView;

    public AVActionBar(Context context) {
        this(context, null);
    }

    public AVActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftImageView = new ImageView(context);
        leftImageView.setImageResource(android.R.drawable.ic_menu_revert);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(leftImageView, left);
        titleView = new TextView(context);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.gravity = Gravity.CENTER;
        addView(titleView, title);
        rightView = new FrameLayout(context);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(rightView, right);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public FrameLayout getRightView() {
        return rightView;
    }

    public void hideLeftView() {
        leftImageView.setVisibility(GONE);
    }

    public void showLeftView() {
        leftImageView.setVisibility(VISIBLE);
    }
}
