/*
 * Two pairs of flags drive the list. canRefresh and canLoadMore allow the gestures, while
 * refreshing and loadingMore mark a request in flight until its success call clears them. A pull
 * is judged only at release, against the touch's down point, and loading more fires from the
 * scroll hook when the last row shows. The waiting rows exist only after setDefaultHeadFooter;
 * without them the flags and listeners still work but nothing is shown.
 */
package org.jios.elemt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top and loads more when scrolled to its end.
 * startRefresh/stopRefresh turn pulling on and off and refresh() starts a refresh at once;
 * startLoadMore/stopLoadMore do the same for loading more. The listeners start the requests, and
 * setRefreshSuccess/setLoadMoreSuccess end the waiting.
 */
public class ZBJListView extends ZBJAbsListView {

    public interface OnStartListener {
        void onStart();
    }

    private OnStartListener refreshListener;
    private OnStartListener loadMoreListener;
    private boolean canRefresh;
    private boolean canLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private LinearLayout header;
    private LinearLayout footer;
    private boolean showSpinner;
    /**
     * -1 means the current touch did not start at the top, so it cannot refresh.
     */
    private float downY = -1;

    public ZBJListView(Context context) {
        super(context);
    }

    public ZBJListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        loadMoreListener = listener;
    }

    /** Adds the waiting rows shown above the list while refreshing and below it while loading more. */
    public void setDefaultHeadFooter() {
        // Each row is created and added only once, as a non-selectable header or footer.
        if (header == null) {
            header = waitingRow("正在刷新…");
            addHeaderView(header, null, false);
        }
        if (footer == null) {
            footer = waitingRow("正在加载…");
            addFooterView(footer, null, false);
        }
    }

    /** Shows a spinning indicator in the waiting rows. */
    public void setDefaultAnim() {
        // Read by show, so it takes effect the next time a row is shown or hidden.
        showSpinner = true;
    }

    public void startRefresh() {
        canRefresh = true;
    }

    public void stopRefresh() {
        canRefresh = false;
    }

    public void refresh() {
        // A refresh already running ignores new calls. canRefresh is not checked here, so this
        // works even with pulling off.
        if (refreshing) {
            return;
        }
        refreshing = true;
        show(header, true);
        // Scrolls back to the top so the header comes into view.
        setSelection(0);
        if (refreshListener != null) {
            refreshListener.onStart();
        }
    }

    public void setRefreshSuccess() {
        refreshing = false;
        show(header, false);
    }

    public void startLoadMore() {
        canLoadMore = true;
    }

    public void stopLoadMore() {
        canLoadMore = false;
        // Also ends any load in flight, so a later setLoadMoreSuccess has nothing left to clear.
        loadingMore = false;
        show(footer, false);
    }

    public void setLoadMoreSuccess() {
        loadingMore = false;
        show(footer, false);
    }

    @Override
    protected void onListScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads when the last row is visible and nothing else is waiting; totalItemCount includes
        // the header and footer rows. Example: first 10, 6 visible and 16 total gives 16 >= 16, so
        // one load starts, and loadingMore then blocks repeats until success.
        if (canLoadMore && !loadingMore && !refreshing && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadingMore = true;
            show(footer, true);
            if (loadMoreListener != null) {
                loadMoreListener.onStart();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // This is 80 dp in pixels: on a density-2 screen, a release must be more than 160
                // px below the down point.
                float pullThreshold = 80 * getResources().getDisplayMetrics().density;
                // atTop is checked again at release, so a pull that scrolled the list away from
                // the top does not refresh.
                if (canRefresh && downY >= 0 && atTop() && ev.getY() - downY > pullThreshold) {
                    refresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        // An empty list counts as being at the top. Otherwise the first row must be showing and
        // not scrolled above the top padding.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private LinearLayout waitingRow(String text) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        ProgressBar spinner = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        row.addView(spinner);
        TextView label = new TextView(getContext());
        label.setText(text);
        row.addView(label);
        // Rows start hidden until show makes them visible.
        row.setVisibility(View.GONE);
        return row;
    }

    private void show(LinearLayout row, boolean visible) {
        if (row == null) {
            return;
        }
        // Child 0 is the spinner added in waitingRow.
        row.getChildAt(0).setVisibility(showSpinner ? View.VISIBLE : View.GONE);
        row.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
