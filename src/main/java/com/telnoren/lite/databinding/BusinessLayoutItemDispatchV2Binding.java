/*
 * Holds typed references to the views of the business_layout_item_dispatch_v2 layout so callers
 * can use them without repeated id lookups. Both inflate overloads inflate that layout, optionally
 * add it to a parent, and hand the root to bind; bind can also be called on a root that already
 * exists. bind looks up each required child by id in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The root must
 * be an ExposureLayout.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.ExposureLayout;

public final class BusinessLayoutItemDispatchV2Binding implements ViewBinding {
  /**
   * Same object as elRoot, since bind passes the root for both, so getRoot() and elRoot always
   * refer to one view.
   */
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSteelDefault;

  /**
   * Not found by id: bind takes the root itself, so anything set through elRoot is set on the
   * root.
   */
  @NonNull
  public final ExposureLayout elRoot;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final ImageView ivMaskClose;

  @NonNull
  public final RelativeLayout layoutFav;

  @NonNull
  public final RelativeLayout layoutIns;

  @NonNull
  public final QMUIRoundFrameLayout layoutMark;

  @NonNull
  public final QMUIFloatLayout mCompanyLayout;

  @NonNull
  public final View mDayLine;

  @NonNull
  public final LinearLayout mLabelLayout;

  @NonNull
  public final View mTimeLine;

  @NonNull
  public final TextView mTvDayMoney;

  @NonNull
  public final TextView mTvTimeMoney;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null; each public field therefore holds a view from the same tree.
   */
  private BusinessLayoutItemDispatchV2Binding(@NonNull ExposureLayout rootView,
      @NonNull QMUIRoundButton btnSteelDefault, @NonNull ExposureLayout elRoot,
      @NonNull QMUIFloatLayout floatLayout, @NonNull ImageView ivFav, @NonNull ImageView ivIns,
      @NonNull ImageView ivMaskClose, @NonNull RelativeLayout layoutFav,
      @NonNull RelativeLayout layoutIns, @NonNull QMUIRoundFrameLayout layoutMark,
      @NonNull QMUIFloatLayout mCompanyLayout, @NonNull View mDayLine,
      @NonNull LinearLayout mLabelLayout, @NonNull View mTimeLine, @NonNull TextView mTvDayMoney,
      @NonNull TextView mTvTimeMoney, @NonNull TextView tvFav, @NonNull TextView tvMoneyRange,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSteelDefault = btnSteelDefault;
    this.elRoot = elRoot;
    this.floatLayout = floatLayout;
    this.ivFav = ivFav;
    this.ivIns = ivIns;
    this.ivMaskClose = ivMaskClose;
    this.layoutFav = layoutFav;
    this.layoutIns = layoutIns;
    this.layoutMark = layoutMark;
    this.mCompanyLayout = mCompanyLayout;
    this.mDayLine = mDayLine;
    this.mLabelLayout = mLabelLayout;
    this.mTimeLine = mTimeLine;
    this.mTvDayMoney = mTvDayMoney;
    this.mTvTimeMoney = mTvTimeMoney;
    this.tvFav = tvFav;
    this.tvMoneyRange = tvMoneyRange;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemDispatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemDispatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies layout params, and
    // the explicit addView below does any attaching. attachToParent true with a null parent makes
    // that addView call fail.
    View root = inflater.inflate(R.layout.business_layout_item_dispatch_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking a required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemDispatchV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_steel_default;
      QMUIRoundButton btnSteelDefault = rootView.findViewById(id);
      if (btnSteelDefault == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a root without btn_steel_default reports
      // that id, while a root of another type that has it throws ClassCastException here.
      ExposureLayout elRoot = (ExposureLayout) rootView;

      id = R.id.float_layout;
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_ins;
      ImageView ivIns = rootView.findViewById(id);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.iv_mask_close;
      ImageView ivMaskClose = rootView.findViewById(id);
      if (ivMaskClose == null) {
        break missingId;
      }

      id = R.id.layout_fav;
      RelativeLayout layoutFav = rootView.findViewById(id);
      if (layoutFav == null) {
        break missingId;
      }

      id = R.id.layout_ins;
      RelativeLayout layoutIns = rootView.findViewById(id);
      if (layoutIns == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      QMUIRoundFrameLayout layoutMark = rootView.findViewById(id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.mCompanyLayout;
      QMUIFloatLayout mCompanyLayout = rootView.findViewById(id);
      if (mCompanyLayout == null) {
        break missingId;
      }

      id = R.id.mDayLine;
      View mDayLine = rootView.findViewById(id);
      if (mDayLine == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this module's R. It must still match the id
      // used in the layout.
      id = com.telnoren.parttime.R.id.mLabelLayout;
      LinearLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.mTimeLine;
      View mTimeLine = rootView.findViewById(id);
      if (mTimeLine == null) {
        break missingId;
      }

      id = R.id.mTvDayMoney;
      TextView mTvDayMoney = rootView.findViewById(id);
      if (mTvDayMoney == null) {
        break missingId;
      }

      id = R.id.mTvTimeMoney;
      TextView mTvTimeMoney = rootView.findViewById(id);
      if (mTvTimeMoney == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R. Renaming it there changes this lookup.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 18 id lookups returned non-null; the block's normal exit is this
      // return, so falling out of it means a break.
      return new BusinessLayoutItemDispatchV2Binding((ExposureLayout) rootView, btnSteelDefault,
          elRoot, floatLayout, ivFav, ivIns, ivMaskClose, layoutFav, layoutIns, layoutMark,
          mCompanyLayout, mDayLine, mLabelLayout, mTimeLine, mTvDayMoney, mTvTimeMoney, tvFav,
          tvMoneyRange, tvTitle, view);
    }
    // id still holds the value of the failed lookup: if iv_ins is absent, id equals R.id.iv_ins
    // and getResourceName yields a package:type/entry name ending in id/iv_ins.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
