/*
 * Shows the user's fund records in three swipeable tabs (all, income and pay), filtered by a start
 * and an end date chosen with two pickers. The date texts hold the range as millisecond tags.
 * doSearchTrade and each tab's load-more listener read those tags when they query
 * OrderDetailPresenter, and the presenter answers through the OrderDetailView callbacks, which
 * hand the rows to the matching DetailFragment. A date pick marks every tab stale and reloads only
 * the visible one. A page change reloads a tab that is stale or not yet loaded.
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
import com.telnoren.finance.wallet.model.PaFundPlatform;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.presenter.OrderDetailPresenter;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.utils.ToastUtils;
import com.telnoren.finance.wallet.view.OrderDetailView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 交易明细
 */

public class OrderDetailActivity extends BaseActivity implements OrderDetailView{
    private TabLayout mTabLayout = null;
    private ViewPager mDetailPager = null;
    private TextView mStartDateText = null;
    private TextView mEndDateText = null;
    private DatePickerDialog mStartDialog = null;
    private DatePickerDialog mEndDialog = null;
    /**
     * Pager positions follow the order the fragments are added: PAGER_WITHDRAW is the income tab
     * and PAGER_REFUND the pay tab.
     */
    private static final int PAGER_ALL = 0;
    private static final int PAGER_WITHDRAW = 1;
    private static final int PAGER_REFUND = 2;
    /**
     * Kept as fields so the view callbacks, the page listener and doSearchTrade reach the same
     * instances the adapter shows.
     */
    DetailFragment<PaFundPlatform> allFragment = null;
    DetailFragment<PaFundPlatform> incomeFragment = null;
    DetailFragment<PaFundPlatform> payFragment = null;
    /**
     * Built with this view before super.onCreate runs; initView's listeners and initData use it
     * only later.
     */
    private OrderDetailPresenter mPresenter = null;
    // Tabs whose rows were loaded for an earlier date range, indexed by tab position.
    private final boolean[] mTabStale = new boolean[3];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().insertStarLog("icon");
        mPresenter = new OrderDetailPresenter(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_payment_layout);
        setTitle("收支明细");
        initView();
        initData();
    }

    private void initView(){
        mTabLayout = findViewById(R.id.detail_tab);
        changeSkin(ColorConfig.COLOR_TYPE);
        mDetailPager = findViewById(R.id.detail_pager);
        // A limit of 3 with three pages keeps every tab's fragment alive, so each tab holds its
        // list while swiped away.
        mDetailPager.setOffscreenPageLimit(3);
        mDetailPager.setCurrentItem(PAGER_ALL);
        mDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab is queried while its fragment reports getInitStatus() false, or when a
                // date pick left it stale, so returning to a tab loaded for this range does not
                // refetch.
                if(mTabStale[position]){
                    doSearchTrade();
                }else if(position == PAGER_ALL){
                    if(allFragment != null && !allFragment.getInitStatus())
                        doSearchTrade();
                }else if(position == PAGER_WITHDRAW){
                    if(incomeFragment != null && !incomeFragment.getInitStatus())
                        doSearchTrade();
                }else if(position == PAGER_REFUND){
                    if(payFragment != null && !payFragment.getInitStatus())
                        doSearchTrade();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mStartDateText = findViewById(R.id.start_date_btn);
        mEndDateText = findViewById(R.id.end_date_btn);
        Calendar startCalendar = Calendar.getInstance();
        // The default range is the last 30 days up to now. Adding -30 to DAY_OF_MONTH rolls back
        // across months, so starting from day 10 gives a day in the month before.
        startCalendar.add(Calendar.DAY_OF_MONTH,-30);
        mStartDateText.setText(FormatUtils.dateFormat(startCalendar.getTime()));
        // The plain tag holds the Calendar and the c_date tag set below holds its millis; queries
        // read only the c_date tag.
        mStartDateText.setTag(startCalendar);
        Calendar endCalendar = Calendar.getInstance();
        mEndDateText.setText(FormatUtils.dateFormat(endCalendar.getTime()));
        mEndDateText.setTag(endCalendar);
        mStartDateText.setTag(R.id.c_date,startCalendar.getTimeInMillis());
        mEndDateText.setTag(R.id.c_date,endCalendar.getTimeInMillis());

        mStartDateText.setOnClickListener(v -> {
            showStartDatePickerDialog();
        });

        mEndDateText.setOnClickListener(v -> {
            showEndDatePickerDialog();
        });
        mStartDialog = new DatePickerDialog(this);
        // A start pick later than the end picker's calendar is refused with a toast; the check
        // uses that calendar, not the end text's tag. An accepted pick updates the text and the
        // c_date tag, marks all tabs stale and reloads the visible tab.
        mStartDialog.bindDateForText(mStartDateText, date -> {
            if(date.getTime() > mEndDialog.getCalender().getTimeInMillis()){
                ToastUtils.show(this,"开始时间请小于结束时间");
                return false;
            }
            mStartDateText.setText(FormatUtils.dateFormat(date));
            mStartDateText.setTag(R.id.c_date,date.getTime());
            Arrays.fill(mTabStale, true);
            doSearchTrade();
            return true;
        });
        mEndDialog = new DatePickerDialog(this);
        // Mirrors the start check: an end pick earlier than the start picker's calendar is
        // refused. Equal instants pass both checks.
        mEndDialog.bindDateForText(mEndDateText, date -> {
            if(date.getTime() < mStartDialog.getCalender().getTimeInMillis()){
                ToastUtils.show(this,"结束时间请大于开始时间");
                return false;
            }
            mEndDateText.setText(FormatUtils.dateFormat(date));
            mEndDateText.setTag(R.id.c_date,date.getTime());
            Arrays.fill(mTabStale, true);
            doSearchTrade();
            return true;
        });
        // Both pickers stop at the moment initView runs, so neither bound can be set past that
        // time.
        mStartDialog.setMaxDate(Calendar.getInstance().getTimeInMillis());
        mEndDialog.setMaxDate(Calendar.getInstance().getTimeInMillis());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // Each tab's fragment comes from restoredOr, with a fresh DetailFragment as the
        // alternative. The holder type and the listener below are set on whichever instance it
        // returns.
        allFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_ALL, new DetailFragment<>());
        incomeFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_WITHDRAW, new DetailFragment<>());
        payFragment = FragmentAdapter.restoredOr(getSupportFragmentManager(), R.id.detail_pager, PAGER_REFUND, new DetailFragment<>());
        // Each tab's DetailFragment gets its own holder type.
        allFragment.setHolderType(8);
        incomeFragment.setHolderType(9);
        payFragment.setHolderType(10);
        //初始化Fragment的加载监听
        allFragment.setOnLoadMoreListener(page -> {
            Object startTag = mStartDateText.getTag(R.id.c_date);
            Long start =null;
            if(startTag != null){
                start = ZbjStringUtils.parseLong(startTag.toString());
            }
            Object endTag = mEndDateText.getTag(R.id.c_date);
            Long end = null;
            if(endTag != null){
                end = ZbjStringUtils.parseLong(endTag.toString());
            }
            mPresenter.searchAllDetail(start,end,page);
        });
        incomeFragment.setOnLoadMoreListener(page -> {
            Object startTag = mStartDateText.getTag(R.id.c_date);
            Long start =null;
            if(startTag != null){
                start = ZbjStringUtils.parseLong(startTag.toString());
            }
            Object endTag = mEndDateText.getTag(R.id.c_date);
            Long end = null;
            if(endTag != null){
                end = ZbjStringUtils.parseLong(endTag.toString());
            }
            mPresenter.searchIncomeDetail(start,end,page);
        });
        payFragment.setOnLoadMoreListener(page -> {
            Object startTag = mStartDateText.getTag(R.id.c_date);
            Long start =null;
            if(startTag != null){
                start = ZbjStringUtils.parseLong(startTag.toString());
            }
            Object endTag = mEndDateText.getTag(R.id.c_date);
            Long end = null;
            if(endTag != null){
                end = ZbjStringUtils.parseLong(endTag.toString());
            }
            mPresenter.searchPayDetail(start,end,page);
        });
        // Titles are added in pager position order, and setupWithViewPager takes the tab labels
        // from this adapter.
        adapter.addFragment(allFragment,"全部");
        adapter.addFragment(incomeFragment,"收入");
        adapter.addFragment(payFragment,"支出");
        mDetailPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mDetailPager);

    }

    /**
     * A colour string that Color.parseColor accepts, such as #FF6600, colours the selected tab
     * text and the indicator. Null or an unparseable string falls back to the orange resources.
     * Unselected text always uses default gray.
     */
    private void changeSkin(String colorType){
        if (colorType != null) {
            try {
                int color = Color.parseColor(colorType);
                mTabLayout.setTabTextColors(getResources().getColor(R.color.default_gray_text),color);
                mTabLayout.setSelectedTabIndicatorColor(color);
            } catch (IllegalArgumentException exp) {
                exp.printStackTrace();
                mTabLayout.setTabTextColors(getResources().getColor(R.color.default_gray_text),getResources().getColor(R.color.orange_text));
                mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_bg));
            }
        } else {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.default_gray_text),getResources().getColor(R.color.orange_text));
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_bg));
        }
    }

    private void initData(){
        // The tabs' views are made on the pager's first layout: the first page is asked for after it.
        mDetailPager.post(this::doSearchTrade);
    }
    /**
     * Each init callback passes rows to its tab's initData, and each add callback below passes
     * rows to updateData on the same tab.
     */
    @Override
    public void initAllDetailList(List<PaFundPlatform> alldatas, Pagination page) {
        allFragment.initData(alldatas,page);
    }

    @Override
    public void initIncomeDetailList(List<PaFundPlatform> alldatas, Pagination page) {
        incomeFragment.initData(alldatas,page);
    }

    @Override
    public void initPayDetailList(List<PaFundPlatform> alldatas, Pagination page) {
        payFragment.initData(alldatas,page);
    }

    @Override
    public void addAllDetailList(List<PaFundPlatform> alldatas, Pagination page) {
        allFragment.updateData(alldatas,page);
    }

    @Override
    public void addIncomeDetailList(List<PaFundPlatform> alldatas, Pagination page) {
        incomeFragment.updateData(alldatas,page);
    }

    @Override
    public void addPayDetailList(List<PaFundPlatform> alldatas, Pagination page) {
        payFragment.updateData(alldatas,page);
    }


    /**
     * The null guards cover calls made before the dialogs exist. The end picker also stays closed
     * while the activity is finishing.
     */
    private void showStartDatePickerDialog(){
        if(mStartDialog == null)
            return;
        mStartDialog.showDialog();
    }

    private void showEndDatePickerDialog(){
        if(mEndDialog == null)
            return;
        if(isFinishing())
            return;
        mEndDialog.showDialog();
    }

    private void doSearchTrade(){
        // The search stops silently when the start calendar is after the end one. Equal instants,
        // which both pickers accept, are queried.
        if(mStartDialog.getCalender().getTimeInMillis() > mEndDialog.getCalender().getTimeInMillis())
            return;
        // Parsing the tag's string form recovers the millis stored in initView or by a pick. With
        // no tag, that bound goes to the presenter as null.
        Object startTag = mStartDateText.getTag(R.id.c_date);
        Long start =null;
        if(startTag != null){
            start = ZbjStringUtils.parseLong(startTag.toString());
        }
        Object endTag = mEndDateText.getTag(R.id.c_date);
        Long end = null;
        if(endTag != null){
            end = ZbjStringUtils.parseLong(endTag.toString());
        }
        // Only the visible tab is cleared and queried from page 1. The other tabs keep their
        // lists until shown after a date pick.
        int currentItem = mDetailPager.getCurrentItem();
        // The flag is cleared before the query, so swiping back to this tab later does not refetch
        // unless another pick marks it again.
        mTabStale[currentItem] = false;
        if(currentItem == PAGER_ALL){
            if(allFragment == null)
                return;
            // Existing rows are cleared first so the page-1 result fills an empty list.
            allFragment.clearData();
            mPresenter.searchAllDetail(start,end,1);
        }else if(currentItem == PAGER_WITHDRAW){
            if(incomeFragment == null)
                return;
            incomeFragment.clearData();
            mPresenter.searchIncomeDetail(start,end,1);
        }else if(currentItem == PAGER_REFUND){
            if(payFragment == null)
                return;
            payFragment.clearData();
            mPresenter.searchPayDetail(start,end,1);
        }

    }

}
