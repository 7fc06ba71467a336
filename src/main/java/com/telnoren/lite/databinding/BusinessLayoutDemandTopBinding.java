/*
 * Wraps the business_layout_demand_top layout so callers reach its help image and top LinearLayout
 * through typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which
 * finds each required child by id and builds the instance only once all of them are found. The
 * resulting object holds fixed references, so it stays tied to the one view tree it was built
 * from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class BusinessLayoutDemandTopBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout mLLTopLayout;

  private BusinessLayoutDemandTopBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivHelp, @NonNull LinearLayout mLLTopLayout) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.mLLTopLayout = mLLTopLayout;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutDemandTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; adding happens below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.business_layout_demand_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.mLLTopLayout;
      LinearLayout mLLTopLayout = rootView.findViewById(id);
      if (mLLTopLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundLinearLayout; any other root type fails
      // here with a ClassCastException, after both children were found.
      return new BusinessLayoutDemandTopBinding((QMUIRoundLinearLayout) rootView, ivHelp,
          mLLTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
