/*
 * Binds the view_dynamic_more_pop layout, a FrameLayout root with a background view, a
 * LinearLayout content area and a RecyclerView. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks the three ids in order and either returns a binding with every
 * field set or throws, naming the first id that was not found.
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

public final class ViewDynamicMorePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewDynamicMorePopBinding(@NonNull FrameLayout rootView, @NonNull View bgLay,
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
  public static ViewDynamicMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, and a given parent still shapes
    // its LayoutParams. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dynamic_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicMorePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bg_lay is checked first, so if it and later ids are all missing, only bg_lay is reported.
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

      // This id comes from the com.telnoren.parttime R class, unlike the two before it. The lookup
      // compares the int id only.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root is another view type.
      return new ViewDynamicMorePopBinding((FrameLayout) rootView, bgLay, contentLay,
          recyclerView);
    }
    // The reported name comes from whichever of the three ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
