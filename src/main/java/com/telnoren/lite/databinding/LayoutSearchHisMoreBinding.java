/*
 * Binds layout_search_his_more, whose root is one TextView. The root and tvSearchHisMore are one
 * object, reached either through the field or through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchHisMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearchHisMore;

  private LayoutSearchHisMoreBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearchHisMore) {
    this.rootView = rootView;
    this.tvSearchHisMore = tvSearchHisMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHisMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHisMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; it is added afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_search_his_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHisMoreBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException whose message is "rootView", before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast needs the passed view itself to be a TextView, not a container holding one;
    // anything else throws ClassCastException.
    TextView tvSearchHisMore = (TextView) rootView;

    return new LayoutSearchHisMoreBinding((TextView) rootView, tvSearchHisMore);
  }
}
