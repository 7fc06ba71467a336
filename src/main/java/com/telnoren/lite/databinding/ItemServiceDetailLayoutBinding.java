/*
 * Binds the item_service_detail_layout layout, a FrameLayout root, to sixteen typed fields: image
 * views, text views, an ExpandableTextView, a QMUIFloatLayout and containers. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind resolves each id in turn, taking some from com.telnoren.parttime.R and the rest from this
 * module's R. It stops at the first absent view with a NullPointerException carrying that view's
 * resource name. A binding exists only when every lookup succeeded, so each final field is
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemServiceDetailLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a FrameLayout cast, and returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A FrameLayout child found by id, a different view from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout mContentLayout;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final QMUIRadiusImageView mIvLogo;

  /**
   * mIvTop is typed as TextView, matching its lookup in bind, so callers get TextView methods on
   * it.
   */
  @NonNull
  public final TextView mIvTop;

  @NonNull
  public final ExpandableTextView mTvComment;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvShop;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Private; bind passes the views in the same order as the field list, so adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private ItemServiceDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFangxingou, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGuranteeContainerLable, @NonNull LinearLayout llTop,
      @NonNull FrameLayout mContentLayout, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView mIvLogo, @NonNull TextView mIvTop,
      @NonNull ExpandableTextView mTvComment, @NonNull TextView mTvHot, @NonNull TextView mTvName,
      @NonNull TextView mTvPrice, @NonNull TextView mTvShop, @NonNull TextView mTvTitle,
      @NonNull TextView mTvUnit, @NonNull QMUIFloatLayout qflTag) {
    this.rootView = rootView;
    this.ivFangxingou = ivFangxingou;
    this.llBottom = llBottom;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.llTop = llTop;
    this.mContentLayout = mContentLayout;
    this.mIvAvatar = mIvAvatar;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvComment = mTvComment;
    this.mTvHot = mTvHot;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
    this.mTvShop = mTvShop;
    this.mTvTitle = mTvTitle;
    this.mTvUnit = mTvUnit;
    this.qflTag = qflTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to turn into
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added at most once, by the addView below, and never by
    // the inflater.
    View root = inflater.inflate(R.layout.item_service_detail_layout, parent, false);
    // When true, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null jumps past the return to the throw, so later
    // views are not searched.
    missingId: {
      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(R.id.iv_fangxingou);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = rootView.findViewById(R.id.ll_gurantee_container_lable);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      // Ids from com.telnoren.parttime.R and from this module's R are mixed. Each recorded id must
      // match the one looked up so the error names the right view.
      id = com.telnoren.parttime.R.id.mContentLayout;
      FrameLayout mContentLayout = rootView.findViewById(com.telnoren.parttime.R.id.mContentLayout);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(R.id.mIvAvatar);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = rootView.findViewById(R.id.mIvLogo);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      TextView mIvTop = rootView.findViewById(R.id.mIvTop);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mTvComment;
      ExpandableTextView mTvComment = rootView.findViewById(R.id.mTvComment);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvHot;
      TextView mTvHot = rootView.findViewById(R.id.mTvHot);
      if (mTvHot == null) {
        break missingId;
      }

      // The same pattern continues for mTvPrice, mTvTitle, mTvUnit and qflTag, all resolved
      // through com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.telnoren.parttime.R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(com.telnoren.parttime.R.id.mTvPrice);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvShop;
      TextView mTvShop = rootView.findViewById(R.id.mTvShop);
      if (mTvShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(com.telnoren.parttime.R.id.mTvUnit);
      if (mTvUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      // The final cast throws ClassCastException if the root is not a FrameLayout, even after all
      // sixteen lookups succeeded.
      return new ItemServiceDetailLayoutBinding((FrameLayout) rootView, ivFangxingou, llBottom,
          llGuranteeContainerLable, llTop, mContentLayout, mIvAvatar, mIvLogo, mIvTop, mTvComment,
          mTvHot, mTvName, mTvPrice, mTvShop, mTvTitle, mTvUnit, qflTag);
    }
    // getResourceName turns the recorded id into package:type/entry text; if, say, mTvShop is
    // absent, id holds R.id.mTvShop and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
