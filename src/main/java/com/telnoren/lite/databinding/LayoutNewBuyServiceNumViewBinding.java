/*
 * Binds layout_new_buy_service_num_view, a LinearLayout root holding an EditText and add and
 * subtract ImageViews. The root is exposed twice, through getRoot and as the serviceNumView field.
 * inflate builds the tree, and bind looks up the three children by id in order, throwing
 * NullPointerException with the resource name of the first one missing.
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

public final class LayoutNewBuyServiceNumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText serviceEditNum;

  @NonNull
  public final ImageView serviceNumAdd;

  @NonNull
  public final ImageView serviceNumSub;

  /**
   * Filled from the root itself rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout serviceNumView;

  private LayoutNewBuyServiceNumViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNewBuyServiceNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewBuyServiceNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_buy_service_num_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewBuyServiceNumViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is service_edit_num, service_num_add, service_num_sub. If several are
      // missing, the message names the first in that order, e.g. service_edit_num when all three
      // are gone.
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

      // Cast with no lookup: a root that isn't a LinearLayout throws ClassCastException here,
      // after all three children were found.
      LinearLayout serviceNumView = (LinearLayout) rootView;

      return new LayoutNewBuyServiceNumViewBinding((LinearLayout) rootView, serviceEditNum,
          serviceNumAdd, serviceNumSub, serviceNumView);
    }
    // id still holds the last id assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
