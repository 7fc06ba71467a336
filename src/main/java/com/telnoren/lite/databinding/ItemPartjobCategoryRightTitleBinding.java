/*
 * Binds item_partjob_category_right_title, whose RelativeLayout root contains a
 * GradientRingProgressView and a title text view. inflate creates the tree and delegates to bind,
 * which looks up the ring and then the title, in that order. A missing view aborts the bind with a
 * NullPointerException naming its id, so a returned holder always has both fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_channel.view.GradientRingProgressView;

public final class ItemPartjobCategoryRightTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GradientRingProgressView gradientRing;

    @NonNull
    public final TextView tvTitle;

    private ItemPartjobCategoryRightTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull GradientRingProgressView gradientRing, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.gradientRing = gradientRing;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartjobCategoryRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartjobCategoryRightTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand after inflating with attach false, so bind works on
        // the row root; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_partjob_category_right_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartjobCategoryRightTitleBinding bind(@NonNull View rootView) {
        int id;
        // The ring is checked first, so when both views are missing the message names
        // R.id.gradientRing, not the title.
        missingId: {
            id = R.id.gradientRing;
            GradientRingProgressView gradientRing = rootView.findViewById(id);
            if (gradientRing == null) {
                break missingId;
            }

            // tv_title comes from com.telnoren.base.R, so the layout must use that same id.
            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; both children may be nested at any
            // depth, since findViewById searches descendants.
            return new ItemPartjobCategoryRightTitleBinding((RelativeLayout) rootView, gradientRing, tvTitle);
        }
        // Converts whichever id failed into its resource name; a missing title names the id from
        // com.telnoren.base.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
