/*
 * Extends EditText with a clear icon at the end of the field that appears only while the field has
 * focus and holds text. Text changes and focus changes both re-run one check that adds or removes
 * the compound drawable. A touch released over that drawable's area empties the text, and the
 * emptied text then removes the icon through the same text listener.
 */
package com.telnoren.face.view;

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

import com.telnoren.face.R;

public class EditTextDeleteView extends EditText {

    /**
     * One-shot static switch: the next instance built while it is true gets the alternative
     * background and resets the switch, so later instances keep their default background.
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
        if(needBackgroundSrc){
            this.setBackgroundResource(R.drawable.wheel_top_all);
            needBackgroundSrc=false;
        }

        delImg = _context.getResources().getDrawable(R.drawable.zicon_banner_close);
        int top =  (int)getContext().getResources().getDimension(R.dimen.face_clean_size);
        delImg.setBounds(top, top, top, top);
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
     * Example: a focused field holding "abc" shows the icon, while a focused empty field or an
     * unfocused field with any text clears it.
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

    public void setClearDelIcon(){
        clearDelIcon();
    }

    /**
     * Unlike the listener path, this ignores focus and only requires the text to be non-empty.
     */
    public void setDrawDelIcon(){
        if (!TextUtils.isEmpty(getText().toString())) {
            drawDelIcon();
        }
    }

    private void drawDelIcon() {

        // Below API 17 there are no relative compound drawables, so the right slot is used with
        // the intrinsic size set by hand. From API 17 on, the end slot sizes the drawable itself.
        if (Build.VERSION.SDK_INT < 17) {
            delImg.setBounds(0, 0, delImg.getIntrinsicWidth(), delImg.getIntrinsicHeight());
            setCompoundDrawables(null, null, delImg, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    delImg, null);
        }
    }


    private void clearDelIcon() {

        if (Build.VERSION.SDK_INT < 17) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    null, null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delImg != null) {
            if ((event.getAction() == MotionEvent.ACTION_UP)) {
                // Touch released over the delete icon area on the right
                boolean bl_x = (event.getX() > getWidth()
                        - getTotalPaddingRight() && (event.getX() < ((getWidth()
                        - getPaddingRight()))));
                // The hit band runs from where the right compound padding starts to the inner
                // padding edge. With a width of 500, padding of 10, a 40 px icon and no drawable
                // padding, the total right padding is 50 and the band covers x between 450 and
                // 490. With no icon shown the two paddings are equal, the band is empty and taps
                // do not clear the text.
                if (bl_x) {
                    setText("");
                }
            }
        }

        // The event still reaches EditText after any clearing, so cursor placement and focus
        // handling run as usual.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
