/*
 * Binds the layout activity_public_demand_replenish to 39 typed view references plus a
 * RelativeLayout root, so calling code reaches each child as a field instead of searching the tree
 * itself. Both inflate overloads create the tree and pass it to bind, while bind alone suits a
 * tree that already exists. bind resolves every id in one fixed order, stops at the first that is
 * absent and throws. As a result, a binding is only ever built with all 39 references non-null.
 * All fields are final and set once by the private constructor, so each binding is a fixed
 * snapshot of one view tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV2View;
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV3View;

public final class ActivityPublicDemandReplenishBinding implements ViewBinding {
    /**
     * The root is kept private and handed out only through getRoot, which narrows the ViewBinding
     * return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrowMore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCategEdit;

    @NonNull
    public final ImageView ivDemandBac;

    @NonNull
    public final ImageView ivDesEdit;

    @NonNull
    public final ImageView ivDetailEdit;

    @NonNull
    public final ImageView ivLabelEdit;

    @NonNull
    public final ImageView ivTitleEdit;

    /**
     * Declared as plain View, so whatever widget class the layout uses under the id line is
     * accepted without a cast failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBigaoAgreementContainer;

    @NonNull
    public final LinearLayout llEndtime;

    @NonNull
    public final LinearLayout llOtherSetting;

    @NonNull
    public final LinearLayout llOtherSettingMore;

    /**
     * A CheckedTextView keeps its own checked state; the binding only holds the reference and
     * neither reads nor sets it.
     */
    @NonNull
    public final CheckedTextView mAgreementCheckbox;

    @NonNull
    public final RecyclerView recyclerviewDetail;

    @NonNull
    public final ReplenishMoreSettingV2View replenishMoreSettingV2;

    @NonNull
    public final ReplenishMoreSettingV3View replenishMoreSettingV3;

    /**
     * Unlike the V2 and V3 fields, this one is typed as a LinearLayout, so the view under
     * replenish_more_setting_v4 must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout replenishMoreSettingV4;

    @NonNull
    public final QMUIRoundRelativeLayout rlAgreement;

    /**
     * This field and rlTitle are two RelativeLayout children beside the root. Each is found by its
     * own id and is not the root itself.
     */
    @NonNull
    public final RelativeLayout rlDemandButtomSave;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final NoScrollRecyclerView stepViewFilesRecycler;

    /**
     * The id carries a tv prefix, yet the field is typed DialogBigaoAgreementView, and the lookup
     * in bind casts to that class.
     */
    @NonNull
    public final DialogBigaoAgreementView tvAgreementContent;

    @NonNull
    public final TextView tvAgreementTitle;

    @NonNull
    public final TextView tvAllFacilitator;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCityChild;

    @NonNull
    public final TextView tvCityOther;

    @NonNull
    public final TextView tvCityWhole;

    @NonNull
    public final TextView tvDelineTime;

    @NonNull
    public final TextView tvDemandButtomSave;

    @NonNull
    public final TextView tvDesContent;

    @NonNull
    public final TextView tvJianzhi;

    @NonNull
    public final TextView tvLabelWhichFacilitator;

    @NonNull
    public final TextView tvLabels;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvSimpleInfo;

    /**
     * Only bind calls this constructor, passing the arguments in exactly this order. Many
     * parameters share a type, so swapping two TextView arguments would compile yet bind the wrong
     * views.
     */
    private ActivityPublicDemandReplenishBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivArrowMore, @NonNull ImageView ivBack,
            @NonNull ImageView ivCategEdit, @NonNull ImageView ivDemandBac,
            @NonNull ImageView ivDesEdit, @NonNull ImageView ivDetailEdit,
            @NonNull ImageView ivLabelEdit, @NonNull ImageView ivTitleEdit, @NonNull View line,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llBigaoAgreementContainer,
            @NonNull LinearLayout llEndtime, @NonNull LinearLayout llOtherSetting,
            @NonNull LinearLayout llOtherSettingMore, @NonNull CheckedTextView mAgreementCheckbox,
            @NonNull RecyclerView recyclerviewDetail,
            @NonNull ReplenishMoreSettingV2View replenishMoreSettingV2,
            @NonNull ReplenishMoreSettingV3View replenishMoreSettingV3,
            @NonNull LinearLayout replenishMoreSettingV4,
            @NonNull QMUIRoundRelativeLayout rlAgreement,
            @NonNull RelativeLayout rlDemandButtomSave, @NonNull RelativeLayout rlTitle,
            @NonNull NoScrollRecyclerView stepViewFilesRecycler,
            @NonNull DialogBigaoAgreementView tvAgreementContent,
            @NonNull TextView tvAgreementTitle, @NonNull TextView tvAllFacilitator,
            @NonNull TextView tvCategory, @NonNull TextView tvCityChild,
            @NonNull TextView tvCityOther, @NonNull TextView tvCityWhole,
            @NonNull TextView tvDelineTime, @NonNull TextView tvDemandButtomSave,
            @NonNull TextView tvDesContent, @NonNull TextView tvJianzhi,
            @NonNull TextView tvLabelWhichFacilitator, @NonNull TextView tvLabels,
            @NonNull TextView tvMainTitle, @NonNull TextView tvService,
            @NonNull TextView tvSimpleInfo) {
        // Each assignment stores a reference only. The views stay part of their tree, and these
        // fields keep pointing at them even if the screen later inflates a new tree.
        this.rootView = rootView;
        this.ivArrowMore = ivArrowMore;
        this.ivBack = ivBack;
        this.ivCategEdit = ivCategEdit;
        this.ivDemandBac = ivDemandBac;
        this.ivDesEdit = ivDesEdit;
        this.ivDetailEdit = ivDetailEdit;
        this.ivLabelEdit = ivLabelEdit;
        this.ivTitleEdit = ivTitleEdit;
        this.line = line;
        this.llBack = llBack;
        this.llBigaoAgreementContainer = llBigaoAgreementContainer;
        this.llEndtime = llEndtime;
        this.llOtherSetting = llOtherSetting;
        this.llOtherSettingMore = llOtherSettingMore;
        this.mAgreementCheckbox = mAgreementCheckbox;
        this.recyclerviewDetail = recyclerviewDetail;
        this.replenishMoreSettingV2 = replenishMoreSettingV2;
        this.replenishMoreSettingV3 = replenishMoreSettingV3;
        this.replenishMoreSettingV4 = replenishMoreSettingV4;
        this.rlAgreement = rlAgreement;
        this.rlDemandButtomSave = rlDemandButtomSave;
        this.rlTitle = rlTitle;
        this.stepViewFilesRecycler = stepViewFilesRecycler;
        this.tvAgreementContent = tvAgreementContent;
        this.tvAgreementTitle = tvAgreementTitle;
        this.tvAllFacilitator = tvAllFacilitator;
        this.tvCategory = tvCategory;
        this.tvCityChild = tvCityChild;
        this.tvCityOther = tvCityOther;
        this.tvCityWhole = tvCityWhole;
        this.tvDelineTime = tvDelineTime;
        this.tvDemandButtomSave = tvDemandButtomSave;
        this.tvDesContent = tvDesContent;
        this.tvJianzhi = tvJianzhi;
        this.tvLabelWhichFacilitator = tvLabelWhichFacilitator;
        this.tvLabels = tvLabels;
        this.tvMainTitle = tvMainTitle;
        this.tvService = tvService;
        this.tvSimpleInfo = tvSimpleInfo;
    }

    /**
     * Returns the same root instance on every call, the one passed to bind or created by inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPublicDemandReplenishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent given to the inflater only supplies layout params because attachToRoot is false.
     * Attaching is done separately so that the inflated root, not the parent, is what bind
     * receives.
     */
    @NonNull
    public static ActivityPublicDemandReplenishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_public_demand_replenish, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; addView places the root
            // after any children the parent already has.
            parent.addView(root);
        }
        // Called after the optional attach, so the lookups search only the inflated tree either
        // way.
        return bind(root);
    }

    /**
     * Works for any tree built from this layout or one with the same ids, whether or not it is
     * attached to a window. findViewById searches rootView and its descendants depth-first.
     */
    @NonNull
    public static ActivityPublicDemandReplenishBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        // Each break jumps past the return at the end of the block, so the only ways out are a
        // complete binding or the throw below.
        missingId: {
            id = R.id.iv_arrow_more;
            // findViewById is generic, so the result is cast to the variable's declared type. A
            // view with this id but a different class throws ClassCastException here rather than
            // returning null.
            ImageView ivArrowMore = rootView.findViewById(id);
            if (ivArrowMore == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_categ_edit;
            ImageView ivCategEdit = rootView.findViewById(id);
            if (ivCategEdit == null) {
                break missingId;
            }

            id = R.id.ivDemandBac;
            ImageView ivDemandBac = rootView.findViewById(id);
            if (ivDemandBac == null) {
                break missingId;
            }

            id = R.id.iv_des_edit;
            ImageView ivDesEdit = rootView.findViewById(id);
            if (ivDesEdit == null) {
                break missingId;
            }

            id = R.id.iv_detail_edit;
            ImageView ivDetailEdit = rootView.findViewById(id);
            if (ivDetailEdit == null) {
                break missingId;
            }

            id = R.id.iv_label_edit;
            ImageView ivLabelEdit = rootView.findViewById(id);
            if (ivLabelEdit == null) {
                break missingId;
            }

            id = R.id.iv_title_edit;
            ImageView ivTitleEdit = rootView.findViewById(id);
            if (ivTitleEdit == null) {
                break missingId;
            }

            id = R.id.line;
            // Lookups run in constructor order. If both iv_back and line are missing, the
            // exception names iv_back, because the check on iv_back breaks first.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_bigao_agreement_container;
            LinearLayout llBigaoAgreementContainer = rootView.findViewById(id);
            if (llBigaoAgreementContainer == null) {
                break missingId;
            }

            id = R.id.ll_endtime;
            LinearLayout llEndtime = rootView.findViewById(id);
            if (llEndtime == null) {
                break missingId;
            }

            id = R.id.ll_other_setting;
            LinearLayout llOtherSetting = rootView.findViewById(id);
            if (llOtherSetting == null) {
                break missingId;
            }

            id = R.id.ll_other_setting_more;
            LinearLayout llOtherSettingMore = rootView.findViewById(id);
            if (llOtherSettingMore == null) {
                break missingId;
            }

            id = R.id.mAgreementCheckbox;
            CheckedTextView mAgreementCheckbox = rootView.findViewById(id);
            if (mAgreementCheckbox == null) {
                break missingId;
            }

            id = R.id.recyclerview_detail;
            // This class sets no adapter or layout manager on the RecyclerView; the caller has to
            // supply both before it can show items.
            RecyclerView recyclerviewDetail = rootView.findViewById(id);
            if (recyclerviewDetail == null) {
                break missingId;
            }

            id = R.id.replenish_more_setting_v2;
            // V2 and V3 are custom view classes that inflation has already constructed. bind only
            // fetches them and does not set them up.
            ReplenishMoreSettingV2View replenishMoreSettingV2 = rootView.findViewById(id);
            if (replenishMoreSettingV2 == null) {
                break missingId;
            }

            id = R.id.replenish_more_setting_v3;
            ReplenishMoreSettingV3View replenishMoreSettingV3 = rootView.findViewById(id);
            if (replenishMoreSettingV3 == null) {
                break missingId;
            }

            id = R.id.replenish_more_setting_v4;
            LinearLayout replenishMoreSettingV4 = rootView.findViewById(id);
            if (replenishMoreSettingV4 == null) {
                break missingId;
            }

            id = R.id.rlAgreement;
            // The view under rlAgreement must be a QMUIRoundRelativeLayout or a subclass; a plain
            // RelativeLayout with this id would fail the cast.
            QMUIRoundRelativeLayout rlAgreement = rootView.findViewById(id);
            if (rlAgreement == null) {
                break missingId;
            }

            id = R.id.rl_demand_buttom_save;
            RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
            if (rlDemandButtomSave == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.step_view_files_recycler;
            // The step_view_files_recycler entry must use NoScrollRecyclerView or a subclass; a
            // plain RecyclerView there fails the implicit cast.
            NoScrollRecyclerView stepViewFilesRecycler = rootView.findViewById(id);
            if (stepViewFilesRecycler == null) {
                break missingId;
            }

            id = R.id.tvAgreementContent;
            DialogBigaoAgreementView tvAgreementContent = rootView.findViewById(id);
            if (tvAgreementContent == null) {
                break missingId;
            }

            id = R.id.tvAgreementTitle;
            TextView tvAgreementTitle = rootView.findViewById(id);
            if (tvAgreementTitle == null) {
                break missingId;
            }

            // Lookups ignore visibility, so a view set to GONE is still found and bound.
            id = R.id.tv_all_facilitator;
            TextView tvAllFacilitator = rootView.findViewById(id);
            if (tvAllFacilitator == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_city_child;
            TextView tvCityChild = rootView.findViewById(id);
            if (tvCityChild == null) {
                break missingId;
            }

            id = R.id.tv_city_other;
            TextView tvCityOther = rootView.findViewById(id);
            if (tvCityOther == null) {
                break missingId;
            }

            id = R.id.tv_city_whole;
            TextView tvCityWhole = rootView.findViewById(id);
            if (tvCityWhole == null) {
                break missingId;
            }

            id = R.id.tv_deline_time;
            TextView tvDelineTime = rootView.findViewById(id);
            if (tvDelineTime == null) {
                break missingId;
            }

            id = R.id.tv_demand_buttom_save;
            TextView tvDemandButtomSave = rootView.findViewById(id);
            if (tvDemandButtomSave == null) {
                break missingId;
            }

            id = R.id.tv_des_content;
            TextView tvDesContent = rootView.findViewById(id);
            if (tvDesContent == null) {
                break missingId;
            }

            id = R.id.tv_jianzhi;
            TextView tvJianzhi = rootView.findViewById(id);
            if (tvJianzhi == null) {
                break missingId;
            }

            id = R.id.tv_label_which_facilitator;
            TextView tvLabelWhichFacilitator = rootView.findViewById(id);
            if (tvLabelWhichFacilitator == null) {
                break missingId;
            }

            // With duplicate ids, the first match in the depth-first search is bound. A repeated
            // tv_labels would leave the later one unreachable through this field.
            id = R.id.tv_labels;
            TextView tvLabels = rootView.findViewById(id);
            if (tvLabels == null) {
                break missingId;
            }

            id = R.id.tv_main_title;
            TextView tvMainTitle = rootView.findViewById(id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = R.id.tvService;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            // This is the 39th and last required lookup. Only when it succeeds do all locals hold
            // non-null views for the constructor.
            id = R.id.tv_simple_info;
            TextView tvSimpleInfo = rootView.findViewById(id);
            if (tvSimpleInfo == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout, matching what getRoot promises, and
            // the arguments follow the constructor's parameter order one for one.
            return new ActivityPublicDemandReplenishBinding((RelativeLayout) rootView, ivArrowMore,
                    ivBack, ivCategEdit, ivDemandBac, ivDesEdit, ivDetailEdit, ivLabelEdit,
                    ivTitleEdit, line, llBack, llBigaoAgreementContainer, llEndtime, llOtherSetting,
                    llOtherSettingMore, mAgreementCheckbox, recyclerviewDetail,
                    replenishMoreSettingV2, replenishMoreSettingV3, replenishMoreSettingV4,
                    rlAgreement, rlDemandButtomSave, rlTitle, stepViewFilesRecycler,
                    tvAgreementContent, tvAgreementTitle, tvAllFacilitator, tvCategory, tvCityChild,
                    tvCityOther, tvCityWhole, tvDelineTime, tvDemandButtomSave, tvDesContent,
                    tvJianzhi, tvLabelWhichFacilitator, tvLabels, tvMainTitle, tvService,
                    tvSimpleInfo);
        }
        // id still holds the value set by the failed lookup, so getResourceName turns it into a
        // package:id/entry string. For example, the name ends in id/tv_labels when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
