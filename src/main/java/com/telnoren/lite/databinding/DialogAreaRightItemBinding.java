/*
 * Binds the dialog_area_right_item layout, a LinearLayout root containing a required ImageView and
 * a required TextView. inflate creates the views and hands the root to bind, which checks the
 * ImageView first and then the title, so when both are absent the ImageView's id is the one
 * reported. A successful bind returns a holder whose getRoot gives back the same root it was
 * given.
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

public final class DialogAreaRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAreaRightGou;

  @NonNull
  public final TextView dialogAreaRightItemTitle;

  private DialogAreaRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAreaRightGou, @NonNull TextView dialogAreaRightItemTitle) {
    this.rootView = rootView;
    this.dialogAreaRightGou = dialogAreaRightGou;
    this.dialogAreaRightItemTitle = dialogAreaRightItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area_right_item, parent, false);
    // When attachToParent is true, the root is added to parent as its last child; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaRightItemBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    missingId: {
      id = R.id.dialog_area_right_gou;
      ImageView dialogAreaRightGou = rootView.findViewById(id);
      if (dialogAreaRightGou == null) {
        break missingId;
      }

      id = R.id.dialog_area_right_item_title;
      TextView dialogAreaRightItemTitle = rootView.findViewById(id);
      if (dialogAreaRightItemTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogAreaRightItemBinding((LinearLayout) rootView, dialogAreaRightGou,
          dialogAreaRightItemTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
