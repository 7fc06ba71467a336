/*
 * Holds typed references to the five children of the item_specification_tab layout and to its
 * LinearLayout root. Both inflate methods end in bind, which looks up each child by id in field
 * order. The holder is constructed only if all five are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

import com.telnoren.lite.R;

public final class ItemSpecificationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAcPrice;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvLabelSuffix;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ItemSpecificationTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAcPrice, @NonNull TextView tvActivityPrice,
      @NonNull TextView tvDeduct, @NonNull TextView tvLabelSuffix, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.llAcPrice = llAcPrice;
    this.tvActivityPrice = tvActivityPrice;
    this.tvDeduct = tvDeduct;
    this.tvLabelSuffix = tvLabelSuffix;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, parent must be
    // non-null or the addView call below fails.
    View root = inflater.inflate(R.layout.item_specification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationTabBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, a missing tv_deduct leaves id
    // at R.id.tvDeduct for the message after the block.
    missingId: {
      id = R.id.llAcPrice;
      LinearLayout llAcPrice = rootView.findViewById(R.id.llAcPrice);
      if (llAcPrice == null) {
        break missingId;
      }

      id = R.id.tvActivityPrice;
      TextView tvActivityPrice = rootView.findViewById(R.id.tvActivityPrice);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tvDeduct;
      TextView tvDeduct = rootView.findViewById(R.id.tvDeduct);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tvLabelSuffix;
      TextView tvLabelSuffix = rootView.findViewById(R.id.tvLabelSuffix);
      if (tvLabelSuffix == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = rootView.findViewById(R.id.tvSymbol);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new ItemSpecificationTabBinding((LinearLayout) rootView, llAcPrice, tvActivityPrice,
          tvDeduct, tvLabelSuffix, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
