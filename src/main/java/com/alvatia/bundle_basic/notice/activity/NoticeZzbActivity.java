/*
 * Shows a paged list of notices in a pull-to-refresh list, and fetches, deletes and marks them
 * read through a NoticePresenter.Presenter built in onCreate. The activity is also that
 * presenter's View. Refresh and load-more gestures call p_getNotice and p_getMoreNotice, and the
 * NoticePresenter.View callbacks inflateNotice and inflateMoreNotice create or update one shared
 * UserNoticeAdapter. Delete and read actions on items flow from the adapter to the presenter and
 * return through onDelSuccess and onReadSuccess, keyed by letterId. Leaving the screen asks the
 * presenter to mark all notices read.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.notice.adapter.UserNoticeAdapter;
import com.alvatia.bundle_basic.notice.presenter.NoticePresenter;
import com.alvatia.bundle_basic.notice.presenter.NoticeZzbPresenterImpl;
import com.alvatia.bundle_user.modle.Notice;
import com.alvatia.config.Settings;

import java.util.List;

public class NoticeZzbActivity extends BaseActivity implements NoticePresenter.View {
    @BindView(com.telnoren.parttime.R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.nodata_tv)
    TextView noDataTv;
    @BindView(com.telnoren.parttime.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.list)
    RecyclerView listView;
    @BindView(R.id.system_message_center_banner)
    ConvenientBanner convenientBanner;
    /**
     * Created lazily by the first non-empty first page and null until then, so every later
     * callback checks it before use.
     */
    private UserNoticeAdapter adapter;
    private NoticePresenter.Presenter presenter;

    // 有登录时才会刷新
    private void refreshUI() {
        // With no cached user the first load is skipped and the list stays empty, although a
        // pull-to-refresh still calls p_getNotice.
        if (UserCache.getInstance().getUser() != null) {
            presenter.p_getNotice();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_notice_sys);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f4f4f4")));
        // Binding needs the layout set above, and it must run before initView touches topbar,
        // smartLayout and listView.
        ButterKnife.bind(this);
        // Created before initView because refreshUI, called at the end of initView, calls into it.
        presenter = new NoticeZzbPresenterImpl(this);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the fixed default title.
        if (!TextUtils.isEmpty(title)) {
            topbar.setTitle(title);
        } else {
            topbar.setTitle("猪猪币");
        }
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        // Refresh reloads from the start through p_getNotice, and load-more calls p_getMoreNotice,
        // whose results are handled by inflateMoreNotice.
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.p_getMoreNotice();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.p_getNotice();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listView.setLayoutManager(mLayoutManager);
        refreshUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including back navigation, so the notices shown here are marked
        // read on exit; onReadAllSuccess makes no UI change afterwards.
        presenter.p_readAllNotice();
    }

    @Override
    public void inflateNotice(List<Notice> noticeList) {
        // An empty first page hides the list and shows the no-data text without creating an
        // adapter, and it leaves the refresh indicator as it is.
        if (noticeList.size() <= 0) {
            onNoNoticeGot();
            return;
        }

        // The first non-empty page builds the adapter and routes item delete and read actions to
        // the presenter; later pages replace its contents through reset.
        if (adapter == null) {
            adapter = new UserNoticeAdapter(this, noticeList);
            adapter.setOnAdapterListener(new UserNoticeAdapter.OnAdapterListener() {
                @Override
                public void onDelNotice(Notice notice) {
                    presenter.p_delNotice(notice);
                }

                @Override
                public void onReadNotice(Notice notice) {
                    presenter.p_readNotice(notice);
                }
            });
            listView.setAdapter(adapter);
        } else {
            adapter.reset(noticeList);
        }

        // Ends whichever indicator is running, since the same callback follows both the initial
        // load and a pull-to-refresh.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void onNoNoticeGot() {
        noDataTv.setVisibility(View.VISIBLE);
        smartLayout.setVisibility(View.GONE);
    }

    @Override
    public void inflateMoreNotice(List<Notice> noticeList) {
        // An empty further page tells the layout there is no more data, which stops it from
        // offering load-more again.
        if (noticeList.size() <= 0) {
            smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Appends the page to the current items; if no adapter exists yet, the page is dropped.
        if (adapter != null) {
            adapter.add(noticeList);
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void onDelSuccess(Notice notice) {
        if (adapter != null) {
            // Removal matches on letterId only, and the success tip appears only when an adapter
            // exists.
            adapter.removeItem(notice.letterId);
            showTip(Settings.resources.getString(R.string.delete_success));
        }
    }

    @Override
    public void onReadSuccess(Notice notice) {
        if (adapter != null) {
            // Marks the matching item read in place instead of reloading the list.
            adapter.updateReadItem(notice.letterId);
        }
    }

    /**
     * Left empty: the read-all call comes from onDestroy, when the screen is already going away.
     */
    @Override
    public void onReadAllSuccess() {
    }
}
