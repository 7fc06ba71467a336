/*
 * Binds the view_business_member layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and passes them all to the private
 * constructor. The root RelativeLayout is held twice, as the private root that getRoot returns and
 * as the public autoRollLayout. If any child is absent, bind stops at the first absent id and
 * throws an exception carrying that id's resource name.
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

import com.telnoren.lite.R;

public final class ViewBusinessMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout autoRollLayout;

  @NonNull
  public final ImageView ivBusinessArrow;

  @NonNull
  public final ImageView ivbac;

  @NonNull
  public final TextView tvBusinessMainTitle;

  @NonNull
  public final TextView tvBusinessSubTitle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final View vLine;

  private ViewBusinessMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoRollLayout, @NonNull ImageView ivBusinessArrow,
      @NonNull ImageView ivbac, @NonNull TextView tvBusinessMainTitle,
      @NonNull TextView tvBusinessSubTitle, @NonNull TextView tvButton, @NonNull View vLine) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.ivBusinessArrow = ivBusinessArrow;
    this.ivbac = ivbac;
    this.tvBusinessMainTitle = tvBusinessMainTitle;
    this.tvBusinessSubTitle = tvBusinessSubTitle;
    this.tvButton = tvButton;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout params.
    // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_business_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as autoRollLayout, so this cast throws ClassCastException before
      // any lookup if the layout's root is not a RelativeLayout.
      RelativeLayout autoRollLayout = (RelativeLayout) rootView;

      // Each step writes id before findViewById so that, on a break, id holds exactly the lookup
      // that returned null.
      id = R.id.iv_business_arrow;
      ImageView ivBusinessArrow = rootView.findViewById(id);
      if (ivBusinessArrow == null) {
        break missingId;
      }

      id = R.id.ivbac;
      ImageView ivbac = rootView.findViewById(id);
      if (ivbac == null) {
        break missingId;
      }

      id = R.id.tv_business_mainTitle;
      TextView tvBusinessMainTitle = rootView.findViewById(id);
      if (tvBusinessMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_subTitle;
      TextView tvBusinessSubTitle = rootView.findViewById(id);
      if (tvBusinessSubTitle == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // This id is read from the com.telnoren.parttime R class, so the lookup only succeeds if that
      // value equals the id given in this layout.
      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewBusinessMemberBinding((RelativeLayout) rootView, autoRollLayout,
          ivBusinessArrow, ivbac, tvBusinessMainTitle, tvBusinessSubTitle, tvButton, vLine);
    }
    // Reached only through a break; the resource name of the failing id, for example a missing
    // iv_business_arrow, goes into the message, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
