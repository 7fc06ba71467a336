/*
 * Binds the dialog_public_invite_tips layout to two LinearLayouts found by id inside a
 * RelativeLayout root. inflate creates the tree and calls bind, which requires both ids in order
 * and throws a NullPointerException naming the first missing one. The dialog_public_exit_root id
 * is the same one the exit dialog bindings use.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPublicInviteTipsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogPublicExitRoot;

    /**
     * Bound by the id temp and, like dialogPublicExitRoot, must be a LinearLayout somewhere in the
     * root's tree.
     */
    @NonNull
    public final LinearLayout temp;

    private DialogPublicInviteTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogPublicExitRoot, @NonNull LinearLayout temp) {
        this.rootView = rootView;
        this.dialogPublicExitRoot = dialogPublicExitRoot;
        this.temp = temp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublicInviteTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublicInviteTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only shapes LayoutParams; attachToParent true needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_public_invite_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublicInviteTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = com.telnoren.parttime.R.id.dialog_public_exit_root;
            LinearLayout dialogPublicExitRoot = rootView.findViewById(id);
            if (dialogPublicExitRoot == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.temp;
            LinearLayout temp = rootView.findViewById(id);
            if (temp == null) {
                break missingId;
            }

            // Built only after both lookups pass; the root must be a RelativeLayout or this cast
            // throws.
            return new DialogPublicInviteTipsBinding((RelativeLayout) rootView,
                    dialogPublicExitRoot, temp);
        }
        // Reached by break with id set to the lookup that failed; the resource name of that id
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
