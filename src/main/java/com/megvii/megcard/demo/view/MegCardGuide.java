/*
 * Draws a card-capture guide: a translucent dark overlay over the whole view with a rounded-rect
 * window cut out of it, a stroked outline around that window, and optionally a horizontal line
 * bitmap inside it. onMeasure fixes the window from the measure spec, keeping it card-shaped and
 * centred on an assumed 4:3 preview. onDraw rebuilds the overlay in an offscreen bitmap sized to
 * the view, copies it onto the canvas, then strokes the outline on top. The setters only change
 * flags, colour or line position and ask for a redraw. getPosition and getScreenPosition report
 * the same window, normalised or in view pixels.
 */
package com.megvii.megcard.demo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.megcardquality.bean.CardType;
import com.telnoren.face.R;

public class MegCardGuide extends View {

    // 银行卡和手持支票的比例是1.5851852
    private float CARD_RATIO = 1.5851852f;
    /**
     * Fraction of the view width the window takes; its height then follows from CARD_RATIO.
     */
    public static final float BIG_RECT_PERCENT = 0.9f;

    // view区域的长宽
    private int mViewWidth = 0;
    private int mViewHeight = 0;

    // 降低分辨率
    private float reduceRatio = 1f;

    // 绘制空心矩形区域
    private float roundRectRight;
    private float roundRectLeft;
    private float roundRectTop;
    private float roundRectBottom;

    private float mLineSize;

    private Paint mRectPaint;
    private RectF roundRec;

    private Paint mCirclePaint;
    private Rect srcRect;
    private RectF disRectF;

    private Bitmap mCircleBmp;
    private Canvas mCanvas;
    private PorterDuffXfermode duffXmode;
    private Paint duffXmodePaint;
    /**
     * Corner radius in pixels, shared by the cut-out and the outline so the two shapes line up.
     */
    private final static int ROUND_RADIUS = 30;

    private boolean isDrawImage = true;
    private boolean isDrawLine = false;

    private int roundRectColor = Color.parseColor("#FFFFFF");

    /**
     * Vertical position of the line bitmap as a fraction of the window height, 0 at the top edge.
     */
    private float lineRatio = 0;
    private Bitmap mLineBitmap;
    private Rect bitmapRect;
    /**
     * Assumed preview height, 4:3 of the view width, set in onMeasure and used by getPosition as
     * the vertical scale.
     */
    private float previewHeight;

    public MegCardGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

    public MegCardGuide(Context context) {
        this(context, null);
    }

    public MegCardGuide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void computeArgs() {

        mViewWidth = getWidth();
        mViewHeight = getHeight();
    }

