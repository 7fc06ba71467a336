/*
 * Paged balance history list: the presenter loads page 1 on create, and the adapter's load-more
 * callback requests each following page. The presenter answers through initBalanceList or
 * addBalanceList, and both turn off further loading once the current page reaches the total page
 * count.
 */
package com.telnoren.finance.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.BalanceAdapter;
import com.telnoren.finance.wallet.activity.adapter.BaseRecyclerAdapter;
import com.telnoren.finance.wallet.activity.widget.WalletDefaultDivider;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.model.Balance;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.presenter.WalletPresenter;
import com.telnoren.finance.wallet.presenter.WalletPresenterImpl;
import com.telnoren.finance.wallet.view.WalletView;
import com.telnoren.statistics.click.ZbjClickManager;

import java.util.List;

public class BalanceListActivity extends BaseActivity implements WalletView {
    private BalanceAdapter mAdapter = null;
    private WalletPresenter presenter;
    /**
     * One-based page counter, raised before each load-more request.
     */
    private int indexPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().insertStarLog("icon");
        // The presenter is created before super.onCreate, with this activity as its view.
        presenter = new WalletPresenterImpl(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_default_datalist_layout);
        setTitle(getString(R.string.balance_detail));
        initView();
        initData();
    }

    private void initData() {
        presenter.getBalanceList(indexPage);
    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.default_data_list);
        recyclerView.setLayoutManager(new BalanceManager(this));
        mAdapter = new BalanceAdapter(this, new BaseRecyclerAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request, so the first load-more asks for page
                // 2, the next for page 3, and so on.
                indexPage++;
                presenter.getBalanceList(indexPage);
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new WalletDefaultDivider(this, 0, R.drawable.line_divider));
    }

    @Override
    public void initBalanceList(List<Balance> balanceList, Pagination pagination) {
        // Example: with 3 total pages, load-more stays on after pages 1 and 2 and is turned off
        // once page 3 arrives. A single-page result turns it off at once.
        if (indexPage >= pagination.getTotalPage())
            mAdapter.isLoadMore(false);
        mAdapter.addData(balanceList);
    }

    @Override
    public void addBalanceList(List<Balance> balanceList, Pagination pagination) {

        if (indexPage >= pagination.getTotalPage())
            mAdapter.isLoadMore(false);
        mAdapter.updateData(balanceList);
    }

    /**
     * Behaves as a plain LinearLayoutManager, since its one override only calls the parent.
     */
    class BalanceManager extends LinearLayoutManager {
        BalanceManager(Context context) {
            super(context);
        }

        @Override
        public void scrollToPositionWithOffset(int position, int offset) {
            super.scrollToPositionWithOffset(position, offset);
        }
    }

}
