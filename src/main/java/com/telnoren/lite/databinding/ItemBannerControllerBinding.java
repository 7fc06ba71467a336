/*
 * Binds the item_banner_controller layout: a RelativeLayout root holding a round indicator button,
 * an indicator container, a banner area and a text view. The inflate overloads produce the view
 * and hand it to bind. bind checks four children in fixed order and stops at the first missing
 * one. Otherwise it returns an immutable holder whose fields callers read directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemBannerControllerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRoundButton ivIndicator;

    @NonNull
    public final QMUIRoundRelativeLayout layoutIndicator;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final TextView tvPoint;

    private ItemBannerControllerBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRoundButton ivIndicator,
            @NonNull QMUIRoundRelativeLayout layoutIndicator,
            @NonNull RelativeLayout rlBanner, @NonNull TextView tvPoint) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.layoutIndicator = layoutIndicator;
        this.rlBanner = rlBanner;
        this.tvPoint = tvPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment is done below only on request and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_banner_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerControllerBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block means a lookup returned null. At that point id still holds that
        // lookup's id, which the code after the block reports.
        missingId: {
            // The two indicator ids come from com.telnoren.parttime.R.
            id = com.telnoren.parttime.R.id.ivIndicator;
            QMUIRoundButton ivIndicator = rootView.findViewById(id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.layoutIndicator;
            QMUIRoundRelativeLayout layoutIndicator = rootView.findViewById(id);
            if (layoutIndicator == null) {
                break missingId;
            }

            // The banner and point ids come from this module's R, unlike the two lookups above.
            id = R.id.rl_banner;
            RelativeLayout rlBanner = rootView.findViewById(id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = rootView.findViewById(id);
            if (tvPoint == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new ItemBannerControllerBinding((RelativeLayout) rootView, ivIndicator,
                    layoutIndicator, rlBanner, tvPoint);
        }
        // getResourceName gives the package:type/entry name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
