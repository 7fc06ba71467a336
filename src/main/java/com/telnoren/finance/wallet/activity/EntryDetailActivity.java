/*
 * Shows PaFundTransit rows in four tabs over a date range set with two picker dialogs, and asks
 * EntryDetailPresenter for each tab's rows page by page. A search reads the picked start and end
 * from the date views' keyed tags, clears the tab on screen and asks for page 1. The presenter
 * answers through the init and add callbacks, which hand rows to that tab's DetailFragment.
 * Picking a date marks all four tabs stale, so each one reloads from page 1 when it is next shown,
 * while each tab's load-more listener asks for later pages with the dates now shown. The first
 * search waits for the pager's first layout.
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
import com.telnoren.finance.wallet.model.PaFundTransit;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.presenter.EntryDetailPresenter;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.view.EntryDetailView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EntryDetailActivity extends BaseActivity implements EntryDetailView {

    private TabLayout mTabLayout = null;
    private ViewPager mDetailPager = null;

    private TextView mStartDateText = null;
    private TextView mEndDateText = null;

    private DatePickerDialog mStartDialog = null;
    private DatePickerDialog mEndDialog = null;

    /**
     * One DetailFragment per tab, at pager positions all 0, pay 1, income 2 and part 3.
     */
    DetailFragment<PaFundTransit> allFragment = null;
    DetailFragment<PaFundTransit> payFragment = null;
    DetailFragment<PaFundTransit> incomeFragment = null;
    DetailFragment<PaFundTransit> partFragment = null;

    private EntryDetailPresenter mPresenter = null;

    // Tabs whose rows were loaded for an earlier date range, indexed by tab position.
    private final boolean[] mTabStale = new boolean[4];

    //名目
    private static final int PAGER_ALL = 0;
    /**
     * PAGER_REFUND is the pay tab and PAGER_WITHDRAW the income tab, as the addFragment order,
     * onPageSelected and doSearchTrade pair them; renumbering must keep all three in step.
     */
    private static final int PAGER_REFUND = 1;
    private static final int PAGER_WITHDRAW = 2;
    private static final int PAGER_PART = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().insertStarLog("icon");
        mPresenter = new EntryDetailPresenter(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_payment_layout);
        setTitle("在途明细");
        initView();
        initData();
    }

    private void initView() {
        mTabLayout = findViewById(R.id.detail_tab);
        changeSkin(ColorConfig.COLOR_TYPE);
        mDetailPager = findViewById(R.id.detail_pager);
        // A limit of 4 keeps all four pages alive, so a tab's loaded rows and init status survive
        // switching away from it.
        mDetailPager.setOffscreenPageLimit(4);
        mDetailPager.setCurrentItem(0);

        mDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A stale tab reloads whatever its init status; doSearchTrade reads
                // getCurrentItem, which by now is this position, and clears the flag.
                if (mTabStale[position]) {
                    doSearchTrade();
                    return;
                }
                if (position == PAGER_ALL) {
                    // Only a tab that has not loaded yet, or loaded for an earlier range, is
                    // fetched. Revisiting a tab loaded for the current range sends no request.
                    if (allFragment != null && !allFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                } else if (position == PAGER_WITHDRAW) {
                    if (incomeFragment != null && !incomeFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                } else if (position == PAGER_REFUND) {
                    if (payFragment != null && !payFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                } else if (position == PAGER_PART) {
                    if (partFragment != null && !partFragment.getInitStatus()) {
                        doSearchTrade();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mStartDateText = (TextView) findViewById(R.id.start_date_btn);
        mEndDateText = (TextView) findViewById(R.id.end_date_btn);

        // The start text shows 30 days before now and the end text shows now. The Calendar in the
        // plain tag is not what searches read: they read the Long under R.id.c_date, which only a
        // pick sets, so until then start and end go to the presenter as null.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_MONTH, -30);

        mStartDateText.setText(FormatUtils.dateFormat(instance.getTime()));
        mStartDateText.setTag(instance);

        Calendar instance1 = Calendar.getInstance();
        mEndDateText.setText(FormatUtils.dateFormat(instance1.getTime()));
        mEndDateText.setTag(instance1);

        mStartDateText.setOnClickListener(v -> showStartDatePickerDialog());
        mEndDateText.setOnClickListener(v -> showEndDatePickerDialog());

        mStartDialog = new DatePickerDialog(this);
        mStartDialog.bindDateForText(mStartDateText, (Date date) -> {
            // A start later than the end picker's calendar is refused with a toast and false,
            // leaving text, tag and tabs untouched; a start equal to the end passes because the
            // test is strict.
            if (date.getTime() > mEndDialog.getCalender().getTimeInMillis()) {
                ToastUtils.show(this, "开始时间请小于结束时间");
                return false;
            }

            mStartDateText.setText(FormatUtils.dateFormat(date));
            mStartDateText.setTag(R.id.c_date, date.getTime());
            // All tabs go stale before the search, which then clears the flag of the current tab
            // only.
            Arrays.fill(mTabStale, true);
            //每次改变后的起始时间都要重新搜一次
            doSearchTrade();
            return true;
        });

        mEndDialog = new DatePickerDialog(this);
        mEndDialog.bindDateForText(mEndDateText, (Date date) -> {
            // An end earlier than the start picker's calendar is refused the same way; an equal
            // end is accepted.
            if (date.getTime() < mStartDialog.getCalender().getTimeInMillis()) {
                ToastUtils.show(this, "结束时间请大于开始时间");
                return false;
            }

            mEndDateText.setText(FormatUtils.dateFormat(date));
            mEndDateText.setTag(R.id.c_date, date.getTime());
            Arrays.fill(mTabStale, true);
            //每次改变后的结束时间都要重新搜一次
            doSearchTrade();
            return true;
        });
        // Neither dialog allows a date after the moment the screen was built.
        mStartDialog.setMaxDate(Calendar.getInstance().getTimeInMillis());
        mEndDialog.setMaxDate(Calendar.getInstance().getTimeInMillis());

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // Each tab's position given here agrees with the addFragment order below, where pay is
        // added second and income third.
        allFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_ALL, new DetailFragment<PaFundTransit>());
        incomeFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_WITHDRAW, new DetailFragment<PaFundTransit>());
        payFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_REFUND, new DetailFragment<PaFundTransit>());
        partFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_PART, new DetailFragment<PaFundTransit>());

        // Each tab gets its own holder type number, passed to DetailFragment as is.
        allFragment.setHolderType(4);
        payFragment.setHolderType(6);
        incomeFragment.setHolderType(5);
        partFragment.setHolderType(7);

        // A later page reads the keyed tags at request time, so it uses the dates now shown; the
        // page number comes from the fragment.
        allFragment.setOnLoadMoreListener(page -> {
            Object obj = mStartDateText.getTag(R.id.c_date);
            Long startDate = null;
            if (obj != null) {
                startDate = ZbjStringUtils.parseLong(obj.toString());
            }

            obj = mEndDateText.getTag(R.id.c_date);
            Long endDate = null;
            if (obj != null) {
                endDate = ZbjStringUtils.parseLong(obj.toString());
            }
            mPresenter.searchAllDetail(startDate, endDate, page);
        });

        incomeFragment.setOnLoadMoreListener(page -> {
            Object obj = mStartDateText.getTag(R.id.c_date);
            Long startDate = null;
            if (obj != null) {
                startDate = ZbjStringUtils.parseLong(obj.toString());
            }

            obj = mEndDateText.getTag(R.id.c_date);
            Long endDate = null;
            if (obj != null) {
                endDate = ZbjStringUtils.parseLong(obj.toString());
            }
            mPresenter.searchIncomeDetail(startDate, endDate, page);
        });

        payFragment.setOnLoadMoreListener(page -> {
            Object obj = mStartDateText.getTag(R.id.c_date);
            Long startDate = null;
            if (obj != null) {
                startDate = ZbjStringUtils.parseLong(obj.toString());
            }

            obj = mEndDateText.getTag(R.id.c_date);
            Long endDate = null;
            if (obj != null) {
                endDate = ZbjStringUtils.parseLong(obj.toString());
            }
            mPresenter.searchPayDetail(startDate, endDate, page);
        });

        partFragment.setOnLoadMoreListener(page -> {
            Object obj = mStartDateText.getTag(R.id.c_date);
            Long startDate = null;
            if (obj != null) {
                startDate = ZbjStringUtils.parseLong(obj.toString());
            }

            obj = mEndDateText.getTag(R.id.c_date);
            Long endDate = null;
            if (obj != null) {
                endDate = ZbjStringUtils.parseLong(obj.toString());
            }
            mPresenter.searchPartDetail(startDate, endDate, page);
        });

        adapter.addFragment(allFragment, "全部");
        adapter.addFragment(payFragment, "未上账");
        adapter.addFragment(incomeFragment, "已上账");
        adapter.addFragment(partFragment, "部分上账");

        // The adapter is set only after all four fragments are added and wired, and
        // setupWithViewPager then builds the tabs from its pages.
        mDetailPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mDetailPager);
    }

    /**
     * 设置显示得颜色
     */
    private void changeSkin(String color) {
        // A null color, or one that Color.parseColor rejects with IllegalArgumentException, falls
        // back to the orange resources; a parsed color such as "#FF6600" sets both the selected
        // tab text and the indicator.
        if (color != null) {
            try {
                int c = Color.parseColor(color);
                mTabLayout.setTabTextColors(getResources().getColor(R.color.default_gray_text), c);
                mTabLayout.setSelectedTabIndicatorColor(c);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
                mTabLayout.setTabTextColors(getResources().getColor(R.color.default_gray_text), getResources().getColor(R.color.orange_text));
                mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_bg));
            }
        } else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.default_gray_text), getResources().getColor(R.color.orange_text));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_bg));
        }
    }


    private void initData() {
        // The tabs' views are made on the pager's first layout: the first page is asked for after it.
        mDetailPager.post(this::doSearchTrade);
    }

    @Override
    public void initAllDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        // Presenter replies land here: the init methods pass rows to the tab's initData, and the
        // add methods below pass them to updateData.
        allFragment.initData(payAccounts, page);
    }

    @Override
    public void initIncomeDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        incomeFragment.initData(payAccounts, page);
    }

    @Override
    public void initPayDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        payFragment.initData(payAccounts, page);
    }

    @Override
    public void initPartDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        partFragment.initData(payAccounts, page);
    }

    @Override
    public void addAllDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        allFragment.updateData(payAccounts, page);
    }

    @Override
    public void addIncomeDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        incomeFragment.updateData(payAccounts, page);
    }

    @Override
    public void addPayDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        payFragment.updateData(payAccounts, page);
    }

    @Override
    public void addPartDetailList(List<PaFundTransit> payAccounts, Pagination page) {
        partFragment.updateData(payAccounts, page);
    }

    private void showStartDatePickerDialog() {
        // Does nothing if called before initView has made the dialog.
        if (mStartDialog == null) return;
        mStartDialog.showDialog();
    }

    private void showEndDatePickerDialog() {
        if (mEndDialog == null) return;
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            mEndDialog.showDialog();
        }
    }

    /**
     * 请求数据
     */
    private void doSearchTrade() {
        // This needs start not after end. Equal dates, which both pickers accept, are searched.
        if (mStartDialog.getCalender().getTimeInMillis() <= mEndDialog.getCalender().getTimeInMillis()) {
            // A tag that is still unset stays null instead of being parsed, so the presenter gets
            // null for an end of the range never picked.
            Object obj = mStartDateText.getTag(R.id.c_date);
            Long startDate = null;
            if (obj != null) {
                startDate = ZbjStringUtils.parseLong(obj.toString());
            }
            obj = mEndDateText.getTag(R.id.c_date);
            Long endDate = null;
            if (obj != null) {
                endDate = ZbjStringUtils.parseLong(obj.toString());
            }
            // Only the tab on screen is cleared and reloaded from page 1. Other tabs, marked stale
            // by a date pick, reload when next shown.
            int pIndex = mDetailPager.getCurrentItem();
            // Cleared before the request, so a stale tab is not reloaded again on its next
            // selection.
            mTabStale[pIndex] = false;
            // The null checks cover calls made before initView assigned the fragments; each branch
            // empties the tab before asking for page 1.
            if (pIndex == PAGER_ALL && allFragment != null) {
                allFragment.clearData();
                mPresenter.searchAllDetail(startDate, endDate, 1);
            } else if (pIndex == PAGER_WITHDRAW && incomeFragment != null) {
                incomeFragment.clearData();
                mPresenter.searchIncomeDetail(startDate, endDate, 1);
            } else if (pIndex == PAGER_REFUND && payFragment != null) {
                payFragment.clearData();
                mPresenter.searchPayDetail(startDate, endDate, 1);
            } else if (pIndex == PAGER_PART && partFragment != null) {
                partFragment.clearData();
                mPresenter.searchPartDetail(startDate, endDate, 1);
            }
        }
    }
}
