/*
 * Binds the activity_im_settings layout to typed references: a LinearLayout root and twenty-two
 * children. The children are ImageViews, a QMUIRoundButton, a CircleImageView, eleven LinearLayout
 * rows, three CheckBoxes, two TextViews and a plain View. Callers use inflate or call bind
 * directly. bind looks up each child by ID in a fixed order and either returns a fully populated
 * instance or throws on the first absent one, so no field is null once an instance exists. All
 * fields are final and set once in the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ActivityImSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton btnFocus;

  @NonNull
  public final ImageView ivCustomerInfo;

  @NonNull
  public final ImageView ivCustomerPerson;

  /**
   * The layout's iv_face element must be a CircleImageView or a subclass. Any other class fails
   * with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final LinearLayout layoutBlack;

  @NonNull
  public final LinearLayout layoutClear;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMsgQuiet;

  @NonNull
  public final LinearLayout layoutOrderReport;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutShopCase;

  @NonNull
  public final LinearLayout layoutShopService;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final CheckBox swBlack;

  @NonNull
  public final CheckBox swMsgQuiet;

  @NonNull
  public final CheckBox swTop;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a plain View, so any view class under view_line binds without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after every argument has been found non-null. The
   * argument order must match the call in bind exactly: many parameters share a type, so swapped
   * arguments would compile and bind the wrong views.
   */
  private ActivityImSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull QMUIRoundButton btnFocus, @NonNull ImageView ivCustomerInfo,
      @NonNull ImageView ivCustomerPerson, @NonNull CircleImageView ivFace,
      @NonNull LinearLayout layoutBlack, @NonNull LinearLayout layoutClear,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutMsgQuiet, @NonNull LinearLayout layoutOrderReport,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutReport,
      @NonNull LinearLayout layoutShopCase, @NonNull LinearLayout layoutShopService,
      @NonNull LinearLayout layoutTop, @NonNull CheckBox swBlack, @NonNull CheckBox swMsgQuiet,
      @NonNull CheckBox swTop, @NonNull TextView tvCustomerService, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.back = back;
    this.btnFocus = btnFocus;
    this.ivCustomerInfo = ivCustomerInfo;
    this.ivCustomerPerson = ivCustomerPerson;
    this.ivFace = ivFace;
    this.layoutBlack = layoutBlack;
    this.layoutClear = layoutClear;
    this.layoutHistory = layoutHistory;
    this.layoutInfo = layoutInfo;
    this.layoutMsgQuiet = layoutMsgQuiet;
    this.layoutOrderReport = layoutOrderReport;
    this.layoutRemark = layoutRemark;
    this.layoutReport = layoutReport;
    this.layoutShopCase = layoutShopCase;
    this.layoutShopService = layoutShopService;
    this.layoutTop = layoutTop;
    this.swBlack = swBlack;
    this.swMsgQuiet = swMsgQuiet;
    this.swTop = swTop;
    this.tvCustomerService = tvCustomerService;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view that was passed to bind, already checked to be a LinearLayout; this is the
   * view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout parameters from a container and is not attached; the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityImSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_im_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, as long as it is a LinearLayout that contains every ID
   * below; findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityImSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break fires, it names the view just tried.
      // For example, if back and btn_focus are found but iv_customer_info is absent, id holds
      // R.id.iv_customer_info at the break.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      QMUIRoundButton btnFocus = rootView.findViewById(R.id.btn_focus);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.iv_customer_info;
      ImageView ivCustomerInfo = rootView.findViewById(R.id.iv_customer_info);
      if (ivCustomerInfo == null) {
        break missingId;
      }

      id = R.id.iv_customer_person;
      ImageView ivCustomerPerson = rootView.findViewById(R.id.iv_customer_person);
      if (ivCustomerPerson == null) {
        break missingId;
      }

      id = R.id.iv_face;
      CircleImageView ivFace = rootView.findViewById(R.id.iv_face);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.layout_black;
      LinearLayout layoutBlack = rootView.findViewById(R.id.layout_black);
      if (layoutBlack == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      LinearLayout layoutClear = rootView.findViewById(R.id.layout_clear);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(R.id.layout_history);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_msg_quiet;
      LinearLayout layoutMsgQuiet = rootView.findViewById(R.id.layout_msg_quiet);
      if (layoutMsgQuiet == null) {
        break missingId;
      }

      id = R.id.layout_order_report;
      LinearLayout layoutOrderReport = rootView.findViewById(R.id.layout_order_report);
      if (layoutOrderReport == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = rootView.findViewById(R.id.layout_remark);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = rootView.findViewById(R.id.layout_report);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_shop_case;
      LinearLayout layoutShopCase = rootView.findViewById(R.id.layout_shop_case);
      if (layoutShopCase == null) {
        break missingId;
      }

      id = R.id.layout_shop_service;
      LinearLayout layoutShopService = rootView.findViewById(R.id.layout_shop_service);
      if (layoutShopService == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.sw_black;
      CheckBox swBlack = rootView.findViewById(R.id.sw_black);
      if (swBlack == null) {
        break missingId;
      }

      id = R.id.sw_msg_quiet;
      CheckBox swMsgQuiet = rootView.findViewById(R.id.sw_msg_quiet);
      if (swMsgQuiet == null) {
        break missingId;
      }

      id = R.id.sw_top;
      CheckBox swTop = rootView.findViewById(R.id.sw_top);
      if (swTop == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Checks stop at the first absent view, so when several are missing only the earliest in
      // this order is reported.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view.
      return new ActivityImSettingsBinding((LinearLayout) rootView, back, btnFocus, ivCustomerInfo,
          ivCustomerPerson, ivFace, layoutBlack, layoutClear, layoutHistory, layoutInfo,
          layoutMsgQuiet, layoutOrderReport, layoutRemark, layoutReport, layoutShopCase,
          layoutShopService, layoutTop, swBlack, swMsgQuiet, swTop, tvCustomerService, tvName,
          viewLine);
    }
    // getResourceName gives the package:type/entry form, so the example above produces a message
    // ending in ":id/iv_customer_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
