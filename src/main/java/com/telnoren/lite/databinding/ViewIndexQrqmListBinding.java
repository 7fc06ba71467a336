/*
 * Holds typed references to four views under an inflated RelativeLayout root: a round button, a
 * text view, a NestedScrollView with ID empty_view and a RecyclerView. Both inflate overloads pass
 * the root to bind. bind checks empty_btn, empty_text, empty_view and recycler_view in that order
 * and constructs the binding only when all are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewIndexQrqmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton emptyBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexQrqmListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton emptyBtn, @NonNull TextView emptyText,
      @NonNull NestedScrollView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexQrqmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexQrqmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only supplies LayoutParams; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_index_qrqm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexQrqmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_btn;
      QMUIRoundButton emptyBtn = rootView.findViewById(R.id.empty_btn);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The empty_view ID must belong to a NestedScrollView; any other class fails with
      // ClassCastException at this assignment.
      NestedScrollView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewIndexQrqmListBinding((RelativeLayout) rootView, emptyBtn, emptyText, emptyView,
          recyclerView);
    }
    // Example: with empty_btn and empty_text found but empty_view absent, id is R.id.empty_view
    // and the message ends in :id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
