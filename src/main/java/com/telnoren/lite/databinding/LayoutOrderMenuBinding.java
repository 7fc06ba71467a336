/*
 * Wraps the order menu layout, whose root is a QMUIRoundLinearLayout holding five TextView
 * children under status ids. bind looks them up in a fixed order, breaks out at the first missing
 * one, and either builds the binding or throws with that id's resource name. Both inflate
 * overloads end in bind.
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

/**
 * A view binding class for the layout {@code layout_order_menu.xml}.
 */
public final class LayoutOrderMenuBinding implements ViewBinding {
  /**
   * Typed as the QMUI round layout, and getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView statusAll;

  @NonNull
  public final TextView statusEvaluate;

  @NonNull
  public final TextView statusFinish;

  @NonNull
  public final TextView statusIng;

  @NonNull
  public final TextView statusPay;

  /**
   * Private, so every instance comes from bind with all five views checked non-null.
   */
  private LayoutOrderMenuBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView statusAll, @NonNull TextView statusEvaluate, @NonNull TextView statusFinish,
      @NonNull TextView statusIng, @NonNull TextView statusPay) {
    this.rootView = rootView;
    this.statusAll = statusAll;
    this.statusEvaluate = statusEvaluate;
    this.statusFinish = statusFinish;
    this.statusIng = statusIng;
    this.statusPay = statusPay;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMenuBinding bind(@NonNull View rootView) {
    // After a break, holds the id that found no view; for example, it holds status_ing when the
    // first three lookups succeeded and that one failed.
    int id;
    missingId: {
      // Unlike the other lookups in these bindings, all ids here come from com.telnoren.lite.R.
      id = R.id.status_all;
      TextView statusAll = (TextView) rootView.findViewById(id);
      if (statusAll == null) {
        break missingId;
      }

      id = R.id.status_evaluate;
      TextView statusEvaluate = (TextView) rootView.findViewById(id);
      if (statusEvaluate == null) {
        break missingId;
      }

      id = R.id.status_finish;
      TextView statusFinish = (TextView) rootView.findViewById(id);
      if (statusFinish == null) {
        break missingId;
      }

      id = R.id.status_ing;
      TextView statusIng = (TextView) rootView.findViewById(id);
      if (statusIng == null) {
        break missingId;
      }

      id = R.id.status_pay;
      TextView statusPay = (TextView) rootView.findViewById(id);
      if (statusPay == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIRoundLinearLayout; any other root type throws
      // ClassCastException here even though all five children were found.
      return new LayoutOrderMenuBinding((QMUIRoundLinearLayout) rootView, statusAll,
          statusEvaluate, statusFinish, statusIng, statusPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
