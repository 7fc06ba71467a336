package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_publish_tab} layout.
 */
public final class ItemPublishTabBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final TextView rootView;

    /**
     * This is the root view itself; no child is looked up. tvWb and getRoot() return the same
     * object.
     */
    public final TextView tvWb;

    private ItemPublishTabBinding(TextView rootView, TextView tvWb) {
        this.rootView = rootView;
        this.tvWb = tvWb;
    }

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public TextView getRoot() { return rootView; }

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
    public static ItemPublishTabBinding inflate(LayoutInflater inflater) {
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
    public static ItemPublishTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches manually. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_publish_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new instance of {@code ItemPublishTabBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if {@code rootView} is null
     */
    public static ItemPublishTabBinding bind(View rootView) {
        // The explicit check is needed because this method never calls findViewById, which would
        // otherwise fail first on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout is a single TextView. Any other root type throws ClassCastException.
        TextView tvWb = (TextView) rootView;
        // The same instance fills both the root and the tvWb field.
        return new ItemPublishTabBinding(tvWb, tvWb);
    }
}
