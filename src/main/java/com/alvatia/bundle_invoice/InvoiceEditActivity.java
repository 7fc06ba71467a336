/*
 * Lets the user fill in or change invoice details for a task and bill. On create it reads the ids
 * from the intent extras and loads the invoice through a Tina request while a loading view shows.
 * It then binds the result to InvoiceDetailInfoEditView and colours the next button by validity.
 * Pressing next validates, then either routes to "mail_site_select" with the commit request or
 * submits directly, as a new application or a change depending on applyType. The back key and the
 * toolbar arrow both ask for confirmation before leaving.
 */
package com.alvatia.bundle_invoice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.widget.AlertDialogView;
import com.telnoren.platform.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_invoice.mode.InvoiceInfoCommitRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoEditRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoDetailRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;
import com.alvatia.bundle_invoice.views.InvoiceDetailInfoEditView;
import com.alvatia.config.ClickElement;

/**
 * 编辑开票信息
 */
public class InvoiceEditActivity extends BaseActivity {
    String taskId;
    String billId;
    private Integer taxPayerType;
    /**
     * These values match the literal applyType cases tested in commit: 1 submits a new application
     * and 2 submits a change.
     */
    public static final int APPLY_INVOICE = 1;
    public static final int CHANGE_INVOICE = 2;
    private static final String TAG = "InvoiceEditActivity";
    /**
     * Extra keys are prefixed with the simple class name, so this one is
     * "InvoiceEditActivitytask_id".
     */
    public static final String INVOICE_TASK_ID = InvoiceEditActivity.class.getSimpleName() + "task_id";
    public static final String INVOICE_BILL_ID = InvoiceEditActivity.class.getSimpleName() + "receiptId";
    public static final String INVOICE_TAX_PAYER_TYPE = InvoiceEditActivity.class.getSimpleName() + "tax_payer_type";
    /**
     * Created in the load request's start callback and marked successful in its end callback.
     */
    EasyLoad easyLoad;

    @BindView(R.id.invoice_edit_next)
    TextView invoiceEditNext;
    @BindView(R.id.invoice_edit_scroll)
    ScrollView invoiceEditScroll;

