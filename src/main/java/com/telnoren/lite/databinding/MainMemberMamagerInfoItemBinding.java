/*
 * Binds a layout with a LinearLayout root, a QMUI radius image view, two QMUI round buttons and a
 * text view to typed fields. inflate loads the layout and passes the root to bind. bind checks the
 * four children in order. It either throws a NullPointerException naming the first absent id or
 * builds the binding through the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class MainMemberMamagerInfoItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root passed to bind after the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivMemberIcon;

  @NonNull
  public final QMUIRoundButton tvAdministrator;

  @NonNull
  public final QMUIRoundButton tvMemberStatus;

  @NonNull
  public final TextView tvMemberinfoName;

  /**
   * tvAdministrator and tvMemberStatus share a type, so swapping them here or in bind would
   * compile and bind the wrong views.
   */
  private MainMemberMamagerInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivMemberIcon, @NonNull QMUIRoundButton tvAdministrator,
      @NonNull QMUIRoundButton tvMemberStatus, @NonNull TextView tvMemberinfoName) {
    this.rootView = rootView;
    this.ivMemberIcon = ivMemberIcon;
    this.tvAdministrator = tvAdministrator;
    this.tvMemberStatus = tvMemberStatus;
    this.tvMemberinfoName = tvMemberinfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMemberMamagerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMemberMamagerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_member_mamager_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMemberMamagerInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_member_icon;
      // A view under this id of a type other than QMUIRadiusImageView throws ClassCastException at
      // the assignment rather than failing the null check.
      QMUIRadiusImageView ivMemberIcon = rootView.findViewById(R.id.iv_member_icon);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.tv_administrator;
      QMUIRoundButton tvAdministrator = rootView.findViewById(R.id.tv_administrator);
      if (tvAdministrator == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      QMUIRoundButton tvMemberStatus = rootView.findViewById(R.id.tv_member_status);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_memberinfo_name;
      TextView tvMemberinfoName = rootView.findViewById(R.id.tv_memberinfo_name);
      if (tvMemberinfoName == null) {
        break missingId;
      }

      return new MainMemberMamagerInfoItemBinding((LinearLayout) rootView, ivMemberIcon,
          tvAdministrator, tvMemberStatus, tvMemberinfoName);
    }
    // Runs after any break and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
