/*
 * Binds the activity_add_member layout, whose root is a RelativeLayout, to typed fields for its
 * eight required children, among them a CheckedTextView, a LogoView, a NestedScrollView and a
 * RecyclerView. The inflate overloads build the tree and delegate to bind. bind looks up each
 * child by id and constructs the binding, or throws, naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * getRoot returns this as RelativeLayout and bind casts the passed view to that type, so the
   * layout's top element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnSave is a CheckedTextView here, so code written for a Button-typed btnSave cannot be reused
   * unchanged.
   */
  @NonNull
  public final CheckedTextView btnSave;

  /**
   * bind casts this view to LogoView from com.alvatia.bundle_enterprise.company_main.view, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final LogoView ivHead;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView rlvMembers;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvCompanyName;

  private ActivityAddMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView btnSave, @NonNull LogoView ivHead,
      @NonNull LinearLayout llAddMember, @NonNull LinearLayout llHead,
      @NonNull NestedScrollView nScrollView, @NonNull RecyclerView rlvMembers,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivHead = ivHead;
    this.llAddMember = llAddMember;
    this.llHead = llHead;
    this.nScrollView = nScrollView;
    this.rlvMembers = rlvMembers;
    this.topbar = topbar;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's layout params relative to
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // The eight lookups run in field order; for example, a layout lacking only rlvMembers passes
    // btnSave through nScrollView, then breaks with id set to the rlvMembers id.
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      CheckedTextView btnSave = (CheckedTextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivHead;
      LogoView ivHead = (LogoView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llAddMember;
      LinearLayout llAddMember = (LinearLayout) rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      // llHead and nScrollView use com.telnoren.lite.R; the other ids use com.telnoren.parttime.R.
      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      NestedScrollView nScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvMembers;
      RecyclerView rlvMembers = (RecyclerView) rootView.findViewById(id);
      if (rlvMembers == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = (BoldQMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up as ClassCastException only after
      // every child lookup has succeeded.
      return new ActivityAddMemberBinding((RelativeLayout) rootView, btnSave, ivHead, llAddMember,
          llHead, nScrollView, rlvMembers, topbar, tvCompanyName);
    }
    // Reached only through a break, since a complete lookup returns from inside the block; the
    // message appends the resource name to a fixed prefix using concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
