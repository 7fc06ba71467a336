/*
 * Binds layout_scroll_brand_tab_view to final fields. Its LinearLayout root is exposed twice, as
 * getRoot and as scrollLay, together with an ImageView, a line view, two TextViews and an inner
 * LinearLayout. inflate builds the tree and passes the root to bind. bind resolves each child by
 * id and returns the holder, or throws naming the first id not found.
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

public final class LayoutScrollBrandTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one root.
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

  private LayoutScrollBrandTabViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutScrollBrandTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollBrandTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's LayoutParams. Attachment happens after
    // inflation so that bind receives the new root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_scroll_brand_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollBrandTabViewBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so a break leaves the failing one for the message.
    int id;
    // The root cast runs first in this block. A root that is not a LinearLayout therefore throws
    // ClassCastException before any child id is checked.
    missingId: {
      // The root itself is the scroll container.
      LinearLayout scrollLay = (LinearLayout) rootView;

      id = R.id.tab_image_view;
      // Assigning to ImageView casts the found view. A different class under tab_image_view throws
      // ClassCastException, not the missing-id error.
      ImageView tabImageView = rootView.findViewById(id);
      if (tabImageView == null) {
        break missingId;
      }

      // tab_line comes from com.telnoren.parttime.R while the other ids here use com.telnoren.lite.R. It is
      // typed as a plain View, so any view class with that id satisfies the lookup.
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

      // Reached only after all five lookups succeed. The root is cast again here, which gives
      // rootView and scrollLay the same reference.
      return new LayoutScrollBrandTabViewBinding((LinearLayout) rootView, scrollLay, tabImageView,
          tabLine, tabSubText, tabText, tabTitleLl);
    }
    // Names only the first absent id in lookup order. For example, tab_sub_text is named when both
    // tab_sub_text and tab_title_ll are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
