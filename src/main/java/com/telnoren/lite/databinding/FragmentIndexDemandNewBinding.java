/*
 * Binds the views of the fragment_index_demand_new layout to typed final fields, so callers reach
 * them without their own lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each required child by id in a fixed order, then either builds the holder or
 * throws, naming the first id that is absent. The root must be a LinearLayout: getRoot returns it,
 * and it is also held as rootLay. Instances come only from bind, so every field is set once and is
 * never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentIndexDemandNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final LinearLayout layoutOp;

  @NonNull
  public final QMUIRoundButton qrbPub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so bind is the only way in. bind has already checked every argument, and the same
   * root object arrives twice, as rootView and as rootLay.
   */
  private FragmentIndexDemandNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPublic,
      @NonNull LinearLayout layoutOp, @NonNull QMUIRoundButton qrbPub,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTab,
      @NonNull LinearLayout rootLay, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivPublic = ivPublic;
    this.layoutOp = layoutOp;
    this.qrbPub = qrbPub;
    this.recyclerView = recyclerView;
    this.rlTab = rlTab;
    this.rootLay = rootLay;
    this.srlMain = srlMain;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexDemandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexDemandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated view when asked to attach, and bind needs the layout's own root. A given parent
    // still supplies layout params. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_index_demand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexDemandNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_public;
      ImageView ivPublic = rootView.findViewById(id);
      if (ivPublic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      QMUIRoundButton qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      // There is no lookup here: rootLay is the root itself cast to LinearLayout. A root of
      // another class therefore throws ClassCastException at this line, before srl_main is
      // checked.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new FragmentIndexDemandNewBinding((LinearLayout) rootView, ivPublic, layoutOp, qrbPub,
          recyclerView, rlTab, rootLay, srlMain, tvTopTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/qrb_pub when that view is the first absent. Only that first missing view is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
