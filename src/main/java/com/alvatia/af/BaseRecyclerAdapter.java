package com.alvatia.af;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a copy of the given items: each row is inflated from getItemLayoutId(viewType)
 * and filled by bindData. Rows past the items (such as a footer that a subclass adds in getItemCount)
 * get a null item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public Context mContext;
    protected final List<T> mData = new ArrayList<>();
    /** State of a load-more footer, for subclasses that show one. */
    protected int mFooter_state;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    /** The items shown; changes to it show after notifyDataSetChanged. */
    public List<T> getDataList() {
        return mData;
    }

    /** Shows these items in place of the current ones (none for null). */
    public void reset(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends these items (none for null). */
    public void add(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Removes the item bound at this position. */
    public void delete(int position) {
        mData.remove(position - getHeaderCount());
        notifyDataSetChanged();
    }

    /** Rows shown above the items; item i is bound at position i + getHeaderCount(). */
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        int index = position - getHeaderCount();
        bindData(holder, position, index >= 0 && index < mData.size() ? mData.get(index) : null);
    }
}
