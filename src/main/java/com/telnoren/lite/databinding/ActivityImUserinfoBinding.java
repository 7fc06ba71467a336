/*
 * Inflates or wraps the activity_im_userinfo layout and exposes eighteen of its descendant views
 * as typed final fields, so callers reach them without their own lookups. Both inflate overloads
 * end in bind, which looks up every required id under the root and builds the binding only when
 * all lookups succeed; otherwise it throws, naming the first id it could not find. The root must
 * be a LinearLayout because bind casts it, and an instance holds nothing but these view
 * references.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ActivityImUserinfoBinding implements ViewBinding {
  /**
   * This is the same view that bind received, kept so getRoot can return it; every public field
   * below points into its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutClear;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final QMUIRoundLinearLayout qrbFollow;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Private so that instances come only from bind, after each view has been checked to be
   * non-null; it just stores the references.
   */
  private ActivityImUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layoutClear, @NonNull LinearLayout layoutInfo,
      @NonNull QMUIRoundLinearLayout qrbFollow, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvBuy,
      @NonNull TextView tvEdit, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNick, @NonNull TextView tvNickTitle,
      @NonNull TextView tvOther, @NonNull TextView tvOtherTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.back = back;
    this.layoutClear = layoutClear;
    this.layoutInfo = layoutInfo;
    this.qrbFollow = qrbFollow;
    this.qrivFace = qrivFace;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBuy = tvBuy;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvNickTitle = tvNickTitle;
    this.tvOther = tvOther;
    this.tvOtherTitle = tvOtherTitle;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its XML layout parameters are not
   * turned into LayoutParams until something adds it to a container.
   */
  @NonNull
  public static ActivityImUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent then only supplies matching
    // LayoutParams, and the add happens below, so bind always receives the layout's own root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_im_userinfo, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImUserinfoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // absent; the block ends in a return, so only a break can reach the lines after it.
    missingId: {
      id = R.id.back;
      // findViewById checks rootView itself and then its descendants, and on duplicate ids it
      // binds the first one it finds.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      RelativeLayout layoutClear = rootView.findViewById(R.id.layout_clear);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.qrb_follow;
      QMUIRoundLinearLayout qrbFollow = rootView.findViewById(R.id.qrb_follow);
      if (qrbFollow == null) {
        break missingId;
      }

      id = R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(R.id.tv_address_title);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Checks run in a fixed order and only the first absent view is reported: if tv_buy and
      // tv_views are both missing, id ends as R.id.tv_buy and tv_views is never looked up.
      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_title;
      TextView tvNickTitle = rootView.findViewById(R.id.tv_nick_title);
      if (tvNickTitle == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(R.id.tv_other_title);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(R.id.tv_views);
      if (tvViews == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example if
      // bind is passed a view other than this layout's root.
      return new ActivityImUserinfoBinding((LinearLayout) rootView, back, layoutClear, layoutInfo,
          qrbFollow, qrivFace, tvAddress, tvAddressTitle, tvBuy, tvEdit, tvFollow, tvInfo, tvName,
          tvNick, tvNickTitle, tvOther, tvOtherTitle, tvTitle, tvViews);
    }
    // getResourceName turns the int id into its package:type/entry form, ending in id/tv_buy in
    // the example above, so the NullPointerException message names the layout entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
