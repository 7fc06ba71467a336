package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * View binding for the {@code item_push_job_chat} layout.
 */
public final class ItemPushJobChatBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a built binding. bind throws before construction if R.id.checkbox is missing.
     */
    public final CheckBox checkbox;

    /**
     * This is the root view itself, not a found child. needContainer and getRoot() refer to the
     * same LinearLayout.
     */
    public final LinearLayout needContainer;

    /**
     * A QMUIRoundButton despite the tv prefix. The view found under R.id.tv_mode must be that type
     * or a subclass.
     */
    public final QMUIRoundButton tvMode;

    public final TextView tvName;

    public final TextView tvPrice;

    /**
     * Also a QMUIRoundButton, found by an ID from com.telnoren.parttime.R.
     */
    public final QMUIRoundButton tvType;

    /**
     * The root view of the binding with a convenience getter.
     */
    @Override
    public LinearLayout getRoot() { return rootView; }

    private ItemPushJobChatBinding(LinearLayout rootView, CheckBox checkbox,
            LinearLayout needContainer, QMUIRoundButton tvMode,
            TextView tvName, TextView tvPrice, QMUIRoundButton tvType) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.needContainer = needContainer;
        this.tvMode = tvMode;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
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
    public static ItemPushJobChatBinding inflate(LayoutInflater inflater) {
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
    public static ItemPushJobChatBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Detached inflation, then an optional addView that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_push_job_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the given {@code rootView} tree to a new instance of
     * {@code ItemPushJobChatBinding}.
     *
     * @param rootView the root view of the view tree
     * @return the newly created view binding
     * @throws NullPointerException if a required view is missing; the message names the first
     *         missing view
     */
    public static ItemPushJobChatBinding bind(View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Checks run in declaration order. Only the first missing view is named, even if later
        // ones are also absent.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            // No lookup and no null check: the root always exists, so needContainer is never
            // reported as missing.
            LinearLayout needContainer = (LinearLayout) rootView;

            id = R.id.tv_mode;
            QMUIRoundButton tvMode = rootView.findViewById(id);
            if (tvMode == null) {
                break missingId;
            }

            // The ID comes from io.dcloud.base.R. The layout must use that ID for this lookup to
            // find the view.
            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // tvPrice and tvType both use IDs from com.telnoren.parttime.R. checkbox and tvMode use
            // this module's R.
            id = com.telnoren.parttime.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_type;
            QMUIRoundButton tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same instance already stored as
            // needContainer.
            return new ItemPushJobChatBinding((LinearLayout) rootView, checkbox, needContainer,
                    tvMode, tvName, tvPrice, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
