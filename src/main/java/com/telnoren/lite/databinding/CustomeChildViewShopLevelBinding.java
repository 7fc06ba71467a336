/*
 * Gives typed access to the parts of the shop-level child view: a level icon, a KPI container, two
 * round buttons, a level container, a RecyclerView and a spacer. Either inflate method creates the
 * layout and forwards it to bind, which also accepts a view created elsewhere. bind looks the
 * children up in a fixed order and stops at the first one it cannot find. Only one missing id is
 * ever reported, even when several are absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.LevelLinearLayout;

/**
 * Binds seven views of R.layout.custome_child_view_shop_level. ivLevel's id comes from
 * com.telnoren.parttime.R and the rest from this module's R, so both must resolve in the inflated
 * layout.
 */
public final class CustomeChildViewShopLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * bind assigns findViewById's generic result to this type, so a view of another class under
   * llKpiContainer throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LevelLinearLayout llKpiContainer;

  @NonNull
  public final QMUIRoundButton rbCurrentLevel;

  @NonNull
  public final QMUIRoundButton rbLevelRule;

  @NonNull
  public final RelativeLayout rlLevelContainer;

  @NonNull
  public final RecyclerView rvNextLevel;

  /**
   * Typed as plain View, so any widget carrying the viewSpace id satisfies bind.
   */
  @NonNull
  public final View viewSpace;

  private CustomeChildViewShopLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevel, @NonNull LevelLinearLayout llKpiContainer,
      @NonNull QMUIRoundButton rbCurrentLevel, @NonNull QMUIRoundButton rbLevelRule,
      @NonNull RelativeLayout rlLevelContainer, @NonNull RecyclerView rvNextLevel,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.llKpiContainer = llKpiContainer;
    this.rbCurrentLevel = rbCurrentLevel;
    this.rbLevelRule = rbLevelRule;
    this.rlLevelContainer = rlLevelContainer;
    this.rvNextLevel = rvNextLevel;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeChildViewShopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeChildViewShopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout params, and
    // attaching happens by hand so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.custome_child_view_shop_level, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeChildViewShopLevelBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    // The order of these blocks decides which id is named when several views are missing. For
    // example, if both rbCurrentLevel and rvNextLevel are absent, the message names rbCurrentLevel
    // because its check runs first.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view that just
      // came back null.
      id = com.telnoren.parttime.R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(com.telnoren.parttime.R.id.ivLevel);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llKpiContainer;
      LevelLinearLayout llKpiContainer = rootView.findViewById(R.id.llKpiContainer);
      if (llKpiContainer == null) {
        break missingId;
      }

      id = R.id.rbCurrentLevel;
      QMUIRoundButton rbCurrentLevel = rootView.findViewById(R.id.rbCurrentLevel);
      if (rbCurrentLevel == null) {
        break missingId;
      }

      id = R.id.rbLevelRule;
      QMUIRoundButton rbLevelRule = rootView.findViewById(R.id.rbLevelRule);
      if (rbLevelRule == null) {
        break missingId;
      }

      id = R.id.rlLevelContainer;
      RelativeLayout rlLevelContainer = rootView.findViewById(R.id.rlLevelContainer);
      if (rlLevelContainer == null) {
        break missingId;
      }

      id = R.id.rvNextLevel;
      RecyclerView rvNextLevel = rootView.findViewById(R.id.rvNextLevel);
      if (rvNextLevel == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to LinearLayout only now,
      // after the lookups.
      return new CustomeChildViewShopLevelBinding((LinearLayout) rootView, ivLevel, llKpiContainer,
          rbCurrentLevel, rbLevelRule, rlLevelContainer, rvNextLevel, viewSpace);
    }
    // The id resolves to a qualified name such as "package:id/rvNextLevel", which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
