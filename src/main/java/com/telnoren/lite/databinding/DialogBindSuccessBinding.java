/*
 * Gives typed access to the views of the dialog_bind_success layout: three TextViews under a
 * LinearLayout root. inflate inflates the layout and delegates to bind, which finds each TextView
 * by id and throws NullPointerException naming the first missing one. mllRoot is the root itself,
 * not a child that is looked up.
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

 public final class DialogBindSuccessBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

   @NonNull
  public final TextView mOk;

   @NonNull
  public final TextView mTvContent;

   @NonNull
  public final TextView mTvTitle;

   /**
    * Same object as rootView; bind assigns it from the root cast, not from a lookup.
    */
   @NonNull
  public final LinearLayout mllRoot;

  private DialogBindSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView mOk,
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
  public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attaching is asked for, addView does it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBindSuccessBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // No lookup and no null check: this is the view passed in, so this step cannot break out and
      // can only throw ClassCastException.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogBindSuccessBinding((LinearLayout) rootView, mOk, mTvContent, mTvTitle,
          mllRoot);
    }
    // id still holds the value of the lookup that failed, since a break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
