/*
 * Binds the dialog_dispatch_orders_beans layout to typed, final references: its root LinearLayout
 * plus six TextViews. Both inflate overloads inflate the layout and pass the result to bind, and
 * bind can also take a view the caller inflated elsewhere. bind looks up each child by id in a
 * fixed order and builds the instance only when all six are found, so callers never see a partly
 * filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDispatchOrdersBeansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btTitle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvGiveBeans;

  @NonNull
  public final TextView tvPastDue;

  @NonNull
  public final TextView tvPurchaseBeans;

  @NonNull
  public final TextView tvRewardBeans;

  private DialogDispatchOrdersBeansBinding(@NonNull LinearLayout rootView, @NonNull TextView btTitle,
      @NonNull TextView btnSure, @NonNull TextView tvGiveBeans, @NonNull TextView tvPastDue,
      @NonNull TextView tvPurchaseBeans, @NonNull TextView tvRewardBeans) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.btnSure = btnSure;
    this.tvGiveBeans = tvGiveBeans;
    this.tvPastDue = tvPastDue;
    this.tvPurchaseBeans = tvPurchaseBeans;
    this.tvRewardBeans = tvRewardBeans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDispatchOrdersBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchOrdersBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout's own root view.
    // Inflating with attach set to true would return the parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_dispatch_orders_beans, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDispatchOrdersBeansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below
    // instead of repeating the throw six times.
    missingId: {
      id = R.id.btTitle;
      TextView btTitle = rootView.findViewById(id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tvGiveBeans;
      TextView tvGiveBeans = rootView.findViewById(id);
      if (tvGiveBeans == null) {
        break missingId;
      }

      id = R.id.tvPastDue;
      TextView tvPastDue = rootView.findViewById(id);
      if (tvPastDue == null) {
        break missingId;
      }

      id = R.id.tvPurchaseBeans;
      TextView tvPurchaseBeans = rootView.findViewById(id);
      if (tvPurchaseBeans == null) {
        break missingId;
      }

      id = R.id.tvRewardBeans;
      TextView tvRewardBeans = rootView.findViewById(id);
      if (tvRewardBeans == null) {
        break missingId;
      }

      return new DialogDispatchOrdersBeansBinding((LinearLayout) rootView, btTitle, btnSure,
          tvGiveBeans, tvPastDue, tvPurchaseBeans, tvRewardBeans);
    }
    // Reached only through a break, so id still holds the first failed lookup. For example, a
    // layout without tvPastDue passes btTitle, btnSure and tvGiveBeans, then reports tvPastDue's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
