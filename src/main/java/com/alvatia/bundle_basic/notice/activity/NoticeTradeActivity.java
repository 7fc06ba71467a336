/*
 * Shows a paged list of notices fetched through a NoticePresenter, with an optional image banner
 * above the list. onCreate binds the views, creates the presenter and calls initView. initView
 * wires the top bar and the pull-to-refresh layout, gathers banners from the data cache and calls
 * refreshUI, which requests the first page and builds the banner. The presenter replies through
 * the NoticePresenter.View callbacks: inflateNotice replaces the list, inflateMoreNotice appends
 * to it, and the read and delete callbacks update single rows. The activity stays registered on
 * the default EventBus from onCreate until onDestroy, which also calls p_readAllNotice on the
 * presenter.
 */
package com.alvatia.bundle_basic.notice.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvatia.bundle_basic.notice.presenter.NoticeTradePresenterImpl;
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

public class NoticeTradeActivity extends BaseActivity implements NoticePresenter.View {

    /**
     * The ids for topbar and smart_layout come from com.telnoren.parttime.R and the others from
     * com.telnoren.lite.R, and the binding class must use the same R classes.
     */
    @BindView(com.telnoren.parttime.R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.nodata_tv)
    TextView noDataTv;
    @BindView(com.telnoren.parttime.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.list)
    RecyclerView listView;
    @BindView(R.id.message_center_banner)
    ConvenientBanner convenientBanner;


    /**
     * Stays null until the first non-empty inflateNotice creates it, and is reused after that, so
     * every later callback checks it for null first.
     */
    private UserNoticeAdapter adapter;
    private NoticePresenter.Presenter presenter;

    /**
     * Holds only the cached banners whose type is 3, in cache order. The banner pages and the
     * click handler both index into this same list.
     */
    private List<GetBannerResponse.Banner> banners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_notice_trade);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f4f4f4")));
        // Binding must run before initView, because initView uses topbar, smartLayout and listView
        // straight away.
        ButterKnife.bind(this);
        // The presenter and the banner list are both created before initView, which fills banners
        // and may call p_getNotice through refreshUI.
        this.presenter = new NoticeTradePresenterImpl(this);
        banners = new ArrayList<>();
        initView();

        // Pairs with the unregister in onDestroy; without it backToEnterEvent receives nothing.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // A missing or empty "title" extra falls back to the fixed title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            topbar.setTitle(title);
        } else {
            topbar.setTitle("交易通知");
        }
        topbar.addLeftBackImageButton()
                .setOnClickListener(v -> onBackPressed());
        // Pulling down reloads the first page through p_getNotice, and pulling up asks for the
        // next page through p_getMoreNotice. The replies reach inflateNotice and
        // inflateMoreNotice, which end the spinners.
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

        // Any exception while reading or casting the cached data is printed and then swallowed,
        // which leaves banners empty so no banner is set up.
        try {
            GetBannerResponse.Data data = (GetBannerResponse.Data) ZbjDataCache.getInstance().getModelData(DataCacheConfig.LOAD_BANNER);
            if (data != null && data.getList().size() > 0) {
                for (GetBannerResponse.Banner banner : data.getList()) {
                    // Only banners whose type equals 3 are kept, and all others are dropped.
                    if (banner.getType() == 3) {
                        banners.add(banner);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshUI();
    }

    private void refreshUI() {
        // Notices are requested only when a user is cached; with no user no request is made and
        // the list stays empty.
        if (UserCache.getInstance().getUser() != null) {
            presenter.p_getNotice();
        }

        // When no banner passes the filter, the banner view keeps its visibility and size from the
        // layout.
        if (banners != null && banners.size() > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = convenientBanner.getLayoutParams();
            // The height scales with BaseApplication.WIDTH at 70 per 375, using integer division:
            // a WIDTH of 1080 gives 1080 * 70 / 375 = 201. The params object is changed in place.
            lp.height = BaseApplication.WIDTH * 70 / 375;
            // The factory returns a new NetImageHolderView for each page, because each holder
            // keeps its own pair of ImageViews.
            convenientBanner.setPages(() -> new NetImageHolderView(), banners)

                    //设置指示器的方向
                    .setPointViewVisible(true)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // position indexes banners, the same list given to setPages. An empty
                            // link URL makes the click do nothing; otherwise the URL is put under
                            // "url" and handed to the "web" bundle.
                            String url = banners.get(position).getImgLinkUrl();
                            if (!TextUtils.isEmpty(url)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                ZbjContainer.getInstance().goBundle(NoticeTradeActivity.this, "web", bundle);
                            }
                        }
                    }).setManualPageable(true);
            // With two or more banners the pages turn every 5000 ms. A single banner gets no auto
            // turning and has looping switched off.
            if (banners.size() > 1) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.setCanLoop(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reply lands in onReadAllSuccess, which does nothing.
        presenter.p_readAllNotice();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void inflateNotice(List<Notice> list) {
        // An empty first page switches to the no-data text and hides the refresh layout. It
        // returns before the spinners are finished.
        if (list.size() <= 0) {
            onNoNoticeGot();
            return;
        }
        // The first non-empty page builds the adapter and routes row read and delete actions to
        // the presenter. Later pages reset its contents instead of creating a new adapter.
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
        // An empty next page ends loading in the no-more-data state, so further pull-ups stop
        // asking for pages.
        if (list.size() <= 0) {
            smartLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // If no adapter exists yet, the page is dropped but the spinners are still finished.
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


    /**
     * Builds one banner page. createView inflates the page layout and keeps its background and
     * icon views, then UpdateUI loads that banner's image and icon into them.
     */
    private class NetImageHolderView implements Holder<GetBannerResponse.Banner> {
        private ImageView ivBg;
        private ImageView icon;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(NoticeTradeActivity.this).inflate(R.layout.activity_noticetrade_banner, null);
            ivBg = (ImageView) view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg);
            icon = (ImageView) view.findViewById(R.id.iv_banner_icon);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, GetBannerResponse.Banner data) {
            // Each image is loaded only when its URL is non-empty, so a banner with no icon leaves
            // the icon view as it was inflated.
            if (data != null && !TextUtils.isEmpty(data.getImgUrl())) {
                ZbjImageCache.getInstance().downloadImage(ivBg, data.getImgUrl(), 0);
            }
            if (data != null && !TextUtils.isEmpty(data.getIcon())) {
                ZbjImageCache.getInstance().downloadImage(icon, data.getIcon(), 0);
            }
        }
    }

    /**
     * Runs on the main thread. Events with a null or empty code are ignored, and any other code
     * goes to EnterpriseAlertAdapter.Companion.checkCode along with this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backToEnterEvent(BackToEnterEvent event) {
        if (event.code != null && !event.code.isEmpty()) {
            EnterpriseAlertAdapter.Companion.checkCode(event.code, this);
        }
    }


}
