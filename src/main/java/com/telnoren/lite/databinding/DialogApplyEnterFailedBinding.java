/*
 * Binds dialog_apply_enter_failed, a LinearLayout root with four TextViews, and exposes the root a
 * second time as mllRoot. bind looks up the four text views by id and builds the binding once all
 * are found. The first missing view stops the lookups with a NullPointerException that names it.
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

public final class DialogApplyEnterFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The same object that getRoot() returns: bind assigns the root view here instead of searching
   * for it, so this field gets no missing-id check.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogApplyEnterFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvDesc, @NonNull TextView mTvJump, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvDesc = mTvDesc;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyEnterFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyEnterFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_enter_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyEnterFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = rootView.findViewById(id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is reused directly, so this step cannot trigger the missing-id path; id still
      // holds the mTvTitle value, which no longer matters because no break follows.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogApplyEnterFailedBinding((LinearLayout) rootView, mTvCancel, mTvDesc,
          mTvJump, mTvTitle, mllRoot);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
