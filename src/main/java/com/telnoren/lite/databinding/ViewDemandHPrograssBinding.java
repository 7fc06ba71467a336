/*
 * Wraps the inflated view_demand_h_prograss layout, whose root is a LinearLayout, and holds typed
 * references to its thirteen named child views so callers need not look them up again. Both
 * inflate overloads build the tree and end in bind; callers can also pass a tree inflated
 * elsewhere straight to bind. bind finds every child before the constructor runs, so a binding
 * exists only when all views were found, and otherwise it throws. The final fields all point into
 * the one tree that getRoot returns.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is set once
 * and is non-null whenever bind returns normally.
 */
public final class ViewDemandHPrograssBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the given root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBz;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lLogo;

  @NonNull
  public final LinearLayout lbanner;

  @NonNull
  public final QMUIRoundButton qrb1;

  @NonNull
  public final QMUIRoundButton qrb2;

  @NonNull
  public final QMUIRoundButton qrb3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references found by bind without further checks, so the argument order must match
   * the call at the end of bind.
   */
  private ViewDemandHPrograssBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBz, @NonNull ImageView ivLogo,
      @NonNull LinearLayout lLogo, @NonNull LinearLayout lbanner, @NonNull QMUIRoundButton qrb1,
      @NonNull QMUIRoundButton qrb2, @NonNull QMUIRoundButton qrb3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBz = ivBz;
    this.ivLogo = ivLogo;
    this.lLogo = lLogo;
    this.lbanner = lbanner;
    this.qrb1 = qrb1;
    this.qrb2 = qrb2;
    this.qrb3 = qrb3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, so adding it to a screen shows
    // every view held in the fields.
    return rootView;
  }

  @NonNull
  public static ViewDemandHPrograssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHPrograssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so the returned value is the
    // layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_demand_h_prograss, parent, false);
    // A non-null parent still supplies layout parameters even when this flag is false, because it
    // was passed to the inflater above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHPrograssBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id, and only that
    // path reaches the code after the block. For example, if iv_1 and iv_2 are found but iv_bz is
    // not, id holds iv_bz when the block exits, and no later view is searched.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bz;
      ImageView ivBz = rootView.findViewById(id);
      if (ivBz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_logo;
      LinearLayout lLogo = rootView.findViewById(id);
      if (lLogo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lbanner;
      LinearLayout lbanner = rootView.findViewById(id);
      if (lbanner == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb1;
      QMUIRoundButton qrb1 = rootView.findViewById(id);
      if (qrb1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb2;
      QMUIRoundButton qrb2 = rootView.findViewById(id);
      if (qrb2 == null) {
        break missingId;
      }

      // This id is read from the lite package's R class, while the other lookups here use the
      // parttime and base packages.
      id = R.id.qrb3;
      QMUIRoundButton qrb3 = rootView.findViewById(id);
      if (qrb3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ViewDemandHPrograssBinding((LinearLayout) rootView, iv1, iv2, ivBz, ivLogo, lLogo,
          lbanner, qrb1, qrb2, qrb3, tv1, tv2, tv3, tvTitle);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
