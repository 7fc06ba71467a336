/*
 * Binds the user center layout, whose FrameLayout root contains two employer user center views.
 * bind finds those two views by id and fails with the missing view's resource name if either is
 * absent. It then builds the binding, storing the root both as rootView and as a public field.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and then calls
 * bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.EmployerUserCenterBView;
import com.alvatia.bundle_basic.user.view.EmployerUserCenterView;

public final class LayoutUsercenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmployerUserCenterBView employerUserCenterBView;

  @NonNull
  public final EmployerUserCenterView employerUserCenterView;

  /**
   * The same object as rootView, not a child view. It exposes the root publicly under its layout
   * id, whereas rootView is private.
   */
  @NonNull
  public final FrameLayout usercenterContentLayoutLeft;

  private LayoutUsercenterBinding(@NonNull FrameLayout rootView,
      @NonNull EmployerUserCenterBView employerUserCenterBView,
      @NonNull EmployerUserCenterView employerUserCenterView,
      @NonNull FrameLayout usercenterContentLayoutLeft) {
    this.rootView = rootView;
    this.employerUserCenterBView = employerUserCenterBView;
    this.employerUserCenterView = employerUserCenterView;
    this.usercenterContentLayoutLeft = usercenterContentLayoutLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_usercenter, parent, false);
    // Attaching happens after inflating, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsercenterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // The B view is looked up first, so when both views are missing only its id is reported.
      id = com.telnoren.parttime.R.id.employerUserCenterBView;
      EmployerUserCenterBView employerUserCenterBView = rootView.findViewById(com.telnoren.parttime.R.id.employerUserCenterBView);
      if (employerUserCenterBView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.employerUserCenterView;
      EmployerUserCenterView employerUserCenterView = rootView.findViewById(com.telnoren.parttime.R.id.employerUserCenterView);
      if (employerUserCenterView == null) {
        break missingId;
      }

      // No lookup is made because the root itself is this view. The cast fails with a
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout usercenterContentLayoutLeft = (FrameLayout) rootView;

      return new LayoutUsercenterBinding((FrameLayout) rootView, employerUserCenterBView,
          employerUserCenterView, usercenterContentLayoutLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
