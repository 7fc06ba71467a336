/*
 * Binds the activity_public_step_view_3_top_item layout, whose RelativeLayout root holds one
 * TextView, to a typed field. inflate builds the tree and hands its root to bind, which looks up
 * top_item_title and throws with that id's resource name if it is absent.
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

public final class ActivityPublicStepView3TopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topItemTitle;

  private ActivityPublicStepView3TopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topItemTitle) {
    this.rootView = rootView;
    this.topItemTitle = topItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView3TopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView3TopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. The parent is used
    // only for LayoutParams, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_public_step_view_3_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, id at the throw can only be R.id.top_item_title, so the message
   * always names it.
   */
  @NonNull
  public static ActivityPublicStepView3TopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_item_title;
      TextView topItemTitle = rootView.findViewById(id);
      if (topItemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new ActivityPublicStepView3TopItemBinding((RelativeLayout) rootView, topItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
