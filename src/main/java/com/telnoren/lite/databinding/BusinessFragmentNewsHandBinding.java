/*
 * Binds the business_fragment_news_hand layout, whose five required views sit under a FrameLayout
 * root. inflate creates the tree and passes the root to bind, which finds each view in turn. bind
 * throws a NullPointerException naming the first missing id; otherwise the private constructor
 * stores the views in final fields. No view here is wrapped in a nested binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class BusinessFragmentNewsHandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout mAdvanceLayout;

  @NonNull
  public final QMUIRoundLinearLayout mBaseLayout;

  @NonNull
  public final QMUIRoundButton mBtnSkip;

  @NonNull
  public final LinearLayout mTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  private BusinessFragmentNewsHandBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout mAdvanceLayout,
      @NonNull QMUIRoundLinearLayout mBaseLayout, @NonNull QMUIRoundButton mBtnSkip,
      @NonNull LinearLayout mTopBar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.mAdvanceLayout = mAdvanceLayout;
    this.mBaseLayout = mBaseLayout;
    this.mBtnSkip = mBtnSkip;
    this.mTopBar = mTopBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentNewsHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentNewsHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; the manual addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.business_fragment_news_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order mAdvanceLayout, mBaseLayout, mBtnSkip, mTopBar, scrollView. If both
   * mBtnSkip and scrollView are absent, only mBtnSkip is reported.
   */
  @NonNull
  public static BusinessFragmentNewsHandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAdvanceLayout;
      QMUIRoundLinearLayout mAdvanceLayout = rootView.findViewById(R.id.mAdvanceLayout);
      if (mAdvanceLayout == null) {
        break missingId;
      }

      id = R.id.mBaseLayout;
      QMUIRoundLinearLayout mBaseLayout = rootView.findViewById(R.id.mBaseLayout);
      if (mBaseLayout == null) {
        break missingId;
      }

      id = R.id.mBtnSkip;
      QMUIRoundButton mBtnSkip = rootView.findViewById(R.id.mBtnSkip);
      if (mBtnSkip == null) {
        break missingId;
      }

      // mTopBar uses the id from com.telnoren.parttime.R rather than this module's own.
      id = com.telnoren.parttime.R.id.mTopBar;
      LinearLayout mTopBar = rootView.findViewById(com.telnoren.parttime.R.id.mTopBar);
      if (mTopBar == null) {
        break missingId;
      }

      // scrollView's id comes from an R class outside the com.telnoren packages, so the
      // NestedScrollView in the layout has to carry that package's id value for the lookup to
      // succeed.
      id = com.kwad.sdk.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(com.kwad.sdk.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new BusinessFragmentNewsHandBinding((FrameLayout) rootView, mAdvanceLayout, mBaseLayout,
          mBtnSkip, mTopBar, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
