/*
 * Binds the item_demand_pay_set layout, whose root also serves as rlRoot and which holds one
 * RecyclerView, rlvPaySet. inflate builds the tree and passes it to bind, and bind also accepts
 * any root inflated elsewhere.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandPaySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rlvPaySet;

  private ItemDemandPaySetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rlvPaySet) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rlvPaySet = rlvPaySet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so root stays the layout itself. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_demand_pay_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandPaySetBinding bind(@NonNull View rootView) {
    // rlRoot is the root itself, so rlRoot and getRoot() return the same object. This cast runs
    // before any lookup, so a root that is not a RelativeLayout fails with ClassCastException
    // before rlvPaySet is searched.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R, not this module's R.
      id = com.telnoren.parttime.R.id.rlvPaySet;
      RecyclerView rlvPaySet = (RecyclerView) rootView.findViewById(id);
      if (rlvPaySet == null) {
        break missingId;
      }

      return new ItemDemandPaySetBinding((RelativeLayout) rootView, rlRoot, rlvPaySet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
