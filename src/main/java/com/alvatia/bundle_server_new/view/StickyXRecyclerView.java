/*
 * Extends XRecyclerView and changes only how vertical scrollability is reported. When the first
 * attached child sits flush at the top and the first visible position is 1, it reports that the
 * list cannot scroll in either direction; otherwise it reports that it can. The constructors just
 * pass through to XRecyclerView.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StickyXRecyclerView extends XRecyclerView {

    public StickyXRecyclerView(@NonNull Context context) {
        super(context);
    }

    public StickyXRecyclerView(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyXRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Cannot scroll up when the item at position 1 sits at the very top
        int firstVisiblePos = 1;
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePos = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePos = ((GridLayoutManager)layoutManager).findFirstVisibleItemPosition();
        }
        // getChildAt(0) is the topmost attached child, which is not necessarily adapter item 1.
        View view = getChildAt(0);
        if (view != null) {
            // Example: a top of 0 with position 1 gives false, while a top of -20 or position 2
            // gives true. On this path the direction argument is not consulted.
            return !(view.getTop() == 0 && firstVisiblePos == 1);
        } else {
            // With no children attached, it falls back to the normal RecyclerView check.
            return super.canScrollVertically(direction);
        }
    }

}
