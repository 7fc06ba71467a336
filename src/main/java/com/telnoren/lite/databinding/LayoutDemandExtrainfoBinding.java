/*
 * Binds the views of the layout_demand_extrainfo layout to typed final fields. inflate creates the
 * tree from that layout and hands its root to bind. bind looks up four children by ID in a fixed
 * order and builds one instance from them and the root. The root must be a LinearLayout, and it is
 * kept both as rootView and as layoutLlExtraServiceContainer. A missing child stops binding with a
 * NullPointerException that names it.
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

public final class LayoutDemandExtrainfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraServiceinfoContainer;

  @NonNull
  public final BaselineLayout extrainfoLineBase;

  @NonNull
  public final TextView extrainfoTips;

  @NonNull
  public final BaselineLayout layoutExtrainfoBaseline;

  /**
   * Same object as rootView, assigned in bind by casting the root and not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutLlExtraServiceContainer;

  private LayoutDemandExtrainfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraServiceinfoContainer, @NonNull BaselineLayout extrainfoLineBase,
      @NonNull TextView extrainfoTips, @NonNull BaselineLayout layoutExtrainfoBaseline,
      @NonNull LinearLayout layoutLlExtraServiceContainer) {
    this.rootView = rootView;
    this.extraServiceinfoContainer = extraServiceinfoContainer;
    this.extrainfoLineBase = extrainfoLineBase;
    this.extrainfoTips = extrainfoTips;
    this.layoutExtrainfoBaseline = layoutExtrainfoBaseline;
    this.layoutLlExtraServiceContainer = layoutLlExtraServiceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandExtrainfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandExtrainfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens through
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_extrainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandExtrainfoBinding bind(@NonNull View rootView) {
    int id;
    // On each miss the ID is stored and control jumps past the return to the throw below. Only the
    // first missing view in lookup order is reported.
    missingId: {
      // Looked up in com.telnoren.parttime.R, while the other three IDs in this binding come from
      // com.telnoren.lite.R. The reported ID must match this same constant.
      LinearLayout extraServiceinfoContainer = rootView.findViewById(com.telnoren.parttime.R.id.extra_serviceinfo_container);
      if (extraServiceinfoContainer == null) {
        id = com.telnoren.parttime.R.id.extra_serviceinfo_container;
        break missingId;
      }
      BaselineLayout extrainfoLineBase = rootView.findViewById(R.id.extrainfo_line_base);
      if (extrainfoLineBase == null) {
        id = R.id.extrainfo_line_base;
        break missingId;
      }
      TextView extrainfoTips = rootView.findViewById(R.id.extrainfo_tips);
      if (extrainfoTips == null) {
        id = R.id.extrainfo_tips;
        break missingId;
      }
      BaselineLayout layoutExtrainfoBaseline = rootView.findViewById(R.id.layout_extrainfo_baseline);
      if (layoutExtrainfoBaseline == null) {
        id = R.id.layout_extrainfo_baseline;
        break missingId;
      }
      // Cast of the root, so it never fails as a missing ID. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutLlExtraServiceContainer = (LinearLayout) rootView;

      return new LayoutDemandExtrainfoBinding((LinearLayout) rootView, extraServiceinfoContainer,
          extrainfoLineBase, extrainfoTips, layoutExtrainfoBaseline, layoutLlExtraServiceContainer);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
