/*
 * Binds the launcher_agreement_dialog layout, a LinearLayout holding five TextViews named close,
 * content, content bottom, OK and title, to final fields. inflate produces the tree and delegates
 * to bind, which can also be run on a tree built elsewhere. bind looks up the views in that order
 * and stops at the first one missing, so the exception names only that id.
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

public final class LauncherAgreementDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentBottom;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private LauncherAgreementDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvClose, @NonNull TextView tvContent,
            @NonNull TextView tvContentBottom, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvContentBottom = tvContentBottom;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached. A true attachToParent then adds the root to parent,
        // which must not be null in that case.
        View root = inflater.inflate(R.layout.launcher_agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherAgreementDialogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // tvClose and tvContent are read from com.telnoren.parttime.R, tvTitle from com.telnoren.base.R,
            // and the rest from this module's R. The layout must use those exact ids.
            id = com.telnoren.parttime.R.id.tvClose;
            // findViewById casts to TextView here, so a view with this id of another class throws
            // ClassCastException rather than reaching the null check.
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentBottom;
            TextView tvContentBottom = rootView.findViewById(id);
            if (tvContentBottom == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // tvTitle is checked last, so a layout missing both tvClose and tvTitle reports
            // tvClose.
            id = com.telnoren.base.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if the layout's root has
            // another type.
            return new LauncherAgreementDialogBinding((LinearLayout) rootView, tvClose, tvContent,
                    tvContentBottom, tvOk, tvTitle);
        }
        // The message is built from the resource name of the id that failed, not from the field
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
