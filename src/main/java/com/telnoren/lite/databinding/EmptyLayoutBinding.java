/*
 * Binds the empty_layout layout. inflate builds it, and bind fetches its single TextView,
 * mTvEmptyDes, from the LinearLayout root, throwing with the resource name if the view is absent.
 * Callers reach that TextView through the field and the root through getRoot.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvEmptyDes;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvEmptyDes) {
    this.rootView = rootView;
    this.mTvEmptyDes = mTvEmptyDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root so bind can cast it. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R. Lookup matches on the integer alone, so it must
      // equal the id the layout assigned.
      id = com.telnoren.parttime.R.id.mTvEmptyDes;
      TextView mTvEmptyDes = (TextView) rootView.findViewById(id);
      if (mTvEmptyDes == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, mTvEmptyDes);
    }
    // This is reached only through the break, with id holding mTvEmptyDes's id, the only one
    // tried. getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
