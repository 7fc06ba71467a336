/*
 * Binds the item_company_card layout, whose root must be a FrameLayout, to typed references for
 * nine of its descendant views. Callers either get a binding from one of the two inflate methods,
 * which both end in bind, or pass a view they already inflated straight to bind. bind looks up
 * each child in a fixed order and stops at the first one it cannot find. A returned binding
 * therefore always holds non-null views, and it keeps no state beyond those final references to
 * the tree it was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemCompanyCardBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every child field below was found by searching
   * under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnStatus;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvAmount;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final QMUIRoundButton mTvStatus;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, after every view has already been found.
   */
  private ItemCompanyCardBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton mBtnStatus,
      @NonNull CardView mCardView, @NonNull LogoView mLogoView, @NonNull TextView mTvAddress,
      @NonNull TextView mTvAge, @NonNull TextView mTvAmount, @NonNull TextView mTvName,
      @NonNull QMUIRoundButton mTvStatus, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnStatus = mBtnStatus;
    this.mCardView = mCardView;
    this.mLogoView = mLogoView;
    this.mTvAddress = mTvAddress;
    this.mTvAge = mTvAge;
    this.mTvAmount = mTvAmount;
    this.mTvName = mTvName;
    this.mTvStatus = mTvStatus;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it detached so the attach step below is explicit; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_company_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The constant comes from com.telnoren.parttime.R; findViewById matches on the integer alone.
      id = com.telnoren.parttime.R.id.mBtnStatus;
      QMUIRoundButton mBtnStatus = rootView.findViewById(id);
      if (mBtnStatus == null) {
        // Breaking out of the labeled block skips the constructor and falls through to the error
        // path, with id still holding this lookup's ID.
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = rootView.findViewById(id);
      if (mCardView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvAmount;
      TextView mTvAmount = rootView.findViewById(id);
      if (mTvAmount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatus;
      QMUIRoundButton mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemCompanyCardBinding((FrameLayout) rootView, mBtnStatus, mCardView, mLogoView,
          mTvAddress, mTvAge, mTvAmount, mTvName, mTvStatus, mTvTitle);
    }
    // getResourceName turns the integer ID into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
