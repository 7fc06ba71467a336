/*
 * Connects ERCommunicationFragment to its layout: the constructor fills the empty layout, list
 * container and RecyclerView fields and routes the back button's debounced clicks to
 * onBackClicked. unbind nulls those fields and removes the listener, and may run only once.
 */
package com.alvatia.bundle_recruit.fragment.er;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class ERCommunicationFragment_ViewBinding implements Unbinder {
    private ERCommunicationFragment target;

    private View view7f0b05da;

    public ERCommunicationFragment_ViewBinding(final ERCommunicationFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing, so a mismatched layout fails at bind time.
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.rlRv = Utils.findRequiredView(source, com.telnoren.lite.R.id.rl_rv, "field 'rlRv'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClicked'");
        view7f0b05da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ERCommunicationFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are what loadList's callbacks check to skip late responses.
        target.emptyLayout = null;
        target.rlRv = null;
        target.recyclerView = null;

        view7f0b05da.setOnClickListener(null);
        view7f0b05da = null;
    }
}
