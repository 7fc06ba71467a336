/*
 * Binds dialog_apply_enter_success, a LinearLayout root containing four TextViews, and also
 * exposes that root as mllRoot. inflate creates the tree from the layout and hands it to bind.
 * bind looks up the text views in field order and builds the binding only when all four are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class DialogApplyEnterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Holds the same view as getRoot(), because bind passes the root itself here rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogApplyEnterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvDesc, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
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
  public static DialogApplyEnterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyEnterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_enter_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyEnterSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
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

      // No lookup happens for this field, so it adds no failure point; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // The root is passed twice, once as the view getRoot() returns and once as mllRoot, so both
      // accessors yield the same instance.
      return new DialogApplyEnterSuccessBinding((LinearLayout) rootView, mTvContent, mTvDesc,
          mTvJump, mTvTitle, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
