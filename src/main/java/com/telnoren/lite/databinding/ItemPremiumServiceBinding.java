/*
 * Holds typed references to the views of the item_premium_service layout, whose root is a
 * QMUIRoundLinearLayout containing a content container, a tab row, an ObservableScrollView, an
 * indicator image and layout, and two text views. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id in a fixed order and builds the binding only
 * when all of them are present. Otherwise it throws, naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ItemPremiumServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final LinearLayout tabLay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemPremiumServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout contentLay, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull ObservableScrollView scrollview,
      @NonNull LinearLayout tabLay, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.scrollview = scrollview;
    this.tabLay = tabLay;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so it can build the root's LayoutParams; the view
   * is added by hand, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemPremiumServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_premium_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are missing, only the first in field order is reported. Even when every
   * child is found, the final cast to QMUIRoundLinearLayout throws ClassCastException if the root
   * is another type.
   */
  @NonNull
  public static ItemPremiumServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contentLay;
      LinearLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      // The ids here come from com.telnoren.parttime.R, com.telnoren.base.R and the app's R. Each lookup
      // only succeeds if the layout declares the id from that same class.
      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment, so a view under this id that is not
      // an ObservableScrollView fails with ClassCastException instead of going to the missing-id
      // path.
      id = com.telnoren.parttime.R.id.scrollview;
      ObservableScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tabLay;
      LinearLayout tabLay = rootView.findViewById(id);
      if (tabLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPremiumServiceBinding((QMUIRoundLinearLayout) rootView, contentLay,
          ivIndicator, layoutIndicator, scrollview, tabLay, tvMore, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
