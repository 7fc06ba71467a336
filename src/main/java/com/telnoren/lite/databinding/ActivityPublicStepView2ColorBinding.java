/*
 * Binds the activity_public_step_view_2_color layout, which holds an ImageView color_item_color
 * and a TextView color_item_title under a RelativeLayout root. Both inflate overloads end in bind.
 * bind finds the two views in that order and returns a binding whose fields never change, or
 * throws for the first id it cannot find.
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

public final class ActivityPublicStepView2ColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorItemColor;

  @NonNull
  public final TextView colorItemTitle;

  private ActivityPublicStepView2ColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorItemColor, @NonNull TextView colorItemTitle) {
    this.rootView = rootView;
    this.colorItemColor = colorItemColor;
    this.colorItemTitle = colorItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView2ColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView2ColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_step_view_2_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView2ColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names color_item_color, and
      // color_item_title is never searched.
      id = R.id.color_item_color;
      ImageView colorItemColor = (ImageView) rootView.findViewById(id);
      if (colorItemColor == null) {
        break missingId;
      }

      id = R.id.color_item_title;
      TextView colorItemTitle = (TextView) rootView.findViewById(id);
      if (colorItemTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root of another class throws
      // ClassCastException instead of the missing-view exception, and a title view of the wrong
      // class fails its own cast above.
      return new ActivityPublicStepView2ColorBinding((RelativeLayout) rootView, colorItemColor,
          colorItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
