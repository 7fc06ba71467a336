/*
 * Binds the views of the fragment_quick_recruit_basic_info_new layout to typed, non-null fields,
 * so callers can reach them without their own findViewById calls. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up 31 child views by id and throws as soon as
 * one is absent. Only when every lookup succeeds does it call the private constructor, so a
 * binding always holds a full set of views from one inflated tree. getRoot returns that tree's
 * root LinearLayout, the view every field was found under.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentQuickRecruitBasicInfoNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the
     * layout's top-level element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once by the private constructor, which only bind
     * calls, after checking the view for null. No field is ever null for the binding's lifetime.
     */
    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llRecruitType;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout llWorkspace;

    /**
     * The three rl…Container fields are RelativeLayouts found through com.telnoren.parttime ids.
     * Each has a LinearLayout counterpart with the same suffix (tvJianzhi, tvWaibao, tvZhaopin),
     * which is also checked separately in bind.
     */
    @NonNull
    public final RelativeLayout rlJianzhiContainer;

    @NonNull
    public final RelativeLayout rlWaibaoContainer;

    @NonNull
    public final RelativeLayout rlZhaopinContainer;

    @NonNull
    public final HorizontalScrollView scrollHorizontal;

    /**
     * solutionItemCk, solutionItemCkThree and solutionItemCkTwo share one type. An id swapped
     * between them would still compile and would bind the wrong image without any error.
     */
    @NonNull
    public final ImageView solutionItemCk;

    @NonNull
    public final ImageView solutionItemCkThree;

    @NonNull
    public final ImageView solutionItemCkTwo;

    @NonNull
    public final TextView solutionItemDesc;

    @NonNull
    public final TextView solutionItemDescTwo;

    @NonNull
    public final TextView solutionItemThree;

    @NonNull
    public final TextView solutionItemTitle;

    @NonNull
    public final TextView solutionItemTitleThree;

    @NonNull
    public final TextView solutionItemTitleTwo;

    /**
     * Held as a LinearLayout despite the tv prefix. bind assigns the lookup to this type, so the
     * element with this id must be a LinearLayout, and text calls need a child view.
     */
    @NonNull
    public final LinearLayout tvJianzhi;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRecruitType;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvType;

    /**
     * Also a LinearLayout despite its prefix, like tvJianzhi and tvZhaopin.
     */
    @NonNull
    public final LinearLayout tvWaibao;

    @NonNull
    public final TextView tvWorkspace;

    @NonNull
    public final LinearLayout tvZhaopin;

    /**
     * Private, so instances come only from bind with views it has already checked. The argument
     * order must match the call in bind exactly, because many neighbouring parameters share a type
     * and a swap would not be caught by the compiler.
     */
    private FragmentQuickRecruitBasicInfoNewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDescription, @NonNull EditText etName, @NonNull ImageView ivBack,
            @NonNull LinearLayout llRecruitType, @NonNull LinearLayout llType,
            @NonNull LinearLayout llWorkspace, @NonNull RelativeLayout rlJianzhiContainer,
            @NonNull RelativeLayout rlWaibaoContainer, @NonNull RelativeLayout rlZhaopinContainer,
            @NonNull HorizontalScrollView scrollHorizontal, @NonNull ImageView solutionItemCk,
            @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
            @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
            @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
            @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
            @NonNull LinearLayout tvJianzhi, @NonNull TextView tvNum,
            @NonNull TextView tvRecruitType, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
            @NonNull TextView tvType, @NonNull LinearLayout tvWaibao, @NonNull TextView tvWorkspace,
            @NonNull LinearLayout tvZhaopin) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.etName = etName;
        this.ivBack = ivBack;
        this.llRecruitType = llRecruitType;
        this.llType = llType;
        this.llWorkspace = llWorkspace;
        this.rlJianzhiContainer = rlJianzhiContainer;
        this.rlWaibaoContainer = rlWaibaoContainer;
        this.rlZhaopinContainer = rlZhaopinContainer;
        this.scrollHorizontal = scrollHorizontal;
        this.solutionItemCk = solutionItemCk;
        this.solutionItemCkThree = solutionItemCkThree;
        this.solutionItemCkTwo = solutionItemCkTwo;
        this.solutionItemDesc = solutionItemDesc;
        this.solutionItemDescTwo = solutionItemDescTwo;
        this.solutionItemThree = solutionItemThree;
        this.solutionItemTitle = solutionItemTitle;
        this.solutionItemTitleThree = solutionItemTitleThree;
        this.solutionItemTitleTwo = solutionItemTitleTwo;
        this.tvJianzhi = tvJianzhi;
        this.tvNum = tvNum;
        this.tvRecruitType = tvRecruitType;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvType = tvType;
        this.tvWaibao = tvWaibao;
        this.tvWorkspace = tvWorkspace;
        this.tvZhaopin = tvZhaopin;
    }

    /**
     * Returns the same LinearLayout that bind received. When created through inflate, this is the
     * freshly inflated view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root gets no LayoutParams
     * derived from a parent, and the view is returned detached.
     */
    @NonNull
    public static FragmentQuickRecruitBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build LayoutParams for the root. It is always
     * passed with attachToRoot false there, because inflating with true would return the parent,
     * and bind needs the layout's own root.
     */
    @NonNull
    public static FragmentQuickRecruitBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quick_recruit_basic_info_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts any root inflated from this layout, whether it came from inflate or from elsewhere.
     * A root whose tree lacks any of the 31 ids makes this throw instead of returning.
     */
    @NonNull
    public static FragmentQuickRecruitBasicInfoNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name. id is set before each one, so a break
            // leaves the id just tried; with et_name and tv_num both missing, the message names
            // et_name because it comes first.
            id = R.id.et_description;
            EditText etDescription = rootView.findViewById(R.id.et_description);
            if (etDescription == null) {
                break missingId;
            }

            // Ids come from three R classes: com.telnoren.lite, com.telnoren.parttime and com.telnoren.base. Each
            // must be the class whose id the layout actually uses, or the lookup returns null at
            // runtime.
            id = com.telnoren.parttime.R.id.et_name;
            EditText etName = rootView.findViewById(com.telnoren.parttime.R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            // iv_back comes from the com.telnoren.base R class here, as it does in the other two
            // bindings in this package.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_recruit_type;
            LinearLayout llRecruitType = rootView.findViewById(R.id.ll_recruit_type);
            if (llRecruitType == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(R.id.ll_type);
            if (llType == null) {
                break missingId;
            }

            id = R.id.ll_workspace;
            LinearLayout llWorkspace = rootView.findViewById(R.id.ll_workspace);
            if (llWorkspace == null) {
                break missingId;
            }

            // The three container lookups, like all of these, test only for presence under
            // rootView. findViewById returns the first match in the tree, so a repeated id would
            // bind whichever view comes first.
            id = com.telnoren.parttime.R.id.rl_jianzhi_container;
            RelativeLayout rlJianzhiContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_jianzhi_container);
            if (rlJianzhiContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_waibao_container;
            RelativeLayout rlWaibaoContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_waibao_container);
            if (rlWaibaoContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_zhaopin_container;
            RelativeLayout rlZhaopinContainer = rootView.findViewById(com.telnoren.parttime.R.id.rl_zhaopin_container);
            if (rlZhaopinContainer == null) {
                break missingId;
            }

            id = R.id.scroll_horizontal;
            HorizontalScrollView scrollHorizontal = rootView.findViewById(R.id.scroll_horizontal);
            if (scrollHorizontal == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_ck;
            ImageView solutionItemCk = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_ck);
            if (solutionItemCk == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_ck_three;
            ImageView solutionItemCkThree = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_ck_three);
            if (solutionItemCkThree == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_ck_two;
            ImageView solutionItemCkTwo = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_ck_two);
            if (solutionItemCkTwo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_desc;
            TextView solutionItemDesc = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_desc);
            if (solutionItemDesc == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_desc_two;
            TextView solutionItemDescTwo = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_desc_two);
            if (solutionItemDescTwo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_three;
            TextView solutionItemThree = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_three);
            if (solutionItemThree == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_title;
            TextView solutionItemTitle = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_title);
            if (solutionItemTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_title_three;
            TextView solutionItemTitleThree = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_title_three);
            if (solutionItemTitleThree == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.solution_item_title_two;
            TextView solutionItemTitleTwo = rootView.findViewById(com.telnoren.parttime.R.id.solution_item_title_two);
            if (solutionItemTitleTwo == null) {
                break missingId;
            }

            // findViewById's generic result is cast to the variable's type. If the view with
            // tv_jianzhi is not a LinearLayout, this throws ClassCastException rather than taking
            // the null branch.
            id = com.telnoren.parttime.R.id.tv_jianzhi;
            LinearLayout tvJianzhi = rootView.findViewById(com.telnoren.parttime.R.id.tv_jianzhi);
            if (tvJianzhi == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_num;
            TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_recruit_type;
            TextView tvRecruitType = rootView.findViewById(R.id.tv_recruit_type);
            if (tvRecruitType == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title4;
            TextView tvTitle4 = rootView.findViewById(R.id.tv_title4);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_title5;
            TextView tvTitle5 = rootView.findViewById(R.id.tv_title5);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_type;
            TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_waibao;
            LinearLayout tvWaibao = rootView.findViewById(com.telnoren.parttime.R.id.tv_waibao);
            if (tvWaibao == null) {
                break missingId;
            }

            id = R.id.tv_workspace;
            TextView tvWorkspace = rootView.findViewById(R.id.tv_workspace);
            if (tvWorkspace == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_zhaopin;
            LinearLayout tvZhaopin = rootView.findViewById(com.telnoren.parttime.R.id.tv_zhaopin);
            if (tvZhaopin == null) {
                break missingId;
            }

            // Reached only after every lookup above succeeded. The cast here is what requires the
            // root itself to be a LinearLayout.
            return new FragmentQuickRecruitBasicInfoNewBinding((LinearLayout) rootView, etDescription,
                    etName, ivBack, llRecruitType, llType, llWorkspace, rlJianzhiContainer,
                    rlWaibaoContainer, rlZhaopinContainer, scrollHorizontal, solutionItemCk,
                    solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
                    solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
                    tvJianzhi, tvNum, tvRecruitType, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5,
                    tvType, tvWaibao, tvWorkspace, tvZhaopin);
        }
        // Runs only on the failure path. It turns the numeric id into its package:type/entry
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names just the first missing id, so if several views are absent, fixing
        // one can reveal the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
