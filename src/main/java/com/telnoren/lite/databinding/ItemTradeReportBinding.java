/*
 * Binds the item_trade_report layout: two images and two text views under a LinearLayout root.
 * Inflation hands the new tree to bind, which resolves the four children in the order hot image,
 * trade image, price and title, stops at the first missing one and then throws with its resource
 * name. On success every public field is non-null and fixed for the life of the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemTradeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeTitle;

  private ItemTradeReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivTrade, @NonNull TextView tvTradePrice, @NonNull TextView tvTradeTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivTrade = ivTrade;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeTitle = tvTradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below is the only path that attaches the root to
    // the parent.
    View root = inflater.inflate(R.layout.item_trade_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeReportBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each of the four lookups overwrites id just before it searches; for example, if only the
    // price view is missing, the break comes at the third check and id still holds tv_trade_price.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = (ImageView) rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_trade;
      ImageView ivTrade = (ImageView) rootView.findViewById(id);
      if (ivTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = (TextView) rootView.findViewById(id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = (TextView) rootView.findViewById(id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must also be a LinearLayout for the
      // cast to work.
      return new ItemTradeReportBinding((LinearLayout) rootView, ivHot, ivTrade, tvTradePrice,
          tvTradeTitle);
    }
    // The shared tail for every break, turning the remembered id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
