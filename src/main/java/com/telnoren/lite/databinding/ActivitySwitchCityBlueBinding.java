/*
 * Binds the ten required views of the activity_switch_city_blue layout to typed final fields. The
 * views and the ids used to find them match those in the plain city-switch binding, and only the
 * inflated layout differs. Both inflate overloads end in bind. bind checks each id under the root
 * in a fixed order and returns a complete binding or throws naming the first id not found. The
 * root view must be a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.switch_city.view.SwitchRecyclerView;

public final class ActivitySwitchCityBlueBinding implements ViewBinding {
  /**
   * The layout root passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchEmptyView;

  @NonNull
  public final RelativeLayout searchResultView;

  @NonNull
  public final ImageView switchCityClose;

  @NonNull
  public final EditText switchCityEtSearch;

  @NonNull
  public final LinearLayout switchCityIndexLayout;

  @NonNull
  public final TextView switchCityIndexText;

  @NonNull
  public final SwitchRecyclerView switchCityRecyclerView;

  @NonNull
  public final ImageView switchCitySearch;

  @NonNull
  public final TextView switchCitySearchCancel;

  @NonNull
  public final ListView switchCitySearchListView;

  /**
   * Private, so every instance comes from bind, with all ten views present.
   */
  private ActivitySwitchCityBlueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchEmptyView, @NonNull RelativeLayout searchResultView,
      @NonNull ImageView switchCityClose, @NonNull EditText switchCityEtSearch,
      @NonNull LinearLayout switchCityIndexLayout, @NonNull TextView switchCityIndexText,
      @NonNull SwitchRecyclerView switchCityRecyclerView, @NonNull ImageView switchCitySearch,
      @NonNull TextView switchCitySearchCancel, @NonNull ListView switchCitySearchListView) {
    this.rootView = rootView;
    this.searchEmptyView = searchEmptyView;
    this.searchResultView = searchResultView;
    this.switchCityClose = switchCityClose;
    this.switchCityEtSearch = switchCityEtSearch;
    this.switchCityIndexLayout = switchCityIndexLayout;
    this.switchCityIndexText = switchCityIndexText;
    this.switchCityRecyclerView = switchCityRecyclerView;
    this.switchCitySearch = switchCitySearch;
    this.switchCitySearchCancel = switchCitySearchCancel;
    this.switchCitySearchListView = switchCitySearchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCityBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCityBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attach false, the inflater returns the layout
    // root, which is what bind must search from.
    View root = inflater.inflate(R.layout.activity_switch_city_blue, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCityBlueBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the view that was missing.
    int id;
    // All ids here come from com.telnoren.parttime.R while the layout comes from
    // com.telnoren.lite.R, so each id must equal the one in the merged layout. A null lookup
    // breaks out to the exception after the block, and views after the first missing one are never
    // looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.search_empty_view;
      TextView searchEmptyView = rootView.findViewById(com.telnoren.parttime.R.id.search_empty_view);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_result_view;
      RelativeLayout searchResultView = rootView.findViewById(com.telnoren.parttime.R.id.search_result_view);
      if (searchResultView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_close;
      ImageView switchCityClose = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_close);
      if (switchCityClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_et_search;
      EditText switchCityEtSearch = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_et_search);
      if (switchCityEtSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_index_layout;
      LinearLayout switchCityIndexLayout = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_index_layout);
      if (switchCityIndexLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_index_text;
      TextView switchCityIndexText = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_index_text);
      if (switchCityIndexText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_recycler_view;
      // The view under this id must be a SwitchRecyclerView, or the assignment throws
      // ClassCastException.
      SwitchRecyclerView switchCityRecyclerView = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_recycler_view);
      if (switchCityRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_search;
      ImageView switchCitySearch = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_search);
      if (switchCitySearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_search_cancel;
      TextView switchCitySearchCancel = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_search_cancel);
      if (switchCitySearchCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.switch_city_search_list_view;
      ListView switchCitySearchListView = rootView.findViewById(com.telnoren.parttime.R.id.switch_city_search_list_view);
      if (switchCitySearchListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySwitchCityBlueBinding((LinearLayout) rootView, searchEmptyView,
          searchResultView, switchCityClose, switchCityEtSearch, switchCityIndexLayout,
          switchCityIndexText, switchCityRecyclerView, switchCitySearch, switchCitySearchCancel,
          switchCitySearchListView);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
