/*
 * System notice screen with an optional banner strip above a paged list. onCreate creates a
 * NoticeSysPresenterImpl, fills banners from cached banner data, and requests notices when a user
 * is logged in. The presenter answers through inflateNotice, inflateMoreNotice, onDelSuccess and
 * onReadSuccess, which rebuild or update the single UserNoticeAdapter. Delete and read actions
 * from the adapter go back to the presenter. BackToEnterEvent is received on the main thread while
 * the screen is alive. On destroy all notices are marked read and the EventBus subscription is
 * removed.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.cache.ZbjDataCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.notice.adapter.EnterpriseAlertAdapter;
import com.alvatia.bundle_basic.notice.adapter.UserNoticeAdapter;
import com.alvatia.bundle_basic.notice.presenter.NoticePresenter;
import com.alvatia.bundle_basic.notice.presenter.NoticeSysPresenterImpl;
import com.alvatia.bundle_basic.user.model.GetBannerResponse;
import com.alvatia.bundle_user.modle.Notice;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.config.Settings;
import com.alvatia.event.BackToEnterEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's View; list, paging, delete and read results all arrive through the
 * overridden callbacks below.
 */
public class NoticeSysActivity extends BaseActivity implements NoticePresenter.View {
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
         * Set in onCreate before initView, because refresh, load-more and adapter actions all go
         * through it.
         */
        private NoticePresenter.Presenter presenter;
        /**
         * Null until the first non-empty notice list; inflateMoreNotice, onDelSuccess and
         * onReadSuccess do nothing while it is null.
         */
        private UserNoticeAdapter adapter;
        /**
         * Holds only cached banners of type 2 and is filled once in initView, before refreshUI
         * reads it.
         */
        private List<GetBannerResponse.Banner> banners;


