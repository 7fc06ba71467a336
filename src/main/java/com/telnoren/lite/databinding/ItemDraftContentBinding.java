/*
 * Binds item_draft_content, a RelativeLayout root that also serves as rlRoot, with an ImageView
 * and a TextView inside. inflate builds the tree and calls bind. bind checks ivChoose, takes the
 * root as rlRoot without a lookup, and then checks tvContent. Any absent view stops bind with a
 * NullPointerException naming its id.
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

import com.telnoren.lite.R;

public final class ItemDraftContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * The same object as rootView, since bind casts the root instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  private ItemDraftContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by hand so that bind works on the
    // item's root and not on the parent.
    View root = inflater.inflate(R.layout.item_draft_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // This step sits between the two lookups but uses no id, so a failure on tvContent still
      // reports the tvContent id rather than anything about the root.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // tvContent's id is from com.telnoren.parttime.R. id holds the last lookup, so the exception
      // names the first absent view.
      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemDraftContentBinding((RelativeLayout) rootView, ivChoose, rlRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
