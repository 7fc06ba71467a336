/*
 * Binds the fragment_quick_recruit_ensure_need layout to 8 typed, non-null view fields. inflate
 * produces the view tree and passes its root to bind. bind checks each required id, in
 * alphabetical order of id name, before creating the binding with the private constructor. A
 * missing view ends bind with a NullPointerException naming the first absent id.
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

public final class FragmentQuickRecruitEnsureNeedBinding implements ViewBinding {
    /**
     * Root LinearLayout received by bind. The layout's top-level element must be a LinearLayout,
     * or the cast in bind fails.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set only through bind, which has already checked it for null.
     */
    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so every instance comes from bind. Four consecutive parameters are TextViews, so a
     * reordering here must be mirrored exactly in bind's call.
     */
    private FragmentQuickRecruitEnsureNeedBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageView ivBack,
            @NonNull TextView tvNum, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.tvNum = tvNum;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvType = tvType;
    }

    /**
     * Returns the root that bind was given, the ancestor of every bound view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); the view is returned unattached.
     */
    @NonNull
    public static FragmentQuickRecruitEnsureNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false for the inflater so that it returns this layout's root, which bind
     * needs. Attaching is done separately.
     */
    @NonNull
    public static FragmentQuickRecruitEnsureNeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quick_recruit_ensure_need, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickRecruitEnsureNeedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id holds the id of the current lookup, so after a break it names the missing view.
            // The first absent one in this order is the one reported.
            id = R.id.et_description;
            EditText etDescription = rootView.findViewById(R.id.et_description);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = rootView.findViewById(R.id.et_title);
            if (etTitle == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            // tvNum and tvType use com.telnoren.parttime ids and ivBack uses a com.telnoren.base id. Each
            // must match the id used in the layout.
            id = com.telnoren.parttime.R.id.tv_num;
            TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
            if (tvNum == null) {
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

            id = com.telnoren.parttime.R.id.tv_type;
            TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all 8 lookups succeeded. The cast requires rootView itself to be a
            // LinearLayout.
            return new FragmentQuickRecruitEnsureNeedBinding((LinearLayout) rootView, etDescription,
                    etTitle, ivBack, tvNum, tvTitle1, tvTitle2, tvTitle3, tvType);
        }
        // Runs only on the failure path, turning the numeric id into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
