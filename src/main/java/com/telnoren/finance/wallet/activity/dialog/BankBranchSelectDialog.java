/*
 * Shows a list of bank branches inside the DefaultDataSelectDialog frame, with a title taken from
 * the select_branch_bank string. The constructor sets the title and then builds the RecyclerView
 * and its BranchAdapter, so the adapter exists by the time callers use the object. Both public
 * methods only forward to that adapter: one registers the branch click listener, the other
 * replaces the listed branches.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.BranchAdapter;
import com.telnoren.finance.wallet.model.BankBranch;

import java.util.List;

/**
 * Description: 支行选择框
 */
public class BankBranchSelectDialog extends DefaultDataSelectDialog {

    private RecyclerView mBranchView = null;
    private BranchAdapter mAdapter = null;

    public BankBranchSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setTitleText(context.getString(R.string.select_branch_bank));
        init();
    }

    private void init(){
        // Runs after the superclass constructor, so the lookup searches the content the superclass
        // has set up for this dialog.
        mBranchView = (RecyclerView)findViewById(R.id.dialog_list);
        mBranchView.setHasFixedSize(true);
        mBranchView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BranchAdapter(getContext());
        mBranchView.setAdapter(mAdapter);
    }

    public void setOnBranchClickListener(BranchAdapter.OnItemClickListener listener){
        mAdapter.setOnBranchClickListener(listener);
    }

    public void updateData(List<BankBranch> item){
        mAdapter.updateData(item);
    }

}
