/*
 * Binds the views of R.layout.layout_demanddetail_recommend_invitebyself, a RecyclerView and a
 * tips TextView, by inflating the layout straight into a caller-supplied parent and then searching
 * that parent. The binding's root is the parent itself, so getRoot returns a container the caller
 * already owns.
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

public final class LayoutDemanddetailRecommendInvitebyselfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView invitebyselfRecyclerView;

  @NonNull
  public final TextView invitebyselfTips;

  private LayoutDemanddetailRecommendInvitebyselfBinding(@NonNull View rootView,
      @NonNull RecyclerView invitebyselfRecyclerView, @NonNull TextView invitebyselfTips) {
    this.rootView = rootView;
    this.invitebyselfRecyclerView = invitebyselfRecyclerView;
    this.invitebyselfTips = invitebyselfTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemanddetailRecommendInvitebyselfBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with a message naming parent before any inflation, since the layout is added directly
    // to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. If bind then throws, those views
    // stay attached.
    inflater.inflate(R.layout.layout_demanddetail_recommend_invitebyself, parent);
    // Lookups cover all of parent, so a view already in parent with the same id could be found
    // first.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemanddetailRecommendInvitebyselfBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.invitebyself_recyclerView;
      RecyclerView invitebyselfRecyclerView = rootView.findViewById(id);
      if (invitebyselfRecyclerView == null) {
        break missingId;
      }

      id = R.id.invitebyself_tips;
      TextView invitebyselfTips = rootView.findViewById(id);
      if (invitebyselfTips == null) {
        break missingId;
      }

      return new LayoutDemanddetailRecommendInvitebyselfBinding(rootView, invitebyselfRecyclerView,
          invitebyselfTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
