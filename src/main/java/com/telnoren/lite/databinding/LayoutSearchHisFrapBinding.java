/*
 * Binds a layout whose root is a single TextView. inflate creates it from layout_search_his_frap
 * and bind wraps it, so tvSearchHisMore and getRoot return the same view object.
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

public final class LayoutSearchHisFrapBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearchHisMore;

  private LayoutSearchHisFrapBinding(@NonNull TextView rootView,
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
  public static LayoutSearchHisFrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHisFrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for this addView call.
    View root = inflater.inflate(R.layout.layout_search_his_frap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHisFrapBinding bind(@NonNull View rootView) {
    // This check runs in spite of the annotation, so a null argument fails here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root is the text view itself; a root of any other type
    // fails here with ClassCastException.
    TextView tvSearchHisMore = (TextView) rootView;

    return new LayoutSearchHisFrapBinding((TextView) rootView, tvSearchHisMore);
  }
}
