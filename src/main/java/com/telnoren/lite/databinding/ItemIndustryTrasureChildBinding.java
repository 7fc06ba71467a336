/*
 * Binds the item_industry_trasure_child layout to an image and a text view under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind looks up ivTreasure and then
 * tvTreasure, and returns the binding only if both exist. Otherwise it throws with the resource
 * name of the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemIndustryTrasureChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final TextView tvTreasure;

  private ItemIndustryTrasureChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTreasure, @NonNull TextView tvTreasure) {
    this.rootView = rootView;
    this.ivTreasure = ivTreasure;
    this.tvTreasure = tvTreasure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryTrasureChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryTrasureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params while the
    // returned view stays the item root, which bind then treats as a LinearLayout.
    View root = inflater.inflate(R.layout.item_industry_trasure_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryTrasureChildBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // These IDs are camelCase entries in this module's R; the layout must use the same spelling
      // for findViewById to match.
      id = R.id.ivTreasure;
      ImageView ivTreasure = rootView.findViewById(id);
      if (ivTreasure == null) {
        break missingId;
      }

      id = R.id.tvTreasure;
      TextView tvTreasure = rootView.findViewById(id);
      if (tvTreasure == null) {
        break missingId;
      }

      // Only reached with both views found; the cast requires the layout's top-level element to be
      // a LinearLayout.
      return new ItemIndustryTrasureChildBinding((LinearLayout) rootView, ivTreasure, tvTreasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
