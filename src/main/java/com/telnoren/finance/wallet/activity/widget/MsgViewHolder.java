/*
 * Holds one RecyclerView row and caches its msg_text TextView, so an adapter can bind text without
 * looking the view up again on each bind.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;

/**
 * 视图拥有者
 */
public class MsgViewHolder extends RecyclerView.ViewHolder {

    /**
     * 主体内容
     */
    private TextView contentView = null;

    /**
     * 构造函数
     * @param itemView 父视图
     */
    public MsgViewHolder(View itemView) {
        super(itemView);
        // The cast assumes the row layout has a TextView with id msg_text; if it has none,
        // contentView stays null.
        contentView = (TextView) itemView.findViewById(R.id.msg_text);
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setContentView(TextView contentView) {
        this.contentView = contentView;
    }

    /**
     * Returns the whole row view passed to the constructor, not just the text view.
     */
    public View getParentView(){
        return this.itemView;
    }

}
