package com.alvatia.widget.bottomSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * The bottom sheet behaviour for a sheet that holds a ViewPager: the sheet scrolls with the list
 * of the page on show, which invalidateScrollingChild looks up again after the page changes.
 */
public class ZbjBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private WeakReference<V> mSheet;

    public ZbjBottomSheetBehavior() {
        super();
    }

    public ZbjBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ZbjBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ZbjBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ZbjBottomSheetBehavior");
        }
        ZbjBottomSheetBehavior<V> sheetBehavior = (ZbjBottomSheetBehavior<V>) behavior;
        sheetBehavior.mSheet = new WeakReference<>(view);
        return sheetBehavior;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        mSheet = new WeakReference<>(child);
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        setScrollingChild(findScrollingChild(child));
        return handled;
    }

    /** Looks up the scrolling list of the sheet again, in the page on show. */
    public void invalidateScrollingChild() {
        V sheet = mSheet == null ? null : mSheet.get();
        if (sheet != null) {
            setScrollingChild(findScrollingChild(sheet));
        }
    }

    /**
     * The base class keeps the list it scrolls with in a field of its own package, set only from
     * the first list it finds; the list of the page on show is put there.
     */
    private void setScrollingChild(View scrollingChild) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, scrollingChild == null ? null : new WeakReference<>(scrollingChild));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Another version of the library: its own choice of list stays.
        }
    }

    /** The first view that scrolls nested, searching a ViewPager only in its page on show. */
    private static View findScrollingChild(View view) {
        if (view.isNestedScrollingEnabled()) {
            return view;
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() - pager.getPaddingLeft() == pager.getScrollX()) {
                    return findScrollingChild(page);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingChild(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
