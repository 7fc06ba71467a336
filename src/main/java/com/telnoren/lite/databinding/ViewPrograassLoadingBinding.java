/*
 * Wraps the view_prograass_loading layout, a LinearLayout root that holds one QMUIProgressBar
 * under the ID pb. Both inflate overloads route through bind. bind throws a NullPointerException
 * naming pb if that view is absent, so pb is always set on any binding it returns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.telnoren.lite.R;

public final class ViewPrograassLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIProgressBar pb;

  private ViewPrograassLoadingBinding(@NonNull LinearLayout rootView, @NonNull QMUIProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrograassLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller supplies layout
    // params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrograassLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees this layout's root. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_prograass_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrograassLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pb;
      // Searches the root and its descendants. A view under pb that is not a QMUIProgressBar
      // throws ClassCastException here.
      QMUIProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewPrograassLoadingBinding((LinearLayout) rootView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
