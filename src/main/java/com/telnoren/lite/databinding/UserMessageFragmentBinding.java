/*
 * Binds the user_message_fragment layout to a holder for a RecyclerView, a no-data text view and a
 * SmartRefreshLayout under a RelativeLayout root. inflate creates the tree and delegates to bind.
 * bind looks up list, nodata_tv and smart_layout in that order and throws naming the first absent
 * ID, so callers receive either a fully filled holder or an exception.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class UserMessageFragmentBinding implements ViewBinding {
    /**
     * Found by searching the whole tree from the root, so it may sit inside smartLayout rather
     * than directly under the root.
     */
    public final RecyclerView list;
    public final TextView nodataTv;
    private final RelativeLayout rootView;
    public final SmartRefreshLayout smartLayout;

    private UserMessageFragmentBinding(RelativeLayout rootView, RecyclerView recyclerView, TextView textView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.list = recyclerView;
        this.nodataTv = textView;
        this.smartLayout = smartRefreshLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static UserMessageFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing a container with false inflates with that container's layout parameters but leaves
     * the root unattached.
     */
    public static UserMessageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_message_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UserMessageFragmentBinding bind(View view) {
        String str;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        if (recyclerView != null) {
            TextView textView = (TextView) view.findViewById(R.id.nodata_tv);
            if (textView != null) {
                // smart_layout resolves through com.telnoren.parttime.R, and the found view must be a
                // SmartRefreshLayout or the cast throws.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(com.telnoren.parttime.R.id.smart_layout);
                if (smartRefreshLayout != null) {
                    // The root cast to RelativeLayout is the final check and throws
                    // ClassCastException for any other root type.
                    return new UserMessageFragmentBinding((RelativeLayout) view, recyclerView, textView, smartRefreshLayout);
                }
                str = view.getResources().getResourceName(com.telnoren.parttime.R.id.smart_layout);
            } else {
                str = view.getResources().getResourceName(R.id.nodata_tv);
            }
        } else {
            str = view.getResources().getResourceName(R.id.list);
        }
        // Only the first missing ID is named; with list absent, nodata_tv and smart_layout are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
