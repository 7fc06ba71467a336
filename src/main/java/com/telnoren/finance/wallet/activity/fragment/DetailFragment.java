/*
 * Shows a paged list of payment details in a RecyclerView, or an empty-state layout when no data
 * is given. initData loads the first page and resets the page counter. The adapter's load-more
 * callback advances that counter and asks the OnLoadMoreListener for the next page, and the caller
 * passes those items back through updateData to be appended. setBackground and setHolderType are
 * only read while the view is being created, so they must be called before then. initData and
 * updateData need the view to already exist.
 */
package com.telnoren.finance.wallet.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.PaymentDetailAdapter;
import com.telnoren.finance.wallet.activity.widget.WalletDefaultDivider;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.utils.Log;

import java.util.List;

public class DetailFragment<T> extends BaseFragment {

    private RecyclerView mDetailView = null;
    private PaymentDetailAdapter mDetailAdapter = null;
    /**
     * 1-based number of the last page requested; it is incremented before the listener call, so
     * the first load-more asks for page 2.
     */
    private int indexPage = 1;
    /**
     * Zero means keep the layout's own background; any other value is applied once, in
     * onCreateView.
     */
    private int color = 0;
    /**
     * Passed to the adapter only when initView builds it, so changing it after the view exists has
     * no effect on the current list.
     */
    private int holderType = 0;
    /**
     * Becomes true after the first initData call with non-null data and pagination, and is never
     * reset afterwards.
     */
    private boolean isInit = false; //是否已完成首次数据初始化
    private OnLoadMoreListener listener = null;

    private LinearLayout mEmptyView = null;
    public interface OnLoadMoreListener{
        void onLoadMore(int page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutinflater = LayoutInflater.from(this.getActivity());
        View view = layoutinflater.inflate(R.layout.wallet_payment_list, container, false);
        mDetailView = view.findViewById(R.id.detail_list);
        mEmptyView = view.findViewById(R.id.layout_empty);
        // setBackground must run before the view is created, because the colour is applied only
        // here.
        if(color != 0){
            mDetailView.setBackgroundColor(color);
        }

        initView();

        return view;
    }

    private void initView(){
        DetailManager manager = new DetailManager(getContext());
        mDetailView.setLayoutManager(manager);
        // The page counter only advances when a listener is set, so without one, repeated
        // load-more triggers keep indexPage unchanged.
        mDetailAdapter = new PaymentDetailAdapter(getContext(), () -> {
            if(null != listener){
                listener.onLoadMore(++indexPage);
            }
        }, holderType);
        mDetailView.setAdapter(mDetailAdapter);
        mDetailView.addItemDecoration(new WalletDefaultDivider(getContext(), 0, R.drawable.line_divider));
    }
    public void setBackground(int color){
        this.color = color;
    }

    public void updateData(List<T> datas, Pagination pagination){
        // The page just loaded is indexPage; with getTotalPage() of 3, loading page 3 gives 3 >= 3
        // and turns load-more off. This method never turns it back on, and pagination must be
        // non-null here.
        if(indexPage >= pagination.getTotalPage()){
            mDetailAdapter.isLoadMore(false);
        }
        mDetailAdapter.addData(datas);
    }

    public void initData(List<T> datas, Pagination pagination){
        // Each initial load restarts paging, so the next load-more request asks for page 2 again.
        indexPage = 1;
        if(null == datas || null == pagination){
            mEmptyView.setVisibility(View.VISIBLE);
            mDetailView.setVisibility(View.GONE);
            return;
        }
        // For example, a total of 0 or 1 page disables load-more, while 2 or more enables it.
        if(indexPage >= pagination.getTotalPage()){
            mDetailAdapter.isLoadMore(false);
        }else{
            mDetailAdapter.isLoadMore(true);
        }
        mDetailAdapter.updateData(datas);
        mEmptyView.setVisibility(View.GONE);
        mDetailView.setVisibility(View.VISIBLE);
        if(!isInit) isInit = true;
    }

    /**
     * The null check lets this be called before onCreateView has built the adapter.
     */
    public void clearData(){
        if(null != mDetailAdapter){
            mDetailAdapter.clearData();
        }
    }

    public boolean getInitStatus(){
        return isInit;
    }

    public void setHolderType(int holderType){
        this.holderType = holderType;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        this.listener = listener;
    }


    /**
     * LinearLayoutManager that logs every scrollToPositionWithOffset call with its position and
     * offset, then delegates to the normal behaviour.
     */
    class DetailManager extends LinearLayoutManager{

        DetailManager(Context context) {
            super(context);
        }

        @Override
        public void scrollToPositionWithOffset(int position, int offset) {
            Log.i("item scroll:"+position, "offset:"+offset);
            super.scrollToPositionWithOffset(position, offset);
        }
    }
}
