/*
 * Binds layout_buy_service_num_view, a LinearLayout holding an EditText for the count and two
 * ImageViews for add and subtract. bind finds the three children in order, treats the root itself
 * as serviceNumView, and throws a NullPointerException naming the first child it cannot find. The
 * result of findViewById is cast to each field's declared type, so if a view's class in the layout
 * no longer matches, that assignment fails with ClassCastException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutBuyServiceNumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText serviceEditNum;

  @NonNull
  public final ImageView serviceNumAdd;

  @NonNull
  public final ImageView serviceNumSub;

  @NonNull
  public final LinearLayout serviceNumView;

  private LayoutBuyServiceNumViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText serviceEditNum, @NonNull ImageView serviceNumAdd,
      @NonNull ImageView serviceNumSub, @NonNull LinearLayout serviceNumView) {
    this.rootView = rootView;
    this.serviceEditNum = serviceEditNum;
    this.serviceNumAdd = serviceNumAdd;
    this.serviceNumSub = serviceNumSub;
    this.serviceNumView = serviceNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyServiceNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given and attachToParent false, the view gets layout params from parent but
   * stays detached, and the caller must add it.
   */
  @NonNull
  public static LayoutBuyServiceNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buy_service_num_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyServiceNumViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: edit field, then add, then subtract. If both image views were
    // absent, only service_num_add would be reported, because the block exits on the first null.
    missingId: {
      id = R.id.service_edit_num;
      EditText serviceEditNum = rootView.findViewById(id);
      if (serviceEditNum == null) {
        break missingId;
      }

      id = R.id.service_num_add;
      ImageView serviceNumAdd = rootView.findViewById(id);
      if (serviceNumAdd == null) {
        break missingId;
      }

      id = R.id.service_num_sub;
      ImageView serviceNumSub = rootView.findViewById(id);
      if (serviceNumSub == null) {
        break missingId;
      }

      LinearLayout serviceNumView = (LinearLayout) rootView;

      return new LayoutBuyServiceNumViewBinding((LinearLayout) rootView, serviceEditNum,
          serviceNumAdd, serviceNumSub, serviceNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
