/*
 * Collects the fifteen child views of the quick-resume work-experience layout into one holder, so
 * callers use typed fields instead of repeated lookups. Callers either inflate the layout through
 * an inflate overload, which hands the new root to bind, or pass an already inflated tree straight
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * lookup succeeds. The first lookup that fails ends the search with a NullPointerException naming
 * that id. The root must be a LinearLayout, because bind casts it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor, so the
 * only way to get an instance is through inflate or bind.
 */
public final class RecruitFragmentQuickResumeWorkExperienceBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed only through getRoot; every public field below
     * is a view found somewhere inside this tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llInternship;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final LinearLayout llSkill;

    @NonNull
    public final LinearLayout llSkip;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * SwitchButton is a library widget rather than a platform view; the generic findViewById casts
     * on assignment, so a view of another class under this id would throw ClassCastException in
     * bind.
     */
    @NonNull
    public final SwitchButton sbInternship;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSkill;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTimeStart;

    /**
     * Private so that an instance exists only after bind has found every view; it stores the
     * references as given, without checking them again.
     */
    private RecruitFragmentQuickResumeWorkExperienceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayout llCompany,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llInternship,
            @NonNull LinearLayout llPosition, @NonNull LinearLayout llSkill,
            @NonNull LinearLayout llSkip, @NonNull ProgressBar progressBar,
            @NonNull SwitchButton sbInternship, @NonNull TextView tvCompany,
            @NonNull TextView tvContent, @NonNull TextView tvPosition, @NonNull TextView tvSkill,
            @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llCompany = llCompany;
        this.llContent = llContent;
        this.llInternship = llInternship;
        this.llPosition = llPosition;
        this.llSkill = llSkill;
        this.llSkip = llSkip;
        this.progressBar = progressBar;
        this.sbInternship = sbInternship;
        this.tvCompany = tvCompany;
        this.tvContent = tvContent;
        this.tvPosition = tvPosition;
        this.tvSkill = tvSkill;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }

    /**
     * Fulfils ViewBinding with the narrower LinearLayout return type, so callers can use the root
     * as a LinearLayout without casting it.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
     * turned into layout params for any container.
     */
    @NonNull
    public static RecruitFragmentQuickResumeWorkExperienceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and then adds the root itself. LayoutInflater returns the parent,
     * not the new view, when it attaches, so this keeps bind working on the layout's own root in
     * both cases.
     */
    @NonNull
    public static RecruitFragmentQuickResumeWorkExperienceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can create fitting layout
        // params for the root.
        View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_work_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one from inflate, provided its root is a LinearLayout and it
     * holds every listed id.
     */
    @NonNull
    public static RecruitFragmentQuickResumeWorkExperienceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The labelled block gives the method one failure exit: a failed lookup jumps past the
        // return to the error code below, and only a full set of views reaches the constructor.
        missingId: {
            // id is assigned before each lookup, so after a break it holds the first id not found.
            // The ids come from several R classes, but findViewById matches only on the integer
            // value.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_company;
            LinearLayout llCompany = rootView.findViewById(com.telnoren.parttime.R.id.ll_company);
            if (llCompany == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(com.telnoren.parttime.R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_internship;
            LinearLayout llInternship = rootView.findViewById(R.id.ll_internship);
            if (llInternship == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_position;
            LinearLayout llPosition = rootView.findViewById(com.telnoren.parttime.R.id.ll_position);
            if (llPosition == null) {
                break missingId;
            }

            id = R.id.ll_skill;
            LinearLayout llSkill = rootView.findViewById(R.id.ll_skill);
            if (llSkill == null) {
                break missingId;
            }

            id = R.id.ll_skip;
            LinearLayout llSkip = rootView.findViewById(R.id.ll_skip);
            if (llSkip == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(com.telnoren.parttime.R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sb_internship;
            SwitchButton sbInternship = rootView.findViewById(R.id.sb_internship);
            if (sbInternship == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_company;
            TextView tvCompany = rootView.findViewById(com.telnoren.parttime.R.id.tv_company);
            if (tvCompany == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_position;
            TextView tvPosition = rootView.findViewById(com.telnoren.parttime.R.id.tv_position);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_skill;
            TextView tvSkill = rootView.findViewById(R.id.tv_skill);
            if (tvSkill == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextView tvTimeEnd = rootView.findViewById(R.id.tv_time_end);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_time_start;
            TextView tvTimeStart = rootView.findViewById(R.id.tv_time_start);
            if (tvTimeStart == null) {
                break missingId;
            }

            // This cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here instead of the NullPointerException below.
            return new RecruitFragmentQuickResumeWorkExperienceBinding((LinearLayout) rootView,
                    ivBack, llCompany, llContent, llInternship, llPosition, llSkill, llSkip,
                    progressBar, sbInternship, tvCompany, tvContent, tvPosition, tvSkill, tvTimeEnd,
                    tvTimeStart);
        }
        // Reached only after a break. getResourceName gives the full resource name of the id, for
        // example one ending in id/tv_skill when that view is missing, so the message points to
        // the exact entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
