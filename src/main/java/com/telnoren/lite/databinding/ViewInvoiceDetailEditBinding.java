/*
 * Binds the view_invoice_detail_edit form layout, a LinearLayout root holding text fields,
 * container rows, two radio buttons and a switch, to one field per required child view. Callers
 * get an instance from inflate, which inflates the layout and calls bind, or from bind on a tree
 * that is already inflated. bind looks up the fifteen children in the order the fields are
 * declared and fails on the first absent one with a NullPointerException naming its id. Each
 * lookup also casts to the field's declared type, so the layout's widget classes, including the
 * two different ClearEditText classes, must match those declared here.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ViewInvoiceDetailEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText invoiceEditBankId;

  @NonNull
  public final ClearEditText invoiceEditBankType;

  /**
   * Declared as a plain EditText, unlike the neighbouring ClearEditText fields, so any EditText
   * subclass in the layout satisfies this lookup.
   */
  @NonNull
  public final EditText invoiceEditCity;

  @NonNull
  public final ClearEditText invoiceEditDetailArea;

  @NonNull
  public final ClearEditText invoiceEditId;

  @NonNull
  public final ClearEditText invoiceEditPhoneNumber;

  /**
   * Bound as a LinearLayout; bind checks only that a view with this id exists and can be cast, not
   * what it contains.
   */
  @NonNull
  public final LinearLayout invoiceEditSpecialContain;

  @NonNull
  public final LinearLayout invoiceEditTaxidContain;

  /**
   * This field uses com.telnoren.sdk.login.view.ClearEditText, not the
   * com.alvatia.widget.ClearEditText of the other edit fields. The layout must use the same
   * class.
   */
  @NonNull
  public final com.telnoren.sdk.login.view.ClearEditText invoiceEditUphead;

  @NonNull
  public final LinearLayout invoiceEditUpheadContain;

  @NonNull
  public final LinearLayout invoiceJoin;

  /**
   * The two radio buttons are separate fields; nothing here groups them or decides which one is
   * checked.
   */
  @NonNull
  public final RadioButton invoiceRadioEnterprise;

  @NonNull
  public final RadioButton invoiceRadioPerson;

  @NonNull
  public final LinearLayout moreDetailSwitchLayout;

  /**
   * The layout must declare com.suke.widget.SwitchButton under switch_show_more_detail, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchShowMoreDetail;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which is why each
   * field can be marked NonNull.
   */
  private ViewInvoiceDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText invoiceEditBankId, @NonNull ClearEditText invoiceEditBankType,
      @NonNull EditText invoiceEditCity, @NonNull ClearEditText invoiceEditDetailArea,
      @NonNull ClearEditText invoiceEditId, @NonNull ClearEditText invoiceEditPhoneNumber,
      @NonNull LinearLayout invoiceEditSpecialContain,
      @NonNull LinearLayout invoiceEditTaxidContain,
      @NonNull com.telnoren.sdk.login.view.ClearEditText invoiceEditUphead,
      @NonNull LinearLayout invoiceEditUpheadContain, @NonNull LinearLayout invoiceJoin,
      @NonNull RadioButton invoiceRadioEnterprise, @NonNull RadioButton invoiceRadioPerson,
      @NonNull LinearLayout moreDetailSwitchLayout, @NonNull SwitchButton switchShowMoreDetail) {
    this.rootView = rootView;
    this.invoiceEditBankId = invoiceEditBankId;
    this.invoiceEditBankType = invoiceEditBankType;
    this.invoiceEditCity = invoiceEditCity;
    this.invoiceEditDetailArea = invoiceEditDetailArea;
    this.invoiceEditId = invoiceEditId;
    this.invoiceEditPhoneNumber = invoiceEditPhoneNumber;
    this.invoiceEditSpecialContain = invoiceEditSpecialContain;
    this.invoiceEditTaxidContain = invoiceEditTaxidContain;
    this.invoiceEditUphead = invoiceEditUphead;
    this.invoiceEditUpheadContain = invoiceEditUpheadContain;
    this.invoiceJoin = invoiceJoin;
    this.invoiceRadioEnterprise = invoiceRadioEnterprise;
    this.invoiceRadioPerson = invoiceRadioPerson;
    this.moreDetailSwitchLayout = moreDetailSwitchLayout;
    this.switchShowMoreDetail = switchShowMoreDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the LinearLayout itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_invoice_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceDetailEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookup order follows the field list; when several views are absent, only the first in this
      // order is reported.
      id = R.id.invoice_edit_bank_id;
      ClearEditText invoiceEditBankId = rootView.findViewById(id);
      if (invoiceEditBankId == null) {
        break missingId;
      }

      id = R.id.invoice_edit_bank_type;
      ClearEditText invoiceEditBankType = rootView.findViewById(id);
      if (invoiceEditBankType == null) {
        break missingId;
      }

      id = R.id.invoice_edit_city;
      // The result of findViewById is cast to EditText here; a view of another class under this id
      // throws ClassCastException rather than breaking out.
      EditText invoiceEditCity = rootView.findViewById(id);
      if (invoiceEditCity == null) {
        break missingId;
      }

      id = R.id.invoice_edit_detail_area;
      ClearEditText invoiceEditDetailArea = rootView.findViewById(id);
      if (invoiceEditDetailArea == null) {
        break missingId;
      }

      id = R.id.invoice_edit_id;
      ClearEditText invoiceEditId = rootView.findViewById(id);
      if (invoiceEditId == null) {
        break missingId;
      }

      id = R.id.invoice_edit_phone_number;
      ClearEditText invoiceEditPhoneNumber = rootView.findViewById(id);
      if (invoiceEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.invoice_edit_special_contain;
      LinearLayout invoiceEditSpecialContain = rootView.findViewById(id);
      if (invoiceEditSpecialContain == null) {
        break missingId;
      }

      id = R.id.invoice_edit_taxid_contain;
      LinearLayout invoiceEditTaxidContain = rootView.findViewById(id);
      if (invoiceEditTaxidContain == null) {
        break missingId;
      }

      id = R.id.invoice_edit_uphead;
      // The fully qualified type matters: a com.alvatia.widget.ClearEditText under this id would
      // throw ClassCastException.
      com.telnoren.sdk.login.view.ClearEditText invoiceEditUphead = rootView.findViewById(id);
      if (invoiceEditUphead == null) {
        break missingId;
      }

      id = R.id.invoice_edit_uphead_contain;
      LinearLayout invoiceEditUpheadContain = rootView.findViewById(id);
      if (invoiceEditUpheadContain == null) {
        break missingId;
      }

      id = R.id.invoice_join;
      LinearLayout invoiceJoin = rootView.findViewById(id);
      if (invoiceJoin == null) {
        break missingId;
      }

      id = R.id.invoice_radio_enterprise;
      RadioButton invoiceRadioEnterprise = rootView.findViewById(id);
      if (invoiceRadioEnterprise == null) {
        break missingId;
      }

      id = R.id.invoice_radio_person;
      RadioButton invoiceRadioPerson = rootView.findViewById(id);
      if (invoiceRadioPerson == null) {
        break missingId;
      }

      id = R.id.more_detail_switch_layout;
      LinearLayout moreDetailSwitchLayout = rootView.findViewById(id);
      if (moreDetailSwitchLayout == null) {
        break missingId;
      }

      // Last lookup; once it succeeds the block cannot break, so the code after the block runs
      // only on failure.
      id = R.id.switch_show_more_detail;
      SwitchButton switchShowMoreDetail = rootView.findViewById(id);
      if (switchShowMoreDetail == null) {
        break missingId;
      }

      // The root cast is the final check; a root that is not a LinearLayout throws
      // ClassCastException after all fifteen lookups succeeded.
      return new ViewInvoiceDetailEditBinding((LinearLayout) rootView, invoiceEditBankId,
          invoiceEditBankType, invoiceEditCity, invoiceEditDetailArea, invoiceEditId,
          invoiceEditPhoneNumber, invoiceEditSpecialContain, invoiceEditTaxidContain,
          invoiceEditUphead, invoiceEditUpheadContain, invoiceJoin, invoiceRadioEnterprise,
          invoiceRadioPerson, moreDetailSwitchLayout, switchShowMoreDetail);
    }
    // id here is the one whose lookup returned null, e.g. invoice_radio_person if every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
