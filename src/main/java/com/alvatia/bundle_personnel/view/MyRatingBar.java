/*
 * Draws a fixed row of five icons: the first level of them use the selected drawable and the rest
 * use the unselected one. Each icon is scaled to an itemSize square, with itemGap between icons.
 * Attributes from the MyRatingBar styleable supply the size, gap, starting level, both drawables
 * and whether touch is honoured. onTouchEvent only records the finger's x and requests a redraw.
 * When touchable, onDraw recomputes level from that x while painting, so the level a caller reads
 * is updated only after a draw.
 */
package com.alvatia.bundle_personnel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telnoren.lite.R;

public class MyRatingBar extends View {
    private int level; //现实第几个图标亮
    private final int itemSize; //每个图标的大小
    private final int itemGap; //图标间距
    private final boolean touchable; //是否在点击时设置level
    /**
     * -1 means no touch yet; nothing sets it back to -1, so after the first touch a touchable bar
     * derives level from the last x on every draw.
     */
    private int touchX = -1;
    private final Drawable selectImage;
    private final Drawable unselectImage;
    private final Paint paint;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        // attribute indexes within R.styleable.MyRatingBar
        touchable = ta.getBoolean(5, false);
        // Defaults: 60 px icons, no gap, level 0, touch off. Either drawable may come back null,
        // in which case onDraw paints nothing.
        itemSize = ta.getDimensionPixelSize(2, 60);
        itemGap = ta.getDimensionPixelSize(0, 0);
        level = ta.getInt(4, 0);
        selectImage = ta.getDrawable(1);
        unselectImage = ta.getDrawable(3);
        ta.recycle();
        paint = new Paint();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Wrap-content width is five icons plus four gaps plus horizontal padding; for
                // example, itemSize 60, gap 10 and no padding give 300 + 40 = 340.
                width = itemSize * 5 + itemGap * (5 - 1) + getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                width = widthSpecSize;
                break;
            default:
                width = 0;
                break;
        }

        int height;
        switch (heightSpecMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // EXACTLY sizes are used as given, and the icons are still drawn at itemSize, not
                // stretched to fit.
                height = itemSize + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                height = heightSpecSize;
                break;
            default:
                height = 0;
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(selectImage != null && unselectImage != null) {
            Drawable dr;
            int startX = getPaddingLeft();
            for (int i = 0; i < 5; i++) {
                canvas.save();
                // Only x is offset, so the top padding counted in onMeasure does not move the
                // icons down.
                canvas.translate(startX, 0);
                if(touchable && touchX != -1) { //在点击状态下
                    // An icon is lit when touchX is past both the left padding and its own left
                    // edge. With no padding, itemSize 60, gap 10 and touchX 100, icons 0 and 1
                    // light up, and icon 1's span 70..140 sets level 2.
                    if(touchX > getPaddingLeft() && touchX > startX) {
                        // The span includes the following gap, and the last icon takes any x
                        // beyond its start.
                        if(touchX < startX + itemSize + itemGap || i == 4) {
                            level = i + 1;
                        }
                        dr = selectImage;
                    } else {
                        // A touch at or left of the first icon's edge resets level to 0 on the
                        // first pass.
                        if(i == 0) {
                            level = 0;
                        }
                        dr = unselectImage;
                    }

                } else { //非点击状态
                    if(i < level) {
                        dr = selectImage;
                    } else {
                        dr = unselectImage;
                    }
                }

                // Each icon is rendered into a fresh bitmap at the drawable's intrinsic size on
                // every draw, so the drawable must report a positive width and height for
                // createBitmap.
                int w = dr.getIntrinsicWidth();
                int h = dr.getIntrinsicHeight();
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(bitmap);
                dr.setBounds(0, 0, w, h);
                dr.draw(bitmapCanvas);

                Matrix matrix = new Matrix();
                // Scales the intrinsic size to itemSize on each axis, for example 30x30 to 60
                // gives a factor of 2.0.
                matrix.postScale((float)itemSize / w, (float)itemSize / h);

                canvas.drawBitmap(bitmap, matrix, paint);
                startX += (itemSize + itemGap);
                canvas.restore();
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event updates touchX, and returning true keeps the whole gesture coming here even
        // when touchable is false.
        touchX = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }
        return true;
    }

    public int getLevel() {
        return level;
    }

    /**
     * On a touchable bar that has already been touched, the next onDraw overwrites this value from
     * touchX.
     */
    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }
}
