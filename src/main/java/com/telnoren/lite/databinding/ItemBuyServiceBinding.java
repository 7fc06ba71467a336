/*
 * Holds typed references to the child views of the item_buy_service layout, so callers reach each
 * view through a field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves every required id under that root with findViewById,
 * then passes the results to the private constructor. Because bind is the only route to the
 * constructor and stops at the first id it cannot find, a returned instance has every public view
 * field set. getRoot returns the same RelativeLayout that bind was given.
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

import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.NumberView;
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the single
 * view tree it was built from; a new tree needs a new binding from inflate or bind.
 */
public final class ItemBuyServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * RelativeLayout, and therefore the ancestor that every lookup in bind searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyServiceServiceName;

  @NonNull
  public final TextView buyServiceShopName;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivDeductClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout lDeduct;

  @NonNull
  public final NumberView mBuyDayView;

  @NonNull
  public final NumberView mBuyTimeView;

  /**
   * Declared as plain View, like vDeduct and mOtherLine, so any subtype-specific call needs a cast
   * by the caller.
   */
  @NonNull
  public final View mDivider;

  @NonNull
  public final LinearLayout mGiftsLayout;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvChoseUnit;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final LinearLayout mLLOtherService;

  @NonNull
  public final View mOtherLine;

  @NonNull
  public final SecureBuyServiceView mSecureBuyService;

  @NonNull
  public final FlexboxLayout mServiceContentLayout;

  @NonNull
  public final RelativeLayout mServicePriceLayout;

  @NonNull
  public final LinearLayout mTimeLayout;

  @NonNull
  public final TextView mTvBuyTime;

  @NonNull
  public final TextView mTvDayTime;

  @NonNull
  public final TextView mTvGiveService;

  @NonNull
  public final TextView mTvGiveTotal;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final QMUIRoundLinearLayout qrlDeduct;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDiscut;

  @NonNull
  public final TextView tvDiscutHint;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vDeduct;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having already rejected every null.
   */
  private ItemBuyServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyServiceServiceName, @NonNull TextView buyServiceShopName,
      @NonNull ImageView imgService, @NonNull ImageView ivDeductClose,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout lDeduct, @NonNull NumberView mBuyDayView,
      @NonNull NumberView mBuyTimeView, @NonNull View mDivider,
      @NonNull LinearLayout mGiftsLayout, @NonNull ImageView mIvAdd,
      @NonNull ImageView mIvArrow, @NonNull ImageView mIvChoseUnit,
      @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum,
      @NonNull LinearLayout mLLOtherService, @NonNull View mOtherLine,
      @NonNull SecureBuyServiceView mSecureBuyService, @NonNull FlexboxLayout mServiceContentLayout,
      @NonNull RelativeLayout mServicePriceLayout, @NonNull LinearLayout mTimeLayout,
      @NonNull TextView mTvBuyTime, @NonNull TextView mTvDayTime,
      @NonNull TextView mTvGiveService, @NonNull TextView mTvGiveTotal, @NonNull TextView mTvNum,
      @NonNull TextView mTvUnit, @NonNull QMUIRoundLinearLayout qrlDeduct,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvDiscut,
      @NonNull TextView tvDiscutHint, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvResult, @NonNull TextView tvServiceContent, @NonNull TextView tvTotal,
      @NonNull View vDeduct) {
    this.rootView = rootView;
    this.buyServiceServiceName = buyServiceServiceName;
    this.buyServiceShopName = buyServiceShopName;
    this.imgService = imgService;
    this.ivDeductClose = ivDeductClose;
    this.ivQuestion = ivQuestion;
    this.ivSelect = ivSelect;
    this.lDeduct = lDeduct;
    this.mBuyDayView = mBuyDayView;
    this.mBuyTimeView = mBuyTimeView;
    this.mDivider = mDivider;
    this.mGiftsLayout = mGiftsLayout;
    this.mIvAdd = mIvAdd;
    this.mIvArrow = mIvArrow;
    this.mIvChoseUnit = mIvChoseUnit;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mLLOtherService = mLLOtherService;
    this.mOtherLine = mOtherLine;
    this.mSecureBuyService = mSecureBuyService;
    this.mServiceContentLayout = mServiceContentLayout;
    this.mServicePriceLayout = mServicePriceLayout;
    this.mTimeLayout = mTimeLayout;
    this.mTvBuyTime = mTvBuyTime;
    this.mTvDayTime = mTvDayTime;
    this.mTvGiveService = mTvGiveService;
    this.mTvGiveTotal = mTvGiveTotal;
    this.mTvNum = mTvNum;
    this.mTvUnit = mTvUnit;
    this.qrlDeduct = qrlDeduct;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvDiscut = tvDiscut;
    this.tvDiscutHint = tvDiscutHint;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvServiceContent = tvServiceContent;
    this.tvTotal = tvTotal;
    this.vDeduct = vDeduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no parent and
    // the root element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root, and attaching is done separately below so both cases go through the same bind
    // call.
    View root = inflater.inflate(R.layout.item_buy_service, parent, false);
    // Passing attachToParent as true together with a null parent reaches addView on null and
    // throws NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw here, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed; each step assigns it before calling findViewById for exactly that
    // reason.
    int id;
    // The labeled block serves as a forward jump: any null lookup breaks out to the error path
    // after the block, and only a run through every lookup reaches the return. Lookups run in this
    // fixed order, so when several ids are missing only the first one in this order is reported.
    missingId: {
      id = R.id.buy_service_service_name;
      // findViewById searches rootView itself and its descendants and returns null when nothing
      // has the id. The result is assigned without an explicit cast, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.buy_service_shop_name;
      TextView buyServiceShopName = rootView.findViewById(id);
      if (buyServiceShopName == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.iv_deduct_close;
      ImageView ivDeductClose = rootView.findViewById(id);
      if (ivDeductClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.l_deduct;
      RelativeLayout lDeduct = rootView.findViewById(id);
      if (lDeduct == null) {
        break missingId;
      }

      id = R.id.mBuyDayView;
      NumberView mBuyDayView = rootView.findViewById(id);
      if (mBuyDayView == null) {
        break missingId;
      }

      id = R.id.mBuyTimeView;
      NumberView mBuyTimeView = rootView.findViewById(id);
      if (mBuyTimeView == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = rootView.findViewById(id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mGiftsLayout;
      LinearLayout mGiftsLayout = rootView.findViewById(id);
      if (mGiftsLayout == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R rather than this module's R, as do the other
      // parttime ids below. Renaming or removing it in that module stops this class from
      // compiling.
      id = com.telnoren.parttime.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      // Back to this module's R between the parttime lookups; ids from both R classes are plain
      // ints matched against the same view tree, so they can be mixed in one chain.
      id = R.id.mIvChoseUnit;
      ImageView mIvChoseUnit = rootView.findViewById(id);
      if (mIvChoseUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(id);
      if (mIvSubtract == null) {
        break missingId;
      }

      id = R.id.mLLNum;
      LinearLayout mLLNum = rootView.findViewById(id);
      if (mLLNum == null) {
        break missingId;
      }

      id = R.id.mLLOtherService;
      LinearLayout mLLOtherService = rootView.findViewById(id);
      if (mLLOtherService == null) {
        break missingId;
      }

      id = R.id.mOtherLine;
      View mOtherLine = rootView.findViewById(id);
      if (mOtherLine == null) {
        break missingId;
      }

      id = R.id.mSecureBuyService;
      SecureBuyServiceView mSecureBuyService = rootView.findViewById(id);
      if (mSecureBuyService == null) {
        break missingId;
      }

      id = R.id.mServiceContentLayout;
      FlexboxLayout mServiceContentLayout = rootView.findViewById(id);
      if (mServiceContentLayout == null) {
        break missingId;
      }

      id = R.id.mServicePriceLayout;
      RelativeLayout mServicePriceLayout = rootView.findViewById(id);
      if (mServicePriceLayout == null) {
        break missingId;
      }

      id = R.id.mTimeLayout;
      LinearLayout mTimeLayout = rootView.findViewById(id);
      if (mTimeLayout == null) {
        break missingId;
      }

      id = R.id.mTvBuyTime;
      TextView mTvBuyTime = rootView.findViewById(id);
      if (mTvBuyTime == null) {
        break missingId;
      }

      id = R.id.mTvDayTime;
      TextView mTvDayTime = rootView.findViewById(id);
      if (mTvDayTime == null) {
        break missingId;
      }

      id = R.id.mTvGiveService;
      TextView mTvGiveService = rootView.findViewById(id);
      if (mTvGiveService == null) {
        break missingId;
      }

      id = R.id.mTvGiveTotal;
      TextView mTvGiveTotal = rootView.findViewById(id);
      if (mTvGiveTotal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = R.id.qrl_deduct;
      QMUIRoundLinearLayout qrlDeduct = rootView.findViewById(id);
      if (qrlDeduct == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = rootView.findViewById(id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_discut;
      TextView tvDiscut = rootView.findViewById(id);
      if (tvDiscut == null) {
        break missingId;
      }

      id = R.id.tv_discut_hint;
      TextView tvDiscutHint = rootView.findViewById(id);
      if (tvDiscutHint == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_deduct;
      View vDeduct = rootView.findViewById(id);
      if (vDeduct == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every lookup has succeeded, so a
      // root of another class fails here with ClassCastException rather than with the missing-id
      // message.
      return new ItemBuyServiceBinding((RelativeLayout) rootView, buyServiceServiceName,
          buyServiceShopName, imgService, ivDeductClose, ivQuestion, ivSelect, lDeduct,
          mBuyDayView, mBuyTimeView, mDivider, mGiftsLayout, mIvAdd, mIvArrow, mIvChoseUnit,
          mIvSubtract, mLLNum, mLLOtherService, mOtherLine, mSecureBuyService, mServiceContentLayout,
          mServicePriceLayout, mTimeLayout, mTvBuyTime, mTvDayTime, mTvGiveService, mTvGiveTotal,
          mTvNum, mTvUnit, qrlDeduct, tvCount, tvDeduct, tvDiscut, tvDiscutHint, tvOldPrice,
          tvPrice, tvResult, tvServiceContent, tvTotal, vDeduct);
    }
    // getResourceName turns the failing int back into a package:type/entry string for the message.
    // For example, if the mTvNum lookup failed, id still holds com.telnoren.parttime.R.id.mTvNum
    // and the message ends in that module's package followed by id/mTvNum. The String may reuse
    // the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding, so
    // the @NonNull return holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
