/*
 * Wraps the inflated activity_binding_apply layout and exposes its twelve required child views as
 * typed final fields. The root is a LinearLayout holding header images and layouts, a tab strip, a
 * ViewPager and text views. Both inflate overloads build the view tree and hand it to bind, and
 * bind can also be called on a root inflated elsewhere. bind finds every child by id in one pass
 * and fails on the first one that is absent, so a binding never holds a partial set of views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

/**
 * Every field is final and set only by the private constructor, so an instance exists only once
 * bind has found all views, and none of the references can change afterwards.
 */
public final class ActivityBindingApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager bindApplyViewpage;

    @NonNull
    public final TabLayout bingTabLayout;

    @NonNull
    public final QMUIRoundButton checkNum;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCompanyArrow;

    @NonNull
    public final ImageView ivlogoView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LogoView mLogoView;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCompanyName;

    private ActivityBindingApplyBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager bindApplyViewpage, @NonNull TabLayout bingTabLayout,
            @NonNull QMUIRoundButton checkNum, @NonNull ImageView ivBack,
            @NonNull ImageView ivCompanyArrow, @NonNull ImageView ivlogoView,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llCompany,
            @NonNull LogoView mLogoView, @NonNull RelativeLayout rlHeader, @NonNull TextView title,
            @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.bindApplyViewpage = bindApplyViewpage;
        this.bingTabLayout = bingTabLayout;
        this.checkNum = checkNum;
        this.ivBack = ivBack;
        this.ivCompanyArrow = ivCompanyArrow;
        this.ivlogoView = ivlogoView;
        this.llBack = llBack;
        this.llCompany = llCompany;
        this.mLogoView = mLogoView;
        this.rlHeader = rlHeader;
        this.title = title;
        this.tvCompanyName = tvCompanyName;
    }

    /**
     * Returns the root given to bind, typed as LinearLayout because bind casts the root to that
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is returned
     * detached.
     */
    @NonNull
    public static ActivityBindingApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent's type without adding it. Attachment happens below only when
        // requested, so parent must be non-null when attachToParent is true, as addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_binding_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children under rootView in a fixed order and builds the binding only when all
     * are found. The ids come from several modules' R classes, so the layout must contain views
     * carrying those exact ids.
     */
    @NonNull
    public static ActivityBindingApplyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the id of the view just missed, which
        // skips the return and reaches the error path below. Only the first missing view is
        // reported, even if several are absent.
        missingId: {
            id = com.telnoren.parttime.R.id.bindApplyViewpage;
            ViewPager bindApplyViewpage = rootView.findViewById(com.telnoren.parttime.R.id.bindApplyViewpage);
            if (bindApplyViewpage == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.bingTabLayout;
            TabLayout bingTabLayout = rootView.findViewById(com.telnoren.parttime.R.id.bingTabLayout);
            if (bingTabLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.check_num;
            QMUIRoundButton checkNum = rootView.findViewById(com.telnoren.parttime.R.id.check_num);
            if (checkNum == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_company_arrow;
            ImageView ivCompanyArrow = rootView.findViewById(com.telnoren.parttime.R.id.iv_company_arrow);
            if (ivCompanyArrow == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivlogoView;
            ImageView ivlogoView = rootView.findViewById(com.telnoren.parttime.R.id.ivlogoView);
            if (ivlogoView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(com.telnoren.parttime.R.id.ll_back);
            if (llBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_company;
            LinearLayout llCompany = rootView.findViewById(com.telnoren.parttime.R.id.ll_company);
            if (llCompany == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mLogoView;
            LogoView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
            if (mLogoView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(com.telnoren.parttime.R.id.rl_header);
            if (rlHeader == null) {
                break missingId;
            }

            // Unlike the other lookups here, this id comes from this module's own R class.
            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The cast assumes the bound layout's root is a LinearLayout. A differently typed root
            // throws ClassCastException here, after all lookups have passed.
            return new ActivityBindingApplyBinding((LinearLayout) rootView, bindApplyViewpage,
                    bingTabLayout, checkNum, ivBack, ivCompanyArrow, ivlogoView, llBack, llCompany,
                    mLogoView, rlHeader, title, tvCompanyName);
        }
        // getResourceName gives the name in package:type/entry form. If the header layout is
        // missing, the first nine lookups succeed and the message reads "Missing required view
        // with ID: <package>:id/rl_header".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
