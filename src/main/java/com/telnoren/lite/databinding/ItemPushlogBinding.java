/*
 * Binds the item_pushlog layout, a LinearLayout root with one required TextView, clicklogTitle;
 * inflate creates the views and bind checks that the text view exists before wrapping both.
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

public final class ItemPushlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clicklogTitle;

  private ItemPushlogBinding(@NonNull LinearLayout rootView, @NonNull TextView clicklogTitle) {
    this.rootView = rootView;
    this.clicklogTitle = clicklogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams. The root joins it through addView only
    // if attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_pushlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushlogBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      id = R.id.clicklog_title;
      // A miss jumps out of the block, and the error names clicklog_title, the only id this method
      // can report.
      TextView clicklogTitle = rootView.findViewById(id);
      if (clicklogTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemPushlogBinding((LinearLayout) rootView, clicklogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
