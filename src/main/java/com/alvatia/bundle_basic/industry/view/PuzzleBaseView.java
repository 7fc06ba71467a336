/*
 * Base for puzzle module views: each subclass turns a module's data object into an Android View
 * for the given context.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.view.View;

/**
 * 拼图View的基类
 */
public abstract class PuzzleBaseView {

    public abstract View createView(Context context, Object obj);


}
