/*
 * Binds a layout with a LinearLayout root holding a ConvenientBanner, two TextViews and an inner
 * LinearLayout. inflate creates the tree, optionally adds it to a parent and hands it to bind.
 * bind finds each child by id inside a labeled block and builds the binding only when all are
 * present; otherwise it throws with the resource name of the id it stopped on.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class LayoutNoteActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConvenientBanner from the convenientbanner library; bind casts to this class, so another
     * widget under cb_main throws ClassCastException.
     */
    @NonNull
    public final ConvenientBanner cbMain;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout userOrderIngRoot;

    /**
     * Private; only bind calls it, after every argument has been checked for null.
     */
    private LayoutNoteActiveBinding(@NonNull LinearLayout rootView,
            @NonNull ConvenientBanner cbMain, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull LinearLayout userOrderIngRoot) {
        this.rootView = rootView;
        this.cbMain = cbMain;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.userOrderIngRoot = userOrderIngRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoteActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoteActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_note_active, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing child throws while the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutNoteActiveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break leaves id holding the last id tried, which the code after the block reports.
        missingId: {
            // Ids come from three R classes: this module's, com.telnoren.base.R and com.telnoren.parttime.R.
            // Checks run in field order, so with several absent only the first is named.
            id = R.id.cb_main;
            ConvenientBanner cbMain = rootView.findViewById(R.id.cb_main);
            if (cbMain == null) {
                break missingId;
            }

            id = R.id.tv_subTitle;
            TextView tvSubTitle = rootView.findViewById(R.id.tv_subTitle);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.user_order_ing_root;
            // findViewById also matches rootView itself, so this id could resolve to the root if
            // the root carries it.
            LinearLayout userOrderIngRoot = rootView.findViewById(com.telnoren.parttime.R.id.user_order_ing_root);
            if (userOrderIngRoot == null) {
                break missingId;
            }

            return new LayoutNoteActiveBinding((LinearLayout) rootView, cbMain, tvSubTitle, tvTitle,
                    userOrderIngRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
