/*
 * Shows a paged list of notices through NoticeZqPresenterImpl, with the same refresh, load-more,
 * read and delete flow as NoticeTradeActivity but no banner setup and no EventBus registration.
 * onCreate binds the views, creates the presenter and calls initView. initView sets the title,
 * wires the refresh layout and, through refreshUI, requests the first page when a user is cached.
 * The presenter replies through the NoticePresenter.View callbacks, and onDestroy calls
 * p_readAllNotice.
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
import com.alvatia.bundle_basic.notice.presenter.NoticeZqPresenterImpl;
import com.alvatia.bundle_user.modle.Notice;
import com.alvatia.config.Settings;

import java.util.List;

public class NoticeZqActivity extends BaseActivity implements NoticePresenter.View {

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
     * Stays null until the first non-empty inflateNotice creates it, so later callbacks check it
     * for null first.
     */
    private UserNoticeAdapter adapter;
    private NoticePresenter.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_notice_sys);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f4f4f4")));
        ButterKnife.bind(this);
        // Created before initView, because refreshUI may call p_getNotice straight away.
        this.presenter = new NoticeZqPresenterImpl(this);
        initView();
    }

    private void initView() {
        // A missing or empty "title" extra falls back to the fixed title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            topbar.setTitle(title);
        } else {
            topbar.setTitle("系统通知");
        }

        topbar.addLeftBackImageButton()
                .setOnClickListener(v -> onBackPressed());
        // Pulling down reloads the first page and pulling up asks for the next one. The replies
        // arrive in inflateNotice and inflateMoreNotice, which finish the spinners.
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.p_getMoreNotice();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.p_getNotice();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        listView.setLayoutManager(manager);
        refreshUI();
    }

    private void refreshUI() {
        // Without a cached user nothing is requested and the list stays empty.
        if (UserCache.getInstance().getUser() != null) {
            presenter.p_getNotice();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and the reply lands in onReadAllSuccess, which is empty.
        presenter.p_readAllNotice();
    }

    @Override
    public void inflateNotice(List<Notice> list) {
        // An empty first page shows the no-data text and hides the refresh layout. It returns
        // before the spinners are finished.
        if (list.size() <= 0) {
            onNoNoticeGot();
            return;
        }
        // The adapter is built once, with row read and delete actions sent to the presenter. After
        // that, each new first page resets its contents.
        if (adapter == null) {
            adapter = new UserNoticeAdapter(this, list);
            adapter.setOnAdapterListener(new UserNoticeAdapter.OnAdapterListener() {
                @Override
                public void onReadNotice(Notice object) {
                    presenter.p_readNotice(object);
                }

                @Override
                public void onDelNotice(Notice object) {
                    presenter.p_delNotice(object);
                }
            });
            listView.setAdapter(adapter);
        } else {
            adapter.reset(list);
        }
        // Both finishes are called because this reply may answer either a pull-down or a pull-up.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void onNoNoticeGot() {
        noDataTv.setVisibility(View.VISIBLE);
        smartLayout.setVisibility(View.GONE);
    }

    @Override
    public void inflateMoreNotice(List<Notice> list) {
        // An empty next page sets the no-more-data state, which stops further load-more requests.
        if (list.size() <= 0) {
            smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // If no adapter exists, the page is dropped but the spinners are still finished.
        if (adapter != null) {
            adapter.add(list);
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void onReadAllSuccess() {}

    @Override
    public void onDelSuccess(Notice object) {
        if (adapter != null) {
            // The row is matched by letterId, and the tip appears only when an adapter exists.
            adapter.removeItem(object.letterId);
            showTip(Settings.resources.getString(R.string.delete_success));
        }
    }

    @Override
    public void onReadSuccess(Notice object) {
        if (adapter != null) {
            // Marks the row whose letterId matches as read.
            adapter.updateReadItem(object.letterId);
        }
    }

}
