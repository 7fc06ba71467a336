/*
 * Draws a radar chart. Eight concentric pentagon rings sit around the center. For each data point
 * a label goes outside the rings and a vertex sits at a radius set by its score out of 100. The
 * vertices join into a closed polygon with dot markers. onMeasure derives the center, diameter and
 * ring spacing that onDraw reads. setData supplies the points. Angles start at 270 degrees,
 * straight up because screen y grows downward, and step 72 degrees.
 */
package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.android.hydra.doraemon.ActivityUtilsKt;

import java.util.List;

public class ChartView extends View {

  /**
   * Number of rings drawn, indexed 0 to 7, so the outermost uses step 7.
   */
  private final int bNum = 8;
  private final int bStartOffset = (int) ActivityUtilsKt.dp2px(20);
  private final int bPadding = (int) ActivityUtilsKt.dp2px(40);
  private final int textMargin = (int) ActivityUtilsKt.dp2px(20);

  private int sizeWidth;
  private int diam;
  private int bOffset;
  private int pointX;
  private int pointY;
  private Paint bPaint;
  private Paint textPaint;
  private Paint chartPaint;
  private Paint point;

  private List<PointData> pointData;

  public ChartView(Context context) {
    super(context);

    initView(context, null, -1);
  }

  public ChartView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(context, attrs, -1);
  }

  public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context, attrs, defStyleAttr);
  }

  private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    bPaint = new Paint();
    bPaint.setColor(Color.parseColor("#FCE4D2"));
    bPaint.setStrokeWidth(ActivityUtilsKt.dp2px(1f));
    bPaint.setStyle(Paint.Style.STROKE);
    bPaint.setAntiAlias(true);

    textPaint = new Paint();
    textPaint.setColor(Color.parseColor("#333333"));

    textPaint.setTextSize(ActivityUtilsKt.dp2px(13f));
    textPaint.setAntiAlias(true);

    chartPaint = new Paint();
    chartPaint.setStrokeWidth(ActivityUtilsKt.dp2px(1f));
    chartPaint.setStyle(Paint.Style.STROKE);
    chartPaint.setAntiAlias(true);
    chartPaint.setColor(Color.parseColor("#FF6900"));

    point = new Paint();
    point.setStyle(Paint.Style.FILL);
    point.setAntiAlias(true);
    point.setColor(Color.WHITE);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
    int sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

    // The chart diameter is the shorter content side minus bPadding on both sides. This leaves
    // room for the labels.
    diam = Math.min(sizeWidth, sizeHeight) - bPadding * 2;
    // Ring spacing puts ring 7 near the chart radius. Example: diam 300 and a start offset of 20
    // give (150 - 20) / 7 = 18. The outer ring then sits at 20 + 126 = 146, just inside 150
    // because of integer division.
    bOffset = ((diam / 2) - bStartOffset) / 7;

    pointX = getPaddingLeft() + sizeWidth / 2;
    pointY = getPaddingTop() + sizeHeight / 2;

    // The geometry comes from the spec sizes. super still sets the measured dimensions.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    //绘制 多边形
    for (int i = 0; i < bNum; i++) {
      //半径
      int r = bStartOffset + bOffset * i;
      Path path = new Path();

      float startX = 0;
      float startY = 0;

      startX = (float) (pointX + r * Math.cos(270 * Math.PI / 180));
      startY = (float) (pointY + r * Math.sin(270 * Math.PI / 180));

      path.moveTo(startX, startY);

      //绘制5条直线
      for (int j = 0; j < 5; j++) {
        // For j = 0 to 4 the angles are 342, 54, 126, 198 and 270. The last returns to the start
        // vertex and closes the pentagon.
        int angle = 270 + (72 * (j + 1));
        if (angle > 360) {
          angle = angle - 360;
        }

        float x = (float) (pointX + r * Math.cos(angle * Math.PI / 180));
        float y = (float) (pointY + r * Math.sin(angle * Math.PI / 180));

        //连接顶点
        path.lineTo(x, y);
      }

      canvas.drawPath(path, bPaint);
    }

    // Labels sit textMargin beyond the chart radius.
    int textR = diam / 2 + textMargin;
    //绘制评分区域
    Path chartPath = new Path();
    // Until setData has run, only the rings are drawn.
    if (pointData == null) {
      super.onDraw(canvas);
      return;
    }
    // Entries past the fifth reuse earlier angles.
    for (int i = 0; i < pointData.size(); i++) {
      float textY = 0;
      float subpixel = 0;
      Rect r = new Rect();
      textPaint.getTextBounds(pointData.get(i).getText(), 0, pointData.get(i).getText().length(), r);

      // Labels 2 and 3 lie below the center and are moved down by their text bounds' bottom.
      if (i == 2 || i == 3) {
        subpixel = r.bottom;
        textY += subpixel;
      }

      // The top label is centered, right-side labels grow rightward and left-side labels grow
      // leftward. An index of 5 or more keeps whatever alignment the shared paint last had.
      if (i == 0) {
        textPaint.setTextAlign(Paint.Align.CENTER);
      } else if (i == 1 || i == 2) {
        textPaint.setTextAlign(Paint.Align.LEFT);
      } else if (i == 4 || i == 3) {
        textPaint.setTextAlign(Paint.Align.RIGHT);
      }
      //point角度
      int angle = 270 + (72 * i);
      if (angle > 360) {
        angle = angle - 360;
      }

      float textX = (float) (pointX + textR * Math.cos(angle * Math.PI / 180));
      float textY2 = (float) (pointY + textR * Math.sin(angle * Math.PI / 180));

      //绘制文字
      canvas.drawText(pointData.get(i).getText(), textX, textY2 + textY, textPaint);

      //圆点半径
      float pointR = (diam / 2f) * (pointData.get(i).getScore() / 100f);
      float x = (float) (pointX + pointR * Math.cos(angle * Math.PI / 180));
      float y = (float) (pointY + pointR * Math.sin(angle * Math.PI / 180));

      if (i == 0) {
        // The first point starts the path, and close later joins the last point back to it.
        chartPath.moveTo(x, y);
      } else {
        chartPath.lineTo(x, y);
      }
    }
    chartPath.close();

    canvas.drawPath(chartPath, chartPaint);

    //绘制圆点
    for (int i = 0; i < pointData.size(); i++) {
      //point角度
      int angle = 270 + (72 * i);
      if (angle > 360) {
        angle = angle - 360;
      }

      //圆点半径
      float pointR = (diam / 2f) * (pointData.get(i).getScore() / 100f);
      float pointX2 = (float) (pointX + pointR * Math.cos(angle * Math.PI / 180));
      float pointY2 = (float) (pointY + pointR * Math.sin(angle * Math.PI / 180));

      //绘制一个圆
      canvas.drawCircle(pointX2, pointY2, ActivityUtilsKt.dp2px(2f), chartPaint);
      canvas.drawCircle(pointX2, pointY2, ActivityUtilsKt.dp2px(1.5f), point);
    }

    super.onDraw(canvas);
  }

  public void setData(List<PointData> pointData) {
    this.pointData = pointData;
    // Schedules a redraw so onDraw picks up the new list.
    invalidate();
  }
}
