package com.alvatia.widget.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder for a list: while shown, the list holds a SkeletonAdapter in place of its own
 * adapter, which hide() sets back.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private static final int ITEM_COUNT = 10;

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new SkeletonAdapter(builder.mLayoutRes, ITEM_COUNT,
                Skeleton.resolveColor(mRecyclerView.getContext(), builder.mColor));
    }

    @Override
    public void show() {
        if (mRecyclerView.getAdapter() != mSkeletonAdapter) {
            mRecyclerView.setAdapter(mSkeletonAdapter);
        }
    }

    @Override
    public void hide() {
        if (mRecyclerView.getAdapter() == mSkeletonAdapter) {
            mRecyclerView.setAdapter(mActualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mLayoutRes;
        private int mColor = 0x80FFFFFF;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            mActualAdapter = recyclerView.getAdapter();
        }

        /** The list's own adapter, set back by hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /** Shimmer color, as a color resource or as the color itself. */
        public Builder color(int color) {
            mColor = color;
            return this;
        }

        /** Placeholder item layout. */
        public Builder load(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
