/*
 * Lets the user choose a verification method from a RecyclerView list inside the
 * DefaultDataSelectDialog frame. The constructor sets the title, builds the list and its
 * IdentityWayAdapter, and then loads two fixed entries: an SMS code and a small-amount deposit.
 * Callers register an item click listener, and updateData replaces the adapter's entries.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.IdentityWayAdapter;
import com.telnoren.finance.wallet.model.IdentityWay;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 验证方式选择框
 */
public class IdentityWaySelectDialog extends DefaultDataSelectDialog {

    private RecyclerView mBranchView = null;
    private IdentityWayAdapter mAdapter = null;

    public IdentityWaySelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setTitleText(context.getString(R.string.select_identity_way));
        init();
        // Must follow init, because updateData forwards to mAdapter, which init creates.
        initData();
    }

    private void initData(){
        List<IdentityWay> ways = new ArrayList<>();
        // Each entry passes a Chinese label, a code (SMS or SMALL_AMT) and a description, in the
        // order the IdentityWay constructor takes them.
        IdentityWay way1 = new IdentityWay("短信验证码", "SMS", "向您填写的手机发送短信验证码");
        IdentityWay way2 = new IdentityWay("小额打款", "SMALL_AMT", "向您填写的银行卡打款部分金额");
        ways.add(way1); ways.add(way2);
        updateData(ways);
    }

    private void init(){
        mBranchView = (RecyclerView)findViewById(R.id.dialog_list);
        mBranchView.setHasFixedSize(true);
        mBranchView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new IdentityWayAdapter(getContext());
        mBranchView.setAdapter(mAdapter);
    }

    public void setOnItemClickListener(IdentityWayAdapter.OnItemClickListener listener){
        mAdapter.setOnItemClickListener(listener);
    }

    public void updateData(List<IdentityWay> item){
        mAdapter.updateData(item);
    }

}
