/*
 * Binds the business_layout_item_demand layout, whose root is an ExposureLayout, to twenty-seven
 * public view fields covering images, text labels, containers and a plain View. bind walks the
 * required ids in a fixed order. Most ids come from this module's R, but a few come from
 * com.telnoren.parttime.R and com.telnoren.base.R, and the walk stops at the first absent view.
 * The constructor is called only when every lookup succeeds, so an instance never holds a null
 * field. The inflate overloads only inflate the layout and delegate to bind.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.ExposureLayout;

public final class BusinessLayoutItemDemandBinding implements ViewBinding {
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout btnSteel;

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and getRoot() are one
   * object.
   */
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

  @NonNull
  public final TextView mTvDayMoney;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order matches the call in bind by position; with so many same-typed parameters,
   * swapping two ImageView or TextView arguments would still compile but would wire fields to the
   * wrong views.
   */
  private BusinessLayoutItemDemandBinding(@NonNull ExposureLayout rootView,
      @NonNull QMUIRoundLinearLayout btnSteel, @NonNull ExposureLayout elRoot,
      @NonNull QMUIFloatLayout floatLayout, @NonNull ImageView ivBack, @NonNull ImageView ivFav,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivIns, @NonNull ImageView ivMaskClose,
      @NonNull ImageView ivStone, @NonNull ImageView ivTag, @NonNull ImageView ivTag1,
      @NonNull RelativeLayout layoutFav, @NonNull RelativeLayout layoutIns,
      @NonNull QMUIRoundFrameLayout layoutMark, @NonNull TextView mTvDayMoney,
      @NonNull TextView tvCompany, @NonNull TextView tvCountTime, @NonNull TextView tvDemandDesc,
      @NonNull TextView tvEnterpriseMark, @NonNull TextView tvFav, @NonNull TextView tvLeftTime,
      @NonNull TextView tvMoneyRange, @NonNull TextView tvSource, @NonNull TextView tvSteel,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.btnSteel = btnSteel;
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
    this.mTvDayMoney = mTvDayMoney;
    this.tvCompany = tvCompany;
    this.tvCountTime = tvCountTime;
    this.tvDemandDesc = tvDemandDesc;
    this.tvEnterpriseMark = tvEnterpriseMark;
    this.tvFav = tvFav;
    this.tvLeftTime = tvLeftTime;
    this.tvMoneyRange = tvMoneyRange;
    this.tvSource = tvSource;
    this.tvSteel = tvSteel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    // Returns the ExposureLayout root, the view a caller adds to a container after inflating
    // detached.
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching waits for the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_layout_item_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemDemandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break.
    missingId: {
      id = R.id.btn_steel;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the item layout.
      QMUIRoundLinearLayout btnSteel = rootView.findViewById(id);
      if (btnSteel == null) {
        break missingId;
      }

      // This cast runs after the btn_steel check, so a root of another type surfaces as a
      // ClassCastException only when btn_steel exists; otherwise the missing-id error comes first.
      ExposureLayout elRoot = (ExposureLayout) rootView;

      id = R.id.float_layout;
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R rather than this module's R. Renaming it there
      // breaks this lookup.
      id = com.telnoren.parttime.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Each lookup below overwrites id before searching, so after a break id names exactly the
      // view that was absent.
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

      // Unlike most ids here, this one is written in camelCase as mTvDayMoney, so the layout must
      // use that exact spelling.
      id = R.id.mTvDayMoney;
      TextView mTvDayMoney = rootView.findViewById(id);
      if (mTvDayMoney == null) {
        break missingId;
      }

      // Like ivBack, tv_company and tv_type are resolved through com.telnoren.parttime.R.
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

      // The id keeps its mixed-case name tv_LeftTime; renaming it in the layout to another
      // spelling breaks this reference.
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

      // tv_title is resolved through com.telnoren.base.R, a third R class. The layout must carry that
      // id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A plain View is accepted whatever its class, so this check only requires that the id
      // exists somewhere in the tree.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Both the first and third arguments are the root as an ExposureLayout, so rootView and
      // elRoot refer to one view.
      return new BusinessLayoutItemDemandBinding((ExposureLayout) rootView, btnSteel, elRoot,
          floatLayout, ivBack, ivFav, ivIdentify, ivIns, ivMaskClose, ivStone, ivTag, ivTag1,
          layoutFav, layoutIns, layoutMark, mTvDayMoney, tvCompany, tvCountTime, tvDemandDesc,
          tvEnterpriseMark, tvFav, tvLeftTime, tvMoneyRange, tvSource, tvSteel, tvTitle, tvType,
          view);
    }
    // getResourceName gives the full package:type/entry name of the failed id. For example, if
    // every view through tv_steel is found but tv_title is not, id holds
    // com.telnoren.base.R.id.tv_title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
