package com.alvatia.af;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A page of a pager or tab set that is a view itself: its content is made by loadView when it is
 * built, and renderView fills it when the page is shown (with the page's arguments, or null).
 */
public abstract class BaseView extends FrameLayout {

    /** The page name the click statistics report for this page. */
    private String pn;

    public BaseView(Context context) {
        super(context);
        addContent(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addContent(context);
    }

    private void addContent(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)); // a page fills where it is added
        View content = loadView(context);
        if (content != null) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public abstract View loadView(Context context);

    public abstract void renderView(Bundle data);
}
