/*
 * Gives typed access to the views of the dialog_brand_detail_ensure layout: a close ImageView, a
 * LinearLayout container and a RelativeLayout container, under a RelativeLayout root. inflate
 * delegates to bind, which looks up the three child views and throws NullPointerException naming
 * the first one missing. llParent needs no lookup because it is the root itself.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

 public final class DialogBrandDetailEnsureBinding implements ViewBinding {
   @NonNull
  private final RelativeLayout rootView;

   @NonNull
  public final ImageView btnClose;

   @NonNull
  public final LinearLayout llContainer;

   /**
    * Same object as rootView and as getRoot's result, not a separate child view.
    */
   @NonNull
  public final RelativeLayout llParent;

   @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Private; only bind constructs it, after all three lookups have succeeded.
   */
  private DialogBrandDetailEnsureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout llParent, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.rlContainer = rlContainer;
  }

   @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBrandDetailEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBrandDetailEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is left to the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brand_detail_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBrandDetailEnsureBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // All three lookups use ids from com.telnoren.parttime.R, so the layout must use those same id
      // values.
      id = com.telnoren.parttime.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast is not a lookup, so id is not updated and no null check follows. A root that is
      // not a RelativeLayout throws ClassCastException here, before rl_container is checked.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      return new DialogBrandDetailEnsureBinding((RelativeLayout) rootView, btnClose, llContainer,
          llParent, rlContainer);
    }
    // id holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
