/*
 * Binds the dialog_pubdemand_exit layout to two text views, an inner LinearLayout and a content
 * text view, all found by id inside a RelativeLayout root. inflate builds the tree from the layout
 * and passes its root to bind. bind looks the ids up in order and gives up at the first miss,
 * throwing a NullPointerException that names it. It looks up the same three ids that
 * DialogPublicExitBinding binds, plus tvContent.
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

public final class DialogPubdemandExitBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogPublicExitNo;

    /**
     * An inner LinearLayout found by id, distinct from rootView, which is the RelativeLayout
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout dialogPublicExitRoot;

    @NonNull
    public final TextView dialogPublicExitYes;

    @NonNull
    public final TextView tvContent;

    private DialogPubdemandExitBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogPublicExitNo, @NonNull LinearLayout dialogPublicExitRoot,
            @NonNull TextView dialogPublicExitYes, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.dialogPublicExitNo = dialogPublicExitNo;
        this.dialogPublicExitRoot = dialogPublicExitRoot;
        this.dialogPublicExitYes = dialogPublicExitYes;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPubdemandExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPubdemandExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply LayoutParams without attaching;
        // addView then attaches only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pubdemand_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPubdemandExitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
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

            // Checked last, so it is reported only when the three earlier ids are all present.
            id = com.telnoren.parttime.R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast follows the child checks; a root that is not a RelativeLayout throws
            // ClassCastException.
            return new DialogPubdemandExitBinding((RelativeLayout) rootView, dialogPublicExitNo,
                    dialogPublicExitRoot, dialogPublicExitYes, tvContent);
        }
        // id is the one whose lookup just failed, so the message names exactly the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
