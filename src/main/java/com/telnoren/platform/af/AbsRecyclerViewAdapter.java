/*
 * Base adapter for a paged list that always ends in a footer row and shows a single empty row when
 * the list is empty. The constructor attaches the adapter to the RecyclerView. For a
 * LinearLayoutManager it also adds a scroll listener that calls onLoadMore once the end is
 * reached, and isLoading keeps that from repeating. The caller clears isLoading with
 * setLoading(false) after a page arrives, or stops paging for good with setNoMore(true).
 * Subclasses supply getList and the holders, switching on VIEW_ITEM, VIEW_FOOTER and VIEW_EMPTY.
 */
package com.telnoren.platform.af;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.framework.R;

import java.util.List;

public abstract class AbsRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected OnItemClickListener onItemClickListener;
    /**
     * Layout resource ids that subclasses can inflate for the footer and empty rows in
     * onCreateViewHolder.
     */
    protected int footerLayout = R.layout.lib_framework_adapter_enterprise_service_order_list_footer;
    protected int emptyLayout = R.layout.lib_framework_adapter_enterprise_service_order_list_empty;


    private OnLoadMoreListener onLoadMoreListener;
    //当前的加载状态，默认为false，即当前没有正在加载
    private boolean isLoading;
    //isNoMore:是否全部加载完
    protected boolean noMore;
    protected View emptyView;

    public static final int VIEW_ITEM = 0;
    public static final int VIEW_FOOTER = 1;
    public static final int VIEW_EMPTY = 2;
    //预先加载
    private static final int visibleThreshold = 1;
    private int lastVisibleItemPosition;
    private int totalItemCount;
    /**
     * Compared against the adapter's item count in the scroll listener and against the list size
     * in the data observer.
     */
    private int totalSize;


    public AbsRecyclerViewAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;

        // setAdapter invokes onAttachedToRecyclerView, which registers adapterDataObserver; the
        // field initializer has already run by this point, so the observer is not null.
        recyclerView.setAdapter(this);

        //Feed流滑动监听
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Example with totalSize 10 and ten items: the item count is 11 with the
                    // footer, so a last fully visible position of 10 gives 11 <= 11, and 10 < 11
                    // also holds, so a load starts. With five items the count is 6 and 10 < 6
                    // fails, so a short list never asks for more.
                    if (!isLoading && totalItemCount <= (lastVisibleItemPosition + visibleThreshold)
                            && totalSize < totalItemCount) {
                        // Set before the callback so that further scroll events are ignored until
                        // setLoading or setNoMore changes the flag.
                        isLoading = true;
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registered only while attached, so the noMore check runs only for changes made while the
        // list is on screen.
        registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Marks the list as fully loaded whenever the current list is shorter than totalSize,
            // the page size the callers set (setTotalSize(10)).
            if (getList() != null && totalSize > getList().size()) {
                setNoMore(true);
            }
        }
    };


    @Override
    public int getItemViewType(int position) {
        // An empty or null list maps every position to VIEW_EMPTY. With an empty list getItemCount
        // is 1, so one empty row is drawn; with a null list the count is 0 and nothing is drawn.
        if (getList() == null || getList().isEmpty()) {
            return VIEW_EMPTY;
        } else {
            // The last position is always the footer, e.g. positions 0 to 9 hold items and
            // position 10 holds the footer for a list of ten.
            if (position + 1 == getItemCount()) {
                return VIEW_FOOTER;
            }
            return VIEW_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        if (getList() != null) {
            return getList().size() + 1;//底部needFooter
        } else {
            return 0;
        }
    }

    protected abstract List<?> getList();

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object entity);

        void onOptionClick(View view, int position, Object entity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.lib_framework_adapter_enterprise_service_order_list_footer_text_view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.lib_framework_adapter_enterprise_service_order_list_footer_progress);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.lib_framework_adapter_enterprise_service_order_list_empty_text_view);
        }
    }

    /**
     * 设置服务器返回的数据总个数,用于判断是否返回无数据
     */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * 设置是否正在加载加载更多。可用来判断当前是否有加载更多正在进行
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * 设置已显示无更多数据
     */
    public void setNoMore(boolean isNoMore) {
        this.isLoading = isNoMore;
        this.noMore = isNoMore;
    }

    public interface OnLoadMoreListener {
        /**
         * 加载更多回调
         */
        void onLoadMore();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
