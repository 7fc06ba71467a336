/*
 * Binds the popswitchdemandtype layout: a LinearLayout root holding a RecyclerView and a plain
 * View. The inflate overloads create the tree, and bind finds both children by id before calling
 * the private constructor. bind also works on a tree inflated by other code, as long as its root
 * is a LinearLayout that carries both ids.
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

public final class PopswitchdemandtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vtop;

  /**
   * Only bind calls this, and only after both views have been found.
   */
  private PopswitchdemandtypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View vtop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vtop = vtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopswitchdemandtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached and added with addView only when attachToParent is true. That
   * path needs a non-null parent.
   */
  @NonNull
  public static PopswitchdemandtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popswitchdemandtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopswitchdemandtypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // recyclerView is searched for first, so if both views are absent, the message names
    // recyclerView.
    missingId: {
      // recyclerView uses an id from com.telnoren.parttime.R, while vtop uses the layout's own R.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // vtop is typed only as View, so any view class in the layout passes this check.
      id = R.id.vtop;
      View vtop = rootView.findViewById(R.id.vtop);
      if (vtop == null) {
        break missingId;
      }

      // The root is cast here, after both lookups have succeeded. A non-LinearLayout root
      // therefore gives ClassCastException rather than the missing-view message.
      return new PopswitchdemandtypeBinding((LinearLayout) rootView, recyclerView, vtop);
    }
    // id holds the last id tried, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
