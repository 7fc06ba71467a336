/*
 * Binds the item_apps_simple layout, whose LinearLayout root holds an icon, a round button and a
 * title. Both inflate paths end in bind. bind checks the three children in order and fails on the
 * first absent one, or returns an immutable holder for the root and its children. Because the
 * fields are final, rebinding a different view tree needs a new instance.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemAppsSimpleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvIcon;

    @NonNull
    public final QMUIRoundButton mQrbNew;

    @NonNull
    public final TextView mTvTitle;

    private ItemAppsSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvIcon,
            @NonNull QMUIRoundButton mQrbNew, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvIcon = mIvIcon;
        this.mQrbNew = mQrbNew;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppsSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflating with false. A true value with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_apps_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppsSimpleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so on a break the id names the view that was
        // not found. The icon is checked first, then the button, then the title.
        missingId: {
            id = com.telnoren.parttime.R.id.mIvIcon;
            ImageView mIvIcon = rootView.findViewById(id);
            if (mIvIcon == null) {
                break missingId;
            }

            id = R.id.mQrbNew;
            QMUIRoundButton mQrbNew = rootView.findViewById(id);
            if (mQrbNew == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new ItemAppsSimpleBinding((LinearLayout) rootView, mIvIcon, mQrbNew, mTvTitle);
        }
        // The resource name derived from id makes the failure message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
