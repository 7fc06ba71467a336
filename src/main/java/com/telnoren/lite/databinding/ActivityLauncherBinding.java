/*
 * Collects typed references to six views of the activity_launcher layout under a RelativeLayout
 * root, two of them widgets from the QMUI library. Each inflate path ends in bind, which checks
 * the ids in declaration order and creates the binding only once all six are non-null. The first
 * missing view stops the search, so the thrown NullPointerException names only that id even if
 * later ones are absent too.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityLauncherAdv;

  @NonNull
  public final ImageView activityLauncherLogoIv;

  @NonNull
  public final QMUIRoundButton activityLauncherSkipButton;

  @NonNull
  public final FrameLayout flAdver;

  @NonNull
  public final QMUIRoundRelativeLayout qrbView;

  @NonNull
  public final TextView tvBtn;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityLauncherAdv, @NonNull ImageView activityLauncherLogoIv,
      @NonNull QMUIRoundButton activityLauncherSkipButton, @NonNull FrameLayout flAdver,
      @NonNull QMUIRoundRelativeLayout qrbView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.activityLauncherAdv = activityLauncherAdv;
    this.activityLauncherLogoIv = activityLauncherLogoIv;
    this.activityLauncherSkipButton = activityLauncherSkipButton;
    this.flAdver = flAdver;
    this.qrbView = qrbView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the failed lookup, which the lines after it convert
    // to a resource name for the exception.
    missingId: {
      id = R.id.activity_launcher_adv;
      ImageView activityLauncherAdv = rootView.findViewById(id);
      if (activityLauncherAdv == null) {
        break missingId;
      }

      id = R.id.activity_launcher_logo_iv;
      ImageView activityLauncherLogoIv = rootView.findViewById(id);
      if (activityLauncherLogoIv == null) {
        break missingId;
      }

      id = R.id.activity_launcher_skip_button;
      // findViewById is generic, so a view at this id whose class is not QMUIRoundButton or a
      // subclass throws ClassCastException here instead of the missing-id exception.
      QMUIRoundButton activityLauncherSkipButton = rootView.findViewById(id);
      if (activityLauncherSkipButton == null) {
        break missingId;
      }

      id = R.id.fl_adver;
      FrameLayout flAdver = rootView.findViewById(id);
      if (flAdver == null) {
        break missingId;
      }

      id = R.id.qrb_view;
      QMUIRoundRelativeLayout qrbView = rootView.findViewById(id);
      if (qrbView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast presumes the layout's root type; a different root fails here after
      // every child was found.
      return new ActivityLauncherBinding((RelativeLayout) rootView, activityLauncherAdv,
          activityLauncherLogoIv, activityLauncherSkipButton, flAdver, qrbView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
