/*
 * Binds item_dynamic_filter, a LinearLayout root that is also exposed as clType and holds one
 * TextView, rbContent. inflate builds the tree and bind fills the fields. bind throws
 * NullPointerException naming rb_content if that view is missing.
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

public final class ItemDynamicFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself.
   */
  @NonNull
  public final LinearLayout clType;

  /**
   * Typed as a plain TextView, so the layout element with rb_content may be a TextView or any
   * subclass of it.
   */
  @NonNull
  public final TextView rbContent;

  private ItemDynamicFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clType,
      @NonNull TextView rbContent) {
    this.rootView = rootView;
    this.clType = clType;
    this.rbContent = rbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by addView only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This assignment comes before id is set and makes no lookup, so only rbContent can lead to
      // the throw below.
      LinearLayout clType = (LinearLayout) rootView;

      id = R.id.rb_content;
      TextView rbContent = (TextView) rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      return new ItemDynamicFilterBinding((LinearLayout) rootView, clType, rbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
