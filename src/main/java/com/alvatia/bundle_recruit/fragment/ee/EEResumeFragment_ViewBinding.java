/*
 * Connects EEResumeFragment to its layout: the constructor finds the three label TextViews and the
 * five clickable views, assigns the labels to the fragment's fields and routes each click to the
 * matching fragment handler. The clickable views are kept in fields so unbind can detach their
 * listeners. The constructor must run before the fragment's requests write to the labels, and
 * unbind may be called only once per binding.
 */
package com.alvatia.bundle_recruit.fragment.ee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class EEResumeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks this binding as cleared.
     */
    private EEResumeFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view7f0b05da;

    private View view7f0b0a43;

    private View view7f0b05df;

    private View view7f0b0509;

    private View view7f0b04fb;

    public EEResumeFragment_ViewBinding(final EEResumeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
        // layout without these views fails at bind time.
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.tvOnlineResume = Utils.findRequiredViewAsType(source, R.id.tv_online_resume, "field 'tvOnlineResume'", TextView.class);
        target.tvFileResume = Utils.findRequiredViewAsType(source, R.id.tv_file_resume, "field 'tvFileResume'", TextView.class);
        // This id comes from com.telnoren.parttime.R, while the fields use com.telnoren.lite.R. Both must
        // resolve to ids present in fragment_ee_resume.
        view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.img_back, "method 'onBackClicked'");
        view7f0b05da = view;
        // The debouncing listener drops clicks that follow too closely, so a fast double tap calls
        // onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.ll_search, "method 'onSearchClicked'");
        view7f0b0a43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onPrivacyClicked'");
        view7f0b05df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_online_resume, "method 'onOnlineResumeClicked'");
        view7f0b0509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnlineResumeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file_resume, "method 'onFileResumeClicked'");
        view7f0b04fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFileResumeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EEResumeFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the fragment's callbacks check to skip updates after the view
        // is gone.
        target.tvPrivacy = null;
        target.tvOnlineResume = null;
        target.tvFileResume = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the fragment through their listeners.
        view7f0b05da.setOnClickListener(null);
        view7f0b05da = null;
        view7f0b0a43.setOnClickListener(null);
        view7f0b0a43 = null;
        view7f0b05df.setOnClickListener(null);
        view7f0b05df = null;
        view7f0b0509.setOnClickListener(null);
        view7f0b0509 = null;
        view7f0b04fb.setOnClickListener(null);
        view7f0b04fb = null;
    }
}
