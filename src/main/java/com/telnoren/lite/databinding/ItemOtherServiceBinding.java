/*
 * Wraps the item_other_service layout, whose LinearLayout root holds an image, a RecyclerView and
 * two text views, in typed public fields. Callers either inflate the layout, which hands the new
 * root straight to bind, or call bind on a view that is already inflated. bind looks up each child
 * by id and builds the holder only when every lookup succeeds, so the fields can be used
 * afterwards without null checks.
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

/**
 * Each field is filled once in the private constructor and is final, so a holder stays tied to the
 * single view tree it was bound from.
 */
public final class ItemOtherServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RecyclerView rlvOtherService;

    @NonNull
    public final TextView serviceEvaluatedNum;

    @NonNull
    public final LinearLayout serviceOther;

    @NonNull
    public final TextView tvOthTitle;

    private ItemOtherServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull RecyclerView rlvOtherService, @NonNull TextView serviceEvaluatedNum, @NonNull LinearLayout serviceOther, @NonNull TextView tvOthTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.rlvOtherService = rlvOtherService;
        this.serviceEvaluatedNum = serviceEvaluatedNum;
        this.serviceOther = serviceOther;
        this.tvOthTitle = tvOthTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching, and the root is
        // added by hand afterwards; passing parent still lets the root take its layout params from
        // it, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_other_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherServiceBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so a break leaves it holding the first id, in lookup
        // order, that found no view; if iv is missing, the exception names
        // com.telnoren.face.R.id.iv.
        missingId: {
            id = com.telnoren.face.R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.rlvOtherService;
            RecyclerView rlvOtherService = rootView.findViewById(id);
            if (rlvOtherService == null) {
                break missingId;
            }

            id = R.id.service_evaluated_num;
            TextView serviceEvaluatedNum = rootView.findViewById(id);
            if (serviceEvaluatedNum == null) {
                break missingId;
            }

            // serviceOther is the root itself and is never looked up by id, so it has no null
            // check and is the same object getRoot returns.
            LinearLayout serviceOther = (LinearLayout) rootView;

            id = com.telnoren.parttime.R.id.tv_oth_title;
            TextView tvOthTitle = rootView.findViewById(id);
            if (tvOthTitle == null) {
                break missingId;
            }

            return new ItemOtherServiceBinding((LinearLayout) rootView, iv, rlvOtherService, serviceEvaluatedNum,
                    serviceOther, tvOthTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
