/*
 * Binds the activity_public_step_view_0 layout, a LinearLayout root holding one RecyclerView.
 * inflate expands the layout and passes the root to bind, which finds the RecyclerView by
 * step_view_0_recycler and builds the binding, or throws a NullPointerException naming that id if
 * it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView stepView0Recycler;

  private ActivityPublicStepView0Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stepView0Recycler) {
    this.rootView = rootView;
    this.stepView0Recycler = stepView0Recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.telnoren.lite.R; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_public_step_view_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.telnoren.parttime.R, so its value there must match the id the
      // inflated layout gives the RecyclerView, or findViewById returns null and bind throws.
      id = com.telnoren.parttime.R.id.step_view_0_recycler;
      RecyclerView stepView0Recycler = (RecyclerView) rootView.findViewById(id);
      if (stepView0Recycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new ActivityPublicStepView0Binding((LinearLayout) rootView, stepView0Recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
