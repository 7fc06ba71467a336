/*
 * Binds the views of an InvoiceDetailInfoEditView to its fields by resource id and wires a click
 * on the city field to its selectCity method. The constructor looks up every view once and stores
 * it into the target. unbind reverses this by clearing each field and detaching the click
 * listener, after which this binding cannot be used again. The target's bound fields hold views
 * only between construction and unbind.
 */
package com.alvatia.bundle_invoice.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

public class InvoiceDetailInfoEditView_ViewBinding implements Unbinder {
  private InvoiceDetailInfoEditView target;

  /**
   * Kept only so unbind can remove the listener set on the city field.
   */
  private View view7f090876;

  public InvoiceDetailInfoEditView_ViewBinding(InvoiceDetailInfoEditView target) {
    // Uses the target view itself as the root under which the ids are searched.
    this(target, target);
  }

  public InvoiceDetailInfoEditView_ViewBinding(final InvoiceDetailInfoEditView target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has a different
    // type; the quoted text names the field in that error.
    target.invoiceEditUphead = Utils.findRequiredViewAsType(source, R.id.invoice_edit_uphead, "field 'invoiceEditUphead'", EditText.class);
    target.invoiceEditUpheadContain = Utils.findRequiredViewAsType(source, R.id.invoice_edit_uphead_contain, "field 'invoiceEditUpheadContain'", LinearLayout.class);
    target.invoiceEditId = Utils.findRequiredViewAsType(source, R.id.invoice_edit_id, "field 'invoiceEditId'", EditText.class);
    target.invoiceEditTaxidContain = Utils.findRequiredViewAsType(source, R.id.invoice_edit_taxid_contain, "field 'invoiceEditTaxidContain'", LinearLayout.class);
    target.switchShowMoreDetail = Utils.findRequiredViewAsType(source, R.id.switch_show_more_detail, "field 'switchShowMoreDetail'", SwitchButton.class);
    target.moreDetailSwitchLayout = Utils.findRequiredViewAsType(source, R.id.more_detail_switch_layout, "field 'moreDetailSwitchLayout'", LinearLayout.class);
    target.invoiceEditDetailArea = Utils.findRequiredViewAsType(source, R.id.invoice_edit_detail_area, "field 'invoiceEditDetailArea'", EditText.class);
    target.invoiceEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.invoice_edit_phone_number, "field 'invoiceEditPhoneNumber'", EditText.class);
    target.invoiceEditBankId = Utils.findRequiredViewAsType(source, R.id.invoice_edit_bank_id, "field 'invoiceEditBankId'", EditText.class);
    target.invoiceEditBankType = Utils.findRequiredViewAsType(source, R.id.invoice_edit_bank_type, "field 'invoiceEditBankType'", EditText.class);
    target.invoiceEditSpecialContain = Utils.findRequiredViewAsType(source, R.id.invoice_edit_special_contain, "field 'invoiceEditSpecialContain'", LinearLayout.class);
    target.invoiceRadioEnterprise = Utils.findRequiredViewAsType(source, R.id.invoice_radio_enterprise, "field 'invoiceRadioEnterprise'", RadioButton.class);
    target.invoiceRadioPerson = Utils.findRequiredViewAsType(source, R.id.invoice_radio_person, "field 'invoiceRadioPerson'", RadioButton.class);
    target.invoiceJoin = Utils.findRequiredViewAsType(source, R.id.invoice_join, "field 'invoiceJoin'", LinearLayout.class);
    // Found once as a plain View so the same instance can both fill invoiceEditCity as an EditText
    // and carry the click listener.
    View view = Utils.findRequiredView(source, R.id.invoice_edit_city, "field 'invoiceEditCity' and method 'selectCity'");
    target.invoiceEditCity = Utils.castView(view, R.id.invoice_edit_city, "field 'invoiceEditCity'", EditText.class);
    view7f090876 = view;
    // The debouncing listener drops further taps until the first one has been handled, so a quick
    // double tap does not run selectCity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDetailInfoEditView target = this.target;
    // A second unbind fails here instead of running against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding holds no reference to the view afterwards.
    this.target = null;

    target.invoiceEditUphead = null;
    target.invoiceEditUpheadContain = null;
    target.invoiceEditId = null;
    target.invoiceEditTaxidContain = null;
    target.switchShowMoreDetail = null;
    target.moreDetailSwitchLayout = null;
    target.invoiceEditDetailArea = null;
    target.invoiceEditPhoneNumber = null;
    target.invoiceEditBankId = null;
    target.invoiceEditBankType = null;
    target.invoiceEditSpecialContain = null;
    target.invoiceRadioEnterprise = null;
    target.invoiceRadioPerson = null;
    target.invoiceJoin = null;
    target.invoiceEditCity = null;

    // Removing the listener drops the anonymous class's reference to target, so the city view no
    // longer keeps it reachable.
    view7f090876.setOnClickListener(null);
    view7f090876 = null;
  }
}
