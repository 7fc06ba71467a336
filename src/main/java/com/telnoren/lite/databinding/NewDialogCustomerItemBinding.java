/*
 * Binds the new_dialog_customer_item layout: a LinearLayout root with a title text and a choice
 * image. inflate builds it and bind finds customer_item_title, then iv_choice, keeping both in
 * final fields; the first one not found is named in a NullPointerException.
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

public final class NewDialogCustomerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerItemTitle;

  @NonNull
  public final ImageView ivChoice;

  private NewDialogCustomerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerItemTitle, @NonNull ImageView ivChoice) {
    this.rootView = rootView;
    this.customerItemTitle = customerItemTitle;
    this.ivChoice = ivChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; it is added to parent
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.new_dialog_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogCustomerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the title is found but iv_choice is not, id is left at iv_choice and the block exits to
    // the error path.
    missingId: {
      id = R.id.customer_item_title;
      TextView customerItemTitle = rootView.findViewById(R.id.customer_item_title);
      if (customerItemTitle == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(R.id.iv_choice);
      if (ivChoice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new NewDialogCustomerItemBinding((LinearLayout) rootView, customerItemTitle, ivChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
