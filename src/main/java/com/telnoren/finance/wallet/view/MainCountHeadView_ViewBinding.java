/*
 * Binds each @BindView field of MainCountHeadView to its child view by id, and clears them again
 * on unbind. The constructor looks up every id in the source view and fails if one is missing or
 * has the wrong type. unbind nulls the same fields and works only once per binding.
 */
package com.telnoren.finance.wallet.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.finance.wallet.R;

public class MainCountHeadView_ViewBinding implements Unbinder {
    private MainCountHeadView target;

    public MainCountHeadView_ViewBinding(MainCountHeadView target) {
        // The one-argument form searches the view itself, which fits a custom view that inflates
        // its own children.
        this(target, target);
    }

    public MainCountHeadView_ViewBinding(MainCountHeadView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
        // field name goes into that error message.
        target.tvCountBalanceLabel = Utils.findRequiredViewAsType(source, R.id.tv_count_balance_label, "field 'tvCountBalanceLabel'", TextView.class);
        target.tvCountBalance = Utils.findRequiredViewAsType(source, R.id.tv_count_balance, "field 'tvCountBalance'", TextView.class);
        target.tvCanExtractLabel = Utils.findRequiredViewAsType(source, R.id.tv_can_extract_label, "field 'tvCanExtractLabel'", TextView.class);
        target.tvCanExtract = Utils.findRequiredViewAsType(source, R.id.tv_can_extract, "field 'tvCanExtract'", TextView.class);
        target.tvOnRoadLabel = Utils.findRequiredViewAsType(source, R.id.tv_on_road_label, "field 'tvOnRoadLabel'", TextView.class);
        target.tvOnRoadAmount = Utils.findRequiredViewAsType(source, R.id.tv_on_road_amount, "field 'tvOnRoadAmount'", TextView.class);
        target.countHeadLay = Utils.findRequiredViewAsType(source, R.id.count_head_lay, "field 'countHeadLay'", LinearLayout.class);
        target.operLay = Utils.findRequiredViewAsType(source, R.id.oper_lay, "field 'operLay'", LinearLayout.class);
        target.tvWaitExtractLabel = Utils.findRequiredViewAsType(source, R.id.tv_wait_extract_label, "field 'tvWaitExtractLabel'", TextView.class);
        target.tvJlExtractLabel = Utils.findRequiredViewAsType(source, R.id.tv_jl_extract_label, "field 'tvJlExtractLabel'", TextView.class);
        target.tvWaitAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_extract, "field 'tvWaitAmount'", TextView.class);
        target.tvJlAmount = Utils.findRequiredViewAsType(source, R.id.tv_jl_extract, "field 'tvJlAmount'", TextView.class);
        target.tvQyAmount = Utils.findRequiredViewAsType(source, R.id.tv_qy_amount, "field 'tvQyAmount'", TextView.class);
        target.tvPtAmount = Utils.findRequiredViewAsType(source, R.id.tv_pt_amount, "field 'tvPtAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        MainCountHeadView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referring to the view even while its fields are
        // being nulled.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the view drops its references
        // to its children; both lists must be kept in step when a binding is added or removed.
        target.tvCountBalanceLabel = null;
        target.tvCountBalance = null;
        target.tvCanExtractLabel = null;
        target.tvCanExtract = null;
        target.tvOnRoadLabel = null;
        target.tvOnRoadAmount = null;
        target.countHeadLay = null;
        target.operLay = null;
        target.tvWaitExtractLabel = null;
        target.tvJlExtractLabel = null;
        target.tvWaitAmount = null;
        target.tvJlAmount = null;
        target.tvQyAmount = null;
        target.tvPtAmount = null;
    }
}
