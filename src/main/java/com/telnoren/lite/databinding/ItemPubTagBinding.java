package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * View binding for the {@code item_pub_tag} layout.
 */
public final class ItemPubTagBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final QMUIRoundButton rootView;

    /**
     * The layout has no child views with IDs, so the root is the only field.
     */
    private ItemPubTagBinding(QMUIRoundButton rootView) {
        this.rootView = rootView;
    }

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public QMUIRoundButton getRoot() { return rootView; }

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
    public static ItemPubTagBinding inflate(LayoutInflater inflater) {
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
    public static ItemPubTagBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. addView with a null parent throws
        // NullPointerException when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pub_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code rootView} to a new instance of {@code ItemPubTagBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if {@code rootView} is null
     */
    public static ItemPubTagBinding bind(View rootView) {
        // This is the only check, since there are no child IDs to verify. The message therefore
        // names the parameter instead of a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is one QMUIRoundButton. Any other root type throws ClassCastException.
        return new ItemPubTagBinding((QMUIRoundButton) rootView);
    }
}
