/*
 * Collects the twenty-seven child views of the resume basic-info edit layout into one holder
 * object, so callers get typed fields. Callers either inflate the layout through one of the
 * inflate overloads, which then pass the new root to bind, or pass an existing tree to bind
 * directly. bind looks up the views by id in a fixed order, from several R classes. It builds the
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was not found. The root must be a LinearLayout, because bind casts it before
 * calling the constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

/**
 * Every field is final and set once by the private constructor, so the views a built instance
 * refers to never change.
 */
public final class RecruitFragmentResumeBasicInfoEditBinding implements ViewBinding {
    /**
     * The tree's root, exposed through getRoot; all public fields are views found inside it by
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    /**
     * Typed as plain View, so any widget class under this id satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llAuthMobile;

    @NonNull
    public final LinearLayout llBirth;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llFirstJob;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llMoneyVisible;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llStatus;

    /**
     * The four radio buttons and the two radio groups are bound as separate fields. bind checks
     * only that each id exists, not that a button sits inside a particular group.
     */
    @NonNull
    public final RadioButton rbIdStudent;

    @NonNull
    public final RadioButton rbIdWorker;

    @NonNull
    public final RadioButton rbSexMan;

    @NonNull
    public final RadioButton rbSexWoman;

    @NonNull
    public final RadioGroup rgId;

    @NonNull
    public final RadioGroup rgSex;

    /**
     * SwitchButton is a library widget; the generic findViewById casts on assignment, so a
     * different view class under sb_money_visible throws ClassCastException in bind.
     */
    @NonNull
    public final SwitchButton sbMoneyVisible;

    @NonNull
    public final TextView tvAuthMobile;

