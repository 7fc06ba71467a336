/*
 * Binds the dialog_public_exit layout to three views found by id under a RelativeLayout root: two
 * text views and an inner LinearLayout. The inflate overloads build the tree and call bind. bind
 * fills the fields only if all three ids resolve, and otherwise throws a NullPointerException
 * naming the first that did not. The ids are those of DialogPubdemandExitBinding minus tvContent,
 * looked up in a separate layout file.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPublicExitBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogPublicExitNo;

    @NonNull
    public final LinearLayout dialogPublicExitRoot;

    @NonNull
    public final TextView dialogPublicExitYes;

    /**
     * Called only by bind, after all three lookups have returned views.
     */
    private DialogPublicExitBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogPublicExitNo, @NonNull LinearLayout dialogPublicExitRoot,
            @NonNull TextView dialogPublicExitYes) {
        this.rootView = rootView;
        this.dialogPublicExitNo = dialogPublicExitNo;
        this.dialogPublicExitRoot = dialogPublicExitRoot;
        this.dialogPublicExitYes = dialogPublicExitYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublicExitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent LayoutParams and stays detached until the caller
        // adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublicExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_public_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublicExitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Example: if this view is missing, bind stops at once and the message ends with
            // id/dialog_public_exit_no, even if the later two are missing too.
            id = com.telnoren.parttime.R.id.dialog_public_exit_no;
            TextView dialogPublicExitNo = rootView.findViewById(id);
            if (dialogPublicExitNo == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.dialog_public_exit_root;
            LinearLayout dialogPublicExitRoot = rootView.findViewById(id);
            if (dialogPublicExitRoot == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.dialog_public_exit_yes;
            TextView dialogPublicExitYes = rootView.findViewById(id);
            if (dialogPublicExitYes == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after every
            // child lookup succeeded.
            return new DialogPublicExitBinding((RelativeLayout) rootView, dialogPublicExitNo,
                    dialogPublicExitRoot, dialogPublicExitYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
