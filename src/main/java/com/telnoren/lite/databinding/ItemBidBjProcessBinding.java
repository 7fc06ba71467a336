/*
 * Gives typed access to the six TextViews of the item_bid_bj_process layout under its LinearLayout
 * root. Either inflate overload builds the layout and delegates to bind, which resolves each
 * TextView by ID in a fixed order and either returns a binding with every field set or throws for
 * the first view it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBidBjProcessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvPrice;

  public final TextView tvPriceTitle;

  public final TextView tvStep;

  public final TextView tvTitle;

  private ItemBidBjProcessBinding(LinearLayout rootView, TextView tvContent, TextView tvDate,
      TextView tvPrice, TextView tvPriceTitle, TextView tvStep, TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBidBjProcessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBidBjProcessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_bj_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBidBjProcessBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its own ID in id; for example, if tv_content is found but tv_date
    // is not, id holds the tv_date value and the message names that resource.
    missingId: {
      // The first three IDs come from a separate R class rather than this package's R, so the
      // inflated layout must carry those same ID values, or findViewById returns null and bind
      // throws.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The price title and step IDs come from this package's R.
      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // The title ID comes from yet another R class; it is looked up last, so its absence is
      // reported only when all five earlier views were found.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; all are TextViews, so
      // swapping two would still compile but bind fields to the wrong views.
      return new ItemBidBjProcessBinding((LinearLayout) rootView, tvContent, tvDate, tvPrice,
          tvPriceTitle, tvStep, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
