/*
 * Wraps the activity_public_category_result_item layout, whose root is a LinearLayout holding two
 * required TextViews. inflate produces the tree, and bind checks the description view first and
 * then the title. A binding exists only if both are present; otherwise a NullPointerException
 * names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicCategoryResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultItemDesc;

  @NonNull
  public final TextView resultItemTitle;

  /**
   * Parameters are description then title, both TextView, so swapped arguments would still
   * compile; bind passes them in this order.
   */
  private ActivityPublicCategoryResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resultItemDesc, @NonNull TextView resultItemTitle) {
    this.rootView = rootView;
    this.resultItemDesc = resultItemDesc;
    this.resultItemTitle = resultItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicCategoryResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; attaching, when requested, happens through
   * addView on a parent that must then be non-null.
   */
  @NonNull
  public static ActivityPublicCategoryResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_category_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicCategoryResultItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the description id is reported, because its check runs first and
    // the break skips the title lookup.
    missingId: {
      id = R.id.result_item_desc;
      TextView resultItemDesc = rootView.findViewById(id);
      if (resultItemDesc == null) {
        break missingId;
      }

      id = R.id.result_item_title;
      TextView resultItemTitle = rootView.findViewById(id);
      if (resultItemTitle == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, not RelativeLayout as in the other bindings; a root
      // of another type throws ClassCastException.
      return new ActivityPublicCategoryResultItemBinding((LinearLayout) rootView, resultItemDesc,
          resultItemTitle);
    }
    // Resolves the id held when the lookup failed into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
