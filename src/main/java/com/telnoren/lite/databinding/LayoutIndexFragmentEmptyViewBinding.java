/*
 * Holds typed references to the button and text of the layout_index_fragment_empty_view layout,
 * whose root is a StickyNestScrollChildLayout. The one-argument inflate delegates with no parent,
 * and the three-argument one inflates and optionally attaches. Both end in bind, which resolves
 * the two children and builds the instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.winnie.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.lite.R;

public final class LayoutIndexFragmentEmptyViewBinding implements ViewBinding {
  @NonNull
  private final StickyNestScrollChildLayout rootView;

  @NonNull
  public final QMUIRoundButton emptyBtn;

  @NonNull
  public final TextView emptyText;

  private LayoutIndexFragmentEmptyViewBinding(@NonNull StickyNestScrollChildLayout rootView,
      @NonNull QMUIRoundButton emptyBtn, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public StickyNestScrollChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no layout params from a
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_index_fragment_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_btn;
      QMUIRoundButton emptyBtn = rootView.findViewById(id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new LayoutIndexFragmentEmptyViewBinding((StickyNestScrollChildLayout) rootView,
          emptyBtn, emptyText);
    }
    // This line is reached only when a lookup returned null. getResourceName turns the int held in
    // id into the resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
