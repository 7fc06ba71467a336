/*
 * Gives typed access to the item_search_partjob layout: a RelativeLayout root with 19 required
 * children. They include images, QMUI round buttons and linear layouts, a QMUIFloatLayout, an
 * avatar, and plain and MediumBoldTextView text views. Both inflate overloads inflate the layout
 * and pass its root to bind, which is the only caller of the private constructor. bind resolves
 * each child in field order and returns only when all are found; otherwise it throws, naming the
 * first absent id.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchPartjobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivBzj;

  @NonNull
  public final LinearLayout lPrice;

  /**
   * logoView, qrbJoin and qrbType are all QMUIRoundButton; the layout's views with these ids must
   * be that class for the casts in bind.
   */
  @NonNull
  public final QMUIRoundButton logoView;

  /**
   * Only this container is bound; any views placed inside it are not fields of this binding.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbAuth;

  @NonNull
  public final QMUIRoundLinearLayout qrbBzj;

  @NonNull
  public final QMUIRoundButton qrbJoin;

  @NonNull
  public final QMUIRoundButton qrbType;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvMoney;

  /**
   * tvName and tvTitle are MediumBoldTextView, and their ids come from two different R classes.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind once all 19 lookups succeed; arguments are stored
   * unchanged in the matching fields.
   */
  private ItemSearchPartjobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivBone, @NonNull ImageView ivBzj, @NonNull LinearLayout lPrice,
      @NonNull QMUIRoundButton logoView, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbAuth, @NonNull QMUIRoundLinearLayout qrbBzj,
      @NonNull QMUIRoundButton qrbJoin, @NonNull QMUIRoundButton qrbType,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull TextView tvAddress, @NonNull TextView tvAuth, @NonNull TextView tvBzj,
      @NonNull TextView tvMoney, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivBone = ivBone;
    this.ivBzj = ivBzj;
    this.lPrice = lPrice;
    this.logoView = logoView;
    this.qflTag = qflTag;
    this.qrbAuth = qrbAuth;
    this.qrbBzj = qrbBzj;
    this.qrbJoin = qrbJoin;
    this.qrbType = qrbType;
    this.qrivAvatar = qrivAvatar;
    this.rootLay = rootLay;
    this.tvAddress = tvAddress;
    this.tvAuth = tvAuth;
    this.tvBzj = tvBzj;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout, not the rootLay child.
    return rootView;
  }

  @NonNull
  public static ItemSearchPartjobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPartjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind; attaching afterwards with
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_partjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPartjobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Constants mix camelCase names such as ivAuth and ivBzj with snake_case ones such as
      // iv_bone and l_price; each must match the id spelling the layout declares.
      id = R.id.ivAuth;
      // The generic findViewById result is cast to the declared type, so a view with the right id
      // but another class throws ClassCastException, not the missing-id error.
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.ivBzj;
      ImageView ivBzj = rootView.findViewById(id);
      if (ivBzj == null) {
        break missingId;
      }

      id = R.id.l_price;
      LinearLayout lPrice = rootView.findViewById(id);
      if (lPrice == null) {
        break missingId;
      }

      id = R.id.logoView;
      QMUIRoundButton logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.qflTag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrbAuth;
      QMUIRoundLinearLayout qrbAuth = rootView.findViewById(id);
      if (qrbAuth == null) {
        break missingId;
      }

      id = R.id.qrbBzj;
      QMUIRoundLinearLayout qrbBzj = rootView.findViewById(id);
      if (qrbBzj == null) {
        break missingId;
      }

      id = R.id.qrbJoin;
      QMUIRoundButton qrbJoin = rootView.findViewById(id);
      if (qrbJoin == null) {
        break missingId;
      }

      id = R.id.qrbType;
      QMUIRoundButton qrbType = rootView.findViewById(id);
      if (qrbType == null) {
        break missingId;
      }

      // Ids here come from three R classes: this module's R, com.telnoren.parttime.R (qrivAvatar,
      // root_lay, tvAddress, tvName, tvUnit) and com.telnoren.base.R (tvTitle). A view is found only if
      // its layout id has the value read here.
      id = com.telnoren.parttime.R.id.qrivAvatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvBzj;
      TextView tvBzj = rootView.findViewById(id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // This tvName is typed MediumBoldTextView, while ItemSearchFilterItemBinding binds a plain
      // TextView named tvName from io.dcloud.base.R.
      id = com.telnoren.parttime.R.id.tvName;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; the cast requires a RelativeLayout root.
      return new ItemSearchPartjobBinding((RelativeLayout) rootView, ivAuth, ivBone, ivBzj, lPrice,
          logoView, qflTag, qrbAuth, qrbBzj, qrbJoin, qrbType, qrivAvatar, rootLay, tvAddress,
          tvAuth, tvBzj, tvMoney, tvName, tvTitle, tvUnit);
    }
    // For a layout without tvBzj, the first fourteen lookups succeed and the message names tvBzj,
    // the fifteenth. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
