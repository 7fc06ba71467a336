/*
 * Binds the enprise_filter_popwindow layout. inflate builds it, then bind looks up the address,
 * more and profession filter views by id under a LinearLayout root. llFilter is not looked up:
 * bind sets it to the root itself, so llFilter and getRoot return the same object. A missing
 * filter view ends bind with a NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.FilterAddreesView;
import com.alvatia.bundle_enterprise.view.FilterMoreView;
import com.alvatia.bundle_enterprise.view.FilterProfessionView;

public final class EnpriseFilterPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterAddreesView filterAddress;

  @NonNull
  public final FilterMoreView filterMore;

  @NonNull
  public final FilterProfessionView filterProfession;

  /**
   * This is the same object as rootView, because bind assigns the root to it rather than finding a
   * child.
   */
  @NonNull
  public final LinearLayout llFilter;

  private EnpriseFilterPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull FilterAddreesView filterAddress, @NonNull FilterMoreView filterMore,
      @NonNull FilterProfessionView filterProfession, @NonNull LinearLayout llFilter) {
    this.rootView = rootView;
    this.filterAddress = filterAddress;
    this.filterMore = filterMore;
    this.filterProfession = filterProfession;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnpriseFilterPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnpriseFilterPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.enprise_filter_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnpriseFilterPopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The views are checked in the order address, more, profession, and the first absent one is
      // the one reported.
      id = R.id.filter_address;
      FilterAddreesView filterAddress = (FilterAddreesView) rootView.findViewById(id);
      if (filterAddress == null) {
        break missingId;
      }

      id = R.id.filter_more;
      FilterMoreView filterMore = (FilterMoreView) rootView.findViewById(id);
      if (filterMore == null) {
        break missingId;
      }

      id = R.id.filter_profession;
      FilterProfessionView filterProfession = (FilterProfessionView) rootView.findViewById(id);
      if (filterProfession == null) {
        break missingId;
      }

      // Because the root is reused here instead of found by id, no missing-id check applies to
      // llFilter.
      LinearLayout llFilter = (LinearLayout) rootView;

      return new EnpriseFilterPopwindowBinding((LinearLayout) rootView, filterAddress, filterMore,
          filterProfession, llFilter);
    }
    // id holds the value assigned just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
