/*
 * Binds item_service_specification, a LinearLayout root with a title row, a RecyclerView, three
 * TextViews and a divider View. Callers inflate it or bind an existing root; either way bind
 * resolves six ids in field order and only then constructs the binding, so all six public fields
 * are non-null. Nothing here sets a layout manager or adapter on the RecyclerView.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType1Title;

  @NonNull
  public final RecyclerView rlvSpecChild;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvSpecPrice;

  @NonNull
  public final TextView tvSpecRel;

  /**
   * Typed as plain View, so any view class at v_spec_line satisfies the lookup.
   */
  @NonNull
  public final View vSpecLine;

  private ItemServiceSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llType1Title, @NonNull RecyclerView rlvSpecChild,
      @NonNull TextView tvSpecName, @NonNull TextView tvSpecPrice, @NonNull TextView tvSpecRel,
      @NonNull View vSpecLine) {
    this.rootView = rootView;
    this.llType1Title = llType1Title;
    this.rlvSpecChild = rlvSpecChild;
    this.tvSpecName = tvSpecName;
    this.tvSpecPrice = tvSpecPrice;
    this.tvSpecRel = tvSpecRel;
    this.vSpecLine = vSpecLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for LayoutParams and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSpecificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Most ids here use camelCase names while v_spec_line uses snake_case; each constant must
      // match the resource name declared in the layout exactly.
      id = R.id.llType1Title;
      LinearLayout llType1Title = rootView.findViewById(id);
      if (llType1Title == null) {
        break missingId;
      }

      id = R.id.rlvSpecChild;
      RecyclerView rlvSpecChild = rootView.findViewById(id);
      if (rlvSpecChild == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      TextView tvSpecName = rootView.findViewById(id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tvSpecPrice;
      TextView tvSpecPrice = rootView.findViewById(id);
      if (tvSpecPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecRel;
      TextView tvSpecRel = rootView.findViewById(id);
      if (tvSpecRel == null) {
        break missingId;
      }

      id = R.id.v_spec_line;
      View vSpecLine = rootView.findViewById(id);
      if (vSpecLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all six views are found.
      return new ItemServiceSpecificationBinding((LinearLayout) rootView, llType1Title, rlvSpecChild,
          tvSpecName, tvSpecPrice, tvSpecRel, vSpecLine);
    }
    // id holds the constant from the failing step, so a layout without the RecyclerView reports
    // the rlvSpecChild id even though llType1Title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
