/*
 * Binds the item_premium_service_item layout: a QMUIRoundLinearLayout root holding a
 * QMUIRoundButton, a QMUIRadiusImageView2 and two text views. The inflate overloads create the
 * views and hand the root to bind. bind finds each child by id and returns a binding only when all
 * four exist.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPremiumServiceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qbtnIm;

  @NonNull
  public final QMUIRadiusImageView2 rivHead;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private ItemPremiumServiceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton qbtnIm, @NonNull QMUIRadiusImageView2 rivHead,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qbtnIm = qbtnIm;
    this.rivHead = rivHead;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. Otherwise the parent only shapes the
   * root's LayoutParams, and the view is added afterwards, not by LayoutInflater.
   */
  @NonNull
  public static ItemPremiumServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_premium_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order qbtn_im, riv_head, tv_subtitle, tv_title, and the first one missing is
   * the one reported. The root must be a QMUIRoundLinearLayout or the final cast throws.
   */
  @NonNull
  public static ItemPremiumServiceItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.qbtn_im;
      QMUIRoundButton qbtnIm = rootView.findViewById(id);
      if (qbtnIm == null) {
        break missingId;
      }

      id = R.id.riv_head;
      QMUIRadiusImageView2 rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_title is resolved from com.telnoren.base.R, as in the other premium-service bindings.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPremiumServiceItemBinding((QMUIRoundLinearLayout) rootView, qbtnIm, rivHead,
          tvSubtitle, tvTitle);
    }
    // Only reached through a break; getResourceName gives the full package:type/entry name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
