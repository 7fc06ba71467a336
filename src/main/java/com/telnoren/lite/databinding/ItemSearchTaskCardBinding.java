/*
 * Binds the item_search_task_card layout to typed fields, using the same eight view ids and types
 * as the task item binding. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each id in turn, stops at the first one missing and reports it by resource name, and
 * otherwise builds the binding, so every public field is non-null once an instance exists.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchTaskCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundButton joinDemand;

  @NonNull
  public final QMUIFloatLayout mCompanyLayout;

  @NonNull
  public final QMUIFloatLayout ordersMarking;

  @NonNull
  public final QMUIFloatLayout ordersTag;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ItemSearchTaskCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull QMUIRoundButton joinDemand, @NonNull QMUIFloatLayout mCompanyLayout,
      @NonNull QMUIFloatLayout ordersMarking, @NonNull QMUIFloatLayout ordersTag,
      @NonNull QMUIRoundLinearLayout rootLay, @NonNull TextView tvMoney,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.joinDemand = joinDemand;
    this.mCompanyLayout = mCompanyLayout;
    this.ordersMarking = ordersMarking;
    this.ordersTag = ordersTag;
    this.rootLay = rootLay;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching and makes it return the inflated root
    // instead of parent; attaching, if asked for, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTaskCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below and leaving
    // id set to the view that was not found.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.joinDemand;
      // findViewById searches rootView and its descendants; a view with this id but another type
      // fails the assignment with ClassCastException rather than returning null.
      QMUIRoundButton joinDemand = rootView.findViewById(id);
      if (joinDemand == null) {
        break missingId;
      }

      id = R.id.mCompanyLayout;
      QMUIFloatLayout mCompanyLayout = rootView.findViewById(id);
      if (mCompanyLayout == null) {
        break missingId;
      }

      id = R.id.ordersMarking;
      QMUIFloatLayout ordersMarking = rootView.findViewById(id);
      if (ordersMarking == null) {
        break missingId;
      }

      id = R.id.ordersTag;
      QMUIFloatLayout ordersTag = rootView.findViewById(id);
      if (ordersTag == null) {
        break missingId;
      }

      // The root_lay id is taken from the com.telnoren.parttime R class, not from com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The title id is taken from the com.telnoren.base R class.
      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchTaskCardBinding((RelativeLayout) rootView, ivBone, joinDemand,
          mCompanyLayout, ordersMarking, ordersTag, rootLay, tvMoney, tvTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so a missing
    // tvMoney would appear under its resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
