/*
 * Binds the view_scroll_tab_image layout, whose root is a HorizontalScrollView holding a
 * LinearLayout. bind looks up the LinearLayout and then reuses the root itself as the scroll
 * field. As a result, scroll and getRoot() return the same object. A missing LinearLayout produces
 * a NullPointerException naming its id, and a root of another class fails at the
 * HorizontalScrollView cast.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewScrollTabImageBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final HorizontalScrollView scroll;

  private ViewScrollTabImageBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout rootLay, @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.rootLay = rootLay;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollTabImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollTabImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does that when requested, using the same parent that
    // supplied layout parameters.
    View root = inflater.inflate(R.layout.view_scroll_tab_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollTabImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup in bind. findViewById also matches the root itself, so a root
      // carrying this id would be returned and fail the LinearLayout assignment.
      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      // scroll is the root cast rather than a found child. The cast happens after the rootLay
      // check, so a missing rootLay is reported first.
      HorizontalScrollView scroll = (HorizontalScrollView) rootView;

      return new ViewScrollTabImageBinding((HorizontalScrollView) rootView, rootLay, scroll);
    }
    // Reached only when rootLay is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
