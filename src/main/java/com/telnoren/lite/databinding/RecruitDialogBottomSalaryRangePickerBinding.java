/*
 * Binds the recruit_dialog_bottom_salary_range_picker layout, rooted at a LinearLayout, to typed
 * fields: two buttons, a title, a plain View and three WheelView instances. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves each child by ID in field order
 * and throws with the resource name of the first ID it cannot find. Most IDs come from this
 * module's R, but tvTitle does not.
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

public final class RecruitDialogBottomSalaryRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTouchOutside;

  /**
   * Each of the three wheels is looked up separately, and all three must be present in the layout
   * for bind to succeed; none is optional.
   */
  @NonNull
  public final WheelView wheelOptions1;

  @NonNull
  public final WheelView wheelOptions2;

  @NonNull
  public final WheelView wheelOptions3;

  private RecruitDialogBottomSalaryRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView tvTitle,
      @NonNull View viewTouchOutside, @NonNull WheelView wheelOptions1,
      @NonNull WheelView wheelOptions2, @NonNull WheelView wheelOptions3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.viewTouchOutside = viewTouchOutside;
    this.wheelOptions1 = wheelOptions1;
    this.wheelOptions2 = wheelOptions2;
    this.wheelOptions3 = wheelOptions3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitDialogBottomSalaryRangePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitDialogBottomSalaryRangePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's LayoutParams while
    // leaving it unattached, so the result is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.recruit_dialog_bottom_salary_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitDialogBottomSalaryRangePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // Unlike the other IDs, tvTitle is resolved from com.telnoren.base.R, so the layout must carry
      // that module's ID.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_touch_outside;
      // If more than one view carries this ID, the first one found in rootView's subtree is the
      // one bound.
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

      id = R.id.wheel_options3;
      WheelView wheelOptions3 = rootView.findViewById(id);
      if (wheelOptions3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after every child lookup has succeeded.
      return new RecruitDialogBottomSalaryRangePickerBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, tvTitle, viewTouchOutside, wheelOptions1, wheelOptions2, wheelOptions3);
    }
    // This line is reached only through a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
