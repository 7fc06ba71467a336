/*
 * Binds the activity_public_step_view_2_checkbox layout, whose RelativeLayout root must contain a
 * CheckBox with id title. inflate creates the layout and calls bind. bind looks up that single
 * view and either returns a binding that holds the root and the CheckBox, or throws naming the
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView2CheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox title;

  private ActivityPublicStepView2CheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView2CheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView2CheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated layout, not parent. addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_public_step_view_2_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView2CheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      CheckBox title = (CheckBox) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPublicStepView2CheckboxBinding((RelativeLayout) rootView, title);
    }
    // Reached only if title was not found. id still holds R.id.title, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
