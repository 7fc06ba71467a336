/*
 * Draws a horizontal two-knob range selector and turns drags into a stepped pair leftValue ≤
 * rightValue between minValue and maxValue. init reads the attributes and setupData sets the
 * range, the step, the starting values and the symbols. onSizeChanged then turns the values into
 * pixel centers and the rectangles that onDraw paints. onTouchEvent moves the nearer knob in
 * pixels, converts its offset back to a value with getPercentMax and shows a bubble over the
 * active knob. On release the listener gets both values, and dismissRunnable hides the bubble a
 * second later.
 */
package com.alvatia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.telnoren.lite.R;

/**
 * Both knobs are rounded rectangles wide enough for the longest label, not circles. The track runs
 * between their extreme centers, inset by half a knob width at each end, where fixed blocks
 * showing minValue and maxValue sit.
 */
public class DragRangeView extends View {

    //是否可拖动
    private boolean canDrag = true;

    //范围被分成的段数
    private int slice = 5;
    //允许选择的最大值
    private int maxValue = 100;
    //允许选择的最小值
    private int minValue = 0;
    //左边选择到的值
    private int leftValue;
    //右边选择到的值
    private int rightValue;

    //货币符号
    private String startSymbol = "￥";
    /**
     * Suffix printed after every number, paired with startSymbol; both also take part in the
     * sizing label used in onSizeChanged.
     */
    private String endSymbol = "";

/************************************ 默认属性开始 ******************************************/
    //线的高度
    private int mRangLineHeight;
    //线的默认颜色
    private int mRangLineDefaultColor;
    //选中的范围内的线的颜色
    private int mRangLineCheckedColor;
    //注释text大小
    private int mRangeTextSize;
    //注释text颜色
    private int mRangeTextColor;

/************************************ 左右拖动圆的属性开始 ******************************************/
    //是否显示阴影
    private boolean mIsShadow;
    //拖动圆边框宽度
    private int mDragStrokeWidth;
    //左边填充颜色
    private int mLeftDragBGColor = Color.parseColor("#FFFFFF");
    //左边边框颜色
    private int mLeftDragStrokeColor = Color.parseColor("#B53000");
    //右边填充颜色
    private int mRightDragBGColor = Color.parseColor("#FFFFFF");
    //右边边框颜色
    private int mRightDragStrokeColor = Color.parseColor("#B53000");
    //金额文字尺寸
    private int mDragTextSize;
    //金额字体颜色
    private int mDragTextColor = Color.parseColor("#ffffff");
    //金额字体水平内边距
    private int mDragPaddingH = 4;
    //两个圆的半径
    private int mDragRadius;


/************************************ 左右拖动圆内显示金额的弹框属性开始 ******************************************/
    //文字尺寸
    private int mTopDialogTextSize;
    //文字颜色
    private int mTopDialogTextColor = Color.parseColor("#ffffff");
    //水平内边距
    private int mTopDialogPaddingH = 4;
    //圆角
    private int mTopDialogCornerRadius;
    //填充颜色
    private int mTopDialogBGColor = Color.parseColor("#ff6900");
    //拖动圆的上方显示金额的弹框离进度条的距离
    private int mTopDialogSpaceToProgress;

    //进度条圆角
    private int mRangLineCornerRadius;
    // 三角形的边长
    private final int mTriangleLength = 15;

/************************************ 属性结束 ******************************************/


    // 画默认线的
    private Paint mDefaultLinePaint;
    // 画范围线的
    private Paint mSelectedLinePaint;
    // 左边选中的颜色
    private Paint mLeftRectPaint;
    //右边选中的颜色
    private Paint mRightRectPaint;
    // 左边拖动圆的边颜色
    private Paint mLeftDragStrokePaint;
    // 右边拖动圆的边颜色
    private Paint mRightDragStrokePaint;
    // 左边拖动圆的颜色
    private Paint mLeftDragPaint;
    // 右边拖动圆的颜色
    private Paint mRightDragPaint;

    //金额字体颜色
    private Paint dragTextPaint;

    //画范围字体用的画笔
    private Paint rectTextPaint;
    //默认线Rect
    private RectF mDefaultCornerLineRect;
    //范围线Rect
    private RectF mSelectedCornerLineRect;
    // 拖动圆的Rect
    private RectF mLeftDragRect,mRightDragRect;

    // 左, 右值的Rect
    private RectF mLeftRect,mRightRect;
    //顶部弹框Rect
    private RectF mTopDialogRect;

    /**
     * Knob width in pixels: the width of startSymbol+maxValue+endSymbol in the knob text paint,
     * plus the horizontal padding on each side.
     */
    private int mDragWidth = 0;
    /**
     * Half the knob rectangle's width including its stroke; also the inset from the padded edges
     * to where the track starts and ends, so a knob at either extreme stays inside the view.
     */
    private int mDragAllWidth = 0;
    /**
     * Half the knob rectangle's height: its radius plus stroke width.
     */
    private int mDragAllHeight = 0;
    /**
     * Bubble width, measured like mDragWidth but with the bubble's text paint and padding.
     */
    private int mTopDialogWidth;
    /**
     * Vertical space reserved above the knobs: the bubble's height (twice its corner radius) plus
     * the gap down to the track.
     */
    private int mRealDialogDistanceSpace;
    //每一小格的像素宽度
    private float perSlice;
    //左边中心X
    private float mLeftRectCenterX;
    //右边中心X
    private float mRightRectCenterX;
    /**
     * Y of the track and of every knob, block and line center.
     */
    private float mCenterY ;

