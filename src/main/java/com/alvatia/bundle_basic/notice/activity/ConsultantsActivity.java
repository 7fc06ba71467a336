/*
 * Screen listing the user's consultants. onCreate binds the views, creates a
 * ConsultantsPresenterImpl and requests data only when a user is logged in. The presenter reports
 * back through inflateNotice, which builds the adapter on the first result and resets it
 * afterwards. Pull-to-refresh requests the list again, and load-more is turned off. A null or
 * empty result hides the list and shows the no-data text.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.notice.adapter.ConsultantsAdapter;
import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse;
import com.alvatia.bundle_basic.notice.presenter.ConsultantsPresenter;
import com.alvatia.bundle_basic.notice.presenter.ConsultantsPresenterImpl;

import java.util.List;

/**
 * Acts as the presenter's View: the presenter delivers results through inflateNotice and
 * onNoNoticeGot.
 */
public class ConsultantsActivity extends BaseActivity implements ConsultantsPresenter.View {
        @BindView(com.telnoren.parttime.R.id.topbar)
        QMUITopBar topbar;
        @BindView(R.id.nodata_tv)
        TextView noDataTv;
        @BindView(com.telnoren.parttime.R.id.smart_layout)
        SmartRefreshLayout smartLayout;
        @BindView(R.id.list)
        RecyclerView listView;

        /**
         * Created in onCreate before initView, because initView's refreshUI and the refresh
         * listener call it.
         */
        private ConsultantsPresenter.Presenter presenter;
        /**
         * Stays null until the first non-empty result arrives; later results reuse it.
         */
        private ConsultantsAdapter adapter;


        /**
         * 判断是否登录过
         */
        private void refreshUI() {
                // With no logged-in user nothing is requested, so the list stays empty and the
                // no-data text is not shown either.
                if (UserCache.getInstance().getUser() != null) {
                        presenter.p_getNotice();
                }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                StatusBarUtilsKt.setStatusBarLightMode(ConsultantsActivity.this);
                setContentView(R.layout.activity_consultants);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f4f4f4")));
                // Binding must follow setContentView so the annotated views exist when they are
                // looked up.
                ButterKnife.bind(this);
                presenter = new ConsultantsPresenterImpl(this);
                initView();
        }

        private void initView() {
                topbar.setTitle("我的管家");
                topbar.addLeftBackImageButton().setOnClickListener(v -> {
                        ConsultantsActivity.this.onBackPressed();
                });
                // Only pull-down refresh is used; the whole list comes back in one request.
                smartLayout.setEnableLoadMore(false);
                smartLayout.setOnRefreshListener(refreshLayout -> {
                        presenter.p_getNotice();
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                listView.setLayoutManager(layoutManager);
                refreshUI();
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
        }


        @Override
        public void inflateNotice(List<GetConsultantsResponse.Consultants> noticeList) {
                // Null and empty lists are both treated as having no data.
                if (noticeList == null || noticeList.size() <= 0) {
                        onNoNoticeGot();
                        return;
                }
                // The adapter is built once and attached to the list, and later refreshes replace
                // its contents through reset.
                if (adapter == null) {
                        adapter = new ConsultantsAdapter(this, noticeList);
                        listView.setAdapter(adapter);
                } else {
                        adapter.reset(noticeList);
                }
                // Ends the refresh spinner started by a pull-down once data is shown.
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
        }

        @Override
        public void onNoNoticeGot() {
                // Hiding the refresh layout also hides the list inside it, leaving only the
                // no-data text.
                noDataTv.setVisibility(View.VISIBLE);
                smartLayout.setVisibility(View.GONE);
        }
}
