/*
 * Holds references to eleven child views of the bind_enterprise_manager_item layout under a
 * LinearLayout root, among them a LogoView and several LinearLayout rows. inflate creates the
 * layout without attaching it, adds it to parent only on request, and passes it to bind. bind
 * resolves each id in the declared order and throws, naming the first one it does not find. Eight
 * of the eleven ids are read from com.telnoren.parttime.R, so those views match only when their
 * ids equal that class's constants.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class BindEnterpriseManagerItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llEnterpriseDetail;

    @NonNull
    public final LinearLayout llEnterpriseMember;

    @NonNull
    public final LinearLayout llHeadInfo;

    @NonNull
    public final LinearLayout llIdentify;

    @NonNull
    public final LinearLayout llRemoveBinding;

    @NonNull
    public final LinearLayout llShowAllinfo;

    /**
     * The only field whose type is not an android.widget class.
     */
    @NonNull
    public final LogoView mLogoView;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvIdentify;

    @NonNull
    public final TextView tvMemberCount;

    private BindEnterpriseManagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llEnterpriseDetail, @NonNull LinearLayout llEnterpriseMember,
            @NonNull LinearLayout llHeadInfo, @NonNull LinearLayout llIdentify,
            @NonNull LinearLayout llRemoveBinding, @NonNull LinearLayout llShowAllinfo, @NonNull LogoView mLogoView,
            @NonNull TextView tvCompanyName, @NonNull TextView tvIdentify, @NonNull TextView tvMemberCount) {
        // Fields are final and assigned only here. bind reaches this call only when all eleven
        // lookups returned non-null.
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llEnterpriseDetail = llEnterpriseDetail;
        this.llEnterpriseMember = llEnterpriseMember;
        this.llHeadInfo = llHeadInfo;
        this.llIdentify = llIdentify;
        this.llRemoveBinding = llRemoveBinding;
        this.llShowAllinfo = llShowAllinfo;
        this.mLogoView = mLogoView;
        this.tvCompanyName = tvCompanyName;
        this.tvIdentify = tvIdentify;
        this.tvMemberCount = tvMemberCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindEnterpriseManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindEnterpriseManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bind_enterprise_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is also public, so a view inflated elsewhere from this layout can be wrapped
        // without calling inflate.
        return bind(root);
    }

    @NonNull
    public static BindEnterpriseManagerItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Ids are drawn from two R classes. This one comes from com.telnoren.parttime.R, and
            // ll_enterprise_detail, ll_remove_binding and ll_show_allinfo come from this package's
            // R.
            id = com.telnoren.parttime.R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_enterprise_detail;
            // If the view under this id has the wrong class, the generic findViewById assignment
            // throws ClassCastException before this null check runs.
            LinearLayout llEnterpriseDetail = rootView.findViewById(id);
            if (llEnterpriseDetail == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_enterprise_member;
            LinearLayout llEnterpriseMember = rootView.findViewById(id);
            if (llEnterpriseMember == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_head_info;
            LinearLayout llHeadInfo = rootView.findViewById(id);
            if (llHeadInfo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_identify;
            LinearLayout llIdentify = rootView.findViewById(id);
            if (llIdentify == null) {
                break missingId;
            }

            id = R.id.ll_remove_binding;
            LinearLayout llRemoveBinding = rootView.findViewById(id);
            if (llRemoveBinding == null) {
                break missingId;
            }

            id = R.id.ll_show_allinfo;
            LinearLayout llShowAllinfo = rootView.findViewById(id);
            if (llShowAllinfo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mLogoView;
            // LogoView is typed from com.alvatia.bundle_enterprise, so the view with this id must
            // be that class or a subclass.
            LogoView mLogoView = rootView.findViewById(id);
            if (mLogoView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_identify;
            TextView tvIdentify = rootView.findViewById(id);
            if (tvIdentify == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_member_count;
            TextView tvMemberCount = rootView.findViewById(id);
            if (tvMemberCount == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a LinearLayout fails
            // with ClassCastException only when every child exists.
            return new BindEnterpriseManagerItemBinding((LinearLayout) rootView, ivArrow, llEnterpriseDetail,
                    llEnterpriseMember, llHeadInfo, llIdentify, llRemoveBinding, llShowAllinfo, mLogoView,
                    tvCompanyName, tvIdentify, tvMemberCount);
        }
        // id holds whichever constant failed, from either R class. getResourceName resolves it
        // through rootView's resources to a package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
