/*
 * Inflates or wraps the item_hot_search_rank_layout layout, whose FrameLayout root holds one
 * required QMUIRoundButton. bind resolves that single id, throws with its resource name when it is
 * absent, and otherwise casts the root to FrameLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemHotSearchRankLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton tvTitle;

  private ItemHotSearchRankLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, the parent must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_hot_search_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Holds the single id that is looked up, so a failure always reports tv_title.
    missingId: {
      // The tv_title id from com.telnoren.base.R must sit on a QMUIRoundButton here, or the assignment
      // throws ClassCastException.
      id = com.telnoren.base.R.id.tv_title;
      QMUIRoundButton tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemHotSearchRankLayoutBinding((FrameLayout) rootView, tvTitle);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
