/*
 * Binds the dialog_operate layout to three views: an indicator float layout, a banner and a cancel
 * image. inflate builds the layout and passes its root to bind, which checks each ID in order and
 * throws on the first one not found. Otherwise it wraps the LinearLayout root and the views in a
 * new binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class DialogOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout mIndicator;

  @NonNull
  public final ConvenientBanner mIvBanner;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Reached only from bind once all three lookups succeed, so every field is non-null.
   */
  private DialogOperateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout mIndicator, @NonNull ConvenientBanner mIvBanner,
      @NonNull ImageView mIvCancel) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mIvBanner = mIvBanner;
    this.mIvCancel = mIvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller is responsible for placing the
   * returned root.
   */
  @NonNull
  public static DialogOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually so bind gets the layout root, not the parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the throw below can name whichever view was
    // missing.
    int id;
    missingId: {
      // mIndicator and mIvCancel use IDs from com.telnoren.parttime.R, while mIvBanner uses this
      // package's R.
      id = com.telnoren.parttime.R.id.mIndicator;
      QMUIFloatLayout mIndicator = (QMUIFloatLayout) rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mIvBanner;
      // ConvenientBanner must be the exact view class under this ID, or the cast throws
      // ClassCastException.
      ConvenientBanner mIvBanner = (ConvenientBanner) rootView.findViewById(id);
      if (mIvBanner == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = (ImageView) rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogOperateBinding((LinearLayout) rootView, mIndicator, mIvBanner, mIvCancel);
    }
    // Every failed lookup ends here; the resource name of the stored ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
