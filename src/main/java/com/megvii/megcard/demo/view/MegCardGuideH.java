/*
 * Draws a landscape card-capture guide: a translucent dark overlay across the whole view with a
 * rounded-rect window cut out, a stroked outline around the window, and optionally a horizontal
 * line bitmap inside it. Here the window height is a fixed fraction of the view height, and the
 * width follows from the card ratio, centred both ways. onMeasure computes the window, and onDraw
 * rebuilds the overlay offscreen, copies it to the canvas and strokes the outline over it. Setters
 * change flags, colour or line position and request a redraw. getPosition and getPositionFindN
 * normalise the window against a preview whose aspect ratio the caller passes in.
 */
package com.megvii.megcard.demo.view;

import android.app.Activity;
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

import com.megvii.megcard.demo.utils.CommonUtils;
import com.megvii.megcardquality.bean.CardType;
import com.telnoren.face.R;

public class MegCardGuideH extends View {

    // 银行卡和手持支票的比例是1.58
    private float CARD_RATIO = 1.5851852f;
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
    private final static int ROUND_RADIUS = 30;
    /**
     * Fraction of the view height the window takes; lowered to 0.45 in init when the CommonUtils
     * device check passes.
     */
    private float rect_percent = 0.67f;

    private boolean isDrawImage = true;
    private boolean isDrawLine = false;

    private int roundRectColor = Color.parseColor("#FFFFFF");

    private float lineRatio = 0;
    private Bitmap mLineBitmap;
    private Rect bitmapRect;

    public MegCardGuideH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);

    }

    public MegCardGuideH(Context context) {
        this(context, null);
    }

    public MegCardGuideH(Context context, AttributeSet attrs) {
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
        //处理OPPO Find N全面屏适配
        if (CommonUtils.isOppoFindNFullScreen((Activity) context)){
            rect_percent = 0.45f;
        }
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

        // For a 2340x1080 view at 0.67: rectHeight 723.6, rectWidth about 1147, left about 596.5,
        // top 178.2, bottom 901.8.
        float rectHeight = viewHeight * rect_percent;
        float rectWidth = rectHeight * CARD_RATIO;
        roundRectLeft = (viewWidth - rectWidth) / 2;
        roundRectRight = roundRectLeft + rectWidth;

        // viewHeight / 2 is integer division, so an odd height loses half a pixel before the
        // window is centred.
        roundRectTop = viewHeight / 2 - rectHeight / 2;
        roundRectBottom = viewHeight / 2 + rectHeight / 2;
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

        // Alpha 125 of 255 dims the preview to roughly half while leaving it visible.
        mRectPaint.setColor(Color.argb(125, 0, 0, 0));

        // Sized at the current view size and reused until that size changes. reduceRatio 1 keeps
        // the layer at view resolution.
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

            // CLEAR erases the layer inside the window, leaving it transparent. The
            // mode is then cleared.
            duffXmodePaint.setXfermode(duffXmode);
            roundRec.set(roundRectLeft / reduceRatio, roundRectTop / reduceRatio, roundRectRight / reduceRatio, roundRectBottom / reduceRatio);
            mCanvas.drawRoundRect(roundRec, ROUND_RADIUS, ROUND_RADIUS, duffXmodePaint);
            duffXmodePaint.setXfermode(null);
        }
    }

    /**
     * Recycles the overlay bitmap and nulls paints and rects that onDraw uses, so call it only
     * once the view will not draw again. A second call does nothing.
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
     * Turning the line off also switches the outline to blue and the thicker dimen_3 stroke;
     * turning it back on keeps the current colour until setCardSide restores white.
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
        // roundRec holds view coordinates set just before in drawRoundRect, so h is the window
        // height and lineRatio 0.5 puts the strip halfway down it.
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
     * ratio is width over preview height, and previewHeight is truncated to an int; width 2340
     * with ratio 1.3333 gives 1755, so top 178.2 maps to about 0.102. Horizontal edges are
     * fractions of the view width.
     */
    public RectF getPosition(float ratio) {
        RectF rect = new RectF();
        int previewHeight = (int) (getWidth() * 1f / ratio);
        rect.left = roundRectLeft / getWidth();
        rect.top = roundRectTop / previewHeight;
        rect.right = roundRectRight / getWidth();
        rect.bottom = roundRectBottom / previewHeight;
        return rect;
    }

    /**
     * Here the preview height is width times ratio, and the window is shifted down by half of how
     * far that preview exceeds the view before dividing. Width 1800, ratio 1.2 and height 2000
     * give previewHeight 2160 and offset 80, so a top of T becomes (T + 80) / 2160.
     */
    public RectF getPositionFindN(float ratio) {
        RectF rect = new RectF();
        int previewHeight = (int) (getWidth() * 1f * ratio);
        rect.left = roundRectLeft / getWidth();
        rect.right = roundRectRight / getWidth();
        //处理oppo find n全面屏适配
        float offset = (previewHeight - getHeight()) / 2;
        rect.top = (roundRectTop + offset) / previewHeight;
        rect.bottom = (roundRectBottom + offset) / previewHeight;
        return rect;
    }

    /**
     * Window bounds in view pixels from the last onMeasure, unnormalised.
     */
    public RectF getScreenPosition() {
        RectF rect = new RectF();
        rect.left = roundRectLeft;
        rect.top = roundRectTop;
        rect.right = roundRectRight;
        rect.bottom = roundRectBottom;
        return rect;
    }
}
