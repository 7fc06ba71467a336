/*
 * Binds the parttime_common_title_black layout, a RelativeLayout root holding two ImageViews, two
 * TextViews, a LinearLayout panel and a ProgressBar, exposed as final fields. The inflate
 * overloads create the view tree from this module's layout resource and then delegate to bind.
 * bind looks the views up in field order and throws NullPointerException naming the first id it
 * cannot find. Otherwise it builds the binding around the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeCommonTitleBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPublicDirectionalImg;

  @NonNull
  public final TextView activityPublicDirectionalName;

  @NonNull
  public final LinearLayout activityPublicDirectionalPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ParttimeCommonTitleBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeCommonTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes produce no layout params, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeCommonTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself. The addView call below does
    // that, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parttime_common_title_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeCommonTitleBlackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups come before iv_back. If activity_public_directional_panel is missing, control
    // breaks there with id still set to that panel's id, so iv_back, progress_bar and tv_title are
    // never searched.
    missingId: {
      id = com.telnoren.parttime.R.id.activity_public_directional_img;
      ImageView activityPublicDirectionalImg = rootView.findViewById(id);
      if (activityPublicDirectionalImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_name;
      TextView activityPublicDirectionalName = rootView.findViewById(id);
      if (activityPublicDirectionalName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_directional_panel;
      LinearLayout activityPublicDirectionalPanel = rootView.findViewById(id);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      // iv_back and tv_title come from com.telnoren.base.R and the rest from com.telnoren.parttime.R.
      // findViewById compares only integers, so these must match the ids this layout assigns.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return needs all six lookups to have succeeded. The cast throws ClassCastException if
      // the bound view is not a RelativeLayout.
      return new ParttimeCommonTitleBlackBinding((RelativeLayout) rootView,
          activityPublicDirectionalImg, activityPublicDirectionalName,
          activityPublicDirectionalPanel, ivBack, progressBar, tvTitle);
    }
    // getResourceName maps the integer id back to its package:type/name form for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
