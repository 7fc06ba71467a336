/*
 * Binds the item_workspace_hot_util layout, whose RelativeLayout root contains two ImageViews, a
 * LinearLayout and three TextViews. inflate creates the tree and passes it to bind, which can also
 * take a tree the caller already has. bind looks up each child in a fixed order: ivHeader, ivTag,
 * llParent, tvContent, tvOperate, tvTitle. The ids come from three different R classes: this
 * module's, com.telnoren.parttime.R and com.telnoren.base.R. The first lookup that fails raises a
 * NullPointerException naming its id, and no holder is returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemWorkspaceHotUtilBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTitle;

  private ItemWorkspaceHotUtilBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivTag, @NonNull LinearLayout llParent,
      @NonNull TextView tvContent, @NonNull TextView tvOperate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivTag = ivTag;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceHotUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceHotUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, which bind depends on. Passing
    // parent still gives the root layout params suited to that container.
    View root = inflater.inflate(R.layout.item_workspace_hot_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceHotUtilBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged. If, for example, iv_tag is missing, the
    // later ids are never tried, and the message names iv_tag.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      // tv_content is taken from com.telnoren.parttime.R, and tv_title below from com.telnoren.base.R. Each
      // layout view must carry the id from that module.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_operate comes from this module's R, unlike the tv_content id above and the tv_title id
      // below.
      id = R.id.tv_operate;
      TextView tvOperate = (TextView) rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new ItemWorkspaceHotUtilBinding((RelativeLayout) rootView, ivHeader, ivTag, llParent,
          tvContent, tvOperate, tvTitle);
    }
    // getResourceName also resolves ids declared in other packages, so a missing base tv_title is
    // reported under its own package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
