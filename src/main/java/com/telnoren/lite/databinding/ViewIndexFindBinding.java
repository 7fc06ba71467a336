/*
 * Holds typed references to six descendant views of an inflated layout rooted in a FrameLayout: a
 * round button, a text view, three LinearLayouts and a RecyclerView. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks each ID in order and calls the private
 * constructor only when all six were found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewIndexFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton emptyBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llTitleStyle0;

  @NonNull
  public final LinearLayout llTitleStyle1;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexFindBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton emptyBtn,
      @NonNull TextView emptyText, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout llTitleStyle0, @NonNull LinearLayout llTitleStyle1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.llTitleStyle0 = llTitleStyle0;
    this.llTitleStyle1 = llTitleStyle1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; the view is added afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_index_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexFindBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path can name the first missing view.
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
      LinearLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_title_style0;
      LinearLayout llTitleStyle0 = rootView.findViewById(R.id.ll_title_style0);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = R.id.ll_title_style1;
      LinearLayout llTitleStyle1 = rootView.findViewById(R.id.ll_title_style1);
      if (llTitleStyle1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or ClassCastException is thrown.
      return new ViewIndexFindBinding((FrameLayout) rootView, emptyBtn, emptyText, emptyView,
          llTitleStyle0, llTitleStyle1, recyclerView);
    }
    // Example: if the first four views are found but ll_title_style1 is not, id is
    // R.id.ll_title_style1 and the NullPointerException message ends in :id/ll_title_style1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
