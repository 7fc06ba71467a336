/*
 * Shows an evaluation detail screen. Its behaviour is back navigation plus a link that opens
 * DefaultEvalListActivity, forwarding serviceId and passing the "id" extra under the key shopId.
 */
package com.alvatia.bundle_server_new.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.alvatia.af.BaseActivity;

/**
 * 评价详情界面
 */
public class EvaluateDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_evaluate_detail);

        ButterKnife.bind(this);
        // This listener replaces the one that ButterKnife.bind attached through @OnClick just
        // above, so this lambda is what runs. Both paths call onBackPressed.
        findViewById(com.taobao.weex.R.id.back).setOnClickListener(v -> onBackPressed());

    }


    @OnClick(com.taobao.weex.R.id.back)
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.evaldetail_view_other)
    void viewOther() {
        // Extras are read at click time and must be present.
        String serviceId = getIntent().getExtras().getString("serviceId");
        String id = getIntent().getExtras().getString("id");
        Intent intent = new Intent(this, DefaultEvalListActivity.class);
        intent.putExtra("serviceId", serviceId);
        // The incoming "id" extra is passed on under the key "shopId".
        intent.putExtra("shopId", id);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
