/*
 * Binds the views of R.layout.layout_demanddetail_recommend_vas: a QMUIRoundLinearLayout from the
 * QMUI library and four TextViews. inflate puts the layout's views inside the given parent and
 * then binds against that parent, which becomes the root returned by getRoot. bind finds each view
 * by id in a fixed order and builds the binding only when all five are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutDemanddetailRecommendVasBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundLinearLayout quickVas;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvVasLimit;

  @NonNull
  public final TextView tvVasLimtBuy;

  @NonNull
  public final TextView tvVasTitle;

  private LayoutDemanddetailRecommendVasBinding(@NonNull View rootView,
      @NonNull QMUIRoundLinearLayout quickVas, @NonNull TextView tvIntro,
      @NonNull TextView tvVasLimit, @NonNull TextView tvVasLimtBuy, @NonNull TextView tvVasTitle) {
    this.rootView = rootView;
    this.quickVas = quickVas;
    this.tvIntro = tvIntro;
    this.tvVasLimit = tvVasLimit;
    this.tvVasLimtBuy = tvVasLimtBuy;
    this.tvVasTitle = tvVasTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemanddetailRecommendVasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflation, so nothing is added to the view tree when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag adds the views to parent directly.
    inflater.inflate(R.layout.layout_demanddetail_recommend_vas, parent);
    // The binding's root is parent, so it can hold views besides this layout's.
    return bind(parent);
  }

  @NonNull
  public static LayoutDemanddetailRecommendVasBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.quick_vas;
      // The found view must be a QMUIRoundLinearLayout. A plain LinearLayout with this id would
      // throw ClassCastException on assignment.
      QMUIRoundLinearLayout quickVas = rootView.findViewById(id);
      if (quickVas == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_vas_limit;
      TextView tvVasLimit = rootView.findViewById(id);
      if (tvVasLimit == null) {
        break missingId;
      }

      // Spelled tv_vas_limt_buy as it stands and separate from tv_vas_limit. Both ids must be
      // present for bind to succeed.
      id = R.id.tv_vas_limt_buy;
      TextView tvVasLimtBuy = rootView.findViewById(id);
      if (tvVasLimtBuy == null) {
        break missingId;
      }

      id = R.id.tv_vas_title;
      TextView tvVasTitle = rootView.findViewById(id);
      if (tvVasTitle == null) {
        break missingId;
      }

      return new LayoutDemanddetailRecommendVasBinding(rootView, quickVas, tvIntro, tvVasLimit,
          tvVasLimtBuy, tvVasTitle);
    }
    // getResourceName gives the full name, for example com.telnoren.lite:id/tv_vas_title, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
