/*
 * Binds item_drama_index_tab: a LinearLayout root holding one QMUIRoundButton, qrbTab. inflate
 * builds the tree, and bind checks that id, returning a binding or throwing NullPointerException
 * with the id's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDramaIndexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view to the QMUI button class, so the layout must use that class or a subclass
   * for qrb_tab.
   */
  @NonNull
  public final QMUIRoundButton qrbTab;

  private ItemDramaIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qrbTab) {
    this.rootView = rootView;
    this.qrbTab = qrbTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the item itself; attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_drama_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaIndexTabBinding bind(@NonNull View rootView) {
      QMUIRoundButton qrbTab = (QMUIRoundButton) rootView.findViewById(R.id.qrb_tab);
      if (qrbTab == null) {
          // getResourceName runs only on the failure path, so a successful bind never resolves the
          // name.
          String missingId = rootView.getResources().getResourceName(R.id.qrb_tab);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ItemDramaIndexTabBinding((LinearLayout) rootView, qrbTab);
  }
}
