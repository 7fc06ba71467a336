/*
 * Backs a ViewPager with a fixed list of prebuilt BaseView pages. The pager asks for the count,
 * adds the view for a position, matches that same view as the page key, and removes it when the
 * page leaves its range.
 */
package com.alvatia.bundle_server_new.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alvatia.af.BaseView;

import java.util.List;

/**
 * Pages of the evaluation tab: one BaseView per page, added to the pager as they are.
 */
public class EvaluatePagerAdapter extends PagerAdapter {

    private final List<BaseView> viewList;

    public EvaluatePagerAdapter(List<BaseView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never reached with it.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseView view = viewList.get(position);
        // addView throws if the view still has a parent, for example after an earlier pager used
        // it, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
