/*
 * Binds the views of R.layout.layout_demanddetail_recommend_sys: a refresh TextView, a
 * RecyclerView and a tips TextView. inflate places the layout's views inside the given parent,
 * then bind searches that parent by id. The binding stores the parent as its root, so getRoot
 * returns the container the caller supplied.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemanddetailRecommendSysBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView sysTips;

  private LayoutDemanddetailRecommendSysBinding(@NonNull View rootView, @NonNull TextView refresh,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView sysTips) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.sysRecyclerView = sysRecyclerView;
    this.sysTips = sysTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemanddetailRecommendSysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with its name in the message, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent as part of inflation.
    inflater.inflate(R.layout.layout_demanddetail_recommend_sys, parent);
    // Binding against parent means the lookups see every view in parent, not just this layout's
    // views.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemanddetailRecommendSysBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // refresh is declared as a TextView. A view under this id of any other class throws
      // ClassCastException on assignment.
      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(id);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.sys_tips;
      TextView sysTips = rootView.findViewById(id);
      if (sysTips == null) {
        break missingId;
      }

      return new LayoutDemanddetailRecommendSysBinding(rootView, refresh, sysRecyclerView, sysTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
