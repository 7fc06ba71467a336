/*
 * Binds BigEditActivity's views and click handlers to a root view, in the form ButterKnife uses
 * for its binding classes. Each field is looked up by id and cast to its declared type. Four views
 * get debounced click listeners that forward to the activity's handler methods. Those four views
 * are kept in fields so unbind can detach their listeners after clearing every bound field, and
 * unbind can succeed only once.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class BigEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private BigEditActivity target;

    /**
     * Kept so unbind can remove listeners after the activity's own fields are set to null.
     */
    private View llCheckView;
    private View changeView;
    private View backView;
    private View saveView;

    public BigEditActivity_ViewBinding(BigEditActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public BigEditActivity_ViewBinding(final BigEditActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails binding, and the description string names the
        // field in the error.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.et_content, "field 'etContent'", EditText.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.telnoren.parttime.R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.telnoren.base.R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One view serves both a field and a click method, so it is found once, cast for the field
        // and then given the listener.
        View ll_check = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onCheckClicked'");
        target.llCheck = Utils.castView(ll_check, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        llCheckView = ll_check;
        // The debouncing listener filters rapid repeat clicks before calling the handler.
        ll_check.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClicked();
            }
        });
        target.llScanContent = Utils.findRequiredViewAsType(source, R.id.ll_scan_content, "field 'llScanContent'", LinearLayout.class);
        target.ivScanHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'ivScanHeader'", ImageView.class);
        target.tvScanPosition = Utils.findRequiredViewAsType(source, com.telnoren.base.R.id.position, "field 'tvScanPosition'", TextView.class);
        target.tvScanContent = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.content, "field 'tvScanContent'", TextView.class);
        // Only a click handler is bound here; the activity has no field for this view.
        changeView = Utils.findRequiredView(source, R.id.change, "method 'onChangeClicked'");
        changeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeClicked();
            }
        });
        View iv_back = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
        backView = iv_back;
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        View tv_save = Utils.findRequiredView(source, com.telnoren.parttime.R.id.tv_save, "method 'onSaveClicked'");
        saveView = tv_save;
        tv_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BigEditActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.etContent = null;
        target.ivCheck = null;
        target.tvNum = null;
        target.tvCount = null;
        target.tvTitle = null;
        target.llCheck = null;
        target.llScanContent = null;
        target.ivScanHeader = null;
        target.tvScanPosition = null;
        target.tvScanContent = null;

        // Uses the stored views because the target's fields are already null at this point.
        llCheckView.setOnClickListener(null);
        llCheckView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
