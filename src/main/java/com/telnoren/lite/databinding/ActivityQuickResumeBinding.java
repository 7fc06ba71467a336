/*
 * Inflates or binds activity_quick_resume into a binding holding its LinearLayout root, a next
 * button and a FrameLayout, and bind throws on the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Typed handles to activity_quick_resume. Both views are looked up with com.telnoren.parttime ids.
 */
public final class ActivityQuickResumeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Only reachable from bind, once both lookups returned non-null views.
   */
  private ActivityQuickResumeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, so the returned root is always
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_quick_resume, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickResumeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // btn_next is checked before fl_container, so if both are absent the error names btn_next.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to have that type; any other root throws
      // ClassCastException here.
      return new ActivityQuickResumeBinding((LinearLayout) rootView, btnNext, flContainer);
    }
    // Converts the int id back to its resource name so the exception text is readable rather than
    // numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
