/*
 * Connects ConsultLoginDialog to its views. The constructor finds the code and confirm buttons and
 * both text fields by id, stores them on the dialog, and routes clicks on the code, confirm and
 * cancel buttons to onViewClicked. It keeps those three clickable views so that unbind can detach
 * their listeners and null the dialog's fields, and it allows unbind only once.
 */
package com.alvatia.bundle_basic.private_contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class ConsultLoginDialog_ViewBinding implements Unbinder {
    private ConsultLoginDialog target;

    private View consultCallGetCodeView;
    private View consultLoginBindSureView;
    private View cancelView;

    public ConsultLoginDialog_ViewBinding(ConsultLoginDialog target) {
        // Looks in the dialog's window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConsultLoginDialog_ViewBinding(final ConsultLoginDialog target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with the needing field or method named in the
        // message.
        view = Utils.findRequiredView(source, R.id.consult_call_get_code, "field 'consultCallGetCode' and method 'onViewClicked'");
        target.consultCallGetCode = Utils.castView(view, R.id.consult_call_get_code, "field 'consultCallGetCode'", TextView.class);
        consultCallGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.consultPhoneNumber = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.consult_phone_number, "field 'consultPhoneNumber'", EditText.class);
        // One lookup serves both the confirm button's field and its click route.
        view = Utils.findRequiredView(source, R.id.consult_login_bind_sure, "field 'consultLoginBindSure' and method 'onViewClicked'");
        target.consultLoginBindSure = Utils.castView(view, R.id.consult_login_bind_sure, "field 'consultLoginBindSure'", TextView.class);
        consultLoginBindSureView = view;
        // Debouncing drops clicks that arrive before the main thread re-enables it after the
        // previous one, so a quick double tap on confirm starts one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.consultCodeNumber = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.consult_code_number, "field 'consultCodeNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.consult_login_bind_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultLoginDialog target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.consultCallGetCode = null;
        target.consultPhoneNumber = null;
        target.consultLoginBindSure = null;
        target.consultCodeNumber = null;

        // Clearing the listeners drops the views' references back to the dialog.
        consultCallGetCodeView.setOnClickListener(null);
        consultCallGetCodeView = null;
        consultLoginBindSureView.setOnClickListener(null);
        consultLoginBindSureView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
