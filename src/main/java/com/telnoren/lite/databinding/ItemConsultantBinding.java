/*
 * Binds the item_consultant layout: a RelativeLayout root holding an ImageView, a QMUI float
 * layout, a QMUI radius image view and two text views. inflate creates the view tree and
 * optionally adds it to a parent before handing it to bind. bind resolves the five children in
 * field order and passes them to the private constructor. The returned object exposes the children
 * as final fields and the root through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemConsultantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMsg,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.qflTag = qflTag;
    this.qrivAvatar = qrivAvatar;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ids come from three R classes: local, com.telnoren.parttime and io.dcloud.base. Each must match a
    // view in the inflated layout, and the first missing one aborts.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(com.telnoren.parttime.R.id.qriv_avatar);
      if (qrivAvatar == null) {
        break missingId;
      }

      // tvName is the fourth lookup, so a missing tv_name is reported only after iv_msg, qfl_tag
      // and qriv_avatar were found.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout root must be that class or a subclass of it.
      return new ItemConsultantBinding((RelativeLayout) rootView, ivMsg, qflTag, qrivAvatar, tvName,
          tvType);
    }
    // The message uses the id of the failed lookup; for tv_type that is the last id assigned,
    // after four successful finds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
