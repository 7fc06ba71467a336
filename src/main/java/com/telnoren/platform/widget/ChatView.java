/*
 * Draws a chat icon: a stroked path made of a 330 degree arc closed by a line to the lower right,
 * plus three dots across the centre. The geometry, paints and three animators are rebuilt from the
 * measured size on every measure pass. animatorStart starts the three dot animators at 1, 130 and
 * 260 ms. Each one fades its dot out and back in by changing that dot's paint alpha and asking for
 * a redraw. setPaintColor recolors the outline and all three dots.
 */
package com.telnoren.platform.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.CycleInterpolator;

/**
 * Class: 自定义控件 聊天按钮 动画 View
 */

public class ChatView extends View {

    /**
     * Each dot has its own paint so its alpha can change without touching the other dots or the
     * outline.
     */
    private Paint paint = new Paint(), paint1 = new Paint(), paint2 = new Paint(),
            paint3 = new Paint();                       //paint 画边框 paint1-3 画点的波形
    private Path path;                                  //矩形路径
    private RectF rectF = new RectF();                  //圆点的矩形，用于画弧
    private String color ="#666666";                    //资讯Icon颜色
    private int centerX,centerY,radius,mWidth,mHeight,
            paintWidth;                                 //中心点x、y轴 ，圆半径，宽、高、圆心波形宽
    private float endX,endY;                            //矩形点结束x、y坐标
    private ValueAnimator animator1,animator2,animator3;//动画
    /**
     * CycleInterpolator with 0.5 gives sin(pi*t), rising from 0 to 1 at mid-run and back to 0;
     * with values 255 to 0, alpha goes 255, then 0 at 200 ms, then 255 at 400 ms.
     */
    private float period = 0.5f;                       //控制动画次数
    /**
     * With one repeat each dot blinks twice, so one dot's run lasts 800 ms.
     */
    private int duration = 400;                        //动画移动时间

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The animators do not exist until this has run once, so animatorStart needs at least one
     * measure pass first.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        setMeasuredDimension(mWidth,mHeight);

        initView();
        initAnimations();
    }

    private void initAnimations() {

        //波形控制器
        CycleInterpolator linearInterpolator = new CycleInterpolator(period);

        animator1 = new ValueAnimator();
        animator1.setDuration(duration);
        animator1.setInterpolator(linearInterpolator);   //设置动画时间插入器
        // Through the cycle interpolator these values act as an alpha that starts and ends at 255,
        // not a one-way fade.
        animator1.setFloatValues(255,0);
        animator1.setRepeatCount(1);                //重复次数  老感觉动画不连续，到最后总不连续。
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float name = (float)animation.getAnimatedValue();
                // The float is truncated to an int before use as a paint alpha.
                paint1.setAlpha((int)name);                 //设置透明度，让圆点有渐隐效果
                // Asks for a redraw on each frame so the new alpha is drawn.
                postInvalidate();
            }
        });

        //注释同上
        animator2 = new ValueAnimator();
        animator2.setDuration(duration);
        animator2.setInterpolator(linearInterpolator);
        animator2.setFloatValues(255,0);
        animator2.setRepeatCount(1);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float name = (float)animation.getAnimatedValue();
                paint2.setAlpha((int)name);
                postInvalidate();
            }
        });

        //注释同上
        animator3 = new ValueAnimator();
        animator3.setDuration(duration);
        animator3.setInterpolator(linearInterpolator);
        animator3.setFloatValues(255,0);
        animator3.setRepeatCount(1);
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float name = (float)animation.getAnimatedValue();
                paint3.setAlpha((int)name);
                postInvalidate();
            }
        });
    }


    private void initView(){

        // Example: a 100 by 100 view gives paintWidth 5, radius 40 and a centre at (50, 50).
        paintWidth = mWidth/20;
        radius = mWidth/2-paintWidth*2;     //因上有个控件mWidth和mHeight一致，这里半径到边框最后减去了两个paintWidth
        centerX = mWidth/2;
        centerY = mHeight/2;
        // paintWidth/2 is integer division, so for the example the arc rectangle runs from 8 to 92
        // on both axes.
        rectF.set(centerX-radius-paintWidth/2,centerY-radius-paintWidth/2,centerX+radius+paintWidth/2,centerY+radius+paintWidth/2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(paintWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);       //设置线段开头、结尾的样式
        paint.setColor(Color.parseColor(color));

        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setAntiAlias(true);
        // With a round cap a point is drawn as a disc, so the example gives dots 10 pixels wide.
        paint1.setStrokeWidth(paintWidth*2);    //paintWidth在paint上分到1/2 ，在这里要分到2/4
        paint1.setColor(Color.parseColor(color));


        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(paintWidth*2);
        paint2.setColor(Color.parseColor(color));

        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setAntiAlias(true);
        paint3.setStrokeWidth(paintWidth*2);
        paint3.setColor(Color.parseColor(color));


        // For the example the tail corner is at (90, 90), inside the view.
        endX = (centerX+radius);
        endY = (centerY+radius);
        //计算矩形点
        path = new Path();
        // Angles run clockwise from the right, so the arc starts at 60 degrees (lower right) and
        // ends at 390, which is 30 degrees; lineTo then adds the tail to the corner, and close
        // joins it back to the arc start.
        path.addArc(rectF,60,330);      //根据座标，画弧,代码实现，比较费脑子。大致就是因为弧下有条直线连接到圆点，所以适当调下弧，避免接触到
        path.lineTo(endX,endY);
        path.close();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(path,paint);
        // Dot x positions are centerX/2, centerX and centerX/2*3 in integer math: 25, 50 and 75
        // for the example.
        canvas.drawPoint(centerX/2,centerY,paint1); //从左到又，画3个点
        canvas.drawPoint(centerX,centerY,paint2);
        canvas.drawPoint(centerX/2*3,centerY,paint3);

    }

    /**
     * Only starts when all three dot animators are idle, so taps during a run are ignored.
     */
    public void  animatorStart(){

        //动画每次点击不连续，没有先后主次，可以改良下。
        if (!animator1.isRunning() && !animator2.isRunning() && !animator3.isRunning()){

            // new Handler() uses the calling thread's looper, so the three starts run on that
            // thread after 1, 130 and 260 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animator1.start();
                }
            },1);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animator2.start();
                }
            },130);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animator3.start();
                }
            },260);
        }
    }

    /**
     * The string is also stored so the next measure pass, which rebuilds the paints, keeps the
     * color; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public void setPaintColor(String color){
        this.color = color;
        paint.setColor(Color.parseColor(color));
        paint1.setColor(Color.parseColor(this.color));
        paint2.setColor(Color.parseColor(this.color));
        paint3.setColor(Color.parseColor(this.color));
        postInvalidate();
    }




}