    @NonNull
    public final TextView tvBirth;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFirstJob;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, with one parameter per bound view plus the root (twenty-eight in all). The
     * arguments are positional, so the order in bind's constructor call must match this list
     * exactly, or views of the same type land in the wrong fields unnoticed.
     */
    private RecruitFragmentResumeBasicInfoEditBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull View line,
            @NonNull LinearLayout llAuthMobile, @NonNull LinearLayout llBirth,
            @NonNull LinearLayout llEmail, @NonNull LinearLayout llFirstJob,
            @NonNull LinearLayout llHeader, @NonNull LinearLayout llMoney,
            @NonNull LinearLayout llMoneyVisible, @NonNull LinearLayout llName,
            @NonNull LinearLayout llStatus, @NonNull RadioButton rbIdStudent,
            @NonNull RadioButton rbIdWorker, @NonNull RadioButton rbSexMan,
            @NonNull RadioButton rbSexWoman, @NonNull RadioGroup rgId, @NonNull RadioGroup rgSex,
            @NonNull SwitchButton sbMoneyVisible, @NonNull TextView tvAuthMobile,
            @NonNull TextView tvBirth, @NonNull TextView tvEmail, @NonNull TextView tvFirstJob,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSave,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.line = line;
        this.llAuthMobile = llAuthMobile;
        this.llBirth = llBirth;
        this.llEmail = llEmail;
        this.llFirstJob = llFirstJob;
        this.llHeader = llHeader;
        this.llMoney = llMoney;
        this.llMoneyVisible = llMoneyVisible;
        this.llName = llName;
        this.llStatus = llStatus;
        this.rbIdStudent = rbIdStudent;
        this.rbIdWorker = rbIdWorker;
        this.rbSexMan = rbSexMan;
        this.rbSexWoman = rbSexWoman;
        this.rgId = rgId;
        this.rgSex = rgSex;
        this.sbMoneyVisible = sbMoneyVisible;
        this.tvAuthMobile = tvAuthMobile;
        this.tvBirth = tvBirth;
        this.tvEmail = tvEmail;
        this.tvFirstJob = tvFirstJob;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvSave = tvSave;
        this.tvStatus = tvStatus;
    }

    /**
     * Fulfils ViewBinding with a LinearLayout return type so callers can use layout-specific
     * methods without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the same as calling the three-argument overload
     * with null and false.
     */
    @NonNull
    public static RecruitFragmentResumeBasicInfoEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and adds the root itself when attachToParent is true.
     * LayoutInflater returns the parent when it attaches, and bind must receive the layout's own
     * root.
     */
    @NonNull
    public static RecruitFragmentResumeBasicInfoEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachment is handled below, so the inflater can turn
        // the root's layout attributes into params for that container.
        View root = inflater.inflate(R.layout.recruit_fragment_resume_basic_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any tree, not only one from inflate, as long as the root is a LinearLayout and
     * every listed id is present.
     */
    @NonNull
    public static RecruitFragmentResumeBasicInfoEditBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The labelled block is the only way to reach the error path: any failed lookup breaks out
        // past the return, so a binding is built only with all twenty-seven views found.
        missingId: {
            // id is written before each lookup so that after a break it still names the first
            // missing view. The order also sets which id is reported when several are absent, for
            // example rb_id_student before rg_id.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_head;
            ImageView ivHead = rootView.findViewById(com.telnoren.parttime.R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            // Ids here come from several R classes, including this app's and other modules'.
            // findViewById matches only integer values, so the layout must declare its children
            // with exactly these ids.
            id = com.telnoren.base.R.id.line;
            View line = rootView.findViewById(com.telnoren.base.R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_auth_mobile;
            LinearLayout llAuthMobile = rootView.findViewById(R.id.ll_auth_mobile);
            if (llAuthMobile == null) {
                break missingId;
            }

            id = R.id.ll_birth;
            LinearLayout llBirth = rootView.findViewById(R.id.ll_birth);
            if (llBirth == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = rootView.findViewById(R.id.ll_email);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_first_job;
            LinearLayout llFirstJob = rootView.findViewById(R.id.ll_first_job);
            if (llFirstJob == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_header;
            LinearLayout llHeader = rootView.findViewById(com.telnoren.parttime.R.id.ll_header);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_money_visible;
            LinearLayout llMoneyVisible = rootView.findViewById(R.id.ll_money_visible);
            if (llMoneyVisible == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_name;
            LinearLayout llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(R.id.ll_status);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.rb_id_student;
            RadioButton rbIdStudent = rootView.findViewById(R.id.rb_id_student);
            if (rbIdStudent == null) {
                break missingId;
            }

            id = R.id.rb_id_worker;
            RadioButton rbIdWorker = rootView.findViewById(R.id.rb_id_worker);
            if (rbIdWorker == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rb_sex_man;
            RadioButton rbSexMan = rootView.findViewById(com.telnoren.parttime.R.id.rb_sex_man);
            if (rbSexMan == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rb_sex_woman;
            RadioButton rbSexWoman = rootView.findViewById(com.telnoren.parttime.R.id.rb_sex_woman);
            if (rbSexWoman == null) {
                break missingId;
            }

            id = R.id.rg_id;
            RadioGroup rgId = rootView.findViewById(R.id.rg_id);
            if (rgId == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rg_sex;
            RadioGroup rgSex = rootView.findViewById(com.telnoren.parttime.R.id.rg_sex);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.sb_money_visible;
            SwitchButton sbMoneyVisible = rootView.findViewById(R.id.sb_money_visible);
            if (sbMoneyVisible == null) {
                break missingId;
            }

            id = R.id.tv_auth_mobile;
            TextView tvAuthMobile = rootView.findViewById(R.id.tv_auth_mobile);
            if (tvAuthMobile == null) {
                break missingId;
            }

            id = R.id.tv_birth;
            TextView tvBirth = rootView.findViewById(R.id.tv_birth);
            if (tvBirth == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = rootView.findViewById(R.id.tv_email);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_first_job;
            TextView tvFirstJob = rootView.findViewById(R.id.tv_first_job);
            if (tvFirstJob == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_money;
            TextView tvMoney = rootView.findViewById(com.telnoren.parttime.R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            // This id comes from yet another library's R class; it still matches only if the
            // layout's view carries that same integer id.
            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_save;
            TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_status;
            TextView tvStatus = rootView.findViewById(com.telnoren.parttime.R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root element; another root type fails here
            // with ClassCastException rather than the missing-view error below.
            return new RecruitFragmentResumeBasicInfoEditBinding((LinearLayout) rootView, ivBack,
                    ivHead, line, llAuthMobile, llBirth, llEmail, llFirstJob, llHeader, llMoney,
                    llMoneyVisible, llName, llStatus, rbIdStudent, rbIdWorker, rbSexMan, rbSexWoman,
                    rgId, rgSex, sbMoneyVisible, tvAuthMobile, tvBirth, tvEmail, tvFirstJob, tvMoney,
                    tvName, tvSave, tvStatus);
        }
        // Only reached through a break; getResourceName turns the stored id into its full resource
        // name, so a missing tv_status, for example, shows up by name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
