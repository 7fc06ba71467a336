/*
 * Binds the user_center_employee_tools_item layout and exposes its image and two text views
 * through final fields. inflate delegates to bind, which requires all three IDs under a
 * RelativeLayout root and throws naming the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class UserCenterEmployeeToolsItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView toolsItemImageview;
    public final TextView toolsItemInfo;
    public final TextView toolsItemText;

    /**
     * toolsItemInfo receives the first TextView and toolsItemText the second, matching the lookup
     * order in bind.
     */
    private UserCenterEmployeeToolsItemBinding(RelativeLayout rootView, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.toolsItemImageview = imageView;
        this.toolsItemInfo = textView;
        this.toolsItemText = textView2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static UserCenterEmployeeToolsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters. Attaching is done
     * separately, so bind always receives the layout's own root and not the parent.
     */
    public static UserCenterEmployeeToolsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_center_employee_tools_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * tools_item_imageview and tools_item_text are also looked up by UserCenterToolsItemBinding.
     * Each binding searches only the tree it is given, so sharing the IDs does not mix views
     * across instances.
     */
    public static UserCenterEmployeeToolsItemBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.tools_item_imageview);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tools_item_info);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.tools_item_text);
                if (textView2 != null) {
                    return new UserCenterEmployeeToolsItemBinding((RelativeLayout) view, imageView, textView, textView2);
                }
                str = view.getResources().getResourceName(R.id.tools_item_text);
            } else {
                str = view.getResources().getResourceName(R.id.tools_item_info);
            }
        } else {
            str = view.getResources().getResourceName(R.id.tools_item_imageview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
