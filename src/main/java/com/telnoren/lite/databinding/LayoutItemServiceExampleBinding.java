/*
 * Binds the layout_item_service_example layout, a LinearLayout holding an image view and two text
 * views, to final fields. The inflate overloads create the tree and pass the root to bind. bind
 * checks the three ids in order and throws with the first one it cannot find.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class LayoutItemServiceExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivFace;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemServiceExampleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivFace, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemServiceExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemServiceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout's own root because attachToRoot is false, so bind receives the
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_item_service_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemServiceExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ivFace id resolves through this module's R class, and the view found must be a
      // QMUIRadiusImageView2, or the assignment throws ClassCastException.
      id = R.id.ivFace;
      QMUIRadiusImageView2 ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Resolved as tvTitle from com.telnoren.base.R, so the layout must declare this exact id rather
      // than tv_title.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root passed to bind must be a
      // LinearLayout for this cast to succeed.
      return new LayoutItemServiceExampleBinding((LinearLayout) rootView, ivFace, tvTag, tvTitle);
    }
    // getResourceName turns the int id back into its "package:type/entry" name for the message.
    // bind does not catch the exception, so it reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
