/*
 * Builds, in code, a vertical centred column with 40dp padding above and below. It holds an image
 * view that starts hidden and a grey 14sp line of text below it. showWithImage sets the text,
 * shows the image only for a non-empty url and hands loading to the shared image cache. It then
 * makes the whole view visible.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * The empty state of a list: an optional image above a line of text.
 */
public class BaseEmptyView extends LinearLayout {

    private final ImageView mImageView;
    private final TextView mTextView;

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 40dp converted to px for this screen; a quarter of it is reused as the gap between image
        // and text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mImageView = new ImageView(context);
        // Stays gone until showWithImage gets a url, so a text-only state leaves no blank space
        // above the text.
        mImageView.setVisibility(GONE);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.parseColor("#999999"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = padding / 4;
        addView(mTextView, textParams);
    }

    /** Shows the text, with the image at imageUrl above it when the url is not empty. */
    public void showWithImage(String text, String imageUrl) {
        mTextView.setText(text);
        // Null and the empty string both count as no image, and the image view is set gone in that
        // case.
        if (TextUtils.isEmpty(imageUrl)) {
            mImageView.setVisibility(GONE);
        } else {
            mImageView.setVisibility(VISIBLE);
            ZbjImageCache.getInstance().downloadImage(mImageView, imageUrl, -1);
        }
        // Made visible whatever state it was in, so a caller that hid the view can call this alone
        // to show it again.
        setVisibility(View.VISIBLE);
    }
}
