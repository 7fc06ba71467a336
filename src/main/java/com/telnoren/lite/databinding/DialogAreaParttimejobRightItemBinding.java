/*
 * Holds typed references to the dialog_area_parttimejob_right_item views: a LinearLayout root with
 * one TextView and one ImageView. Both inflate overloads lead into bind, which looks up the
 * children in a fixed order; the one-argument form inflates detached, with no parent. Once built,
 * the holder's fields are final and never change.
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

public final class DialogAreaParttimejobRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAreaRightItemTitle;

  @NonNull
  public final ImageView ivClick;

  private DialogAreaParttimejobRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAreaRightItemTitle, @NonNull ImageView ivClick) {
    this.rootView = rootView;
    this.dialogAreaRightItemTitle = dialogAreaRightItemTitle;
    this.ivClick = ivClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaParttimejobRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaParttimejobRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area_parttimejob_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaParttimejobRightItemBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found. For example, a layout lacking iv_click passes the title check and
    // exits with id set to R.id.iv_click.
    missingId: {
      id = R.id.dialog_area_right_item_title;
      TextView dialogAreaRightItemTitle = rootView.findViewById(id);
      if (dialogAreaRightItemTitle == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      return new DialogAreaParttimejobRightItemBinding((LinearLayout) rootView,
          dialogAreaRightItemTitle, ivClick);
    }
    // The message carries the full resource name of that id, looked up through the root's
    // Resources.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
