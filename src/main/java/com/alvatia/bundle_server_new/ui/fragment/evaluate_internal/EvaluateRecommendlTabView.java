/*
 * A paged review list that inflates a recycler layout, binds its views and fills them from a
 * presenter. initData creates the presenter on its first call and requests the first page. The
 * presenter answers through onItemLoad. Scrolling to the end calls p_loadMoreData, which is
 * answered by onMoreItemLoad or onMoreItemLoadFailed. loadView must run before any results arrive,
 * because every callback uses the bound recycler. A page with fewer than 10 items ends paging.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telnoren.parttime.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseView;
import com.alvatia.bundle_server_new.adapter.EvaluateRecyclerAdapter;
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceEvalVo;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateTabPresenter;
import com.alvatia.bundle_server_new.presenter.evaluate_internal.EvaluateTabPresenterImpl;
import com.alvatia.config.ClickElement;

import java.util.List;

public class EvaluateRecommendlTabView extends BaseView implements EvaluateTabView {

    @BindView(com.telnoren.base.R.id.sticky_xrecycler)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;
    private EvaluateRecyclerAdapter adapter;
    private final Context context;
    /**
     * The first renderView call sets this flag, and every later call returns at once.
     */
    private boolean isLoading = false;

    /**
     * Created lazily in initData; the load-more listener uses it, so initData must run before the
     * user reaches the end of the list.
     */
    private EvaluateTabPresenter presenter;

    public EvaluateRecommendlTabView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View loadView(Context context) {
        View view = View.inflate(context, com.telnoren.lite.R.layout.fragment_service_list, null);
        // Fills the @BindView fields; this has to come before initView, which reads
        // mXRecyclerView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void renderView(Bundle bundle) {
        if (isLoading) {
            return;
        }
        isLoading = true;
    }

    private void initView() {

        mXRecyclerView.setFocusable(false);
        mXRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mXRecyclerView.setNestedScrollingEnabled(true);
        mXRecyclerView.setVerticalScrollBarEnabled(false);
        mXRecyclerView.setHorizontalScrollBarEnabled(false);

        // Only load-more is enabled, so the empty onRefresh below is never needed.
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setLoadingMoreEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mXRecyclerView.setLayoutManager(layoutManager);

        mXRecyclerView.setRefreshProgressStyle(17);
        mXRecyclerView.setLoadingMoreProgressStyle(2);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                presenter.p_loadMoreData();
            }
        });
    }

    public void initData() {
        // Throws ClassCastException if the view was built with a context that is not an Activity.
        Activity activity = (Activity) context;
        // Later calls reuse the existing presenter and just reload the first page.
        if (presenter == null) {
            presenter = new EvaluateTabPresenterImpl(this, activity.hashCode());
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_medium", null));
        presenter.p_loadData();
    }

    @Override
    public void onItemLoad(List<ServiceEvalVo> data) {
        // Resets the recycler's paging state before the new first page is shown.
        mXRecyclerView.reset();
        // A null or empty list shows the empty view and hides the list, but only when the empty
        // view was bound.
        if (data == null || data.size() == 0) {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.VISIBLE);
                mXRecyclerView.setVisibility(View.GONE);
            }
            return;
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
            mXRecyclerView.setVisibility(View.VISIBLE);
        }
        // Created once, taking serviceId and shopId from the presenter's interactor; the cast
        // holds because initData only ever creates an EvaluateTabPresenterImpl.
        if (adapter == null) {
            adapter = new EvaluateRecyclerAdapter(getContext());
            adapter.serviceId = ((EvaluateTabPresenterImpl) presenter).mInteractor.serviceId;
            adapter.shopId = ((EvaluateTabPresenterImpl) presenter).mInteractor.shopId;
            mXRecyclerView.setAdapter(adapter);
        }
        adapter.setData(data);
        // A short page is taken as the last one. For example, 7 items add a footer and set
        // no-more, while exactly 10 leave load-more active.
        if (data.size() < 10) {
            mXRecyclerView.setFootView(new View(context));
            mXRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onMoreItemLoad(ServiceEvalListResponse responseData) {
        // Called before the null checks, so the loading spinner stops even when the response holds
        // no list.
        mXRecyclerView.loadMoreComplete();
        if (responseData == null || responseData.data == null || responseData.data.list == null) {
            return;
        }
        List<ServiceEvalVo> list = responseData.data.list;
        // Appends to the items already shown rather than replacing them.
        adapter.addAll(list);
        mXRecyclerView.reset();
        // Uses the same 10-item rule as onItemLoad to decide when paging ends.
        if (list.size() < 10) {
            mXRecyclerView.setFootView(new View(context));
            mXRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void onMoreItemLoadFailed() {
        // Stops the spinner so the user can retry; the tip needs context to be a BaseActivity, or
        // the cast throws.
        mXRecyclerView.loadMoreComplete();
        ((BaseActivity) context).showTip(context.getString(com.telnoren.lite.R.string.faq_info_edit_tip));
    }
}
