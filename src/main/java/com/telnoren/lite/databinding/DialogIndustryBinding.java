/*
 * Binds the dialog_industry layout: two RecyclerViews and one view typed only as View, under a
 * RelativeLayout root. inflate produces the tree and passes its root to bind. bind finds the three
 * children by id in order and returns the binding, or throws NullPointerException for the first
 * one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogIndustryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView industryRecyclerLeft;

  @NonNull
  public final RecyclerView industryRecyclerRight;

  @NonNull
  public final View temp;

  private DialogIndustryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView industryRecyclerLeft, @NonNull RecyclerView industryRecyclerRight,
      @NonNull View temp) {
    this.rootView = rootView;
    this.industryRecyclerLeft = industryRecyclerLeft;
    this.industryRecyclerRight = industryRecyclerRight;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // All three ids are read from com.telnoren.parttime.R, even though the layout itself comes
      // from the imported com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.industry_recycler_left;
      RecyclerView industryRecyclerLeft = rootView.findViewById(id);
      if (industryRecyclerLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.industry_recycler_right;
      RecyclerView industryRecyclerRight = rootView.findViewById(id);
      if (industryRecyclerRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      // Assigning to View needs no narrowing cast, so unlike the two lookups above, this one can
      // fail only by returning null.
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a root of another type is caught only after
      // all three children have been found.
      return new DialogIndustryBinding((RelativeLayout) rootView, industryRecyclerLeft,
          industryRecyclerRight, temp);
    }
    // For example, a layout with both lists but no temp reaches this point with id holding the
    // temp value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
