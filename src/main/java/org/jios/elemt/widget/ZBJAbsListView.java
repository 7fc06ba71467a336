/*
 * Installs one AbsListView scroll listener on itself at construction. That listener forwards every
 * scroll state change and scroll to an optional listener of this class's own interface, which
 * receives the list typed as ZBJAbsListView. Each scroll goes to the protected onListScroll hook
 * first, so subclasses see it before the outside listener.
 */
package org.jios.elemt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Base of the app's list views: a ListView whose scroll listener is told about the list as a ZBJAbsListView.
 */
public class ZBJAbsListView extends ListView {

    public interface OnScrollListener {
        void onScrollStateChanged(ZBJAbsListView view, int scrollState);

        void onScroll(ZBJAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    private OnScrollListener scrollListener;

    public ZBJAbsListView(Context context) {
        super(context);
        listenToScroll();
    }

    public ZBJAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToScroll();
    }

    /**
     * This overloads the inherited setter rather than overriding it. Passing an
     * AbsListView.OnScrollListener to the inherited setter replaces the forwarding listener, so
     * neither the hook nor this listener hears scrolls after that.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    private void listenToScroll() {
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With no listener set, state changes are simply dropped.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(ZBJAbsListView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                onListScroll(firstVisibleItem, visibleItemCount, totalItemCount);
                if (scrollListener != null) {
                    scrollListener.onScroll(ZBJAbsListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /** For subclasses that act on scrolling themselves. */
    protected void onListScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
