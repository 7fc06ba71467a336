/*
 * Binds item_partjob_msg, a LinearLayout row holding an icon image and a content text view, both
 * looked up by ids from com.telnoren.parttime.R. inflate creates the row and passes it to bind,
 * which resolves iv_icon and then tv_content, returning the holder or throwing for the first id it
 * cannot find.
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

public final class ItemPartjobMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    private ItemPartjobMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartjobMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartjobMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflate call does not attach; when attachToParent is true the root is added
        // afterwards with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_partjob_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartjobMsgBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned just before each lookup, a missing tv_content with a present
        // iv_icon reports tv_content, and a missing iv_icon stops the search before tv_content is
        // tried.
        missingId: {
            id = com.telnoren.parttime.R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The unchecked cast means the layout root must be a LinearLayout, or this line throws
            // ClassCastException.
            return new ItemPartjobMsgBinding((LinearLayout) rootView, ivIcon, tvContent);
        }
        // The name is resolved through the row's Resources, so the parttime id appears in its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
