/*
 * Maps the fragment_quick_recruit_detail_info layout onto 14 typed, non-null view fields. inflate
 * builds the view tree and hands its root to bind. bind finds each required child by id in
 * alphabetical order of id name, and it calls the private constructor only when all of them exist.
 * The first missing child stops bind with a NullPointerException naming that id, so no binding is
 * ever built with a null field. getRoot returns the LinearLayout root that bind was given.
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

public final class FragmentQuickRecruitDetailInfoBinding implements ViewBinding {
    /**
     * Root view as passed to bind, cast to LinearLayout there, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Each ll field pairs by name with a tv field: llBackground with tvBackground, llExperience
     * with tvExperience, llPayment with tvPayment, and llPosition with tvPosition. bind checks
     * both views of every pair independently.
     */
    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final LinearLayout llExperience;

    @NonNull
    public final LinearLayout llPayment;

    @NonNull
    public final LinearLayout llPosition;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    /**
     * Only bind calls this, after checking each view for null. Most parameters are TextViews in a
     * row, so the argument order in bind must stay aligned with this signature.
     */
    private FragmentQuickRecruitDetailInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayout llBackground,
            @NonNull LinearLayout llExperience, @NonNull LinearLayout llPayment,
            @NonNull LinearLayout llPosition, @NonNull TextView tvBackground,
            @NonNull TextView tvExperience, @NonNull TextView tvNum, @NonNull TextView tvPayment,
            @NonNull TextView tvPosition, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llBackground = llBackground;
        this.llExperience = llExperience;
        this.llPayment = llPayment;
        this.llPosition = llPosition;
        this.tvBackground = tvBackground;
        this.tvExperience = tvExperience;
        this.tvNum = tvNum;
        this.tvPayment = tvPayment;
        this.tvPosition = tvPosition;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
    }

    /**
     * Returns the exact root view that bind looked every field up under.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. The returned root has no LayoutParams derived
     * from a parent.
     */
    @NonNull
    public static FragmentQuickRecruitDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the inflater returns this
     * layout's root rather than the parent. The parent only supplies LayoutParams.
     */
    @NonNull
    public static FragmentQuickRecruitDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quick_recruit_detail_info, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on the root, not the parent, which is why attaching happens by addView rather
        // than through the inflater.
        return bind(root);
    }

    @NonNull
    public static FragmentQuickRecruitDetailInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it names the view that was not
            // found. Earlier ids in this order are reported first when several views are missing.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_background;
            LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
            if (llBackground == null) {
                break missingId;
            }

            id = R.id.ll_experience;
            LinearLayout llExperience = rootView.findViewById(R.id.ll_experience);
            if (llExperience == null) {
                break missingId;
            }

            id = R.id.ll_payment;
            LinearLayout llPayment = rootView.findViewById(R.id.ll_payment);
            if (llPayment == null) {
                break missingId;
            }

            // llPosition, tvNum and tvPosition use com.telnoren.parttime ids and ivBack uses a
            // com.telnoren.base id. Moving an id to another R class must match the layout, or bind
            // fails.
            id = com.telnoren.parttime.R.id.ll_position;
            LinearLayout llPosition = rootView.findViewById(com.telnoren.parttime.R.id.ll_position);
            if (llPosition == null) {
                break missingId;
            }

            id = R.id.tv_background;
            TextView tvBackground = rootView.findViewById(R.id.tv_background);
            if (tvBackground == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = rootView.findViewById(R.id.tv_experience);
            if (tvExperience == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_num;
            // The generic findViewById result is cast to TextView. A view of another type with
            // this id throws ClassCastException here instead of reaching the null check.
            TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = rootView.findViewById(R.id.tv_payment);
            if (tvPayment == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_position;
            TextView tvPosition = rootView.findViewById(com.telnoren.parttime.R.id.tv_position);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title4;
            TextView tvTitle4 = rootView.findViewById(R.id.tv_title4);
            if (tvTitle4 == null) {
                break missingId;
            }

            // Reached only if all 14 lookups returned views, and the root itself must be a
            // LinearLayout for this cast.
            return new FragmentQuickRecruitDetailInfoBinding((LinearLayout) rootView, ivBack,
                    llBackground, llExperience, llPayment, llPosition, tvBackground, tvExperience,
                    tvNum, tvPayment, tvPosition, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
        }
        // Runs only after a break. It converts the numeric id to its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
