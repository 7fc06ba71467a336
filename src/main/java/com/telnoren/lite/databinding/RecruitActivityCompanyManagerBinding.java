/*
 * Wraps the company-manager layout, a LinearLayout with two XItemView rows, a back image and two
 * TextViews, in typed references. inflate loads recruit_activity_company_manager and passes its
 * root to bind, which looks up the five children in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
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
import com.alvatia.bundle_recruit.view.XItemView;

public final class RecruitActivityCompanyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XItemView itemName;

  @NonNull
  public final XItemView itemPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvChangeName;

  private RecruitActivityCompanyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull XItemView itemName, @NonNull XItemView itemPhone, @NonNull ImageView ivBack,
      @NonNull TextView tvChangeMobile, @NonNull TextView tvChangeName) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.ivBack = ivBack;
    this.tvChangeMobile = tvChangeMobile;
    this.tvChangeName = tvChangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitActivityCompanyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitActivityCompanyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so that inflate returns the layout root; it is attached below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recruit_activity_company_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitActivityCompanyManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById casts to XItemView, so the element with item_name must be that class or a
      // subclass, or bind throws ClassCastException.
      id = R.id.item_name;
      XItemView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      XItemView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      // iv_back comes from com.telnoren.base.R, not this module's R.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_change_mobile;
      TextView tvChangeMobile = rootView.findViewById(id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = rootView.findViewById(id);
      if (tvChangeName == null) {
        break missingId;
      }

      // Only the five children are checked before this cast, so the layout's top element must also
      // be a LinearLayout.
      return new RecruitActivityCompanyManagerBinding((LinearLayout) rootView, itemName, itemPhone,
          ivBack, tvChangeMobile, tvChangeName);
    }
    // id still holds the constant of the failed lookup, so the message names it, for example
    // item_phone when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
