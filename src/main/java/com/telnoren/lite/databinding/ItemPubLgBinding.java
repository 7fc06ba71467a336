package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * View binding for the {@code item_pub_lg} layout.
 */
public final class ItemPubLgBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a built binding. The view must be a QMUIRoundLinearLayout, or the assignment
     * from findViewById throws ClassCastException.
     */
    public final QMUIRoundLinearLayout qrlPubBj;

    public final TextView tvHt;

    public final TextView tvLg;

    /**
     * Found by an ID from com.telnoren.parttime.R, unlike the other three views, which use this
     * module's R.
     */
    public final TextView tvMore;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Private, so every instance holds four non-null views that bind has already verified.
     */
    private ItemPubLgBinding(LinearLayout rootView,
            QMUIRoundLinearLayout qrlPubBj, TextView tvHt, TextView tvLg,
            TextView tvMore) {
        this.rootView = rootView;
        this.qrlPubBj = qrlPubBj;
        this.tvHt = tvHt;
        this.tvLg = tvLg;
        this.tvMore = tvMore;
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
    public static ItemPubLgBinding inflate(LayoutInflater inflater) {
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
    public static ItemPubLgBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the view, so bind sees a detached root. addView then requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pub_lg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPubLgBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPubLgBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // The four lookups run in the order shown. If several views are missing, the message names
        // only the first one checked.
        missingId: {
            // Resource names are snake_case (qrl_pub_bj); the field names are camelCase
            // (qrlPubBj).
            id = R.id.qrl_pub_bj;
            QMUIRoundLinearLayout qrlPubBj = rootView.findViewById(id);
            if (qrlPubBj == null) {
                break missingId;
            }

            id = R.id.tv_ht;
            TextView tvHt = rootView.findViewById(id);
            if (tvHt == null) {
                break missingId;
            }

            id = R.id.tv_lg;
            TextView tvLg = rootView.findViewById(id);
            if (tvLg == null) {
                break missingId;
            }

            // This ID comes from another package's R class. Renaming tv_more in this module's
            // layouts alone will not affect this lookup.
            id = com.telnoren.parttime.R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemPubLgBinding((LinearLayout) rootView, qrlPubBj, tvHt, tvLg, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
