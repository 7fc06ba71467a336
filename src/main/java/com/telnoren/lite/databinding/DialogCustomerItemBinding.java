/*
 * Builds a binding for the dialog_customer_item row layout: inflate creates the tree, and bind
 * finds the title TextView and the two ImageViews beneath the LinearLayout root. bind either
 * returns an object holding all three or throws a NullPointerException naming the first view it
 * did not find.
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

/**
 * Holds the views of dialog_customer_item. Unlike the other dialog bindings here, its view IDs
 * come from com.telnoren.lite.R.
 */
public final class DialogCustomerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerItemTitle;

  @NonNull
  public final ImageView iconRecomd;

  @NonNull
  public final ImageView ivChoice;

  private DialogCustomerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerItemTitle, @NonNull ImageView iconRecomd,
      @NonNull ImageView ivChoice) {
    this.rootView = rootView;
    this.customerItemTitle = customerItemTitle;
    this.iconRecomd = iconRecomd;
    this.ivChoice = ivChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params for the root; attaching happens
    // below, after inflation, and only on request.
    View root = inflater.inflate(R.layout.dialog_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early at the first null lookup, with id still set to that lookup's ID; for
    // example, if icon_recomd is absent, iv_choice is never searched.
    missingId: {
      id = R.id.customer_item_title;
      TextView customerItemTitle = (TextView) rootView.findViewById(id);
      if (customerItemTitle == null) {
        break missingId;
      }

      id = R.id.icon_recomd;
      ImageView iconRecomd = (ImageView) rootView.findViewById(id);
      if (iconRecomd == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = (ImageView) rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogCustomerItemBinding((LinearLayout) rootView, customerItemTitle, iconRecomd,
          ivChoice);
    }
    // getResourceName yields the ID's name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
