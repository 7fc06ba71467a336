/*
 * Keeps typed references to the item_apps_customized layout's button and two text views, so
 * callers do not look them up again. Both inflate overloads create the layout and pass its root to
 * bind. You can also call bind directly on a view tree that is already inflated. bind finds each
 * required child, throws if any is absent, and wraps them with the root in an immutable instance.
 * One instance therefore describes exactly one inflated tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemAppsCustomizedBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundRelativeLayout rootView;

    @NonNull
    public final QMUIRoundButton mQrbBtn;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvTitle;

    private ItemAppsCustomizedBinding(@NonNull QMUIRoundRelativeLayout rootView,
            @NonNull QMUIRoundButton mQrbBtn, @NonNull TextView mTvContent,
            @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mQrbBtn = mQrbBtn;
        this.mTvContent = mTvContent;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppsCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppsCustomizedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // params; attaching is done explicitly below. Passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_apps_customized, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppsCustomizedBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the id that was not found. The lookups run in a fixed order, so the first
        // missing view is the one reported.
        missingId: {
            id = R.id.mQrbBtn;
            QMUIRoundButton mQrbBtn = rootView.findViewById(id);
            if (mQrbBtn == null) {
                break missingId;
            }

            // Both text view ids are taken from com.telnoren.parttime.R, while the button id comes
            // from this module's R.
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

            // The cast throws ClassCastException if the layout root is not a
            // QMUIRoundRelativeLayout.
            return new ItemAppsCustomizedBinding((QMUIRoundRelativeLayout) rootView, mQrbBtn,
                    mTvContent, mTvTitle);
        }
        // getResourceName converts the numeric id into its package:type/entry form, so the
        // exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
