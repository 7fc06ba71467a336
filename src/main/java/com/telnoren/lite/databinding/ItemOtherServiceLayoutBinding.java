/*
 * Holds typed references to the views of the item_other_service_layout row, with a RelativeLayout
 * root, three images, a LinearLayout and four text views. The inflate overloads create the row and
 * pass it to bind. bind resolves the eight children one by one and either returns a fully
 * populated holder or throws, naming the first id it could not find. Once bind has returned, every
 * public field is non-null, so callers can set text, images and listeners on the row without extra
 * checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Eight child views are exposed, plus the root through getRoot; none of them is created here, they
 * are only looked up inside the given tree.
 */
public final class ItemOtherServiceLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvAdd;

    @NonNull
    public final ImageView mIvItemSelected;

    @NonNull
    public final ImageView mIvSubtract;

    @NonNull
    public final LinearLayout mLLNum;

    @NonNull
    public final TextView mTvDay;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvPrice;

    @NonNull
    public final TextView mTvTitle;

    private ItemOtherServiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAdd, @NonNull ImageView mIvItemSelected, @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum, @NonNull TextView mTvDay, @NonNull TextView mTvNum, @NonNull TextView mTvPrice, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvAdd = mIvAdd;
        this.mIvItemSelected = mIvItemSelected;
        this.mIvSubtract = mIvSubtract;
        this.mLLNum = mLLNum;
        this.mTvDay = mTvDay;
        this.mTvNum = mTvNum;
        this.mTvPrice = mTvPrice;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating a detached row, for example when the caller adds it to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView yields the same tree as inflating
        // and attaching in one step, but bind always receives the row root rather than the parent;
        // a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_other_service_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherServiceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the only way to reach the throw: any lookup that returns null
        // jumps past the return, with id left pointing at that view.
        missingId: {
            // Ids here mix this package's R with com.telnoren.parttime.R. Both kinds must resolve to
            // views in this layout.
            id = com.telnoren.parttime.R.id.mIvAdd;
            // findViewById searches the root and all of its descendants, so these views may sit at
            // any depth in the row, as long as the ids match.
            ImageView mIvAdd = rootView.findViewById(id);
            if (mIvAdd == null) {
                break missingId;
            }

            id = R.id.mIvItemSelected;
            ImageView mIvItemSelected = rootView.findViewById(id);
            if (mIvItemSelected == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mIvSubtract;
            ImageView mIvSubtract = rootView.findViewById(id);
            if (mIvSubtract == null) {
                break missingId;
            }

            id = R.id.mLLNum;
            LinearLayout mLLNum = rootView.findViewById(id);
            if (mLLNum == null) {
                break missingId;
            }

            id = R.id.mTvDay;
            TextView mTvDay = rootView.findViewById(id);
            if (mTvDay == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvNum;
            TextView mTvNum = rootView.findViewById(id);
            if (mTvNum == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvPrice;
            TextView mTvPrice = rootView.findViewById(id);
            if (mTvPrice == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a
            // tree whose root is some other type, even when every child id is found.
            return new ItemOtherServiceLayoutBinding((RelativeLayout) rootView, mIvAdd, mIvItemSelected, mIvSubtract,
                    mLLNum, mTvDay, mTvNum, mTvPrice, mTvTitle);
        }
        // The reported name comes from whichever R class supplied the failing id, so a missing
        // mIvAdd names the parttime id, not one from this package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
