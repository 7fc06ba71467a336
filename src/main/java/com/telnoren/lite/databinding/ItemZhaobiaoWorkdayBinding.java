/*
 * Turns the item_zhaobiao_workday layout into a holder with typed references to its root
 * LinearLayout, a choice-status ImageView and a content TextView. Both inflate methods end in
 * bind, which can also take a view inflated elsewhere. bind looks the children up by id one after
 * another and builds the holder only when each lookup finds a view; otherwise it throws with the
 * missing id's resource name.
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

public final class ItemZhaobiaoWorkdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChoiceStatus;

    @NonNull
    public final TextView tvContent;

    private ItemZhaobiaoWorkdayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoiceStatus,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivChoiceStatus = ivChoiceStatus;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZhaobiaoWorkdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZhaobiaoWorkdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater derive the root's layout
        // params from parent. The add below runs only on request, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_zhaobiao_workday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZhaobiaoWorkdayBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.iv_choice_status;
            ImageView ivChoiceStatus = rootView.findViewById(id);
            if (ivChoiceStatus == null) {
                break missingId;
            }

            // This id is read from the com.telnoren.parttime R class, so the layout must carry that id.
            id = com.telnoren.parttime.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new ItemZhaobiaoWorkdayBinding((LinearLayout) rootView, ivChoiceStatus, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
