/*
 * Binds the item_attitude_v7_view layout, a LinearLayout root holding one label. Inflation goes
 * through bind, which casts the root, requires the tv_label_name child, and stores both in an
 * immutable holder. The root is reachable both through getRoot and the public root field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemAttitudeV7ViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed as a public field in addition to getRoot.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvLabelName;

    private ItemAttitudeV7ViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout root, @NonNull TextView tvLabelName) {
        this.rootView = rootView;
        this.root = root;
        this.tvLabelName = tvLabelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttitudeV7ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttitudeV7ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards only on request, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_attitude_v7_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttitudeV7ViewBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the label is checked.
        LinearLayout root = (LinearLayout) rootView;

        int id = R.id.tv_label_name;
        // With a single required child there is no labeled block. A null result throws at once
        // with the id's resource name.
        TextView tvLabelName = rootView.findViewById(id);
        if (tvLabelName == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemAttitudeV7ViewBinding((LinearLayout) rootView, root, tvLabelName);
    }
}
