/*
 * Binds the item_brand_shop_guide layout: a LinearLayout root with an ImageView, a ProgressBar and
 * a TextView, exposed as public final fields. inflate builds the layout, adds it to the parent
 * when asked, and passes it to bind. bind looks up the three children in order and throws with the
 * first missing id's name if one is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBrandShopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrandShopGuide;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTextView;

  private ItemBrandShopGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBrandShopGuide, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull TextView loadMoreTextView) {
    this.rootView = rootView;
    this.imgBrandShopGuide = imgBrandShopGuide;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTextView = loadMoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach set to false the call returns the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_brand_shop_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandShopGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If load_more_progress_bar is absent, id still holds that value at the break. The message
    // then names it, even though the image lookup before it succeeded.
    missingId: {
      id = R.id.img_brand_shop_guide;
      ImageView imgBrandShopGuide = rootView.findViewById(id);
      if (imgBrandShopGuide == null) {
        break missingId;
      }

      id = R.id.load_more_progress_bar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text_view;
      TextView loadMoreTextView = rootView.findViewById(id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      // All three views were found; the cast requires a LinearLayout root.
      return new ItemBrandShopGuideBinding((LinearLayout) rootView, imgBrandShopGuide,
          loadMoreProgressBar, loadMoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
