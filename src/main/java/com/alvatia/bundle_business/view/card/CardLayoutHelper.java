/*
 * Applies rounded corners, an elevation shadow and inset outlines to an owner view that it holds
 * only weakly. The constructor reads the radius, elevation, alpha and related values from styled
 * attributes, then applies them through setRadiusAndShadow. On API 21 and up, setRadiusAndShadow
 * sets the elevation and installs an outline provider that reads the current radius, alpha and
 * inset fields each time the outline is queried. setOutlineInset changes those insets and
 * invalidates the outline so the provider recomputes it. The measure helpers pass specs through,
 * except that they force an exact zero size when the measured size is negative.
 */
package com.alvatia.bundle_business.view.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.telnoren.lite.R;

import java.lang.ref.WeakReference;

public class CardLayoutHelper {

    /**
     * Weak, so the helper does not keep the view alive; setRadiusAndShadow and setOutlineInset
     * return without effect once it has been collected.
     */
    private final WeakReference<View> mOwner;
    
    /**
     * Pixel sizes read from dimension attributes; the radius selects a plain or a rounded outline
     * and turns on clipping when positive.
     */
    private int mRadius;
    private int mShadowElevation;
    /**
     * Used as the outline alpha only while the elevation is nonzero.
     */
    private float mShadowAlpha;
    private int mShadowColor = Color.BLACK;
    private final boolean mIsOutlineExcludePadding = false;

    /**
     * Pixels cut from each edge of the view bounds when the outline is built; they are stored only
     * by setOutlineInset on API 21 and up.
     */
    private int mOutlineInsetLeft;
    private int mOutlineInsetRight;
    private int mOutlineInsetTop;
    private int mOutlineInsetBottom;
    
    private boolean mIsShowBorderOnlyBeforeL = true;

    private final int mWidthLimit = 0;
    private final int mHeightLimit = 0;

    private final int mWidthMini = 0;
    private final int mHeightMini = 0;

    private final int mTopDividerHeight = 0;
    private final int mTopDividerInsetLeft = 0;
    private final int mTopDividerInsetRight = 0;
    private final int mTopDividerAlpha = 255;

    private final int mBottomDividerHeight = 0;
    private final int mBottomDividerInsetLeft = 0;
    private final int mBottomDividerInsetRight = 0;
    private final int mBottomDividerAlpha = 255;

    private final int mLeftDividerWidth = 0;
    private final int mLeftDividerInsetTop = 0;
    private final int mLeftDividerInsetBottom = 0;
    private final int mLeftDividerAlpha = 255;

    private final int mRightDividerWidth = 0;
    private final int mRightDividerInsetTop = 0;
    private final int mRightDividerInsetBottom = 0;
    private final int mRightDividerAlpha = 255;

    private int mOuterNormalColor = 0;
    private Paint mDividerPaint;
    /**
     * Reused by drawRoundRect, which resets it on each call.
     */
    private final Path mPath = new Path();

    public int getMeasuredWidthSpec(int widthMeasureSpec) {
        return widthMeasureSpec;
    }

