/*
 * Binds the round button and content text of a LinearLayout-rooted layout, so callers set the text
 * and click handling through fields. inflate inflates the layout and delegates to bind; bind looks
 * up both children and throws naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutEmptyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to QMUIRoundButton, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final TextView mTvContent;

  private LayoutEmptyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnBuy, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_buy is checked first, so if both views are absent the message names btn_buy.
      id = com.telnoren.parttime.R.id.btn_buy;
      QMUIRoundButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after both lookups have succeeded.
      return new LayoutEmptyGuideBinding((LinearLayout) rootView, btnBuy, mTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
