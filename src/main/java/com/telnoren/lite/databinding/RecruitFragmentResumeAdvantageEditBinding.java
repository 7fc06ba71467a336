/*
 * Collects the thirteen child views of the resume-advantage edit layout into one holder object.
 * Callers either inflate the layout through an inflate overload, which delegates to bind, or pass
 * an existing tree to bind. bind finds each view by id in a fixed order and builds the holder only
 * when all thirteen are present. If one is missing, bind throws a NullPointerException naming the
 * first missing id. The root is cast to LinearLayout, so the layout must use that root type.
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
import com.alvatia.widget.EditTextDeleteView;

/**
 * All fields are final and set once by the private constructor, so a built instance always refers
 * to the same views.
 */
public final class RecruitFragmentResumeAdvantageEditBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public fields are descendants of this view, found by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView change;

    @NonNull
    public final TextView content;

    /**
     * EditTextDeleteView is a library widget type; the generic findViewById casts on assignment,
     * so another view class under et_content would throw ClassCastException.
     */
    @NonNull
    public final EditTextDeleteView etContent;

    @NonNull
    public final ImageView header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final LinearLayout llScanContent;

    @NonNull
    public final TextView position;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSave;

    /**
     * Private so that instances come only from bind, after every reference has been checked for
     * null.
     */
    private RecruitFragmentResumeAdvantageEditBinding(@NonNull LinearLayout rootView,
            @NonNull TextView change, @NonNull TextView content,
            @NonNull EditTextDeleteView etContent, @NonNull ImageView header,
            @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck,
            @NonNull LinearLayout llScanContent, @NonNull TextView position,
            @NonNull TextView tvCheck, @NonNull TextView tvCount, @NonNull TextView tvNum,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.change = change;
        this.content = content;
        this.etContent = etContent;
        this.header = header;
        this.ivBack = ivBack;
        this.ivCheck = ivCheck;
        this.llCheck = llCheck;
        this.llScanContent = llScanContent;
        this.position = position;
        this.tvCheck = tvCheck;
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static RecruitFragmentResumeAdvantageEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root by hand when asked. Attaching through LayoutInflater
     * would return the parent, and bind needs the layout's own root.
     */
    @NonNull
    public static RecruitFragmentResumeAdvantageEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching lets the inflater build matching layout params
        // for the root.
        View root = inflater.inflate(R.layout.recruit_fragment_resume_advantage_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout and that holds every listed id, whether or
     * not it came from inflate.
     */
    @NonNull
    public static RecruitFragmentResumeAdvantageEditBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Single failure exit: any break skips the return and falls through to the exception, so a
        // partly bound instance is never built.
        missingId: {
            // Each id is stored before its lookup so the error path can name the exact view not
            // found. The order here decides which id is reported when several are missing.
            id = R.id.change;
            TextView change = rootView.findViewById(R.id.change);
            if (change == null) {
                break missingId;
            }

            // This id is declared in an SDK's R class, not in this app's; findViewById matches
            // only the integer value, so the layout must use that same id.
            id = com.kwad.sdk.R.id.content;
            TextView content = rootView.findViewById(com.kwad.sdk.R.id.content);
            if (content == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.et_content;
            EditTextDeleteView etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.header;
            ImageView header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(R.id.iv_check);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ll_check;
            LinearLayout llCheck = rootView.findViewById(R.id.ll_check);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.ll_scan_content;
            LinearLayout llScanContent = rootView.findViewById(R.id.ll_scan_content);
            if (llScanContent == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = rootView.findViewById(R.id.position);
            if (position == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = rootView.findViewById(R.id.tv_check);
            if (tvCheck == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_count;
            TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_num;
            TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_save;
            TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other type
            // fails here with ClassCastException.
            return new RecruitFragmentResumeAdvantageEditBinding((LinearLayout) rootView, change,
                    content, etContent, header, ivBack, ivCheck, llCheck, llScanContent, position,
                    tvCheck, tvCount, tvNum, tvSave);
        }
        // Runs only after a break; getResourceName turns the stored id into its full resource name
        // so the message shows which entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
