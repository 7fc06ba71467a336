/*
 * Text field that shows a clear icon at its end while it has focus and contains text, and empties
 * itself when a release lands on that icon. Text changes and focus changes both run
 * setDelDrawable, which chooses between drawDelIcon and clearDelIcon.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.telnoren.finance.wallet.R;

public class EditTextDeleteView extends EditText {

    /**
     * One-shot switch shared by all instances: the next view constructed after it is set gets the
     * background, then init turns it off again.
     */
    public static boolean needBackgroundSrc = false;
    private Drawable delImg;
    private Context _context;

    public EditTextDeleteView(Context context) {
        super(context);
        _context = context;
        init();
    }

    public EditTextDeleteView(Context context, AttributeSet atts) {
        super(context, atts);
        _context = context;
        init();
    }

    public EditTextDeleteView(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        _context = context;
        init();
    }

    private void init() {
        if (needBackgroundSrc) {
            this.setBackgroundResource(R.mipmap.wheel_top_all);
            needBackgroundSrc = false;
        }
        delImg = _context.getResources().getDrawable(R.mipmap.zicon_banner_close);
        final int size = (int) getContext().getResources().getDimension(R.dimen.edit_clean_icon_size);
        delImg.setBounds(size, size, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDelDrawable();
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
     * The icon shows only while the field is focused and holds at least one character.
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

    public void setClearDelIcon() {
        clearDelIcon();
    }

    /**
     * Unlike setDelDrawable, this ignores focus and only checks that the text is not empty.
     */
    public void setDrawDelIcon() {
        if (!TextUtils.isEmpty(this.getText().toString())) {
            drawDelIcon();
        }
    }

    private void drawDelIcon() {
        // Relative compound drawables exist only from API 17, so older versions set the right
        // drawable with explicit intrinsic bounds.
        if (Build.VERSION.SDK_INT < 17) {
            delImg.setBounds(0, 0, delImg.getIntrinsicWidth(),
                    delImg.getIntrinsicHeight());
            this.setCompoundDrawables(null, null, delImg, null);
        } else {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, delImg, null);
        }
    }

    private void clearDelIcon() {
        if (Build.VERSION.SDK_INT < 17) {
            this.setCompoundDrawables(null, null, null, null);
        } else {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delImg != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone runs from the left edge of the end drawable area to the right padding.
            // When no icon is shown both edges coincide, so nothing is cleared. Clearing the text
            // triggers onTextChanged, which then hides the icon.
            boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()))
                    && (event.getX() < (getWidth() - getPaddingRight()));
            if (isClean) {
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
