/*
 * Flow layout that places children left to right and starts a new row when the next child would
 * pass the width inside the padding. Children are separated by hgap and rows by vgap. onMeasure
 * walks the children once to find the widest row and total the row heights. onLayout walks them
 * again, stores each row's views and height in mAllChildViews and mLineHeight, then positions each
 * child. The public fields lines and mLineHeight reflect the latest layout pass.
 */
package com.alvatia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.lite.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动折行(垂直)流式布局
 * hgap	int 水平方向上每列之间的空白
 * vgap	int 垂直方向上每行之间的空白
 */
public class ZBJFlowLayout extends ViewGroup {
  public int hgap;
  private int vgap;
  private final List< List< View > > mAllChildViews = new ArrayList <>();
  public List< Integer > mLineHeight = new ArrayList <>();
  public int lines = 0;

  //单行模式
  public boolean singleLine;

  public ZBJFlowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Attributes are read by raw index (0 hgap, 1 singleLine, 2 vgap), so the styleable order must
    // stay in step with these calls.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZBJFlowLayout);
    hgap = (int) array.getDimension(0, 0);
    vgap = (int) array.getDimension(2, 0);
    singleLine = array.getBoolean(1, false);
    array.recycle();
  }

  public ZBJFlowLayout(Context context) {
    this(context, null);
  }

  public ZBJFlowLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
    int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
    int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
    int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
    int widthResult = 0;
    int heightResult = 0;
    int lineWidth = 0;
    int lineHeight = 0;

    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);

      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      // lineWidth includes the trailing hgap of the previous child. With 300 px available, hgap 10
      // and children 120 px wide, the third child tests 260 + 120 = 380 and starts a new row.
      if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
        // In single-line mode an overflowing child adds to no total, so the measured size covers
        // only children that fit.
        if (!singleLine) {
          widthResult = Math.max(widthResult, lineWidth);
          heightResult += lineHeight + vgap;
          lineWidth = childWidth + hgap;
          lineHeight = childHeight;
        }
      } else {
        lineWidth += childWidth + hgap;
        lineHeight = Math.max(lineHeight, childHeight);
      }

      // The last row is never closed inside the loop, so it is added here. With no children both
      // totals stay 0 and only padding counts.
      if (i == childCount - 1) {
        widthResult = Math.max(widthResult, lineWidth);
        heightResult += lineHeight;
      }
    }

    // Under EXACTLY the spec size is used. Otherwise the content plus padding is reported, even
    // when it is larger than an AT_MOST bound.
    if (modeWidth != MeasureSpec.EXACTLY) {
      widthResult += getPaddingLeft();
      widthResult += getPaddingRight();
    } else {
      widthResult = sizeWidth;
    }
    if (modeHeight != MeasureSpec.EXACTLY) {
      heightResult += getPaddingTop();
      heightResult += getPaddingBottom();
    } else {
      heightResult = sizeHeight;
    }

    setMeasuredDimension(widthResult, heightResult);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    mAllChildViews.clear();
    mLineHeight.clear();
    lines = 0;
    int width = getWidth();
    int lineWidth = 0;
    int lineHeight = 0;
    List< View > lineViews = new ArrayList <>();

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      // 如果已经需要换行
      if (childWidth + lineWidth > width - getPaddingLeft() - getPaddingRight()) {
        lines++;
        mLineHeight.add(lineHeight);
        mAllChildViews.add(lineViews);
        lineWidth = 0;
        // A new row starts with vgap already included in its height, so that gap is added when top
        // moves past the row.
        lineHeight = childHeight + vgap;
        lineViews = new ArrayList<>();
      }

      lineWidth += childWidth + hgap;
      lineHeight = Math.max(lineHeight, childHeight);
      lineViews.add(child);
    }

    // The open row is always closed here, so lines is at least 1 even with no children.
    lines++;
    mLineHeight.add(lineHeight);
    mAllChildViews.add(lineViews);

    int left = getPaddingLeft();
    int top = getPaddingTop();
    final int lineNums = mAllChildViews.size();

    for (int i = 0; i < lineNums; i++) {
      lineViews = mAllChildViews.get(i);
      lineHeight = mLineHeight.get(i);

      for (int j = 0; j < lineViews.size(); j++) {
        View child = lineViews.get(j);

        // GONE children still counted toward row width when rows were split, but they are neither
        // placed nor advance left.
        if (child.getVisibility() == GONE) {
          continue;
        }

        // 计算top，bottom，left，right
        int cl = left;
        int ct;
        // Rows after the first are also pushed down by vgap. For row heights [40, 48] and vgap 8,
        // row 0 sits at top 0 and row 1 at 40 + 8 = 48.
        if (i == 0) {
          ct = top;
        } else {
          ct = top + vgap;
        }
        int cr = cl + child.getMeasuredWidth();
        int cb = ct + child.getMeasuredHeight();

        child.layout(cl, ct, cr, cb);
        left += child.getMeasuredWidth() + hgap;
      }

      left = getPaddingLeft();
      if (i == lineNums - 1) {
        lineHeight += vgap;
      }
      top += lineHeight;
    }
  }


  /**
   * Neither setter requests a layout, so a new gap shows only on the next measure and layout pass.
   */
  public void setHgap(int hgap) {
    this.hgap = hgap;
  }

  public void setVgap(int vgap) {
    this.vgap = vgap;
  }
}
