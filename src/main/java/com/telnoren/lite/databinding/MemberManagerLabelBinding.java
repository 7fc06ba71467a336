/*
 * Binds a label row layout with a LinearLayout root, exposing an arrow ImageView and a TextView as
 * public final fields. inflate optionally attaches the root and then calls bind, which looks up
 * iv_label_arrow and tv_contact_lable in that order and either builds the binding or throws naming
 * the first missing id.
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

public final class MemberManagerLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLabelArrow;

  @NonNull
  public final TextView tvContactLable;

  private MemberManagerLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLabelArrow, @NonNull TextView tvContactLable) {
    this.rootView = rootView;
    this.ivLabelArrow = ivLabelArrow;
    this.tvContactLable = tvContactLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberManagerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberManagerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attachment is done by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_manager_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberManagerLabelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_label_arrow;
      // Checked first, so a layout missing both views reports iv_label_arrow; id still holds
      // R.id.iv_label_arrow at the break.
      ImageView ivLabelArrow = rootView.findViewById(R.id.iv_label_arrow);
      if (ivLabelArrow == null) {
        break missingId;
      }

      id = R.id.tv_contact_lable;
      TextView tvContactLable = rootView.findViewById(R.id.tv_contact_lable);
      if (tvContactLable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new MemberManagerLabelBinding((LinearLayout) rootView, ivLabelArrow, tvContactLable);
    }
    // getResourceName turns the stored id into a readable name such as one ending in
    // id/tv_contact_lable for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
