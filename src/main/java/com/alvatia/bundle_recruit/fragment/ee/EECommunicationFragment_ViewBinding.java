/*
 * The constructor takes the root view that holds the fragment's layout from its caller. It fills
 * the four fields, requiring each id, and attaches debounced listeners that call onBackClicked and
 * onSearchClicked. unbind clears the fields, then removes both listeners and drops the target, so
 * the fragment no longer reaches the views through these fields; a second unbind throws
 * IllegalStateException.
 */
package com.alvatia.bundle_recruit.fragment.ee;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.parttime.R;

/**
 * The Unbinder for EECommunicationFragment: fills smartRefreshLayout, recyclerView, emptyLayout and rlRv and wires the
 * back button and the search bar, as its ButterKnife annotations ask. The layout's empty view is empty_layout (as in
 * ERCommunicationFragment's binding) and its search entry the search bar ll_search.
 */
public class EECommunicationFragment_ViewBinding implements Unbinder {
    private EECommunicationFragment target;

    private View viewImgBack;

    private View viewSearch;

    public EECommunicationFragment_ViewBinding(final EECommunicationFragment target, View source) {
        this.target = target;

        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyLayout and rlRv are taken as plain Views with no cast, so a view of any type with
        // these ids is accepted.
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.rlRv = Utils.findRequiredView(source, R.id.rl_rv, "field 'rlRv'");
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // The search bar is bound only for its click; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before this.target is nulled, so its fields can still be
        // cleared afterwards.
        EECommunicationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.rlRv = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
