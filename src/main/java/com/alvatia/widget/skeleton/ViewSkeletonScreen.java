/*
 * Swaps the target view for a ShimmerLayout at the same index in its parent, giving the
 * placeholder the target's layout parameters, and swaps back on hide. The placeholder is built on
 * the first show and reused by later shows. The color is resolved once in the constructor through
 * Skeleton.resolveColor, so both a color resource and a color value work.
 */
package com.alvatia.widget.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Placeholder for any view: while shown, a placeholder layout stands in the view's place in its
 * parent, with the view's layout parameters; hide() puts the view back.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mTargetView;
    private final int mLayoutRes;
    private final int mColor;
    /**
     * Built lazily; a non-null parent means the placeholder is on screen.
     */
    private ShimmerLayout mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mTargetView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
        mColor = Skeleton.resolveColor(mTargetView.getContext(), builder.mColor);
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mTargetView.getParent();
        // A target without a parent (including one already swapped out by an earlier show) or a
        // placeholder that is already in a parent leaves everything as is, so repeated show calls
        // do nothing.
        if (parent == null || mSkeletonView != null && mSkeletonView.getParent() != null) {
            return;
        }
        if (mSkeletonView == null) {
            mSkeletonView = new ShimmerLayout(mTargetView.getContext());
            LayoutInflater.from(mTargetView.getContext()).inflate(mLayoutRes, mSkeletonView, true);
            mSkeletonView.setShimmerColor(mColor);
        }
        // Index and parameters are read before removal; for a target at index 2 the placeholder
        // goes in at index 2, keeping sibling order.
        int index = parent.indexOfChild(mTargetView);
        ViewGroup.LayoutParams params = mTargetView.getLayoutParams();
        parent.removeView(mTargetView);
        parent.addView(mSkeletonView, index, params);
        // Started after addView so an attached parent runs it at once; otherwise the flag lets
        // onAttachedToWindow start it.
        mSkeletonView.startShimmerAnimation();
    }

    @Override
    public void hide() {
        // hide before any show, or a second hide, returns here or at the parent check below.
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent == null) {
            return;
        }
        // Stopping clears the flag, so the kept placeholder does not restart if attached again
        // later.
        mSkeletonView.stopShimmerAnimation();
        int index = parent.indexOfChild(mSkeletonView);
        ViewGroup.LayoutParams params = mSkeletonView.getLayoutParams();
        parent.removeView(mSkeletonView);
        parent.addView(mTargetView, index, params);
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;
        private int mColor = 0x80FFFFFF;

        public Builder(View view) {
            mView = view;
        }

        /** Shimmer color, as a color resource or as the color itself. */
        public Builder color(int color) {
            mColor = color;
            return this;
        }

        /** Placeholder layout. */
        public Builder load(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        /**
         * Builds and shows in one step.
         */
        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
