/*
 * Binds the item_searchresult_jyb layout, wrapping its iv_jyb view in a nested ViewAuthTagBinding
 * and keeping its last_view_space view as a plain View. bind looks both up in order and throws
 * with the resource name of the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSearchresultJybBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the iv_jyb view, not the view itself.
   */
  @NonNull
  public final ViewAuthTagBinding ivJyb;

  @NonNull
  public final View lastViewSpace;

  private ItemSearchresultJybBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAuthTagBinding ivJyb, @NonNull View lastViewSpace) {
    this.rootView = rootView;
    this.ivJyb = ivJyb;
    this.lastViewSpace = lastViewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultJybBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultJybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchresult_jyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultJybBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_jyb;
      // Read as a plain View, since it is only handed to ViewAuthTagBinding.bind.
      View ivJyb = rootView.findViewById(id);
      if (ivJyb == null) {
        break missingId;
      }
      // Built before last_view_space is checked, so if that view is missing this nested binding is
      // discarded and the throw below names last_view_space.
      ViewAuthTagBinding binding_ivJyb = ViewAuthTagBinding.bind(ivJyb);

      id = R.id.last_view_space;
      View lastViewSpace = rootView.findViewById(id);
      if (lastViewSpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchresultJybBinding((LinearLayout) rootView, binding_ivJyb, lastViewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
