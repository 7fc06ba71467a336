/*
 * Inflates or wraps the item_hot_search layout and resolves six child views by id into public
 * final fields. inflate always delegates to bind. bind checks the ids in the order the fields are
 * declared and throws a NullPointerException naming the first id it cannot find. It casts the root
 * to LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHot;

  /**
   * Looked up as a TextView, so the view carrying img_index must be a TextView or a subclass of
   * it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgIndex;

  @NonNull
  public final ImageView imgTrend;

  @NonNull
  public final ImageView imgTrendEquel;

  @NonNull
  public final ConstraintLayout leftLay;

  @NonNull
  public final TextView tvTitle;

  private ItemHotSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHot,
      @NonNull TextView imgIndex, @NonNull ImageView imgTrend, @NonNull ImageView imgTrendEquel,
      @NonNull ConstraintLayout leftLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.imgIndex = imgIndex;
    this.imgTrend = imgTrend;
    this.imgTrendEquel = imgTrendEquel;
    this.leftLay = leftLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root keeps only the params declared in the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows separately, so passing true
    // for attachToParent together with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. If
    // left_lay is absent, the four image and index lookups pass first, and the message reports
    // left_lay.
    missingId: {
      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_index;
      TextView imgIndex = rootView.findViewById(id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.img_trend;
      ImageView imgTrend = rootView.findViewById(id);
      if (imgTrend == null) {
        break missingId;
      }

      id = R.id.img_trend_equel;
      ImageView imgTrendEquel = rootView.findViewById(id);
      if (imgTrendEquel == null) {
        break missingId;
      }

      id = R.id.left_lay;
      ConstraintLayout leftLay = rootView.findViewById(id);
      if (leftLay == null) {
        break missingId;
      }

      // tv_title is taken from com.telnoren.base.R, not this module's R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a LinearLayout. A different root type
      // throws ClassCastException here, even when every child was found.
      return new ItemHotSearchBinding((LinearLayout) rootView, imgHot, imgIndex, imgTrend,
          imgTrendEquel, leftLay, tvTitle);
    }
    // Converts the failing numeric id into its resource name, so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
