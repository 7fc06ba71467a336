/*
 * Connects ConsultBindPhoneDialog to its views. The constructor finds the code button and both
 * text fields by id, stores them in the dialog's fields, and routes clicks on the code, cancel and
 * confirm buttons to onViewClicked. It keeps the three clickable views so that unbind can detach
 * their listeners and clear the dialog's fields, and unbind works only once.
 */
package com.alvatia.bundle_basic.private_contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class ConsultBindPhoneDialog_ViewBinding implements Unbinder {
    private ConsultBindPhoneDialog target;

    private View consultCallGetCodeView;
    private View cancelView;
    private View sureView;

    public ConsultBindPhoneDialog_ViewBinding(ConsultBindPhoneDialog target) {
        // Searches the dialog's window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConsultBindPhoneDialog_ViewBinding(final ConsultBindPhoneDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method that
        // need the view.
        view = Utils.findRequiredView(source, R.id.consult_call_get_code, "field 'consultCallGetCode' and method 'onViewClicked'");
        target.consultCallGetCode = Utils.castView(view, R.id.consult_call_get_code, "field 'consultCallGetCode'", TextView.class);
        consultCallGetCodeView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after the previous click, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.consultPhoneNumber = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.consult_phone_number, "field 'consultPhoneNumber'", EditText.class);
        target.consultCodeNumber = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.consult_code_number, "field 'consultCodeNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.consult_login_bind_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.consult_login_bind_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultBindPhoneDialog target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.consultCallGetCode = null;
        target.consultPhoneNumber = null;
        target.consultCodeNumber = null;

        // Removing the listeners drops the views' references back to the dialog through their
        // click handlers.
        consultCallGetCodeView.setOnClickListener(null);
        consultCallGetCodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
