/*
 * Holds typed references to the child views of the publish_demand_step_v4_two layout, so callers
 * can reach them without repeated lookups. A caller gets an instance either from inflate, which
 * builds the layout and hands its root to bind, or by calling bind directly on a view that already
 * carries this layout. bind resolves each of the twenty-two children by ID in a fixed order and
 * passes them all to the private constructor. An instance therefore exists only when every child
 * was found, and getRoot returns the RelativeLayout at the top of the tree.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class PublishDemandStepV4TwoBinding implements ViewBinding {
    /**
     * Top view of the bound layout. It is private and exposed only through getRoot, and bind fills
     * it by casting the view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once by the constructor, so a binding points at the
     * same child views for its whole life. bind never passes null for any of them.
     */
    @NonNull
    public final TextView activityPublicV4NextTwo;

    @NonNull
    public final QMUIRoundButton btnAddType;

    @NonNull
    public final EditText etAddType;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitleBac;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llChooseTag;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout publishBottom;

    @NonNull
    public final LinearLayout rlDemandButtom;

    @NonNull
    public final RelativeLayout rlPublicV4NextTwo;

    @NonNull
    public final RelativeLayout rlPublicV4Prior;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rlvChooseTag;

    @NonNull
    public final RecyclerView rlvContent;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvPrior;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSkipStep;

    @NonNull
    public final TextView tvSubDescript;

    @NonNull
    public final View vChooseTag;

    @NonNull
    public final View vContentLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order here is the order bind must pass its arguments in.
     */
    private PublishDemandStepV4TwoBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView activityPublicV4NextTwo,
                                          @NonNull QMUIRoundButton btnAddType,
                                          @NonNull EditText etAddType,
                                          @NonNull ImageView ivBack,
                                          @NonNull ImageView ivTitleBac,
                                          @NonNull LinearLayout llBack,
                                          @NonNull LinearLayout llChooseTag,
                                          @NonNull ProgressBar progressBar,
                                          @NonNull RelativeLayout publishBottom,
                                          @NonNull LinearLayout rlDemandButtom,
                                          @NonNull RelativeLayout rlPublicV4NextTwo,
                                          @NonNull RelativeLayout rlPublicV4Prior,
                                          @NonNull RelativeLayout rlTitle,
                                          @NonNull RecyclerView rlvChooseTag,
                                          @NonNull RecyclerView rlvContent,
                                          @NonNull TextView tvMainTitle,
                                          @NonNull TextView tvPrior,
                                          @NonNull TextView tvService,
                                          @NonNull TextView tvSkipStep,
                                          @NonNull TextView tvSubDescript,
                                          @NonNull View vChooseTag,
                                          @NonNull View vContentLine) {
        // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
        // bind.
        this.rootView = rootView;
        this.activityPublicV4NextTwo = activityPublicV4NextTwo;
        this.btnAddType = btnAddType;
        this.etAddType = etAddType;
        this.ivBack = ivBack;
        this.ivTitleBac = ivTitleBac;
        this.llBack = llBack;
        this.llChooseTag = llChooseTag;
        this.progressBar = progressBar;
        this.publishBottom = publishBottom;
        this.rlDemandButtom = rlDemandButtom;
        this.rlPublicV4NextTwo = rlPublicV4NextTwo;
        this.rlPublicV4Prior = rlPublicV4Prior;
        this.rlTitle = rlTitle;
        this.rlvChooseTag = rlvChooseTag;
        this.rlvContent = rlvContent;
        this.tvMainTitle = tvMainTitle;
        this.tvPrior = tvPrior;
        this.tvService = tvService;
        this.tvSkipStep = tvSkipStep;
        this.tvSubDescript = tvSubDescript;
        this.vChooseTag = vChooseTag;
        this.vContentLine = vContentLine;
    }

    /**
     * Returns the root exactly as bind received it. The return type can be narrowed to
     * RelativeLayout because bind has already cast to that type.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent and the caller must add it to a view tree itself.
     */
    @NonNull
    public static PublishDemandStepV4TwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static PublishDemandStepV4TwoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for attachment.
        // With attachment, LayoutInflater would return the parent instead of the layout's own top
        // view, and bind needs that top view. Passing parent still lets the inflater build layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.publish_demand_step_v4_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and builds the binding only if all are present.
     * rootView must be a RelativeLayout, or the cast in the constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static PublishDemandStepV4TwoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup being tried. After a break it still names the view that was
        // not found, which the error path needs.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path, skipping the
        // remaining lookups and the constructor call. For example, if btnAddType is absent, id
        // still holds com.telnoren.parttime.R.id.btnAddType at the throw, and the message names
        // that entry.
        missingId:
        {
            id = com.telnoren.parttime.R.id.activity_public_v4_next_two;
            TextView activityPublicV4NextTwo = rootView.findViewById(id);
            // findViewById searches the root and all its descendants, so a view with this ID
            // anywhere in the tree passes the check, not only a direct child.
            if (activityPublicV4NextTwo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.btnAddType;
            QMUIRoundButton btnAddType = rootView.findViewById(id);
            if (btnAddType == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.etAddType;
            EditText etAddType = rootView.findViewById(id);
            if (etAddType == null) {
                break missingId;
            }

            // This ID comes from the com.telnoren.base resource class rather than
            // com.telnoren.parttime.R. A change to that entry in the other module changes what
            // this lookup finds.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // Taken from this module's own R class, as is the lookup for rlTitle below; the other
            // IDs come from other modules' resource classes.
            id = R.id.ivTitleBac;
            ImageView ivTitleBac = rootView.findViewById(id);
            if (ivTitleBac == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.llChooseTag;
            LinearLayout llChooseTag = rootView.findViewById(id);
            if (llChooseTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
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

            id = com.telnoren.parttime.R.id.rl_public_v4_next_two;
            RelativeLayout rlPublicV4NextTwo = rootView.findViewById(id);
            if (rlPublicV4NextTwo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rl_public_v4_prior;
            RelativeLayout rlPublicV4Prior = rootView.findViewById(id);
            if (rlPublicV4Prior == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlvChooseTag;
            RecyclerView rlvChooseTag = rootView.findViewById(id);
            if (rlvChooseTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlvContent;
            RecyclerView rlvContent = rootView.findViewById(id);
            if (rlvContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvMainTitle;
            TextView tvMainTitle = rootView.findViewById(id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_prior;
            TextView tvPrior = rootView.findViewById(id);
            if (tvPrior == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvService;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_skip_step;
            TextView tvSkipStep = rootView.findViewById(id);
            if (tvSkipStep == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvSubDescript;
            TextView tvSubDescript = rootView.findViewById(id);
            if (tvSubDescript == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.vChooseTag;
            View vChooseTag = rootView.findViewById(id);
            if (vChooseTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.vContentLine;
            View vContentLine = rootView.findViewById(id);
            if (vContentLine == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. Several arguments share a type, so swapping
            // two of them would still compile but would bind the wrong views; the order must match
            // the constructor's parameters.
            return new PublishDemandStepV4TwoBinding((RelativeLayout) rootView, activityPublicV4NextTwo,
                    btnAddType, etAddType, ivBack, ivTitleBac, llBack, llChooseTag, progressBar,
                    publishBottom, rlDemandButtom, rlPublicV4NextTwo, rlPublicV4Prior, rlTitle,
                    rlvChooseTag, rlvContent, tvMainTitle, tvPrior, tvService, tvSkipStep,
                    tvSubDescript, vChooseTag, vContentLine);
        }
        // getResourceName turns the numeric ID that failed into its full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning a partial binding, so no
        // caller ever holds a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
