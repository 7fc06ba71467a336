/*
 * Binds the business_layout_item_sub_label layout: a LinearLayout root holding a View found as
 * mLine and a TextView found as tv_company. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind, which looks up both children and builds the binding or
 * throws, naming the id it could not find.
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

public final class BusinessLayoutItemSubLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView tvCompany;

  private BusinessLayoutItemSubLabelBinding(@NonNull LinearLayout rootView, @NonNull View mLine,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemSubLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemSubLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below; the parent, if any, only shapes layout params,
    // and attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.business_layout_item_sub_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemSubLabelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Both ids here come from com.telnoren.parttime.R, not this module's R. The layout must use those
      // same ids.
      id = com.telnoren.parttime.R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new BusinessLayoutItemSubLabelBinding((LinearLayout) rootView, mLine, tvCompany);
    }
    // If mLine is absent, id still equals its value from com.telnoren.parttime.R, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
