package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for member_mamager_department_item. The root must be a LinearLayout, and both child
 * views must exist.
 */
public final class MemberMamagerDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mLogoView;

  @NonNull
  public final TextView tvDepartmentName;

  private MemberMamagerDepartmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mLogoView, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.mLogoView = mLogoView;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberMamagerDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberMamagerDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.member_mamager_department_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberMamagerDepartmentItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R, while every other id uses com.telnoren.lite.R. It must
      // equal the id the inflated layout gives this view; otherwise the lookup returns null and
      // bind throws.
      id = com.telnoren.parttime.R.id.mLogoView;
      ImageView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(R.id.tv_department_name);
      if (tvDepartmentName == null) {
        break missingId;
      }

      return new MemberMamagerDepartmentItemBinding((LinearLayout) rootView, mLogoView,
          tvDepartmentName);
    }
    // The name is resolved through the root's resources, so the id must be known to them, or
    // Resources.NotFoundException replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
