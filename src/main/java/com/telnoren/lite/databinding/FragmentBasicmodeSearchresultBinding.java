/*
 * Wraps the fragment_basicmode_searchresult layout so callers get its RelativeLayout root and
 * seven required child views as typed final fields. Both inflate overloads lead into the
 * three-argument one, which inflates the layout and hands the tree to bind. bind can also be
 * called on a tree inflated elsewhere. It looks each id up in a fixed order and builds the object
 * only when every view is found; otherwise it throws and names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class FragmentBasicmodeSearchresultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the same view it searched, so
   * the root and the children come from one tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFilterContainer;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final CheckedTextView tvSaleCount;

  @NonNull
  public final CheckedTextView tvScreening;

  @NonNull
  public final CheckedTextView tvSorted;

  @NonNull
  public final CheckedTextView tvStar;

  private FragmentBasicmodeSearchresultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFilterContainer, @NonNull View spaceLine,
      @NonNull ViewPager tabViewpager, @NonNull CheckedTextView tvSaleCount,
      @NonNull CheckedTextView tvScreening, @NonNull CheckedTextView tvSorted,
      @NonNull CheckedTextView tvStar) {
    this.rootView = rootView;
    this.rlFilterContainer = rlFilterContainer;
    this.spaceLine = spaceLine;
    this.tabViewpager = tabViewpager;
    this.tvSaleCount = tvSaleCount;
    this.tvScreening = tvScreening;
    this.tvSorted = tvSorted;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build matching layout params for the root
    // without attaching it. Attachment, if requested, happens next, and callers that pass true
    // must supply a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basicmode_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicmodeSearchresultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_filter_container;
      // findViewById checks rootView itself and its descendants. A view found under this id but of
      // another class fails with ClassCastException at this assignment, not with the missing-id
      // message.
      RelativeLayout rlFilterContainer = rootView.findViewById(id);
      if (rlFilterContainer == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sale_count;
      CheckedTextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      CheckedTextView tvScreening = rootView.findViewById(id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tv_sorted;
      CheckedTextView tvSorted = rootView.findViewById(id);
      if (tvSorted == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_star;
      CheckedTextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      return new FragmentBasicmodeSearchresultBinding((RelativeLayout) rootView, rlFilterContainer,
          spaceLine, tabViewpager, tvSaleCount, tvScreening, tvSorted, tvStar);
    }
    // For example, if tv_screening is absent, the first four lookups pass and id still holds
    // R.id.tv_screening. The message then ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
