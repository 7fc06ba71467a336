/*
 * Inflates or wraps the activity_index_demandlist layout and exposes its IndexDemandView and
 * QMUITopBar as typed final fields. bind, which both inflate overloads end in, looks up idv_main
 * and then topbar. It builds the binding only when both are found and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_new.view.IndexDemandView;

public final class ActivityIndexDemandlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexDemandView idvMain;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityIndexDemandlistBinding(@NonNull LinearLayout rootView,
      @NonNull IndexDemandView idvMain, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.idvMain = idvMain;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDemandlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached, with its XML layout parameters not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDemandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; attaching, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_index_demandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexDemandlistBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.idv_main;
      IndexDemandView idvMain = rootView.findViewById(R.id.idv_main);
      if (idvMain == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast throws ClassCastException even though both
      // views were found.
      return new ActivityIndexDemandlistBinding((LinearLayout) rootView, idvMain, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
