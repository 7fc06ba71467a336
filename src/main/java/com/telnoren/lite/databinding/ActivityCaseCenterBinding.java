/*
 * Binds the activity_case_center layout, rooted in a RelativeLayout, to typed references for nine
 * children, including QMUI library widgets and app-specific view classes. inflate builds the tree
 * and bind resolves each ID in a fixed order, throwing on the first one absent. findViewById's
 * generic result is cast to each field's declared type, so these types must match the view classes
 * declared in the layout. A mismatch shows up as ClassCastException in bind rather than as the
 * missing-view message.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.example.view.IndexCaseTopBannerView;
import com.alvatia.widget.QMUITabSegmentZbj;

public final class ActivityCaseCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexCaseTopBannerView cbCase;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final QMUIRoundLinearLayout standardBottomSheet;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIViewPager viewpager;

  private ActivityCaseCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexCaseTopBannerView cbCase, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull QMUIRoundLinearLayout standardBottomSheet, @NonNull QMUITabSegmentZbj tabSegment,
      @NonNull TextView tvName, @NonNull QMUIViewPager viewpager) {
    this.rootView = rootView;
    this.cbCase = cbCase;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.standardBottomSheet = standardBottomSheet;
    this.tabSegment = tabSegment;
    this.tvName = tvName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for standalone inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_case_center, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block; the return inside it is reached only
    // when all nine views were found.
    missingId: {
      id = R.id.cb_case;
      // Assigning to an IndexCaseTopBannerView variable casts the generic result, so a view with
      // this ID but another class throws ClassCastException instead of taking the missing-view
      // path.
      IndexCaseTopBannerView cbCase = rootView.findViewById(R.id.cb_case);
      if (cbCase == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.standardBottomSheet;
      // The same implicit cast applies to this library type: the view with this ID must be a
      // QMUIRoundLinearLayout or a subclass of it.
      QMUIRoundLinearLayout standardBottomSheet = rootView.findViewById(R.id.standardBottomSheet);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = rootView.findViewById(R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      QMUIViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast requires the bound view to be this layout's RelativeLayout root; the child
      // lookups do not verify it.
      return new ActivityCaseCenterBinding((RelativeLayout) rootView, cbCase, coordinatorLayout,
          ivAdd, ivBack, ivSearch, standardBottomSheet, tabSegment, tvName, viewpager);
    }
    // id holds the ID of the check that failed; e.g. if both iv_back and tv_name are absent,
    // iv_back is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
