/*
 * Holds the views of the send_orders_not_login layout: a LinearLayout root with an icon, a login
 * text view and three text views. Both inflate overloads create the tree and pass it to bind. bind
 * looks up five children by id and reuses the root view itself as the container field instead of
 * looking it up. Any missing child stops bind with an exception that names its id.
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

public final class SendOrdersNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotLoginIcon;

  @NonNull
  public final TextView ordersLogin;

  /**
   * This field and rootView refer to the same object, so changing either one's visibility or
   * layout changes the whole layout.
   */
  @NonNull
  public final LinearLayout ordersNoLoginContainer;

  @NonNull
  public final TextView tvNotLoginContent;

  @NonNull
  public final TextView tvNotLoginSubTitle;

  @NonNull
  public final TextView tvNotLoginTitle;

  private SendOrdersNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotLoginIcon, @NonNull TextView ordersLogin,
      @NonNull LinearLayout ordersNoLoginContainer, @NonNull TextView tvNotLoginContent,
      @NonNull TextView tvNotLoginSubTitle, @NonNull TextView tvNotLoginTitle) {
    this.rootView = rootView;
    this.ivNotLoginIcon = ivNotLoginIcon;
    this.ordersLogin = ordersLogin;
    this.ordersNoLoginContainer = ordersNoLoginContainer;
    this.tvNotLoginContent = tvNotLoginContent;
    this.tvNotLoginSubTitle = tvNotLoginSubTitle;
    this.tvNotLoginTitle = tvNotLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrdersNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrdersNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the manual addView below runs only when asked. Parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.send_orders_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrdersNotLoginBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id assigned, so a break from any lookup lets the error path name exactly
    // that view.
    missingId: {
      id = com.telnoren.parttime.R.id.ivNotLoginIcon;
      ImageView ivNotLoginIcon = rootView.findViewById(id);
      if (ivNotLoginIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ordersLogin;
      TextView ordersLogin = rootView.findViewById(id);
      if (ordersLogin == null) {
        break missingId;
      }

      // No id check is made here: the container is the root, so the cast alone decides it. A root
      // that is not a LinearLayout throws ClassCastException before the last three lookups run.
      LinearLayout ordersNoLoginContainer = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tvNotLoginContent;
      TextView tvNotLoginContent = rootView.findViewById(id);
      if (tvNotLoginContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNotLoginSubTitle;
      TextView tvNotLoginSubTitle = rootView.findViewById(id);
      if (tvNotLoginSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNotLoginTitle;
      TextView tvNotLoginTitle = rootView.findViewById(id);
      if (tvNotLoginTitle == null) {
        break missingId;
      }

      // ordersNoLoginContainer and the cast root are the same object passed twice, once as
      // rootView and once as the container.
      return new SendOrdersNotLoginBinding((LinearLayout) rootView, ivNotLoginIcon, ordersLogin,
          ordersNoLoginContainer, tvNotLoginContent, tvNotLoginSubTitle, tvNotLoginTitle);
    }
    // The exception is thrown on purpose with the resource name, for example a package-qualified
    // id/name string, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
