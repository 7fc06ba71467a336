/*
 * Wraps the item_index_tab1 layout: rlContent is the RelativeLayout root itself and qtbTitle a
 * QMUIRoundButton found beneath it. inflate builds the tree and calls bind, which throws when the
 * button is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemIndexTab1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton qtbTitle;

  @NonNull
  public final RelativeLayout rlContent;

  private ItemIndexTab1Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton qtbTitle, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.qtbTitle = qtbTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's root; attaching, if requested,
    // follows on the next line.
    View root = inflater.inflate(R.layout.item_index_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTab1Binding bind(@NonNull View rootView) {
    // A single required child is checked directly rather than through a labelled block; the same
    // id names it in the message.
    QMUIRoundButton qtbTitle = rootView.findViewById(R.id.qtb_title);
    if (qtbTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.qtb_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rlContent and rootView refer to the same object; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    return new ItemIndexTab1Binding((RelativeLayout) rootView, qtbTitle, rlContent);
  }
}
