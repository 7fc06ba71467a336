/*
 * Binds the item_service_detail_more_layout layout, a LinearLayout root, to nineteen typed fields.
 * Most of them come in sets with the suffixes 1, 2 and 3, repeated across logo, top image, service
 * container, name and price views. inflate produces the view tree and hands it to bind. bind
 * resolves every id in field order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Nothing is kept beyond the final view references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemServiceDetailMoreLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its LinearLayout cast; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields come in sets of three per kind, and bind looks each kind up in suffix
   * order 1, 2, 3, so a missing mIvLogo2 is reported before any mIvTop view is searched.
   */
  @NonNull
  public final QMUIRadiusImageView mIvLogo1;

  @NonNull
  public final QMUIRadiusImageView mIvLogo2;

  @NonNull
  public final QMUIRadiusImageView mIvLogo3;

  @NonNull
  public final ImageView mIvTop1;

  @NonNull
  public final ImageView mIvTop2;

  @NonNull
  public final ImageView mIvTop3;

  @NonNull
  public final LinearLayout mLLBillLayout;

  @NonNull
  public final LinearLayout mService1;

  @NonNull
  public final LinearLayout mService2;

  @NonNull
  public final LinearLayout mService3;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvName1;

  @NonNull
  public final TextView mTvName2;

  @NonNull
  public final TextView mTvName3;

  @NonNull
  public final TextView mTvPrice1;

  @NonNull
  public final TextView mTvPrice2;

  @NonNull
  public final TextView mTvPrice3;

  /**
   * mTvTitle and mTvTitle1 are separate views with separate ids; only mTvTitle is resolved through
   * com.telnoren.parttime.R.
   */
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  /**
   * Private and called only from bind; the arguments are positional, so this order must match the
   * call in bind, or fields of the same type, such as the three name TextViews, would be swapped
   * without any error.
   */
  private ItemServiceDetailMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView mIvLogo1, @NonNull QMUIRadiusImageView mIvLogo2,
      @NonNull QMUIRadiusImageView mIvLogo3, @NonNull ImageView mIvTop1,
      @NonNull ImageView mIvTop2, @NonNull ImageView mIvTop3,
      @NonNull LinearLayout mLLBillLayout, @NonNull LinearLayout mService1,
      @NonNull LinearLayout mService2, @NonNull LinearLayout mService3, @NonNull TextView mTvMore,
      @NonNull TextView mTvName1, @NonNull TextView mTvName2, @NonNull TextView mTvName3,
      @NonNull TextView mTvPrice1, @NonNull TextView mTvPrice2, @NonNull TextView mTvPrice3,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mIvLogo1 = mIvLogo1;
    this.mIvLogo2 = mIvLogo2;
    this.mIvLogo3 = mIvLogo3;
    this.mIvTop1 = mIvTop1;
    this.mIvTop2 = mIvTop2;
    this.mIvTop3 = mIvTop3;
    this.mLLBillLayout = mLLBillLayout;
    this.mService1 = mService1;
    this.mService2 = mService2;
    this.mService3 = mService3;
    this.mTvMore = mTvMore;
    this.mTvName1 = mTvName1;
    this.mTvName2 = mTvName2;
    this.mTvName3 = mTvName3;
    this.mTvPrice1 = mTvPrice1;
    this.mTvPrice2 = mTvPrice2;
    this.mTvPrice3 = mTvPrice3;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; the inflater never attaches
    // the view.
    View root = inflater.inflate(R.layout.item_service_detail_more_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Nineteen lookups run in field order; the first null breaks out to the throw after the block,
    // so views after it are never searched.
    missingId: {
      id = R.id.mIvLogo1;
      QMUIRadiusImageView mIvLogo1 = rootView.findViewById(R.id.mIvLogo1);
      if (mIvLogo1 == null) {
        break missingId;
      }

      id = R.id.mIvLogo2;
      QMUIRadiusImageView mIvLogo2 = rootView.findViewById(R.id.mIvLogo2);
      if (mIvLogo2 == null) {
        break missingId;
      }

      id = R.id.mIvLogo3;
      QMUIRadiusImageView mIvLogo3 = rootView.findViewById(R.id.mIvLogo3);
      if (mIvLogo3 == null) {
        break missingId;
      }

      id = R.id.mIvTop1;
      ImageView mIvTop1 = rootView.findViewById(R.id.mIvTop1);
      if (mIvTop1 == null) {
        break missingId;
      }

      id = R.id.mIvTop2;
      ImageView mIvTop2 = rootView.findViewById(R.id.mIvTop2);
      if (mIvTop2 == null) {
        break missingId;
      }

      id = R.id.mIvTop3;
      ImageView mIvTop3 = rootView.findViewById(R.id.mIvTop3);
      if (mIvTop3 == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R while its neighbours use this module's R. The
      // recorded id and the lookup must stay the same so the error names the view actually
      // missing.
      id = com.telnoren.parttime.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = rootView.findViewById(com.telnoren.parttime.R.id.mLLBillLayout);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = R.id.mService1;
      LinearLayout mService1 = rootView.findViewById(R.id.mService1);
      if (mService1 == null) {
        break missingId;
      }

      id = R.id.mService2;
      LinearLayout mService2 = rootView.findViewById(R.id.mService2);
      if (mService2 == null) {
        break missingId;
      }

      id = R.id.mService3;
      LinearLayout mService3 = rootView.findViewById(R.id.mService3);
      if (mService3 == null) {
        break missingId;
      }

      // mTvMore, like mLLBillLayout and mTvTitle, is looked up through com.telnoren.parttime.R;
      // every other id in this method uses this module's R.
      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(com.telnoren.parttime.R.id.mTvMore);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvName1;
      TextView mTvName1 = rootView.findViewById(R.id.mTvName1);
      if (mTvName1 == null) {
        break missingId;
      }

      id = R.id.mTvName2;
      TextView mTvName2 = rootView.findViewById(R.id.mTvName2);
      if (mTvName2 == null) {
        break missingId;
      }

      id = R.id.mTvName3;
      TextView mTvName3 = rootView.findViewById(R.id.mTvName3);
      if (mTvName3 == null) {
        break missingId;
      }

      id = R.id.mTvPrice1;
      TextView mTvPrice1 = rootView.findViewById(R.id.mTvPrice1);
      if (mTvPrice1 == null) {
        break missingId;
      }

      id = R.id.mTvPrice2;
      TextView mTvPrice2 = rootView.findViewById(R.id.mTvPrice2);
      if (mTvPrice2 == null) {
        break missingId;
      }

      id = R.id.mTvPrice3;
      TextView mTvPrice3 = rootView.findViewById(R.id.mTvPrice3);
      if (mTvPrice3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(R.id.mTvTitle1);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is another type, even after
      // every child was found.
      return new ItemServiceDetailMoreLayoutBinding((LinearLayout) rootView, mIvLogo1, mIvLogo2,
          mIvLogo3, mIvTop1, mIvTop2, mIvTop3, mLLBillLayout, mService1, mService2, mService3,
          mTvMore, mTvName1, mTvName2, mTvName3, mTvPrice1, mTvPrice2, mTvPrice3, mTvTitle,
          mTvTitle1);
    }
    // id holds the last value assigned before the break; e.g. if mTvPrice3 is absent while
    // mTvPrice1 and mTvPrice2 exist, it is R.id.mTvPrice3, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
