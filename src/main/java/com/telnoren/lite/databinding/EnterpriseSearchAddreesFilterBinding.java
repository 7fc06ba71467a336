/*
 * Binds the enterprise_search_addrees_filter layout. Its RelativeLayout root holds three
 * RecyclerViews (left, middle, right), a QMUIRoundButton, a TextView, two LinearLayouts and a
 * plain View. inflate builds the layout and hands the root to bind, which fetches all eight
 * children by id. Callers then set up the lists and buttons through the fields. bind fails with a
 * NullPointerException naming the first absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class EnterpriseSearchAddreesFilterBinding implements ViewBinding {
  /**
   * The root keeps its RelativeLayout type through getRoot, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btReset;

  /**
   * This field is typed as TextView, so bind casts the bt_search view to TextView. If the layout
   * gives that id a type that is not a TextView, that cast throws ClassCastException.
   */
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llResultContainer;

  @NonNull
  public final RecyclerView middleRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  /**
   * Because this field is a plain View, bind does no cast for it, and any view type with the
   * view_space id matches.
   */
  @NonNull
  public final View viewSpace;

  private EnterpriseSearchAddreesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btReset, @NonNull TextView btSearch,
      @NonNull RecyclerView leftRecyclerview, @NonNull LinearLayout llAddressContain,
      @NonNull LinearLayout llResultContainer, @NonNull RecyclerView middleRecyclerview,
      @NonNull RecyclerView rightRecyclerview, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.leftRecyclerview = leftRecyclerview;
    this.llAddressContain = llAddressContain;
    this.llResultContainer = llResultContainer;
    this.middleRecyclerview = middleRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchAddreesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchAddreesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind. The addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_search_addrees_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchAddreesFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order and stop at the first missing view, which alone is reported. Most
    // ids come from com.telnoren.parttime.R and two from com.telnoren.lite.R. findViewById matches on the
    // integer only, so each must equal the id the layout assigned.
    missingId: {
      id = com.telnoren.parttime.R.id.bt_reset;
      QMUIRoundButton btReset = (QMUIRoundButton) rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.bt_search;
      TextView btSearch = (TextView) rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.left_recyclerview;
      RecyclerView leftRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_address_contain;
      LinearLayout llAddressContain = (LinearLayout) rootView.findViewById(id);
      if (llAddressContain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_result_container;
      LinearLayout llResultContainer = (LinearLayout) rootView.findViewById(id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = R.id.middle_recyclerview;
      RecyclerView middleRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (middleRecyclerview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.right_recyclerview;
      RecyclerView rightRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new EnterpriseSearchAddreesFilterBinding((RelativeLayout) rootView, btReset, btSearch,
          leftRecyclerview, llAddressContain, llResultContainer, middleRecyclerview,
          rightRecyclerview, viewSpace);
    }
    // id holds the failed lookup's integer, and getResourceName resolves that integer alone,
    // whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
