package com.telnoren.face.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One page of the verification flow, shown inside MainActivity's step container; each page
 * removes itself from the container when another page is shown.
 */
public abstract class StepBaseLayout extends FrameLayout {

    public StepBaseLayout(Context context) {
        super(context);
    }

    /**
     * Takes this page off parent.
     */
    public abstract void removeFromParent(ViewGroup parent);
}
