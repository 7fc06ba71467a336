/*
 * Shows the user's invoices in two tabs, applied and not yet applied, each one a fragment in a
 * view pager. onCreate binds the views, reads the pageIndex extra and calls initView. initView
 * builds the top bar with back and rules buttons, creates both fragments, adds tabs from a string
 * array and links the tab segment to the pager. Page changes are logged with the name of the
 * selected tab.
 */
package com.alvatia.bundle_invoice.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.parttime.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_invoice.fragment.AppliedInvoiceListFragment;
import com.alvatia.bundle_invoice.fragment.UnApplyInvoiceListFragment;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceListActivity extends BaseActivity {

    /**
     * These match pager positions: the applied-invoice fragment is added first (0) and the
     * unapplied one second (1).
     */
    public static final int NOT_APPLY = 1;
    public static final int HAS_APPLY = 0;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tabSegment)
    QMUITabSegmentZbj tabSegment;
    @BindView(com.taobao.weex.R.id.viewpager)
    QMUIViewPagerZbj viewpager;
    private ArrayList<Fragment> mPageList;
    private ViewPagerAdapter mPagerAdapter;
    private int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);

        setContentView(com.telnoren.lite.R.layout.activity_my_invoice_list);
        ButterKnife.bind(this);
        // Defaults to 0, the applied tab. It is applied after the adapter is set.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        initView();
    }

    private void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        topbar.setTitle("我的发票");
        topbar.addRightTextButton("发票规则", com.telnoren.lite.R.id.tag_first).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The rules page opens through the "web" bundle with this URL.
            bundle.putString("url", "https://rules.example/ruleshow-0?pid=279&categoryId=278");
            ZbjContainer.getInstance().goBundle(MyInvoiceListActivity.this, "web", bundle);
        });
        // my_invoice_list must hold at least two entries, because titles[0] and titles[1] are read
        // directly.
        String[] titles = getResources().getStringArray(com.telnoren.lite.R.array.my_invoice_list);
        mPageList = new ArrayList<>(2);
        mPageList.add(AppliedInvoiceListFragment.newInstance());
        mPageList.add(UnApplyInvoiceListFragment.newInstance());
        // Looks both views up again by the same ids ButterKnife used, so the fields keep pointing
        // at the same views.
        tabSegment = findViewById(R.id.tabSegment);
        viewpager = findViewById(com.taobao.weex.R.id.viewpager);
        // Clears any existing tabs so that exactly the two added below are shown.
        tabSegment.reset();
        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);
        tabSegment.setMode(QMUITabSegmentZbj.MODE_FIXED);
        tabSegment.setBackgroundColor(Color.WHITE);
        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(this, 14.0F));
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(this, 14.0F));
        tabSegment.setDefaultSelectedColor(Color.parseColor("#ff6900"));
        tabSegment.setDefaultNormalColor(Color.parseColor("#333333"));
        tabSegment.addTab(new QMUITabSegmentZbj.Tab(titles[0]));
        tabSegment.addTab(new QMUITabSegmentZbj.Tab(titles[1]));
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mPageList, titles);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case HAS_APPLY:
                        ZbjClickManager.getInstance().
                                insertNormalLog(new ZbjClickElement("top_tab", "已申请"));
                        break;
                    case NOT_APPLY:
                        ZbjClickManager.getInstance().
                                insertNormalLog(new ZbjClickElement("top_tab", "未申请"));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        // The adapter is set before the tabs are linked and the page is selected, so both steps
        // have pages to work on. ViewPager clamps a pageIndex outside 0..1 to the nearest page.
        viewpager.setAdapter(mPagerAdapter);
        tabSegment.setupWithViewPager(viewpager, false);
        viewpager.setCurrentItem(pageIndex);
    }

    /**
     * Returns fragments from the given list by position. A null list gives zero pages.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> arrayList;
        private final String[] titles;

        ViewPagerAdapter(FragmentManager fm, List<Fragment> arrayList, String[] titles) {
            super(fm);
            this.arrayList = arrayList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return arrayList != null ? arrayList.get(i) : null;
        }

        @Override
        public int getCount() {
            return arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside the title array gives an empty title. For example, position 2
            // with two titles returns "".
            return titles != null && position > -1 && position < titles.length ? titles[position] : "";
        }
    }
}
