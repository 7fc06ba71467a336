/*
 * Wraps the activity_recruit_search layout. inflate creates the tree and defers to bind, which
 * finds a clearable text field, a back image, a recycler list and a title text by id. bind then
 * returns an immutable holder of them or throws for the first missing id. The lookups run in field
 * order, so that order decides which id the error names when several are missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.EditTextDeleteView;

/**
 * Binding for activity_recruit_search. Its ids come from the com.telnoren.base and com.telnoren.parttime R
 * classes, so the layout must declare each of those exact ids.
 */
public final class ActivityRecruitSearchBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextDeleteView etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTitle;

    private ActivityRecruitSearchBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack,
            @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the optional addView below controls attaching, while parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_recruit_search, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed. A layout lacking recycler passes
        // et_content and iv_back, then breaks with id set to the parttime recycler id.
        missingId: {
            id = com.telnoren.parttime.R.id.et_content;
            // findViewById returns a generic type, so a view that has this id but a different
            // class raises ClassCastException here instead of the missing-view error.
            EditTextDeleteView etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recycler;
            RecyclerView recycler = rootView.findViewById(com.telnoren.parttime.R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a wrong root type surfaces
            // last.
            return new ActivityRecruitSearchBinding((LinearLayout) rootView, etContent, ivBack,
                    recycler, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown deliberately, with the resolved resource name in its
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
