/*
 * Binds layout_custom_dialog: a LinearLayout root with an ImageView and four TextViews whose IDs
 * are iv_close, tv_cancel_dialog, tv_content_dialog, tv_sure_dialog and tv_title_dialog. Both
 * inflate overloads end in bind, which looks up the five children in the same order as the fields.
 * Fields are final and refer to the views found at bind time.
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

import com.telnoren.lite.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
    /**
     * The same LinearLayout that bind received; getRoot returns it with its concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancelDialog;

    @NonNull
    public final TextView tvContentDialog;

    @NonNull
    public final TextView tvSureDialog;

    @NonNull
    public final TextView tvTitleDialog;

    /**
     * Private; bind is the only caller, and it passes only views it has already checked for null.
     */
    private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvCancelDialog, @NonNull TextView tvContentDialog,
            @NonNull TextView tvSureDialog, @NonNull TextView tvTitleDialog) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancelDialog = tvCancelDialog;
        this.tvContentDialog = tvContentDialog;
        this.tvSureDialog = tvSureDialog;
        this.tvTitleDialog = tvTitleDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved and the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation detached, so attaching happens only in the branch below.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs mix two R classes: iv_close and tv_content_dialog come from com.telnoren.parttime.R, and the
     * rest from the app's R. Only the first missing view is named, and the root must be a
     * LinearLayout or the final cast throws.
     */
    @NonNull
    public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Lookup order runs iv_close, tv_cancel_dialog, tv_content_dialog, tv_sure_dialog,
            // tv_title_dialog. With tv_cancel_dialog and tv_title_dialog both absent, the message
            // names tv_cancel_dialog.
            id = com.telnoren.parttime.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel_dialog;
            TextView tvCancelDialog = rootView.findViewById(R.id.tv_cancel_dialog);
            if (tvCancelDialog == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_content_dialog;
            TextView tvContentDialog = rootView.findViewById(com.telnoren.parttime.R.id.tv_content_dialog);
            if (tvContentDialog == null) {
                break missingId;
            }

            id = R.id.tv_sure_dialog;
            TextView tvSureDialog = rootView.findViewById(R.id.tv_sure_dialog);
            if (tvSureDialog == null) {
                break missingId;
            }

            id = R.id.tv_title_dialog;
            TextView tvTitleDialog = rootView.findViewById(R.id.tv_title_dialog);
            if (tvTitleDialog == null) {
                break missingId;
            }

            return new LayoutCustomDialogBinding((LinearLayout) rootView, ivClose, tvCancelDialog,
                    tvContentDialog, tvSureDialog, tvTitleDialog);
        }
        // id holds whichever lookup broke out, whether its ID came from the app's R or from
        // com.telnoren.parttime.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