    /**
     * A negative measured width outside EXACTLY mode becomes an exact zero spec; for example,
     * AT_MOST with -1 gives makeMeasureSpec(0, EXACTLY), while any EXACTLY spec comes back
     * unchanged.
     */
    public int handleMiniWidth(int widthMeasureSpec, int measuredWidth) {
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY
                && measuredWidth < 0) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }
        return widthMeasureSpec;
    }

    public int getMeasuredHeightSpec(int heightMeasureSpec) {
        return heightMeasureSpec;
    }

    /**
     * Same rule as handleMiniWidth, applied to the height.
     */
    public int handleMiniHeight(int heightMeasureSpec, int measuredHeight) {
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY
                && measuredHeight < 0) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }
        return heightMeasureSpec;
    }

    /**
     * Elevation, outline providers and clipping to the outline all need Lollipop (API 21) or
     * later.
     */
    public static boolean useFeature() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }


    public CardLayoutHelper(Context context, AttributeSet attrs, int defStyle, View owner) {
        mOwner = new WeakReference<>(owner);
        // With no attributes and no default style, nothing is read and every field keeps its
        // declared default, such as a radius of 0.
        if (attrs != null || defStyle != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.widget_card_linear_layout, defStyle, 0);

            int indexCount = typedArray.getIndexCount();
            // Loops only over the attributes actually present, so any attribute that is absent
            // leaves its field as it is.
            for (int i = 0; i < indexCount; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.widget_card_linear_layout_qmui_radius) {
                    mRadius = typedArray.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.widget_card_linear_layout_qmui_outer_normal_color) {
                    mOuterNormalColor = typedArray.getColor(attr, mOuterNormalColor);
                } else if (attr == R.styleable.widget_card_linear_layout_qmui_show_border_on_api_lower) {
                    mIsShowBorderOnlyBeforeL = typedArray.getBoolean(attr, mIsShowBorderOnlyBeforeL);
                } else if (attr == R.styleable.widget_card_linear_layout_qmui_shadow_elevation) {
                    mShadowElevation = typedArray.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.widget_card_linear_layout_qmui_shadow_alpha) {
                    mShadowAlpha = typedArray.getFloat(attr, mShadowAlpha);
                }
            }
            // Returns the array to the framework; it must not be used after this.
            typedArray.recycle();
        }
        // Runs even when nothing was read, so the view always gets an elevation and an outline
        // provider on API 21 and up.
        setRadiusAndShadow(mRadius, mShadowElevation, mShadowColor, mShadowAlpha);
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, int shadowColor, float shadowAlpha) {
        View view = mOwner.get();
        if (view == null) {
            return;
        }
        mRadius = radius;
        mShadowElevation = shadowElevation;
        mShadowAlpha = shadowAlpha;
        mShadowColor = shadowColor;
        if (useFeature()) {
            if (mShadowElevation == 0) {
                view.setElevation(0);
            } else {
                view.setElevation(mShadowElevation);
            }
            setShadowColorInner(mShadowColor);
            // The provider captures this helper and reads its fields when the outline is queried,
            // so later inset changes show up after invalidateOutline.
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // Before layout the size is zero; returning leaves the outline empty.
                    if (width == 0 || height == 0) {
                        return;
                    }
                    int topInset = mOutlineInsetTop;
                    int bottomInset = height - mOutlineInsetBottom;
                    // Keeps the bottom at least one pixel below the top; for example, height 100,
                    // top inset 30 and bottom inset 90 give 10, which is raised to 31.
                    bottomInset = Math.max(topInset + 1, bottomInset);
                    int leftInset = mOutlineInsetLeft;
                    int rightInset = width - mOutlineInsetRight;
                    float alpha = mShadowAlpha;
                    // With no elevation the outline is fully opaque.
                    outline.setAlpha(mShadowElevation == 0 ? 1.0f : alpha);
                    if (mRadius <= 0) {
                        outline.setRect(leftInset, topInset, rightInset, bottomInset);
                    } else {
                        outline.setRoundRect(leftInset, topInset, rightInset, bottomInset, mRadius);
                    }
                }
            });
            // Clipping to the outline makes the children follow the rounded corners.
            view.setClipToOutline(radius > 0);
        }
        // Redraws on every API level, including those where no outline is set.
        view.invalidate();
    }

    /**
     * Below API 21 the insets are not stored at all.
     */
    public void setOutlineInset(int left, int top, int right, int bottom) {
        if (useFeature()) {
            View view = mOwner.get();
            if (view == null) {
                return;
            }

            mOutlineInsetLeft = left;
            mOutlineInsetRight = right;
            mOutlineInsetTop = top;
            mOutlineInsetBottom = bottom;
            // Makes the view ask the provider for a new outline using the new insets.
            view.invalidateOutline();
        }
    }

    private void setShadowColorInner(int shadowColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View view = mOwner.get();
        }
    }

    public void drawDividers(Canvas canvas, int width, int height) {
    }

    private void drawRoundRect(Canvas canvas, RectF rectF, float[] radiusArray, Paint paint) {
        mPath.reset();

        // Path.addRoundRect expects eight values, one x,y radius pair for each corner.
        mPath.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(mPath, paint);
    }

    
}
