package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_pub_category_name} layout.
 */
public final class ItemPubCategoryNameBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final RelativeLayout rootView;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /**
     * Bound from R.id.ctvTag. It is never null in a built binding, because bind throws instead of
     * passing a missing view on.
     */
    public final CheckedTextView ctvTag;

    /**
     * Private, so instances come only from bind, which has already checked every required view.
     */
    private ItemPubCategoryNameBinding(RelativeLayout rootView,
            CheckedTextView ctvTag) {
        this.rootView = rootView;
        this.ctvTag = ctvTag;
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
    public static ItemPubCategoryNameBinding inflate(LayoutInflater inflater) {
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
    public static ItemPubCategoryNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it. Passing false means the
        // view is attached only below, after inflation. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_pub_category_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPubCategoryNameBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPubCategoryNameBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Each lookup stores its ID in id first. After a break, id still names the view that was
        // not found.
        missingId: {
            id = R.id.ctvTag;
            CheckedTextView ctvTag = rootView.findViewById(id);
            if (ctvTag == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemPubCategoryNameBinding((RelativeLayout) rootView, ctvTag);
        }
        // getResourceName returns the full "package:type/entry" name. It throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
