/*
 * Connects the item_four_card layout, whose root is a CardView, to five child views: a top image,
 * a background image and three text views. Both inflate overloads lead into bind. bind finds each
 * child by id in a fixed order and builds the binding only after all five are found, so no field
 * is ever null. A layout lacking any of the five ids makes bind throw NullPointerException with
 * that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemFourCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTopTitle;

  private ItemFourCardBinding(@NonNull CardView rootView, @NonNull QMUIRadiusImageView2 imgTop,
      @NonNull ImageView ivBg, @NonNull TextView tvBottomTitle, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.ivBg = ivBg;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root. addView below is the only
    // place where attachment happens.
    View root = inflater.inflate(R.layout.item_four_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order. If several ids are absent, the message names the earliest, so
      // img_top is reported before ivBg and the text views.
      id = R.id.img_top;
      QMUIRadiusImageView2 imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // CardView.
      return new ItemFourCardBinding((CardView) rootView, imgTop, ivBg, tvBottomTitle, tvCenterTitle,
          tvTopTitle);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
