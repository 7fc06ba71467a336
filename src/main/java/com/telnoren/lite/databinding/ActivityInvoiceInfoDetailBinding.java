/*
 * Gives typed access to the views of the activity_invoice_info_detail layout under a LinearLayout
 * root: a ButtonBarLayout, two Buttons, a LinearLayout container, and a sub-tree wrapped in its
 * own InvoiceToolBarBinding. inflate builds the tree from that layout and defers to bind. bind
 * finds four views by id, then finds the view at tool_bar_layout and binds it through
 * InvoiceToolBarBinding.bind. Any missing id ends bind with a NullPointerException naming that
 * resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityInvoiceInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBarLayout activityInvoiceInfoDetailButtonBar;

  @NonNull
  public final Button activityInvoiceInfoDetailCancelBtn;

  @NonNull
  public final LinearLayout activityInvoiceInfoDetailContainer;

  @NonNull
  public final Button activityInvoiceInfoDetailSureBtn;

  /**
   * Views inside the tool bar sub-tree are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final InvoiceToolBarBinding toolBarLayout;

  private ActivityInvoiceInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBarLayout activityInvoiceInfoDetailButtonBar,
      @NonNull Button activityInvoiceInfoDetailCancelBtn,
      @NonNull LinearLayout activityInvoiceInfoDetailContainer,
      @NonNull Button activityInvoiceInfoDetailSureBtn, @NonNull InvoiceToolBarBinding toolBarLayout) {
    this.rootView = rootView;
    this.activityInvoiceInfoDetailButtonBar = activityInvoiceInfoDetailButtonBar;
    this.activityInvoiceInfoDetailCancelBtn = activityInvoiceInfoDetailCancelBtn;
    this.activityInvoiceInfoDetailContainer = activityInvoiceInfoDetailContainer;
    this.activityInvoiceInfoDetailSureBtn = activityInvoiceInfoDetailSureBtn;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_invoice_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failing id, so the message
    // after it names exactly the first view that was missing.
    missingId: {
      id = R.id.activity_invoice_info_detail_button_bar;
      ButtonBarLayout activityInvoiceInfoDetailButtonBar = rootView.findViewById(id);
      if (activityInvoiceInfoDetailButtonBar == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_cancel_btn;
      Button activityInvoiceInfoDetailCancelBtn = rootView.findViewById(id);
      if (activityInvoiceInfoDetailCancelBtn == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_container;
      LinearLayout activityInvoiceInfoDetailContainer = rootView.findViewById(id);
      if (activityInvoiceInfoDetailContainer == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_sure_btn;
      Button activityInvoiceInfoDetailSureBtn = rootView.findViewById(id);
      if (activityInvoiceInfoDetailSureBtn == null) {
        break missingId;
      }

      // Here only the presence of the tool_bar_layout view is checked; any rules for its inner
      // views belong to InvoiceToolBarBinding.bind, and anything it throws propagates out of this
      // method unchanged.
      id = R.id.tool_bar_layout;
      View toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }
      InvoiceToolBarBinding binding_toolBarLayout = InvoiceToolBarBinding.bind(toolBarLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ActivityInvoiceInfoDetailBinding((LinearLayout) rootView,
          activityInvoiceInfoDetailButtonBar, activityInvoiceInfoDetailCancelBtn,
          activityInvoiceInfoDetailContainer, activityInvoiceInfoDetailSureBtn,
          binding_toolBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
