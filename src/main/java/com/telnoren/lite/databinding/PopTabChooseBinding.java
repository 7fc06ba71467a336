/*
 * Binds the pop_tab_choose layout, whose root LinearLayout wraps one ImageLinesView. The inflate
 * overloads create the tree and call bind. bind finds the ImageLinesView by id, reuses the root as
 * outSideLayout, and builds the binding only if the lookup succeeded.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ImageLinesView;

public final class PopTabChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLinesView mTabContent;

  @NonNull
  public final LinearLayout outSideLayout;

  /**
   * Called only from bind, after mTabContent has been found.
   */
  private PopTabChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLinesView mTabContent, @NonNull LinearLayout outSideLayout) {
    this.rootView = rootView;
    this.mTabContent = mTabContent;
    this.outSideLayout = outSideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTabChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached; a true attachToParent then calls addView, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static PopTabChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tab_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTabChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The single lookup either breaks out to the throw below or falls through to the return.
    missingId: {
      id = R.id.mTabContent;
      ImageLinesView mTabContent = rootView.findViewById(R.id.mTabContent);
      if (mTabContent == null) {
        break missingId;
      }

      // outSideLayout is the root itself, so it needs no id. A root that is not a LinearLayout
      // causes ClassCastException here.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      return new PopTabChooseBinding((LinearLayout) rootView, mTabContent, outSideLayout);
    }
    // Only R.id.mTabContent can reach this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
