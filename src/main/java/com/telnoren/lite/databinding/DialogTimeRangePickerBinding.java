/*
 * Gives typed access to the dialog_time_range_picker layout: cancel and submit buttons, a title, a
 * plain View and two WheelView widgets under a LinearLayout root. bind resolves six ids in a fixed
 * order and stops at the first missing one, throwing with its resource name. Otherwise it returns
 * a holder whose fields are all non-null.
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

public final class DialogTimeRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so its lookup accepts any widget type.
   */
  @NonNull
  public final View viewTouchOutside;

  @NonNull
  public final WheelView wheelOptions;

  /**
   * A second, separate WheelView, found through its own id wheel_options1 rather than
   * wheel_options.
   */
  @NonNull
  public final WheelView wheelOptions1;

  private DialogTimeRangePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextView tvTitle, @NonNull View viewTouchOutside,
      @NonNull WheelView wheelOptions, @NonNull WheelView wheelOptions1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.viewTouchOutside = viewTouchOutside;
    this.wheelOptions = wheelOptions;
    this.wheelOptions1 = wheelOptions1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the later addView does, so bind receives the LinearLayout root.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, while the other ids here come from
      // com.telnoren.lite.R, so the layout must give the title that exact id.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_touch_outside;
      View viewTouchOutside = rootView.findViewById(R.id.view_touch_outside);
      if (viewTouchOutside == null) {
        break missingId;
      }

      id = R.id.wheel_options;
      WheelView wheelOptions = rootView.findViewById(R.id.wheel_options);
      if (wheelOptions == null) {
        break missingId;
      }

      id = R.id.wheel_options1;
      WheelView wheelOptions1 = rootView.findViewById(R.id.wheel_options1);
      if (wheelOptions1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. For example, a layout lacking wheel_options1
      // passes five checks and then throws naming it.
      return new DialogTimeRangePickerBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          tvTitle, viewTouchOutside, wheelOptions, wheelOptions1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
