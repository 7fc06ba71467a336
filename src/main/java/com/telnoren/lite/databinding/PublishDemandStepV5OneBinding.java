/*
 * Holds typed references to the child views of the publish_demand_step_v5_one layout, including
 * one custom PubDemandDesView. An instance comes either from inflate, which inflates the layout
 * without attaching it and then calls bind, or from bind on a view that already has this layout.
 * bind finds each of the twenty children by ID in a fixed order and hands them to the private
 * constructor. If any child is missing, it throws instead of building the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v5.view.PubDemandDesView;

public final class PublishDemandStepV5OneBinding implements ViewBinding {
    /**
     * Private root of the bound tree, reachable only through getRoot. bind sets it by casting its
     * argument to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and non-null once the constructor has run, because bind passes
     * only views it has checked.
     */
    @NonNull
    public final TextView activityPublicV4NextOne;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNextOne;

    @NonNull
    public final View lineSpacePredict;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PubDemandDesView pubDemandDesView;

    @NonNull
    public final RelativeLayout publishBottom;

    @NonNull
    public final LinearLayout rlDemandButtom;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rlvTypeContent;

    @NonNull
    public final TextView tvChooseOtherTitle;

    @NonNull
    public final TextView tvChooseOtherType;

    @NonNull
    public final TextView tvDescTitle;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Callable only from bind; the parameter order here fixes the argument order bind must use.
     */
    private PublishDemandStepV5OneBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView activityPublicV4NextOne, @NonNull EditText etName,
                                          @NonNull ImageView ivBack, @NonNull ImageView ivNextOne,
                                          @NonNull View lineSpacePredict, @NonNull LinearLayout llBack,
                                          @NonNull LinearLayout llTip, @NonNull ProgressBar progressBar,
                                          @NonNull PubDemandDesView pubDemandDesView,
                                          @NonNull RelativeLayout publishBottom,
                                          @NonNull LinearLayout rlDemandButtom,
                                          @NonNull RelativeLayout rlTitle,
                                          @NonNull RecyclerView rlvTypeContent,
                                          @NonNull TextView tvChooseOtherTitle,
                                          @NonNull TextView tvChooseOtherType,
                                          @NonNull TextView tvDescTitle,
                                          @NonNull TextView tvMainTitle,
                                          @NonNull TextView tvService,
                                          @NonNull TextView tvTip,
                                          @NonNull TextView tvTypeTitle) {
        this.rootView = rootView;
        this.activityPublicV4NextOne = activityPublicV4NextOne;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivNextOne = ivNextOne;
        this.lineSpacePredict = lineSpacePredict;
        this.llBack = llBack;
        this.llTip = llTip;
        this.progressBar = progressBar;
        this.pubDemandDesView = pubDemandDesView;
        this.publishBottom = publishBottom;
        this.rlDemandButtom = rlDemandButtom;
        this.rlTitle = rlTitle;
        this.rlvTypeContent = rlvTypeContent;
        this.tvChooseOtherTitle = tvChooseOtherTitle;
        this.tvChooseOtherType = tvChooseOtherType;
        this.tvDescTitle = tvDescTitle;
        this.tvMainTitle = tvMainTitle;
        this.tvService = tvService;
        this.tvTip = tvTip;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Gives back the same view that was passed to bind, already typed as RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: the root gets no parent layout parameters and is not placed in any
     * view tree.
     */
    @NonNull
    public static PublishDemandStepV5OneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is then used for addView.
     */
    @NonNull
    public static PublishDemandStepV5OneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attachment is never delegated to the inflater, so the returned view is the layout's own
        // root and not the parent. The parent, if given, still shapes the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.publish_demand_step_v5_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException
     * naming the first child, in lookup order, that is not found.
     */
    @NonNull
    public static PublishDemandStepV5OneBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it holds exactly the ID that could not be
        // resolved.
        int id;
        // Any null lookup jumps past the end of this labeled block, skipping the later lookups and
        // the constructor. If etName is missing, for instance, id equals
        // com.telnoren.parttime.R.id.etName when the error path runs.
        missingId:
        {
            id = com.telnoren.parttime.R.id.activity_public_v4_next_one;
            TextView activityPublicV4NextOne = rootView.findViewById(id);
            if (activityPublicV4NextOne == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            // This ID is read from the com.telnoren.base resource class, while most others here
            // come from com.telnoren.parttime.R.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivNextOne;
            ImageView ivNextOne = rootView.findViewById(id);
            if (ivNextOne == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.lineSpacePredict;
            View lineSpacePredict = rootView.findViewById(id);
            if (lineSpacePredict == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llTip;
            LinearLayout llTip = rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.pubDemandDesView;
            // Typed as the custom PubDemandDesView. If the view carrying this ID is of another
            // class, the assignment throws ClassCastException instead of failing the null check.
            PubDemandDesView pubDemandDesView = rootView.findViewById(id);
            if (pubDemandDesView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.publish_bottom;
            RelativeLayout publishBottom = rootView.findViewById(id);
            if (publishBottom == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_demand_buttom;
            LinearLayout rlDemandButtom = rootView.findViewById(id);
            if (rlDemandButtom == null) {
                break missingId;
            }

            // This ID comes from this module's own R class, not from com.telnoren.parttime.R.
            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlvTypeContent;
            RecyclerView rlvTypeContent = rootView.findViewById(id);
            if (rlvTypeContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvChooseOtherTitle;
            TextView tvChooseOtherTitle = rootView.findViewById(id);
            if (tvChooseOtherTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvChooseOtherType;
            TextView tvChooseOtherType = rootView.findViewById(id);
            if (tvChooseOtherType == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvDescTitle;
            TextView tvDescTitle = rootView.findViewById(id);
            if (tvDescTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvMainTitle;
            TextView tvMainTitle = rootView.findViewById(id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvService;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTypeTitle;
            TextView tvTypeTitle = rootView.findViewById(id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. Several arguments share a type, so
            // their order must match the constructor's parameters or the wrong views get bound
            // without a compile error.
            return new PublishDemandStepV5OneBinding((RelativeLayout) rootView, activityPublicV4NextOne,
                    etName, ivBack, ivNextOne, lineSpacePredict, llBack, llTip, progressBar,
                    pubDemandDesView, publishBottom, rlDemandButtom, rlTitle, rlvTypeContent,
                    tvChooseOtherTitle, tvChooseOtherType, tvDescTitle, tvMainTitle, tvService,
                    tvTip, tvTypeTitle);
        }
        // Converts the failing numeric ID into its full resource name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by throwing rather than by returning null or a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
