/*
 * Holds typed references to five child views of the item_demanddetail_intentiontalked layout,
 * together with its QMUIRoundLinearLayout root. Both inflate overloads pass into bind, which
 * resolves each child by id. It builds the binding only when all five are present; otherwise it
 * throws, naming the first id that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ItemDemanddetailIntentiontalkedBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemDemanddetailIntentiontalkedBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull CircleImageView ivImg, @NonNull LinearLayout llStars, @NonNull TextView tvContact,
      @NonNull TextView tvShopDesc, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llStars = llStars;
    this.tvContact = tvContact;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemanddetailIntentiontalkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemanddetailIntentiontalkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, and parent, when
    // given, only shapes its layout params. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_demanddetail_intentiontalked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemanddetailIntentiontalkedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order ivImg, llStars, tvContact, tvShopDesc, tvShopName decides which id the
      // error names. If both iv_img and tv_contact are absent, the block is left at iv_img and the
      // message reports iv_img.
      id = com.telnoren.parttime.R.id.iv_img;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_shopDesc;
      TextView tvShopDesc = rootView.findViewById(id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemDemanddetailIntentiontalkedBinding((QMUIRoundLinearLayout) rootView, ivImg,
          llStars, tvContact, tvShopDesc, tvShopName);
    }
    // getResourceName gives a "package:id/entry" string, so the message names the exact failed id.
    // If the int is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
