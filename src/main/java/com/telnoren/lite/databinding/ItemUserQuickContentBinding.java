/*
 * Turns the item_user_quick_content layout into a holder of its root, one image and one text view.
 * inflate builds the tree, bind looks up iv_1 and tv_1 and treats the root as layout1, and the
 * private constructor stores them. A missing id ends bind with a NullPointerException naming it.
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

public final class ItemUserQuickContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView tv1;

  private ItemUserQuickContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout layout1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.layout1 = layout1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. When attachToParent is true, it must not
    // be null.
    View root = inflater.inflate(R.layout.item_user_quick_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuickContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // layout1 is the root itself, and the cast runs only after iv_1 is found. A root that is not
      // a LinearLayout therefore fails here with ClassCastException only when iv_1 exists.
      LinearLayout layout1 = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ItemUserQuickContentBinding((LinearLayout) rootView, iv1, layout1, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
