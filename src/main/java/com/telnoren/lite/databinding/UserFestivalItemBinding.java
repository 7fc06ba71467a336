/*
 * Binds the user_festival_item layout to a holder for an icon, a QMUIRoundButton and a label text
 * view under a LinearLayout root. inflate creates the tree and delegates to bind. bind checks
 * iv_icon, qrb_cout_festival and tv_lable in that order and throws naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class UserFestivalItemBinding implements ViewBinding {
    public final ImageView ivIcon;
    /**
     * Typed as the QMUI round button, so callers get that widget type directly without casting.
     */
    public final QMUIRoundButton qrbCoutFestival;
    private final LinearLayout rootView;
    public final TextView tvLable;

    private UserFestivalItemBinding(LinearLayout linearLayout, ImageView imageView, QMUIRoundButton qMUIRoundButton, TextView textView) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        this.qrbCoutFestival = qMUIRoundButton;
        this.tvLable = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UserFestivalItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation; attachment, if requested,
     * happens afterwards through addView.
     */
    public static UserFestivalItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_festival_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserFestivalItemBinding bind(View view) {
        String str;
        // iv_icon resolves through com.telnoren.parttime.R, so renaming it in that module breaks this
        // lookup.
        ImageView imageView = (ImageView) view.findViewById(com.telnoren.parttime.R.id.iv_icon);
        if (imageView != null) {
            // The cast requires the view with this ID to be a QMUIRoundButton or a subclass; a
            // plain Button would throw ClassCastException.
            QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) view.findViewById(R.id.qrb_cout_festival);
            if (qMUIRoundButton != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_lable);
                if (textView != null) {
                    return new UserFestivalItemBinding((LinearLayout) view, imageView, qMUIRoundButton, textView);
                }
                str = view.getResources().getResourceName(R.id.tv_lable);
            } else {
                str = view.getResources().getResourceName(R.id.qrb_cout_festival);
            }
        } else {
            // The name is resolved through the same parttime resource class as the lookup, so the
            // message matches the ID that failed.
            str = view.getResources().getResourceName(com.telnoren.parttime.R.id.iv_icon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
