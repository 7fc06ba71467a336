/*
 * Binds the evaluation screen layout, a vertical LinearLayout holding a top bar, a tab segment and
 * a view pager. inflate builds layout_user_evaluate and hands it to bind. bind requires all three
 * children and returns an immutable holder, or throws with the name of the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class LayoutUserEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUIViewPagerZbj viewpager;

  private LayoutUserEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegmentZbj tabSegment, @NonNull QMUITopBar topbar,
      @NonNull QMUIViewPagerZbj viewpager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView handles attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_user_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tabSegment, topbar, viewpager. If several are missing, only the
      // first one in that order is named in the error.
      id = com.telnoren.parttime.R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The id comes from another package's R class. The found view is cast to QMUIViewPagerZbj on
      // assignment, so a different view type with this id throws ClassCastException.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPagerZbj viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three children are found.
      return new LayoutUserEvaluateBinding((LinearLayout) rootView, tabSegment, topbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
