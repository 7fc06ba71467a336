/*
 * Gives typed access to the views of the item_search_task layout. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up eight required child views by id in a fixed
 * order and either wraps them in a new binding or throws, naming the first id it could not find.
 * Every field is set once in the private constructor, so a binding always holds all eight views.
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

public final class ItemSearchTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's root element
   * must be one.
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

  private ItemSearchTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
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
  public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater give the root layout params
    // suited to parent without adding it, and makes inflate return the layout's own root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_search_task, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw below with id still holding the id that
    // failed; only the first missing view in lookup order is reported, so if ordersMarking and
    // tvMoney are both absent the message names ordersMarking.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.joinDemand;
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

      // This id comes from the com.telnoren.parttime R class, so the layout must use that id rather
      // than one defined in the lite module.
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

      // Resolved from the com.telnoren.base R class, so the layout must carry that id.
      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemSearchTaskBinding((RelativeLayout) rootView, ivBone, joinDemand,
          mCompanyLayout, ordersMarking, ordersTag, rootLay, tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
