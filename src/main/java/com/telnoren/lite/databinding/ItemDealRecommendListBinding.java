/*
 * Wraps the item_deal_recommend_list layout in an immutable holder of 27 typed child-view
 * references plus its RelativeLayout top view. inflate turns the layout resource into a view and
 * passes it to bind in every case. bind resolves each child by ID in field order and constructs
 * the holder only if none is absent; otherwise it throws with the resource name of the first
 * missing ID.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDealRecommendListBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoutique;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as TextView, so the view carrying iv_self_support must be a TextView or subclass, or
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView ivSelfSupport;

  @NonNull
  public final ImageView ivSpecialprice;

  @NonNull
  public final ImageView ivTagPrice;

  @NonNull
  public final ImageView ivTagReal;

  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final ImageView ivTagTime;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Its declared type requires the layout to use a QMUIRoundButton, or subclass, for the rb_tag
   * element.
   */
  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final TextView tvClassAn;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvGroupAn;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatusAn;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTimeAn;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; the only caller is bind, which passes 27 children already checked for null, in
   * declaration order. Many parameters share TextView, so reordering the call would still compile
   * and silently bind the wrong views.
   */
  private ItemDealRecommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBoutique, @NonNull ImageView ivImg, @NonNull TextView ivSelfSupport,
      @NonNull ImageView ivSpecialprice, @NonNull ImageView ivTagPrice, @NonNull ImageView ivTagReal,
      @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llData,
      @NonNull LinearLayout llTagContainer, @NonNull LinearLayout llTags,
      @NonNull QMUIRoundButton rbTag, @NonNull TextView tvClassAn, @NonNull TextView tvClassTitle,
      @NonNull TextView tvGroupAn, @NonNull TextView tvGroupTitle, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvStatusAn, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTimeAn, @NonNull TextView tvTimeTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSelfSupport = ivSelfSupport;
    this.ivSpecialprice = ivSpecialprice;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llContainer = llContainer;
    this.llData = llData;
    this.llTagContainer = llTagContainer;
    this.llTags = llTags;
    this.rbTag = rbTag;
    this.tvClassAn = tvClassAn;
    this.tvClassTitle = tvClassTitle;
    this.tvGroupAn = tvGroupAn;
    this.tvGroupTitle = tvGroupTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatusAn = tvStatusAn;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTimeAn = tvTimeAn;
    this.tvTimeTitle = tvTimeTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the view given to bind, so callers get the whole inflated row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the top view's XML layout attributes get no container to build params
   * from and the view stays detached.
   */
  @NonNull
  public static ItemDealRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lets the inflater create layout
    // params for the top view.
    View root = inflater.inflate(R.layout.item_deal_recommend_list, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and needs a non-null parent; bind runs on the inflated
      // view either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because checks follow field order, the earliest absent view is reported. For example, with
   * both tv_price0 and tv_type absent, the exception names tv_price0.
   */
  @NonNull
  public static ItemDealRecommendListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it names the view that was not
      // found.
      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(id);
      if (ivBoutique == null) {
        break missingId;
      }

      // This ID, like ll_container, tv_price and tv_type, comes from com.telnoren.parttime.R, and
      // tv_name comes from io.dcloud.base.R. findViewById matches only the integer value, so the
      // layout must use the same ID.
      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      // The assignment target fixes findViewById's generic return type; a non-TextView with this
      // ID throws ClassCastException instead of the missing-view exception.
      TextView ivSelfSupport = rootView.findViewById(id);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_specialprice;
      ImageView ivSpecialprice = rootView.findViewById(id);
      if (ivSpecialprice == null) {
        break missingId;
      }

      id = R.id.iv_tag_price;
      ImageView ivTagPrice = rootView.findViewById(id);
      if (ivTagPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag_real;
      ImageView ivTagReal = rootView.findViewById(id);
      if (ivTagReal == null) {
        break missingId;
      }

      id = R.id.iv_tag_return;
      ImageView ivTagReturn = rootView.findViewById(id);
      if (ivTagReturn == null) {
        break missingId;
      }

      id = R.id.iv_tag_time;
      ImageView ivTagTime = rootView.findViewById(id);
      if (ivTagTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      // The same generic cast applies: a plain button with this ID would fail at this assignment.
      QMUIRoundButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.tv_class_an;
      TextView tvClassAn = rootView.findViewById(id);
      if (tvClassAn == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_an;
      TextView tvGroupAn = rootView.findViewById(id);
      if (tvGroupAn == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = rootView.findViewById(id);
      if (tvPrice0 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status_an;
      TextView tvStatusAn = rootView.findViewById(id);
      if (tvStatusAn == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_an;
      TextView tvTimeAn = rootView.findViewById(id);
      if (tvTimeAn == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ItemDealRecommendListBinding((RelativeLayout) rootView, ivBoutique, ivImg,
          ivSelfSupport, ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llContainer,
          llData, llTagContainer, llTags, rbTag, tvClassAn, tvClassTitle, tvGroupAn, tvGroupTitle,
          tvName, tvPrice, tvPrice0, tvPriceTitle, tvPriceUnit, tvStatusAn, tvStatusTitle, tvTimeAn,
          tvTimeTitle, tvType);
    }
    // Only reached through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so the message shows which R class and entry failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for every call that
    // does return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
