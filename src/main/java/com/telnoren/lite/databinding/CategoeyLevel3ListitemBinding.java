/*
 * Binds the categoey_level3_listitem row: inflate builds it under a RelativeLayout root, and bind
 * finds five required children and stores them in public final fields. They are a round container,
 * an image, a round title strip and two text views. Lookups run in a fixed order and stop at the
 * first absent view, whose id then names the NullPointerException.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class CategoeyLevel3ListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout btCategroyLevel3Name;

  @NonNull
  public final ImageView ivCategroy;

  @NonNull
  public final QMUIRoundLinearLayout llTitleStyle0;

  @NonNull
  public final TextView tvCategroyLevel3Name;

  @NonNull
  public final TextView tvCategroyName;

  /**
   * Private; instances come only from bind, once all five views exist.
   */
  private CategoeyLevel3ListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout btCategroyLevel3Name, @NonNull ImageView ivCategroy,
      @NonNull QMUIRoundLinearLayout llTitleStyle0, @NonNull TextView tvCategroyLevel3Name,
      @NonNull TextView tvCategroyName) {
    this.rootView = rootView;
    this.btCategroyLevel3Name = btCategroyLevel3Name;
    this.ivCategroy = ivCategroy;
    this.llTitleStyle0 = llTitleStyle0;
    this.tvCategroyLevel3Name = tvCategroyLevel3Name;
    this.tvCategroyName = tvCategroyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoeyLevel3ListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoeyLevel3ListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the row the parent's layout params
    // without adding it. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.categoey_level3_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view. If both iv_categroy and tv_categroy_name are absent, the
   * exception names iv_categroy, because the label exits at the first null.
   */
  @NonNull
  public static CategoeyLevel3ListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_categroy_level3_name;
      QMUIRoundRelativeLayout btCategroyLevel3Name = rootView.findViewById(id);
      if (btCategroyLevel3Name == null) {
        break missingId;
      }

      id = R.id.iv_categroy;
      ImageView ivCategroy = rootView.findViewById(id);
      if (ivCategroy == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is taken from com.telnoren.parttime.R, so it depends on that
      // module's resource.
      id = com.telnoren.parttime.R.id.ll_title_style0;
      QMUIRoundLinearLayout llTitleStyle0 = rootView.findViewById(id);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = R.id.tv_categroy_level3_name;
      TextView tvCategroyLevel3Name = rootView.findViewById(id);
      if (tvCategroyLevel3Name == null) {
        break missingId;
      }

      id = R.id.tv_categroy_name;
      TextView tvCategroyName = rootView.findViewById(id);
      if (tvCategroyName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new CategoeyLevel3ListitemBinding((RelativeLayout) rootView, btCategroyLevel3Name,
          ivCategroy, llTitleStyle0, tvCategroyLevel3Name, tvCategroyName);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