    /**
     * True from the first ACTION_MOVE until dismissRunnable runs; gates both the bubble and its
     * triangle.
     */
    private boolean isShowRectDialog  = false;

    /**
     * Paint for the bubble text; its color and size are set again on every bubble draw.
     */
    private Paint topTextPaint;
    //是否触摸的是左边的圆
    private boolean touchLeftCircle;
    private final boolean isRectDialogShowing = false;

    /**
     * Reused every frame and reset before each rebuild so the triangle's points don't pile up.
     */
    private Path mTrianglePath;
    //三角形的高
    private int mTriangleHeight;
    /**
     * Told both values only on ACTION_UP or ACTION_CANCEL, never during the drag; may be null.
     */
    private OnRangeValueListener mListener;
    /**
     * Both constructors go through init, so attributes and paints are ready before any measure,
     * layout or draw.
     */
    public DragRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context ,attrs);
    }

    public DragRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context ,attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // The numeric indices address the DragRangView styleable by position, so they must follow
        // the order of its attribute declaration. The defaults are raw pixels and colors and
        // replace the field initializers above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragRangView);

        mRangLineHeight = typedArray.getDimensionPixelSize(12, 6);
        mRangLineDefaultColor = typedArray.getColor(11, Color.parseColor("#F0F2FA"));
        mRangLineCheckedColor = typedArray.getColor(10, Color.parseColor("#FF8142"));
        mRangeTextSize = typedArray.getDimensionPixelSize(14, 11);
        mRangeTextColor = typedArray.getColor(13, Color.parseColor("#999999"));

        mIsShadow = typedArray.getBoolean(3,false);
        mDragStrokeWidth = typedArray.getDimensionPixelSize(5, 1);
        mLeftDragBGColor = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
        mLeftDragStrokeColor = typedArray.getColor(1, Color.parseColor("#B53000"));
        mRightDragBGColor = typedArray.getColor(8, Color.parseColor("#FFFFFF"));
        mRightDragStrokeColor = typedArray.getColor(9, Color.parseColor("#ff6900"));

        mDragTextSize = typedArray.getDimensionPixelSize(7, 11);
        mDragTextColor = typedArray.getColor(6, Color.parseColor("#ff6900"));
        mDragPaddingH = typedArray.getDimensionPixelSize(4, 4); 
        mDragRadius = typedArray.getDimensionPixelSize(2, 15);

        mTopDialogTextSize = typedArray.getDimensionPixelSize(20, 11);
        mTopDialogTextColor = typedArray.getColor(19, Color.parseColor("#FFFFFF"));
        mTopDialogPaddingH = typedArray.getDimensionPixelSize(17, 4);
        mTopDialogCornerRadius = typedArray.getDimensionPixelSize(16, 15);
        mTopDialogBGColor = typedArray.getColor(15, Color.parseColor("#FF6900"));
        mTopDialogSpaceToProgress = typedArray.getDimensionPixelSize(18, 10);
        typedArray.recycle();

        // initPaint must run after the attributes are read, because it copies the colors, stroke
        // width and text sizes into the paints.
        initPaint();
    }

    /**
     * When disabled, onTouchEvent swallows touches without moving anything, and the knobs and
     * selected line are painted in their disabled colors.
     */
    public void setCanDrag(boolean canDrag){
        this.canDrag = canDrag;
        invalidate();
    }

    /**
     * Resets both knobs to the full range. The slice argument is a step in value units, not a
     * count: it is turned into a number of segments, rounded up.
     */
    public void setupData(int minValue, int maxValue,int slice, String startSymbol, String endSymbol, OnRangeValueListener listener){
        this.minValue = minValue;
        this.maxValue = maxValue;

        this.leftValue = minValue;
        this.rightValue = maxValue;

        if(TextUtils.isEmpty(startSymbol)){
            this.startSymbol = "￥";
        }else {
            this.startSymbol = startSymbol;
        }
        if(TextUtils.isEmpty(endSymbol)){
            this.endSymbol = "";
        }else {
            this.endSymbol = endSymbol;
        }

        this.mListener = listener;

        // Example: range 0..100 with step 30 gives 100/30 = 3 with remainder 10, so 4 segments.
        // getPercentMax later steps by 100/4 = 25, not 30. A zero step throws ArithmeticException
        // here.
        int tempSlice = (maxValue - minValue)/slice;
        this.slice = ((maxValue - minValue)%slice  != 0 )? (tempSlice + 1):tempSlice;
        // Recomputes the knob widths, positions and rectangles from the new values. Before layout
        // getWidth() is 0, but the framework calls onSizeChanged again at layout, and that call
        // reads the stored values.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        this.invalidate();
    }

    /**
     * Same as the other overload, except that the knobs start at leftPrice and rightPrice. These
     * are stored as given; only the knob positions derived from them are clamped into [minValue,
     * maxValue].
     */
    public void setupData(int minValue, int maxValue, int slice, int leftPrice, int rightPrice, String startSymbol, String endSymbol, OnRangeValueListener listener){
        this.minValue = minValue;
        this.maxValue = maxValue;

        this.leftValue = leftPrice;
        this.rightValue = rightPrice;

        if(TextUtils.isEmpty(startSymbol)){
            this.startSymbol = "￥";
        }else {
            this.startSymbol = startSymbol;
        }
        if(TextUtils.isEmpty(endSymbol)){
            this.endSymbol = "";
        }else {
            this.endSymbol = endSymbol;
        }

        this.mListener = listener;

        // Same step-to-segment conversion as in the other overload.
        int tempSlice = (maxValue - minValue)/slice;
        this.slice = ((maxValue - minValue)%slice  != 0 )? (tempSlice + 1):tempSlice;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        this.invalidate();
    }

    /**
     * Creates each Paint, RectF and Path once, so drawing itself builds no new objects. Each knob
     * has separate fill and stroke paints.
     */
    private void initPaint() {
        //左边拖动圆的底色
        mLeftDragPaint = new Paint();
        mLeftDragPaint.setAntiAlias(true);
        mLeftDragPaint.setDither(true);
        mLeftDragPaint.setStyle(Paint.Style.FILL);
        mLeftDragPaint.setColor(mLeftDragBGColor);

        mLeftRectPaint = new Paint();
        mLeftRectPaint.setAntiAlias(true);
        mLeftRectPaint.setDither(true);
        mLeftRectPaint.setStyle(Paint.Style.FILL);
        mLeftRectPaint.setColor(mRangLineDefaultColor);

        //左边拖动圆的边颜色
        mLeftDragStrokePaint = new Paint();
        mLeftDragStrokePaint.setAntiAlias(true);
        mLeftDragStrokePaint.setDither(true);
        mLeftDragStrokePaint.setStyle(Paint.Style.STROKE);
        mLeftDragStrokePaint.setColor(mLeftDragStrokeColor);
        mLeftDragStrokePaint.setStrokeWidth(mDragStrokeWidth);


        //右边--------------------------------------------------------
        //右边拖动圆的底色
        mRightDragPaint = new Paint();
        mRightDragPaint.setAntiAlias(true);
        mRightDragPaint.setDither(true);
        mRightDragPaint.setStyle(Paint.Style.FILL);
        mRightDragPaint.setColor(mRightDragBGColor);

        mRightRectPaint = new Paint();
        mRightRectPaint.setAntiAlias(true);
        mRightRectPaint.setDither(true);
        mRightRectPaint.setStyle(Paint.Style.FILL);
        mRightRectPaint.setColor(mRangLineDefaultColor);

        //右边拖动圆的边颜色
        mRightDragStrokePaint = new Paint();
        mRightDragStrokePaint.setAntiAlias(true);
        mRightDragStrokePaint.setDither(true);
        mRightDragStrokePaint.setStyle(Paint.Style.STROKE);
        mRightDragStrokePaint.setColor(mRightDragStrokeColor);
        mRightDragStrokePaint.setStrokeWidth(mDragStrokeWidth);

        mDefaultCornerLineRect = new RectF();
        mSelectedCornerLineRect = new RectF();
        mLeftDragRect = new RectF();
        mRightDragRect = new RectF();
        mLeftRect = new RectF();
        mRightRect = new RectF();
        mTopDialogRect = new RectF();

        // For the triangle height below, integer halving matters: with side 15, 15/2 is 7,
        // sqrt(225 − 49) is about 13.27, and the cast gives 13.
        mTrianglePath = new Path();

        //勾股定理算出三角形的高
        mTriangleHeight = (int) Math.sqrt(mTriangleLength * mTriangleLength - (mTriangleLength / 2) * (mTriangleLength / 2));

        // The line paints get their color at draw time, and the selected-line paint is also
        // borrowed for the bubble and its triangle.
        mDefaultLinePaint = new Paint();//抗锯齿
        mDefaultLinePaint.setAntiAlias(true);
        //防抖动
        mDefaultLinePaint.setDither(true);

        mSelectedLinePaint = new Paint();//抗锯齿
        mSelectedLinePaint.setAntiAlias(true);
        //防抖动
        mSelectedLinePaint.setDither(true);

        topTextPaint = new Paint();
        topTextPaint.setAntiAlias(true);
        topTextPaint.setDither(true);
        topTextPaint.setTextSize(mTopDialogTextSize);
        topTextPaint.setColor(mTopDialogTextColor);

        dragTextPaint = new Paint();
        dragTextPaint.setAntiAlias(true);
        dragTextPaint.setDither(true);
        dragTextPaint.setTextSize(mDragTextSize);
        dragTextPaint.setColor(mDragTextColor);

        rectTextPaint = new Paint();
        rectTextPaint.setAntiAlias(true);
        rectTextPaint.setDither(true);
        rectTextPaint.setTextSize(mRangeTextSize);
        rectTextPaint.setColor(mRangeTextColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY sizes are used unchanged; in the other modes the defaults computed below apply.
        int measureWidth = MeasureSpec.getMode( widthMeasureSpec );
        int widthSize = MeasureSpec.getSize( widthMeasureSpec );
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The default width has no room for the track itself. With UNSPECIFIED it is used as-is;
        // with AT_MOST the smaller of it and the limit is used.
        int defaultW = getPaddingLeft() + getPaddingRight() + mDragStrokeWidth *2;
        // The default height stacks the bubble (twice its corner radius), the triangle, the gap to
        // the track and the knob diameter with its stroke, between the top and bottom padding.
        int defaultH = getPaddingTop() + mTopDialogCornerRadius * 2 + mTriangleHeight + mTopDialogSpaceToProgress + mDragRadius * 2 + mDragStrokeWidth *2 + getPaddingBottom();

        //宽 layout_width
        if(measureWidth != MeasureSpec.EXACTLY){
            if(measureWidth == MeasureSpec.AT_MOST){
                widthSize = Math.min(widthSize, defaultW);
            }else {
                widthSize = defaultW;
            }
        }
        // 同上
        if(heightMeasureMode != MeasureSpec.EXACTLY ){
            if(heightMeasureMode == MeasureSpec.AT_MOST){
                heightSize  =  Math.min(heightSize,defaultH);
            }else {
                heightSize = defaultH;
            }
        }
        setMeasuredDimension(widthSize,heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The knob and dialog widths are sized from the longest label, the max value with both
        // symbols. They are recomputed when the size changes and when data is set.
        String content = startSymbol+ maxValue+endSymbol;

        //弹框的宽和拖动的宽使用一致
        mDragWidth =(int) (dragTextPaint.measureText(content) + mDragPaddingH * 2) ;
        mTopDialogWidth = (int) (topTextPaint.measureText(content) + mTopDialogPaddingH * 2);

        // Width between the paddings; the track is this minus one knob width.
        int intelligentWidth = w - getPaddingLeft() - getPaddingRight();

        // Half-extents: every knob rectangle is its center plus or minus these.
        mDragAllWidth = mDragWidth / 2 + mDragStrokeWidth;
        mDragAllHeight = mDragRadius + mDragStrokeWidth;

        // Worked example for perSlice below: width 400, no padding and mDragAllWidth 30 give (400
        // − 60) / 5 = 68 pixels per segment with five segments.
        mRealDialogDistanceSpace = mTopDialogCornerRadius * 2  + mTopDialogSpaceToProgress;
        //每段间隔为多少 像素
        perSlice = ((intelligentWidth - (mDragAllWidth * 2)*1.0f) / this.slice);

        // Knob positions come from leftValue and rightValue only here. setupData calls this
        // method to recompute them.
        mLeftRectCenterX = getValueMax(leftValue);
        mRightRectCenterX = getValueMax(rightValue);

        //上面预留了 显示弹框的位置 + 一个圆
        mCenterY = getPaddingTop() + mRealDialogDistanceSpace + mDragAllHeight ;

        // Both knobs share mCenterY; only their x centers differ.
        mLeftDragRect.left = mLeftRectCenterX - mDragAllWidth;
        mLeftDragRect.top = mCenterY - mDragAllHeight;
        mLeftDragRect.right = mLeftRectCenterX + mDragAllWidth;
        mLeftDragRect.bottom = mCenterY + mDragAllHeight;

        mRightDragRect.left = mRightRectCenterX - mDragAllWidth;
        mRightDragRect.top = mCenterY - mDragAllHeight;
        mRightDragRect.right = mRightRectCenterX + mDragAllWidth;
        mRightDragRect.bottom = mCenterY + mDragAllHeight;

        // The fixed end blocks sit where the knobs rest at the extremes, so a knob at minValue or
        // maxValue covers its block exactly.
        mLeftRect.left = getPaddingLeft();
        mLeftRect.top = mCenterY - mDragAllHeight;
        mLeftRect.right = getPaddingLeft() + mDragAllWidth * 2;
        mLeftRect.bottom = mCenterY + mDragAllHeight;

        mRightRect.left = w - getPaddingRight() - mDragAllWidth*2;
        mRightRect.top = mCenterY  - mDragAllHeight;
        mRightRect.right = w - getPaddingRight();
        mRightRect.bottom = mCenterY  + mDragAllHeight;

        // Half the line height, which makes the rounded line a pill centered on mCenterY.
        mRangLineCornerRadius = mRangLineHeight / 2;

        mDefaultCornerLineRect.left = getPaddingLeft() + mDragAllWidth;
        mDefaultCornerLineRect.top  = getPaddingTop() + mRealDialogDistanceSpace + mDragAllHeight  - mRangLineCornerRadius;
        mDefaultCornerLineRect.right = w-getPaddingRight() - mDragAllWidth;
        mDefaultCornerLineRect.bottom = getPaddingTop() + mRealDialogDistanceSpace + mDragAllHeight + mRangLineCornerRadius;

        // The selected line spans exactly between the two knob centers, and onTouchEvent moves
        // these edges as the knobs move.
        mSelectedCornerLineRect.left = mLeftRectCenterX;
        mSelectedCornerLineRect.top = getPaddingTop() + mRealDialogDistanceSpace + mDragAllHeight - mRangLineCornerRadius;
        mSelectedCornerLineRect.right = mRightRectCenterX;
        mSelectedCornerLineRect.bottom = getPaddingTop() + mRealDialogDistanceSpace + mDragAllHeight + mRangLineCornerRadius;

        //topBG.
        mTopDialogRect.left = w/2  - mTopDialogWidth/2;
        mTopDialogRect.top = getPaddingTop();
        mTopDialogRect.right = w/2  + mTopDialogWidth/2;
        mTopDialogRect.bottom = getPaddingTop() + mTopDialogCornerRadius * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: later calls paint over earlier ones. drawSmallTriangle relies on
        // drawTopTextRectDialog having just set the shared paint's color.
        super.onDraw(canvas);
            /*画默认线的*/
        drawDefaultCornerRectLine(canvas);
            /* 画当前选中范围的线 */
        drawSelectedRectLine(canvas);
            /* 画左边的最小值 */
        drawLeftRect(canvas);
            /* 画右边的最大值 */
        drawRightRect(canvas);
            /* 画左边值 */
        drawLeftDrag(canvas);
            /* 画右边值 */
        drawRightDrag(canvas);
            /* 头部背景弹框 */
        drawTopTextRectDialog(canvas);
            /* 画三角 */
        drawSmallTriangle(canvas);
        // With dragging disabled, the track, the selected line and the end blocks are painted a
        // second time, this time on top of the knobs.
        if(!canDrag){
            drawDefaultCornerRectLine(canvas);
            drawSelectedRectLine(canvas);
            drawLeftRect(canvas);
            drawRightRect(canvas);
        }
    }

    /**
     * 画三角
     * @param canvas
     */
    private void drawSmallTriangle(Canvas canvas) {
        // The base lies on the bubble's bottom edge, mTriangleLength/2 to each side of its center,
        // and the apex points down toward the knob. It is filled with the paint that
        // drawTopTextRectDialog just set to the bubble color.
        if(isShowRectDialog) {
            mTrianglePath.reset();
            mTrianglePath.moveTo(mTopDialogRect.left + mTopDialogWidth / 2 - (mTriangleLength / 2), (getPaddingTop() + mTopDialogCornerRadius * 2));
            mTrianglePath.lineTo(mTopDialogRect.left + mTopDialogWidth / 2 + (mTriangleLength / 2), (getPaddingTop() + mTopDialogCornerRadius * 2));
            mTrianglePath.lineTo((mTopDialogRect.left + mTopDialogWidth / 2), (getPaddingTop() + mTopDialogCornerRadius * 2 + mTriangleHeight));
            mTrianglePath.close();
            canvas.drawPath(mTrianglePath, mSelectedLinePaint);
        }
    }

    /**
     * 画顶部浮动弹窗
     * @param canvas
     */
    private void drawTopTextRectDialog(Canvas canvas) {
        String centerStr;
        // The label follows whichever knob is active, so after a handover in onTouchEvent it
        // switches to the other value.
        if(touchLeftCircle){ //左边
            centerStr = startSymbol+leftValue+endSymbol;
        }else {
            centerStr = startSymbol+rightValue+endSymbol;
        }
        if(isShowRectDialog){
            // The shader is cleared and the color set because this paint is shared with
            // drawSelectedRectLine and the triangle.
            mSelectedLinePaint.setShader(null);

            mSelectedLinePaint.setColor(mTopDialogBGColor);
            canvas.drawRoundRect(mTopDialogRect, mTopDialogCornerRadius, mTopDialogCornerRadius, mSelectedLinePaint);

            topTextPaint.setColor(mTopDialogTextColor);
            topTextPaint.setTextSize(mTopDialogTextSize);
            float dialogStrWidth = topTextPaint.measureText(centerStr);
            // Centers the text horizontally on the bubble; adding a third of the text size to the
            // vertical middle roughly centers the baseline.
            canvas.drawText(centerStr,mTopDialogRect.left + mTopDialogWidth/2 - dialogStrWidth/2 ,
                    getPaddingTop()  + mTopDialogCornerRadius + mTopDialogTextSize / 3,topTextPaint);
        }
    }

    /**
     * 左边底下的最值
     * @param canvas
     */
    private void drawLeftRect(Canvas canvas) {
        // Shows the fixed minValue, not the current left value, on the block under the knob's
        // resting spot at the left end.
        String leftStr = startSymbol+minValue+endSymbol;
        mLeftRectPaint.setShader(null);
        mLeftRectPaint.setColor(mRangLineDefaultColor);
        //最外边空一截 因为左右两边都有拖动圆。所以只有中间才是真正能让滑动圆移动的位置
        canvas.drawRoundRect(mLeftRect, mDragRadius, mDragRadius, mLeftRectPaint);

        rectTextPaint.setColor(mRangeTextColor);
        rectTextPaint.setTextSize(mRangeTextSize);
        float centerStrWidth = rectTextPaint.measureText(leftStr);
        canvas.drawText(leftStr,mLeftRect.left + mDragWidth / 2 - centerStrWidth/2 ,
                mCenterY + mRangeTextSize / 3,rectTextPaint);
    }

    /**
     * 右边底下的最值
     * @param canvas
     */
    private void drawRightRect(Canvas canvas) {
        // Mirror of drawLeftRect: maxValue on the block at the right end of the track.
        String rightStr =startSymbol+maxValue+endSymbol;
        mRightRectPaint.setShader(null);
        mRightRectPaint.setColor(mRangLineDefaultColor);
        //最外边空一截 因为左右两边都有拖动圆。所以只有中间才是真正能让滑动圆移动的位置
        canvas.drawRoundRect(mRightRect, mDragRadius, mDragRadius, mRightRectPaint);

        rectTextPaint.setColor(mRangeTextColor);
        rectTextPaint.setTextSize(mRangeTextSize);
        float rightStrWidth = rectTextPaint.measureText(rightStr);
        canvas.drawText(rightStr,mRightRect.left + mDragWidth / 2 - rightStrWidth/2 ,
                mCenterY + mRangeTextSize / 3,rectTextPaint);
    }

    /**
     * 画左边拖动圆
     * @param canvas
     */
    private void drawLeftDrag(Canvas canvas) {

        String leftStr = startSymbol+leftValue+endSymbol;
        mLeftDragPaint.setShader(null);
        // In the disabled state the fill, shadow, border and text are all drawn in opaque white.
        mLeftDragPaint.setColor(canDrag?mLeftDragBGColor:Color.parseColor("#FFFFFFFF"));

        // With shadows on, a shadow in the border color takes the place of the border, which is
        // then not drawn.
        if(mIsShadow){
            mLeftDragPaint.setShadowLayer(mDragStrokeWidth,0,mDragStrokeWidth,canDrag?mLeftDragStrokeColor:Color.parseColor("#FFFFFFFF"));
        }
        canvas.drawRoundRect(mLeftDragRect, mDragRadius, mDragRadius, mLeftDragPaint);

        if (!mIsShadow) {
            //边框
            mLeftDragStrokePaint.setShader(null);
            mLeftDragStrokePaint.setColor(canDrag?mLeftDragStrokeColor:Color.parseColor("#FFFFFFFF"));
            canvas.drawRoundRect(mLeftDragRect, mDragRadius, mDragRadius, mLeftDragStrokePaint);
        }

        dragTextPaint.setColor(canDrag?mDragTextColor:Color.parseColor("#FFFFFFFF"));
        dragTextPaint.setTextSize(mDragTextSize);
        float centerStrWidth = dragTextPaint.measureText(leftStr);
        // Centers the label on the knob's left edge plus half the knob width.
        canvas.drawText(leftStr,mLeftDragRect.left + mDragWidth / 2 - centerStrWidth/2 ,
                mCenterY + mRangeTextSize / 3,dragTextPaint);
    }

    /**
     * 右边的拖动圆
     * @param canvas
     */
    private void drawRightDrag(Canvas canvas) {

        // Mirror of drawLeftDrag, using the right-hand colors and rightValue.
        String rightStr = startSymbol+rightValue+endSymbol;
        mRightDragPaint.setShader(null);
        mRightDragPaint.setColor(canDrag?mRightDragBGColor:Color.parseColor("#FFFFFFFF"));
        if(mIsShadow) {
            mRightDragPaint.setShadowLayer(mDragStrokeWidth,0,mDragStrokeWidth,canDrag?mRightDragStrokeColor:Color.parseColor("#FFFFFFFF"));
        }
        canvas.drawRoundRect(mRightDragRect, mDragRadius, mDragRadius, mRightDragPaint);


        if (!mIsShadow) {
            //边框颜色
            mRightDragStrokePaint.setShader(null);
            mRightDragStrokePaint.setColor(canDrag?mRightDragStrokeColor:Color.parseColor("#FFFFFFFF"));
            canvas.drawRoundRect(mRightDragRect, mDragRadius, mDragRadius, mRightDragStrokePaint);
        }

        dragTextPaint.setColor(canDrag?mDragTextColor:Color.parseColor("#FFFFFFFF"));
        dragTextPaint.setTextSize(mDragTextSize);
        float centerStrWidth = dragTextPaint.measureText(rightStr);
        canvas.drawText(rightStr,mRightDragRect.left + mDragWidth / 2 - centerStrWidth/2 ,
                mCenterY + mRangeTextSize / 3,dragTextPaint);
    }

    /**
     * 画默认线的
     * @param canvas
     */
    private void drawDefaultCornerRectLine(Canvas canvas) {
        // The full track is drawn first, and the selected line then covers the part between the
        // knob centers.
        mDefaultLinePaint.setColor(mRangLineDefaultColor);
        canvas.drawRoundRect(mDefaultCornerLineRect,mRangLineCornerRadius,mRangLineCornerRadius,mDefaultLinePaint);
    }
    /**
     * 画当前选中范围的线
     * @param canvas
     */
    private void drawSelectedRectLine(Canvas canvas) {
        // When disabled, the selected part takes the default color and blends into the track.
        mSelectedLinePaint.setColor(canDrag?mRangLineCheckedColor:mRangLineDefaultColor);
        canvas.drawRoundRect(mSelectedCornerLineRect,mRangLineCornerRadius,mRangLineCornerRadius,mSelectedLinePaint);
    }

    /**
     * touch事件
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true while disabled still consumes the gesture, so no knob moves.
        if(!canDrag) return true;
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            float eventX = event.getX();
            // 是否应该移动左边的圆
            touchLeftCircle = checkTouchCircleLeftOrRight(eventX);
            Log.d("TAG", "onTouchEvent: "+touchLeftCircle);

            // The nearer knob jumps to the finger. If that would leave less than one segment
            // (perSlice pixels) between the knobs, false is returned: the view declines the
            // gesture, gets no later MOVE or UP for it, and nothing is clamped or redrawn.
            if(touchLeftCircle){
                if(eventX + perSlice > mRightRectCenterX){
                    return false;
                }else {
                    // Only the pixel position changes here; leftValue and rightValue are
                    // recomputed on the next MOVE or on UP.
                    mLeftRectCenterX = eventX;
                }
            }else {
                if(eventX - perSlice < mLeftRectCenterX){
                    return false;
                }else {
                    mRightRectCenterX = eventX;
                }
            }
        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            float eventX = event.getX();
            // The bubble appears only once the finger moves, not on a plain tap.
            isShowRectDialog = true;

            // When the knobs are closer than one segment, control passes to the other knob, which
            // jumps to the finger. A knob held at the far end of the track keeps control and stays
            // there.
            if(mLeftRectCenterX + perSlice > mRightRectCenterX){
                if(touchLeftCircle){
                    // Exact float comparison with the track's right end, the value limitMinAndMax
                    // writes when it clamps.
                    if(mLeftRectCenterX == getWidth() - getPaddingRight() - mDragAllWidth) {
                        touchLeftCircle = true;
                        mLeftRectCenterX = getWidth() - getPaddingRight() - mDragAllWidth;
                    }else {
                        touchLeftCircle = false;
                        mRightRectCenterX = eventX;
                    }

                }else {
                    if(mRightRectCenterX == getPaddingLeft() + mDragAllWidth) {
                        touchLeftCircle = false;
                        mRightRectCenterX = getPaddingLeft() + mDragAllWidth;
                    }else {
                        touchLeftCircle = true;
                        mLeftRectCenterX = eventX;
                    }
                }
            }else {
                // Normal case: the active knob follows the finger but can't pass the other one.
                // With the right knob at 300 and the finger at 320, the left knob stops at 300.
                if(touchLeftCircle){
                    mLeftRectCenterX = Math.min(eventX, mRightRectCenterX);
                }else {
                    mRightRectCenterX = Math.max(eventX, mLeftRectCenterX);
                }

            }

            // Values come from each knob's offset from the start of the track, snapped to the step
            // by getPercentMax and capped at maxValue. Example: a 340 px track, range 0..100 and
            // five segments turn an offset of 110 into 32.35, which rounds to 40.
            int tempLeftPercentCurrent = getPercentMax( (mLeftRectCenterX - getPaddingLeft() - mDragAllWidth));
            int tempRightPercentCurrent = getPercentMax(  (mRightRectCenterX - getPaddingLeft() - mDragAllWidth));

            leftValue = Math.min(tempLeftPercentCurrent,maxValue);
            rightValue = Math.min(tempRightPercentCurrent,maxValue);
        }else if(event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL){
            // Same conversion as on MOVE, so a gesture that only moved a knob on DOWN still ends
            // with updated values.
            int tempLeftPercentCurrent = getPercentMax((mLeftRectCenterX - getPaddingLeft() - mDragAllWidth));
            int tempRightPercentCurrent = getPercentMax( (mRightRectCenterX - getPaddingLeft() - mDragAllWidth));

            leftValue = Math.min(tempLeftPercentCurrent,maxValue);
            rightValue = Math.min(tempRightPercentCurrent,maxValue);

            // The listener receives the final stepped values once per gesture.
            if(null != mListener){
                mListener.onMoveValue(leftValue,rightValue);
            }


            // Removing a pending hide first restarts the one-second timer, so a new drag keeps the
            // bubble up until a second after its own release.
            removeCallbacks(dismissRunnable);
            postDelayed(dismissRunnable,1000);
        }

        // Runs for every handled action, keeping both centers between the track ends before they
        // feed the rectangles below.
        limitMinAndMax();

        mSelectedCornerLineRect.left = mLeftRectCenterX;
        mSelectedCornerLineRect.right = mRightRectCenterX;
        // Only the active knob's rectangle and the bubble move; the other knob keeps the rectangle
        // from its last update.
        if(touchLeftCircle){
            mTopDialogRect.left = mLeftRectCenterX - mTopDialogWidth/2;
            mTopDialogRect.right = mLeftRectCenterX + mTopDialogWidth/2;

            mLeftDragRect.left = mLeftRectCenterX - mDragAllWidth;
            mLeftDragRect.right = mLeftRectCenterX +  mDragAllWidth;

        }else {
            mTopDialogRect.left = mRightRectCenterX - mTopDialogWidth/2;
            mTopDialogRect.right = mRightRectCenterX + mTopDialogWidth/2;

            mRightDragRect.left = mRightRectCenterX -  mDragAllWidth;
            mRightDragRect.right = mRightRectCenterX + mDragAllWidth;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        this.invalidate();
        return true;
    }

    /**
     * Clamps both centers to the track ends, paddingLeft + mDragAllWidth and width − paddingRight
     * − mDragAllWidth, the same points getValueMax maps minValue and maxValue to.
     */
    private void limitMinAndMax() {
        if(mLeftRectCenterX < getPaddingLeft() + mDragAllWidth){
            mLeftRectCenterX = getPaddingLeft() + mDragAllWidth;
        }
        if(mLeftRectCenterX > getWidth() - getPaddingRight() - mDragAllWidth){
            mLeftRectCenterX = getWidth() - getPaddingRight() - mDragAllWidth;
        }
        if(mRightRectCenterX > getWidth() - getPaddingRight() - mDragAllWidth){
            mRightRectCenterX = getWidth() - getPaddingRight() - mDragAllWidth;
        }
        if(mRightRectCenterX < getPaddingLeft() + mDragAllWidth) {
            mRightRectCenterX = getPaddingLeft() + mDragAllWidth;
        }
    }

    /**
     * Posted one second after release; postInvalidate redraws the view without the bubble and
     * triangle.
     */
    Runnable dismissRunnable = () -> {
        isShowRectDialog =  false;
        postInvalidate();
    };
    /**
     * 根据拖动距离计算出对应的数值，按每段大小取整
     * @param currentValue
     * @return
     */
    private int getPercentMax(float currentValue) {
        // currentValue is a pixel offset from the start of the track. It is clamped to the track,
        // scaled to the value range, then rounded to the nearest multiple of the step counted from
        // minValue.
        float tempValue = 0;
        //拖动范围 = 总共空间 - 左右2个内边距 减去2个半圆的宽度 剩下的就是中间可用的拖动空间
        int tempWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) - mDragAllWidth*2;
        if(currentValue <= 0){
            tempValue = 0;
        }else if(currentValue >= tempWidth) {
            tempValue = tempWidth;
        }else {
            tempValue =  currentValue ;
        }
        float divisor = (tempValue/tempWidth);

        float reValue = divisor * (maxValue - minValue) + minValue;

        // Step size in value units, taken from the segment count. It is raised to at least 1 so
        // the division and modulo below have a nonzero step.
        int s = (maxValue - minValue)/slice;

        if(s == 0) s =1;
        //四舍五入
        float offset = reValue - minValue;
        // Ties round down: with a step of 20, an offset of 30 stays at 20, while 30.5 goes to 40.
        if((offset % s) > (s / 2.0)) {
            return (int) (offset/s)*s + s + minValue;
        }else {
            return (int) (offset/s)*s + minValue;
        }

    }

    /**
     * 根据实际的数值计算出来在当前的右边的相对位置
     * @param value
     * @return
     */
    private int getValueMax(float value) {
        // Inverse of getPercentMax: clamps the value to [minValue, maxValue], maps it linearly
        // onto the track, adds the left inset and truncates to whole pixels. With a 340 px track,
        // inset 30 and range 0..100, value 40 gives 0.4 × 340 + 30 = 166.
        int tempWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) - mDragAllWidth*2;
        float tempValue = 0 ;
        if(value <= minValue){
            tempValue = minValue;
        }else if(value >= maxValue) {
            tempValue = maxValue;
        }else {
            tempValue =  value ;
        }
        // When minValue equals maxValue this is 0/0, which is NaN, and the int cast below turns it
        // into 0.
        float divisor = (tempValue - minValue)/(maxValue - minValue);
        return (int) (divisor * tempWidth + getPaddingLeft() + mDragAllWidth);
    }
    //是否滑动的左边的点
    private boolean checkTouchCircleLeftOrRight(float curX){
        // True when the left knob is at least as close as the right one, so a tap exactly midway,
        // or on two overlapping knobs, picks the left knob.
        return !(Math.abs(mLeftRectCenterX - curX) - Math.abs(mRightRectCenterX - curX) > 0);
    }
    /**
     * Receives the stepped left and right values when a drag ends.
     */
    public interface OnRangeValueListener{
        void onMoveValue(int leftValue ,int rightValue);
    }

}
