/*
 * Text field that draws a clear icon at its right edge while it has focus and holds text, and
 * empties itself when the icon area is touched. The right padding is widened once at construction
 * so that text does not run under the icon. The text watcher and the focus listener set
 * drawClearBitmapFlag. onDraw paints the icon based on that flag, and onTouchEvent combines the
 * flag with the icon bounds from initDrawClearBitmap.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.utils.ConvertUtils;

public class ClearEditText extends AppCompatEditText {
    private OnDelClickListener onDelClickListener;
    private Drawable clearDrawable;
    /**
     * The last size reported by onSizeChanged. Both values are 0 until the first layout, so the
     * hit test cannot match before then.
     */
    private int contentWidth, contentHeight;
    /**
     * Right padding before the icon space was added; the icon sits this far from the right edge.
     */
    private int oldPaddingRight;
    private int newPaddingRight;
    private Bitmap drawClearBitmap;
    private Paint drawClearPaint;
    private float drawClearTop;
    private  float drawClearLeft;
    private boolean drawClearBitmapFlag;
    private int drawClearWidth;
    private int drawClearHeight;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClearEditText(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        drawClearPaint = new Paint();
        drawClearPaint.setAntiAlias(true);
        initDrawClearBitmap();
        oldPaddingRight = getPaddingRight();
        // drawClearWidth is already set by the call above, so the padding grows by the icon width
        // plus 15 pixels.
        newPaddingRight = oldPaddingRight + drawClearWidth + 15;//0和bitmap宽度之间产生间距
        setPadding(getPaddingLeft(), getPaddingTop(), newPaddingRight, getPaddingBottom());

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    // Text alone is not enough; the icon appears only while the field also has
                    // focus.
                    drawClearBitmapFlag = hasFocus();
                    invalidate();
                } else {
                    drawClearBitmapFlag = false;
                    invalidate();
                }
            }
        });

        // A view keeps only one focus listener, so a later setOnFocusChangeListener call by a user
        // of this class would replace this one, and the icon would stop following focus.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    drawClearBitmapFlag = !TextUtils.isEmpty(getText());
                } else {
                    drawClearBitmapFlag = false;
                }
                invalidate();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = w;
        contentHeight = h;
        // Recomputing here places the icon correctly, because the call from initView ran with zero
        // sizes and before oldPaddingRight was read.
        initDrawClearBitmap();
    }

    private void initDrawClearBitmap() {
        drawClearBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.lib_login_sdk_cancel_button);
        clearDrawable=getResources().getDrawable(R.drawable.lib_login_sdk_cancel_button);
        drawClearHeight = ConvertUtils.dip2px(getContext(),15);
        drawClearWidth = ConvertUtils.dip2px(getContext(),15);
        //长宽应该保持比例
        drawClearLeft =
                contentWidth - drawClearWidth - oldPaddingRight;
        drawClearTop =(contentHeight - drawClearHeight) / 2 ;
        clearDrawable.setBounds((int)drawClearLeft, (int)drawClearTop, (int)(drawClearLeft+drawClearWidth), (int)(drawClearTop+drawClearHeight));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();


        if (drawClearBitmapFlag) {
            // The canvas is scrolled along with the text, so shifting it by the scroll offset
            // keeps the icon at the visible right edge. restore undoes the shift.
            canvas.translate(getScrollX(), getScrollY());
            clearDrawable.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is tested. Returning true skips the EditText handling of that
            // press.
            if (isClearClick(event.getX(), event.getY()) && drawClearBitmapFlag) {
                drawClearBitmapFlag = false;
                // Emptying the text also fires afterTextChanged, which clears the flag again.
                setText("");
                if (onDelClickListener != null) {
                    onDelClickListener.onDelClick();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearClick(float x, float y) {
        // The hit area runs from the icon's left edge to the view's right edge over the full
        // height, so it includes the padding to the right of the icon.
        return x > drawClearLeft && x < contentWidth &&
                y > 0 && y < contentHeight;
    }

    /** Hides the clear icon now; typing in the focused field shows it again. */
    public void hideClear() {
        drawClearBitmapFlag = false;
        invalidate();
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public interface OnDelClickListener {
        void onDelClick();
    }
}
