/*
 * Gives typed, direct access to the children of the activity_parttime_job_stepthree_new layout.
 * The inflate methods create the view tree and pass it to bind, which can also be called on a tree
 * that already exists. bind looks up each child by id, checks it for null, and builds the binding
 * through the private constructor only when all were found. Any missing view stops binding with a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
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
import com.alvatia.widget.AngleTextView;

public final class ActivityParttimeJobStepthreeNewBinding implements ViewBinding {
    /**
     * Stays private and is reached through getRoot; bind casts the root it receives to
     * RelativeLayout, which is why it has this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llStepView3RemindInfo;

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
    public final TextView tvContactRemiandLabel;

    @NonNull
    public final TextView tvStepView3ContactTitle;

    /**
     * Typed as AngleTextView, so the view under tv_step_view_3_desc in the layout must be an
     * AngleTextView or a subclass of it.
     */
    @NonNull
    public final AngleTextView tvStepView3Desc;

    @NonNull
    public final TextView tvStepView3Remind;

    @NonNull
    public final TextView tvStepView3UserPhone;

    @NonNull
    public final View viewSpaceThree;

    /**
     * Private so that bind is the only caller; it copies every argument into its field without
     * further checks, since bind has already rejected nulls.
     */
    private ActivityParttimeJobStepthreeNewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llStepView3RemindInfo, @NonNull RecyclerView stepView3BottomRecycler,
            @NonNull RelativeLayout stepView3ContactTime, @NonNull TextView stepView3ContactTimeText,
            @NonNull RelativeLayout stepView3ContactType, @NonNull TextView stepView3ContactTypeText,
            @NonNull RecyclerView stepView3TopRecycler, @NonNull TextView temp4, @NonNull TextView temp5,
            @NonNull TextView tvContactRemiandLabel, @NonNull TextView tvStepView3ContactTitle,
            @NonNull AngleTextView tvStepView3Desc, @NonNull TextView tvStepView3Remind,
            @NonNull TextView tvStepView3UserPhone, @NonNull View viewSpaceThree) {
        this.rootView = rootView;
        this.llStepView3RemindInfo = llStepView3RemindInfo;
        this.stepView3BottomRecycler = stepView3BottomRecycler;
        this.stepView3ContactTime = stepView3ContactTime;
        this.stepView3ContactTimeText = stepView3ContactTimeText;
        this.stepView3ContactType = stepView3ContactType;
        this.stepView3ContactTypeText = stepView3ContactTypeText;
        this.stepView3TopRecycler = stepView3TopRecycler;
        this.temp4 = temp4;
        this.temp5 = temp5;
        this.tvContactRemiandLabel = tvContactRemiandLabel;
        this.tvStepView3ContactTitle = tvStepView3ContactTitle;
        this.tvStepView3Desc = tvStepView3Desc;
        this.tvStepView3Remind = tvStepView3Remind;
        this.tvStepView3UserPhone = tvStepView3UserPhone;
        this.viewSpaceThree = viewSpaceThree;
    }

    /**
     * Returns the root handed to bind, which is the parent of all the views referenced by the
     * public fields.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout params by a container; the
     * caller is responsible for placing it, such as with setContentView.
     */
    @NonNull
    public static ActivityParttimeJobStepthreeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent is dereferenced to add the
     * new root.
     */
    @NonNull
    public static ActivityParttimeJobStepthreeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a supplied parent still shapes the root's layout
        // params, and attachment, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_parttime_job_stepthree_new, parent, false);
        if (attachToParent) {
            // Attachment happens before bind checks the children, so a failed bind leaves the
            // inflated root already added to parent.
            parent.addView(root);
        }
        // Both inflate methods funnel through bind, so lookup and validation rules live in one
        // place.
        return bind(root);
    }

    @NonNull
    public static ActivityParttimeJobStepthreeNewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so after a break it identifies the view that was
        // null. If, say, tv_contact_remiand_label is absent while all earlier views exist, the
        // break after its lookup jumps past the return with id set to that id.
        missingId: {
            id = com.telnoren.parttime.R.id.ll_step_view_3_remind_info;
            LinearLayout llStepView3RemindInfo = rootView.findViewById(com.telnoren.parttime.R.id.ll_step_view_3_remind_info);
            if (llStepView3RemindInfo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.step_view_3_bottom_recycler;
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

            id = com.telnoren.parttime.R.id.tv_contact_remiand_label;
            TextView tvContactRemiandLabel = rootView.findViewById(com.telnoren.parttime.R.id.tv_contact_remiand_label);
            if (tvContactRemiandLabel == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_step_view_3_contact_title;
            TextView tvStepView3ContactTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_3_contact_title);
            if (tvStepView3ContactTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_step_view_3_desc;
            // The lookup is cast to AngleTextView through the variable's type; a plain TextView
            // with this id would throw ClassCastException here instead of going through the
            // missing-view path.
            AngleTextView tvStepView3Desc = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_3_desc);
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

            // Reached only when no check broke out of the block, so each argument passed here is
            // non-null.
            return new ActivityParttimeJobStepthreeNewBinding((RelativeLayout) rootView, llStepView3RemindInfo,
                    stepView3BottomRecycler, stepView3ContactTime, stepView3ContactTimeText, stepView3ContactType,
                    stepView3ContactTypeText, stepView3TopRecycler, temp4, temp5, tvContactRemiandLabel,
                    tvStepView3ContactTitle, tvStepView3Desc, tvStepView3Remind, tvStepView3UserPhone, viewSpaceThree);
        }
        // getResourceName maps the numeric id to its full package:type/entry name, which makes the
        // error message readable, for example naming tv_contact_remiand_label in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of bind and both inflate methods, so no caller ever holds a binding with
        // an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
