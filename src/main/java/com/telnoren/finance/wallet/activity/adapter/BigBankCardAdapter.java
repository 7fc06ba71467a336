/*
 * Shows a user's bank cards in a RecyclerView as optional blank header rows, one row per card,
 * then footer rows that offer adding a card. Row positions are split by the header and footer
 * counts: headers come first, cards fill the middle, and footers take whatever positions remain.
 * Each card row shows the bank icon, name, masked number and default and bound state. Taps go to
 * the OperListener given to the constructor: delete, set-default, open the card ("confirm") or add
 * a card ("add", with a null card).
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.config.Bank;
import com.telnoren.finance.wallet.model.BankCard;

import java.util.ArrayList;
import java.util.List;

public class BigBankCardAdapter extends RecyclerView.Adapter {
    /**
     * Card rows in display order; a card at list index i sits at adapter position i +
     * headerViewSize.
     */
    private List<BankCard> datas = new ArrayList<BankCard>();
    private static final int HEADER_ITEM = 1;
    private static final int FOOTER_ITEM = 2;
    /**
     * Number of header rows, raised by useHeaderView; headers take positions 0 to headerViewSize -
     * 1.
     */
    private int headerViewSize = 0;
    /**
     * Number of footer rows, raised by useFooterView; footers take the positions after the last
     * card.
     */
    private int footerViewSize = 0;
    private Context context = null;
    private RecyclerView mRecyclerView = null;

    /**
     * Replaces the card list by clearing it and then appending the new cards through updateDatas.
     */
    public void addDatas(List<BankCard>datas){
        if(this.datas !=null){
            this.datas.clear();
        }
        updateDatas(datas);
    }
    /**
     * Appends to the current list, or adopts the given list when the field is null, then redraws
     * every row.
     */
    public void updateDatas(List<BankCard>datas){
        if(this.datas ==null) {
            this.datas = datas;
        }else {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }
    /**
     * The position is an index into the card list; an index at or past its end is ignored.
     */
    public void removeData(int position){
        if(datas.size()>position){
            datas.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Returns null when the position is at or past the end of the card list.
     */
    public BankCard getData(int position){
        if(datas!=null && datas.size()>position){
            return datas.get(position);
        }
        return null;
    }
    /**
     * Each call adds one header row, so calling it twice gives two blank headers.
     */
    public void useHeaderView(){
        headerViewSize++;
    }
    public void useFooterView(){
        footerViewSize++;
    }

    /**
     * The listener is stored here because the card and footer holders call it when tapped.
     */
    public BigBankCardAdapter(Context context, OperListener listener){
        this.context =context;
        this.mOperListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header is a bare View with nothing bound to it, wrapped in an anonymous holder.
        if(viewType == HEADER_ITEM){
            return new RecyclerView.ViewHolder(new View(context)){};
        }else if(viewType == FOOTER_ITEM){
            View footerView = LayoutInflater.from(context).inflate(R.layout.wallet_bankcardadd_item,parent,false);
            return new AddBankCardHolder(footerView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.wallet_bankcard_item, parent, false);
        return new BankCardHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // With one header, three cards and one footer, position 0 is the header, 1 to 3 are cards
        // and 4 is the footer.
        if(position< headerViewSize){
            return HEADER_ITEM;
        }else if(position>= headerViewSize && position < (headerViewSize+datas.size())){
            // Card rows use the default view type, which is neither HEADER_ITEM nor FOOTER_ITEM,
            // so onCreateViewHolder inflates a card row for them.
            return super.getItemViewType(position);
        }else{
            return FOOTER_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only card rows are bound, and the adapter position is turned into a list index by
        // subtracting the header count; header and footer rows show fixed content.
        if(position<(headerViewSize+datas.size()) && position>=headerViewSize){
            BankCardHolder viewHolder = (BankCardHolder)holder;
            viewHolder.bindViewData(datas.get(position - headerViewSize));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every header, card and footer row, which the index ranges in getItemViewType and
        // onBindViewHolder depend on.
        return datas.size()+headerViewSize+footerViewSize;
    }

    /**
     * Looks up all of a card row's child views once, then fills them and sets their tap handlers
     * each time a card is bound to it.
     */
    class BankCardHolder extends RecyclerView.ViewHolder {
        private ImageView mIconImg = null;
        private TextView mBankNameText = null;
        private TextView mCardTypeText = null;
        private TextView mCardIdText = null;
        private TextView mDeleteCardText = null;
        private TextView mSetDefaultText;
        private View mDefualtTag;
        private View mBindTag;
        private View bankLay;

        BankCardHolder(View v){
            super(v);
            mDeleteCardText = (TextView)v.findViewById(R.id.delcard_btn);
            mSetDefaultText = (TextView)v.findViewById(R.id.tv_set_default);
            mIconImg = (ImageView)v.findViewById(R.id.bank_icon);
            mBankNameText = (TextView)v.findViewById(R.id.bankname_text);
            mCardTypeText = (TextView)v.findViewById(R.id.cardtype_text);
            mCardIdText = (TextView)v.findViewById(R.id.cardid_text);
            mDefualtTag = v.findViewById(R.id.img_default_card);
            mBindTag = v.findViewById(R.id.img_not_bind);
            bankLay = v.findViewById(R.id.bankcard_layout);
        }
        void bindViewData(final BankCard card){
            // bank icons follow icon_bank_00 in Bank enum order
            Integer bankCode = Bank.getBank(card.getBankCode()).ordinal();
            mIconImg.setImageResource(R.mipmap.icon_bank_00+bankCode);
            mBankNameText.setText(card.getBankName());
            // The card type line always shows the debit-card string, whatever the card holds.
            mCardTypeText.setText(context.getString(R.string.debit_card));
            mCardIdText.setText(context.getString(R.string.format_bankcard_id,card.getBankAccountNumMask()));
            // The card is stored as the set-default button's tag, so code holding only that view
            // can still find which card it belongs to.
            mSetDefaultText.setTag(card);
            // A default card shows the default badge and hides set-default. A non-default card
            // offers set-default only when isHasBand is true.
            if(card.isDefaultCard()){
                mDefualtTag.setVisibility(View.VISIBLE);
                mSetDefaultText.setVisibility(View.GONE);
            }else{
                mDefualtTag.setVisibility(View.GONE);
                if(card.isHasBand()){
                    mSetDefaultText.setVisibility(View.VISIBLE);
                }else{
                    mSetDefaultText.setVisibility(View.GONE);
                }
            }
            // The not-bound badge shows exactly when isHasBand is false, independent of the
            // default state.
            if(!card.isHasBand()){
                mBindTag.setVisibility(View.VISIBLE);
            }else{
                mBindTag.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind so that a recycled row reports the card it now
            // shows, not an earlier one.
            mDeleteCardText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder's adapter position, which counts header rows, rather than
                    // the card's index in the list.
                    mOperListener.onDelBindClick(card,getAdapterPosition());
                }
            });
            mSetDefaultText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOperListener.onSetDefaultClick(card);
                }
            });
            bankLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      // A tap anywhere on the card layout is reported with the type "confirm".
                      mOperListener.onBindConfirmClick(card,"confirm");
                }
            });
        }
    }

    /**
     * Footer row; a tap on its add-card layout is reported as onBindConfirmClick with a null card
     * and the type "add", and only when a listener is set.
     */
    class AddBankCardHolder extends RecyclerView.ViewHolder{

        AddBankCardHolder(View v ){
            super(v);
            v.findViewById(R.id.add_card_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     if(mOperListener!=null){
                         mOperListener.onBindConfirmClick(null,"add");
                     }
                }
            });
        }
    }

    private OperListener mOperListener = null;

    /**
     * Callbacks for row taps; onBindConfirmClick tells the two kinds of tap apart by its type
     * string, "confirm" or "add".
     */
    public interface OperListener {
        void onSetDefaultClick(BankCard card);
        void onBindConfirmClick(BankCard card, String type);
        void onDelBindClick(BankCard card,int position);
    }

}
