/*
 * Binds the two views of the layout item_brand_tab, a line and a text label under a LinearLayout
 * root, to final fields. inflate inflates the layout unattached, adds it to the parent if asked,
 * and calls bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBrandTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only View methods are available on this field without a further cast.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  private ItemBrandTabBinding(@NonNull LinearLayout rootView, @NonNull View tabLine,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so bind gets the layout root. If attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemBrandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_line is typed as a plain View, so any view class with that id is accepted. Its id
      // comes from com.telnoren.parttime.R, while tab_text's comes from com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.tab_line;
      View tabLine = rootView.findViewById(com.telnoren.parttime.R.id.tab_line);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(R.id.tab_text);
      if (tabText == null) {
        break missingId;
      }

      // Both lookups have passed at this point. A root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ItemBrandTabBinding((LinearLayout) rootView, tabLine, tabText);
    }
    // Reached only via a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
