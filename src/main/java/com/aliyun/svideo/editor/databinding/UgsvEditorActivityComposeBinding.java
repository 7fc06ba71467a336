/*
 * Wraps the views of the ugsv_editor_activity_compose layout in one object: a LinearLayout root,
 * two ImageViews, a RelativeLayout, a SquareProgressView and a TextView. Both inflate overloads
 * end in bind. bind finds every view by id and builds the instance through the private
 * constructor, so a binding exists only when all five views were found.
 */
package com.aliyun.svideo.editor.databinding;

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

import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.common.widget.SquareProgressView;

public final class UgsvEditorActivityComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final SquareProgressView progress;

  @NonNull
  public final TextView tvProgress;

  private UgsvEditorActivityComposeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout layoutProgress, @NonNull SquareProgressView progress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivThumbnail = ivThumbnail;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the root take the parent's layout params, and the
    // returned view stays the layout's own root, which bind needs. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ugsv_editor_activity_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the view that was not found. Only the return inside the block skips the throw.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants. A view with this id but another type
      // fails with ClassCastException at this assignment instead of giving null.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      SquareProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the root of the inflated layout itself to be a LinearLayout; a child or
      // another container throws ClassCastException here.
      return new UgsvEditorActivityComposeBinding((LinearLayout) rootView, btnBack, ivThumbnail,
          layoutProgress, progress, tvProgress);
    }
    // For example, if btn_back is found but iv_thumbnail is not, id still holds R.id.iv_thumbnail
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
