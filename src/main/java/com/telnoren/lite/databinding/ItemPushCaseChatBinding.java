package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_push_case_chat} layout.
 */
public final class ItemPushCaseChatBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a built binding. All five views are checked before the constructor runs.
     */
    public final CheckBox cbChecked;

    public final ImageView ivHeader;

    public final TextView tvScan;

    public final TextView tvShopName;

    /**
     * Found by an ID from com.telnoren.base.R, while the other four use this module's R.
     */
    public final TextView tvTitle;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Private, so only bind creates instances, and only with every view already found.
     */
    private ItemPushCaseChatBinding(LinearLayout rootView, CheckBox cbChecked,
            ImageView ivHeader, TextView tvScan, TextView tvShopName,
            TextView tvTitle) {
        this.rootView = rootView;
        this.cbChecked = cbChecked;
        this.ivHeader = ivHeader;
        this.tvScan = tvScan;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the views contained in this binding without a parent.
     *
     * <p>This static method is equivalent to calling
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with a {@code null} parent and
     * {@code attachToParent=false}.
     *
     * @param inflater the layout inflater to use
     * @return the newly inflated views for this binding
     */
    public static ItemPushCaseChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views contained in this binding, using {@code parent} for layout parameters.
     *
     * <p>If {@code attachToParent} is true, then the inflated views are attached directly to the
     * {@code parent}; otherwise they are returned for insertion later.
     *
     * @param inflater the layout inflater to use
     * @param parent the parent view used for layout parameters and optional attachment
     * @param attachToParent true to attach the inflated views to the parent
     * @return the newly inflated views for this binding
     */
    public static ItemPushCaseChatBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent gives layout params without attaching. A null parent with attachToParent true
        // throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.item_push_case_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPushCaseChatBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPushCaseChatBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Lookups run in field order. Only the first missing view appears in the exception.
        missingId: {
            id = R.id.cb_checked;
            CheckBox cbChecked = rootView.findViewById(id);
            if (cbChecked == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = rootView.findViewById(id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            // id switches to another package's R class here, so a failure reports that package's
            // resource name.
            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemPushCaseChatBinding((LinearLayout) rootView, cbChecked, ivHeader, tvScan,
                    tvShopName, tvTitle);
        }
        // Reached only on a break. getResourceName throws Resources.NotFoundException if the ID is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
