/*
 * Binds the two children of the layout_demand_files_txt layout, an ImageView and a TextView, to
 * final fields. inflate builds the tree from that layout and hands its root to bind. bind looks up
 * iv_file_icon and then tv_desc, and fails with a NullPointerException naming the first one
 * missing. The root must be a LinearLayout.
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

public final class LayoutDemandFilesTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvDesc;

  private LayoutDemandFilesTxtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileIcon, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandFilesTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandFilesTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here, and addView below does the attaching.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_demand_files_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandFilesTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivFileIcon = rootView.findViewById(R.id.iv_file_icon);
      if (ivFileIcon == null) {
        id = R.id.iv_file_icon;
        break missingId;
      }
      // Read from com.telnoren.parttime.R, unlike iv_file_icon, which comes from
      // com.telnoren.lite.R. The reported ID uses the same constant.
      TextView tvDesc = rootView.findViewById(com.telnoren.parttime.R.id.tv_desc);
      if (tvDesc == null) {
        id = com.telnoren.parttime.R.id.tv_desc;
        break missingId;
      }
      // The root is cast only here, after both lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutDemandFilesTxtBinding((LinearLayout) rootView, ivFileIcon, tvDesc);
    }
    // Converts the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
