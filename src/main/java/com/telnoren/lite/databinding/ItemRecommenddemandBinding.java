/*
 * Binds the recommend-demand row, a ConstraintLayout root with a divider view and two text labels.
 * inflate builds the tree from the layout, and bind looks up line, rb_type and tv_name in that
 * order. It stops at the first one missing and reports it by name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecommenddemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rbType;

  @NonNull
  public final TextView tvName;

  private ItemRecommenddemandBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView rbType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.rbType = rbType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommenddemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommenddemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommenddemand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommenddemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The three ids come from three R classes: com.telnoren.base.R, this module's R and
      // io.dcloud.base.R. Each must exist in the layout under that exact name.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_type;
      TextView rbType = rootView.findViewById(id);
      if (rbType == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemRecommenddemandBinding((ConstraintLayout) rootView, line, rbType, tvName);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/name,
    // so the message is readable instead of numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
