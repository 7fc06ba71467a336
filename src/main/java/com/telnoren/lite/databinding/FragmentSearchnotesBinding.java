/*
 * Gives typed, non-null references to the views of the fragment_searchnotes layout, whose top
 * element is a RelativeLayout. Both inflate overloads load the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * after all of them are found. If any lookup comes back null, bind throws a NullPointerException
 * naming that id instead of returning a partial object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchNoteFilterLabelView;

public final class FragmentSearchnotesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to RelativeLayout only after
   * every child lookup succeeds, so a layout with another top-level type fails late, with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout lService;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchNoteFilterLabelView searchFilterLabelView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after each lookup has passed, which is what lets every field be marked
   * NonNull.
   */
  private FragmentSearchnotesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivToTop, @NonNull RelativeLayout lService,
      @NonNull NestedScrollView layoutEmpty, @NonNull AppBarLayout mAppBarLayout,
      @NonNull RecyclerView recyEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SearchNoteFilterLabelView searchFilterLabelView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivToTop = ivToTop;
    this.lService = lService;
    this.layoutEmpty = layoutEmpty;
    this.mAppBarLayout = mAppBarLayout;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.searchFilterLabelView = searchFilterLabelView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated detached, and its XML layout
    // parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attaching is
    // always left false here and done by addView below.
    View root = inflater.inflate(R.layout.fragment_searchnotes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after the layout
      // is already inflated.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if bind throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchnotesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id that
    // failed; if iv_empty is found but ivToTop is not, id holds the ivToTop value when the message
    // is built.
    int id;
    missingId: {
      // Ids come from both com.telnoren.parttime.R and this module's R. Every one must exist in the
      // inflated layout, or bind throws.
      id = com.telnoren.parttime.R.id.iv_empty;
      // The result is cast to the local's type, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.l_service;
      RelativeLayout lService = rootView.findViewById(id);
      if (lService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(id);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_label_view;
      SearchNoteFilterLabelView searchFilterLabelView = rootView.findViewById(id);
      if (searchFilterLabelView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentSearchnotesBinding((RelativeLayout) rootView, ivEmpty, ivToTop, lService,
          layoutEmpty, mAppBarLayout, recyEmpty, recyclerView, searchFilterLabelView,
          smartRefreshLayout, tvEmpty, tvTips);
    }
    // getResourceName turns the int id into package:type/entry form for the message. Because
    // lookups stop at the first miss, only one id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
