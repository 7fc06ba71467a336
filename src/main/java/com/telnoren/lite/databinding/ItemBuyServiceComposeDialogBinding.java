/*
 * Gives typed access to the views of the item_buy_service_compose_dialog layout, whose root must
 * be a LinearLayout. The inflate overloads build the tree without letting the inflater attach it,
 * optionally add it to the parent themselves, and pass the root to bind. bind looks up each
 * required id under the root and stops at the first missing one with a NullPointerException that
 * names it. Only when all lookups succeed does it call the private constructor, so a returned
 * instance never has a null view field.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemBuyServiceComposeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyServiceServiceName;

  /**
   * Typed as QMUIRadiusImageView, so the view with img_service in this layout must be that class
   * or a subclass; a plain ImageView there throws ClassCastException during bind.
   */
  @NonNull
  public final QMUIRadiusImageView imgService;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final LinearLayout mLLOtherService;

  @NonNull
  public final RelativeLayout mOtherServiceLayout;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvOtherServiceTotal;

  @NonNull
  public final TextView mTvServiceNum;

  @NonNull
  public final TextView mTvServiceTotal;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that bind, after its null checks, is the only caller; the arguments are stored as
   * given.
   */
  private ItemBuyServiceComposeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyServiceServiceName, @NonNull QMUIRadiusImageView imgService,
      @NonNull ImageView mIvAdd, @NonNull ImageView mIvIcon, @NonNull ImageView mIvSubtract,
      @NonNull LinearLayout mLLNum, @NonNull LinearLayout mLLOtherService,
      @NonNull RelativeLayout mOtherServiceLayout, @NonNull TextView mTvClear,
      @NonNull TextView mTvNum, @NonNull TextView mTvOtherServiceTotal,
      @NonNull TextView mTvServiceNum, @NonNull TextView mTvServiceTotal, @NonNull TextView tag,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buyServiceServiceName = buyServiceServiceName;
    this.imgService = imgService;
    this.mIvAdd = mIvAdd;
    this.mIvIcon = mIvIcon;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mLLOtherService = mLLOtherService;
    this.mOtherServiceLayout = mOtherServiceLayout;
    this.mTvClear = mTvClear;
    this.mTvNum = mTvNum;
    this.mTvOtherServiceTotal = mTvOtherServiceTotal;
    this.mTvServiceNum = mTvServiceNum;
    this.mTvServiceTotal = mTvServiceTotal;
    this.tag = tag;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceComposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceComposeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_buy_service_compose_dialog, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceComposeDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that failed, which
    // the error path turns into a resource name.
    int id;
    // Any null lookup breaks out to the error path below; lookups run in this fixed order, so if
    // several ids are missing only the first in this order is reported.
    missingId: {
      id = R.id.buy_service_service_name;
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.img_service;
      // The assignment performs an implicit cast, so a wrong view class under this id throws
      // ClassCastException instead of breaking out.
      QMUIRadiusImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      // Resolved from com.telnoren.parttime.R, as are mIvIcon, mIvSubtract, mTvNum and tvPrice. Those
      // ids must stay declared in that module or this class no longer compiles.
      id = com.telnoren.parttime.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(id);
      if (mIvSubtract == null) {
        break missingId;
      }

      // Back to this module's R; ids from both R classes are plain ints matched against the same
      // view tree.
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

      id = R.id.mOtherServiceLayout;
      RelativeLayout mOtherServiceLayout = rootView.findViewById(id);
      if (mOtherServiceLayout == null) {
        break missingId;
      }

      id = R.id.mTvClear;
      TextView mTvClear = rootView.findViewById(id);
      if (mTvClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvOtherServiceTotal;
      TextView mTvOtherServiceTotal = rootView.findViewById(id);
      if (mTvOtherServiceTotal == null) {
        break missingId;
      }

      id = R.id.mTvServiceNum;
      TextView mTvServiceNum = rootView.findViewById(id);
      if (mTvServiceNum == null) {
        break missingId;
      }

      id = R.id.mTvServiceTotal;
      TextView mTvServiceTotal = rootView.findViewById(id);
      if (mTvServiceTotal == null) {
        break missingId;
      }

      // An ordinary id lookup like the others; the field named tag is a TextView and is unrelated
      // to a view's tag object.
      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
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

      // The cast of rootView to LinearLayout runs only after every lookup has succeeded, so a root
      // of another class fails here with ClassCastException, not with the missing-id message.
      return new ItemBuyServiceComposeDialogBinding((LinearLayout) rootView, buyServiceServiceName,
          imgService, mIvAdd, mIvIcon, mIvSubtract, mLLNum, mLLOtherService, mOtherServiceLayout,
          mTvClear, mTvNum, mTvOtherServiceTotal, mTvServiceNum, mTvServiceTotal, tag, tvOldPrice,
          tvPrice);
    }
    // For example, if the mTvClear lookup failed, id still holds R.id.mTvClear and the message
    // ends with this module's package followed by id/mTvClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
