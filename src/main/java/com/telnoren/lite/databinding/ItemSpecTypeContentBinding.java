/*
 * Binds the item_spec_type_content layout: a LinearLayout root with a title row LinearLayout, a
 * RecyclerView, three TextViews and a plain divider View. inflate builds the tree detached,
 * optionally attaches the root to the parent, and passes it to bind. bind resolves the six
 * children in field order and returns a binding only when all exist; the first missing one stops
 * it with a NullPointerException carrying that id's resource name.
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

public final class ItemSpecTypeContentBinding implements ViewBinding {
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
   * Typed as plain View, so whatever view type the layout uses for v_spec_line is accepted without
   * a cast.
   */
  @NonNull
  public final View vSpecLine;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ItemSpecTypeContentBinding(@NonNull LinearLayout rootView,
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
  public static ItemSpecTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root, and the parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_spec_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecTypeContentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // A missing view breaks out of this block; the id assigned just before its lookup then
    // identifies it in the error.
    missingId: {
      id = R.id.llType1Title;
      LinearLayout llType1Title = rootView.findViewById(R.id.llType1Title);
      if (llType1Title == null) {
        break missingId;
      }

      id = R.id.rlvSpecChild;
      RecyclerView rlvSpecChild = rootView.findViewById(R.id.rlvSpecChild);
      if (rlvSpecChild == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      TextView tvSpecName = rootView.findViewById(R.id.tvSpecName);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tvSpecPrice;
      TextView tvSpecPrice = rootView.findViewById(R.id.tvSpecPrice);
      if (tvSpecPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecRel;
      TextView tvSpecRel = rootView.findViewById(R.id.tvSpecRel);
      if (tvSpecRel == null) {
        break missingId;
      }

      // v_spec_line is the one snake_case id here, and the layout must declare it under that exact
      // name for the lookup to succeed.
      id = R.id.v_spec_line;
      View vSpecLine = rootView.findViewById(R.id.v_spec_line);
      if (vSpecLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemSpecTypeContentBinding((LinearLayout) rootView, llType1Title, rlvSpecChild,
          tvSpecName, tvSpecPrice, tvSpecRel, vSpecLine);
    }
    // Runs only after a break. getResourceName converts the stored id so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
