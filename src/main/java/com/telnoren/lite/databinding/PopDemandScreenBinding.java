/*
 * Holds typed references to the pop_demand_screen layout, whose root is a LinearLayout exposed
 * both as rootView and as outSideLayout, plus one QMUIRoundLinearLayout found by id. inflate
 * creates the tree and passes it to bind, which throws NullPointerException with the resource name
 * when that view is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class PopDemandScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout mContentLayout;

  @NonNull
  public final LinearLayout outSideLayout;

  private PopDemandScreenBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout mContentLayout, @NonNull LinearLayout outSideLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.outSideLayout = outSideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDemandScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDemandScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so when attachToParent is true parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_demand_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDemandScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R, while the layout comes from com.telnoren.lite.R. It is
      // the only view that can be reported missing.
      id = com.telnoren.parttime.R.id.mContentLayout;
      QMUIRoundLinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException is thrown; it
      // runs only after mContentLayout was found.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      return new PopDemandScreenBinding((LinearLayout) rootView, mContentLayout, outSideLayout);
    }
    // Reached only by the single break above, so id always holds mContentLayout's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
