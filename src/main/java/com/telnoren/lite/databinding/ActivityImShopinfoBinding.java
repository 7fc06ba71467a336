/*
 * Binds the activity_im_shopinfo layout to typed references: a LinearLayout root and nineteen
 * children. The children are two ImageViews, three LinearLayouts, a RelativeLayout, a
 * QMUIRadiusImageView, three QMUIRoundButtons and nine TextViews. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves each ID in order, throws
 * NullPointerException at the first absent one, and otherwise hands every view to the private
 * constructor.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityImShopinfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a different root class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutProtectNo;

  /**
   * layout_protect_yes is a RelativeLayout while layout_protect_no is a LinearLayout. If either
   * element's class changes in the layout, its type must change here and in bind, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutProtectYes;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final ImageView promissView;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  /**
   * shopType, tvAbilityLevel and tvYanxuan are QMUIRoundButtons. The declared type, not the name
   * prefix, is what the layout element must match.
   */
  @NonNull
  public final QMUIRoundButton shopType;

  @NonNull
  public final QMUIRoundButton tvAbilityLevel;

  @NonNull
  public final TextView tvCjdd;

  @NonNull
  public final TextView tvCjje;

  @NonNull
  public final TextView tvFwkh;

  @NonNull
  public final TextView tvHire;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvXmwc;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final QMUIRoundButton tvYanxuan;

  /**
   * Private, so only bind, after its null checks, calls it. The twenty parameters must keep bind's
   * order: the nine TextViews in a row mean swapped arguments would still compile but bind the
   * wrong views.
   */
  private ActivityImShopinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutProtectNo,
      @NonNull RelativeLayout layoutProtectYes, @NonNull LinearLayout layoutShop,
      @NonNull ImageView promissView, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull QMUIRoundButton shopType, @NonNull QMUIRoundButton tvAbilityLevel,
      @NonNull TextView tvCjdd, @NonNull TextView tvCjje, @NonNull TextView tvFwkh,
      @NonNull TextView tvHire, @NonNull TextView tvHp, @NonNull TextView tvName,
      @NonNull TextView tvProtect, @NonNull TextView tvXmwc, @NonNull TextView tvXy,
      @NonNull QMUIRoundButton tvYanxuan) {
    this.rootView = rootView;
    this.back = back;
    this.layoutInfo = layoutInfo;
    this.layoutProtectNo = layoutProtectNo;
    this.layoutProtectYes = layoutProtectYes;
    this.layoutShop = layoutShop;
    this.promissView = promissView;
    this.qrivFace = qrivFace;
    this.shopType = shopType;
    this.tvAbilityLevel = tvAbilityLevel;
    this.tvCjdd = tvCjdd;
    this.tvCjje = tvCjje;
    this.tvFwkh = tvFwkh;
    this.tvHire = tvHire;
    this.tvHp = tvHp;
    this.tvName = tvName;
    this.tvProtect = tvProtect;
    this.tvXmwc = tvXmwc;
    this.tvXy = tvXy;
    this.tvYanxuan = tvYanxuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no container layout parameters and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityImShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attaching happens through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_im_shopinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated LinearLayout that holds every ID below, not only one from
   * inflate.
   */
  @NonNull
  public static ActivityImShopinfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if every lookup through tv_hp succeeds but
      // tv_name is absent, id holds R.id.tv_name when the break fires.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_protect_no;
      LinearLayout layoutProtectNo = rootView.findViewById(R.id.layout_protect_no);
      if (layoutProtectNo == null) {
        break missingId;
      }

      id = R.id.layout_protect_yes;
      RelativeLayout layoutProtectYes = rootView.findViewById(R.id.layout_protect_yes);
      if (layoutProtectYes == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(R.id.layout_shop);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.promiss_view;
      ImageView promissView = rootView.findViewById(R.id.promiss_view);
      if (promissView == null) {
        break missingId;
      }

      id = R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.shop_type;
      QMUIRoundButton shopType = rootView.findViewById(R.id.shop_type);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.tv_ability_level;
      QMUIRoundButton tvAbilityLevel = rootView.findViewById(R.id.tv_ability_level);
      if (tvAbilityLevel == null) {
        break missingId;
      }

      id = R.id.tv_cjdd;
      TextView tvCjdd = rootView.findViewById(R.id.tv_cjdd);
      if (tvCjdd == null) {
        break missingId;
      }

      id = R.id.tv_cjje;
      TextView tvCjje = rootView.findViewById(R.id.tv_cjje);
      if (tvCjje == null) {
        break missingId;
      }

      id = R.id.tv_fwkh;
      TextView tvFwkh = rootView.findViewById(R.id.tv_fwkh);
      if (tvFwkh == null) {
        break missingId;
      }

      id = R.id.tv_hire;
      TextView tvHire = rootView.findViewById(R.id.tv_hire);
      if (tvHire == null) {
        break missingId;
      }

      id = R.id.tv_hp;
      TextView tvHp = rootView.findViewById(R.id.tv_hp);
      if (tvHp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView tvProtect = rootView.findViewById(R.id.tv_protect);
      if (tvProtect == null) {
        break missingId;
      }

      id = R.id.tv_xmwc;
      TextView tvXmwc = rootView.findViewById(R.id.tv_xmwc);
      if (tvXmwc == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(R.id.tv_xy);
      if (tvXy == null) {
        break missingId;
      }

      // Last check; lookups after an absent view are never tried, so only the earliest missing one
      // is reported.
      id = R.id.tv_yanxuan;
      QMUIRoundButton tvYanxuan = rootView.findViewById(R.id.tv_yanxuan);
      if (tvYanxuan == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new ActivityImShopinfoBinding((LinearLayout) rootView, back, layoutInfo,
          layoutProtectNo, layoutProtectYes, layoutShop, promissView, qrivFace, shopType,
          tvAbilityLevel, tvCjdd, tvCjje, tvFwkh, tvHire, tvHp, tvName, tvProtect, tvXmwc, tvXy,
          tvYanxuan);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
