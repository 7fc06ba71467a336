/*
 * Binds the activity_edit_department layout, with a LinearLayout root, to five typed views: a
 * Button, a RelativeLayout, a BoldQMUITopBar, an EditText and a TextView. inflate inflates the
 * layout and passes the root to bind. bind looks up each view in turn and calls the private
 * constructor only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEditDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlUpDepartment;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final EditText tvDepartmentName;

  @NonNull
  public final TextView tvUpDepartment;

  /**
   * Private, so instances exist only after bind has found all five views; the fields are final and
   * never null.
   */
  private ActivityEditDepartmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout rlUpDepartment, @NonNull BoldQMUITopBar topbar,
      @NonNull EditText tvDepartmentName, @NonNull TextView tvUpDepartment) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rlUpDepartment = rlUpDepartment;
    this.topbar = topbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvUpDepartment = tvUpDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the root is attached by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out skips the constructor call and reaches the error lines with id set to the
    // failed lookup, for example com.telnoren.parttime.R.id.tvUpDepartment if that is the first
    // view missing.
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(com.telnoren.parttime.R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlUpDepartment;
      RelativeLayout rlUpDepartment = rootView.findViewById(com.telnoren.parttime.R.id.rlUpDepartment);
      if (rlUpDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDepartmentName;
      EditText tvDepartmentName = rootView.findViewById(com.telnoren.parttime.R.id.tvDepartmentName);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUpDepartment;
      TextView tvUpDepartment = rootView.findViewById(com.telnoren.parttime.R.id.tvUpDepartment);
      if (tvUpDepartment == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityEditDepartmentBinding((LinearLayout) rootView, btnSave, rlUpDepartment,
          topbar, tvDepartmentName, tvUpDepartment);
    }
    // Only the first missing view is reported, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
