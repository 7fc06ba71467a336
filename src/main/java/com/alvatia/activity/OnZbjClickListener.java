/*
 * Declares the single-method click callback that the activity's alert dialog buttons invoke.
 */
package com.alvatia.activity;

import android.view.View;

public interface OnZbjClickListener {
    public void  onClick(View v);

}
