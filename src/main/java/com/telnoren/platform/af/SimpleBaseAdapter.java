/*
 * Subclasses give the row layout id and fill each row. getView inflates a new row only when no
 * view is passed in for reuse, storing a ViewHolder in its tag, and on reuse takes that holder
 * back, so getItemView always gets both. Items are addressed by position in data.
 */
package com.telnoren.platform.af;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows all come from one layout (getItemResource) and are filled by getItemView;
 * each row keeps a ViewHolder that finds its views by id once.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;

    public SimpleBaseAdapter(Context context, List<T> data) {
        this.context = context;
        // A null list becomes an empty ArrayList, so getCount returns 0 instead of throwing.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** The items shown; changes to it show after notifyDataSetChanged. */
    public List<T> getAllData() {
        return data;
    }

    /** Appends these items (none for null). */
    public void addAll(List<T> items) {
        if (items != null) {
            // A list that is not an ArrayList, such as a fixed-size one, is copied first so addAll
            // does not throw; data then stops being the caller's list.
            if (!(data instanceof ArrayList)) {
                data = new ArrayList<>(data);
            }
            data.addAll(items);
        }
        // Runs even when items is null, so the list redraws anyway.
        notifyDataSetChanged();
    }

    public abstract int getItemResource();

    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getItemResource(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Assumes every reused row came from this method; a row with another tag throws
            // ClassCastException.
            holder = (ViewHolder) convertView.getTag();
        }
        return getItemView(position, convertView, holder);
    }

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // The first call for an id searches the row and later calls return the cached view; a
            // missing id is stored as null, so it is searched for again each time.
            View view = views.get(id);
            if (view == null) {
                view = convertView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
