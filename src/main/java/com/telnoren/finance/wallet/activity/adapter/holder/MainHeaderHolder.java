/*
 * RecyclerView holder for a String header item; it ignores its MainView argument and its bind does
 * nothing.
 */
package com.telnoren.finance.wallet.activity.adapter.holder;

import android.view.View;

import com.telnoren.finance.wallet.view.MainView;

public class MainHeaderHolder extends BaseViewHolder<String>{
    public MainHeaderHolder(View itemView, final MainView view) {
        super(itemView);
    }

    @Override
    public void bind(String data) {
    }
}
