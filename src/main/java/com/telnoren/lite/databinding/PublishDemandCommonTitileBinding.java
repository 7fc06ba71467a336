/*
 * Wraps the publish_demand_common_titile layout: inflate builds it and bind resolves six views by
 * id, among them three image views, two text views and a LinearLayout, checking each in turn
 * before any is stored. The resulting object exposes the root LinearLayout through getRoot and the
 * six views as public final fields, so a screen can set the title text or click handlers without
 * doing its own lookups. The lookups run in the field order, and the first one that fails aborts
 * with an exception naming that id.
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

import com.telnoren.lite.R;

public final class PublishDemandCommonTitileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPublicBack;

  @NonNull
  public final ImageView activityPublicClose;

  @NonNull
  public final ImageView activityPublicDirectionalImg;

  @NonNull
  public final TextView activityPublicDirectionalName;

  @NonNull
  public final LinearLayout activityPublicDirectionalPanel;

  @NonNull
  public final TextView activityPublicTitle;

  /**
   * Private and fed only by bind, so every field is non-null once an instance exists.
   */
  private PublishDemandCommonTitileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPublicBack, @NonNull ImageView activityPublicClose,
      @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel, @NonNull TextView activityPublicTitle) {
    this.rootView = rootView;
    this.activityPublicBack = activityPublicBack;
    this.activityPublicClose = activityPublicClose;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.activityPublicTitle = activityPublicTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a container moves the whole
   * tree along with every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandCommonTitileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandCommonTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.publish_demand_common_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandCommonTitileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Later lookups are skipped once one fails, so when two views are absent only the first of
      // them in this order is named in the exception.
      id = com.telnoren.parttime.R.id.activity_public_back;
      ImageView activityPublicBack = rootView.findViewById(id);
      if (activityPublicBack == null) {
        break missingId;
      }

      // Ids here come from both com.telnoren.lite.R and com.telnoren.parttime.R. Each constant must match
      // the id in the inflated layout, or the lookup returns null and bind throws.
      id = R.id.activity_public_close;
      ImageView activityPublicClose = rootView.findViewById(id);
      if (activityPublicClose == null) {
        break missingId;
      }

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
      // findViewById casts to the declared type, so a view with this id that is not a LinearLayout
      // throws ClassCastException here instead of returning null and leading to the missing-view
      // message.
      LinearLayout activityPublicDirectionalPanel = rootView.findViewById(id);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast also needs the inflated root to be a
      // LinearLayout.
      return new PublishDemandCommonTitileBinding((LinearLayout) rootView, activityPublicBack,
          activityPublicClose, activityPublicDirectionalImg, activityPublicDirectionalName,
          activityPublicDirectionalPanel, activityPublicTitle);
    }
    // getResourceName turns the int id into its "package:type/entry" form, for example a name
    // ending in "id/activity_public_title" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
