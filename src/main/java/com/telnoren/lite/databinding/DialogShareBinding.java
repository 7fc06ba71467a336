/*
 * Binds the dialog_share layout: a LinearLayout root holding a top RelativeLayout and a
 * RecyclerView, both with IDs from another module's resource class. Both inflate overloads hand
 * the new tree to bind, which looks up layoutTop and then rvMain and throws on the first one not
 * found. bind also accepts a tree inflated elsewhere.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * This class sets no adapter or layout manager on rvMain; the caller must supply both before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvMain;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; attaching is done by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the last attempted ID, so if layoutTop is not found the message names layoutTop and
    // rvMain is never looked up.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, layoutTop, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
