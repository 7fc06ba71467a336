/*
 * Holds typed references to the views of the dialog_goldbox_success layout, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up five child views by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. The root must be a RelativeLayout, and it is
 * kept both as the value of getRoot and as mllRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGoldboxSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  private DialogGoldboxSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lContent, @NonNull RelativeLayout layoutMain, @NonNull TextView mOk,
      @NonNull TextView mTvContent, @NonNull RelativeLayout mllRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.layoutMain = layoutMain;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldboxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root has no layout parent until
    // the caller adds one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldboxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the call returns the layout's own
    // root rather than parent, while parent still supplies the root's layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_goldbox_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldboxSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id and the other two parttime ids below come from another module's resource class,
      // while lContent and mOk use this module's R.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lContent;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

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

      // A layout whose root is not a RelativeLayout fails here with ClassCastException, not with
      // the named-id exception below.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      return new DialogGoldboxSuccessBinding((RelativeLayout) rootView, ivClose, lContent,
          layoutMain, mOk, mTvContent, mllRoot);
    }
    // Reached only through a break, so id holds the lookup that returned null; for example, if mOk
    // is absent, the message names the mOk resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
