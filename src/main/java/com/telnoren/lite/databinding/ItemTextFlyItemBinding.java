/*
 * Binds item_text_fly_item, whose RelativeLayout root carries the ID container, to typed
 * references. inflate builds the view and passes it to bind, which reuses the root as the
 * container field and looks up the check image and the name text. A missing child ends binding
 * with a NullPointerException naming its resource.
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

/**
 * Root view RelativeLayout
 * Root id  R.id.container
 */
public final class ItemTextFlyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, because bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView name;

  private ItemTextFlyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivCheck, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.ivCheck = ivCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_text_fly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFlyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so it needs no null check. A root that is not a
      // RelativeLayout throws a ClassCastException here, before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new ItemTextFlyItemBinding((RelativeLayout) rootView, container, ivCheck, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
