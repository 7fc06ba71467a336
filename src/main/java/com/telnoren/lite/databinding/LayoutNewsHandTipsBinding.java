/*
 * Binds a small layout with a LinearLayout root holding a QMUIRoundButton and a TextView. inflate
 * creates the tree, optionally adds it to a parent and passes it to bind, which finds both
 * children by id and either builds the binding or throws naming the first absent id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutNewsHandTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton mBtnClick;

    @NonNull
    public final TextView mTvTips;

    private LayoutNewsHandTipsBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton mBtnClick, @NonNull TextView mTvTips) {
        this.rootView = rootView;
        this.mBtnClick = mBtnClick;
        this.mTvTips = mTvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsHandTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsHandTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachToRoot stays false and adding is done
        // below when attachToParent is true, which then needs parent non-null.
        View root = inflater.inflate(R.layout.layout_news_hand_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsHandTipsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // mBtnClick uses this module's R and mTvTips uses com.telnoren.parttime.R. If both are
            // absent, only mBtnClick is reported because it is checked first.
            id = R.id.mBtnClick;
            QMUIRoundButton mBtnClick = rootView.findViewById(R.id.mBtnClick);
            if (mBtnClick == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.mTvTips;
            TextView mTvTips = rootView.findViewById(com.telnoren.parttime.R.id.mTvTips);
            if (mTvTips == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after both lookups succeed, so a root of another
            // class throws ClassCastException.
            return new LayoutNewsHandTipsBinding((LinearLayout) rootView, mBtnClick, mTvTips);
        }
        // getResourceName converts the failing integer id to its resource name for the message; an
        // id with no resource throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
