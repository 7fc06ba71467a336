/*
 * Binds the dialog_employ_type layout, whose root is a FrameLayout, to an ImageView and two
 * FrameLayout children. Callers inflate through the overloads or call bind on an existing view.
 * bind resolves all three ids, the instance keeps them as final fields, and getRoot returns the
 * FrameLayout itself.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogEmployTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * mProjectBtn and mTimeBtn are both FrameLayout containers, so the layout must declare these ids
   * on FrameLayout elements or subclasses. Any other type fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout mProjectBtn;

  @NonNull
  public final FrameLayout mTimeBtn;

  private DialogEmployTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull FrameLayout mProjectBtn, @NonNull FrameLayout mTimeBtn) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mProjectBtn = mProjectBtn;
    this.mTimeBtn = mTimeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is attached nowhere, and any layout_ attributes on it are dropped for
    // lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_employ_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mIvCancel first, then mProjectBtn, then mTimeBtn, and the error names only the first id
   * not found. mIvCancel's id is read from com.telnoren.parttime.R, the other two from com.telnoren.lite.R.
   */
  @NonNull
  public static DialogEmployTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mProjectBtn;
      FrameLayout mProjectBtn = rootView.findViewById(id);
      if (mProjectBtn == null) {
        break missingId;
      }

      id = R.id.mTimeBtn;
      FrameLayout mTimeBtn = rootView.findViewById(id);
      if (mTimeBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, matching getRoot's return type. A layout with any
      // other root element throws ClassCastException.
      return new DialogEmployTypeBinding((FrameLayout) rootView, mIvCancel, mProjectBtn, mTimeBtn);
    }
    // Because of the lookup order, a layout missing both mProjectBtn and mTimeBtn reports only
    // mProjectBtn. Fixing that and binding again then reveals mTimeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
