package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_public_operation_layout} layout.
 */
public final class ItemPublicOperationLayoutBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final FrameLayout rootView;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public FrameLayout getRoot() { return rootView; }

    /**
     * Never null in a built binding. bind throws before construction if R.id.mTvText is missing.
     */
    public final TextView mTvText;

    /**
     * Private, so only bind creates instances, after confirming mTvText exists.
     */
    private ItemPublicOperationLayoutBinding(FrameLayout rootView,
            TextView mTvText) {
        this.rootView = rootView;
        this.mTvText = mTvText;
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
    public static ItemPublicOperationLayoutBinding inflate(LayoutInflater inflater) {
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
    public static ItemPublicOperationLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind runs on the bare root. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_public_operation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPublicOperationLayoutBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPublicOperationLayoutBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // A null rootView fails here with a plain NullPointerException from findViewById, not with
        // the "Missing required view" message.
        missingId: {
            id = R.id.mTvText;
            TextView mTvText = rootView.findViewById(id);
            if (mTvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemPublicOperationLayoutBinding((FrameLayout) rootView, mTvText);
        }
        // Reached only through the break. id then holds R.id.mTvText, and its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
