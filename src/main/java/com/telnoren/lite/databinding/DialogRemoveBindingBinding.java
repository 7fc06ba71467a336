/*
 * Binds the dialog_remove_binding layout, whose root is a RelativeLayout, to final fields for a
 * title, content text, and both single-button and two-button controls. inflate builds the layout
 * and passes its root to bind; bind can also be given an existing root. bind resolves the ids in a
 * fixed order, stopping at the first missing view with a NullPointerException that names it, and
 * only a complete set reaches the private constructor. Every id here is read from the second
 * generated R class, matched by int value against the inflated layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogRemoveBindingBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the cast to RelativeLayout happens only after every lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView dialogPublicExitNo;

  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final TextView dialogPublicExitYes;

  @NonNull
  public final TextView llContent;

  @NonNull
  public final LinearLayout mTvDoubleBtn;

  @NonNull
  public final TextView mTvSingleBtn;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private so instances come only from bind, with every argument already null-checked.
   */
  private DialogRemoveBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childContent, @NonNull TextView dialogPublicExitNo,
      @NonNull LinearLayout dialogPublicExitRoot, @NonNull TextView dialogPublicExitYes,
      @NonNull TextView llContent, @NonNull LinearLayout mTvDoubleBtn,
      @NonNull TextView mTvSingleBtn, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.childContent = childContent;
    this.dialogPublicExitNo = dialogPublicExitNo;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.dialogPublicExitYes = dialogPublicExitYes;
    this.llContent = llContent;
    this.mTvDoubleBtn = mTvDoubleBtn;
    this.mTvSingleBtn = mTvSingleBtn;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params and addView below does
    // any attaching; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_remove_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the error code after the block; the only way to finish the block
    // normally is the return, so that code runs only for a missing view.
    missingId: {
      id = com.telnoren.parttime.R.id.child_content;
      // findViewById includes the root itself in its search and returns null when nothing has this
      // id.
      TextView childContent = rootView.findViewById(id);
      if (childContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_public_exit_no;
      TextView dialogPublicExitNo = rootView.findViewById(id);
      if (dialogPublicExitNo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_public_exit_root;
      LinearLayout dialogPublicExitRoot = rootView.findViewById(id);
      if (dialogPublicExitRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_public_exit_yes;
      TextView dialogPublicExitYes = rootView.findViewById(id);
      if (dialogPublicExitYes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      TextView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDoubleBtn;
      // Assigned to a LinearLayout field; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      LinearLayout mTvDoubleBtn = rootView.findViewById(id);
      if (mTvDoubleBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSingleBtn;
      TextView mTvSingleBtn = rootView.findViewById(id);
      if (mTvSingleBtn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All eight lookups have passed; a root that is not a RelativeLayout now throws
      // ClassCastException.
      return new DialogRemoveBindingBinding((RelativeLayout) rootView, childContent,
          dialogPublicExitNo, dialogPublicExitRoot, dialogPublicExitYes, llContent, mTvDoubleBtn,
          mTvSingleBtn, mTvTitle);
    }
    // id is the last value tried, the one with no view; for example, a missing mTvTitle gives a
    // name ending in id/mTvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
