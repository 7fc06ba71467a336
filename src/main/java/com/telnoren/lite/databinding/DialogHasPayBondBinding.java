/*
 * Binds the dialog_has_pay_bond layout: inflate builds the tree, then bind looks up six children
 * in a fixed order (one container, two images and three texts) and wraps them with the
 * LinearLayout root. The first absent child stops the search, and its resource name goes into a
 * NullPointerException, so one call reports at most one missing view.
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

import com.telnoren.lite.R;

public final class DialogHasPayBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mItemLayout;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  private DialogHasPayBondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mItemLayout, @NonNull ImageView mIvCancel, @NonNull ImageView mIvIcon,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTips, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mItemLayout = mItemLayout;
    this.mIvCancel = mIvCancel;
    this.mIvIcon = mIvIcon;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasPayBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasPayBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_has_pay_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasPayBondBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures. Each null check breaks out with id
    // still naming that view, and only a full pass reaches the return. For example, if mTvSubTitle
    // is missing, the search stops after mIvIcon succeeds, the exception names mTvSubTitle, and
    // mTvTips and mTvTitle are never checked.
    missingId: {
      // This id comes from this module's R class, while the lookups below use another package's R
      // class. Either way, getResourceName resolves the error name through rootView's resources.
      id = R.id.mItemLayout;
      LinearLayout mItemLayout = rootView.findViewById(id);
      if (mItemLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTips;
      TextView mTvTips = rootView.findViewById(id);
      if (mTvTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The constructor is private, so bind is the only way to
      // get an instance.
      return new DialogHasPayBondBinding((LinearLayout) rootView, mItemLayout, mIvCancel, mIvIcon,
          mTvSubTitle, mTvTips, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
