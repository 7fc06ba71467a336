/*
 * Binds the department-name text view of item_mem_department_name, a layout rooted at a
 * RelativeLayout. The inflate overloads and bind form one path: inflate, attach only when
 * attachToParent is true, then bind, which looks up the one required TextView. The binding keeps
 * the root and that view as final fields, set once in the constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemMemDepartmentNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemMemDepartmentNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemDepartmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemDepartmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this module's R, while the view id that bind needs is resolved from
    // another package's R class.
    View root = inflater.inflate(R.layout.item_mem_department_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemDepartmentNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id lives in com.telnoren.parttime.R. If the view is absent, the thrown message carries its
      // resource name.
      id = com.telnoren.parttime.R.id.tvDepartmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // Reached only when the lookup found the view. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemMemDepartmentNameBinding((RelativeLayout) rootView, tvDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
