/*
 * Holds typed references to the views of the item_popup_drainage_c layout, whose root is a
 * RelativeLayout holding a checkbox, QMUIRoundButton tags, LinearLayouts, an image, text views and
 * a plain View. Both inflate overloads inflate that layout and hand the root to bind. bind finds
 * each child by id and passes them all to the private constructor, and it can also be called
 * directly on a view inflated elsewhere. A binding is built only after every lookup has succeeded,
 * so all of its fields are non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPopupDrainageCBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final QMUIRoundButton enterpriseTag;

  @NonNull
  public final QMUIRoundButton fangxingouTag;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final QMUIRoundButton personalTag;

  @NonNull
  public final LinearLayout qflTag;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns, not a child view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final QMUIRoundButton sureMoneyTag;

  @NonNull
  public final TextView tvEmployers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final View vShop;

  /**
   * Only bind calls this, once every lookup has returned non-null; the references are stored
   * without being checked again.
   */
  private ItemPopupDrainageCBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull QMUIRoundButton enterpriseTag, @NonNull QMUIRoundButton fangxingouTag,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llBottom, @NonNull LinearLayout llName,
      @NonNull QMUIRoundButton personalTag, @NonNull LinearLayout qflTag,
      @NonNull RelativeLayout rlParent, @NonNull QMUIRoundButton sureMoneyTag,
      @NonNull TextView tvEmployers, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvPrice, @NonNull TextView tvTurnover, @NonNull View vShop) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.enterpriseTag = enterpriseTag;
    this.fangxingouTag = fangxingouTag;
    this.ivHeader = ivHeader;
    this.llBottom = llBottom;
    this.llName = llName;
    this.personalTag = personalTag;
    this.qflTag = qflTag;
    this.rlParent = rlParent;
    this.sureMoneyTag = sureMoneyTag;
    this.tvEmployers = tvEmployers;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPrice = tvPrice;
    this.tvTurnover = tvTurnover;
    this.vShop = vShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes, so
   * the container that later receives the view supplies them.
   */
  @NonNull
  public static ItemPopupDrainageCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with false lets LayoutInflater build LayoutParams for the root from that
   * parent without adding it; the add is then done here, only when attachToParent is true. A true
   * flag with a null parent fails at parent.addView.
   */
  @NonNull
  public static ItemPopupDrainageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_drainage_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, and the checks run in field order,
   * stopping at the first miss. Example: if ll_bottom is absent, the checks for checkbox through
   * iv_header pass, id is left holding ll_bottom, and only that id is reported, even if later
   * views are also missing.
   */
  @NonNull
  public static ItemPopupDrainageCBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.enterpriseTag;
      QMUIRoundButton enterpriseTag = rootView.findViewById(id);
      if (enterpriseTag == null) {
        break missingId;
      }

      id = R.id.fangxingouTag;
      QMUIRoundButton fangxingouTag = rootView.findViewById(id);
      if (fangxingouTag == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // This id is resolved from com.telnoren.parttime.R, not the app's own R. The layout must use that
      // same id for the lookup to succeed.
      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.personalTag;
      QMUIRoundButton personalTag = rootView.findViewById(id);
      if (personalTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      LinearLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it never breaks out of the block; a root that is not a
      // RelativeLayout throws ClassCastException here, after the earlier lookups have passed.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.sureMoneyTag;
      QMUIRoundButton sureMoneyTag = rootView.findViewById(id);
      if (sureMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_employers;
      TextView tvEmployers = rootView.findViewById(id);
      if (tvEmployers == null) {
        break missingId;
      }

      // tv_name is resolved from an R class other than the app's own or the parttime one, so the
      // layout must declare the id from that class.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.v_shop;
      View vShop = rootView.findViewById(id);
      if (vShop == null) {
        break missingId;
      }

      return new ItemPopupDrainageCBinding((RelativeLayout) rootView, checkbox, enterpriseTag,
          fangxingouTag, ivHeader, llBottom, llName, personalTag, qflTag, rlParent, sureMoneyTag,
          tvEmployers, tvName, tvOnline, tvPrice, tvTurnover, vShop);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the package:type/entry name that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
