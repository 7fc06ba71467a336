/*
 * Serves a fixed number of rows, each a new ShimmerLayout holding the inflated placeholder item
 * layout in the given color. The rows carry no data, so binding only starts each row's shimmer.
 */
package com.alvatia.widget.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapter shown while a list loads: a number of rows of one placeholder item layout, each
 * with a shimmer.
 */
public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int mLayoutRes;
    private final int mItemCount;
    private final int mShimmerColor;

    public SkeletonAdapter(int layoutRes, int itemCount, int shimmerColor) {
        mLayoutRes = layoutRes;
        mItemCount = itemCount;
        mShimmerColor = shimmerColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShimmerLayout shimmerLayout = new ShimmerLayout(parent.getContext());
        // Full width; the height comes from the inflated placeholder layout.
        shimmerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Attaching to the root makes the placeholder layout a child of the shimmer layout.
        LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, shimmerLayout, true);
        shimmerLayout.setShimmerColor(mShimmerColor);
        return new RecyclerView.ViewHolder(shimmerLayout) {
        };
    }

    /**
     * Called again on every reuse; ShimmerLayout ignores a start while its animator already
     * exists.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShimmerLayout) holder.itemView).startShimmerAnimation();
    }

    @Override
    public int getItemCount() {
        // RecyclerViewSkeletonScreen passes 10.
        return mItemCount;
    }
}
