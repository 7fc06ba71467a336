/*
 * Binds the item_attitude_v7_view_2 layout: a radius image, a left container and a label inside a
 * RelativeLayout root. The inflate overloads create the layout and call bind. bind checks the
 * required children, exposes the root a second time through the root field, and returns an
 * immutable holder. A missing child produces a NullPointerException naming its id, and a wrong
 * root type produces ClassCastException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemAttitudeV7View2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 ivIcon;

    @NonNull
    public final RelativeLayout rlLeftContainer;

    /**
     * Refers to the same object as rootView, so root and getRoot give identical views.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvLabelName;

    private ItemAttitudeV7View2Binding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView2 ivIcon, @NonNull RelativeLayout rlLeftContainer,
            @NonNull RelativeLayout root, @NonNull TextView tvLabelName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlLeftContainer = rlLeftContainer;
        this.root = root;
        this.tvLabelName = tvLabelName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttitudeV7View2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttitudeV7View2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attachment happens below when requested and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_attitude_v7_view_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttitudeV7View2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_icon comes from com.telnoren.parttime.R, while the other two ids come from this
            // module's R.
            id = com.telnoren.parttime.R.id.iv_icon;
            QMUIRadiusImageView2 ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_left_container;
            RelativeLayout rlLeftContainer = rootView.findViewById(id);
            if (rlLeftContainer == null) {
                break missingId;
            }

            // This cast runs between lookups. If the root is not a RelativeLayout,
            // ClassCastException is thrown before tv_label_name is checked.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.tv_label_name;
            TextView tvLabelName = rootView.findViewById(id);
            if (tvLabelName == null) {
                break missingId;
            }

            return new ItemAttitudeV7View2Binding((RelativeLayout) rootView, ivIcon,
                    rlLeftContainer, root, tvLabelName);
        }
        // Reached only by a break; id holds the first missing view's id, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
