/*
 * Binds the views of the dispatch list item layout to typed final fields. The two inflate
 * overloads build the tree from the dispatch layout and pass it to bind. bind looks up thirty-one
 * required children by id in field-declaration order and gives up at the first missing one. Only a
 * complete set reaches the private constructor, so every field of a returned binding is non-null,
 * and getRoot returns the same ExposureLayout held in elRoot. Ids come from this module's R except
 * ivBack, tv_company and tv_title, which resolve through other R classes.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.ExposureLayout;

public final class BusinessLayoutItemDispatchBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  /**
   * btnSteel, btnSteelDefault and btnSteelDispatch are three separate QMUIRoundLinearLayout
   * containers with distinct ids. Here btn_steel is a layout, not the XButton it is in the
   * demand-history binding.
   */
  @NonNull
  public final QMUIRoundLinearLayout btnSteel;

  @NonNull
  public final QMUIRoundLinearLayout btnSteelDefault;

  @NonNull
  public final QMUIRoundLinearLayout btnSteelDispatch;

  @NonNull
  public final ExposureLayout elRoot;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final ImageView ivMaskClose;

  @NonNull
  public final ImageView ivStone;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final RelativeLayout layoutFav;

  @NonNull
  public final RelativeLayout layoutIns;

  @NonNull
  public final QMUIRoundFrameLayout layoutMark;

  /**
   * The m-prefixed fields keep their ids' exact spelling (mFDLayout, mTvCountTime, mTvDayMoney and
   * mTvDispatch) and are looked up in this module's R.
   */
  @NonNull
  public final LinearLayout mFDLayout;

  /**
   * Distinct from tvCountTime: the two are found under different ids, mTvCountTime and
   * tv_count_time, so both must exist in the layout.
   */
  @NonNull
  public final TextView mTvCountTime;

  @NonNull
  public final TextView mTvDayMoney;

  /**
   * Typed as QMUIRoundButton although its name begins with mTv. bind's assignment from
   * findViewById is an unchecked cast, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton mTvDispatch;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvDemandDesc;

  @NonNull
  public final TextView tvEnterpriseMark;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSteel;

  @NonNull
  public final TextView tvSteelDefault;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the id view satisfies it.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all thirty-one lookups succeed; the arguments are stored
   * unchecked, in the same order as the fields.
   */
  private BusinessLayoutItemDispatchBinding(@NonNull ExposureLayout rootView,
      @NonNull QMUIRoundLinearLayout btnSteel, @NonNull QMUIRoundLinearLayout btnSteelDefault,
      @NonNull QMUIRoundLinearLayout btnSteelDispatch, @NonNull ExposureLayout elRoot,
      @NonNull QMUIFloatLayout floatLayout, @NonNull ImageView ivBack, @NonNull ImageView ivFav,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivIns, @NonNull ImageView ivMaskClose,
      @NonNull ImageView ivStone, @NonNull ImageView ivTag, @NonNull ImageView ivTag1,
      @NonNull RelativeLayout layoutFav, @NonNull RelativeLayout layoutIns,
      @NonNull QMUIRoundFrameLayout layoutMark, @NonNull LinearLayout mFDLayout,
      @NonNull TextView mTvCountTime, @NonNull TextView mTvDayMoney,
      @NonNull QMUIRoundButton mTvDispatch, @NonNull TextView tvCompany,
      @NonNull TextView tvCountTime, @NonNull TextView tvDemandDesc,
      @NonNull TextView tvEnterpriseMark, @NonNull TextView tvFav, @NonNull TextView tvLeftTime,
      @NonNull TextView tvMoneyRange, @NonNull TextView tvSource, @NonNull TextView tvSteel,
      @NonNull TextView tvSteelDefault, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnSteel = btnSteel;
    this.btnSteelDefault = btnSteelDefault;
    this.btnSteelDispatch = btnSteelDispatch;
    this.elRoot = elRoot;
    this.floatLayout = floatLayout;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivIdentify = ivIdentify;
    this.ivIns = ivIns;
    this.ivMaskClose = ivMaskClose;
    this.ivStone = ivStone;
    this.ivTag = ivTag;
    this.ivTag1 = ivTag1;
    this.layoutFav = layoutFav;
    this.layoutIns = layoutIns;
    this.layoutMark = layoutMark;
    this.mFDLayout = mFDLayout;
    this.mTvCountTime = mTvCountTime;
    this.mTvDayMoney = mTvDayMoney;
    this.mTvDispatch = mTvDispatch;
    this.tvCompany = tvCompany;
    this.tvCountTime = tvCountTime;
    this.tvDemandDesc = tvDemandDesc;
    this.tvEnterpriseMark = tvEnterpriseMark;
    this.tvFav = tvFav;
    this.tvLeftTime = tvLeftTime;
    this.tvMoneyRange = tvMoneyRange;
    this.tvSource = tvSource;
    this.tvSteel = tvSteel;
    this.tvSteelDefault = tvSteelDefault;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied and the caller
   * must attach the view and supply layout params.
   */
  @NonNull
  public static BusinessLayoutItemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so the explicit addView
    // below is the single place the view is attached, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.business_layout_item_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The first id to come back null stops the
   * chain, so later ids are not checked, and a layout missing several views reports only the
   * earliest in this order.
   */
  @NonNull
  public static BusinessLayoutItemDispatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.btn_steel;
      QMUIRoundLinearLayout btnSteel = rootView.findViewById(id);
      if (btnSteel == null) {
        break missingId;
      }

      id = R.id.btn_steel_default;
      QMUIRoundLinearLayout btnSteelDefault = rootView.findViewById(id);
      if (btnSteelDefault == null) {
        break missingId;
      }

      id = R.id.btn_steel_dispatch;
      QMUIRoundLinearLayout btnSteelDispatch = rootView.findViewById(id);
      if (btnSteelDispatch == null) {
        break missingId;
      }

      // The cast runs after three lookups. A non-ExposureLayout root that also lacks btn_steel
      // reports the missing id, while one that has the three buttons fails here with
      // ClassCastException.
      ExposureLayout elRoot = (ExposureLayout) rootView;

      id = R.id.float_layout;
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      // ivBack's id comes from com.telnoren.parttime.R, as do tv_company's and tv_type's.
      id = com.telnoren.parttime.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = rootView.findViewById(id);
      if (ivIdentify == null) {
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

      id = R.id.iv_stone;
      ImageView ivStone = rootView.findViewById(id);
      if (ivStone == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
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

      // From here the m-prefixed ids are looked up. If both mTvDayMoney and tv_steel are missing,
      // only mTvDayMoney is reported, because it is checked first.
      id = R.id.mFDLayout;
      LinearLayout mFDLayout = rootView.findViewById(id);
      if (mFDLayout == null) {
        break missingId;
      }

      id = R.id.mTvCountTime;
      TextView mTvCountTime = rootView.findViewById(id);
      if (mTvCountTime == null) {
        break missingId;
      }

      id = R.id.mTvDayMoney;
      TextView mTvDayMoney = rootView.findViewById(id);
      if (mTvDayMoney == null) {
        break missingId;
      }

      id = R.id.mTvDispatch;
      QMUIRoundButton mTvDispatch = rootView.findViewById(id);
      if (mTvDispatch == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R. The company TextView in this layout must carry it.
      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_demand_desc;
      TextView tvDemandDesc = rootView.findViewById(id);
      if (tvDemandDesc == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_mark;
      TextView tvEnterpriseMark = rootView.findViewById(id);
      if (tvEnterpriseMark == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      // The id name mixes cases (tv_LeftTime) and must match the layout's id exactly, since
      // resource names are case-sensitive.
      id = R.id.tv_LeftTime;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_steel;
      TextView tvSteel = rootView.findViewById(id);
      if (tvSteel == null) {
        break missingId;
      }

      id = R.id.tv_steel_default;
      TextView tvSteelDefault = rootView.findViewById(id);
      if (tvSteelDefault == null) {
        break missingId;
      }

      // This id is resolved through com.telnoren.base.R, not this module's R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id named view is looked up last, so it is reported only when every other view is
      // present.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is passed both as rootView and as elRoot, so getRoot and elRoot return one
      // object.
      return new BusinessLayoutItemDispatchBinding((ExposureLayout) rootView, btnSteel,
          btnSteelDefault, btnSteelDispatch, elRoot, floatLayout, ivBack, ivFav, ivIdentify, ivIns,
          ivMaskClose, ivStone, ivTag, ivTag1, layoutFav, layoutIns, layoutMark, mFDLayout,
          mTvCountTime, mTvDayMoney, mTvDispatch, tvCompany, tvCountTime, tvDemandDesc,
          tvEnterpriseMark, tvFav, tvLeftTime, tvMoneyRange, tvSource, tvSteel, tvSteelDefault,
          tvTitle, view);
    }
    // Example: a layout lacking tv_enterprise_mark leaves id at R.id.tv_enterprise_mark, and
    // getResourceName yields a package:id/tv_enterprise_mark name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so the error points at the absent id
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
