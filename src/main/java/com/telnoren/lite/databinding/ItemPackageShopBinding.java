/*
 * Binds the item_package_shop layout, a RelativeLayout row built from QMUI widgets and standard
 * views, to ten typed fields, counting the root. inflate creates the row and bind walks the
 * expected ids in a fixed order, stopping at the first that has no view. That order matters for
 * diagnosis: only the first missing view is reported, so when several ids are absent, fixing one
 * can expose the next. Ids are drawn from three R classes, as the existing comment near tvTitle
 * notes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * rootView and rlRoot refer to the same RelativeLayout; getRoot returns the first, and the second
 * is kept as a named field for callers.
 */
public final class ItemPackageShopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSaleEmpty;

    @NonNull
    public final CheckedTextView ivCheck;

    @NonNull
    public final QMUIRadiusImageView ivHead;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSaleEmpty;

    @NonNull
    public final TextView tvNormalPrice;

    @NonNull
    public final TextView tvPriTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private ItemPackageShopBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton btnSaleEmpty, @NonNull CheckedTextView ivCheck, @NonNull QMUIRadiusImageView ivHead, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSaleEmpty, @NonNull TextView tvNormalPrice, @NonNull TextView tvPriTitle, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSaleEmpty = btnSaleEmpty;
        this.ivCheck = ivCheck;
        this.ivHead = ivHead;
        this.rlRoot = rlRoot;
        this.rlSaleEmpty = rlSaleEmpty;
        this.tvNormalPrice = tvNormalPrice;
        this.tvPriTitle = tvPriTitle;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackageShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a row with no parent; its layout params are left for whatever container
        // receives it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackageShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView after inflating with false, so the returned binding wraps
        // the row root and not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_package_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackageShopBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before calling findViewById, which lets the code after the block
        // report exactly which lookup failed, for example R.id.btnSaleEmpty if the button is
        // absent.
        missingId: {
            id = R.id.btnSaleEmpty;
            QMUIRoundButton btnSaleEmpty = rootView.findViewById(id);
            if (btnSaleEmpty == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            // The view found under ivCheck is typed as a CheckedTextView, so the layout must
            // declare that class, or a subclass, for the assignment to succeed.
            CheckedTextView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ivHead;
            QMUIRadiusImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // rlRoot takes the root directly without an id lookup, so no id is set for it and it
            // can never cause the missing-view branch.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rlSaleEmpty;
            RelativeLayout rlSaleEmpty = rootView.findViewById(id);
            if (rlSaleEmpty == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvNormalPrice;
            TextView tvNormalPrice = rootView.findViewById(id);
            if (tvNormalPrice == null) {
                break missingId;
            }

            id = R.id.tvPriTitle;
            TextView tvPriTitle = rootView.findViewById(id);
            if (tvPriTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // tvTitle resolves through com.telnoren.base.R, while its neighbours use com.telnoren.parttime.R
            // or this package's R. Each must match an id present in this layout.
            id = com.telnoren.base.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here, so a root of another type fails with
            // ClassCastException; the same cast already ran for rlRoot, so in practice the failure
            // occurs there first.
            return new ItemPackageShopBinding((RelativeLayout) rootView, btnSaleEmpty, ivCheck, ivHead, rlRoot,
                    rlSaleEmpty, tvNormalPrice, tvPriTitle, tvPrice, tvTitle);
        }
        // Resolving the name uses the row's own Resources; an id that is not defined there would
        // make getResourceName throw instead of building this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
