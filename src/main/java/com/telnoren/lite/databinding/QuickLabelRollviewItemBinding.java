/*
 * Wraps the inflated quick_label_rollview_item layout, a LinearLayout root holding an ImageView
 * and a TextView. bind fetches both by IDs from com.telnoren.parttime.R rather than this module's
 * R and throws a NullPointerException naming the first ID not found, so a returned instance has
 * both fields set.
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

public final class QuickLabelRollviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDes;

  private QuickLabelRollviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDesc,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLabelRollviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLabelRollviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to the addView call, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_label_rollview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLabelRollviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the failing ID, so the message after the block
    // names exactly the view that was not found.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new QuickLabelRollviewItemBinding((LinearLayout) rootView, ivDesc, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
