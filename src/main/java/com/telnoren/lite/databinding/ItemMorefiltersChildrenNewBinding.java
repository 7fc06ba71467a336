/*
 * Binds the item_morefilters_children_new layout, whose LinearLayout root holds a RecyclerView and
 * a label TextView. inflate loads the layout and passes the root to bind. bind looks the two
 * children up in order, recy first and then tvLabel, and builds the binding only when both are
 * found. The root is exposed both through getRoot() and through the public clType field.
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

public final class ItemMorefiltersChildrenNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvLabel;

  private ItemMorefiltersChildrenNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clType, @NonNull RecyclerView recy, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clType = clType;
    this.recy = recy;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorefiltersChildrenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefiltersChildrenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so the inflater only uses parent for
    // layout params; attaching happens through addView instead.
    View root = inflater.inflate(R.layout.item_morefilters_children_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefiltersChildrenNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    LinearLayout clType = (LinearLayout) rootView;

    // Assigned only on a failed lookup and read only after break leaves the labeled block; a
    // successful pass returns inside the block.
    int id;
    missingId: {
      RecyclerView recy = rootView.findViewById(R.id.recy);
      // A missing recy stops the checks here, so tvLabel is not examined and only recy is named in
      // the error.
      if (recy == null) {
        id = R.id.recy;
        break missingId;
      }
      // This id comes from com.telnoren.parttime.R, so the layout must hold a view with that id for the
      // lookup to succeed.
      TextView tvLabel = rootView.findViewById(com.telnoren.parttime.R.id.tv_label);
      if (tvLabel == null) {
        id = com.telnoren.parttime.R.id.tv_label;
        break missingId;
      }
      return new ItemMorefiltersChildrenNewBinding((LinearLayout) rootView, clType, recy, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
