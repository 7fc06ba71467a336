/*
 * Binds the dialog_ignore layout: two TextViews plus the LinearLayout root, which is exposed both
 * through getRoot and through the mllRoot field. bind looks up the two texts in order and throws,
 * naming the first one that is missing.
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

public final class DialogIgnoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSure;

  /**
   * Same object as rootView. It is never looked up by id, so it cannot cause a missing-view error.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogIgnoreBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvSure, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvSure = mTvSure;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIgnoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error after this block names the view that was not
    // found. If mTvCancel is absent, mTvSure is never searched.
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = rootView.findViewById(id);
      if (mTvSure == null) {
        break missingId;
      }

      // The root layout doubles as mllRoot
      LinearLayout mllRoot = (LinearLayout) rootView;

      // The root is cast twice, once above for mllRoot and once here for rootView. A root that is
      // not a LinearLayout throws ClassCastException at the first cast.
      return new DialogIgnoreBinding((LinearLayout) rootView, mTvCancel, mTvSure, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
