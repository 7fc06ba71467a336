/*
 * Binds the activity_bit_edit layout and exposes fourteen required children as typed final fields.
 * The root is a LinearLayout holding a text input, several images and layouts, and text views.
 * inflate creates the view tree and passes it to bind, and bind can also be called directly on a
 * root inflated elsewhere. Lookups run in the order of the fields, and the first absent view
 * aborts binding with an exception that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Callers read children from these fields instead of repeating findViewById. Because the fields
 * are final, they always refer to the views found at bind time.
 */
public final class ActivityBitEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView change;

    @NonNull
    public final TextView content;

    @NonNull
    public final EditText etContent;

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
    public final TextView tvCount;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus the fourteen views in lookup order. It is private, so only bind calls
     * it, after every reference has been checked for null.
     */
    private ActivityBitEditBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
            @NonNull TextView content, @NonNull EditText etContent, @NonNull ImageView header,
            @NonNull ImageView ivBack, @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck,
            @NonNull LinearLayout llScanContent, @NonNull TextView position,
            @NonNull TextView tvCount, @NonNull TextView tvNum, @NonNull TextView tvSave,
            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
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
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBitEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBitEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the root's layout params here. Adding the root
        // happens in the next step, and bind then runs on the detached or just-attached root.
        View root = inflater.inflate(R.layout.activity_bit_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBitEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Fourteen checks run in sequence, and each null result breaks out with id set to the view
        // just searched.
        missingId: {
            id = R.id.change;
            TextView change = rootView.findViewById(R.id.change);
            if (change == null) {
                break missingId;
            }

            // This id is taken from an R class outside the com.telnoren packages, so the matching
            // view in the layout must carry that exact id.
            id = com.kwad.sdk.R.id.content;
            TextView content = rootView.findViewById(com.kwad.sdk.R.id.content);
            if (content == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.et_content;
            EditText etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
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

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityBitEditBinding((LinearLayout) rootView, change, content, etContent,
                    header, ivBack, ivCheck, llCheck, llScanContent, position, tvCount, tvNum,
                    tvSave, tvTip, tvTitle);
        }
        // If etContent is the missing view, id holds et_content's id after change and content were
        // found, and the message ends with <package>:id/et_content.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended directly after the fixed prefix, and the exception
        // replaces the null that the @NonNull return type rules out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
