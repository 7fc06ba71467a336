/*
 * Binds NewQuickRecruitBasicInfoFragment's view fields and click handlers to a view hierarchy, and
 * undoes that binding on unbind. The constructor looks up each required view in source by ID,
 * taking IDs from three R classes. It casts each view to its field's type and assigns it to
 * target, then gives four more views debounced click listeners that call the fragment's handler
 * methods. Those four clickable views are kept in fields so unbind can detach their listeners.
 * unbind clears every field set here and may run only once.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.parttime.R;

public class NewQuickRecruitBasicInfoFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which marks the binding as cleared.
     */
    private NewQuickRecruitBasicInfoFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view. Each of these four
     * fields matches one handler method.
     */
    private View viewBack;
    private View viewType;
    private View viewWorkspace;
    private View viewRecruitType;

    public NewQuickRecruitBasicInfoFragment_ViewBinding(final NewQuickRecruitBasicInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from source or the view is not of the
        // given class. The quoted description is used in that error message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // IDs come from com.telnoren.parttime.R, com.telnoren.lite.R and com.telnoren.base.R. An ID moved between
        // modules must be changed to the matching R class here.
        target.etDescription = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.et_description, "field 'etDescription'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvWorkspace = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_workspace, "field 'tvWorkspace'", TextView.class);
        target.tvRecruitType = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_recruit_type, "field 'tvRecruitType'", TextView.class);
        // These three views are looked up as LinearLayout, so the fragment fields they fill must
        // accept that type.
        target.tvWaibao = Utils.findRequiredViewAsType(source, R.id.tv_waibao, "field 'tvWaibao'", LinearLayout.class);
        target.tvJianZhi = Utils.findRequiredViewAsType(source, R.id.tv_jianzhi, "field 'tvJianZhi'", LinearLayout.class);
        target.tvZhaoPin = Utils.findRequiredViewAsType(source, R.id.tv_zhaopin, "field 'tvZhaoPin'", LinearLayout.class);
        target.scrollHorizontal = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.scroll_horizontal, "field 'scrollHorizontal'", HorizontalScrollView.class);
        target.solutionItemTitle = Utils.findRequiredViewAsType(source, R.id.solution_item_title, "field 'solutionItemTitle'", TextView.class);
        target.solutionItemDesc = Utils.findRequiredViewAsType(source, R.id.solution_item_desc, "field 'solutionItemDesc'", TextView.class);
        target.solutionItemTitleTwo = Utils.findRequiredViewAsType(source, R.id.solution_item_title_two, "field 'solutionItemTitleTwo'", TextView.class);
        target.solutionItemDescTwo = Utils.findRequiredViewAsType(source, R.id.solution_item_desc_two, "field 'solutionItemDescTwo'", TextView.class);
        target.solutionItemTitleThree = Utils.findRequiredViewAsType(source, R.id.solution_item_title_three, "field 'solutionItemTitleThree'", TextView.class);
        target.solutionItemThree = Utils.findRequiredViewAsType(source, R.id.solution_item_three, "field 'solutionItemThree'", TextView.class);
        target.rlWaibaoContainer = Utils.findRequiredViewAsType(source, R.id.rl_waibao_container, "field 'rlWaibaoContainer'", RelativeLayout.class);
        target.rlJianzhiContainer = Utils.findRequiredViewAsType(source, R.id.rl_jianzhi_container, "field 'rlJianzhiContainer'", RelativeLayout.class);
        target.rlZhaopinContainer = Utils.findRequiredViewAsType(source, R.id.rl_zhaopin_container, "field 'rlZhaopinContainer'", RelativeLayout.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title4, "field 'tvTitle4'", TextView.class);
        target.tvTitle5 = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_title5, "field 'tvTitle5'", TextView.class);
        // findRequiredView does no cast, since only a click listener is attached. The description
        // names the handler so a missing view can be traced to it.
        view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
        viewBack = view;
        // The debouncing listener collapses rapid repeated taps into one call to the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_type, "method 'onTypeClicked'");
        viewType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeClicked();
            }
        });
        view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_workspace, "method 'onWorkspaceClicked'");
        viewWorkspace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkspaceClicked();
            }
        });
        // This is the last listener set. Each view stored in these four fields must be released in
        // unbind.
        view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_recruit_type, "method 'onRecruitTypeClicked'");
        viewRecruitType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecruitTypeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewQuickRecruitBasicInfoFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        // Dropping these references lets the views be freed after the fragment's view is gone. The
        // fragment must not use these fields after unbind.
        target.etName = null;
        target.etDescription = null;
        target.tvType = null;
        target.tvWorkspace = null;
        target.tvRecruitType = null;
        target.tvWaibao = null;
        target.tvJianZhi = null;
        target.tvZhaoPin = null;
        target.scrollHorizontal = null;
        target.solutionItemTitle = null;
        target.solutionItemDesc = null;
        target.solutionItemTitleTwo = null;
        target.solutionItemDescTwo = null;
        target.solutionItemTitleThree = null;
        target.solutionItemThree = null;
        target.rlWaibaoContainer = null;
        target.rlJianzhiContainer = null;
        target.rlZhaopinContainer = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
        target.tvTitle4 = null;
        target.tvTitle5 = null;

        // Each anonymous listener holds target, so removing it stops the views from keeping the
        // fragment reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewWorkspace.setOnClickListener(null);
        viewWorkspace = null;
        viewRecruitType.setOnClickListener(null);
        viewRecruitType = null;
    }
}
