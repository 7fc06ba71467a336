/*
 * Shows a date-bounded, paged list of trades in three tabs, each a DetailFragment that
 * PaymentDetailPresenter fills through searchAllDetail, searchWithdrawDetail or
 * searchRefundDetail. The range lives as millis in the c_date tags of the two date texts, and
 * every query, first page or later page, reads it from there. Two DatePickerDialogs edit those
 * tags, mark the hidden tabs stale and reload the visible one. The presenter answers through the
 * PaymentDetailView callbacks: init methods deliver a first page and add methods deliver later
 * pages. initView must build the fragments and dialogs before initData posts the first query.
 */
package com.telnoren.finance.wallet.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.finance.wallet.ColorConfig;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.FragmentAdapter;
import com.telnoren.finance.wallet.activity.dialog.DatePickerDialog;
import com.telnoren.finance.wallet.activity.fragment.DetailFragment;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.model.Trade;
import com.telnoren.finance.wallet.presenter.PaymentDetailPresenter;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.view.PaymentDetailView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 收支明细
 */
public class PaymentDetailActivity extends BaseActivity implements PaymentDetailView {

    /**** 各收支类型对应的pagerId */
    private static final int PAGER_ALL = 0;
    /**
     * Each pager id is both a page position and an index into mTabStale, so it must match the
     * order of the addFragment calls below.
     */
    private static final int PAGER_WITHDRAW = 1;
    private static final int PAGER_REFUND = 2;

    private TabLayout mTabLayout = null;
    private ViewPager mDetailPager = null;
    private TextView mStartDateText = null;
    private TextView mEndDateText = null;
    /**
     * Each dialog's calendar is read by the other dialog's listener and by doSearchTrade, so both
     * must exist before any date is picked or any query runs.
     */
    private DatePickerDialog mStartDialog = null;
    private DatePickerDialog mEndDialog = null;

    /**** 有新增加某类收支类型，下面children对象和其对应的pagerId都要增加 */
    DetailFragment<Trade> allFragment = null;
    DetailFragment<Trade> withdrawFragment = null;
    DetailFragment<Trade> refundFragment = null;

    /**
     * Receives this activity as its PaymentDetailView and reports results back through the init
     * and add methods below.
     */
    private PaymentDetailPresenter mPresenter = null;

    /**** 日期变更后，非当前tab在下次选中时重新查询 */
    private final boolean[] mTabStale = new boolean[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //图标点击埋点
        ZbjClickManager.getInstance().insertStarLog("icon");

        mPresenter = new PaymentDetailPresenter(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_payment_layout);

        setTitle("收支明细");

        initView();

        initData();
    }

