/*
 * Holds the views of dialog_industry_right_item: a RelativeLayout root with an arrow ImageView and
 * a title TextView. inflate builds the tree from this module's layout and hands its root to bind.
 * bind finds each child by id in a fixed order, arrow first and then title. The first lookup that
 * returns null ends the search and the exception names that id. The holder is built only when both
 * views are found.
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

public final class DialogIndustryRightItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView rightItemTitle;

  private DialogIndustryRightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView rightItemTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rightItemTitle = rightItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_industry_right_item, parent, false);
    // Adding the view by hand keeps root pointing at the layout's own root. Inflating with attach
    // set to true would return the parent instead, and bind could not use that as this layout's
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryRightItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R, not this module's R. The arrow view in the layout
      // must carry that same id or bind throws.
      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This line is reached only if the arrow was found. A layout missing both views reports
      // iv_arrow, because the arrow is checked first.
      id = R.id.right_item_title;
      TextView rightItemTitle = rootView.findViewById(id);
      if (rightItemTitle == null) {
        break missingId;
      }

      // Both child references are non-null here. The cast still requires the root to be a
      // RelativeLayout.
      return new DialogIndustryRightItemBinding((RelativeLayout) rootView, ivArrow, rightItemTitle);
    }
    // The message names whichever id the search stopped on, for example right_item_title when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
