/*
 * Builds a typed holder for the six views of the item_service_detail_youhui layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind. bind looks up each view under the root in a
 * fixed order and hands them all to the private constructor, so every instance holds non-null
 * references. The first id that is not found stops the lookups and raises a NullPointerException
 * that names it. Apart from these final view references the holder keeps no state.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemServiceDetailYouhuiBinding implements ViewBinding {
  /**
   * This is the view bind received, and getRoot hands it back. It is never looked up by id, and
   * bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btReceive;

  @NonNull
  public final QMUIRoundLinearLayout llConatiner;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFuhao;

  @NonNull
  public final TextView tvPriceZegou;

  /**
   * The constructor is private, so instances come only from bind, after all six lookups have
   * returned views.
   */
  private ItemServiceDetailYouhuiBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btReceive, @NonNull QMUIRoundLinearLayout llConatiner,
      @NonNull TextView tvCondition, @NonNull TextView tvPrice, @NonNull TextView tvPriceFuhao,
      @NonNull TextView tvPriceZegou) {
    this.rootView = rootView;
    this.btReceive = btReceive;
    this.llConatiner = llConatiner;
    this.tvCondition = tvCondition;
    this.tvPrice = tvPrice;
    this.tvPriceFuhao = tvPriceFuhao;
    this.tvPriceZegou = tvPriceZegou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ItemServiceDetailYouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailYouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets a given parent supply
    // layout params while bind still receives the inflated root. With true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_service_detail_youhui, parent, false);
    // parent.addView is called directly, so passing attachToParent as true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailYouhuiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_receive;
      QMUIRoundButton btReceive = rootView.findViewById(id);
      if (btReceive == null) {
        break missingId;
      }

      id = R.id.ll_conatiner;
      QMUIRoundLinearLayout llConatiner = rootView.findViewById(id);
      if (llConatiner == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not the app's R. The view in the layout must carry
      // that exact id value.
      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fuhao;
      TextView tvPriceFuhao = rootView.findViewById(id);
      if (tvPriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_price_zegou;
      TextView tvPriceZegou = rootView.findViewById(id);
      if (tvPriceZegou == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemServiceDetailYouhuiBinding((LinearLayout) rootView, btReceive, llConatiner,
          tvCondition, tvPrice, tvPriceFuhao, tvPriceZegou);
    }
    // id still holds the failed lookup's value. For example, if bt_receive and ll_conatiner are
    // found but tv_condition is not, the message carries tv_condition's resource name and the two
    // found views are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
