/*
 * Binds the views of the layout_demand_dynamic layout to typed final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind checks four child IDs in a fixed order
 * and builds one instance from them and the root. The root must be a LinearLayout, and it is held
 * both as rootView and as llContainerTrens.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

public final class LayoutDemandDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaselineLayout demandDynamicBaseLine;

  @NonNull
  public final BaselineLayout lineDynamic;

  /**
   * Holds the root itself. bind fills it with a cast rather than a lookup, so this field never
   * causes a missing-ID failure.
   */
  @NonNull
  public final LinearLayout llContainerTrens;

  @NonNull
  public final TextView tvDynamicDisplayMore;

  @NonNull
  public final TextView tvDynamicTips;

  private LayoutDemandDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull BaselineLayout demandDynamicBaseLine, @NonNull BaselineLayout lineDynamic,
      @NonNull LinearLayout llContainerTrens, @NonNull TextView tvDynamicDisplayMore,
      @NonNull TextView tvDynamicTips) {
    this.rootView = rootView;
    this.demandDynamicBaseLine = demandDynamicBaseLine;
    this.lineDynamic = lineDynamic;
    this.llContainerTrens = llContainerTrens;
    this.tvDynamicDisplayMore = tvDynamicDisplayMore;
    this.tvDynamicTips = tvDynamicTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root whose XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so addView below decides attachment, while the
    // parent still supplies layout params. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_demand_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDynamicBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null records its ID and leaves the block. The remaining lookups are
    // skipped, so only the first missing view is named.
    missingId: {
      // Read from com.telnoren.parttime.R, like tv_dynamic_displayMore, while line_dynamic and
      // tv_dynamic_tips come from com.telnoren.lite.R. The ID recorded on a miss is always the
      // constant that was looked up.
      BaselineLayout demandDynamicBaseLine = rootView.findViewById(com.telnoren.parttime.R.id.demand_dynamic_base_line);
      if (demandDynamicBaseLine == null) {
        id = com.telnoren.parttime.R.id.demand_dynamic_base_line;
        break missingId;
      }
      BaselineLayout lineDynamic = rootView.findViewById(R.id.line_dynamic);
      if (lineDynamic == null) {
        id = R.id.line_dynamic;
        break missingId;
      }
      // Placed between the lookups, this cast throws ClassCastException if the root is not a
      // LinearLayout. That only happens after the first two IDs have been found.
      LinearLayout llContainerTrens = (LinearLayout) rootView;

      TextView tvDynamicDisplayMore = rootView.findViewById(com.telnoren.parttime.R.id.tv_dynamic_displayMore);
      if (tvDynamicDisplayMore == null) {
        id = com.telnoren.parttime.R.id.tv_dynamic_displayMore;
        break missingId;
      }
      TextView tvDynamicTips = rootView.findViewById(R.id.tv_dynamic_tips);
      if (tvDynamicTips == null) {
        id = R.id.tv_dynamic_tips;
        break missingId;
      }
      return new LayoutDemandDynamicBinding((LinearLayout) rootView, demandDynamicBaseLine,
          lineDynamic, llContainerTrens, tvDynamicDisplayMore, tvDynamicTips);
    }
    // Turns the integer ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
