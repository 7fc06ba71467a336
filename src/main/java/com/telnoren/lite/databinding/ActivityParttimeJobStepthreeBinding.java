/*
 * Holds direct references to the child views of the activity_parttime_job_stepthree layout so
 * callers avoid repeated lookups. Both inflate methods build the view tree and pass it to bind, or
 * a caller can pass an existing tree to bind directly. bind resolves every child by id, wraps the
 * included title bar in its own binding, and only then calls the private constructor. An instance
 * therefore exists only when every field was found; otherwise binding ends in a
 * NullPointerException naming the absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityParttimeJobStepthreeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
     * passed root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llStepView3RemindInfo;

    /**
     * A nested binding rather than a raw view, built in bind from the view found under
     * rl_title_bar; the title bar's own children are reached through it.
     */
    @NonNull
    public final ParttimeJobTitleBarBinding rlTitleBar;

    @NonNull
    public final RecyclerView stepView3BottomRecycler;

    @NonNull
    public final RelativeLayout stepView3ContactTime;

    @NonNull
    public final TextView stepView3ContactTimeText;

    @NonNull
    public final RelativeLayout stepView3ContactType;

    @NonNull
    public final TextView stepView3ContactTypeText;

    @NonNull
    public final RecyclerView stepView3TopRecycler;

    @NonNull
    public final TextView temp4;

    @NonNull
    public final TextView temp5;

    @NonNull
    public final TextView tvStepView3ContactTitle;

    @NonNull
    public final TextView tvStepView3Desc;

    @NonNull
    public final TextView tvStepView3Remind;

    @NonNull
    public final TextView tvStepView3UserPhone;

    @NonNull
    public final View viewSpaceThree;

    /**
     * Private so that bind is the only way to create an instance; it stores the arguments
     * unchanged and relies on bind having null-checked each one.
     */
    private ActivityParttimeJobStepthreeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llStepView3RemindInfo, @NonNull ParttimeJobTitleBarBinding rlTitleBar,
            @NonNull RecyclerView stepView3BottomRecycler, @NonNull RelativeLayout stepView3ContactTime,
            @NonNull TextView stepView3ContactTimeText, @NonNull RelativeLayout stepView3ContactType,
            @NonNull TextView stepView3ContactTypeText, @NonNull RecyclerView stepView3TopRecycler,
            @NonNull TextView temp4, @NonNull TextView temp5, @NonNull TextView tvStepView3ContactTitle,
            @NonNull TextView tvStepView3Desc, @NonNull TextView tvStepView3Remind,
            @NonNull TextView tvStepView3UserPhone, @NonNull View viewSpaceThree) {
        this.rootView = rootView;
        this.llStepView3RemindInfo = llStepView3RemindInfo;
        this.rlTitleBar = rlTitleBar;
        this.stepView3BottomRecycler = stepView3BottomRecycler;
        this.stepView3ContactTime = stepView3ContactTime;
        this.stepView3ContactTimeText = stepView3ContactTimeText;
        this.stepView3ContactType = stepView3ContactType;
        this.stepView3ContactTypeText = stepView3ContactTypeText;
        this.stepView3TopRecycler = stepView3TopRecycler;
        this.temp4 = temp4;
        this.temp5 = temp5;
        this.tvStepView3ContactTitle = tvStepView3ContactTitle;
        this.tvStepView3Desc = tvStepView3Desc;
        this.tvStepView3Remind = tvStepView3Remind;
        this.tvStepView3UserPhone = tvStepView3UserPhone;
        this.viewSpaceThree = viewSpaceThree;
    }

    /**
     * Returns the same view that was passed to bind, so showing this view shows the whole layout
     * these fields point into.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must attach it, for example through setContentView.
     */
    @NonNull
    public static ActivityParttimeJobStepthreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * inflated root.
     */
    @NonNull
    public static ActivityParttimeJobStepthreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while a non-null parent can
        // still supply its layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_parttime_job_stepthree, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required view is missing the exception
            // is thrown with the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParttimeJobStepthreeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // Each step sets id before its lookup, so a break out of this labelled block leaves id
        // naming the view not found. For example, if every view up to temp4 is found but temp5 is
        // not, the break skips the return below and id holds R.id.temp5.
        missingId: {
            id = com.telnoren.parttime.R.id.ll_step_view_3_remind_info;
            LinearLayout llStepView3RemindInfo = rootView.findViewById(com.telnoren.parttime.R.id.ll_step_view_3_remind_info);
            if (llStepView3RemindInfo == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            View rlTitleBar = rootView.findViewById(R.id.rl_title_bar);
            if (rlTitleBar == null) {
                break missingId;
            }
            // Created only after the null check above, so ParttimeJobTitleBarBinding.bind never
            // receives null from here.
            ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

            id = com.telnoren.parttime.R.id.step_view_3_bottom_recycler;
            // findViewById takes its type from the variable, so a view with this id but of another
            // class fails with ClassCastException rather than being reported as missing.
            RecyclerView stepView3BottomRecycler = rootView.findViewById(com.telnoren.parttime.R.id.step_view_3_bottom_recycler);
            if (stepView3BottomRecycler == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.step_view_3_contact_time;
            RelativeLayout stepView3ContactTime = rootView.findViewById(com.telnoren.parttime.R.id.step_view_3_contact_time);
            if (stepView3ContactTime == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.step_view_3_contact_time_text;
            TextView stepView3ContactTimeText = rootView.findViewById(com.telnoren.parttime.R.id.step_view_3_contact_time_text);
            if (stepView3ContactTimeText == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.step_view_3_contact_type;
            RelativeLayout stepView3ContactType = rootView.findViewById(com.telnoren.parttime.R.id.step_view_3_contact_type);
            if (stepView3ContactType == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.step_view_3_contact_type_text;
            TextView stepView3ContactTypeText = rootView.findViewById(com.telnoren.parttime.R.id.step_view_3_contact_type_text);
            if (stepView3ContactTypeText == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.step_view_3_top_recycler;
            RecyclerView stepView3TopRecycler = rootView.findViewById(com.telnoren.parttime.R.id.step_view_3_top_recycler);
            if (stepView3TopRecycler == null) {
                break missingId;
            }

            id = R.id.temp4;
            TextView temp4 = rootView.findViewById(R.id.temp4);
            if (temp4 == null) {
                break missingId;
            }

            id = R.id.temp5;
            TextView temp5 = rootView.findViewById(R.id.temp5);
            if (temp5 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_step_view_3_contact_title;
            TextView tvStepView3ContactTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_3_contact_title);
            if (tvStepView3ContactTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_step_view_3_desc;
            TextView tvStepView3Desc = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_3_desc);
            if (tvStepView3Desc == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_step_view_3_remind;
            TextView tvStepView3Remind = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_3_remind);
            if (tvStepView3Remind == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_step_view_3_user_phone;
            TextView tvStepView3UserPhone = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_3_user_phone);
            if (tvStepView3UserPhone == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.view_space_three;
            View viewSpaceThree = rootView.findViewById(com.telnoren.parttime.R.id.view_space_three);
            if (viewSpaceThree == null) {
                break missingId;
            }

            return new ActivityParttimeJobStepthreeBinding((RelativeLayout) rootView, llStepView3RemindInfo,
                    binding_rlTitleBar, stepView3BottomRecycler, stepView3ContactTime, stepView3ContactTimeText,
                    stepView3ContactType, stepView3ContactTypeText, stepView3TopRecycler, temp4, temp5,
                    tvStepView3ContactTitle, tvStepView3Desc, tvStepView3Remind, tvStepView3UserPhone,
                    viewSpaceThree);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the temp5 case
        // above produces a message naming temp5 rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown out of bind and therefore out of both inflate methods; a caller never receives a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
