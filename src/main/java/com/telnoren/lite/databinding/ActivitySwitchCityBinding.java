/*
 * Binds the ten required views of the activity_switch_city layout to typed final fields. These are
 * a search box with its icons and cancel text, a result panel with an empty-state text and list, a
 * custom recycler view and an index overlay. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each view in declaration order and constructs the binding
 * only if all are present; otherwise it throws naming the first missing id. The root view must be
 * a LinearLayout.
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

public final class ActivitySwitchCityBinding implements ViewBinding {
  /**
   * The layout root itself, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and non-null, because bind only calls the constructor after all ten
   * lookups succeed.
   */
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
   * Reachable only from bind, which supplies views all found under the given root.
   */
  private ActivitySwitchCityBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here: the parent only supplies layout params, and the inflater
    // returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_switch_city, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCityBinding bind(@NonNull View rootView) {
    // After any break, this holds the id of the failed lookup, because it is reassigned just
    // before each findViewById.
    int id;
    // Every null lookup jumps past the return to the exception after this block, so the loop of
    // checks stops at the first missing view. If, say, switch_city_close is absent, only
    // search_empty_view and search_result_view have been looked up when the exception is thrown.
    missingId: {
      // The layout comes from com.telnoren.lite.R, but every id here is from com.telnoren.parttime.R. Each
      // must equal the id in the merged layout.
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
      // SwitchRecyclerView is a custom class, so the view with this id must be that class, or the
      // assignment throws ClassCastException.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top-level view
      // is of another type.
      return new ActivitySwitchCityBinding((LinearLayout) rootView, searchEmptyView,
          searchResultView, switchCityClose, switchCityEtSearch, switchCityIndexLayout,
          switchCityIndexText, switchCityRecyclerView, switchCitySearch, switchCitySearchCancel,
          switchCitySearchListView);
    }
    // getResourceName yields package:type/entry, so the message names the missing view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
