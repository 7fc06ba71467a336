/*
 * Lists the user's bank cards in a RecyclerView and adds one trailing "add card" row. Card rows
 * use view type 0 from the base adapter and the trailing row uses FOOTER_ITEM. Each card row shows
 * the bank name, the masked account number and a bank icon, and a click on any row goes to the
 * registered listener.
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
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.utils.WAUtils;

import java.util.List;

public class SimpleBankCardAdapter
        extends RecyclerView.Adapter<SimpleBankCardAdapter.ViewHolder> {
    public final static int HEADER_ITEM = 1;
    public final static int FOOTER_ITEM = 2;
    private Context context = null;
    private List<BankCard> datas = null;
    /**
     * The footer is counted in getItemCount but never bound.
     */
    private final int footerViewSize = 1;
    private OnItemClickListener mItemClick = null;
    /**
     * The list is stored, not copied. addData and updateData then change this same object, and it
     * must be non-null because getItemCount reads its size.
     */
    public SimpleBankCardAdapter(Context context , List<BankCard> data ){
        this.context = context;
        this.datas = data;
    }
    public void  addData(List<BankCard> data){
        if (datas != null)
            datas.addAll(data);
        else this.datas = data;
        notifyDataSetChanged();
    }
    public void updateData(List<BankCard> data){
        if (datas != null){
            this.datas.clear();
            this.datas.addAll(data);
        } else
            this.datas = data;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClick = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_ITEM){
            return new ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.wallet_add_bankcard_item , parent , false));
        }
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.wallet_simple_bankcard_item , parent , false));
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 cards: positions 0 and 1 get type 0 and position 2 gets FOOTER_ITEM, out
        // of an item count of 3.
        if (position < datas.size()){
            return super.getItemViewType(position);
        } else
            return FOOTER_ITEM;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The footer row is skipped, so its holder's bankCard stays null.
        if (position < datas.size())
            holder.bind(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size() + footerViewSize;
    }

    class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        private TextView contentView = null ;
        private BankCard bankCard = null;
        public ViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.simple_card_text);
            itemView.setOnClickListener(this);
        }
        public void bind(BankCard bankCard){
            this.bankCard = bankCard;
            contentView.setText(bankCard.getBankName() + " "
                    + bankCard.getBankAccountNumMask());
            // Picks the icon by offsetting from icon_bank_item_00 by the bank's enum ordinal. For
            // example, ordinal 3 uses the resource id three above it, so the icon ids must run in
            // enum order.
            int bankIndex = Bank.getBank(bankCard.getBankCode()).ordinal();
            Drawable drawable = WAUtils
                    .getDrawable(context , R.mipmap.icon_bank_item_00 + bankIndex);
            if (drawable != null) {
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            contentView.setCompoundDrawables(drawable , null ,null ,null);
        }

        TextView getContentView() {
            return contentView;
        }

        public void setContentView(TextView contentView) {
            this.contentView = contentView;
        }

        @Override
        public void onClick(View view) {
            // On the footer row bankCard is null, so the listener gets null for the add-card row.
            if (mItemClick != null)
                mItemClick.onItemClickListener(bankCard);
        }
    }


    public interface OnItemClickListener {
        void onItemClickListener(BankCard bankCard);
    }
}
