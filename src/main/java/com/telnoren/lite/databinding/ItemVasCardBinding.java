/*
 * Binds the item_vas_card layout, whose root is a CardView, and exposes three images and three
 * text views as final fields. Both inflate methods create the tree and hand it to bind, which
 * looks up the six children in order and throws at the first missing one with its resource name.
 * The IDs come from three R classes, so each view in the layout must use the ID from the class
 * bind reads it from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances exist only through inflate or bind, so all six child fields are set whenever a caller
 * holds one.
 */
public final class ItemVasCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemVasCardBinding(@NonNull CardView rootView, @NonNull ImageView imgLight,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvBuy,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLight = imgLight;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvBuy = tvBuy;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVasCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's layout_ attributes are dropped until a container adds it with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vas_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVasCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_light and tv_tag come from this module's R class, iv_bg and tv_title from a second
      // one, and iv_icon and tv_buy from a third.
      id = R.id.img_light;
      ImageView imgLight = rootView.findViewById(id);
      if (imgLight == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other type makes this cast throw even though every child
      // was found.
      return new ItemVasCardBinding((CardView) rootView, imgLight, ivBg, ivIcon, tvBuy, tvTag,
          tvTitle);
    }
    // id holds the first ID whose lookup returned null, because each step sets it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
