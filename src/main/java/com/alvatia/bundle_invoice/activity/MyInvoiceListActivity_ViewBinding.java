/*
 * Binds the invoice list screen's top bar, tab segment and view pager to the activity's fields,
 * and clears them again. unbind can run only once.
 */
package com.alvatia.bundle_invoice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.parttime.R;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

public class MyInvoiceListActivity_ViewBinding implements Unbinder {
    private MyInvoiceListActivity target;

    public MyInvoiceListActivity_ViewBinding(MyInvoiceListActivity target) {
        // The one-argument form searches the window's decor view, so the whole activity layout is
        // the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public MyInvoiceListActivity_ViewBinding(MyInvoiceListActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegmentZbj.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.taobao.weex.R.id.viewpager, "field 'viewpager'", QMUIViewPagerZbj.class);
    }

    @Override
    public void unbind() {
        MyInvoiceListActivity target = this.target;
        // The first unbind sets target to null, so a repeated call throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tabSegment = null;
        target.viewpager = null;
    }
}
