/*
 * Binds the parttime_demand_categoryview layout, a LinearLayout root around a single RecyclerView
 * field. inflate creates the view tree and passes it to bind. bind returns the binding when that
 * RecyclerView is found by id and otherwise throws NullPointerException naming the id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeDemandCategoryviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycleview;

  private ParttimeDemandCategoryviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycleview) {
    this.rootView = rootView;
    this.categoryRecycleview = categoryRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeDemandCategoryviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no layout params and nothing is
    // attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeDemandCategoryviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parttime_demand_categoryview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeDemandCategoryviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R. If this layout lacks it, bind throws naming that id.
      id = com.telnoren.parttime.R.id.category_recycleview;
      RecyclerView categoryRecycleview = rootView.findViewById(id);
      if (categoryRecycleview == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, matching getRoot's return
      // type; any other root throws ClassCastException.
      return new ParttimeDemandCategoryviewBinding((LinearLayout) rootView, categoryRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
