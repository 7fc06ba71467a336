/*
 * Binds the four view fields of RecruitIndustryActivity and its back and save click handlers,
 * finding each view by id under a root view, and undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as that root. Clicks go through
 * DebouncingOnClickListener, and the clicked views are kept so unbind can detach them.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.parttime.R;

public class RecruitIndustryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private RecruitIndustryActivity target;

    private View view7f090992;

    private View view7f092507;

    public RecruitIndustryActivity_ViewBinding(RecruitIndustryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecruitIndustryActivity_ViewBinding(final RecruitIndustryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.floatLayout = Utils.findRequiredViewAsType(source, R.id.search_find_tag_lay, "field 'floatLayout'", QMUIFloatLayout.class);
        target.rvToSelect = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.rv_to_select, "field 'rvToSelect'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.telnoren.base.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // The back view is kept in a field only so unbind can clear its listener.
        view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
        view7f090992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClicked'");
        view7f092507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitIndustryActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after destruction.
        target.floatLayout = null;
        target.rvToSelect = null;
        target.tvTitle = null;
        target.tvContent = null;

        // Detaching listeners drops their references to the target activity.
        view7f090992.setOnClickListener(null);
        view7f090992 = null;
        view7f092507.setOnClickListener(null);
        view7f092507 = null;
    }
}
