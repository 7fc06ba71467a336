/*
 * Abstract RecyclerView holder whose subclasses fill their item view from one typed data object
 * through bind.
 */
package com.telnoren.finance.wallet.activity.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView){
        super(itemView);
    }
    public abstract void bind(D data);
}
