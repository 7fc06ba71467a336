/*
 * Lists provinces in a RecyclerView and marks the one most recently clicked as selected.
 * selectData records that choice. Each bind compares its row with selectData, greying out and
 * disabling the chosen row and enabling every other row. A click reports the province to the
 * listener, asks the old selected row to rebind, and then records the new choice.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.model.Address;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter
        extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {
    private Context context = null;
    private List<Address> datas = null;

    private OnItemClickListener mItemClick = null;

    /**
     * Holds the chosen province; a click rebinds the old row, which re-enables it.
     */
    private Address selectData = null;

    public ProvinceAdapter(Context context){
        this.context = context;
        this.datas = new ArrayList<>();
    }

    /**
     * Copies the new items into the adapter's own ArrayList when one exists, so the caller's list
     * is not kept.
     */
    public void  addData(List<Address> data){
        if (datas != null)
            datas.addAll(data);
        else this.datas = data;
        notifyDataSetChanged();
    }
    public void updateData(List<Address> data){
        if (datas != null){
            this.datas.clear();
            this.datas.addAll(data);
        } else
            this.datas = data;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener click){
        this.mItemClick = click;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.wallet_default_text_item , parent ,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        private TextView mText;
        private Address address;
        ViewHolder(View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.msg_text);
            itemView.setOnClickListener(this);
        }
        /**
         * A recycled holder gets both its address and its enabled state reset here, so a stale
         * grey row cannot carry over.
         */
        public void bind(Address address){
            this.address = address;
            mText.setText(address.getProvName());
            // Rows take their state from selectData. This relies on Address.equals.
            if (address.equals(selectData)){
                itemView.setEnabled(false);
                itemView.setBackgroundResource(R.color.default_gray_bg);
            } else {
                itemView.setEnabled(true);
                itemView.setBackgroundResource(R.color.white_bg);
            }
        }

        @Override
        public void onClick(View view) {
            // Greys this row out at once, without waiting for a rebind. Since disabled views do
            // not fire click listeners, a second tap on the chosen province is ignored.
            itemView.setEnabled(false);
            itemView.setBackgroundResource(R.color.default_gray_bg);
            if (mItemClick != null){
                mItemClick.onItemClickListener(address);
            }
            // On the first click selectData is null and indexOf gives -1, so nothing is refreshed.
            int old = datas.indexOf(selectData);
            if (old >= 0) {
                // The rebind runs on a later layout pass, after selectData has been set below, so
                // the old row binds as enabled and white.
                notifyItemChanged(old);
            }
            selectData = address;
        }
    }


    public interface OnItemClickListener {
        void onItemClickListener(Address address);
    }
}
