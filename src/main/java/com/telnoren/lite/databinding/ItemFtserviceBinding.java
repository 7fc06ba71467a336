/*
 * Ties the item_ftservice layout to six child views under a LinearLayout root: a rounded cover
 * image, a plain View and four text views for service name, price, price label and price unit.
 * inflate builds the tree and hands its root to bind. bind looks up the six ids one after another
 * and stops at the first one that is absent. The constructor is called only when all six are
 * found, so no field of a binding is ever null.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemFtserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivServiceCover1;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView tvPriceLabel1;

  @NonNull
  public final TextView tvPriceUnit1;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final TextView tvServicePrice1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFtserviceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivServiceCover1, @NonNull View lineSpace,
      @NonNull TextView tvPriceLabel1, @NonNull TextView tvPriceUnit1,
      @NonNull TextView tvServiceName1, @NonNull TextView tvServicePrice1) {
    this.rootView = rootView;
    this.ivServiceCover1 = ivServiceCover1;
    this.lineSpace = lineSpace;
    this.tvPriceLabel1 = tvPriceLabel1;
    this.tvPriceUnit1 = tvPriceUnit1;
    this.tvServiceName1 = tvServiceName1;
    this.tvServicePrice1 = tvServicePrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If it were attached here, the inflater would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_ftservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtserviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_service_cover1;
      QMUIRadiusImageView2 ivServiceCover1 = rootView.findViewById(id);
      if (ivServiceCover1 == null) {
        break missingId;
      }

      id = R.id.lineSpace;
      // findViewById checks the root and then its descendants, and returns the first view carrying
      // this id.
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.tv_price_label1;
      TextView tvPriceLabel1 = rootView.findViewById(id);
      if (tvPriceLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_price_unit1;
      TextView tvPriceUnit1 = rootView.findViewById(id);
      if (tvPriceUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_service_name1;
      TextView tvServiceName1 = rootView.findViewById(id);
      if (tvServiceName1 == null) {
        break missingId;
      }

      id = R.id.tv_service_price1;
      TextView tvServicePrice1 = rootView.findViewById(id);
      if (tvServicePrice1 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A mismatched layout throws ClassCastException, not the
      // missing-view NullPointerException.
      return new ItemFtserviceBinding((LinearLayout) rootView, ivServiceCover1, lineSpace,
          tvPriceLabel1, tvPriceUnit1, tvServiceName1, tvServicePrice1);
    }
    // For example, if only tv_price_unit1 is absent, id holds that id when the break happens. The
    // message then ends with its resource name, even though the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
