/*
 * Binds the layout_star layout, whose root must be a LinearLayout, to five ImageView fields. These
 * are filled from the ids star_1 to star_5 in order. Both inflate methods inflate the layout and
 * delegate to bind. bind fails with a NullPointerException at the first star it cannot find, so an
 * instance always holds all five.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * star1 to star5 map one to one onto the ids star_1 to star_5, which bind reads from
   * com.telnoren.parttime.R rather than from the R class used for the layout itself.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Private; bind is the only caller, so an instance never exists with a missing star.
   */
  private LayoutStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated LinearLayout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.layout_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all five stars in ascending order under rootView, which must be the LinearLayout root
   * of this layout.
   */
  @NonNull
  public static LayoutStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.star_1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.star_2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.star_3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.star_4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.star_5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookups, so a wrong root type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new LayoutStarBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // For example, with star_4 absent, star_1 to star_3 pass, id ends up as the star_4 id, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