    private void init(Context context) {

        srcRect = new Rect();
        disRectF = new RectF();
        roundRec = new RectF();

        bitmapRect = new Rect();

        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        duffXmodePaint = new Paint();
        duffXmodePaint.setAntiAlias(true);
        // Thickness of the strip drawn by drawLine; the line bitmap is stretched to this height
        // and to the window width.
        mLineSize = getResources().getDimension(R.dimen.card_cn_dimen_1);
        mLineBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.meg_icon_vertical_card_line);
    }

    /**
     * Resets to the default look: cut-out shown, line shown, white thin outline.
     */
    public void setCardSide(CardType side) {
        isDrawImage = true;
        isDrawLine = true;
        roundRectColor = Color.parseColor("#FFFFFF");
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // For a 1080x2000 spec: rectWidth 972, rectHeight about 613.2, left 54, right 1026,
        // previewHeight 1440.
        float rectWidth = BIG_RECT_PERCENT * viewWidth;
        float rectHeight = rectWidth / CARD_RATIO;
        roundRectLeft = (viewWidth - rectWidth) / 2;
        roundRectRight = roundRectLeft + rectWidth;
        previewHeight = viewWidth * 1.3333334f;

        float verticalCenter;
        // A preview taller than the view centres the window in the view; otherwise it is centred
        // on half of preview plus title bar height, so in the example above the centre is (1440 +
        // bar) / 2.
        if (previewHeight > viewHeight) {
            verticalCenter = viewHeight * 0.5f;
        } else {
            verticalCenter = (previewHeight + getResources().getDimension(R.dimen.checktrue_title_bar_height)) * 0.5f;
        }
        roundRectTop = verticalCenter - rectHeight / 2;
        roundRectBottom = verticalCenter + rectHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The size must be read before the overlay is built, because the offscreen bitmap and
        // srcRect are sized from it.
        computeArgs();
        drawRectAndEmpCicle();

        disRectF.set(0, 0, getWidth(), getHeight());
        // Overlay first, outline after, so the stroke stays visible above the dark layer.
        canvas.drawBitmap(mCircleBmp, srcRect, disRectF, mRectPaint);

        drawRoundRect(canvas);
    }

    private void drawRectAndEmpCicle() {

        // Alpha 0x99 dims the preview while leaving it visible through the layer.
        mRectPaint.setColor(Color.parseColor("#99000000"));

        // Allocated at the current view size and reused on later frames until that size changes.
        if (mCircleBmp == null || mCircleBmp.getWidth() != (int) (mViewWidth / reduceRatio)
                || mCircleBmp.getHeight() != (int) (mViewHeight / reduceRatio)) {
            mCircleBmp = Bitmap.createBitmap((int) (mViewWidth / reduceRatio), (int) (mViewHeight / reduceRatio), Bitmap.Config.ARGB_8888);
            mCanvas = null;
        }
        if (mCanvas == null) {
            mCanvas = new Canvas(mCircleBmp);
        }

        srcRect.set(0, 0, (int) (mViewWidth / reduceRatio), (int) (mViewHeight / reduceRatio));
        // The reused bitmap still holds the previous frame, so it is wiped before the dark fill is
        // drawn again.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mCanvas.drawRect(srcRect, mRectPaint);

        if (isDrawImage) {

            if (duffXmode == null) {
                duffXmode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            }

            // CLEAR erases the layer inside the rounded rect, leaving it transparent.
            // The mode is cleared right after, so the paint returns to normal drawing.
            duffXmodePaint.setXfermode(duffXmode);
            roundRec.set(roundRectLeft / reduceRatio, roundRectTop / reduceRatio, roundRectRight / reduceRatio, roundRectBottom / reduceRatio);
            mCanvas.drawRoundRect(roundRec, ROUND_RADIUS, ROUND_RADIUS, duffXmodePaint);
            duffXmodePaint.setXfermode(null);
        }
    }

    /**
     * Recycles the overlay bitmap and nulls paints and rects that onDraw uses, so call it only
     * once the view will not draw again. A second call does nothing because mCircleBmp is already
     * null.
     */
    public void release() {

        if (mCircleBmp != null) {
            mCanvas = null;
            mCircleBmp.recycle();
            mCircleBmp = null;
            duffXmode = null;
            duffXmodePaint = null;
            srcRect = null;
            mRectPaint = null;
        }
    }

    /**
     * Turning the line off also switches the outline to blue and, in drawRoundRect, to the thicker
     * dimen_3 stroke; turning it back on keeps the current colour, and only setCardSide restores
     * white.
     */
    public void setDrawLine(boolean isDrawLine) {
        this.isDrawLine = isDrawLine;
        if (!isDrawLine) {
            roundRectColor = Color.parseColor("#218FFF");
        }
        invalidate();
    }

    public void setDrawImage(boolean isDrawImage) {
        this.isDrawImage = isDrawImage;
        invalidate();
    }

    private void drawRoundRect(Canvas canvas) {
        // With the cut-out off, neither the outline nor the line is drawn.
        if (isDrawImage) {
            mCirclePaint.setColor(roundRectColor);
            if (!isDrawLine) {
                mCirclePaint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_3));
            } else {
                mCirclePaint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_1));
            }
            mCirclePaint.setStyle(Paint.Style.STROKE);
            roundRec.set(roundRectLeft, roundRectTop, roundRectRight, roundRectBottom);
            canvas.drawRoundRect(roundRec, ROUND_RADIUS, ROUND_RADIUS, mCirclePaint);
            if (isDrawLine) {
                drawLine(canvas);
            }
        }
    }

    private void drawLine(Canvas canvas) {
        // roundRec was just set to view coordinates in drawRoundRect, so h is the window height;
        // with h 613 and lineRatio 0.5 the strip starts 306.5 px below the window top.
        float h = roundRec.bottom - roundRec.top;
        bitmapRect.set(0, 0, mLineBitmap.getWidth(), mLineBitmap.getHeight());
        disRectF.set(roundRectLeft, roundRectTop + h * lineRatio, roundRectRight, roundRectTop + h * lineRatio + mLineSize);
        canvas.drawBitmap(mLineBitmap, bitmapRect, disRectF, null);
    }

    /**
     * Expects a fraction of the window height; values outside 0 to 1 place the line outside the
     * window.
     */
    public void setLineRatio(float ratio) {
        lineRatio = ratio;
        requestLayout();
        invalidate();
    }

    /**
     * Horizontal edges are divided by the view width and vertical ones by previewHeight, giving
     * fractions of the preview frame; with the numbers above, left is 54 / 1080 = 0.05. Meaningful
     * only after onMeasure has run.
     */
    public RectF getPosition() {
        RectF rect = new RectF();
        rect.left = roundRectLeft / getWidth();
        rect.top = roundRectTop / previewHeight;
        rect.right = roundRectRight / getWidth();
        rect.bottom = roundRectBottom / previewHeight;
        return rect;
    }

    public RectF getScreenPosition() {
        RectF rect = new RectF();
        rect.left = roundRectLeft;
        rect.top = roundRectTop;
        rect.right = roundRectRight;
        rect.bottom = roundRectBottom;
        return rect;
    }

}
