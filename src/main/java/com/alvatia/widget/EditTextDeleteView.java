/*
 * Shows a clear icon at the end of an editable text field while it has focus and holds text, and
 * empties the field when a touch is released on that icon. Text changes and focus changes both go
 * through one check that adds or removes the end drawable. The touch handler only inspects where
 * the touch is released, then passes every event on to the normal EditText handling.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.telnoren.lite.R;

/**
 * 这是一个有删除功能的Edittext
 */
public class EditTextDeleteView extends AppCompatEditText {

    private Drawable delImg;// 删除的按钮
    private final Context mContext;

    public EditTextDeleteView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EditTextDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public EditTextDeleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Loaded once and reused; it is attached and removed as a compound drawable rather than
        // drawn by this class.
        delImg = mContext.getResources().getDrawable(R.drawable.cancel_button);// 获取删除的按钮图片资源
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDelDrawable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setDelDrawable();
            }
        });
    }

    /**
     * The icon shows only while the field is focused and non-empty; losing focus or deleting the
     * last character hides it.
     */
    private void setDelDrawable() {
        if (hasFocus()) {
            if (length() <= 0) {
                clearDelIcon();
            } else {
                drawDelIcon();
            }
        } else {
            clearDelIcon();
        }
    }

    private void drawDelIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, delImg, null);
    }

    private void clearDelIcon() {
        // Relative compound drawable setters exist only from API 17, so older versions fall back
        // to the absolute setter.
        if (Build.VERSION.SDK_INT < 17) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delImg != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 当手触及到button时，进行抬起操作
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight());
                if (touchable) {
                    // Clearing the text fires onTextChanged, which hides the icon again through
                    // setDelDrawable.
                    this.setText("");
                    // 清空输入框
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

    }
}
