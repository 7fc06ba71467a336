/*
 * Single-method callback that receives a String when a click is reported.
 */
package com.telnoren.finance.wallet.activity.widget;

interface LongTextViewClickListener {
    public void onClick(String content);
}
