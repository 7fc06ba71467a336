/*
 * Binds the views of the select-identity layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the new tree to bind, or
 * a caller passes an already inflated tree to bind directly. bind returns a binding with every
 * child field found, or throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIdentityChangeEmployee;

  @NonNull
  public final Button btnIdentityChangeEmployer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentIdentity;

  /**
   * Private, so instances come only from bind after each child lookup has succeeded.
   */
  private ActivitySelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIdentityChangeEmployee, @NonNull Button btnIdentityChangeEmployer,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeadIcon, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentIdentity) {
    this.rootView = rootView;
    this.btnIdentityChangeEmployee = btnIdentityChangeEmployee;
    this.btnIdentityChangeEmployer = btnIdentityChangeEmployer;
    this.ivBack = ivBack;
    this.ivHeadIcon = ivHeadIcon;
    this.tvContent = tvContent;
    this.tvCurrentIdentity = tvCurrentIdentity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the returned root is the
    // layout's own view and not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view in this order.
    missingId: {
      id = R.id.btnIdentityChangeEmployee;
      Button btnIdentityChangeEmployee = rootView.findViewById(id);
      if (btnIdentityChangeEmployee == null) {
        break missingId;
      }

      id = R.id.btnIdentityChangeEmployer;
      Button btnIdentityChangeEmployer = rootView.findViewById(id);
      if (btnIdentityChangeEmployer == null) {
        break missingId;
      }

      // This id and tvContent's come from other modules' R classes, yet the layout must still
      // contain views with them.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCurrentIdentity;
      TextView tvCurrentIdentity = rootView.findViewById(id);
      if (tvCurrentIdentity == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySelectIdentityBinding((LinearLayout) rootView, btnIdentityChangeEmployee,
          btnIdentityChangeEmployer, ivBack, ivHeadIcon, tvContent, tvCurrentIdentity);
    }
    // Reached only through a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
