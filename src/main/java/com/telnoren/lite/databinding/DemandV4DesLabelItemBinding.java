/*
 * Binds a label item layout with a LinearLayout root to eight typed fields: two ImageViews, three
 * RelativeLayouts and three TextViews. inflate creates the tree with the given inflater and passes
 * the root to bind. bind resolves the eight IDs in a fixed order. It returns a binding only when
 * every view exists, and otherwise throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DemandV4DesLabelItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivProperty;

  public final ImageView ivSearchCompany;

  public final RelativeLayout rlLabel;

  public final RelativeLayout rlProperty;

  public final RelativeLayout rlSearchCompany;

  public final TextView tvCompany;

  public final TextView tvLabel;

  public final TextView tvProperty;

  /**
   * Called only from bind, with positional arguments. Three parameters are RelativeLayout and
   * three are TextView, so swapping two of the same type compiles but binds the wrong views. Keep
   * this order equal to the fields and to the call in bind.
   */
  private DemandV4DesLabelItemBinding(LinearLayout rootView, ImageView ivProperty,
      ImageView ivSearchCompany, RelativeLayout rlLabel, RelativeLayout rlProperty,
      RelativeLayout rlSearchCompany, TextView tvCompany, TextView tvLabel, TextView tvProperty) {
    this.rootView = rootView;
    this.ivProperty = ivProperty;
    this.ivSearchCompany = ivSearchCompany;
    this.rlLabel = rlLabel;
    this.rlProperty = rlProperty;
    this.rlSearchCompany = rlSearchCompany;
    this.tvCompany = tvCompany;
    this.tvLabel = tvLabel;
    this.tvProperty = tvProperty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from XML are not turned into LayoutParams.
   * They take effect only through whatever container the caller later adds the view to.
   */
  public static DemandV4DesLabelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemandV4DesLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens below. A true attachToParent with a
    // null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.demand_v4_des_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemandV4DesLabelItemBinding bind(View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which ID the error names. rl_label is the only lookup
      // taken from this module's R; the rest come from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.iv_property;
      // Worked case: if iv_property and iv_search_company are found but rl_label is not, id holds
      // R.id.rl_label when the break runs. The message names rl_label, and the remaining five
      // lookups never run.
      ImageView ivProperty = rootView.findViewById(id);
      if (ivProperty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_search_company;
      ImageView ivSearchCompany = rootView.findViewById(id);
      if (ivSearchCompany == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_search_company;
      RelativeLayout rlSearchCompany = rootView.findViewById(id);
      if (rlSearchCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_property;
      // This is the last check. Passing it means all eight lookups returned non-null views.
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other root class.
      return new DemandV4DesLabelItemBinding((LinearLayout) rootView, ivProperty, ivSearchCompany,
          rlLabel, rlProperty, rlSearchCompany, tvCompany, tvLabel, tvProperty);
    }
    // Converts the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
