/*
 * A CustomerListView with no additions; ExtendedListBaseView builds on it.
 */
package com.telnoren.widget.multitablistview;

import android.content.Context;

/**
 * 简单的ListView，没有一些多余的功能
 * 
 */
public class SimpleListView
    extends CustomerListView
{
    public SimpleListView(Context context, ContentBaseLogic logic, ContentViewListener viewListener)
    {
        super(context, logic, viewListener);
    }
}
