/*
 * Binds the activity_public_step_view_4_item layout, a TableRow holding a title TextView and a
 * content TextView, to typed fields. inflate builds the row and passes it to bind, which finds
 * both texts by id, content first, and throws naming the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView4ItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView stepView4ItemContent;

  @NonNull
  public final TextView stepView4ItemTitle;

  private ActivityPublicStepView4ItemBinding(@NonNull TableRow rootView,
      @NonNull TextView stepView4ItemContent, @NonNull TextView stepView4ItemTitle) {
    this.rootView = rootView;
    this.stepView4ItemContent = stepView4ItemContent;
    this.stepView4ItemTitle = stepView4ItemTitle;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the row's LayoutParams even though attaching happens
    // separately. With a null parent the row's own layout_ attributes are not turned into
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_public_step_view_4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run content, then title. If both are absent, only the content id is reported, because
   * the first null ends the search.
   */
  @NonNull
  public static ActivityPublicStepView4ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_view_4_item_content;
      TextView stepView4ItemContent = rootView.findViewById(id);
      if (stepView4ItemContent == null) {
        break missingId;
      }

      id = R.id.step_view_4_item_title;
      TextView stepView4ItemTitle = rootView.findViewById(id);
      if (stepView4ItemTitle == null) {
        break missingId;
      }

      // The root must be a TableRow; any other type throws ClassCastException here, after both
      // texts were found.
      return new ActivityPublicStepView4ItemBinding((TableRow) rootView, stepView4ItemContent,
          stepView4ItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
