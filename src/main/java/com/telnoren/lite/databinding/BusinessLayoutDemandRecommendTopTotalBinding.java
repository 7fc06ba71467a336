/*
 * Binds the seven child views of business_layout_demand_recommend_top_total, whose root is a
 * QMUIRoundLinearLayout, to typed fields. These are a help ImageView plus three LinearLayout
 * containers and three TextViews for today, missed and steeled. It can be inflated on its own, but
 * BusinessLayoutDemandListBinding.bind also calls this class's bind on the view it finds under
 * layout_statistics. That included view must therefore be the root of this layout and contain all
 * seven ids.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Every field is non-null because bind constructs an instance only after all seven lookups return
 * a view.
 */
public final class BusinessLayoutDemandRecommendTopTotalBinding implements ViewBinding {
  /**
   * Typed as QMUIRoundLinearLayout so that getRoot can return that subtype while still meeting the
   * ViewBinding contract.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutMissed;

  @NonNull
  public final LinearLayout layoutSteeled;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final TextView tvMissed;

  @NonNull
  public final TextView tvSteeled;

  @NonNull
  public final TextView tvToday;

  private BusinessLayoutDemandRecommendTopTotalBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivHelp, @NonNull LinearLayout layoutMissed,
      @NonNull LinearLayout layoutSteeled, @NonNull LinearLayout layoutToday,
      @NonNull TextView tvMissed, @NonNull TextView tvSteeled, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.layoutMissed = layoutMissed;
    this.layoutSteeled = layoutSteeled;
    this.layoutToday = layoutToday;
    this.tvMissed = tvMissed;
    this.tvSteeled = tvSteeled;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutDemandRecommendTopTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; a caller that embeds the view elsewhere adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandRecommendTopTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; parent, if given, only shapes
    // layout parameters until the root is added below.
    View root = inflater.inflate(R.layout.business_layout_demand_recommend_top_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandRecommendTopTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If tv_missed is absent, ivHelp
    // and the three containers have already been found, tv_steeled and tv_today are never looked
    // up, and the exception names tv_missed.
    missingId: {
      // All ids in this method come from this package's own R class.
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_missed;
      LinearLayout layoutMissed = rootView.findViewById(R.id.layout_missed);
      if (layoutMissed == null) {
        break missingId;
      }

      id = R.id.layout_steeled;
      LinearLayout layoutSteeled = rootView.findViewById(R.id.layout_steeled);
      if (layoutSteeled == null) {
        break missingId;
      }

      id = R.id.layout_today;
      LinearLayout layoutToday = rootView.findViewById(R.id.layout_today);
      if (layoutToday == null) {
        break missingId;
      }

      id = R.id.tv_missed;
      TextView tvMissed = rootView.findViewById(R.id.tv_missed);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tv_steeled;
      TextView tvSteeled = rootView.findViewById(R.id.tv_steeled);
      if (tvSteeled == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(R.id.tv_today);
      if (tvToday == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout. When bind is reached from
      // BusinessLayoutDemandListBinding, this means the view with the layout_statistics id must be
      // of this type too.
      return new BusinessLayoutDemandRecommendTopTotalBinding((QMUIRoundLinearLayout) rootView,
          ivHelp, layoutMissed, layoutSteeled, layoutToday, tvMissed, tvSteeled, tvToday);
    }
    // getResourceName expands the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
