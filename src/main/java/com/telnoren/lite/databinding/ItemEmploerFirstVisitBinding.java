/*
 * Binds item_emploer_first_visit, a LinearLayout root with three required TextViews: btnConfirm,
 * tvCancel and tvContent. Either inflate overload creates the tree and passes it to bind. bind
 * resolves the children in that order and builds a binding only when all three exist, otherwise
 * throwing with the missing view's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemEmploerFirstVisitBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView btnConfirm;

    public final TextView tvCancel;

    public final TextView tvContent;

    private ItemEmploerFirstVisitBinding(LinearLayout rootView, TextView btnConfirm, TextView tvCancel, TextView tvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemEmploerFirstVisitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmploerFirstVisitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the parent only contributes layout params. The
        // explicit addView after it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_emploer_first_visit, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemEmploerFirstVisitBinding bind(View rootView) {
        // The last id written before a break is the one reported. For example, a null btnConfirm
        // stops the block at once, and the message names btnConfirm without tvCancel or tvContent
        // being searched.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            TextView btnConfirm = rootView.findViewById(R.id.btnConfirm);
            if (btnConfirm == null)
                break missingId;
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null)
                break missingId;
            // tvContent is resolved through com.telnoren.parttime.R, unlike the two ids before it.
            id = com.telnoren.parttime.R.id.tvContent;
            TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
            if (tvContent == null)
                break missingId;
            return new ItemEmploerFirstVisitBinding((LinearLayout)rootView, btnConfirm, tvCancel, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
