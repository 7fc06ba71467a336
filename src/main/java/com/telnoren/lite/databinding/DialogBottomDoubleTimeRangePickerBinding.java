/*
 * Gives typed access to the views of the dialog_bottom_double_time_range_picker layout: cancel and
 * submit buttons, a title, an outside-touch view and two WheelViews, under a LinearLayout root.
 * inflate inflates the layout and hands its root to bind, which resolves the six views in
 * declaration order. Any null lookup ends the labeled block and throws NullPointerException naming
 * that id. Otherwise one immutable binding holds all six.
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

 public final class DialogBottomDoubleTimeRangePickerBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

   @NonNull
  public final Button btnCancel;

   @NonNull
  public final Button btnSubmit;

   @NonNull
  public final TextView tvTitle;

   /**
    * Typed as plain View, so a view of any class with this id satisfies the lookup without a cast
    * failure.
    */
   @NonNull
  public final View viewTouchOutside;

   /**
    * wheelOptions1 and wheelOptions2 have separate ids, and both must be present.
    */
   @NonNull
  public final WheelView wheelOptions1;

   @NonNull
  public final WheelView wheelOptions2;

  /**
   * Private; only bind calls it, after every lookup returned non-null.
   */
  private DialogBottomDoubleTimeRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView tvTitle,
      @NonNull View viewTouchOutside, @NonNull WheelView wheelOptions1,
      @NonNull WheelView wheelOptions2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.viewTouchOutside = viewTouchOutside;
    this.wheelOptions1 = wheelOptions1;
    this.wheelOptions2 = wheelOptions2;
  }

   @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBottomDoubleTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBottomDoubleTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below attaches when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_double_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBottomDoubleTimeRangePickerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order. If both btn_submit and wheel_options2 are missing, the
      // exception names btn_submit and the later ids are never checked.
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

      // tvTitle is resolved from com.telnoren.base.R. A view with this id that is not a TextView throws
      // ClassCastException, not the missing-view message.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_touch_outside;
      View viewTouchOutside = rootView.findViewById(id);
      if (viewTouchOutside == null) {
        break missingId;
      }

      id = R.id.wheel_options1;
      WheelView wheelOptions1 = rootView.findViewById(id);
      if (wheelOptions1 == null) {
        break missingId;
      }

      id = R.id.wheel_options2;
      WheelView wheelOptions2 = rootView.findViewById(id);
      if (wheelOptions2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBottomDoubleTimeRangePickerBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, tvTitle, viewTouchOutside, wheelOptions1, wheelOptions2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
