/*
 * Binds the user_center_list_tools_item layout, whose IDs come from three resource classes, to a
 * holder with an icon, a LinearLayout container, a title and a line view. inflate creates the
 * RelativeLayout-rooted tree and hands it to bind. bind checks the four children in the order
 * ivIcon, lMain, tvTitle, vLine and throws naming the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class UserCenterListToolsItemBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final LinearLayout lMain;
    private final RelativeLayout rootView;
    public final TextView tvTitle;
    public final View vLine;

    /**
     * The final parameter is typed as plain View, so any widget carrying the vLine ID satisfies
     * bind.
     */
    private UserCenterListToolsItemBinding(RelativeLayout rootView, ImageView imageView, LinearLayout linearLayout, TextView textView, View view) {
        this.rootView = rootView;
        this.ivIcon = imageView;
        this.lMain = linearLayout;
        this.tvTitle = textView;
        this.vLine = view;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static UserCenterListToolsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null viewGroup with attachToParent true throws at addView.
     */
    public static UserCenterListToolsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_center_list_tools_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserCenterListToolsItemBinding bind(View view) {
        String str;
        // ivIcon and vLine resolve through com.telnoren.parttime.R, and tvTitle resolves through
        // com.telnoren.base.R. Only lMain is local.
        ImageView imageView = (ImageView) view.findViewById(com.telnoren.parttime.R.id.ivIcon);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.lMain);
            if (linearLayout != null) {
                TextView textView = (TextView) view.findViewById(com.telnoren.base.R.id.tvTitle);
                if (textView != null) {
                    View findViewById = view.findViewById(com.telnoren.parttime.R.id.vLine);
                    if (findViewById != null) {
                        // The root cast to RelativeLayout is the last check, made only after all
                        // four IDs resolve.
                        return new UserCenterListToolsItemBinding((RelativeLayout) view, imageView, linearLayout, textView, findViewById);
                    }
                    // The error path uses the same resource class as the lookup, so the message
                    // names the ID that actually failed, here the parttime vLine.
                    str = view.getResources().getResourceName(com.telnoren.parttime.R.id.vLine);
                } else {
                    str = view.getResources().getResourceName(com.telnoren.base.R.id.tvTitle);
                }
            } else {
                str = view.getResources().getResourceName(R.id.lMain);
            }
        } else {
            str = view.getResources().getResourceName(com.telnoren.parttime.R.id.ivIcon);
        }
        // Only the first missing ID is reported; fixing it can reveal the next one on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
