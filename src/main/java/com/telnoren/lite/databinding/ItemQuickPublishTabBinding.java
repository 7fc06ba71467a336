/*
 * Binds the item_quick_publish_tab layout, whose root is a FrameLayout rather than a LinearLayout,
 * exposing two images, a RelativeLayout and two texts. inflate builds the views and passes the
 * root to bind. bind looks up the five views in order and either constructs the binding or throws,
 * naming the first missing id. getRoot() returns the root typed as a FrameLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemQuickPublishTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWbBac;

  @NonNull
  public final RelativeLayout rlWb;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWb1;

  private ItemQuickPublishTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWb,
      @NonNull ImageView ivWbBac, @NonNull RelativeLayout rlWb, @NonNull TextView tvWb,
      @NonNull TextView tvWb1) {
    this.rootView = rootView;
    this.ivWb = ivWb;
    this.ivWbBac = ivWbBac;
    this.rlWb = rlWb;
    this.tvWb = tvWb;
    this.tvWb1 = tvWb1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPublishTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPublishTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view the FrameLayout root that bind casts.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_publish_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickPublishTabBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      // Lookups run iv_wb, iv_wb_bac, rl_wb, tv_wb, tv_wb1; if both iv_wb_bac and tv_wb1 are
      // missing, only iv_wb_bac is reported.
      id = R.id.iv_wb;
      ImageView ivWb = rootView.findViewById(id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wb_bac;
      ImageView ivWbBac = rootView.findViewById(id);
      if (ivWbBac == null) {
        break missingId;
      }

      id = R.id.rl_wb;
      RelativeLayout rlWb = rootView.findViewById(id);
      if (rlWb == null) {
        break missingId;
      }

      // Only tv_wb is resolved through the com.telnoren.parttime R class. The other four ids are
      // com.telnoren.lite constants.
      id = com.telnoren.parttime.R.id.tv_wb;
      TextView tvWb = rootView.findViewById(id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wb1;
      TextView tvWb1 = rootView.findViewById(id);
      if (tvWb1 == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, after all five
      // lookups succeed.
      return new ItemQuickPublishTabBinding((FrameLayout) rootView, ivWb, ivWbBac, rlWb, tvWb,
          tvWb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
