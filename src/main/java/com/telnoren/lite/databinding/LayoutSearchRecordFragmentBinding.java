/*
 * Wraps layout_search_record_fragment, a LinearLayout holding an EditText, a RecyclerView and a
 * TextView. The inflate methods create the tree and pass its root to bind, which finds the three
 * children by id and stores them with the root. If any of the three is absent, bind throws instead
 * of returning a partial binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchRecordFragmentBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView searchResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchResult = searchResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. The add below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // All three ids come from the parttime R class. Lookups run in field order, so if both
      // et_search and tv_search are missing, et_search is the one named.
      id = com.telnoren.parttime.R.id.et_search;
      EditText etSearch = rootView.findViewById(com.telnoren.parttime.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_result;
      RecyclerView searchResult = rootView.findViewById(com.telnoren.parttime.R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(com.telnoren.parttime.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchRecordFragmentBinding((LinearLayout) rootView, etSearch, searchResult,
          tvSearch);
    }
    // Reached only through a break. It converts the last recorded id to its package:type/entry
    // name and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
