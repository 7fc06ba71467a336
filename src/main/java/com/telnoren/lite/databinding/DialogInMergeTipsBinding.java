/*
 * Wraps the dialog_in_merge_tips layout in a binding that holds a header image, three text views
 * and the LinearLayout root. Callers either inflate the layout or pass an already inflated root to
 * bind. bind fetches the four children by id and throws NullPointerException naming the first one
 * that is missing. The root is exposed twice, through getRoot and through the public mllRoot
 * field.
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

public final class DialogInMergeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvSubContent;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogInMergeTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderBg,
      @NonNull TextView mTvContent, @NonNull TextView mTvJump, @NonNull TextView mTvSubContent,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvSubContent = mTvSubContent;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInMergeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). It returns a detached root that the caller
    // must add to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInMergeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_in_merge_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInMergeTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // iv_header_bg and mTvSubContent are read from com.telnoren.lite.R, while mTvContent and
      // mTvJump are read from com.telnoren.parttime.R.
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = R.id.mTvSubContent;
      TextView mTvSubContent = rootView.findViewById(id);
      if (mTvSubContent == null) {
        break missingId;
      }

      // No search happens here, so id keeps the mTvSubContent value. This step cannot break to the
      // failure path, but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogInMergeTipsBinding((LinearLayout) rootView, ivHeaderBg, mTvContent, mTvJump,
          mTvSubContent, mllRoot);
    }
    // Reached only after a break. For example, a layout without mTvJump leaves id at the mTvJump
    // value, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
