/*
 * Holds typed references to three views of an inflated layout rooted in a FrameLayout: a plain
 * View, a QMUIRoundLinearLayout and a RecyclerView. Inflation passes the root to bind, which
 * checks bg_lay, content_lay and recyclerView in that order before building the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewIndexMorePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the bg_lay lookup accepts a view of any class and cannot fail on type.
   */
  @NonNull
  public final View bgLay;

  @NonNull
  public final QMUIRoundLinearLayout contentLay;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexMorePopBinding(@NonNull FrameLayout rootView, @NonNull View bgLay,
      @NonNull QMUIRoundLinearLayout contentLay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.contentLay = contentLay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout itself; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_index_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexMorePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so the exception below names the first absent ID.
      id = R.id.bg_lay;
      View bgLay = rootView.findViewById(R.id.bg_lay);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      QMUIRoundLinearLayout contentLay = rootView.findViewById(R.id.content_lay);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ViewIndexMorePopBinding((FrameLayout) rootView, bgLay, contentLay, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
