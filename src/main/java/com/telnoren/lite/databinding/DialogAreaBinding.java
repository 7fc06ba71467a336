/*
 * Binds dialog_area, a RelativeLayout root holding two RecyclerViews and a plain View named temp.
 * The inflate overloads build the tree and pass it to bind. bind finds the left recycler, then the
 * right one, then temp, and builds the binding only when all three are present. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogAreaLeftRecycler;

  @NonNull
  public final RecyclerView dialogAreaRightRecycler;

  /**
   * Typed as a plain View, so callers get only View methods without a cast; bind accepts whatever
   * view type the layout places at this id.
   */
  @NonNull
  public final View temp;

  private DialogAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogAreaLeftRecycler,
      @NonNull RecyclerView dialogAreaRightRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogAreaLeftRecycler = dialogAreaLeftRecycler;
    this.dialogAreaRightRecycler = dialogAreaRightRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching disabled so parent only shapes the layout parameters; the explicit
    // addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks straight to the error path, so later ids are not searched
    // and the message names only the first missing view.
    missingId: {
      id = com.telnoren.parttime.R.id.dialog_area_left_recycler;
      RecyclerView dialogAreaLeftRecycler = rootView.findViewById(id);
      if (dialogAreaLeftRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_area_right_recycler;
      RecyclerView dialogAreaRightRecycler = rootView.findViewById(id);
      if (dialogAreaRightRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new DialogAreaBinding((RelativeLayout) rootView, dialogAreaLeftRecycler,
          dialogAreaRightRecycler, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
