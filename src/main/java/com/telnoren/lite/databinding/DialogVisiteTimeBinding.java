/*
 * Builds and holds the views of the dialog_visite_time layout. inflate creates the view tree,
 * optionally adds it to a parent, and passes its root to bind, which finds five child views by ID
 * and stores them in final fields. A binding object exists only once every lookup has succeeded,
 * so callers can use the public fields without null checks. getRoot returns the same view that
 * bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogVisiteTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  private DialogVisiteTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btClose, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewLeft,
      @NonNull RecyclerView recyclerViewRight) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisiteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisiteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_visite_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisiteTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block at once, and id still holds the ID that failed.
    // For example, if ivClose is absent, id is ivClose's ID and the error message names it.
    missingId: {
      id = com.telnoren.parttime.R.id.btClose;
      QMUIRoundButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogVisiteTimeBinding((RelativeLayout) rootView, btClose, ivClose,
          nestedScrollView, recyclerViewLeft, recyclerViewRight);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
