/*
 * Lists balance transactions in a RecyclerView with no header rows and one footer row, taken from
 * BaseRecyclerAdapter, that shows the load-more state. addData replaces the list and updateData
 * appends a page; both redraw the whole list with notifyDataSetChanged. Each data row shows the
 * summary, the formatted time, a signed amount coloured by transaction type, and the balance after
 * the transaction.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.holder.BaseViewHolder;
import com.telnoren.finance.wallet.model.Balance;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.utils.WAUtils;

import java.util.LinkedList;
import java.util.List;

public class BalanceAdapter extends BaseRecyclerAdapter<BaseViewHolder> {
    private LayoutInflater mInflater;
    /**
     * No header rows and exactly one footer row; getItemCount adds both to the data size.
     */
    private int headerViewSize = 0;
    private int footerViewSize = 1;
    /**
     * Amount colours are resolved once in the constructor and reused by every BalanceHolder.
     */
    private int incomePlusColor = 0;
    private int incomeLessColor = 0;
    private OnLoadMoreListener loadMoreListener = null;
    private List<Balance> datas = new LinkedList<>();

    public BalanceAdapter(Context context, OnLoadMoreListener listener) {
        super(context, listener);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        incomePlusColor = WAUtils.getColor(context, R.color.plus_green_text);
        incomeLessColor = WAUtils.getColor(context, R.color.dark_gray_text);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items and no header, positions 0 to 2 are data; for position 3, 3 - 0 < 3 fails
        // and 3 < 3 + 1 holds, so it is the footer.
        if (position < headerViewSize) {// header
            return TYPE.TYPE_HANDER;
        } else if (position - headerViewSize < datas.size()) {// data
            return TYPE.TYPE_DATA;
        } else if (position < datas.size() + footerViewSize) {// footer
            return TYPE.TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE.TYPE_HANDER) {
            return new HanderHolder(mInflater.inflate(R.layout.wallet_msgtext_item, parent, false));
        } else if (viewType == TYPE.TYPE_FOOTER) {
            return new FooterHolder(mInflater.inflate(R.layout.wallet_msgtext_item, parent, false));
        }
        return new BalanceHolder(mInflater.inflate(R.layout.wallet_balance_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Data rows index datas by position directly, which matches the zero header rows. The
        // footer is bound with null so its end text falls back to the default message; header rows
        // are not bound.
        if (holder.getItemViewType() == TYPE.TYPE_DATA) {
            holder.bind(datas.get(position));
        } else if (holder.getItemViewType() == TYPE.TYPE_FOOTER) {
            holder.bind(null);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 3 + 0 + 1 = 4 rows.
        return datas.size() + headerViewSize + footerViewSize;
    }


    class BalanceHolder extends BaseViewHolder<Balance> {
        private TextView mDescText;
        private TextView mDateText;
        private TextView mIncomeText;
        private TextView mSelfText;

        BalanceHolder(View itemView) {
            super(itemView);
            mDescText = itemView.findViewById(R.id.balance_desc_text);
            mDateText = itemView.findViewById(R.id.balance_date_text);
            mIncomeText = itemView.findViewById(R.id.balance_income_text);
            mSelfText = itemView.findViewById(R.id.balance_self_text);
        }

        @Override
        public void bind(Balance data) {
            mDescText.setText(data.getSummary());
            mDateText.setText(FormatUtils.dateTimeFormat(data.getTxnTime()));
            // Transaction type 2 is shown as money out, in grey with a "-" prefix; every other
            // type is green with "+". For example, an amount of 12.50 with type 2 shows "-12.50".
            if (data.getTxnType() == 2) {
                mIncomeText.setTextColor(incomeLessColor);
                mIncomeText.setText(new StringBuilder("-").append(data.getTxnAmt()));
            } else {
                mIncomeText.setTextColor(incomePlusColor);
                mIncomeText.setText(new StringBuilder("+").append(data.getTxnAmt()));
            }
            // The balance after the transaction follows a slash prefix.
            mSelfText.setText(new StringBuilder("/").append(data.getAfterAmt()));

        }
    }

    /**
     * Replaces the whole list. A null argument keeps the current items but still triggers a
     * redraw.
     */
    public void addData(List<Balance> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the items already shown; null appends nothing.
     */
    public void updateData(List<Balance> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
