/*
 * Binds the item_company_status_2 layout, whose root is a QMUI rounded linear layout, to an object
 * holding that root plus an image and four text views. inflate creates the tree and passes it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. The fields are final
 * and filled once, so a binding stays tied to the views it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemCompanyStatus2Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView mIvStepOrange;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemCompanyStatus2Binding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView mIvStepOrange, @NonNull TextView mTvDes, @NonNull TextView mTvStatus,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvStepOrange = mIvStepOrange;
    this.mTvDes = mTvDes;
    this.mTvStatus = mTvStatus;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView, so the inflater always returns the layout
    // root; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_company_status_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyStatus2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Ids declared in com.telnoren.parttime.R are matched like local ones, so the inflated layout must
    // hold a view with that exact id. The first absent one ends the bind.
    missingId: {
      id = R.id.mIvStepOrange;
      ImageView mIvStepOrange = rootView.findViewById(R.id.mIvStepOrange);
      if (mIvStepOrange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(com.telnoren.parttime.R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(com.telnoren.parttime.R.id.mTvStatus);
      if (mTvStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(com.telnoren.parttime.R.id.mTvTime);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundLinearLayout; any other root type fails
      // here even though every child lookup succeeded.
      return new ItemCompanyStatus2Binding((QMUIRoundLinearLayout) rootView, mIvStepOrange, mTvDes,
          mTvStatus, mTvTime, mTvTitle);
    }
    // Reached only through a break, with id holding the last lookup tried; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
