/*
 * Binds the dialog_order_taking layout to a confirm text view, a content image and a cancel image.
 * inflate builds the layout and passes the root to bind, which finds each view by ID and throws if
 * one is missing. Otherwise it returns a binding over the LinearLayout root.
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

public final class DialogOrderTakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Called only from bind, which guarantees none of the three views is null.
   */
  private DialogOrderTakingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull ImageView ivContent, @NonNull ImageView mIvCancel) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivContent = ivContent;
    this.mIvCancel = mIvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added to parent by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_order_taking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTakingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error can name the view that failed.
    int id;
    missingId: {
      // The ID is written btn_sure, with an underscore, while the field is the camel-case btnSure;
      // renaming the ID means changing this lookup to match.
      id = R.id.btn_sure;
      TextView btnSure = (TextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // mIvCancel's ID is the only one here taken from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = (ImageView) rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top element must be.
      return new DialogOrderTakingBinding((LinearLayout) rootView, btnSure, ivContent, mIvCancel);
    }
    // Converts the first failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
