/*
 * Gives typed access to the views of the dialog_bottom_picker layout: cancel and submit buttons, a
 * title, an outside-touch view and one WheelView, under a LinearLayout root. inflate delegates to
 * bind, which checks the five ids in order. It throws NullPointerException naming the first
 * missing one, or returns a binding whose fields are all non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.telnoren.lite.R;

 public final class DialogBottomPickerBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

   @NonNull
  public final Button btnCancel;

   @NonNull
  public final Button btnSubmit;

   @NonNull
  public final TextView tvTitle;

   @NonNull
  public final View viewTouchOutside;

   @NonNull
  public final WheelView wheelOptions;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private DialogBottomPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextView tvTitle, @NonNull View viewTouchOutside,
      @NonNull WheelView wheelOptions) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.viewTouchOutside = viewTouchOutside;
    this.wheelOptions = wheelOptions;
  }

   @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params; addView attaches
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBottomPickerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, while the others come from this module's R.
      id = com.telnoren.base.R.id.tvTitle;
      // A view with this id that is not a TextView throws ClassCastException here instead of the
      // missing-view message.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_touch_outside;
      // Looked up as a plain View, so its concrete class is not checked.
      View viewTouchOutside = rootView.findViewById(id);
      if (viewTouchOutside == null) {
        break missingId;
      }

      id = R.id.wheel_options;
      WheelView wheelOptions = rootView.findViewById(id);
      if (wheelOptions == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBottomPickerBinding((LinearLayout) rootView, btnCancel, btnSubmit, tvTitle,
          viewTouchOutside, wheelOptions);
    }
    // Reached only after a break, with id holding the failing lookup's value; getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
