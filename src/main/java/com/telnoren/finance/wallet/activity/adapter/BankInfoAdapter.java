/*
 * Shows each Bank enum value as a selectable row with its name and icon. The list starts from
 * Bank.values() and can be replaced through updateData. The adapter keeps a single selection in
 * selectBank and selectItem: a click greys and disables the tapped row, notifies the listener and
 * re-enables the row selected before. bind reapplies the grey disabled look to whichever row holds
 * selectBank, so recycled rows show the right state.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.utils.WAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BankInfoAdapter extends RecyclerView.Adapter<BankInfoAdapter.ViewHolder>{
    private Context context = null;
    private List<Bank> datas = null;
    /**
     * The selected bank and the row view that showed it when clicked; both stay null until the
     * first click.
     */
    private Bank selectBank = null;
    private View selectItem = null;
    private OnItemClickListener mItemClick = null;
    public BankInfoAdapter(Context context){
        this.context = context;
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // updateData calls clear and addAll on datas.
        datas = new ArrayList<>(Arrays.asList(Bank.values()));
    }
    /**
     * 更新数据
     * @param data
     */
    public void updateData(List<Bank> data){
        // After the constructor datas is not null, so the given items are copied into the existing
        // list rather than keeping the caller's list.
        if(datas != null){
            datas.clear();
            datas.addAll(data);
        }else{
            datas = data;
        }
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wallet_simple_bankcard_item,parent,false));
        // The holder is its own click listener and acts on the bankinfo from its latest bind.
        holder.itemView.setOnClickListener(holder);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
         holder.bind(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView contentView = null;
        private Bank bankinfo = null;
        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.simple_card_text);
        }
        public void bind(Bank bankInfo) {
           bankinfo = bankInfo;
            contentView.setText(new StringBuilder().append(bankInfo.bankName()));
            // The icon resource id is icon_bank_item_00 plus the bank's ordinal; for example,
            // ordinal 2 gives icon_bank_item_00 + 2. A null drawable leaves the row with no left
            // icon.
            Integer integer = bankInfo.ordinal();
            Drawable drawable = WAUtils.getDrawable(context, R.mipmap.icon_bank_item_00 + integer);
            if(drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            contentView.setCompoundDrawables(drawable, null, null, null);
            // The selected row is disabled, so tapping it again does not notify the listener a
            // second time.
            if(bankinfo.equals(selectBank)){
                itemView.setEnabled(false);
                itemView.setBackgroundResource(R.color.default_gray_bg);
            }else{
                itemView.setEnabled(true);
                itemView.setBackgroundResource(R.color.white_bg);
            }
        }

        public Bank getBankInfo() {
            return bankinfo;
        }

        public void setContentView(TextView contentView) {
            this.contentView = contentView;
        }
        public View getParentView(){
            return itemView;
        }

        @Override
        public void onClick(View v) {
            // 点击后背景黑了
            itemView.setEnabled(false);
            itemView.setBackgroundResource(R.color.default_gray_bg);
            // Order: grey the new row, notify the listener, restore the old row, then record the
            // new selection.
            if(mItemClick != null){
                mItemClick.onItemClickListener(bankinfo);
            }
            if(selectItem != null){
                selectItem.setEnabled(true);
                selectItem.setBackgroundResource(R.color.white_bg);
            }
            selectBank = bankinfo;
            selectItem = itemView;
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClick = listener;
    }
    /**
     * Receives the Bank of the row the user taps.
     */
    public interface OnItemClickListener{
        public void onItemClickListener(Bank bankInfo);
    }
}
