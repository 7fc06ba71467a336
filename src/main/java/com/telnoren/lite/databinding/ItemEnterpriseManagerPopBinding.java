/*
 * Holds typed references to the views of the item_enterprise_manager_pop layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which creates the view tree and passes it to
 * bind, or from bind directly on a tree inflated elsewhere. bind looks up each child by id and
 * builds the instance only when all six are found, so every public field is non-null once
 * construction succeeds. getRoot returns the same LinearLayout that bind received.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemEnterpriseManagerPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mAuthStatus;

  @NonNull
  public final ImageView mIvChoose;

  @NonNull
  public final ImageView mIvUnread;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final QMUIRoundButton mVipStatus;

  /**
   * Private so that instances come only from bind, which has checked each argument for null first.
   */
  private ItemEnterpriseManagerPopBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mAuthStatus, @NonNull ImageView mIvChoose,
      @NonNull ImageView mIvUnread, @NonNull LogoView mLogoView,
      @NonNull TextView mTvCompanyName, @NonNull QMUIRoundButton mVipStatus) {
    this.rootView = rootView;
    this.mAuthStatus = mAuthStatus;
    this.mIvChoose = mIvChoose;
    this.mIvUnread = mIvUnread;
    this.mLogoView = mLogoView;
    this.mTvCompanyName = mTvCompanyName;
    this.mVipStatus = mVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManagerPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, which is what bind casts; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_enterprise_manager_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; null with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagerPopBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id of the view that was
      // not found and the remaining lookups are skipped.
      id = R.id.mAuthStatus;
      QMUIRoundButton mAuthStatus = rootView.findViewById(R.id.mAuthStatus);
      if (mAuthStatus == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, while mAuthStatus uses this package's R.
      // findViewById matches only the integer value, so each id must equal the one in the inflated
      // layout.
      id = com.telnoren.parttime.R.id.mIvChoose;
      ImageView mIvChoose = rootView.findViewById(com.telnoren.parttime.R.id.mIvChoose);
      if (mIvChoose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvUnread;
      ImageView mIvUnread = rootView.findViewById(com.telnoren.parttime.R.id.mIvUnread);
      if (mIvUnread == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompanyName;
      TextView mTvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.mTvCompanyName);
      if (mTvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVipStatus;
      QMUIRoundButton mVipStatus = rootView.findViewById(com.telnoren.parttime.R.id.mVipStatus);
      if (mVipStatus == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // throws ClassCastException here even when all children were found.
      return new ItemEnterpriseManagerPopBinding((LinearLayout) rootView, mAuthStatus, mIvChoose,
          mIvUnread, mLogoView, mTvCompanyName, mVipStatus);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message;
    // for example, a missing mIvUnread gives a name ending in id/mIvUnread.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
