/*
 * Binds the layout_shop_moudle_guess_service_item layout, which holds two parallel sets of views.
 * Each set has a count text, a description text, a price text, a preview image and a LinearLayout
 * container, and the ids of the second set end in 1. inflate builds the tree and delegates to
 * bind, which looks up all ten children in a fixed order. It constructs the holder only when every
 * lookup succeeds. The first null lookup stops the search and throws with that id's resource name,
 * so the views after it are not checked.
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

public final class LayoutShopMoudleGuessServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields without the 1 suffix are bound from the first set of ids and those with it from the
   * second; bind requires both sets, so the layout must define all ten views.
   */
  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView countTextView1;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView descTextView1;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ImageView previewImageView1;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTextView1;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final LinearLayout rootLay1;

  /**
   * Called only from bind, after every argument has been found non-null; it stores the references
   * as given.
   */
  private LayoutShopMoudleGuessServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView countTextView1,
      @NonNull TextView descTextView, @NonNull TextView descTextView1,
      @NonNull ImageView previewImageView, @NonNull ImageView previewImageView1,
      @NonNull TextView priceTextView, @NonNull TextView priceTextView1,
      @NonNull LinearLayout rootLay, @NonNull LinearLayout rootLay1) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.countTextView1 = countTextView1;
    this.descTextView = descTextView;
    this.descTextView1 = descTextView1;
    this.previewImageView = previewImageView;
    this.previewImageView1 = previewImageView1;
    this.priceTextView = priceTextView;
    this.priceTextView1 = priceTextView1;
    this.rootLay = rootLay;
    this.rootLay1 = rootLay1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation, but the view is attached to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_moudle_guess_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ids are tried top to bottom: if both desc_text_view and price_text_view1 are absent, only
    // desc_text_view appears in the message, because the search ends there.
    missingId: {
      id = R.id.count_text_view;
      TextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.count_text_view1;
      TextView countTextView1 = rootView.findViewById(id);
      if (countTextView1 == null) {
        break missingId;
      }

      id = R.id.desc_text_view;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.desc_text_view1;
      TextView descTextView1 = rootView.findViewById(id);
      if (descTextView1 == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      ImageView previewImageView = rootView.findViewById(id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.preview_image_view1;
      ImageView previewImageView1 = rootView.findViewById(id);
      if (previewImageView1 == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view1;
      TextView priceTextView1 = rootView.findViewById(id);
      if (priceTextView1 == null) {
        break missingId;
      }

      // This id is read from com.telnoren.parttime.R, while root_lay1 uses this package's R. The lookup
      // succeeds only if the layout's view carries that class's id value.
      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.root_lay1;
      LinearLayout rootLay1 = rootView.findViewById(id);
      if (rootLay1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; both containers,
      // rootLay and rootLay1, are looked up beneath it.
      return new LayoutShopMoudleGuessServiceItemBinding((LinearLayout) rootView, countTextView,
          countTextView1, descTextView, descTextView1, previewImageView, previewImageView1,
          priceTextView, priceTextView1, rootLay, rootLay1);
    }
    // getResourceName turns the integer id back into its package:type/entry name through the
    // root's Resources. An id that those Resources do not know raises Resources.NotFoundException
    // here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
