/*
 * Horizontal row pairing a label TextView with a single-line value TextView, both built in code
 * rather than inflated. Each constructor calls init, which reads optional XML attributes, creates
 * and adds the two children through generate, and then pushes the stored hint, text, colours and
 * sizes into them. After construction each setter stores its value and updates the matching child,
 * so a getter returns the last value set. Sizes are always applied in sp.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;

public class CompoundTextView extends LinearLayout {
    
    private TextView hintTextView;
    private TextView textView;
    
    private String hint;
    private String text;
    private int textColor;
    private int textColorHint;
    private float textSize;
    private float textSizeHint;
    private float space;
    
    public String getHint() {
        return hint;
    }
    
    public void setHint(String hint) {
        this.hint = hint;
        hintTextView.setText(this.hint);
    }
    
    public String getText() {
        return text;
    }
    
    public void setText(String text) {
        this.text = text;
        textView.setText(this.text);
    }

    public int getTextColor() {
        return textColor;
    }
    
    public void setTextColor(int color) {
        this.textColor = color;
        textView.setTextColor(this.textColor);
    }
    
    public int getTextColorHint() {
        return textColorHint;
    }

    public void setTextColorHint(int color) {
        this.textColorHint = color;
        hintTextView.setTextColor(this.textColorHint);
    }
    
    public float getTextSize() {
        return textSize;
    }

    /**
     * The float is taken as sp, so passing 14 gives the same 14sp as the attribute default.
     */
    public void setTextSize(float size) {
        this.textSize = size;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
    
    public float getTextSizeHint() {
        return textSizeHint;
    }
    
    public void setTextSizeHint(float size) {
        this.textSizeHint = size;
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeHint);
    }

    public float getSpace() {
        return space;
    }
    
    public void setSpace(float space) {
        this.space = space;
    }

    public CompoundTextView(Context context) {
        super(context);
        init(context, null);
    }
    
    public CompoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public CompoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        // Without attributes nothing is read, so hint and text stay null, both colours stay 0
        // (fully transparent) and both sizes stay 0 until the setters are called. InvoiceInfoView
        // and InvoiceMailInfoView set all of these right after constructing.
        if(null != attrs){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompoundTextView);
            // Indices into the styleable array are positional (0 hint, 1 space, 2 text, 3 and 4
            // colours, 5 and 6 sizes), so they must match the attribute order in
            // R.styleable.CompoundTextView.
            hint = a.getString(0);
            text = a.getString(2);
            // Missing colour attributes fall back to the same two colours commonMap uses. Missing
            // sizes fall back to 14 and 12, read as plain floats and later applied as sp.
            textColor = a.getColor(3, Color.parseColor("#333333"));
            textColorHint = a.getColor(4, Color.parseColor("#b0b0b0"));
            textSize = a.getFloat(5, 14);
            textSizeHint = a.getFloat(6, 12);
            space = a.getFloat(1, 4);
            // recycle hands the TypedArray back to the framework, so no reads from it may follow.
            a.recycle();
        }
        // generate must run before the styling below, since hintTextView and textView are null
        // until it does; the public setters depend on it in the same way.
        generate(context);
    
        // 8dp and 16dp converted to pixels for the current screen density; at density 2.0 that
        // gives 16px and 32px, truncated by the int casts.
        float verticallPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());
        float horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        
        hintTextView.setText(hint);
        // Only the label gets padding; the value sits directly after it.
        hintTextView.setPadding((int)horizontalPadding, (int)verticallPadding, (int)horizontalPadding, (int)verticallPadding);
        hintTextView.setTextColor(textColorHint);
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeHint);
        
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    private void generate(Context context) {
        hintTextView = new TextView(context);
        hintTextView.setGravity(Gravity.CENTER_VERTICAL);
        
        textView = new TextView(context);
        // One line with an end ellipsis keeps a long value from wrapping and growing the row.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        
        LinearLayout.LayoutParams hintLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintLayoutParams.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams textLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.gravity = Gravity.CENTER;
        
        // The label is added first, so it sits on the left of the horizontal row.
        addView(hintTextView, hintLayoutParams);
        addView(textView, textLayoutParams);
    }
}
