/*
 * Binds the activity_first_select_identity layout, whose root is a RelativeLayout, to six typed
 * view fields. The inflate overloads inflate the layout and delegate to bind, and bind can also be
 * called on an existing tree. bind either returns an instance with every field set or throws, so
 * callers never see a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityFirstSelectIdentityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmployer;

  @NonNull
  public final ImageView imgWaiter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmployerCheck;

  @NonNull
  public final ImageView ivWaiterCheck;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, and only after each view has been found.
   */
  private ActivityFirstSelectIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEmployer, @NonNull ImageView imgWaiter, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmployerCheck, @NonNull ImageView ivWaiterCheck,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgEmployer = imgEmployer;
    this.imgWaiter = imgWaiter;
    this.ivBack = ivBack;
    this.ivEmployerCheck = ivEmployerCheck;
    this.ivWaiterCheck = ivWaiterCheck;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; doing it here with addView lets this method return
    // the layout root in both cases. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_first_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSelectIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out with id left at the failing lookup. For example, if
    // img_employer is missing, id equals R.id.img_employer and no further views are searched.
    missingId: {
      id = R.id.img_employer;
      ImageView imgEmployer = rootView.findViewById(id);
      if (imgEmployer == null) {
        break missingId;
      }

      id = R.id.img_waiter;
      ImageView imgWaiter = rootView.findViewById(id);
      if (imgWaiter == null) {
        break missingId;
      }

      // iv_back is looked up through com.telnoren.base.R and tv_ok through com.telnoren.parttime.R. The
      // layout must declare those same ids for these lookups to succeed.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_employer_check;
      ImageView ivEmployerCheck = rootView.findViewById(id);
      if (ivEmployerCheck == null) {
        break missingId;
      }

      id = R.id.iv_waiter_check;
      ImageView ivWaiterCheck = rootView.findViewById(id);
      if (ivWaiterCheck == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityFirstSelectIdentityBinding((RelativeLayout) rootView, imgEmployer,
          imgWaiter, ivBack, ivEmployerCheck, ivWaiterCheck, tvOk);
    }
    // getResourceName turns the int id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
