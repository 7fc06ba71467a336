/*
 * Wraps the activity_public_category_left_item layout, which needs a single view: a TextView under
 * activity_public_category_left_item_title. If that view is absent, bind throws a
 * NullPointerException that names the id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicCategoryLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicCategoryLeftItemTitle;

  /**
   * Private; built only by bind, after the title lookup has succeeded.
   */
  private ActivityPublicCategoryLeftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicCategoryLeftItemTitle) {
    this.rootView = rootView;
    this.activityPublicCategoryLeftItemTitle = activityPublicCategoryLeftItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicCategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's root, then adds it to parent
   * by hand when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityPublicCategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_category_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicCategoryLeftItemBinding bind(@NonNull View rootView) {
    // With only one lookup, a break can only report the title id.
    int id;
    missingId: {
      id = R.id.activity_public_category_left_item_title;
      TextView activityPublicCategoryLeftItemTitle = rootView.findViewById(id);
      if (activityPublicCategoryLeftItemTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityPublicCategoryLeftItemBinding((RelativeLayout) rootView,
          activityPublicCategoryLeftItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
