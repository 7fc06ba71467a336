/*
 * Gives typed access to the views of the layout_demand_order layout, inflated into a caller's
 * parent. inflate attaches the layout to the parent and then binds the parent, so getRoot returns
 * that parent rather than the layout's own top view. bind looks up eight views of five different
 * classes in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutDemandOrderBinding implements ViewBinding {
    /**
     * Is the parent passed through inflate, or whatever view was passed to bind directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout layoutAuth;

    @NonNull
    public final TextView ordId;

    @NonNull
    public final RelativeLayout ordIdContent;

    @NonNull
    public final TextView ordIdTips;

    @NonNull
    public final QMUIRoundButton ordIdcopy;

    @NonNull
    public final TextView ordTimeContent;

    @NonNull
    public final TextView ordTimeTips;

    @NonNull
    public final BaselineLayout orderLine;

    private LayoutDemandOrderBinding(@NonNull View rootView, @NonNull FrameLayout layoutAuth,
            @NonNull TextView ordId, @NonNull RelativeLayout ordIdContent,
            @NonNull TextView ordIdTips, @NonNull QMUIRoundButton ordIdcopy,
            @NonNull TextView ordTimeContent, @NonNull TextView ordTimeTips,
            @NonNull BaselineLayout orderLine) {
        this.rootView = rootView;
        this.layoutAuth = layoutAuth;
        this.ordId = ordId;
        this.ordIdContent = ordIdContent;
        this.ordIdTips = ordIdTips;
        this.ordIdcopy = ordIdcopy;
        this.ordTimeContent = ordTimeContent;
        this.ordTimeTips = ordTimeTips;
        this.orderLine = orderLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is always attached to parent; there is no option to inflate it detached.
     */
    @NonNull
    public static LayoutDemandOrderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches because parent is non-null. bind then searches the whole parent, so an existing
        // view there with a matching id could be bound in place of the new one.
        inflater.inflate(R.layout.layout_demand_order, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutDemandOrderBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that, after a break out of the labeled block, the throw
        // below reports the missing view.
        int id;
        missingId: {
            id = com.telnoren.parttime.R.id.layout_auth;
            FrameLayout layoutAuth = rootView.findViewById(id);
            if (layoutAuth == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ord_id;
            TextView ordId = rootView.findViewById(id);
            if (ordId == null) {
                break missingId;
            }

            id = R.id.ord_idContent;
            RelativeLayout ordIdContent = rootView.findViewById(id);
            if (ordIdContent == null) {
                break missingId;
            }

            id = R.id.ord_idTips;
            TextView ordIdTips = rootView.findViewById(id);
            if (ordIdTips == null) {
                break missingId;
            }

            // The copy control is a QMUIRoundButton from the QMUI library. A view with this id but
            // of another class fails with ClassCastException on assignment.
            id = com.telnoren.parttime.R.id.ord_idcopy;
            QMUIRoundButton ordIdcopy = rootView.findViewById(id);
            if (ordIdcopy == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.ord_timeContent;
            TextView ordTimeContent = rootView.findViewById(id);
            if (ordTimeContent == null) {
                break missingId;
            }

            id = R.id.ord_timeTips;
            TextView ordTimeTips = rootView.findViewById(id);
            if (ordTimeTips == null) {
                break missingId;
            }

            id = R.id.order_line;
            BaselineLayout orderLine = rootView.findViewById(id);
            if (orderLine == null) {
                break missingId;
            }

            // Only reached after all eight lookups succeed.
            return new LayoutDemandOrderBinding(rootView, layoutAuth, ordId, ordIdContent, ordIdTips,
                    ordIdcopy, ordTimeContent, ordTimeTips, orderLine);
        }
        // For example, if ord_timeTips is absent, id still holds R.id.ord_timeTips, and
        // getResourceName turns it into the full package:id/ord_timeTips name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
