/*
 * Shows wallet records in a RecyclerView, using one of three row layouts picked by the type code
 * given to the constructor: trade records, posting records or platform fund records. Rows are the
 * data rows followed by one footer row. The header count is zero, so a list position is also a
 * data index. Callers supply records through addData, updateData or clearData, and each of these
 * redraws the whole list. The element type P must match the holder that the type code selects,
 * because binding is unchecked and a mismatch only fails at bind time.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.holder.BaseViewHolder;
import com.telnoren.finance.wallet.model.PaFundPlatform;
import com.telnoren.finance.wallet.model.PaFundTransit;
import com.telnoren.finance.wallet.model.Trade;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.utils.WAUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 交易记录
 */

public class PaymentDetailAdapter<P>
        extends BaseRecyclerAdapter<BaseViewHolder> {
    /**
     * Header count is zero, so getItemViewType never returns 1 and onBindViewHolder can index
     * datas directly by position.
     */
    private int headerViewSize = 0;
    /**
     * Exactly one footer row always follows the data, so an empty list still shows one row.
     */
    private int footerViewSize = 1;

    private Context context = null;

    private List<P> datas = null;

    private LayoutInflater mInflater = null;

    /**
     * Compared only in onCreateViewHolder. It must be one of the constants below, or content rows
     * get a footer holder.
     */
    private int tradeType = 0;
    public final static int TRADE_ALL = 1;
    public final static int TRADE_WITHDRAW = 2;
    public final static int TRADE_REFUND = 3;
    public final static int ENTRY_ALL = 4;
    public final static int ENTRY_INCOME = 5;
    public final static int ENTRY_COAST = 6;
    public final static int ENTRY_PART = 7;
    public final static int ORDER_ALL = 8;
    public final static int ORDER_INCOME = 9;
    public final static int ORDER_COAST = 10;
    private int incomePlusColor = 0;
    private int incomeLessColor = 0;

    private static String TRADE_ALL_NO_DATA;
    private static String TRADE_WITHDRAW_NO_DATA;
    private static String TRADE_REFUND_NO_DATA;
    public PaymentDetailAdapter(Context context ,
                                BaseRecyclerAdapter.OnLoadMoreListener mListen ,
                                int type){
        super(context ,mListen);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.datas = new LinkedList<>();
        this.tradeType = type;
        // Both signs use the same colour resource, so only the +/- text in setPriceText tells
        // income from expense.
        this.incomePlusColor = WAUtils
                .getColor(context , R.color.orange_price);
        this.incomeLessColor = WAUtils
                .getColor(context , R.color.orange_price);
        TRADE_ALL_NO_DATA = context.getString(R.string.no_any_data_all);
        TRADE_WITHDRAW_NO_DATA = context.getString(R.string.no_any_data_withdrawal);
        TRADE_REFUND_NO_DATA = context.getString(R.string.no_any_data_refund);
    }

    /**
     * When datas already exists, the new elements are copied into the adapter's own LinkedList, so
     * later edits to the caller's list do not show here.
     */
    public void  addData(List<P> data){
           if (datas != null)
               datas.addAll(data);
           else this.datas = data;
           notifyDataSetChanged();
    }
    /**
     * Replaces the contents in place rather than swapping the list reference, which keeps the
     * adapter's LinkedList.
     */
    public void updateData(List<P> data){
        if (datas != null){
            this.datas.clear();
            this.datas.addAll(data);
        } else
            this.datas = data;
        notifyDataSetChanged();
    }
    /**
     * Besides emptying the rows, this calls isInit(false) on the base adapter so its state matches
     * an empty list.
     */
    public void clearData(){
        datas.clear();
        super.isInit(false);
        notifyDataSetChanged();
    }
    // viewType: 1 头部, 2 内容, 3 底部
    @SuppressWarnings("unchecked")
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1){
            View view = mInflater.inflate(
                    R.layout.wallet_msgtext_item , parent ,false);
            return new HanderHolder(view);
        } else if (viewType == 3){
            View view = mInflater.inflate(
                    R.layout.wallet_msgtext_item , parent ,false);
            return new PaymentFooterHolder(view);
        } else if (viewType == 2){
            // One holder class serves each group of codes. For example, ENTRY_INCOME and
            // ENTRY_PART both get an EntryHolder, because the codes differ only in which records
            // the caller loads.
            switch (tradeType){
                case TRADE_ALL :
                case TRADE_WITHDRAW :
                case TRADE_REFUND :
                    return new TradeAllHolder(LayoutInflater
                            .from(context).inflate(R.layout.wallet_order_item , parent , false));
                case ENTRY_ALL :
                case ENTRY_INCOME :
                case ENTRY_COAST :
                case ENTRY_PART :
                    return new EntryHolder(LayoutInflater
                            .from(context).inflate(R.layout.wallet_entry_item , parent , false));
                case ORDER_ALL :
                case ORDER_INCOME :
                case ORDER_COAST :
                    return new OrderHolder(LayoutInflater
                            .from(context).inflate(R.layout.wallet_order_item , parent , false));
            }
        }
        // Reached for an unknown viewType or a tradeType outside 1..10, so such rows show as
        // footer rows.
        return new PaymentFooterHolder(mInflater.inflate(
                R.layout.wallet_msgtext_item , parent ,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 records: positions 0-2 return 2 (content), position 3 returns 3 (footer),
        // and getItemCount is 4.
        if (position < headerViewSize)
            return 1;
        else {
            int cp = position - headerViewSize;
            if (cp < datas.size())
                return 2;
            if (position < footerViewSize + datas.size()){
                return 3;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return datas.size() + headerViewSize + footerViewSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header rows (type 1) are never bound; with zero headers none exist.
        if (holder.getItemViewType() == 2) {
            holder.bind(datas.get(position));
        } else if (holder.getItemViewType() == 3){
            // An empty list sends "" and a non-empty one sends null. PaymentFooterHolder.bind
            // turns these into the text shown.
            if (datas.size() == 0){
                holder.bind("");
            }else
                holder.bind(null);
        }
    }


    /**
     * 跟据收支方向设置订单金额显示
     */
    private void setPriceText(TextView tv ,
                              String price ,
                              Integer direction ){
        // direction must be non-null, since comparing the Integer to 2 unboxes it. The value 2
        // gives the minus format, and every other value gives the plus format.
        if (direction == 2){
            tv.setTextColor(incomeLessColor);
            tv.setText(context.getString(R.string.less_price_yuan , price));
        } else {
            tv.setTextColor(incomePlusColor);
            tv.setText(context.getString(R.string.plus_price_yuan , price));
        }
    }

    /*
        各类交易列表项的共同部分
     */
    abstract class BaseBindDataHolder<T>
            extends BaseViewHolder<T> {
        /**
         * Each subclass fills these six views from the layout it was inflated with; a view the
         * layout lacks stays null.
         */
        TextView mTitleText ,mDescText ,mTradeNumberText ,mDateTimeText ,mPriceText ,mTypeText;
        private BaseBindDataHolder(View itemView) {
            super(itemView);
            mTitleText = (TextView) itemView.findViewById(R.id.trade_title_text);
            mDescText = (TextView) itemView.findViewById(R.id.trade_desc_text);
            mTradeNumberText = (TextView) itemView.findViewById(R.id.trade_tradenumber_text);
            mDateTimeText = (TextView) itemView.findViewById(R.id.trade_datetime_text);
            mPriceText = (TextView) itemView.findViewById(R.id.trade_price_text);
            mTypeText = (TextView) itemView.findViewById(R.id.trade_type_text);
        }

    }

    /*
        交易记录
     */
    class TradeAllHolder
            extends BaseBindDataHolder<Trade> {
        TradeAllHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Trade trade) {
            mTitleText.setText(trade.getTitle());
            mTradeNumberText.setText(trade.getOrderId());
            mDateTimeText.setText(FormatUtils.dateTimeFormat(trade.getPayTime()));

            // payType controls both the sign and the label below. 1 gives "+" and 收入, 2 gives "-"
            // and 支出, and any other value such as 0 gives "+" with the 支出 label.
            setPriceText(mPriceText , trade.getAmount() , trade.getPayType());
            mDescText.setText("备注：" + trade.getProductId());

            if (trade.getPayType() == 1){
                mTypeText.setText("收入");
            } else
                mTypeText.setText("支出");
        }
    }
    /*
        上账记录
     */
    class EntryHolder
            extends BaseBindDataHolder<PaFundTransit> {
        private TextView mUsernameText ,mYSZText ,mStatusText;
        EntryHolder(View itemView) {
            super(itemView);
            // Re-reads the ids the base constructor already read and adds three entry-only views;
            // mDescText and mTypeText keep whatever the base found.
            mTitleText = (TextView) itemView.findViewById(R.id.trade_title_text);
            mTradeNumberText = (TextView) itemView.findViewById(R.id.trade_tradenumber_text);
            mDateTimeText = (TextView) itemView.findViewById(R.id.trade_datetime_text);
            mPriceText = (TextView) itemView.findViewById(R.id.trade_price_text);
            mStatusText = (TextView) itemView.findViewById(R.id.trade_status_text);
            mUsernameText = (TextView) itemView.findViewById(R.id.trade_username_text);
            mYSZText = (TextView) itemView.findViewById(R.id.trade_ysz_text);
        }

        @Override
        public void bind(PaFundTransit trade) {
            mDateTimeText.setText(FormatUtils.dateTimeFormat(trade.paymentTime));

            // 0 means not posted and 1 partly posted; any other value counts as fully posted. The
            // posted amount is cleared when the status is 0.
            if (trade.fundStatus == 0){
                mStatusText.setText("未上账");
                mYSZText.setText("");
            } else if (trade.fundStatus == 1){
                mStatusText.setText("部分上账");
                mYSZText.setText("已上账：" + trade.consumeAmount);
            } else {
                mStatusText.setText("已上账");
                mYSZText.setText( "已上账：" + trade.consumeAmount);
            }

            mTitleText.setText(trade.payerUseName);
            mTradeNumberText.setText("订单号：" + trade.orderId);
            // transitAmount is shown as-is, with no sign or colour, unlike trade rows.
            mPriceText.setText(trade.transitAmount);
            // The remark goes into the view with id trade_username_text; the payer name is shown
            // in the title.
            mUsernameText.setText("备注：" + trade.remark);
        }
    }

    /*
        平台流水
     */

    // fundType: 1、订单收入 2、订单抽佣 其他
    class OrderHolder extends BaseBindDataHolder<PaFundPlatform>{
        OrderHolder(View itemView) {
            super(itemView);
            mTitleText = (TextView) itemView.findViewById(R.id.trade_title_text);
            mDescText = (TextView) itemView.findViewById(R.id.trade_desc_text);
            mTradeNumberText = (TextView) itemView.findViewById(R.id.trade_tradenumber_text);
            mDateTimeText = (TextView) itemView.findViewById(R.id.trade_datetime_text);
            mPriceText = (TextView) itemView.findViewById(R.id.trade_price_text);
            mTypeText = (TextView) itemView.findViewById(R.id.trade_type_text);
        }

        @Override
        public void bind(PaFundPlatform trade) {
            mDateTimeText.setText(FormatUtils.dateTimeFormat(trade.createDate));

            // Only fundType 1 gets a "+". Commission (2) and every other value get "-", and none
            // of these pass through setPriceText, so the colour stays as the layout sets it.
            if (trade.fundType == 1){
                mTypeText.setText( "订单收入");
                mPriceText.setText( "+" + trade.amount);
            } else if (trade.fundType == 2){
                mTypeText.setText("订单抽佣");
                mPriceText.setText("-" + trade.amount);
            } else {
                mTypeText.setText("其他");
                mPriceText.setText("-" + trade.amount);
            }

            mTitleText.setText(trade.title);
            mDescText.setText("备注：" + trade.remark);
            mTradeNumberText.setText("订单号：" + trade.orderId);
        }
    }
    class PaymentFooterHolder
            extends FooterHolder {

        PaymentFooterHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(String msg) {
            // Any non-null msg, including the "" sent for an empty list, is replaced by the fixed
            // no-more-data text; null is passed through unchanged.
            super.bind(msg != null ? "- 没有更多的数据 -" : msg);
        }
    }
}
