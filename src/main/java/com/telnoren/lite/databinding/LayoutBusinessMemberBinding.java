/*
 * Binds layout_business_member: a RelativeLayout root with an arrow image, main and sub title
 * texts, a tvButton text and a vLine view. The inflate overloads build the tree and pass it to
 * bind. bind checks the five looked-up children in the order written and throws a
 * NullPointerException naming the first one that is absent. rlContent is the root itself, not a
 * child, so it can never be missing.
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

public final class LayoutBusinessMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBusinessArrow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBusinessMainTitle;

  @NonNull
  public final TextView tvBusinessSubTitle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final View vLine;

  /**
   * Every argument is stored as given; rootView and rlContent receive the same RelativeLayout from
   * bind.
   */
  private LayoutBusinessMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBusinessArrow, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBusinessMainTitle, @NonNull TextView tvBusinessSubTitle,
      @NonNull TextView tvButton, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBusinessArrow = ivBusinessArrow;
    this.rlContent = rlContent;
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
  public static LayoutBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_business_member, parent, false);
    // Attaching here, after inflation, means the view handed to bind is the layout's own root even
    // when attached; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it names the failing view. The vLine
    // lookup uses the plain View type, so any view class is accepted for that id.
    missingId: {
      id = R.id.iv_business_arrow;
      ImageView ivBusinessArrow = rootView.findViewById(id);
      if (ivBusinessArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the constructor call below
      // relies on the same cast.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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

      // This id comes from com.telnoren.parttime.R, not this module's R. It must still match the id on
      // the divider in this layout.
      id = com.telnoren.parttime.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutBusinessMemberBinding((RelativeLayout) rootView, ivBusinessArrow, rlContent,
          tvBusinessMainTitle, tvBusinessSubTitle, tvButton, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
