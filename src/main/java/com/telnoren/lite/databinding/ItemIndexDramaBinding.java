/*
 * Binds the item_index_drama layout, a RelativeLayout root holding a FrameLayout, a
 * QMUIRadiusImageView2, a LinearLayout and two TextViews, to a typed holder. inflate builds the
 * tree and calls bind, which resolves the five views in field order from three R classes. A null
 * result at any step ends the lookups and throws, so the holder is built only when all five exist.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemIndexDramaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdver;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  @NonNull
  public final LinearLayout lCard;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemIndexDramaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdver,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull LinearLayout lCard, @NonNull TextView tvHint,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAdver = flAdver;
    this.ivIcon = ivIcon;
    this.lCard = lCard;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, the one bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_index_drama, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDramaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_adver;
      // If fl_adver is absent, id still holds R.id.fl_adver, none of the other four lookups run,
      // and the message names fl_adver.
      FrameLayout flAdver = rootView.findViewById(id);
      if (flAdver == null) {
        break missingId;
      }

      // iv_icon comes from com.telnoren.parttime.R and must be a QMUIRadiusImageView2. A plain
      // ImageView throws ClassCastException.
      id = com.telnoren.parttime.R.id.iv_icon;
      QMUIRadiusImageView2 ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.l_card;
      // l_card comes from this module's R, unlike the lookups on either side of it.
      LinearLayout lCard = rootView.findViewById(id);
      if (lCard == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // tv_name is resolved from io.dcloud.base.R, and tv_hint above from com.telnoren.parttime.R.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a RelativeLayout fails with
      // ClassCastException only after every child lookup has passed.
      return new ItemIndexDramaBinding((RelativeLayout) rootView, flAdver, ivIcon, lCard, tvHint,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
