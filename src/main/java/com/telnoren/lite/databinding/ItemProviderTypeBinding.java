/*
 * Binds item_provider_type, a LinearLayout root with an ImageView and a TextView found by id, and
 * also exposes the root as llProviderType. inflate loads the layout and calls bind, which throws
 * naming the missing id if either child is absent.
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

public final class ItemProviderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llProviderType;

  @NonNull
  public final TextView tvName;

  private ItemProviderTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llProviderType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llProviderType = llProviderType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only. Attaching is done manually, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_provider_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up by id from com.telnoren.parttime.R. A null result jumps to the exception below.
      id = com.telnoren.parttime.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root layout itself is the provider-type container.
      LinearLayout llProviderType = (LinearLayout) rootView;

      // This is the camelCase id tvName from com.telnoren.parttime.R, distinct from the tv_name id used
      // by other item bindings.
      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here and earlier for llProviderType. A root that is not a LinearLayout
      // throws ClassCastException at the earlier cast, before tvName is looked up.
      return new ItemProviderTypeBinding((LinearLayout) rootView, ivAdd, llProviderType, tvName);
    }
    // id names the iv_add or tvName id, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
