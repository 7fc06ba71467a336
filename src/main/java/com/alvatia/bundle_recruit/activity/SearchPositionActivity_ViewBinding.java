/*
 * Binds the position picker's views and click handlers. The constructor finds the two lists and
 * the keyword box in the given root and assigns them to the target. It routes taps on the keyword
 * box and back button to the target's handlers. unbind() clears those fields and listeners and may
 * run only once.
 */
package com.alvatia.bundle_recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class SearchPositionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which marks the binding as cleared.
     */
    private SearchPositionActivity target;

    /**
     * Kept so unbind() can detach the keyword box's listener; adView1 does the same for the back
     * button.
     */
    private View adView;
    private View adView1;

    public SearchPositionActivity_ViewBinding(SearchPositionActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public SearchPositionActivity_ViewBinding(final SearchPositionActivity target, View source) {
        this.target = target;

        View view;
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_search_keyword, "field 'tvSearchKeyword' and method 'onKeyWordClicked'");
        target.tvSearchKeyword = Utils.castView(view, R.id.tv_search_keyword, "field 'tvSearchKeyword'", TextView.class);
        adView = view;
        // Butterknife's debouncing listener drops quick repeat taps before calling
        // onKeyWordClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKeyWordClicked();
            }
        });
        // The back button gets only a click handler and is not stored on the target.
        view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
        adView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchPositionActivity target = this.target;
        // A second unbind() call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeft = null;
        target.rvRight = null;
        target.tvSearchKeyword = null;

        // Detaching the listeners drops the views' hold on the target through the anonymous
        // handlers.
        adView.setOnClickListener(null);
        adView = null;
        adView1.setOnClickListener(null);
        adView1 = null;
    }
}
