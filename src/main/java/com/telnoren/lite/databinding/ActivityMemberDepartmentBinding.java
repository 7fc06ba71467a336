/*
 * Binds the views of the activity_member_department layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload creates the view tree and passes its
 * root to bind. bind looks up each required child by id in field order and builds the instance
 * only once all of them are found. The first id that finds nothing stops the lookups and becomes a
 * NullPointerException naming that resource. Instances hold no state beyond the references set
 * once in the constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;
import com.alvatia.widget.ClearEditText;

public final class ActivityMemberDepartmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the RelativeLayout that the layout
   * must have at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlvDepartment;

  @NonNull
  public final RecyclerView rlvSearchResult;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Only bind calls this, after every argument was found non-null, so no field ever holds null.
   */
  private ActivityMemberDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull ClearEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rlvDepartment, @NonNull RecyclerView rlvSearchResult,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.llTitle = llTitle;
    this.rlvDepartment = rlvDepartment;
    this.rlvSearchResult = rlvSearchResult;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A non-null parent still supplies
    // layout params for the root, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_member_department, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDepartmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // ivSearch is the one lookup here resolved through com.telnoren.lite.R rather than
      // com.telnoren.parttime.R; each constant must match an id present in the inflated tree.
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSearchResult;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvDepartment;
      RecyclerView rlvDepartment = rootView.findViewById(id);
      if (rlvDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvSearchResult;
      RecyclerView rlvSearchResult = rootView.findViewById(id);
      if (rlvSearchResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a RelativeLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityMemberDepartmentBinding((RelativeLayout) rootView, btnSave, etSearch,
          ivSearch, llEmpty, llSearch, llSearchResult, llTitle, rlvDepartment, rlvSearchResult,
          topbar);
    }
    // id still holds the constant of the lookup that failed. For example, if btnSave was found but
    // the search field was not, id is et_search, and getResourceName turns it into that resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
