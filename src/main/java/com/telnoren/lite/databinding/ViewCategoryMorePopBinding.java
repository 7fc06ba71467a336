/*
 * Binds the view_category_more_pop layout: a FrameLayout root holding bgLay, contentLay and a
 * RecyclerView, each found by id in that order. inflate builds the tree unattached, optionally
 * adds it to parent, and hands the root to bind, which throws naming the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewCategoryMorePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewCategoryMorePopBinding(@NonNull FrameLayout rootView, @NonNull View bgLay,
      @NonNull LinearLayout contentLay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.contentLay = contentLay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root instead of parent; attaching happens on
    // the next lines and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_category_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryMorePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it; a missing bg_lay
      // ends the checks before content_lay or the RecyclerView is looked for.
      id = R.id.bg_lay;
      View bgLay = rootView.findViewById(id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      // The RecyclerView id comes from the com.telnoren.parttime R class, so it must equal the id
      // assigned in this layout for the lookup to succeed.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child was found; a root of another type throws
      // ClassCastException instead of the missing-id exception.
      return new ViewCategoryMorePopBinding((FrameLayout) rootView, bgLay, contentLay,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
