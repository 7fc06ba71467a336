/*
 * Binds the item_base_label layout, a LinearLayout holding an ImageView and a TextView, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks up both
 * children by ID and throws if either is absent, so a returned binding never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBaseLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBaseLabel;

  public final TextView tvBaseLabel;

  private ItemBaseLabelBinding(LinearLayout rootView, ImageView ivBaseLabel,
      TextView tvBaseLabel) {
    this.rootView = rootView;
    this.ivBaseLabel = ivBaseLabel;
    this.tvBaseLabel = tvBaseLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBaseLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBaseLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBaseLabelBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The image is looked up before the text; the first one missing breaks out with its ID still
    // in id, and getResourceName turns that ID into a readable name for the message.
    missingId: {
      id = R.id.ivBaseLabel;
      ImageView ivBaseLabel = rootView.findViewById(id);
      if (ivBaseLabel == null) {
        break missingId;
      }

      id = R.id.tvBaseLabel;
      TextView tvBaseLabel = rootView.findViewById(id);
      if (tvBaseLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBaseLabelBinding((LinearLayout) rootView, ivBaseLabel, tvBaseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