    private void initView() {
        mTabLayout = findViewById(R.id.detail_tab);

        changeSkin(ColorConfig.COLOR_TYPE);

        mDetailPager = findViewById(R.id.detail_pager);
        // With only three pages, a limit of 3 keeps every tab attached while another is shown, so
        // a loaded list and its init status survive tab switches.
        mDetailPager.setOffscreenPageLimit(3);
        mDetailPager.setCurrentItem(0);
        mDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Lazy loading: a tab queries the first time it is shown, and again after a date
                // change. doSearchTrade only loads the current page, so the other tabs wait until
                // they are selected.
                if (mTabStale[position]) {
                    // The flag is cleared before the query so reselecting the tab does not reload
                    // it again. doSearchTrade then clears the tab and reloads it from page 1 with
                    // the current dates.
                    mTabStale[position] = false;
                    doSearchTrade();
                    return;
                }
                // A tab that is not stale queries only while its fragment reports getInitStatus
                // false, so a tab whose first page already loaded keeps its rows. The first page,
                // position 0, gets no onPageSelected call at startup and is loaded by initData
                // instead.
                if (position == PAGER_ALL) {
                    if (allFragment != null && !allFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                } else if (position == PAGER_WITHDRAW) {
                    if (withdrawFragment != null && !withdrawFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                } else if (position == PAGER_REFUND) {
                    if (refundFragment != null && !refundFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mStartDateText = findViewById(R.id.start_date_btn);
        mEndDateText = findViewById(R.id.end_date_btn);

        // The default range runs from the current time minus 30 days to the current time.
        Calendar beforeCalandar = Calendar.getInstance();
        beforeCalandar.add(Calendar.DATE, -30);
        mStartDateText.setText(FormatUtils.dateFormat(beforeCalandar.getTime()));
        // The Calendar goes in the view's plain tag, while the keyed c_date tag set below holds
        // the millis that every query reads back through toString and parseLong.
        mStartDateText.setTag(beforeCalandar);

        Calendar currentCalndar = Calendar.getInstance();
        mEndDateText.setText(FormatUtils.dateFormat(currentCalndar.getTime()));
        mEndDateText.setTag(currentCalndar);

        mStartDateText.setTag(R.id.c_date, beforeCalandar.getTimeInMillis());
        mEndDateText.setTag(R.id.c_date, currentCalndar.getTimeInMillis());

        mStartDateText.setOnClickListener(v -> showStartDatePickerDialog());

        mEndDateText.setOnClickListener(v -> showEndDatePickerDialog());

        mStartDialog = new DatePickerDialog(PaymentDetailActivity.this);
        // Returning false rejects the pick and leaves the text and the tag unchanged. The bound is
        // the end dialog's calendar, not the end tag, so picking a start later than that calendar
        // shows the toast and no query runs.
        mStartDialog.bindDateForText(mStartDateText, date -> {
            if (date.getTime() > mEndDialog.getCalender().getTimeInMillis()) {
                ToastUtils.show(PaymentDetailActivity.this, "开始时间请小于结束时间");
                return false;
            }

            mStartDateText.setText(FormatUtils.dateFormat(date));
            mStartDateText.setTag(R.id.c_date, date.getTime());
            // Other tabs are flagged before the reload because doSearchTrade refreshes only the
            // visible tab. A flagged tab reloads with the new range when it is next selected.
            markOtherTabsStale();

            doSearchTrade();
            return true;
        });

        mEndDialog = new DatePickerDialog(PaymentDetailActivity.this);
        mEndDialog.bindDateForText(mEndDateText, date -> {
            // This mirrors the start check. An end earlier than the start dialog's calendar is
            // refused, while an equal value passes.
            if (date.getTime() < mStartDialog.getCalender().getTimeInMillis()) {
                ToastUtils.show(PaymentDetailActivity.this, "结束时间请大于开始时间");
                return false;
            }

            mEndDateText.setText(FormatUtils.dateFormat(date));
            mEndDateText.setTag(R.id.c_date, date.getTime());
            markOtherTabsStale();

            doSearchTrade();
            return true;
        });

        //开始和结束日期最大是今天
        mStartDialog.setMaxDate(Calendar.getInstance().getTimeInMillis());
        mEndDialog.setMaxDate(Calendar.getInstance().getTimeInMillis());

        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager());
        // Each call gets a fresh DetailFragment as its fallback, and whatever fragment comes back
        // is the one given a holder type, a listener and a place in the adapter.
        allFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_ALL, new DetailFragment<>());
        withdrawFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_WITHDRAW, new DetailFragment<>());
        refundFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_REFUND, new DetailFragment<>());

        // The tabs get holder types 1, 2 and 3 in pager order.
        allFragment.setHolderType(1);
        withdrawFragment.setHolderType(2);
        refundFragment.setHolderType(3);

        // The range is re-read from the tags on every load-more, so later pages follow the latest
        // picked dates. A missing tag passes a null bound to the presenter.
        allFragment.setOnLoadMoreListener(page -> {
            Object objStart = mStartDateText.getTag(R.id.c_date);
            Long startTime = objStart != null ? ZbjStringUtils.parseLong(objStart.toString()) : null;
            Object objEnd = mEndDateText.getTag(R.id.c_date);
            Long endTime = objEnd != null ? ZbjStringUtils.parseLong(objEnd.toString()) : null;

            mPresenter.searchAllDetail(startTime, endTime, page);
        });

        withdrawFragment.setOnLoadMoreListener(page -> {
            Object objStart = mStartDateText.getTag(R.id.c_date);
            Long startTime = objStart != null ? ZbjStringUtils.parseLong(objStart.toString()) : null;
            Object objEnd = mEndDateText.getTag(R.id.c_date);
            Long endTime = objEnd != null ? ZbjStringUtils.parseLong(objEnd.toString()) : null;

            mPresenter.searchWithdrawDetail(startTime, endTime, page);
        });

        refundFragment.setOnLoadMoreListener(page -> {
            Object objStart = mStartDateText.getTag(R.id.c_date);
            Long startTime = objStart != null ? ZbjStringUtils.parseLong(objStart.toString()) : null;
            Object objEnd = mEndDateText.getTag(R.id.c_date);
            Long endTime = objEnd != null ? ZbjStringUtils.parseLong(objEnd.toString()) : null;

            mPresenter.searchRefundDetail(startTime, endTime, page);
        });

        //设置收支类型tab tab顺序前后不能随便调换
        adatper.addFragment(allFragment, "全部");
        adatper.addFragment(withdrawFragment, "收入");
        adatper.addFragment(refundFragment, "支出");

        // setupWithViewPager runs after the adapter is set, so the tabs are built from the
        // adapter's three titles in order.
        mDetailPager.setAdapter(adatper);
        mTabLayout.setupWithViewPager(mDetailPager);
    }

