/*
 * Binds the dialog_guarantee layout, whose root is a LinearLayout, to three typed child views. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up iv_content, then
 * mIvCancel, then mTvTitle, and throws a NullPointerException naming the first id it cannot find.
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

public final class DialogGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final TextView mTvTitle;

  private DialogGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView mIvCancel, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.mIvCancel = mIvCancel;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by inflate, so the returned view is the layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuaranteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_content comes from this module's R, while the other two ids come from the parttime
      // resource class.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogGuaranteeBinding((LinearLayout) rootView, ivContent, mIvCancel, mTvTitle);
    }
    // The message names whichever lookup failed first, because each break leaves id at that
    // lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
