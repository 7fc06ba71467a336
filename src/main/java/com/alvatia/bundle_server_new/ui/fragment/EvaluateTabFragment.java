/*
 * Shows the evaluation tab: a score header, a panel of impression tags that can fold to two lines,
 * and a pager of evaluation lists inside a sticky-nav scroll view with pull-to-refresh. The
 * presenter is built in onAttach from the host activity's intent extras. onViewCreated starts the
 * load, and the result comes back through onDataLaunch or onDataLaunchFailed. Each successful load
 * redraws the score, the count line and the tags, then rebuilds the pager and loads its recommend
 * page. The close flag and the height pair, shared by the layout listener and the toggle click,
 * decide whether the tag panel is folded.
 */
package com.alvatia.bundle_server_new.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.winnie.widget.stickynav.view.StickyNavScrollView;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseView;
import com.alvatia.bundle_server_new.adapter.EvaluatePagerAdapter;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.internal.ImpressionDataVo;
import com.alvatia.bundle_server_new.model.internal.ImpressionListDataVo;
import com.alvatia.bundle_server_new.presenter.EvaluatePresenter;
import com.alvatia.bundle_server_new.presenter.EvaluateTabPresenterImpl;
import com.alvatia.bundle_server_new.ui.EvaluateDetailActivity;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateRecommendlTabView;
import com.alvatia.bundle_server_new.view.CommentBar;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.alvatia.bundle_server_new.ui.fragment
 * @Description: 评价Fragment ， 评价Tab部分
 */
public class EvaluateTabFragment extends Fragment implements EvaluateTabView {

    @BindView(com.telnoren.lite.R.id.tv_totalscore)
    TextView mTotalScoreTextView;
    @BindView(com.telnoren.lite.R.id.progressbar_totalscore)
    RatingBar mTotalScoreProgress;
    @BindView(com.telnoren.parttime.R.id.flowLayout)
    ZBJFlowLayout mImpressionLayout;
    @BindView(R.id.text_impression_number)
    TextView mTextImpressionNumber;
    @BindView(R.id.text_impression)
    TextView mTextImpression;
    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;

    /**
     * Sole page of the pager; recreated on each successful load by initViewPager and reloaded when
     * a page is selected.
     */
    private EvaluateRecommendlTabView recommendTabFragment;

