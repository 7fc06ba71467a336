/*
 * Gives typed access to the activity_recruit_talent_detail layout, whose root is a FrameLayout. It
 * covers a header with back, collection, share and warn images, several section rows and recycler
 * lists, a float layout for certificates, a scroll view and many text labels. inflate builds the
 * tree and calls bind. bind checks each id in the order the fields are declared, then either
 * constructs the holder or throws NullPointerException naming the first id not found. The ids come
 * from this module's R, the parttime R and a third R class, and the layout must use each exact
 * one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitTalentDetailBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns FrameLayout, narrowing the View return type that
     * ViewBinding requires.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * headLayout and imgBack use the same parttime ids that ActivityRecruitUploadFileResumeBinding
     * looks up, so both layouts depend on those shared ids.
     */
    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCollection;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgWarn;

    /**
     * Unlike the header images, which use the img_ prefix, this image's id uses the iv_ prefix,
     * and that exact id must exist in the layout.
     */
    @NonNull
    public final ImageView ivHeaderUser;

    @NonNull
    public final LinearLayout llCertificate;

    @NonNull
    public final LinearLayout llCountExperience;

    @NonNull
    public final LinearLayout llEducation;

    @NonNull
    public final LinearLayout llExpectation;

    @NonNull
    public final LinearLayout llJob;

    @NonNull
    public final LinearLayout llProject;

    @NonNull
    public final LinearLayout llSocial;

    /**
     * The only QMUIFloatLayout field, which is why that widget library must be on the classpath
     * for this class to load.
     */
    @NonNull
    public final QMUIFloatLayout qmuiCertificate;

    /**
     * rlHeader shares the RelativeLayout type with headLayout and is told apart only by its
     * parttime rl_header id.
     */
    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rvEducation;

    @NonNull
    public final RecyclerView rvExpectation;

    @NonNull
    public final RecyclerView rvExperience;

    @NonNull
    public final RecyclerView rvPage;

    @NonNull
    public final RecyclerView rvProject;

    /**
     * Its id is read from an R class outside this module and outside the parttime and base
     * classes, so the layout's ScrollView must carry that class's scrollView id.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * The TextView fields are assigned in bind purely by id, and nothing checks what text they
     * hold.
     */
    @NonNull
    public final TextView tvBackgroundUser;

    @NonNull
    public final TextView tvCommunication;

    @NonNull
    public final TextView tvCompanyContent;

    @NonNull
    public final TextView tvCompanyDetail;

    @NonNull
    public final TextView tvCountExperience;

    @NonNull
    public final TextView tvCountProject;

    @NonNull
    public final TextView tvExperienceUser;

    @NonNull
    public final TextView tvNameUser;

    @NonNull
    public final TextView tvOldUser;

    @NonNull
    public final TextView tvStatusUser;

    /**
     * Parameters are positional, and many share a type: there are ten TextViews and five
     * RecyclerViews. Reordering any two in the call inside bind would compile but wire the wrong
     * widget to a field.
     */
    private ActivityRecruitTalentDetailBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
            @NonNull ImageView imgCollection, @NonNull ImageView imgShare,
            @NonNull ImageView imgWarn, @NonNull ImageView ivHeaderUser,
            @NonNull LinearLayout llCertificate, @NonNull LinearLayout llCountExperience,
            @NonNull LinearLayout llEducation, @NonNull LinearLayout llExpectation,
            @NonNull LinearLayout llJob, @NonNull LinearLayout llProject,
            @NonNull LinearLayout llSocial, @NonNull QMUIFloatLayout qmuiCertificate,
            @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvEducation,
            @NonNull RecyclerView rvExpectation, @NonNull RecyclerView rvExperience,
            @NonNull RecyclerView rvPage, @NonNull RecyclerView rvProject,
            @NonNull ScrollView scrollView, @NonNull TextView tvBackgroundUser,
            @NonNull TextView tvCommunication, @NonNull TextView tvCompanyContent,
            @NonNull TextView tvCompanyDetail, @NonNull TextView tvCountExperience,
            @NonNull TextView tvCountProject, @NonNull TextView tvExperienceUser,
            @NonNull TextView tvNameUser, @NonNull TextView tvOldUser,
            @NonNull TextView tvStatusUser) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.imgBack = imgBack;
        this.imgCollection = imgCollection;
        this.imgShare = imgShare;
        this.imgWarn = imgWarn;
        this.ivHeaderUser = ivHeaderUser;
        this.llCertificate = llCertificate;
        this.llCountExperience = llCountExperience;
        this.llEducation = llEducation;
        this.llExpectation = llExpectation;
        this.llJob = llJob;
        this.llProject = llProject;
        this.llSocial = llSocial;
        this.qmuiCertificate = qmuiCertificate;
        this.rlHeader = rlHeader;
        this.rvEducation = rvEducation;
        this.rvExpectation = rvExpectation;
        this.rvExperience = rvExperience;
        this.rvPage = rvPage;
        this.rvProject = rvProject;
        this.scrollView = scrollView;
        this.tvBackgroundUser = tvBackgroundUser;
        this.tvCommunication = tvCommunication;
        this.tvCompanyContent = tvCompanyContent;
        this.tvCompanyDetail = tvCompanyDetail;
        this.tvCountExperience = tvCountExperience;
        this.tvCountProject = tvCountProject;
        this.tvExperienceUser = tvExperienceUser;
        this.tvNameUser = tvNameUser;
        this.tvOldUser = tvOldUser;
        this.tvStatusUser = tvStatusUser;
    }

    /**
     * Returns the same object that bind cast, not a copy.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitTalentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, XML layout params on the root are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitTalentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that the addView step below does any attaching, while a
        // non-null parent still lets the inflater build proper layout params.
        View root = inflater.inflate(R.layout.activity_recruit_talent_detail, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitTalentDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names exactly the view that
        // failed. For example, if img_share is missing, head_layout, img_back and img_collection
        // pass, then the break leaves id set to this module's img_share.
        missingId: {
            id = com.telnoren.parttime.R.id.head_layout;
            // findViewById searches rootView and its descendants and returns the first match. A
            // view found with this id but of another class throws ClassCastException here instead
            // of the missing-view error.
            RelativeLayout headLayout = rootView.findViewById(com.telnoren.parttime.R.id.head_layout);
            if (headLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.img_back;
            ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            // From here most ids switch to this module's R. The parttime class is used again only
            // for rl_header.
            id = R.id.img_collection;
            ImageView imgCollection = rootView.findViewById(R.id.img_collection);
            if (imgCollection == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(R.id.img_share);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_warn;
            ImageView imgWarn = rootView.findViewById(R.id.img_warn);
            if (imgWarn == null) {
                break missingId;
            }

            id = R.id.iv_header_user;
            ImageView ivHeaderUser = rootView.findViewById(R.id.iv_header_user);
            if (ivHeaderUser == null) {
                break missingId;
            }

            // Each ll_ section row is checked separately, so a layout missing several rows reports
            // only the first one in this order.
            id = R.id.ll_certificate;
            LinearLayout llCertificate = rootView.findViewById(R.id.ll_certificate);
            if (llCertificate == null) {
                break missingId;
            }

            id = R.id.ll_count_experience;
            LinearLayout llCountExperience = rootView.findViewById(R.id.ll_count_experience);
            if (llCountExperience == null) {
                break missingId;
            }

            id = R.id.ll_education;
            LinearLayout llEducation = rootView.findViewById(R.id.ll_education);
            if (llEducation == null) {
                break missingId;
            }

            id = R.id.ll_expectation;
            LinearLayout llExpectation = rootView.findViewById(R.id.ll_expectation);
            if (llExpectation == null) {
                break missingId;
            }

            id = R.id.ll_job;
            LinearLayout llJob = rootView.findViewById(R.id.ll_job);
            if (llJob == null) {
                break missingId;
            }

            id = R.id.ll_project;
            LinearLayout llProject = rootView.findViewById(R.id.ll_project);
            if (llProject == null) {
                break missingId;
            }

            id = R.id.ll_social;
            LinearLayout llSocial = rootView.findViewById(R.id.ll_social);
            if (llSocial == null) {
                break missingId;
            }

            // The assignment also casts the found view to QMUIFloatLayout, so a plain layout under
            // this id fails with ClassCastException.
            id = R.id.qmui_certificate;
            QMUIFloatLayout qmuiCertificate = rootView.findViewById(R.id.qmui_certificate);
            if (qmuiCertificate == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(com.telnoren.parttime.R.id.rl_header);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rv_education;
            RecyclerView rvEducation = rootView.findViewById(R.id.rv_education);
            if (rvEducation == null) {
                break missingId;
            }

            id = R.id.rv_expectation;
            RecyclerView rvExpectation = rootView.findViewById(R.id.rv_expectation);
            if (rvExpectation == null) {
                break missingId;
            }

            id = R.id.rv_experience;
            RecyclerView rvExperience = rootView.findViewById(R.id.rv_experience);
            if (rvExperience == null) {
                break missingId;
            }

            id = R.id.rv_page;
            RecyclerView rvPage = rootView.findViewById(R.id.rv_page);
            if (rvPage == null) {
                break missingId;
            }

            id = R.id.rv_project;
            RecyclerView rvProject = rootView.findViewById(R.id.rv_project);
            if (rvProject == null) {
                break missingId;
            }

            // This lookup uses the outside R class. A missing ScrollView is reported with that
            // class's package in its resource name.
            id = com.kwad.sdk.R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(com.kwad.sdk.R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            // The remaining lookups are all TextViews from this module's R, checked alphabetically
            // by field name.
            id = R.id.tv_background_user;
            TextView tvBackgroundUser = rootView.findViewById(R.id.tv_background_user);
            if (tvBackgroundUser == null) {
                break missingId;
            }

            id = R.id.tv_communication;
            TextView tvCommunication = rootView.findViewById(R.id.tv_communication);
            if (tvCommunication == null) {
                break missingId;
            }

            id = R.id.tv_company_content;
            TextView tvCompanyContent = rootView.findViewById(R.id.tv_company_content);
            if (tvCompanyContent == null) {
                break missingId;
            }

            id = R.id.tv_company_detail;
            TextView tvCompanyDetail = rootView.findViewById(R.id.tv_company_detail);
            if (tvCompanyDetail == null) {
                break missingId;
            }

            id = R.id.tv_count_experience;
            TextView tvCountExperience = rootView.findViewById(R.id.tv_count_experience);
            if (tvCountExperience == null) {
                break missingId;
            }

            id = R.id.tv_count_project;
            TextView tvCountProject = rootView.findViewById(R.id.tv_count_project);
            if (tvCountProject == null) {
                break missingId;
            }

            id = R.id.tv_experience_user;
            TextView tvExperienceUser = rootView.findViewById(R.id.tv_experience_user);
            if (tvExperienceUser == null) {
                break missingId;
            }

            id = R.id.tv_name_user;
            TextView tvNameUser = rootView.findViewById(R.id.tv_name_user);
            if (tvNameUser == null) {
                break missingId;
            }

            id = R.id.tv_old_user;
            TextView tvOldUser = rootView.findViewById(R.id.tv_old_user);
            if (tvOldUser == null) {
                break missingId;
            }

            // This is the last lookup; passing it means every @NonNull field will hold a real
            // view.
            id = R.id.tv_status_user;
            TextView tvStatusUser = rootView.findViewById(R.id.tv_status_user);
            if (tvStatusUser == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a non-FrameLayout root
            // throws ClassCastException only once every child exists.
            return new ActivityRecruitTalentDetailBinding((FrameLayout) rootView, headLayout,
                    imgBack, imgCollection, imgShare, imgWarn, ivHeaderUser, llCertificate,
                    llCountExperience, llEducation, llExpectation, llJob, llProject, llSocial,
                    qmuiCertificate, rlHeader, rvEducation, rvExpectation, rvExperience, rvPage,
                    rvProject, scrollView, tvBackgroundUser, tvCommunication, tvCompanyContent,
                    tvCompanyDetail, tvCountExperience, tvCountProject, tvExperienceUser, tvNameUser,
                    tvOldUser, tvStatusUser);
        }
        // getResourceName turns the id into package:type/entry form and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
