/*
 * Binds layout_personel_jj: a LinearLayout root holding a plain TextView and an ExpandableTextView
 * from an outside library. inflate creates the tree without attaching it, adds it to parent when
 * attachToParent is true, and then calls bind. bind finds both views by id, mTvEmpty first, and
 * returns the binding or throws an exception naming the missing id.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.telnoren.lite.R;

public final class LayoutPersonelJjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * The view under mTvJJ is cast to ExpandableTextView on assignment, so a view of another class
   * there throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ExpandableTextView mTvJJ;

  private LayoutPersonelJjBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvEmpty,
      @NonNull ExpandableTextView mTvJJ) {
    this.rootView = rootView;
    this.mTvEmpty = mTvEmpty;
    this.mTvJJ = mTvJJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelJjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personel_jj, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelJjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // Looked up through com.telnoren.lite.R while the other id here uses com.telnoren.parttime.R. It must
      // match the id in the layout.
      id = R.id.mTvJJ;
      ExpandableTextView mTvJJ = rootView.findViewById(id);
      if (mTvJJ == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root.
      return new LayoutPersonelJjBinding((LinearLayout) rootView, mTvEmpty, mTvJJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both ids are missing, only mTvEmpty is reported, because the lookup order stops at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
