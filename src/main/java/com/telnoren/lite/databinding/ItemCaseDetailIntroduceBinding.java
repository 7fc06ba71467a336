/*
 * Holds typed references to the item_case_detail_introduce layout, whose LinearLayout root
 * contains an ImageView, a title LinearLayout, a VideoUiView, two TextViews and a plain View.
 * inflate builds the layout and passes the root to bind. bind looks up those six views by id in
 * order, and a missing one makes it throw, so the fields of a returned binding are never null.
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
import com.alvatia.bundle_shop.view.VideoUiView;

public final class ItemCaseDetailIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInPicture;

  @NonNull
  public final LinearLayout llInTitle;

  @NonNull
  public final VideoUiView mVideoView;

  @NonNull
  public final TextView tvInContent;

  @NonNull
  public final TextView tvInTitle;

  /**
   * Typed as a plain View, so bind accepts any view type that carries the vInLine id.
   */
  @NonNull
  public final View vInLine;

  /**
   * Stores references only; all null checks happen in bind before this runs.
   */
  private ItemCaseDetailIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInPicture, @NonNull LinearLayout llInTitle,
      @NonNull VideoUiView mVideoView, @NonNull TextView tvInContent, @NonNull TextView tvInTitle,
      @NonNull View vInLine) {
    this.rootView = rootView;
    this.ivInPicture = ivInPicture;
    this.llInTitle = llInTitle;
    this.mVideoView = mVideoView;
    this.tvInContent = tvInContent;
    this.tvInTitle = tvInTitle;
    this.vInLine = vInLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached, and its layout_ attributes
   * have no parent to resolve against.
   */
  @NonNull
  public static ItemCaseDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root, not the parent.
    // Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_case_detail_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseDetailIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivInPicture;
      ImageView ivInPicture = rootView.findViewById(id);
      if (ivInPicture == null) {
        break missingId;
      }

      id = R.id.llInTitle;
      LinearLayout llInTitle = rootView.findViewById(id);
      if (llInTitle == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoUiView mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.tvInContent;
      TextView tvInContent = rootView.findViewById(id);
      if (tvInContent == null) {
        break missingId;
      }

      id = R.id.tvInTitle;
      TextView tvInTitle = rootView.findViewById(id);
      if (tvInTitle == null) {
        break missingId;
      }

      id = R.id.vInLine;
      View vInLine = rootView.findViewById(id);
      if (vInLine == null) {
        break missingId;
      }

      return new ItemCaseDetailIntroduceBinding((LinearLayout) rootView, ivInPicture, llInTitle,
          mVideoView, tvInContent, tvInTitle, vInLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
