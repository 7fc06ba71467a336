/*
 * Identity verification screen that only inflates activity_vertify_identity on top of
 * BaseActivity's own setup, with no further logic.
 */
package com.telnoren.finance.wallet.v2;

import android.os.Bundle;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.BaseActivity;

/**
 * 身份认证
 */

public class VertifyIdentityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertify_identity);
    }
}
