/*
 * Shows the pay password menu, where tapping the change row opens the screen routed as
 * wallet_changed_paypass through ZbjContainer. The call passes type 1003 in the extras and uses
 * request 1001. When that request returns RESULT_OK, this screen finishes.
 */
package com.telnoren.finance.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;

/**
 * 支付密码管理
 */

public class PayPassManageActivity extends BaseActivity{
    private static final int REQUEST_REMENBER_PASS = 1;
    private View mChangeLayout = null;
    private View mForgetPasswordLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().insertStarLog("icon");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_paypass_manage_layout);
        setTitle(getString(R.string.pay_password));
        initView();
    }

    private void initView(){
        mChangeLayout = findViewById(R.id.change_paypass_layout);
        mChangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goChangePayPassBundle();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for 1001, the request code handed to goBundle, closes this screen; any
        // other result leaves it open.
        if(resultCode == Activity.RESULT_OK && requestCode == 1001){
            this.finish();
        }
    }

    //修改支付密码
    public void goChangePayPassBundle(){
        Bundle bundle = new Bundle();
        // The type goes under OneTableActivity's INTENT_TYPE key, the same key that activity reads
        // its table type from.
        bundle.putInt(OneTableActivity.INTENT_TYPE,1003);
        ZbjContainer.getInstance().goBundle(this,"wallet_changed_paypass",bundle,1001);
    }
}
