/*
 * Binds the dialog_newuser layout, whose root is a RelativeLayout, exposing three images (close,
 * title, top) and two linear containers. inflate inflates the layout without attaching it,
 * attaches it only on request, and hands the root to bind. bind resolves the five views by ID in
 * field order. It either builds an instance with every reference set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogNewuserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutJob;

  @NonNull
  public final LinearLayout layoutMain;

  private DialogNewuserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTop, @NonNull LinearLayout layoutJob,
      @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.layoutJob = layoutJob;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the top view of dialog_newuser, whether or not it is later added
    // to parent. Callers that pass true must pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.lite.R while the others come from com.telnoren.parttime.R.
      // findViewById compares only the integer value, so each must equal the ID used in the
      // inflated layout.
      id = R.id.layoutJob;
      LinearLayout layoutJob = rootView.findViewById(id);
      if (layoutJob == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // bind assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all five lookups have already succeeded.
      return new DialogNewuserBinding((RelativeLayout) rootView, ivClose, ivTitle, ivTop, layoutJob,
          layoutMain);
    }
    // The failure path resolves the last assigned id to its resource name. That id always belongs
    // to the first view that was not found, because every break happens right after the assignment
    // it tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
