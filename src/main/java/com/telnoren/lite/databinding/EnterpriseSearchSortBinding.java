/*
 * Binds the enterprise_search_sort layout, a LinearLayout root that must hold a sort_recyclerview
 * RecyclerView. inflate creates the tree, optionally attaches it to the given parent, and calls
 * bind. bind returns a binding with both references, or throws a NullPointerException naming
 * sort_recyclerview when it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class EnterpriseSearchSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortRecyclerview;

  private EnterpriseSearchSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sortRecyclerview) {
    this.rootView = rootView;
    this.sortRecyclerview = sortRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.enterprise_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required view; its id is read from com.telnoren.lite.R, and a view of another
      // class under it throws ClassCastException.
      id = R.id.sort_recyclerview;
      RecyclerView sortRecyclerview = rootView.findViewById(id);
      if (sortRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast after the lookup has
      // succeeded.
      return new EnterpriseSearchSortBinding((LinearLayout) rootView, sortRecyclerview);
    }
    // Reached only by the break above, so the message always names sort_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
