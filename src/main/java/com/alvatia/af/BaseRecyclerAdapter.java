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
 * A list adapter over the caller's own list: each row is inflated from getItemLayoutId(viewType)
 * and filled by bindData. Rows past the items (such as a footer that a subclass adds in getItemCount)
 * get a null item.
 * The list handed to the constructor is held, not copied, when it is an ArrayList (as
 * mutableListOf(), arrayListOf() and Gson give), so a caller that refills its own list only calls
 * notifyDataSetChanged. reset, add and delete change that same list. A list that can't be changed
 * (listOf(), emptyList(), Arrays.asList) or null is copied into a new ArrayList instead.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public Context mContext;
    protected final List<T> mData;
    /** State of a load-more footer, for subclasses that show one. */
    protected int mFooter_state;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data instanceof ArrayList ? data : data != null ? new ArrayList<>(data) : new ArrayList<>();
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    /** The items shown; changes to it show after notifyDataSetChanged. */
    public List<T> getDataList() {
        return mData;
    }

    /** Refills the held list with these items (none for null); given the held list, only redraws. */
    public void reset(List<T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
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
