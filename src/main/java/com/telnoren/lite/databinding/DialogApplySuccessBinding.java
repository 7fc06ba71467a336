/*
 * Binds dialog_apply_success, a LinearLayout root holding three TextViews, and exposes the root
 * again as mllRoot. bind resolves mOk, mTvContent and mTvTitle in that order. It returns a binding
 * only when all three exist and otherwise throws a NullPointerException naming the first id not
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogApplySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Refers to the root view itself, so it is the same instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogApplySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView mOk,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order; if mOk is missing, the later views are never searched and
      // the message names only mOk.
      id = R.id.mOk;
      TextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so this step cannot reach the missing-id path.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogApplySuccessBinding((LinearLayout) rootView, mOk, mTvContent, mTvTitle,
          mllRoot);
    }
    // Any failed lookup ends here; getResourceName converts the stored id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
