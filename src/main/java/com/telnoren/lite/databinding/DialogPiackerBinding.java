/*
 * Binds dialog_piacker: a RelativeLayout holding a nested title panel and one WheelView. The title
 * panel is found by id and handed to DialogBaseTitlePanelBinding.bind, and the resulting binding
 * is stored instead of the raw view. inflate reaches bind the same way as in the sibling bindings.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_parttime.piacker.widget.WheelView;

public final class DialogPiackerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the title panel's children are reached
   * through it.
   */
  @NonNull
  public final DialogBaseTitlePanelBinding baseDialogHead;

  @NonNull
  public final WheelView wheelView;

  private DialogPiackerBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogBaseTitlePanelBinding baseDialogHead, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.baseDialogHead = baseDialogHead;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPiackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPiackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_piacker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPiackerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The title panel is checked first; if it is absent, the wheel is never looked up and the
      // error names base_dialog_head.
      id = R.id.base_dialog_head;
      View baseDialogHead = rootView.findViewById(R.id.base_dialog_head);
      if (baseDialogHead == null) {
        break missingId;
      }
      // The nested bind runs before wheel_view is looked up, so whatever that call does with the
      // title panel happens even when the wheel view is absent.
      DialogBaseTitlePanelBinding binding_baseDialogHead = DialogBaseTitlePanelBinding.bind(baseDialogHead);

      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(R.id.wheel_view);
      if (wheelView == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself, so a root of another type fails here
      // after both lookups succeed.
      return new DialogPiackerBinding((RelativeLayout) rootView, binding_baseDialogHead, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
