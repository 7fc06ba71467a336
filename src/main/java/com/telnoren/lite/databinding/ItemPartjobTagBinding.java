/*
 * Wraps item_partjob_tag, a row whose root is a QMUIRoundLinearLayout containing a tag image and a
 * tag name text. Callers obtain an instance through inflate, which creates the row and calls bind,
 * or through bind on an existing view. bind finds ivTag and then tvTagName, and throws naming the
 * first missing id, so any returned holder has both fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPartjobTagBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundLinearLayout rootView;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvTagName;

    private ItemPartjobTagBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivTag,
            @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartjobTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartjobTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached and added by addView only when asked, so the binding
        // always wraps the row root; parent must then be non-null.
        View root = inflater.inflate(R.layout.item_partjob_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartjobTagBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, ivTag then tvTagName, and id always names the lookup in
        // progress, which is what the failure branch reports.
        missingId: {
            id = R.id.ivTag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvTagName;
            TextView tvTagName = rootView.findViewById(id);
            if (tvTagName == null) {
                break missingId;
            }

            // getRoot's return type relies on this cast, so the layout root must be a
            // QMUIRoundLinearLayout or a subclass, or ClassCastException is thrown.
            return new ItemPartjobTagBinding((QMUIRoundLinearLayout) rootView, ivTag, tvTagName);
        }
        // Produces the resource name of the failing id; a missing tvTagName is named through
        // com.telnoren.parttime.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
