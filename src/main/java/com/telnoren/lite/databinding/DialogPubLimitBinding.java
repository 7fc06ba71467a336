/*
 * Binds the dialog_pub_limit layout to three child views, a background image, a close view and a
 * QMUIRoundButton, found by id under a RelativeLayout root. The inflate overloads create the tree
 * and delegate to bind, which checks each id in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogPubLimitBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    /**
     * Typed as plain View, so the layout may use any view class under this id without a cast
     * failure in bind.
     */
    @NonNull
    public final View ivClose;

    @NonNull
    public final QMUIRoundButton tvOk;

    private DialogPubLimitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull View ivClose, @NonNull QMUIRoundButton tvOk) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPubLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPubLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies LayoutParams; attachment is left to addView, which
        // requires parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pub_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPubLimitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This id comes from com.telnoren.base.R while the other two come from com.telnoren.parttime.R.
            id = com.telnoren.base.R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.iv_close;
            View ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_ok;
            // The found view must be a QMUIRoundButton or a subclass, or this assignment throws
            // ClassCastException.
            QMUIRoundButton tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new DialogPubLimitBinding((RelativeLayout) rootView, ivBg, ivClose, tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
