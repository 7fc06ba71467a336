/*
 * Shared base for the paged RecyclerView adapters. It provides the row-type constants, a footer
 * holder that switches between a progress view and a message, and a header holder that binds
 * nothing. The load-more state lives in loadMore and isInit, which FooterHolder reads each time it
 * is bound. Tapping the footer shows progress and calls the OnLoadMoreListener given to the
 * constructor.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.holder.BaseViewHolder;
import com.telnoren.finance.wallet.utils.WAUtils;

public abstract  class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * recyclerView 的类型
     */
    public interface TYPE {
        /**
         * Returned by subclass getItemViewType and matched in onCreateViewHolder to pick the
         * holder class.
         */
        int TYPE_HANDER = 1;
        int TYPE_DATA = 2;
        int TYPE_FOOTER = 3;
    }
    private int footerTextColor = 0;// 可点击的文字颜色
    private int footerDefaultTextColor = 0;// 不可点击的文字颜色
    private boolean loadMore = true;
    private  OnLoadMoreListener loadMoreListener = null;
    /**
     * Stays false until the footer's first bind, and that first bind only shows the progress view.
     */
    private boolean isInit = false;

    void isInit(boolean init){
        this.isInit = init;
    }
    public BaseRecyclerAdapter(Context context,  OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.footerTextColor = WAUtils.getColor(context, R.color.skyblue_text);
        footerDefaultTextColor = WAUtils.getColor(context, R.color.default_gray_text);
    }

    /**
     * true makes the footer offer "load more" and stay clickable; false shows the end message and
     * disables it.
     */
    public void isLoadMore(boolean loadMore){
        this.loadMore = loadMore;
    }
    class FooterHolder extends BaseViewHolder<String>{
        TextView msgText;
        View msgProcess;
        FooterHolder(View itemView) {
            super(itemView);
            msgText = itemView.findViewById(R.id.msg_text);
            msgProcess = itemView.findViewById(R.id.msg_progress);
            // With no listener the footer gets no click handler.
            if(loadMoreListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Progress is shown before the listener runs, so the footer shows loading
                        // until the next bind switches it back to text.
                        changeLoadStatus(true);
                        loadMoreListener.onLoadMore();
                    }
                });
            }
        }

        @Override
        public void bind(String data) {
            // The first bind after creation, or after isInit(false), shows only the progress view
            // and skips the text logic, for example during the first load.
            if(!isInit){
                isInit = true;
                changeLoadStatus(true);
                return;
            }
            changeLoadStatus(false);
            if(loadMore){
                msgText.setText("加载更多");
                msgText.setTextColor(footerTextColor);
                itemView.setEnabled(true);
            }else{
                // A null argument gives the default end-of-data text; BalanceAdapter always passes
                // null.
                msgText.setText(data == null ? "- 没有更多的数据 -" : data);
                msgText.setTextColor(footerDefaultTextColor);
                itemView.setEnabled(false);
            }
        }

        /**
         * Only one of the two views is visible at a time: true shows the progress view, false
         * shows the text.
         */
        void changeLoadStatus(boolean status){
            if(status){
                msgProcess.setVisibility(View.VISIBLE);
                msgText.setVisibility(View.GONE);
            }else{
                msgProcess.setVisibility(View.GONE);
                msgText.setVisibility(View.VISIBLE);
            }
        }
    }
    class HanderHolder extends BaseViewHolder{
        HanderHolder(View itemView) {
            super(itemView);
        }
        @Override
        public void bind(Object data) {

        }
    }

    /**
     *  加载更多
     */
    public interface OnLoadMoreListener{
        void onLoadMore();
    }

}
