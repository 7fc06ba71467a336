/*
 * Wraps the item_index_task layout in a binding object that holds typed references to 34 of its
 * views, so callers can use fields instead of repeated findViewById calls. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up every view by ID in a fixed
 * order and stops at the first one it cannot find. It returns a binding only when all lookups
 * succeed, and otherwise throws with the resource name of the missing ID. The IDs come from three
 * R classes (this module's, com.telnoren.parttime and com.telnoren.base), so the layout must use
 * those same IDs.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemIndexTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object passed to bind, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so a binding never
   * changes which views it points to; callers change the views' state, not the references.
   */
  @NonNull
  public final QMUIRoundButton btnPublic;

  @NonNull
  public final AppCompatEditText etPublic;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutVas;

  /**
   * Declared as QMUIRoundLinearLayout, unlike the plain LinearLayout fields around it;
   * findViewById is generic, so if the view with ll_main were another type, the assignment in bind
   * would throw ClassCastException rather than return null.
   */
  @NonNull
  public final QMUIRoundLinearLayout llMain;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final QMUIRoundLinearLayout llRecommend;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundButton qrbAll;

  @NonNull
  public final QMUIRoundButton qrbOtherMore;

  @NonNull
  public final LinearLayout qrlOp;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescRecommend;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleRecommend;

  @NonNull
  public final TextView tvVasTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * The last field looked up in bind, so a layout missing only vf_desc still runs all 33 earlier
   * lookups before failing.
   */
  @NonNull
  public final ViewFlipper vfDesc;

  private ItemIndexTaskBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnPublic,
      @NonNull AppCompatEditText etPublic, @NonNull ImageView ivNodata,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutVas,
      @NonNull QMUIRoundLinearLayout llMain, @NonNull LinearLayout llPublic,
      @NonNull QMUIRoundLinearLayout llRecommend, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundButton qrbAll, @NonNull QMUIRoundButton qrbOtherMore,
      @NonNull LinearLayout qrlOp, @NonNull RelativeLayout rlPublic, @NonNull TextView tvCategory,
      @NonNull TextView tvCity, @NonNull TextView tvContact, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDescRecommend, @NonNull TextView tvInvite,
      @NonNull TextView tvLimit, @NonNull TextView tvMode, @NonNull TextView tvPrice,
      @NonNull TextView tvPub, @NonNull TextView tvState, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitleRecommend,
      @NonNull TextView tvVasTitle, @NonNull TextView tvViews, @NonNull ViewFlipper vfDesc) {
    this.rootView = rootView;
    this.btnPublic = btnPublic;
    this.etPublic = etPublic;
    this.ivNodata = ivNodata;
    this.layoutBg = layoutBg;
    this.layoutContact = layoutContact;
    this.layoutInvite = layoutInvite;
    this.layoutVas = layoutVas;
    this.llMain = llMain;
    this.llPublic = llPublic;
    this.llRecommend = llRecommend;
    this.qflTag = qflTag;
    this.qrbAll = qrbAll;
    this.qrbOtherMore = qrbOtherMore;
    this.qrlOp = qrlOp;
    this.rlPublic = rlPublic;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescRecommend = tvDescRecommend;
    this.tvInvite = tvInvite;
    this.tvLimit = tvLimit;
    this.tvMode = tvMode;
    this.tvPrice = tvPrice;
    this.tvPub = tvPub;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleRecommend = tvTitleRecommend;
    this.tvVasTitle = tvVasTitle;
    this.tvViews = tvViews;
    this.vfDesc = vfDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root on every call and does no lookup.
    return rootView;
  }

  @NonNull
  public static ItemIndexTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from a
    // container; use the three-argument form when the row will live in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can build layout params from
    // it while still returning the inflated root. With true it would return the parent instead,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_index_task, parent, false);
    // Attachment is done by hand here, so attachToParent true requires a non-null parent; passing
    // null with true is not a supported combination.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflate adds no checks of its own; all validation of the inflated tree happens in bind.
    return bind(root);
  }

  @NonNull
  public static ItemIndexTaskBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // Lookups run in declared order and the first null exits the block. For example, if both
    // et_public and tv_city are absent, the error names et_public, because tv_city is never
    // reached.
    missingId: {
      id = R.id.btn_public;
      // findViewById searches rootView itself and its descendants and returns the first view whose
      // ID matches.
      QMUIRoundButton btnPublic = rootView.findViewById(id);
      if (btnPublic == null) {
        break missingId;
      }

      id = R.id.et_public;
      AppCompatEditText etPublic = rootView.findViewById(id);
      if (etPublic == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      // This ID, like several below, comes from com.telnoren.parttime.R rather than this module's R.
      // Renaming or removing it there breaks this lookup.
      id = com.telnoren.parttime.R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_vas;
      LinearLayout layoutVas = rootView.findViewById(id);
      if (layoutVas == null) {
        break missingId;
      }

      id = R.id.ll_main;
      QMUIRoundLinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = rootView.findViewById(id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      QMUIRoundLinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrb_all;
      QMUIRoundButton qrbAll = rootView.findViewById(id);
      if (qrbAll == null) {
        break missingId;
      }

      id = R.id.qrb_other_more;
      QMUIRoundButton qrbOtherMore = rootView.findViewById(id);
      if (qrbOtherMore == null) {
        break missingId;
      }

      id = R.id.qrl_op;
      LinearLayout qrlOp = rootView.findViewById(id);
      if (qrlOp == null) {
        break missingId;
      }

      id = R.id.rl_public;
      RelativeLayout rlPublic = rootView.findViewById(id);
      if (rlPublic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_recommend;
      TextView tvDescRecommend = rootView.findViewById(id);
      if (tvDescRecommend == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_title comes from com.telnoren.base.R and is shared with other bindings. findViewById returns
      // the first match in the tree, so if this layout held two views with this ID, only one would
      // be bound.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = rootView.findViewById(id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_vas_title;
      TextView tvVasTitle = rootView.findViewById(id);
      if (tvVasTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.vf_desc;
      ViewFlipper vfDesc = rootView.findViewById(id);
      if (vfDesc == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null views. The cast runs after them, so a
      // root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error below.
      return new ItemIndexTaskBinding((LinearLayout) rootView, btnPublic, etPublic, ivNodata,
          layoutBg, layoutContact, layoutInvite, layoutVas, llMain, llPublic, llRecommend, qflTag,
          qrbAll, qrbOtherMore, qrlOp, rlPublic, tvCategory, tvCity, tvContact, tvDate, tvDesc,
          tvDescRecommend, tvInvite, tvLimit, tvMode, tvPrice, tvPub, tvState, tvStatus, tvTitle,
          tvTitle1, tvTitleRecommend, tvVasTitle, tvViews, vfDesc);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, which names the resource directly instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller either gets a binding
    // with every field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
