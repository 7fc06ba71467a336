/*
 * Full-screen guide that pages through four fixed images, with a dot indicator and a button that
 * hands control back through Callback. The pages are views built once in initView and reused by
 * the adapter. A Handler message advances the page every 5 seconds and wraps back to the first
 * page; touching the pager pauses it, attaching restarts it and detaching stops it. The dot
 * matching the selected page is recoloured on each page change.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.gallery.GalleryViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 引导页面
 */
public class SplashGuideView extends FrameLayout {

    private Callback callback;
    /**
     * Guide pages in display order; their count has to match the points ids and the wrap index in
     * mHandler.
     */
    private final int[] images = {R.drawable.icon_guide1, R.drawable.icon_guide2, R.drawable.icon_guide3, R.drawable.icon_guide4};
    /**
     * Dot indicator ids, in the same order as images.
     */
    private final int[] points = {R.id.p1, R.id.p2, R.id.p3, R.id.p4};
    private List<View> views;

    public SplashGuideView(Context context) {
        super(context);
        initView(context);
    }

    public SplashGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private GalleryViewPager viewPager;

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.fragment_guide, this);
        viewPager = findViewById(R.id.guide_view_pager);
        // The skip button logs and notifies only when a callback is set; the log tag carries the
        // index of the page being viewed.
        findViewById(R.id.do_it_now_text).setOnClickListener(v -> {
            if (callback != null) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_pass", viewPager.getCurrentItem() + ""));
                callback.onClickDoItNow();
            }
        });

        views = new ArrayList<>(images.length);
        for (int imageResId : images) {
            ImageView iv = (ImageView) View.inflate(context, R.layout.guide_item_layout, null);
            iv.setImageResource(imageResId);
            views.add(iv);
        }
        initViewPager();
    }

    private void initViewPager() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the view built earlier for this position instead of inflating a new one,
                // so destroyItem has to detach it from the container before it can be added again.
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setNarrowFactor(1);

        // Starts the auto-advance timer at construction; onAttachedToWindow clears and re-posts
        // it, so only one message 0 is pending at a time.
        mHandler.sendEmptyMessageDelayed(0, 5000); // 进来后立马开始
        viewPager.addOnPageChangeListener(new GalleryViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                chosePoint(position);
            }
        });

        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger down pauses auto-advance, and release schedules the next step 5 seconds
                // later; returning false lets the pager still handle the swipe.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mHandler.removeMessages(0);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mHandler.sendEmptyMessageDelayed(0, 5000);
                }
                return false;
            }
        });
    }

    /**
     * Recolours every dot background: the dot at position gets the highlight colour and all others
     * get white.
     */
    private void chosePoint(int position) {
        for (int i = 0; i < points.length; i++) {
            QMUIRoundButton pointView = findViewById(points[i]);
            if (position == i) {
                QMUIRoundButtonDrawable buttonDrawable = (QMUIRoundButtonDrawable) pointView.getBackground();
                buttonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#7AF07E")));
            } else {
                QMUIRoundButtonDrawable buttonDrawable = (QMUIRoundButtonDrawable) pointView.getBackground();
                buttonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes pending advances so that no message runs against a detached view.
        mHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    /**
     * Field initializers run before the constructor body, so this handler already exists when
     * initView posts to it.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Next page, wrapping after index 3, the last of the four images, so page 3 goes back
            // to 0. The handler then posts itself again, so the loop continues until its messages
            // are removed.
            int tempCurrent = viewPager.getCurrentItem() + 1;
            if (tempCurrent > 3) {
                tempCurrent = 0;
            }
            viewPager.setCurrentItem(tempCurrent);
            mHandler.sendEmptyMessageDelayed(0, 5000);
        }
    };

    /**
     * Receives the skip button press.
     */
    public interface Callback {
        void onClickDoItNow();
    }
}