        /**
         * 判断是否登录过
         */
        private void refreshUI() {
                // Notices are requested only for a logged-in user; banners below are shown either
                // way.
                if (UserCache.getInstance().getUser() != null) {
                        presenter.p_getNotice();
                }
                // With no banners the strip keeps whatever visibility the layout gives it.
                if (banners != null && banners.size() > 0) {
                        convenientBanner.setVisibility(View.VISIBLE);
                        // Height follows a 75:375 ratio of screen width; for example, a width of
                        // 1080 gives 1080 * 75 / 375 = 216.
                        convenientBanner.getLayoutParams().height = (BaseApplication.WIDTH * 75) / 375;
                        // Each page is drawn by a new NetImageHolderView, with page dots aligned
                        // to the right and manual swiping enabled.
                        convenientBanner.setPages(() -> new NetImageHolderView(), banners)
                                .setPointViewVisible(true)
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                                .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                                // position indexes the same banners list passed to
                                                // setPages, and a banner with an empty link opens
                                                // nothing.
                                                String url = banners.get(position).getImgLinkUrl();
                                                if (!TextUtils.isEmpty(url)) {
                                                        Bundle data = new Bundle();
                                                        data.putString("url", url);
                                                        ZbjContainer.getInstance().goBundle(NoticeSysActivity.this, "web", data);
                                                }
                                        }
                                })
                                .setManualPageable(true);
                        // Auto-turning every 5000 ms only makes sense with two or more pages; a
                        // single banner has looping switched off instead.
                        if (banners.size() > 1) {
                                convenientBanner.startTurning(5000);
                        } else {
                                convenientBanner.setCanLoop(false);
                        }
                }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                StatusBarUtilsKt.setStatusBarLightMode(NoticeSysActivity.this);
                setContentView(R.layout.activity_notice_sys);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f4f4f4")));
                ButterKnife.bind(this);
                // The presenter must exist before initView, whose refreshUI may request notices at
                // once.
                presenter = new NoticeSysPresenterImpl(this);
                // Created before initView so the cached banners have a list to go into.
                banners = new ArrayList<>();
                initView();
                // Registered after the views are set up; onDestroy unregisters, so events arrive
                // only while the activity exists.
                EventBus.getDefault().register(this);
        }

        private void initView() {
                // An extra named title overrides the default heading; a null or empty value falls
                // back to the system notice title.
                String title = getIntent().getStringExtra("title");
                if (!TextUtils.isEmpty(title)) {
                        topbar.setTitle(title);
                } else {
                        topbar.setTitle("系统通知");
                }
                topbar.addLeftBackImageButton().setOnClickListener(v -> {
                        onBackPressed();
                });
                // Pull-down reloads the first page through p_getNotice, and pull-up asks for the
                // next page through p_getMoreNotice.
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
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                listView.setLayoutManager(layoutManager);
                // Any failure reading the cache, such as a cached object of another type or a null
                // list, is caught and printed, leaving banners empty.
                try {
                        GetBannerResponse.Data obj = (GetBannerResponse.Data) ZbjDataCache.getInstance().getModelData(DataCacheConfig.LOAD_BANNER);
                        if (obj != null && obj.getList().size() > 0) {
                                for (GetBannerResponse.Banner banner : obj.getList()) {
                                        // Only type 2 banners are shown on this screen; others in
                                        // the cache are skipped.
                                        if (banner.getType() == 2) {
                                                banners.add(banner);
                                        }
                                }
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
                // Runs after the banners are collected, so refreshUI sees the filtered list.
                refreshUI();
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // Leaving the screen marks every notice read through the presenter;
                // onReadAllSuccess does nothing with the result.
                presenter.p_readAllNotice();
                EventBus.getDefault().unregister(this);

        }


        @Override
        public void inflateNotice(List<Notice> noticeList) {
                // An empty first page switches the screen to the no-data state instead of showing
                // an empty list.
                if (noticeList.size() <= 0) {
                        onNoNoticeGot();
                        return;
                }
                if (adapter == null) {
                        adapter = new UserNoticeAdapter(this, noticeList);
                        // Delete and read taps in the adapter are sent to the presenter, whose
                        // replies come back as onDelSuccess and onReadSuccess.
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
                        // A later refresh replaces the adapter's contents rather than creating a
                        // new adapter.
                        adapter.reset(noticeList);
                }
                // Both spinners are stopped because this callback follows either a refresh or a
                // load.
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

        @Override
        public void inflateMoreNotice(List<Notice> noticeList) {
                // An empty next page marks the end of the data, so pulling up stops loading
                // further pages.
                if (noticeList.size() <= 0) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                        return;
                }
                // Added pages are appended to the existing items.
                if (adapter != null)
                        adapter.add(noticeList);
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
        }

        @Override
        public void onDelSuccess(Notice notice) {
                if (adapter != null) {
                        // Items are matched by letterId, and the success tip is shown only when an
                        // adapter exists.
                        adapter.removeItem(notice.letterId);
                        showTip(Settings.resources.getString(R.string.delete_success));
                }
        }


        @Override
        public void onReadAllSuccess() {

        }

        @Override
        public void onReadSuccess(Notice notice) {
                if (adapter != null) {
                        // The adapter finds the item by letterId and changes its read state in
                        // place.
                        adapter.updateReadItem(notice.letterId);
                }
        }


        /**
         * Delivered on the main thread, so the code check may touch the UI.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void backToEnterEvent(BackToEnterEvent event) {
                // Null or empty codes are ignored; other codes go to EnterpriseAlertAdapter's
                // checkCode with this activity.
                if (event.code != null && !event.code.isEmpty())
                        EnterpriseAlertAdapter.Companion.checkCode(event.code, this);
        }


        /**
         * Page holder for the banner strip: createView inflates one page and keeps its two image
         * views, and UpdateUI fills them for a given banner.
         */
        private class NetImageHolderView implements Holder<GetBannerResponse.Banner> {
                private ImageView ivBg;
                private ImageView icon;

                @Override
                public View createView(Context context) {
                        // Inflated without a parent, so the banner library attaches the page
                        // itself.
                        View item = LayoutInflater.from(NoticeSysActivity.this).inflate(R.layout.activity_noticetrade_banner, null);
                        ivBg = (ImageView) item.findViewById(com.telnoren.parttime.R.id.iv_banner_bg);
                        icon = item.findViewById(R.id.iv_banner_icon);
                        return item;

                }

                @Override
                public void UpdateUI(Context context, int position, GetBannerResponse.Banner data) {
                        // Background and icon load on their own, each only when the banner has a
                        // non-empty address for it.
                        if (data != null && !TextUtils.isEmpty(data.getImgUrl())) {
                                ZbjImageCache.getInstance().downloadImage(ivBg, data.getImgUrl(), 0);
                        }
                        if (data != null && !TextUtils.isEmpty(data.getIcon())) {
                                ZbjImageCache.getInstance().downloadImage(icon, data.getIcon(), 0);
                        }
                }
        }
}
