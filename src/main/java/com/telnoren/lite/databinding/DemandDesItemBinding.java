/*
 * Wraps the demand_des_item layout, a RelativeLayout root with an EditText, so callers reach the
 * text field without their own lookups. The view comes either from the inflate methods, which pass
 * their result to bind, or from a view handed straight to bind. bind throws a NullPointerException
 * naming the id if the EditText is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Holds etContent of R.layout.demand_des_item. Its id comes from com.telnoren.parttime.R, and bind
 * never returns it null.
 */
public final class DemandDesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  private DemandDesItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandDesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandDesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind casts; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.demand_des_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandDesItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // findViewById's generic result is assigned to EditText, so a view of another class under
      // et_content throws ClassCastException, not the named error.
      EditText etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
      if (etContent == null) {
        id = com.telnoren.parttime.R.id.et_content;
        break missingId;
      }
      // Reached only when the EditText was found; the root must be a RelativeLayout or the cast
      // throws.
      return new DemandDesItemBinding((RelativeLayout) rootView, etContent);
    }
    // Maps the id back to a name such as "package:id/et_content" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