    private StickyNavScrollView mStickyScrollView;
    private SwipeRefreshLayout mRefreshLayout;
    TabViewPager mViewPager;
    private EvaluatePresenter mPresenter;
    /**
     * True while the tag panel is folded to its short height; set first by the layout pass in
     * initPression and flipped by each tap on impressionRoot.
     */
    private boolean close = false;
    @BindView(R.id.shop_good_open_root)
    LinearLayout impressionRoot;
    @BindView(R.id.shop_good_open_imageview)
    ImageView impressionOpenView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_service_evaluate, container, false);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.telnoren.parttime.R.id.swipe_refresh_layout);
        mStickyScrollView = (StickyNavScrollView) view.findViewById(R.id.evaluate_sticky_scroll_view);
        // 粘性导航
        CommentBar commentBar = new CommentBar(getContext());
        mStickyScrollView.setTabBar(commentBar);
        // The pager is built in code rather than inflated, so it has View.NO_ID until an id is set
        // here, and Android saves view state by id.
        mViewPager = new TabViewPager(getContext(), null);
        mViewPager.setId(com.telnoren.base.R.id.sticky_nav_tab_view);
        mStickyScrollView.setTabView(mViewPager);
        // SwipeRefreshLayout 样式配置
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));
        // Binding runs after the manual setup and before return, so the @BindView fields are set
        // before onViewCreated and the data callbacks use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be hosted by EvaluateDetailActivity; this cast sits outside the try.
        EvaluateDetailActivity activity = (EvaluateDetailActivity) context;
        // If the extras are absent or a lookup throws, a toast is shown and mPresenter stays null;
        // the refresh listener, onDestroy and initEvaluateData check for that null.
        try {
            String serviceId = activity
                    .getIntent()
                    .getExtras()
                    .getString("serviceId");
            String shopId = activity
                    .getIntent()
                    .getExtras()
                    .getString("id");
            // The activity's hashCode is the key that onDestroy later passes back to p_destroy for
            // the same activity.
            mPresenter = new EvaluateTabPresenterImpl(this, activity.hashCode(), serviceId, shopId);
        } catch (Exception e) {
            ZbjToast.show(getActivity().getApplicationContext(), "对不起，出错啦");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.p_destroy(getActivity().hashCode());
        }
    }

    /**
     * Builds a one-page adapter around a fresh recommend view, keeps that page alive with an
     * offscreen limit equal to the page count, 1, and then loads its data directly.
     */
    private void initViewPager() {
        List<BaseView> viewList = new ArrayList<>();
        recommendTabFragment = new EvaluateRecommendlTabView(getActivity());
        viewList.add(recommendTabFragment);
        mViewPager.setAdapter(new EvaluatePagerAdapter(viewList));
        mViewPager.setOffscreenPageLimit(viewList.size());
        recommendTabFragment.initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> {
            // With no presenter the spinner is stopped at once so it does not keep spinning.
            if (mPresenter != null) {
                mPresenter.p_pulldownRefreshData();
            } else {
                mRefreshLayout.setRefreshing(false);
            }
        });
        // 接管滑动事件，根据导航是否吸顶设置ViewPager能否滑动
        mStickyScrollView.setScrollViewListener((x, y, oldX, oldY) -> mViewPager.setScanScroll(mStickyScrollView.isNavSticky()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page selection reloads the recommend page, which is the only page.
                initRecommendEvaluateData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initEvaluateData();
    }

    public void initEvaluateData() {
        if (mPresenter != null) {
            mPresenter.p_initData();
        }
    }

    private void initRecommendEvaluateData() {
        if (recommendTabFragment != null) {
            recommendTabFragment.initData();
        }
    }

    /**
     * 评论头部打分条
     *
     * @param data 评论头部数据
     */
    private void initScoreData(ImpressionDataVo data) {
        // The same score drives both the text and the stars: 4.8 shows as "4.8" and as 4.8 stars.
        // setIsIndicator stops the user from changing it.
        float value = data.getComprehensiveScore();
        mTotalScoreTextView.setText(String.valueOf(value));
        mTotalScoreProgress.setRating(value);
        mTotalScoreProgress.setIsIndicator(true);
    }

    /**
     * 加载印象面板 综合现染状态下的标签如果等于0，则不展示状态
     */
    private void initPression(ImpressionDataVo data) {
        // Returns early once the fragment has no activity, because the tag views are inflated with
        // it.
        if (getActivity() == null) {
            return;
        }
        List<ImpressionListDataVo> impressionListDataVoList = new ArrayList<>(0);
        // 综合评价
        if (!TextUtils.isEmpty(data.getGoodRate()) && ZbjStringUtils.parseDouble(data.getGoodRate()) > 0) {
            String comprehensiveEvaluation = new BigDecimal(data.getGoodRate()).setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).intValue() + "%";
            ImpressionListDataVo impressionListDataVo = new ImpressionListDataVo();
            impressionListDataVo.setName("好评率" + comprehensiveEvaluation);
            impressionListDataVoList.add(impressionListDataVo);
        }
        if (data.getImpressList() != null && data.getImpressList().size() > 0) {
            impressionListDataVoList.addAll(data.getImpressList());
        }
        // With neither a good rate nor impressions, the whole tag section is hidden and no toggle
        // is set up.
        if (impressionListDataVoList.size() == 0) {
            layoutTag.setVisibility(View.GONE);
        } else {
            layoutTag.setVisibility(View.VISIBLE);
            mImpressionLayout.setVisibility(View.VISIBLE);
            mTextImpression.setVisibility(View.GONE);
            // Old tags are removed first because this runs again on every successful load.
            mImpressionLayout.removeAllViews();
            // 标签
            for (ImpressionListDataVo impressionListDataVo : impressionListDataVoList) {
                // Entries without a name are skipped. A count above 0 is appended, so name X with
                // num 12 shows X(12).
                if (impressionListDataVo != null && impressionListDataVo.getName() != null) {
                    TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.shop_skill_item, null);
                    if (impressionListDataVo.getNum() > 0) {
                        textView.setText(impressionListDataVo.getName() + "(" + impressionListDataVo.getNum() + ")");
                    } else {
                        textView.setText(impressionListDataVo.getName());
                    }
                    mImpressionLayout.addView(textView);
                }
            }
            // Index 0 holds the folded height and index 1 the full height; an array lets the
            // listener fill in values that the click lambda reads later.
            final int lineHeight[] = new int[2];
            final int viewMargin = ZbjConvertUtils.dip2px(getActivity(), 15);
            mImpressionLayout.measure(0, 0);
            mImpressionLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the fold decision runs only on the first layout after the
                    // tags change.
                    mImpressionLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    close = mImpressionLayout.lines > 2;
                    int defaultHeight = mImpressionLayout.mLineHeight.get(0);
                    // With a line height of 40 px, a 45 px margin and 4 lines: folded = 40 × 2 +
                    // 90 = 170 px and full = 40 × 4 + 45 × 4 = 340 px. With 0 lines the folded
                    // height is one line plus two margins.
                    lineHeight[0] = (mImpressionLayout.lines == 0) ? defaultHeight : defaultHeight * 2;
                    lineHeight[0] += viewMargin * 2;
                    lineHeight[1] = defaultHeight * mImpressionLayout.lines + viewMargin * mImpressionLayout.lines;
                    // Only more than two lines fold at once and show the toggle; otherwise the
                    // toggle is made INVISIBLE, so it keeps its space, and the height stays as
                    // laid out.
                    if (close) {
                        impressionRoot.setVisibility(View.VISIBLE);
                        changeViewStage(lineHeight);
                    } else {
                        impressionRoot.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // Each tap switches between the folded and the full height.
            impressionRoot.setOnClickListener(v -> {
                close = !close;
                changeViewStage(lineHeight);
            });
        }
    }

    /**
     * Folded uses index 0 with a down arrow, and unfolded uses index 1 with an up arrow. The
     * height is written into the existing layout params, so requestLayout is needed to apply it.
     */
    public void changeViewStage(int[] lineHeight) {
        // 展开和收起
        if (close) {
            mImpressionLayout.getLayoutParams().height = lineHeight[0];
            impressionOpenView.setImageResource(R.drawable.open_black_down);
        } else {
            mImpressionLayout.getLayoutParams().height = lineHeight[1];
            impressionOpenView.setImageResource(R.drawable.open_black_up);
        }
        mImpressionLayout.requestLayout();
    }

    @Override
    public void onDataLaunch(ImpressionResponse data) {
        // The spinner is stopped before the attach check, so it also stops when the result arrives
        // after the fragment is gone.
        mRefreshLayout.setRefreshing(false);
        // 加载评论数据
        if (isAdded() && !isDetached()) {
            if (data != null && data.getData() != null) {
                initScoreData(data.getData());
                // A manual count above 0 shows the count line in two colours through HTML font
                // tags; 0 hides the line.
                Integer count = data.getData().getManual();
                if (count > 0) {
                    mTextImpressionNumber.setVisibility(View.VISIBLE);
                    String countStr = "<font color='#333333'>客户评价 </font>"
                            + "<font color='#999999'>(" + ShowUtils.showInteger(count) + ")</font>";
                    mTextImpressionNumber.setText(Html.fromHtml(countStr));
                } else {
                    mTextImpressionNumber.setVisibility(View.GONE);
                }
                initPression(data.getData());
                // Runs after the tags, so each load also replaces the pager's adapter and reloads
                // the recommend page.
                initViewPager();
            }
        }
    }

    @Override
    public void onRefreshing() {
        // After a 120 ms delay posted on the refresh layout, shows the spinner and asks the
        // presenter for a pull-down refresh, the same call a user's swipe makes.
        mRefreshLayout.postDelayed(() -> {
            mRefreshLayout.setRefreshing(true);
            mPresenter.p_pulldownRefreshData();
        }, 120);
    }

    @Override
    public void onDataLaunchFailed() {
        mRefreshLayout.setRefreshing(false);
        // The tip is shown only while attached, because it needs the host activity, which must be
        // a BaseActivity.
        if (isAdded() && !isDetached()) {
            ((BaseActivity) getActivity()).showTip(getString(R.string.faq_info_edit_tip));
        }
    }

}
