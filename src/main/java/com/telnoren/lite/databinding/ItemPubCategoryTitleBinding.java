package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_pub_category_title} layout.
 */
public final class ItemPubCategoryTitleBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a built binding. bind throws before construction if R.id.rlvName is absent
     * from the tree.
     */
    public final RecyclerView rlvName;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * The ID comes from com.telnoren.base.R, not this module's R. The layout must declare the view
     * under that ID or bind fails.
     */
    public final TextView tvTitle;

    private ItemPubCategoryTitleBinding(LinearLayout rootView,
            RecyclerView rlvName, TextView tvTitle) {
        this.rootView = rootView;
        this.rlvName = rlvName;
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
    public static ItemPubCategoryTitleBinding inflate(LayoutInflater inflater) {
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
    public static ItemPubCategoryTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching waits for the check below.
        // attachToParent true with a null parent throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.item_pub_category_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPubCategoryTitleBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPubCategoryTitleBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Lookups run in field order. When both views are missing, only rlvName is reported,
        // because the block exits on the first failure.
        missingId: {
            id = R.id.rlvName;
            RecyclerView rlvName = rootView.findViewById(id);
            if (rlvName == null) {
                break missingId;
            }

            // id is reassigned before the lookup, so a failure here reports tvTitle and not
            // rlvName.
            id = com.telnoren.base.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemPubCategoryTitleBinding((LinearLayout) rootView, rlvName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
