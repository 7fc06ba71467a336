/*
 * Binds btnAdd and the click handlers for the add button, the back icon and the add icon of
 * RecruitMyPositionActivity. btn_add is both a field and a click source, so it is looked up once,
 * cast to Button, then given its listener. unbind clears the field and all three listeners, and
 * rejects a second call.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class RecruitMyPositionActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private RecruitMyPositionActivity target;

    private View view7f090227;

    private View view7f090992;

    private View view7f090974;

    public RecruitMyPositionActivity_ViewBinding(RecruitMyPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecruitMyPositionActivity_ViewBinding(final RecruitMyPositionActivity target, View source) {
        this.target = target;

        View view;
        // The lookup message names both the field and the method, and appears if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onAddClicked'");
        // castView throws if the found view is not a Button.
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        view7f090227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClicked();
            }
        });
        view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
        view7f090992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        // Both add sources call the same onAddClicked handler.
        view = Utils.findRequiredView(source, com.telnoren.parttime.R.id.iv_add, "method 'onAddClicked'");
        view7f090974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitMyPositionActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the field so the activity no longer holds the button after destruction.
        target.btnAdd = null;

        // Each cached view loses its listener, dropping the reference back to the activity.
        view7f090227.setOnClickListener(null);
        view7f090227 = null;
        view7f090992.setOnClickListener(null);
        view7f090992 = null;
        view7f090974.setOnClickListener(null);
        view7f090974 = null;
    }
}