    //标题栏
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.invoice_detail_edit_view)
    InvoiceDetailInfoEditView invoiceDetailEditView;
    //发票数据，申请发票数据，修改发票数据
    InvoiceInfoResponse invocieInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_invoice_edit);
        ButterKnife.bind(this);

        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar arrow shows the confirmation dialog instead of leaving directly.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });
        initData();

    }

    private void initData() {
        // Extras must be present, since bundle is dereferenced without a null check.
        Bundle bundle = getIntent().getExtras();
        // the routes me/receipt/apply|edit/task/:task_id hand the id as "task_id"
        taskId = bundle.getString(InvoiceEditActivity.INVOICE_TASK_ID, bundle.getString("task_id", ""));
        // billId falls back to an empty string when the extra is missing.
        billId = bundle.getString(InvoiceEditActivity.INVOICE_BILL_ID, "");
        // getInt returns 0 when the extra is absent, so taxPayerType is never null and can be
        // unboxed later.
        taxPayerType = bundle.getInt(InvoiceEditActivity.INVOICE_TAX_PAYER_TYPE);
        ZbjClickManager.getInstance().setPageValue(taskId);
        InvoiceInfoDetailRequest request = new InvoiceInfoDetailRequest(taskId, billId, taxPayerType);
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                easyLoad = new EasyLoad(InvoiceEditActivity.this, (int) getResources().getDimension(R.dimen.easy_load_margin_top));
                easyLoad.show();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                easyLoad.success();
            }
        }).call(request).callBack(new TinaSingleCallBack<InvoiceInfoResponse>() {
            @Override
            public void onSuccess(InvoiceInfoResponse invoiceInfoResponse) {
                invocieInfoData = invoiceInfoResponse;
                invoiceDetailEditView.bindData(invoiceInfoResponse);
                // Once data is bound, the next button is coloured from the edit view's own check.
                checkData();
            }

            @Override
            public void onFail(TinaException e) {
                // On failure invocieInfoData stays null, so pressing next later does nothing.
                showTip(e.getErrorMsg());
            }
        }).request();
    }

    @OnClick({R.id.invoice_edit_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_edit_next:
                // Nothing is logged or submitted unless the edit view's check passes.
                if (!checkDataAndTip())
                    return;
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("next", null));
                // The apply type comes from the edit view and decides in commit between a new
                // application and a change.
                commit(invoiceDetailEditView.getApplyType());
                break;
        }
    }

    private void changeCommit() {
        InvoiceInfoEditRequest data = invoiceDetailEditView.getInvoiceEditRequest();
        // A null request from the edit view aborts without any network call.
        if (null == data)
            return;
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                hideLoading();
            }
        }).call(data).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                showTip("修改发票成功");
                // The detail screen is opened before this screen is left through onBackPressed.
                goInvoiceDetail();
                onBackPressed();
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).request();
    }

    /**
     * The detail screen uses the plain keys "task_id", "receiptId" and "tax_payer_type", not the
     * prefixed keys this activity reads.
     */
    private void goInvoiceDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("task_id", taskId);
        bundle.putString("receiptId", billId);
        bundle.putInt("tax_payer_type", taxPayerType);
        ZbjContainer.getInstance().goBundle(this, "invoice_info_detail", bundle);
    }

    private void commit(int applyType) {
        if (null == invocieInfoData)
            return;
        // last becomes true as soon as any bill detail has billType 1 or 2: for types [3, 1] it is
        // set on the second entry and the loop stops.
        boolean last = false;
        for (InvoiceInfoResponse.DataBean.BillDetailVosBean vosBean : invocieInfoData.getData().getBillDetailVos()) {
            if (vosBean.getBillType() == 1 || vosBean.getBillType() == 2) {
                last = true;
                break;
            }
        }
        InvoiceInfoCommitRequest data = invoiceDetailEditView.getInvoiceCommitRequest();
        // The commit request is built before branching, so a null result aborts both the mail-site
        // route and the direct submit.
        if (null == data)
            return;
        if (last) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("commit_data_key", data);
            bundle.putInt("applyType", applyType);
            bundle.putString("taskId", taskId);
            // With request code 2000 the mail-site screen receives the serialized commit data, the
            // apply type and the task id, and this screen stays open.
            ZbjContainer.getInstance().goBundle(this, "mail_site_select", bundle, 2000);
        } else {
            // Any applyType other than 1 or 2 submits nothing.
            if (applyType == 1) {//申请发票
                Tina.build().startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        showLoading();
                    }
                }).endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        hideLoading();
                    }
                }).call(data).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                        showTip("申请发票成功");
                        goInvoiceDetail();
                        onBackPressed();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        showTip(e.getErrorMsg());
                    }
                }).request();

            } else if (applyType == 2) {//修改发票
                changeCommit();
            }
        }
    }

    public int getTypeInvoice() {
        return invoiceDetailEditView.getTypeInvoice();
    }

    private void checkData() {
        if (invoiceDetailEditView.checkData()) {
            invoiceEditNext.setBackgroundResource(R.color.orange);
        } else {
            // Grey #b0b0b0 marks the button as not ready, and valid data turns it orange.
            invoiceEditNext.setBackgroundColor(Color.parseColor("#b0b0b0"));
        }
    }

    private boolean checkDataAndTip() {
        return invoiceDetailEditView.checkDataAndTip();
    }

    /**
     * Unlike checkData, this public setter uses a gradient drawable for the ready state instead of
     * the orange colour.
     */
    public void updateNextBtStatu(boolean res) {
        if (res) {
            invoiceEditNext.setBackgroundResource(R.drawable.gradient_ffa200e);
        } else {
            invoiceEditNext.setBackgroundColor(Color.parseColor("#b0b0b0"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only opens the confirmation dialog. Returning false without calling super
        // keeps the default back handling from running here, and any other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showTipDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showTipDialog() {
        new AlertDialogView(this, "你填写的发票内容未提交，返回将丢失。是否继续返回？", new AlertDialogView.AlertCallBack() {
            @Override
            public void onEnsure() {
                // Confirming calls onBackPressed directly rather than through a key event, so
                // onKeyDown is not re-entered and no second dialog appears.
                onBackPressed();
            }
        }).show();
    }
}
