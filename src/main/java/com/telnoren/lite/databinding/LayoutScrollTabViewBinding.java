/*
 * Binds layout_scroll_tab_view into final fields. These are its LinearLayout root, also exposed as
 * scrollLay, plus an ImageView, a View, two TextViews and a nested LinearLayout. Callers get a
 * holder from inflate or bind. bind finds every child by id in turn and either returns the holder
 * or throws for the first id that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutScrollTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so getRoot and scrollLay return the same view.
   */
  @NonNull
  public final LinearLayout scrollLay;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabSubText;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final LinearLayout tabTitleLl;

  private LayoutScrollTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scrollLay, @NonNull ImageView tabImageView, @NonNull View tabLine,
      @NonNull TextView tabSubText, @NonNull TextView tabText, @NonNull LinearLayout tabTitleLl) {
    this.rootView = rootView;
    this.scrollLay = scrollLay;
    this.tabImageView = tabImageView;
    this.tabLine = tabLine;
    this.tabSubText = tabSubText;
    this.tabText = tabText;
    this.tabTitleLl = tabTitleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no LayoutParams from a container until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scroll_tab_view, parent, false);
    // A true flag with a null parent throws NullPointerException here. Inflation always used false
    // so that bind receives the new root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollTabViewBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup. After a break it still holds the id that came back null.
    int id;
    // Because the root cast opens this block, a root that is not a LinearLayout fails with
    // ClassCastException before any lookup.
    missingId: {
      // The root itself is the scroll container.
      LinearLayout scrollLay = (LinearLayout) rootView;

      id = R.id.tab_image_view;
      ImageView tabImageView = rootView.findViewById(id);
      if (tabImageView == null) {
        break missingId;
      }

      // Only tab_line is resolved through com.telnoren.parttime.R, and its constant must match the id
      // used in layout_scroll_tab_view. It is typed as View, so its concrete class in the layout
      // can change.
      id = com.telnoren.parttime.R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_sub_text;
      TextView tabSubText = rootView.findViewById(id);
      if (tabSubText == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_title_ll;
      LinearLayout tabTitleLl = rootView.findViewById(id);
      if (tabTitleLl == null) {
        break missingId;
      }

      // All five children were found by this point. The constructor stores them along with the
      // root, which fills both rootView and scrollLay.
      return new LayoutScrollTabViewBinding((LinearLayout) rootView, scrollLay, tabImageView,
          tabLine, tabSubText, tabText, tabTitleLl);
    }
    // getResourceName gives the failing id as package:id/name. Only that first missing id is
    // reported, even when later ones would fail too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
