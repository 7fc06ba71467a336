/*
 * Binds the item_secure_guarentee_old layout, whose root is a plain LinearLayout, into a holder of
 * final view references. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks up five children by id, reuses the root as recommendService and builds the holder through
 * the private constructor. If a lookup returns null, bind throws a NullPointerException naming
 * that id instead of returning.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemSecureGuarenteeOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  /**
   * Same object as rootView: bind casts the root into this field instead of finding a child.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  private ItemSecureGuarenteeOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureGuarentee, @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee) {
    this.rootView = rootView;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the result is detached and has no container LayoutParams.
   */
  @NonNull
  public static ItemSecureGuarenteeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureGuarenteeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_guarentee_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemSecureGuarenteeOldBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw while id still names the view whose lookup
    // failed.
    missingId: {
      id = R.id.ivTitle_item_secure_guarentee;
      ImageView ivTitleItemSecureGuarentee = rootView.findViewById(id);
      if (ivTitleItemSecureGuarentee == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // Cast without changing id; an unexpected root type fails here as ClassCastException, not as
      // a missing view.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = R.id.rlConditionServiceGuarentee;
      RelativeLayout rlConditionServiceGuarentee = rootView.findViewById(id);
      if (rlConditionServiceGuarentee == null) {
        break missingId;
      }

      id = R.id.service_case_view_all_guarentee;
      TextView serviceCaseViewAllGuarentee = rootView.findViewById(id);
      if (serviceCaseViewAllGuarentee == null) {
        break missingId;
      }

      id = R.id.tvTitle_guarentee;
      TextView tvTitleGuarentee = rootView.findViewById(id);
      if (tvTitleGuarentee == null) {
        break missingId;
      }

      return new ItemSecureGuarenteeOldBinding((LinearLayout) rootView,
          ivTitleItemSecureGuarentee, qrlTittle, recommendService, rlConditionServiceGuarentee,
          serviceCaseViewAllGuarentee, tvTitleGuarentee);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows which entry, for
    // example the one for R.id.qrlTittle, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
