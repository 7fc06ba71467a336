/*
 * Wraps the layout_demand_parttime_serviceinfo layout, whose top view must be a LinearLayout, and
 * also exposes that root under a second field name. It finds nineteen views by id: five numbered
 * LinearLayout containers, five numbered type TextViews and five numbered content TextViews, plus
 * another LinearLayout container, two BaselineLayouts and a tips TextView. Both inflate overloads
 * inflate the layout detached and then call bind. bind casts the root first and then looks up each
 * id in a fixed order. The first id not found ends the lookups and is reported in a
 * NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

public final class LayoutDemandParttimeServiceinfoBinding implements ViewBinding {
    /**
     * Same object as layoutLlPayServiceinfoContainer, because bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id: it is the root view under a second field name, so it and getRoot() always
     * refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutLlPayServiceinfoContainer;

    @NonNull
    public final BaselineLayout layoutServiceinfoBaseline;

    @NonNull
    public final LinearLayout llServiceinfoContainer1;

    @NonNull
    public final LinearLayout llServiceinfoContainer2;

    @NonNull
    public final LinearLayout llServiceinfoContainer3;

    @NonNull
    public final LinearLayout llServiceinfoContainer4;

    @NonNull
    public final LinearLayout llServiceinfoContainer5;

    /**
     * Looked up by id like the other views, so bind throws if no view with this id exists at or
     * under the root.
     */
    @NonNull
    public final LinearLayout payServiceinfoContainer;

    @NonNull
    public final BaselineLayout serviceinfoLineBase;

    @NonNull
    public final TextView serviceinfoTips;

    /**
     * Spelled Content4 while the other four content fields use Contente, and its id
     * tv_serviceinfo_content4 follows the same spelling.
     */
    @NonNull
    public final TextView tvServiceinfoContent4;

    @NonNull
    public final TextView tvServiceinfoContente1;

    @NonNull
    public final TextView tvServiceinfoContente2;

    @NonNull
    public final TextView tvServiceinfoContente3;

    @NonNull
    public final TextView tvServiceinfoContente5;

    @NonNull
    public final TextView tvServiceinfoType1;

    @NonNull
    public final TextView tvServiceinfoType2;

    @NonNull
    public final TextView tvServiceinfoType3;

    @NonNull
    public final TextView tvServiceinfoType4;

    @NonNull
    public final TextView tvServiceinfoType5;

    /**
     * Takes the root twice, as rootView and as layoutLlPayServiceinfoContainer. Only bind calls
     * it, after all nineteen lookups have succeeded.
     */
    private LayoutDemandParttimeServiceinfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutLlPayServiceinfoContainer,
            @NonNull BaselineLayout layoutServiceinfoBaseline,
            @NonNull LinearLayout llServiceinfoContainer1,
            @NonNull LinearLayout llServiceinfoContainer2,
            @NonNull LinearLayout llServiceinfoContainer3,
            @NonNull LinearLayout llServiceinfoContainer4,
            @NonNull LinearLayout llServiceinfoContainer5,
            @NonNull LinearLayout payServiceinfoContainer,
            @NonNull BaselineLayout serviceinfoLineBase, @NonNull TextView serviceinfoTips,
            @NonNull TextView tvServiceinfoContent4, @NonNull TextView tvServiceinfoContente1,
            @NonNull TextView tvServiceinfoContente2, @NonNull TextView tvServiceinfoContente3,
            @NonNull TextView tvServiceinfoContente5, @NonNull TextView tvServiceinfoType1,
            @NonNull TextView tvServiceinfoType2, @NonNull TextView tvServiceinfoType3,
            @NonNull TextView tvServiceinfoType4, @NonNull TextView tvServiceinfoType5) {
        this.rootView = rootView;
        this.layoutLlPayServiceinfoContainer = layoutLlPayServiceinfoContainer;
        this.layoutServiceinfoBaseline = layoutServiceinfoBaseline;
        this.llServiceinfoContainer1 = llServiceinfoContainer1;
        this.llServiceinfoContainer2 = llServiceinfoContainer2;
        this.llServiceinfoContainer3 = llServiceinfoContainer3;
        this.llServiceinfoContainer4 = llServiceinfoContainer4;
        this.llServiceinfoContainer5 = llServiceinfoContainer5;
        this.payServiceinfoContainer = payServiceinfoContainer;
        this.serviceinfoLineBase = serviceinfoLineBase;
        this.serviceinfoTips = serviceinfoTips;
        this.tvServiceinfoContent4 = tvServiceinfoContent4;
        this.tvServiceinfoContente1 = tvServiceinfoContente1;
        this.tvServiceinfoContente2 = tvServiceinfoContente2;
        this.tvServiceinfoContente3 = tvServiceinfoContente3;
        this.tvServiceinfoContente5 = tvServiceinfoContente5;
        this.tvServiceinfoType1 = tvServiceinfoType1;
        this.tvServiceinfoType2 = tvServiceinfoType2;
        this.tvServiceinfoType3 = tvServiceinfoType3;
        this.tvServiceinfoType4 = tvServiceinfoType4;
        this.tvServiceinfoType5 = tvServiceinfoType5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    @NonNull
    public static LayoutDemandParttimeServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemandParttimeServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's own top view. A non-null parent
        // still lets the inflater give the root layout parameters, and attaching, when asked for,
        // happens by hand below.
        View root = inflater.inflate(R.layout.layout_demand_parttime_serviceinfo, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemandParttimeServiceinfoBinding bind(@NonNull View rootView) {
        // The root view itself is the pay serviceinfo container
        LinearLayout layoutLlPayServiceinfoContainer = (LinearLayout) rootView;

        // Holds the id being looked up. After a break it names the first missing view for the
        // message below.
        int id;
        // Each lookup breaks out of this block on null, skipping the return, so the throw after
        // the block runs.
        missingId: {
            id = com.telnoren.parttime.R.id.layout_serviceinfo_baseline;
            BaselineLayout layoutServiceinfoBaseline = rootView.findViewById(id);
            if (layoutServiceinfoBaseline == null) {
                break missingId;
            }

            // Ids here come from both com.telnoren.lite.R and com.telnoren.parttime.R. Each view is found
            // only through the class named on its line.
            id = R.id.ll_serviceinfo_container1;
            LinearLayout llServiceinfoContainer1 = rootView.findViewById(id);
            if (llServiceinfoContainer1 == null) {
                break missingId;
            }

            id = R.id.ll_serviceinfo_container2;
            LinearLayout llServiceinfoContainer2 = rootView.findViewById(id);
            if (llServiceinfoContainer2 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ll_serviceinfo_container3;
            LinearLayout llServiceinfoContainer3 = rootView.findViewById(id);
            if (llServiceinfoContainer3 == null) {
                break missingId;
            }

            id = R.id.ll_serviceinfo_container4;
            LinearLayout llServiceinfoContainer4 = rootView.findViewById(id);
            if (llServiceinfoContainer4 == null) {
                break missingId;
            }

            id = R.id.ll_serviceinfo_container5;
            LinearLayout llServiceinfoContainer5 = rootView.findViewById(id);
            if (llServiceinfoContainer5 == null) {
                break missingId;
            }

            // Searched at and under the root, separately from layoutLlPayServiceinfoContainer
            // above, which is the root itself and needs no lookup.
            id = com.telnoren.parttime.R.id.pay_serviceinfo_container;
            LinearLayout payServiceinfoContainer = rootView.findViewById(id);
            if (payServiceinfoContainer == null) {
                break missingId;
            }

            id = R.id.serviceinfo_line_base;
            BaselineLayout serviceinfoLineBase = rootView.findViewById(id);
            if (serviceinfoLineBase == null) {
                break missingId;
            }

            id = R.id.serviceinfo_tips;
            TextView serviceinfoTips = rootView.findViewById(id);
            if (serviceinfoTips == null) {
                break missingId;
            }

            // findViewById casts to the declared type on assignment, so a view with the right id
            // but the wrong class throws ClassCastException, not the missing-id exception.
            id = com.telnoren.parttime.R.id.tv_serviceinfo_content4;
            TextView tvServiceinfoContent4 = rootView.findViewById(id);
            if (tvServiceinfoContent4 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_contente1;
            TextView tvServiceinfoContente1 = rootView.findViewById(id);
            if (tvServiceinfoContente1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_contente2;
            TextView tvServiceinfoContente2 = rootView.findViewById(id);
            if (tvServiceinfoContente2 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_contente3;
            TextView tvServiceinfoContente3 = rootView.findViewById(id);
            if (tvServiceinfoContente3 == null) {
                break missingId;
            }

            id = R.id.tv_serviceinfo_contente5;
            TextView tvServiceinfoContente5 = rootView.findViewById(id);
            if (tvServiceinfoContente5 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_type1;
            TextView tvServiceinfoType1 = rootView.findViewById(id);
            if (tvServiceinfoType1 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_type2;
            TextView tvServiceinfoType2 = rootView.findViewById(id);
            if (tvServiceinfoType2 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_type3;
            TextView tvServiceinfoType3 = rootView.findViewById(id);
            if (tvServiceinfoType3 == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_serviceinfo_type4;
            TextView tvServiceinfoType4 = rootView.findViewById(id);
            if (tvServiceinfoType4 == null) {
                break missingId;
            }

            // Last lookup. The lookup order decides which id is reported when several are missing:
            // with ll_serviceinfo_container2 and tv_serviceinfo_type5 both absent, the message
            // names ll_serviceinfo_container2.
            id = R.id.tv_serviceinfo_type5;
            TextView tvServiceinfoType5 = rootView.findViewById(id);
            if (tvServiceinfoType5 == null) {
                break missingId;
            }

            // This cast repeats the one at the top of bind and so cannot fail here.
            return new LayoutDemandParttimeServiceinfoBinding((LinearLayout) rootView,
                    layoutLlPayServiceinfoContainer, layoutServiceinfoBaseline, llServiceinfoContainer1,
                    llServiceinfoContainer2, llServiceinfoContainer3, llServiceinfoContainer4,
                    llServiceinfoContainer5, payServiceinfoContainer, serviceinfoLineBase,
                    serviceinfoTips, tvServiceinfoContent4, tvServiceinfoContente1,
                    tvServiceinfoContente2, tvServiceinfoContente3, tvServiceinfoContente5,
                    tvServiceinfoType1, tvServiceinfoType2, tvServiceinfoType3, tvServiceinfoType4,
                    tvServiceinfoType5);
        }
        // getResourceName turns the stored id into a package:id/entry string. If the id is unknown
        // to these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException, the same type thrown by the other
        // bindings in this package.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
