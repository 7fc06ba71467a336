/*
 * Wraps activity_quick_recruit in typed handles to its root LinearLayout, two buttons and a
 * FrameLayout. inflate creates the tree and hands it to bind, which resolves the three children in
 * order and either returns the binding or throws with the name of the first id it could not find.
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

public final class ActivityQuickRecruitBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Only bind calls this, after all three views were found, so no field is ever null.
   */
  private ActivityQuickRecruitBinding(@NonNull LinearLayout rootView, @NonNull Button btnLast,
      @NonNull Button btnNext, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is left to the
    // next step so that root stays the layout root.
    View root = inflater.inflate(R.layout.activity_quick_recruit, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickRecruitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // btn_last comes from this module's R, while btn_next and fl_container come from
    // com.telnoren.parttime's R. All three must exist under rootView.
    missingId: {
      id = R.id.btn_last;
      Button btnLast = rootView.findViewById(id);
      if (btnLast == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws after the lookups have succeeded.
      return new ActivityQuickRecruitBinding((LinearLayout) rootView, btnLast, btnNext, flContainer);
    }
    // id is the value set just before the failing break, so the message names the exact view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
