/*
 * Binds the views of the activity_buy_servcie_v2_new layout, whose root is a LinearLayout, to
 * typed final fields so callers reach each child without looking it up themselves. Either inflate
 * overload creates the view tree and passes it to bind. bind resolves all sixteen child IDs in a
 * fixed order and builds an instance only when every one is found. Once built, the fields never
 * change and getRoot returns the inflated root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityBuyServcieV2NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyServiceTitleLayout;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvPig;

  @NonNull
  public final FrameLayout mPriceDetailLayout;

  @NonNull
  public final FrameLayout mPriceLayout;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvNeedTime;

  @NonNull
  public final TextView mTvPriceDetail;

  @NonNull
  public final TextView mTvTotalPrice;

  @NonNull
  public final TextView mTvYuan;

  @NonNull
  public final View mline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDialog;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final ImageView titleRightImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private ActivityBuyServcieV2NewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyServiceTitleLayout, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvPig, @NonNull FrameLayout mPriceDetailLayout,
      @NonNull FrameLayout mPriceLayout, @NonNull TextView mTvBuy, @NonNull TextView mTvNeedTime,
      @NonNull TextView mTvPriceDetail, @NonNull TextView mTvTotalPrice,
      @NonNull TextView mTvYuan, @NonNull View mline, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDialog, @NonNull ImageView titleLeftImageView,
      @NonNull ImageView titleRightImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buyServiceTitleLayout = buyServiceTitleLayout;
    this.mIvClose = mIvClose;
    this.mIvPig = mIvPig;
    this.mPriceDetailLayout = mPriceDetailLayout;
    this.mPriceLayout = mPriceLayout;
    this.mTvBuy = mTvBuy;
    this.mTvNeedTime = mTvNeedTime;
    this.mTvPriceDetail = mTvPriceDetail;
    this.mTvTotalPrice = mTvTotalPrice;
    this.mTvYuan = mTvYuan;
    this.mline = mline;
    this.recyclerView = recyclerView;
    this.recyclerViewDialog = recyclerViewDialog;
    this.titleLeftImageView = titleLeftImageView;
    this.titleRightImageView = titleRightImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyServcieV2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent there is no container to derive layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyServcieV2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; the parent, if given, still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_buy_servcie_v2_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyServcieV2NewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; reaching the return at its
    // end means all sixteen lookups succeeded, so no partly filled binding is ever built.
    missingId: {
      id = R.id.buy_service_title_layout;
      // findViewById searches rootView and all its descendants, so a view nested at any depth in
      // the layout is found.
      LinearLayout buyServiceTitleLayout = rootView.findViewById(R.id.buy_service_title_layout);
      if (buyServiceTitleLayout == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvPig;
      ImageView mIvPig = rootView.findViewById(R.id.mIvPig);
      if (mIvPig == null) {
        break missingId;
      }

      id = R.id.mPriceDetailLayout;
      FrameLayout mPriceDetailLayout = rootView.findViewById(R.id.mPriceDetailLayout);
      if (mPriceDetailLayout == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      FrameLayout mPriceLayout = rootView.findViewById(R.id.mPriceLayout);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = rootView.findViewById(R.id.mTvBuy);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvNeedTime;
      TextView mTvNeedTime = rootView.findViewById(R.id.mTvNeedTime);
      if (mTvNeedTime == null) {
        break missingId;
      }

      id = R.id.mTvPriceDetail;
      TextView mTvPriceDetail = rootView.findViewById(R.id.mTvPriceDetail);
      if (mTvPriceDetail == null) {
        break missingId;
      }

      id = R.id.mTvTotalPrice;
      TextView mTvTotalPrice = rootView.findViewById(R.id.mTvTotalPrice);
      if (mTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.mTvYuan;
      TextView mTvYuan = rootView.findViewById(R.id.mTvYuan);
      if (mTvYuan == null) {
        break missingId;
      }

      id = R.id.mline;
      View mline = rootView.findViewById(R.id.mline);
      if (mline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDialog;
      RecyclerView recyclerViewDialog = rootView.findViewById(R.id.recyclerViewDialog);
      if (recyclerViewDialog == null) {
        break missingId;
      }

      id = R.id.title_left_image_view;
      ImageView titleLeftImageView = rootView.findViewById(R.id.title_left_image_view);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_right_image_view;
      ImageView titleRightImageView = rootView.findViewById(R.id.title_right_image_view);
      if (titleRightImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's LinearLayout root; any other view
      // type fails here with ClassCastException, after all the child lookups have already passed.
      return new ActivityBuyServcieV2NewBinding((LinearLayout) rootView, buyServiceTitleLayout,
          mIvClose, mIvPig, mPriceDetailLayout, mPriceLayout, mTvBuy, mTvNeedTime, mTvPriceDetail,
          mTvTotalPrice, mTvYuan, mline, recyclerView, recyclerViewDialog, titleLeftImageView,
          titleRightImageView, titleTextView);
    }
    // id still holds the ID of the lookup that failed; e.g. if both mIvPig and mTvBuy are absent,
    // mIvPig is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName (package, type and entry)
    // rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
