package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * View binding for the {@code item_publish_demand_step_2_serviceinfo} layout.
 */
public final class ItemPublishDemandStep2ServiceinfoBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * A RelativeLayout, while llType2 is a LinearLayout. Changing either tag in the layout without
     * changing the field type throws ClassCastException in bind.
     */
    public final RelativeLayout llType1;

    /**
     * Never null in a built binding. All seven views must be present before the constructor runs.
     */
    public final LinearLayout llType2;

    public final TextView stepView2Count;

    public final TextView tvLableService1;

    public final TextView tvLableService2;

    /**
     * A CheckedTextView despite the tv prefix. The layout element must be CheckedTextView or a
     * subclass.
     */
    public final CheckedTextView tvNeed;

    /**
     * Same requirement as tvNeed: the view found under R.id.tv_not_need must be a CheckedTextView.
     */
    public final CheckedTextView tvNotNeed;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Private, so the seven child views are always the ones bind found, never null.
     */
    private ItemPublishDemandStep2ServiceinfoBinding(LinearLayout rootView,
            RelativeLayout llType1, LinearLayout llType2,
            TextView stepView2Count, TextView tvLableService1,
            TextView tvLableService2, CheckedTextView tvNeed,
            CheckedTextView tvNotNeed) {
        this.rootView = rootView;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.stepView2Count = stepView2Count;
        this.tvLableService1 = tvLableService1;
        this.tvLableService2 = tvLableService2;
        this.tvNeed = tvNeed;
        this.tvNotNeed = tvNotNeed;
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
    public static ItemPublishDemandStep2ServiceinfoBinding inflate(
            LayoutInflater inflater) {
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
    public static ItemPublishDemandStep2ServiceinfoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens after inflation, and a null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_publish_demand_step_2_serviceinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPublishDemandStep2ServiceinfoBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPublishDemandStep2ServiceinfoBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Seven lookups run in field order. If several views are missing, only the earliest in
        // this sequence is reported.
        missingId: {
            // Every lookup in this class uses this module's R. The resource names are snake_case,
            // and the fields are their camelCase forms.
            id = R.id.ll_type1;
            RelativeLayout llType1 = rootView.findViewById(id);
            if (llType1 == null) {
                break missingId;
            }

            id = R.id.ll_type2;
            LinearLayout llType2 = rootView.findViewById(id);
            if (llType2 == null) {
                break missingId;
            }

            id = R.id.step_view_2_count;
            TextView stepView2Count = rootView.findViewById(id);
            if (stepView2Count == null) {
                break missingId;
            }

            id = R.id.tv_lable_service1;
            TextView tvLableService1 = rootView.findViewById(id);
            if (tvLableService1 == null) {
                break missingId;
            }

            id = R.id.tv_lable_service2;
            TextView tvLableService2 = rootView.findViewById(id);
            if (tvLableService2 == null) {
                break missingId;
            }

            id = R.id.tv_need;
            CheckedTextView tvNeed = rootView.findViewById(id);
            if (tvNeed == null) {
                break missingId;
            }

            // Last check: reaching the return below means all seven views were found.
            id = R.id.tv_not_need;
            CheckedTextView tvNotNeed = rootView.findViewById(id);
            if (tvNotNeed == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemPublishDemandStep2ServiceinfoBinding((LinearLayout) rootView, llType1,
                    llType2, stepView2Count, tvLableService1, tvLableService2, tvNeed, tvNotNeed);
        }
        // id holds whichever of the seven IDs failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
