/*
 * Binds the views of the layout_demand_guaranteeinfo layout to typed final fields. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up five children by ID in a
 * fixed order and builds one instance from them and the root. The root must be a LinearLayout, and
 * it is held both as rootView and as layoutLlGuarantServiceinfoContainer. If any of the five
 * lookups returns null, binding ends in a NullPointerException that carries that view's resource
 * name.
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

public final class LayoutDemandGuaranteeinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by ID, distinct from layoutLlGuarantServiceinfoContainer, which is the
   * root.
   */
  @NonNull
  public final LinearLayout guarantServiceinfoContainer;

  @NonNull
  public final BaselineLayout guaranteeinfoLineBase;

  @NonNull
  public final TextView guaranteeinfoRule;

  @NonNull
  public final TextView guaranteeinfoTips;

  @NonNull
  public final BaselineLayout layoutGuaranteeinfoBaseline;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutLlGuarantServiceinfoContainer;

  private LayoutDemandGuaranteeinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guarantServiceinfoContainer,
      @NonNull BaselineLayout guaranteeinfoLineBase, @NonNull TextView guaranteeinfoRule,
      @NonNull TextView guaranteeinfoTips, @NonNull BaselineLayout layoutGuaranteeinfoBaseline,
      @NonNull LinearLayout layoutLlGuarantServiceinfoContainer) {
    this.rootView = rootView;
    this.guarantServiceinfoContainer = guarantServiceinfoContainer;
    this.guaranteeinfoLineBase = guaranteeinfoLineBase;
    this.guaranteeinfoRule = guaranteeinfoRule;
    this.guaranteeinfoTips = guaranteeinfoTips;
    this.layoutGuaranteeinfoBaseline = layoutGuaranteeinfoBaseline;
    this.layoutLlGuarantServiceinfoContainer = layoutLlGuarantServiceinfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandGuaranteeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which yields a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandGuaranteeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below, while the parent only provides layout params.
    // With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_demand_guaranteeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandGuaranteeinfoBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup stores that ID and breaks out of this block to the throw. Only the
    // first missing view in lookup order is reported.
    missingId: {
      // This ID and guaranteeinfo_rule are read from com.telnoren.parttime.R, the rest from
      // com.telnoren.lite.R. Each reported ID must be the same constant used in its lookup.
      LinearLayout guarantServiceinfoContainer = rootView.findViewById(com.telnoren.parttime.R.id.guarant_serviceinfo_container);
      if (guarantServiceinfoContainer == null) {
        id = com.telnoren.parttime.R.id.guarant_serviceinfo_container;
        break missingId;
      }
      BaselineLayout guaranteeinfoLineBase = rootView.findViewById(R.id.guaranteeinfo_line_base);
      if (guaranteeinfoLineBase == null) {
        id = R.id.guaranteeinfo_line_base;
        break missingId;
      }
      TextView guaranteeinfoRule = rootView.findViewById(com.telnoren.parttime.R.id.guaranteeinfo_rule);
      if (guaranteeinfoRule == null) {
        id = com.telnoren.parttime.R.id.guaranteeinfo_rule;
        break missingId;
      }
      // Read from com.telnoren.lite.R, as are guaranteeinfo_line_base and
      // layout_guaranteeinfo_baseline.
      TextView guaranteeinfoTips = rootView.findViewById(R.id.guaranteeinfo_tips);
      if (guaranteeinfoTips == null) {
        id = R.id.guaranteeinfo_tips;
        break missingId;
      }
      BaselineLayout layoutGuaranteeinfoBaseline = rootView.findViewById(R.id.layout_guaranteeinfo_baseline);
      if (layoutGuaranteeinfoBaseline == null) {
        id = R.id.layout_guaranteeinfo_baseline;
        break missingId;
      }
      // Reached only after all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-ID exception.
      LinearLayout layoutLlGuarantServiceinfoContainer = (LinearLayout) rootView;

      return new LayoutDemandGuaranteeinfoBinding((LinearLayout) rootView,
          guarantServiceinfoContainer, guaranteeinfoLineBase, guaranteeinfoRule, guaranteeinfoTips,
          layoutGuaranteeinfoBaseline, layoutLlGuarantServiceinfoContainer);
    }
    // Builds the message from the full package:type/entry name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
