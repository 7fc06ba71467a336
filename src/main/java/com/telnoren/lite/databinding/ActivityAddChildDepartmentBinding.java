/*
 * Binds the activity_add_child_department layout: it inflates or accepts a view tree, resolves
 * five child views by id and stores them as final fields next to the root. The id constants come
 * from com.telnoren.parttime.R while the layout constant comes from com.telnoren.lite.R, so both
 * must name the same resources. Callers use inflate, or bind on an existing tree, then reach the
 * views through the fields and getRoot.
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

public final class ActivityAddChildDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDepartmentName;

  @NonNull
  public final RelativeLayout rlUpDepartment;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvUpDepartment;

  private ActivityAddChildDepartmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etDepartmentName, @NonNull RelativeLayout rlUpDepartment,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvUpDepartment) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDepartmentName = etDepartmentName;
    this.rlUpDepartment = rlUpDepartment;
    this.topbar = topbar;
    this.tvUpDepartment = tvUpDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's XML layout params are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_child_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildDepartmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Each null result breaks out with id still holding the failing lookup; for example, if
    // etDepartmentName is found but rlUpDepartment is not, the message names rlUpDepartment's
    // resource and tvUpDepartment is never looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etDepartmentName;
      EditText etDepartmentName = (EditText) rootView.findViewById(id);
      if (etDepartmentName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlUpDepartment;
      RelativeLayout rlUpDepartment = (RelativeLayout) rootView.findViewById(id);
      if (rlUpDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = (BoldQMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvUpDepartment;
      TextView tvUpDepartment = (TextView) rootView.findViewById(id);
      if (tvUpDepartment == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other type throws
      // ClassCastException, and only after all five lookups have succeeded.
      return new ActivityAddChildDepartmentBinding((LinearLayout) rootView, btnSave, etDepartmentName,
          rlUpDepartment, topbar, tvUpDepartment);
    }
    // getResourceName returns the id's name in package:type/entry form, which concat appends to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
