/*
 * Holds typed references into the activity_recruit_skill layout: a back image, two recycler lists,
 * and three text views that include a title and a save label. inflate creates the tree and passes
 * it to bind. bind resolves each id in turn and either builds the holder or throws an exception
 * naming the first missing id. All fields are final and set once in the private constructor, so
 * only bind creates instances.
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

public final class ActivityRecruitSkillBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, and the cast in bind enforces that type; getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * recyclerView and rvSelected share a type and are told apart only by id: recyclerView comes
     * from the parttime R class and rvSelected from this module's R.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvSelected;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional, and several share a type. Swapping two TextViews or the two
     * RecyclerViews in the call would compile but bind the wrong widget.
     */
    private ActivityRecruitSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSelected,
            @NonNull TextView tvContent, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.rvSelected = rvSelected;
        this.tvContent = tvContent;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree, which the caller must add to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching, if requested, happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recruit_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitSkillBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds that lookup's id. If tv_save is absent, the first four lookups succeed and the
        // message names the parttime tv_save.
        missingId: {
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recyclerView;
            // A view with this id but another class throws ClassCastException on assignment rather
            // than reaching the null check.
            RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_selected;
            RecyclerView rvSelected = rootView.findViewById(R.id.rv_selected);
            if (rvSelected == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_content;
            TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_save;
            TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups are non-null, so every @NonNull field holds a real
            // view.
            return new ActivityRecruitSkillBinding((LinearLayout) rootView, ivBack, recyclerView,
                    rvSelected, tvContent, tvSave, tvTitle);
        }
        // getResourceName yields a package:type/entry string and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
