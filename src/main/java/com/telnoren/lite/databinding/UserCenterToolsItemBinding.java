/*
 * Binds the user_center_tools_item layout, a LinearLayout root with one image and one text view
 * found by ID. inflate delegates to bind, which checks the image first, then the text, and throws
 * naming the first absent ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class UserCenterToolsItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView toolsItemImageview;
    public final TextView toolsItemText;

    private UserCenterToolsItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.toolsItemImageview = imageView;
        this.toolsItemText = textView;
    }

    /**
     * Returns LinearLayout rather than RelativeLayout because bind casts the root to LinearLayout;
     * changing the layout's root type would make bind throw.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UserCenterToolsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UserCenterToolsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_center_tools_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Shares tools_item_imageview and tools_item_text with UserCenterEmployeeToolsItemBinding but
     * casts the root to LinearLayout. A tree that the employee binding accepts, with its
     * RelativeLayout root, therefore fails here with ClassCastException.
     */
    public static UserCenterToolsItemBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.tools_item_imageview);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tools_item_text);
            if (textView != null) {
                return new UserCenterToolsItemBinding((LinearLayout) view, imageView, textView);
            }
            str = view.getResources().getResourceName(R.id.tools_item_text);
        } else {
            str = view.getResources().getResourceName(R.id.tools_item_imageview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
