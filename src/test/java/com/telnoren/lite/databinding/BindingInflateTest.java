/*
 * Inflates two generated view bindings through an inflater themed with the app theme, and checks
 * how the views each binding holds are parented: one screen binding with an included binding, and
 * one binding inflated into a parent it is given.
 */
package com.telnoren.lite.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telnoren.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated bindings find their views in the layouts of src/main/res. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: none of the manifest's BaseApplication start-up runs
public class BindingInflateTest {
    /**
     * The context wraps the application in R.style.AppTheme so that themed attributes in the
     * layouts resolve; JUnit builds a new test instance, and so a new inflater, for each test.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void aScreenBindingFindsItsIncludedBindingAndItsCustomViews() {
        ActivityCollectListBinding binding = ActivityCollectListBinding.inflate(inflater);
        assertSame(binding.swipeRefreshLayout, binding.recyclerView.getParent()); // the list lies in its pull-to-refresh
        // The root of the included empty view sits directly in the screen's root, beside the
        // refresh layout checked on the next line.
        assertSame(binding.getRoot(), binding.ilEmptyView.getRoot().getParent());
        assertSame(binding.getRoot(), binding.swipeRefreshLayout.getParent());
    }

    @Test
    public void aMergeBindingAddsItsViewsToTheParentItIsGiven() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // The two-argument inflate attaches the views to parent and returns a binding whose root
        // is parent itself.
        BaseEmptyViewBinding binding = BaseEmptyViewBinding.inflate(inflater, parent);
        assertSame(parent, binding.getRoot());
        // The layout's four top-level views end up as direct children of parent.
        assertEquals(4, parent.getChildCount());
        assertSame(parent, binding.emptyViewTitle.getParent());
    }
}
