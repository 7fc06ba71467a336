/*
 * Builds a holder for the item_zhaobiao_worktime layout that exposes its LinearLayout root, a
 * choice-status ImageView and a content TextView as final fields. inflate creates the views and
 * hands the root to bind, and bind can also be called on a view created elsewhere. bind checks the
 * children in a fixed order, status image first, and throws on the first one absent, so each
 * stored child is non-null.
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

public final class ItemZhaobiaoWorktimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChoiceStatus;

    @NonNull
    public final TextView tvContent;

    private ItemZhaobiaoWorktimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoiceStatus,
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
    public static ItemZhaobiaoWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZhaobiaoWorktimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The single-argument inflate passes a null parent and false here, which gives a detached
        // root with no parent-derived layout params.
        View root = inflater.inflate(R.layout.item_zhaobiao_worktime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZhaobiaoWorktimeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.iv_choice_status;
            ImageView ivChoiceStatus = rootView.findViewById(id);
            if (ivChoiceStatus == null) {
                break missingId;
            }

            // This id comes from com.telnoren.parttime.R rather than this module's R.
            id = com.telnoren.parttime.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // This line is reached only after both lookups succeed, and the cast demands a
            // LinearLayout root.
            return new ItemZhaobiaoWorktimeBinding((LinearLayout) rootView, ivChoiceStatus, tvContent);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
