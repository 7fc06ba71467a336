package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_pub_demant_type} layout.
 */
public final class ItemPubDemantTypeBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a built binding. bind throws before construction if R.id.ctvChoose is missing.
     */
    public final CheckedTextView ctvChoose;

    /**
     * This is the root view itself, cast, not a separately found child. It is the same object that
     * getRoot() returns.
     */
    public final LinearLayout llRoot;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public LinearLayout getRoot() { return rootView; }

    public final TextView tvTypeContent;

    private ItemPubDemantTypeBinding(LinearLayout rootView,
            CheckedTextView ctvChoose, LinearLayout llRoot,
            TextView tvTypeContent) {
        this.rootView = rootView;
        this.ctvChoose = ctvChoose;
        this.llRoot = llRoot;
        this.tvTypeContent = tvTypeContent;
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
    public static ItemPubDemantTypeBinding inflate(LayoutInflater inflater) {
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
    public static ItemPubDemantTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The view is attached manually afterwards, and
        // a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_pub_demant_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPubDemantTypeBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPubDemantTypeBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Checks run in declaration order. Only the first missing view appears in the exception,
        // even if later ones are missing too.
        missingId: {
            id = R.id.ctvChoose;
            CheckedTextView ctvChoose = rootView.findViewById(id);
            if (ctvChoose == null) {
                break missingId;
            }

            // No lookup and no null check: the root always exists, so llRoot can never be the
            // missing view. A non-LinearLayout root throws ClassCastException.
            LinearLayout llRoot = (LinearLayout) rootView;

            // id is updated before the lookup so that a failure reports tvTypeContent and not
            // ctvChoose.
            id = R.id.tvTypeContent;
            TextView tvTypeContent = rootView.findViewById(id);
            if (tvTypeContent == null) {
                break missingId;
            }

            // llRoot and the cast rootView are the same instance, passed twice.
            return new ItemPubDemantTypeBinding((LinearLayout) rootView, ctvChoose, llRoot,
                    tvTypeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
