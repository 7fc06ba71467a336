/*
 * Binds the item_demand_mid_vas layout, a RelativeLayout root holding an ImageView, a
 * QMUIRoundLinearLayout and five text views. Callers get an instance only through inflate or bind.
 * inflate builds the tree, attaches it when asked and delegates to bind. bind resolves the seven
 * views in order and stops at the first missing one with a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemDemandMidVasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final TextView tvDicount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvVasPrice;

  /**
   * Called only from bind, with views already checked and passed in the same order as the fields.
   */
  private ItemDemandMidVasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull TextView tvDicount, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvVasPrice) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.lMain = lMain;
    this.tvDicount = tvDicount;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvVasPrice = tvVasPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandMidVasBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container; the caller is responsible
    // for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandMidVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the root passed to bind is the layout root;
    // attachment, if requested, is done by addView.
    View root = inflater.inflate(R.layout.item_demand_mid_vas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandMidVasBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; for example, if ivLine and lMain are found but tv_dicount is
    // not, the break leaves id as R.id.tv_dicount.
    int id;
    missingId: {
      // iv_line, l_main and tv_intro come from com.telnoren.parttime.R, and tv_name comes from
      // io.dcloud.base.R. The rest use com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(com.telnoren.parttime.R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(com.telnoren.parttime.R.id.l_main);
      if (lMain == null) {
        break missingId;
      }

      // From here the lookups switch between this module's R and the other R classes named above;
      // a mismatch in any of them surfaces as a missing-view exception.
      id = R.id.tv_dicount;
      TextView tvDicount = rootView.findViewById(R.id.tv_dicount);
      if (tvDicount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(com.telnoren.parttime.R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(R.id.tv_old_price);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_vas_price;
      TextView tvVasPrice = rootView.findViewById(R.id.tv_vas_price);
      if (tvVasPrice == null) {
        break missingId;
      }

      // A ClassCastException results if the layout root is not a RelativeLayout.
      return new ItemDemandMidVasBinding((RelativeLayout) rootView, ivLine, lMain, tvDicount,
          tvIntro, tvName, tvOldPrice, tvVasPrice);
    }
    // Reached only through a break; the resource name gives the package and entry of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
