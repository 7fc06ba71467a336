/*
 * Gathers the child views of the dialog_pub_demand_title layout into one object so callers can use
 * them as fields instead of repeated lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind resolves each child by id in a fixed order and hands
 * them, with the root cast to RelativeLayout, to the private constructor. Nothing is looked up
 * again afterwards, so a binding stays tied to the single tree it was built from. If any child is
 * absent, bind throws a NullPointerException naming that id instead of returning a partly filled
 * binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v6.view.AssessmentUGCView;

/**
 * Only bind creates instances, since the constructor is private, so every public field below is
 * non-null and fixed for the binding's lifetime.
 */
public final class DialogPubDemandTitleBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which lets callers add the whole tree to a
     * container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AssessmentUGCView assessmentUGCViewTitle;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivAIHelper;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout llTextCountContainer;

    @NonNull
    public final RelativeLayout rlDemandButtom;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlTip;

    @NonNull
    public final RecyclerView rlvTipeContent;

    @NonNull
    public final TextView tvAdviceLabe2;

    @NonNull
    public final TextView tvAdviceLabel;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDescriptTitle;

    @NonNull
    public final TextView tvInputCount;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitleTopLabel;

    /**
     * Reached only from bind once every lookup has returned a view, which is why all parameters
     * can be non-null.
     */
    private DialogPubDemandTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull AssessmentUGCView assessmentUGCViewTitle, @NonNull EditText etName,
            @NonNull ImageView ivAIHelper, @NonNull ImageView ivBack,
            @NonNull RelativeLayout llTextCountContainer, @NonNull RelativeLayout rlDemandButtom,
            @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlTip,
            @NonNull RecyclerView rlvTipeContent, @NonNull TextView tvAdviceLabe2,
            @NonNull TextView tvAdviceLabel, @NonNull TextView tvClose,
            @NonNull TextView tvDescriptTitle, @NonNull TextView tvInputCount,
            @NonNull TextView tvNum, @NonNull TextView tvSave, @NonNull TextView tvTip,
            @NonNull TextView tvTitleTopLabel) {
        this.rootView = rootView;
        this.assessmentUGCViewTitle = assessmentUGCViewTitle;
        this.etName = etName;
        this.ivAIHelper = ivAIHelper;
        this.ivBack = ivBack;
        this.llTextCountContainer = llTextCountContainer;
        this.rlDemandButtom = rlDemandButtom;
        this.rlHeader = rlHeader;
        this.rlTip = rlTip;
        this.rlvTipeContent = rlvTipeContent;
        this.tvAdviceLabe2 = tvAdviceLabe2;
        this.tvAdviceLabel = tvAdviceLabel;
        this.tvClose = tvClose;
        this.tvDescriptTitle = tvDescriptTitle;
        this.tvInputCount = tvInputCount;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
        this.tvTitleTopLabel = tvTitleTopLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPubDemandTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes get no LayoutParams and nothing is
        // attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPubDemandTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies LayoutParams;
        // attachment happens through addView below, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pub_demand_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws only once the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Looks up eighteen child views in a fixed order, and the first null ends the block. If
     * several are missing, only the earliest in this order is reported. Ids come from both
     * com.telnoren.parttime.R and com.telnoren.lite.R, and each must match a view in rootView's tree. Each
     * found view must also have its declared type, or the assignment throws ClassCastException.
     */
    @NonNull
    public static DialogPubDemandTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed check breaks out of this labeled block, skipping the return and landing on
        // the throw below, with id still holding the id last tried.
        missingId: {
            id = com.telnoren.parttime.R.id.assessmentUGCViewTitle;
            // findViewById checks rootView itself and then its descendants, returning the first
            // view whose id matches.
            AssessmentUGCView assessmentUGCViewTitle = rootView.findViewById(id);
            if (assessmentUGCViewTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivAIHelper;
            ImageView ivAIHelper = rootView.findViewById(id);
            if (ivAIHelper == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_text_count_container;
            RelativeLayout llTextCountContainer = rootView.findViewById(id);
            if (llTextCountContainer == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_demand_buttom;
            RelativeLayout rlDemandButtom = rootView.findViewById(id);
            if (rlDemandButtom == null) {
                break missingId;
            }

            // Trace: if only rlHeader is absent, the six earlier lookups succeed, id is set here,
            // the null check breaks out, and the message ends with id/rlHeader.
            id = R.id.rlHeader;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlTip;
            RelativeLayout rlTip = rootView.findViewById(id);
            if (rlTip == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlvTipeContent;
            RecyclerView rlvTipeContent = rootView.findViewById(id);
            if (rlvTipeContent == null) {
                break missingId;
            }

            id = R.id.tvAdviceLabe2;
            TextView tvAdviceLabe2 = rootView.findViewById(id);
            if (tvAdviceLabe2 == null) {
                break missingId;
            }

            id = R.id.tvAdviceLabel;
            TextView tvAdviceLabel = rootView.findViewById(id);
            if (tvAdviceLabel == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvClose;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvDescriptTitle;
            TextView tvDescriptTitle = rootView.findViewById(id);
            if (tvDescriptTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_input_count;
            TextView tvInputCount = rootView.findViewById(id);
            if (tvInputCount == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitleTopLabel;
            TextView tvTitleTopLabel = rootView.findViewById(id);
            if (tvTitleTopLabel == null) {
                break missingId;
            }

            // The root cast comes after all child lookups, so a root that is not a RelativeLayout
            // fails with ClassCastException only when every child was found.
            return new DialogPubDemandTitleBinding((RelativeLayout) rootView,
                    assessmentUGCViewTitle, etName, ivAIHelper, ivBack, llTextCountContainer,
                    rlDemandButtom, rlHeader, rlTip, rlvTipeContent, tvAdviceLabe2, tvAdviceLabel,
                    tvClose, tvDescriptTitle, tvInputCount, tvNum, tvSave, tvTip, tvTitleTopLabel);
        }
        // Runs only on the failure path; getResourceName turns the int id into a
        // package:type/entry name so the message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see NullPointerException rather than a null return, so code calling bind on a
        // tree lacking any of these ids gets this exception, not a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
