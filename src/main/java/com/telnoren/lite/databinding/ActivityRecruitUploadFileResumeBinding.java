/*
 * Binds the activity_recruit_upload_file_resume layout, whose LinearLayout root doubles as the
 * llParent field. inflate builds the tree and passes it to bind. bind looks up the header, back
 * image, upload row, recycler list and count label by id, and either returns an immutable holder
 * or throws naming the first id not found. Most ids come from the parttime R class, and only
 * ll_upload is from this module's R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitUploadFileResumeBinding implements ViewBinding {
    /**
     * Points at the same object as llParent, since bind passes the one root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView imgBack;

    /**
     * This field is not looked up by id. It is the root itself, so it can never be missing, only
     * of the wrong type.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCount;

    /**
     * Positional arguments: llParent and llUpload share a type, and swapping them in the call
     * would compile unnoticed.
     */
    private ActivityRecruitUploadFileResumeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
            @NonNull LinearLayout llParent, @NonNull LinearLayout llUpload,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.imgBack = imgBack;
        this.llParent = llParent;
        this.llUpload = llUpload;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitUploadFileResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree, so the caller must attach it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitUploadFileResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. Attaching, when asked for, goes through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recruit_upload_file_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitUploadFileResumeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If tv_count is missing, every earlier check passes and
        // the break leaves id at the parttime tv_count id.
        missingId: {
            id = com.telnoren.parttime.R.id.head_layout;
            // A view with this id but another class throws ClassCastException on assignment
            // instead of reaching the null check.
            RelativeLayout headLayout = rootView.findViewById(com.telnoren.parttime.R.id.head_layout);
            if (headLayout == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.img_back;
            ImageView imgBack = rootView.findViewById(com.telnoren.parttime.R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a non-LinearLayout root fails here
            // with ClassCastException even when ll_upload, recyclerView or tv_count are also
            // absent.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.ll_upload;
            LinearLayout llUpload = rootView.findViewById(R.id.ll_upload);
            if (llUpload == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_count;
            TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            // rootView is cast again for the root argument, which yields the same object as
            // llParent.
            return new ActivityRecruitUploadFileResumeBinding((LinearLayout) rootView, headLayout,
                    imgBack, llParent, llUpload, recyclerView, tvCount);
        }
        // getResourceName returns package:type/entry and throws Resources.NotFoundException for an
        // unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
