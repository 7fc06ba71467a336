/*
 * Binds the enterprise_search_result_item layout to seventeen typed views under a RelativeLayout
 * root. The views include a LogoView and an EnterStateView from com.alvatia.bundle_enterprise and
 * four QMUIRoundButton fields. inflate creates the tree and passes it to bind, which checks each
 * id in a fixed order. A binding is built only when all are found; otherwise the first absent id
 * is thrown as a NullPointerException message. Instances are immutable once built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.EnterStateView;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class EnterpriseSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Declared as LogoView, so the view under the mLogoView id must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final View spaceLineOne;

  @NonNull
  public final View spaceLineTwo;

  @NonNull
  public final TextView tvAdressLocation;

  @NonNull
  public final QMUIRoundButton tvBindLabel;

  @NonNull
  public final QMUIRoundButton tvInfoFirst;

  @NonNull
  public final QMUIRoundButton tvInfoFour;

  @NonNull
  public final QMUIRoundButton tvInfoSecond;

  @NonNull
  public final QMUIRoundButton tvInfoThrid;

  @NonNull
  public final TextView tvLabelCreateTime;

  @NonNull
  public final TextView tvLabelRegisterMoney;

  @NonNull
  public final TextView tvLableName;

  /**
   * Declared as EnterStateView, not TextView, so the layout must place that class under
   * tv_lable_status for bind to succeed.
   */
  @NonNull
  public final EnterStateView tvLableStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor; it copies the references without checks and relies on bind's
   * non-null lookups.
   */
  private EnterpriseSearchResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdress, @NonNull LinearLayout llRight, @NonNull LogoView mLogoView,
      @NonNull RelativeLayout rlLeft, @NonNull View spaceLineOne, @NonNull View spaceLineTwo,
      @NonNull TextView tvAdressLocation, @NonNull QMUIRoundButton tvBindLabel,
      @NonNull QMUIRoundButton tvInfoFirst, @NonNull QMUIRoundButton tvInfoFour,
      @NonNull QMUIRoundButton tvInfoSecond, @NonNull QMUIRoundButton tvInfoThrid,
      @NonNull TextView tvLabelCreateTime, @NonNull TextView tvLabelRegisterMoney,
      @NonNull TextView tvLableName, @NonNull EnterStateView tvLableStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAdress = llAdress;
    this.llRight = llRight;
    this.mLogoView = mLogoView;
    this.rlLeft = rlLeft;
    this.spaceLineOne = spaceLineOne;
    this.spaceLineTwo = spaceLineTwo;
    this.tvAdressLocation = tvAdressLocation;
    this.tvBindLabel = tvBindLabel;
    this.tvInfoFirst = tvInfoFirst;
    this.tvInfoFour = tvInfoFour;
    this.tvInfoSecond = tvInfoSecond;
    this.tvInfoThrid = tvInfoThrid;
    this.tvLabelCreateTime = tvLabelCreateTime;
    this.tvLabelRegisterMoney = tvLabelRegisterMoney;
    this.tvLableName = tvLableName;
    this.tvLableStatus = tvLableStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root and not the parent. The parent, which must
    // be non-null when attachToParent is true, only lends layout parameters until addView below.
    View root = inflater.inflate(R.layout.enterprise_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still holding the failed lookup, which the code
    // after the block turns into the message.
    missingId: {
      // Most ids here come from com.telnoren.lite.R. mLogoView, rl_left and tv_adress_location
      // come from com.telnoren.parttime.R, and tv_title comes from com.telnoren.base.R.
      id = R.id.ll_adress;
      LinearLayout llAdress = rootView.findViewById(id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The view found under this id is cast to LogoView on assignment; a view of another class
      // throws ClassCastException before the null check.
      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.space_line_one;
      View spaceLineOne = rootView.findViewById(id);
      if (spaceLineOne == null) {
        break missingId;
      }

      id = R.id.space_line_two;
      View spaceLineTwo = rootView.findViewById(id);
      if (spaceLineTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_adress_location;
      TextView tvAdressLocation = rootView.findViewById(id);
      if (tvAdressLocation == null) {
        break missingId;
      }

      id = R.id.tv_bind_label;
      QMUIRoundButton tvBindLabel = rootView.findViewById(id);
      if (tvBindLabel == null) {
        break missingId;
      }

      // The four tv_info_* lookups all yield QMUIRoundButton, so a layout that uses a plain
      // TextView under any of these ids fails with a ClassCastException.
      id = R.id.tv_info_first;
      QMUIRoundButton tvInfoFirst = rootView.findViewById(id);
      if (tvInfoFirst == null) {
        break missingId;
      }

      id = R.id.tv_info_four;
      QMUIRoundButton tvInfoFour = rootView.findViewById(id);
      if (tvInfoFour == null) {
        break missingId;
      }

      id = R.id.tv_info_second;
      QMUIRoundButton tvInfoSecond = rootView.findViewById(id);
      if (tvInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_info_thrid;
      QMUIRoundButton tvInfoThrid = rootView.findViewById(id);
      if (tvInfoThrid == null) {
        break missingId;
      }

      id = R.id.tv_label_create_time;
      TextView tvLabelCreateTime = rootView.findViewById(id);
      if (tvLabelCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_register_money;
      TextView tvLabelRegisterMoney = rootView.findViewById(id);
      if (tvLabelRegisterMoney == null) {
        break missingId;
      }

      id = R.id.tv_lable_name;
      TextView tvLableName = rootView.findViewById(id);
      if (tvLableName == null) {
        break missingId;
      }

      id = R.id.tv_lable_status;
      EnterStateView tvLableStatus = rootView.findViewById(id);
      if (tvLableStatus == null) {
        break missingId;
      }

      // tv_title is resolved through com.telnoren.base.R, unlike the other ids. It must still be found
      // inside this item's own tree, since only rootView and its descendants are searched.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null; the root must also be a
      // RelativeLayout or this cast throws.
      return new EnterpriseSearchResultItemBinding((RelativeLayout) rootView, llAdress, llRight,
          mLogoView, rlLeft, spaceLineOne, spaceLineTwo, tvAdressLocation, tvBindLabel, tvInfoFirst,
          tvInfoFour, tvInfoSecond, tvInfoThrid, tvLabelCreateTime, tvLabelRegisterMoney,
          tvLableName, tvLableStatus, tvTitle);
    }
    // For example, if tv_lable_name is absent, id holds that id, and the message ends with its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
