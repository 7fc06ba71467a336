/*
 * Binds the dialog_dispatch_orders layout to its root LinearLayout and three TextViews. inflate
 * builds the view tree and defers to bind, which resolves btTitle, btnSure and tvContent in that
 * order and returns a binding only if all three exist. The fields are final, so a binding always
 * refers to the one tree it was built from.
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

public final class DialogDispatchOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btTitle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  private DialogDispatchOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView btTitle,
      @NonNull TextView btnSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the root's
    // layout_ attributes from the XML are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dispatch_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDispatchOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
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

      // This id comes from com.telnoren.parttime.R. It must equal the id the inflated layout gave
      // tvContent, or the lookup returns null and bind throws.
      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or
      // this line throws ClassCastException.
      return new DialogDispatchOrdersBinding((LinearLayout) rootView, btTitle, btnSure, tvContent);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    // If the id is unknown to these Resources, getResourceName throws Resources.NotFoundException
    // rather than this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
