/*
 * Binds layout_item_success_case, a RelativeLayout root with one ImageView and one title TextView,
 * and exposes the two children as fields. inflate builds the tree and passes it to bind, which
 * looks up each id in order and throws as soon as one is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutItemSuccessCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemSuccessCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSuccessCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSuccessCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the explicit addView below does the attaching, so a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_success_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSuccessCaseBinding bind(@NonNull View rootView) {
    int id;
    // On break, id names the lookup that failed. If ivFace is found but tvTitle is not, id holds
    // com.telnoren.base.R.id.tvTitle and the message reports that name.
    missingId: {
      id = R.id.ivFace;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind gets a root of another type.
      return new LayoutItemSuccessCaseBinding((RelativeLayout) rootView, ivFace, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
