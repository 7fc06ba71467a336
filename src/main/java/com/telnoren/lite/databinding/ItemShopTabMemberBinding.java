/*
 * Binds the item_shop_tab_member layout: a ConstraintLayout root with one ImageView, a plain View
 * and three TextViews. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up the five children in a fixed order and constructs the binding only when all are present. The
 * first lookup that returns null stops the search, and its id is reported in a
 * NullPointerException. The ids are drawn from this module's, com.telnoren.base's and
 * com.telnoren.parttime's R classes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemShopTabMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMember;

  /**
   * Typed as View, so any view class the layout uses for this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private, so a binding is built only by bind, once all five views are known non-null.
   */
  private ItemShopTabMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMember, @NonNull View line, @NonNull TextView tvIntro,
      @NonNull TextView tvMemberName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.imgMember = imgMember;
    this.line = line;
    this.tvIntro = tvIntro;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTabMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTabMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. Attaching is done by hand next and fails if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_tab_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTabMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_member;
      ImageView imgMember = rootView.findViewById(id);
      if (imgMember == null) {
        break missingId;
      }

      // line comes from com.telnoren.base's R class and tv_intro from com.telnoren.parttime's. findViewById
      // matches on the integer alone, so the layout must use those exact ids.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      // tv_member_name and tv_role return to this module's R class.
      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemShopTabMemberBinding((ConstraintLayout) rootView, imgMember, line, tvIntro,
          tvMemberName, tvRole);
    }
    // For example, if tv_intro is missing, img_member and line are found first, and the message
    // names tv_intro. tv_member_name and tv_role are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
