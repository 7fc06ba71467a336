package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds layout_horizontal_bar_chart. All three child ids, and so their resource names in any
 * error, come from com.telnoren.parttime.R.
 */
public final class LayoutHorizontalBarChartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout mBarChartContent;

  public final LinearLayout mXLayout;

  public final LinearLayout mYDash;

  /**
   * Private so that bind, which checks every child, is the only way to get an instance.
   */
  private LayoutHorizontalBarChartBinding(LinearLayout rootView, LinearLayout mBarChartContent,
      LinearLayout mXLayout, LinearLayout mYDash) {
    this.rootView = rootView;
    this.mBarChartContent = mBarChartContent;
    this.mXLayout = mXLayout;
    this.mYDash = mYDash;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  public static LayoutHorizontalBarChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHorizontalBarChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflation; attachToParent true requires a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_horizontal_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three children are required and checked in order; the first missing one ends the search.
   */
  public static LayoutHorizontalBarChartBinding bind(View rootView) {
    int id;
    missingId: {
      // All three views must be LinearLayouts; another class under one of these ids throws
      // ClassCastException at the assignment.
      LinearLayout mBarChartContent = rootView.findViewById(com.telnoren.parttime.R.id.mBarChartContent);
      if (mBarChartContent == null) {
        id = com.telnoren.parttime.R.id.mBarChartContent;
        break missingId;
      }
      LinearLayout mXLayout = rootView.findViewById(com.telnoren.parttime.R.id.mXLayout);
      if (mXLayout == null) {
        id = com.telnoren.parttime.R.id.mXLayout;
        break missingId;
      }
      LinearLayout mYDash = rootView.findViewById(com.telnoren.parttime.R.id.mYDash);
      if (mYDash == null) {
        id = com.telnoren.parttime.R.id.mYDash;
        break missingId;
      }
      // The root is cast to LinearLayout only once all three children have been found.
      return new LayoutHorizontalBarChartBinding((LinearLayout) rootView, mBarChartContent, mXLayout, mYDash);
    }
    // id is the one stored just before the break, and getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
