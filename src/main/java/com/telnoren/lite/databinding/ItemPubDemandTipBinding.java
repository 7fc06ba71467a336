package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_pub_demand_tip} layout.
 */
public final class ItemPubDemandTipBinding implements ViewBinding {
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
     * Never null once constructed. The ID it is found by belongs to com.telnoren.parttime.R, not this
     * module's R.
     */
    public final TextView tvTip;

    /**
     * Private, so only bind can create an instance, and only after tvTip has been found.
     */
    private ItemPubDemandTipBinding(RelativeLayout rootView, TextView tvTip) {
        this.rootView = rootView;
        this.tvTip = tvTip;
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
    public static ItemPubDemandTipBinding inflate(LayoutInflater inflater) {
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
    public static ItemPubDemandTipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root can be bound first. addView then needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pub_demand_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPubDemandTipBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPubDemandTipBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            // This ID comes from com.telnoren.parttime.R. A layout that uses a same-named ID from
            // another R class will not match it.
            id = com.telnoren.parttime.R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemPubDemandTipBinding((RelativeLayout) rootView, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID, for example
        // "package:id/entry".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
