/*
 * Binds the item_shop_tag_h layout: a QMUIRoundLinearLayout root containing one TextView. The
 * inflate overloads inflate the layout, attach it when asked, and hand the root to bind. bind
 * returns a binding only when the TextView is found and otherwise throws a NullPointerException
 * naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemShopTagHBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvLableContent;

  private ItemShopTagHBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvLableContent) {
    this.rootView = rootView;
    this.tvLableContent = tvLableContent;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTagHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTagHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. If attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_shop_tag_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTagHBinding bind(@NonNull View rootView) {
    // With a single view, the id is used directly in the lookup and the error message, with no
    // labeled block.
    TextView tvLableContent = rootView.findViewById(R.id.tv_lable_content);
    if (tvLableContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_lable_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root element is not a QMUIRoundLinearLayout.
    return new ItemShopTagHBinding((QMUIRoundLinearLayout) rootView, tvLableContent);
  }
}
