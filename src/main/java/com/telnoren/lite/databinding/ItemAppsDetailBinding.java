/*
 * Binds the item_apps_detail layout: an icon, two round buttons and two text views under a
 * RelativeLayout root. The inflate overloads create the layout and delegate to bind. bind finds
 * the five children in a fixed order, stops at the first one missing, and otherwise builds an
 * instance whose fields never change. Callers read the public fields to fill the row and use
 * getRoot to place it in a container.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemAppsDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvIcon;

    @NonNull
    public final QMUIRoundButton mQrbBtn;

    @NonNull
    public final QMUIRoundButton mQrbNew;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvTitle;

    private ItemAppsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvIcon,
            @NonNull QMUIRoundButton mQrbBtn, @NonNull QMUIRoundButton mQrbNew,
            @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvIcon = mIvIcon;
        this.mQrbBtn = mQrbBtn;
        this.mQrbNew = mQrbNew;
        this.mTvContent = mTvContent;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container: no layout params are derived and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the parent only shapes layout params. When
        // attachToParent is true the root is added explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_apps_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppsDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks out of this block, leaving id set to the missing
        // view's id for the error message below.
        missingId: {
            // The icon, content and title ids come from com.telnoren.parttime.R, while both button
            // ids come from this module's R. The layout must contain views carrying those exact
            // ids.
            id = com.telnoren.parttime.R.id.mIvIcon;
            ImageView mIvIcon = rootView.findViewById(id);
            if (mIvIcon == null) {
                break missingId;
            }

            id = R.id.mQrbBtn;
            QMUIRoundButton mQrbBtn = rootView.findViewById(id);
            if (mQrbBtn == null) {
                break missingId;
            }

            id = R.id.mQrbNew;
            QMUIRoundButton mQrbNew = rootView.findViewById(id);
            if (mQrbNew == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvContent;
            TextView mTvContent = rootView.findViewById(id);
            if (mTvContent == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ItemAppsDetailBinding((RelativeLayout) rootView, mIvIcon, mQrbBtn, mQrbNew,
                    mTvContent, mTvTitle);
        }
        // The numeric id is turned into its resource name, so the NullPointerException says which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