    /**
     * Uses colorStr for the selected tab text and the indicator. A null string, or one that
     * Color.parseColor rejects with IllegalArgumentException, falls back to the orange resources.
     * In both cases unselected text stays default gray.
     */
    private void changeSkin(String colorStr) {
        if (colorStr != null) {
            try {
                final int tabSelectColor = Color.parseColor(colorStr);
                mTabLayout.setTabTextColors(
                        getResources().getColor(R.color.default_gray_text),
                        tabSelectColor);
                mTabLayout.setSelectedTabIndicatorColor(tabSelectColor);
            } catch (IllegalArgumentException e) {
                // An unparseable color string takes the same orange fallback as a null one.
                e.printStackTrace();
                mTabLayout.setTabTextColors(
                        getResources().getColor(R.color.default_gray_text),
                        getResources().getColor(R.color.orange_text));
                mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_bg));
            }
        } else {
            mTabLayout.setTabTextColors(
                    getResources().getColor(R.color.default_gray_text),
                    getResources().getColor(R.color.orange_text));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_bg));
        }

    }

    private void initData() {
        // The pager starts at position 0, so the first load fills only the all tab. The pager makes
        // its tabs' views on its first layout, so the first page is asked for after it.
        mDetailPager.post(this::doSearchTrade);
    }

    /**
     * Each callback routes to the single fragment of its search type. initData takes the first
     * page that doSearchTrade asked for after clearing. updateData takes a page that a load-more
     * listener asked for.
     */
    @Override
    public void initAllDetailList(List<Trade> datas, Pagination page) {
        allFragment.initData(datas, page);
    }

    @Override
    public void initWithdrawDetailList(List<Trade> datas, Pagination page) {
        withdrawFragment.initData(datas, page);
    }

    @Override
    public void initRefundDetailList(List<Trade> datas, Pagination page) {
        refundFragment.initData(datas, page);
    }

    /**
     * The add callbacks carry later pages together with the Pagination the presenter returned for
     * them.
     */
    @Override
    public void addAllDetailList(List<Trade> datas, Pagination page) {
        allFragment.updateData(datas, page);
    }

    @Override
    public void addWithdrawDetailList(List<Trade> datas, Pagination page) {
        withdrawFragment.updateData(datas, page);
    }

    @Override
    public void addRefundDetailList(List<Trade> datas, Pagination page) {
        refundFragment.updateData(datas, page);
    }

    /**
     * The null guard covers a click that arrives before initView has made the dialog.
     */
    private void showStartDatePickerDialog() {
        if (mStartDialog == null) return;
        mStartDialog.showDialog();
    }

    private void showEndDatePickerDialog() {
        if (mEndDialog == null) return;
        // Showing is skipped while the activity finishes, when a dialog would have no live window
        // to attach to.
        if (isFinishing()) return;

        mEndDialog.showDialog();
    }

    /**
     * Sets every flag to whether its index differs from the visible page. For example, with page 1
     * shown the flags become {true, false, true}.
     */
    private void markOtherTabsStale() {
        int currentPage = mDetailPager.getCurrentItem();
        for (int i = 0; i < mTabStale.length; i++) {
            mTabStale[i] = i != currentPage;
        }
    }

    /**
     * 查询交易记录
     */
    private void doSearchTrade() {
        // Queries only when the start dialog's calendar is not after the end dialog's. Equal
        // values, which both pickers accept, are queried.
        if (mStartDialog.getCalender().getTimeInMillis() <= mEndDialog.getCalender().getTimeInMillis()) {
            // The bounds come from the c_date tags, which hold exactly the last accepted picks.
            Object objStart = mStartDateText.getTag(R.id.c_date);
            Long startTime = objStart != null ? ZbjStringUtils.parseLong(objStart.toString()) : null;
            Object objEnd = mEndDateText.getTag(R.id.c_date);
            Long endTime = objEnd != null ? ZbjStringUtils.parseLong(objEnd.toString()) : null;

            // Only the visible tab is cleared and reloaded from page 1. After a date change the
            // other tabs are reloaded when they are next selected.
            int currentPage = mDetailPager.getCurrentItem();

            if (currentPage == PAGER_ALL) {
                if (allFragment != null) {
                    // Clearing first keeps rows from an earlier range from mixing with the new
                    // page 1.
                    allFragment.clearData();

                    mPresenter.searchAllDetail(startTime, endTime, 1);
                }
            } else if (currentPage == PAGER_WITHDRAW) {
                if (withdrawFragment != null) {
                    withdrawFragment.clearData();

                    mPresenter.searchWithdrawDetail(startTime, endTime, 1);
                }
            } else if (currentPage == PAGER_REFUND) {
                if (refundFragment != null) {
                    refundFragment.clearData();

                    mPresenter.searchRefundDetail(startTime, endTime, 1);
                }
            }
        }
    }

}
