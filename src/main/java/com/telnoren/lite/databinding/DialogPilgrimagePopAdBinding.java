/*
 * Binds dialog_pilgrimage_pop_ad: a RelativeLayout root that contains a close icon, a separate
 * close container and a RecyclerView. bind looks up three children by id and reuses the root
 * itself as rlAd. It constructs the binding only when every lookup succeeds. inflate creates the
 * layout unattached, adds it to the parent when asked, then calls bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPilgrimagePopAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Never searched for by id; it is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * The binding only keeps this reference; callers supply any adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvPopAd;

  private DialogPilgrimagePopAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlClose,
      @NonNull RecyclerView rvPopAd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlAd = rlAd;
    this.rlClose = rlClose;
    this.rvPopAd = rvPopAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPilgrimagePopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPilgrimagePopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pilgrimage_pop_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPilgrimagePopAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // No id is assigned for this step, because it is a cast rather than a lookup. A root that is
      // not a RelativeLayout throws ClassCastException here, before rl_close is looked up.
      RelativeLayout rlAd = (RelativeLayout) rootView;

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(R.id.rl_close);
      if (rlClose == null) {
        break missingId;
      }

      // Example: a layout with iv_close and rl_close but no rv_pop_ad leaves id at R.id.rv_pop_ad,
      // and the message names that resource.
      id = R.id.rv_pop_ad;
      RecyclerView rvPopAd = rootView.findViewById(R.id.rv_pop_ad);
      if (rvPopAd == null) {
        break missingId;
      }

      return new DialogPilgrimagePopAdBinding((RelativeLayout) rootView, ivClose, rlAd, rlClose,
          rvPopAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
