/*
 * Holds typed references to the views of the item_buy_service_other layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up twenty child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind stops at that view and throws instead of
 * returning a partly filled binding, so every public field of a returned instance is non-null.
 * Callers read the fields directly and use getRoot for the whole row.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView;

public final class ItemBuyServiceOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyServiceServiceName;

  @NonNull
  public final TextView flag;

  @NonNull
  public final QMUIRadiusImageView imgService;

  @NonNull
  public final LinearLayout mGiftsLayout;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final LinearLayout mLLOtherService;

  @NonNull
  public final SecureBuyServiceView mSecureBuyService;

  @NonNull
  public final FlexboxLayout mServiceContentLayout;

  @NonNull
  public final RelativeLayout mServicePriceLayout;

  @NonNull
  public final TextView mTvGiveService;

  @NonNull
  public final TextView mTvGiveTotal;

  @NonNull
  public final TextView mTvIndex;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores each reference.
   */
  private ItemBuyServiceOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyServiceServiceName, @NonNull TextView flag,
      @NonNull QMUIRadiusImageView imgService, @NonNull LinearLayout mGiftsLayout,
      @NonNull ImageView mIvAdd, @NonNull ImageView mIvArrow, @NonNull ImageView mIvDelete,
      @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum,
      @NonNull LinearLayout mLLOtherService, @NonNull SecureBuyServiceView mSecureBuyService,
      @NonNull FlexboxLayout mServiceContentLayout, @NonNull RelativeLayout mServicePriceLayout,
      @NonNull TextView mTvGiveService, @NonNull TextView mTvGiveTotal, @NonNull TextView mTvIndex,
      @NonNull TextView mTvNum, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceContent) {
    this.rootView = rootView;
    this.buyServiceServiceName = buyServiceServiceName;
    this.flag = flag;
    this.imgService = imgService;
    this.mGiftsLayout = mGiftsLayout;
    this.mIvAdd = mIvAdd;
    this.mIvArrow = mIvArrow;
    this.mIvDelete = mIvDelete;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mLLOtherService = mLLOtherService;
    this.mSecureBuyService = mSecureBuyService;
    this.mServiceContentLayout = mServiceContentLayout;
    this.mServicePriceLayout = mServicePriceLayout;
    this.mTvGiveService = mTvGiveService;
    this.mTvGiveTotal = mTvGiveTotal;
    this.mTvIndex = mTvIndex;
    this.mTvNum = mTvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvServiceContent = tvServiceContent;
  }

  /**
   * Returns the LinearLayout the binding was built on, which the caller adds to a parent when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
   * params, and the root is left unattached for the caller to add.
   */
  @NonNull
  public static ItemBuyServiceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that match
    // the parent type without adding the view yet. Attaching is done below so that bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_buy_service_other, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.buy_service_service_name;
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img_service;
      QMUIRadiusImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.mGiftsLayout;
      LinearLayout mGiftsLayout = rootView.findViewById(id);
      if (mGiftsLayout == null) {
        break missingId;
      }

      // This id, like mIvArrow, mIvSubtract, mTvNum and tv_price below, is read from
      // com.telnoren.parttime.R rather than this module's R. Renaming it there changes what this lookup
      // matches.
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

      id = R.id.mIvDelete;
      ImageView mIvDelete = rootView.findViewById(id);
      if (mIvDelete == null) {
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

      id = R.id.mTvIndex;
      TextView mTvIndex = rootView.findViewById(id);
      if (mTvIndex == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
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

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires rootView to be a
      // LinearLayout; any other view type throws ClassCastException here rather than a
      // missing-view error.
      return new ItemBuyServiceOtherBinding((LinearLayout) rootView, buyServiceServiceName, flag,
          imgService, mGiftsLayout, mIvAdd, mIvArrow, mIvDelete, mIvSubtract, mLLNum,
          mLLOtherService, mSecureBuyService, mServiceContentLayout, mServicePriceLayout,
          mTvGiveService, mTvGiveTotal, mTvIndex, mTvNum, tvOldPrice, tvPrice, tvServiceContent);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; if
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, not later at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
