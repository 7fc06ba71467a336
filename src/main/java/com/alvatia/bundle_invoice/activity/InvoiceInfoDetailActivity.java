/*
 * Shows the details of one invoice and offers the follow-up actions its state allows. The task id,
 * bill id and taxpayer type come from the launching intent and are sent in a Tina detail request.
 * The response rebuilds a container of section views and sets the state code that every later step
 * reads. That code decides which bottom buttons show, what a tap on them does, and what a
 * confirmed dialog sends. An InvoiceSelectSiteEvent arriving over EventBus triggers a re-post.
 * Each successful action fetches the detail again, and onDestroy posts a RefreshInvoiceListEvent
 * so list screens can reload.
 */
package com.alvatia.bundle_invoice.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_invoice.InvoiceEditActivity;
import com.alvatia.bundle_invoice.dialog.AbandonInvoiceDialog;
import com.alvatia.bundle_invoice.event.RefreshInvoiceListEvent;
import com.alvatia.bundle_invoice.mode.AbandonInvoiceRequest;
import com.alvatia.bundle_invoice.mode.AbandonInvoiceResponse;
import com.alvatia.bundle_invoice.mode.CancelInvoiceRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoDetailRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;
import com.alvatia.bundle_invoice.mode.RePostInvoiceRequest;
import com.alvatia.bundle_invoice.views.InvoiceInfoView;
import com.alvatia.bundle_invoice.views.InvoiceMailInfoView;
import com.alvatia.bundle_invoice.views.InvoiceProviderListView;
import com.alvatia.bundle_invoice.views.InvoiceStatusView;
import com.alvatia.bundle_invoice.views.RelativeOrderView;
import com.alvatia.event.InvoiceSelectSiteEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票详情
 */

public class InvoiceInfoDetailActivity extends BaseActivity {


    private static final String TAG = "InvoiceInfoDetailActivity";

    /**
     * Extra keys read by getExtraData. Callers must put a non-empty task id under TASK_ID, or the
     * screen shows an error tip and goes back.
     */
    public static final String TASK_ID = "task_id";
    public static final String BILL_ID = "receiptId";

    /**
     * Read with getInt, so a missing key gives 0 rather than null.
     */
    public static final String TAX_PAYER_TYPE = "tax_payer_type";

    /**
     * State codes compared with data.getState() by inflaterModuleWithStatus and both click
     * listeners. A code outside -1..13 matches no case, so the button bar keeps whatever
     * visibility it last had.
     */
    public static final int INVOICE_STATE_NONE = -1;
    public static final int INVOICE_STATE_ABANDON = 1;
    public static final int INVOICE_STATE_CHECKING = 2;
    public static final int INVOICE_STATE_DENY = 3;
    public static final int INVOICE_STATE_BEFORE_DRAWER = 4;
    public static final int INVOICE_STATE_CANCEL = 5;
    public static final int INVOICE_STATE_AFTER_DRAWER = 6;
    public static final int INVOICE_STATE_SEND = 7;
    public static final int INVOICE_STATE_SEND_BACK = 8;
    public static final int INVOICE_STATE_BEFORE_DUE = 9;
    public static final int INVOICE_STATE_AFTER_DUE = 10;
    public static final int INVOICE_STATE_UN_APPLY = 11;
    public static final int INVOICE_STATE_CHECKING_ABANDON = 12;
    public static final int INVOICE_STATE_DUE_DENY = 13;


    /**
     * Kept for every detail refresh after an action, for the edit form and for the click log
     * elements.
     */
    private String taskId;      // 任务ID
    /**
     * Starts from the intent extra, then mapping overwrites it with the server's bill id as a
     * string. Later refreshes and the edit form use the server value.
     */
    private String billId;        // 发票ID
    /**
     * Boxed from getInt. It stays null only if no extras arrived; skipToForm unboxes it, so it
     * must be set before the form opens.
     */
    private Integer taxpayerType;      // 公司类型

    private ButtonBarLayout buttonBarLayout;
    private LinearLayout container;
    private Button cancelBtn;
    private Button sureBtn;


    /**
     * Stays 0 until the first response arrives. No case matches 0, so taps before the data loads
     * do nothing.
     */
    private int invoiceStatus;//发票状态
    /**
     * Numeric bill id from the last response. Used by the cancel and re-post requests.
     */
    private int invoiceId;

    //发票详情
    private String amount;
    private String title;
    private boolean isExpired;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before getExtraData, because getExtraData reads getIntent(). Without
        // it the old extras would reload the previous invoice.
        setIntent(intent);
        getExtraData();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_invoice_info_detail);
        Toolbar toolbar = findViewById(R.id.tool_bar_layout);
        // The title is blanked so that only the custom title view inside the toolbar shows text.
        toolbar.setTitle("");
        //关键设置 - 自定义
        TextView textView = toolbar.findViewById(R.id.tool_bar_custom_title);
        textView.setText(R.string.invoice_info_detail_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Makes the toolbar's up arrow behave like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initView();
        setListener();
        getExtraData();
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the ids from the current intent and starts the detail request. A missing bundle or an
     * empty task id shows the error toast and goes back.
     */
    private void getExtraData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            showTip(getResources().getString(R.string.invoice_error_toast));
            onBackPressed();
        } else {
            taskId = bundle.getString(TASK_ID);
            billId = bundle.getString(BILL_ID);
            taxpayerType = bundle.getInt(TAX_PAYER_TYPE);
            if (TextUtils.isEmpty(taskId)) {
                showTip(getResources().getString(R.string.invoice_error_toast));
                onBackPressed();
            }
        }
        // The detail is fetched with the ids just read. mapping later replaces billId with the
        // value the server returns.
        requestDetail(taskId);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops address events reaching a closing screen. The refresh post
        // then lets list subscribers reload after any cancel, abandon or re-post done here.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new RefreshInvoiceListEvent());
        super.onDestroy();
    }

    /**
     * MAIN delivery runs this on the UI thread. The event is posted after the address screen
     * opened by onSure for the mail-returned state. It re-posts with invoiceId from the last
     * mapping and the chosen address id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)     // 主线程执行
    public void onEvent(InvoiceSelectSiteEvent event) {
        if (event != null){
            String addressId = event.getAddressId();
            requestRePost(invoiceId, addressId);
        }
    }

    private void initView() {
        buttonBarLayout = findViewById(R.id.activity_invoice_info_detail_button_bar);
        container = findViewById(R.id.activity_invoice_info_detail_container);
        cancelBtn = findViewById(R.id.activity_invoice_info_detail_cancel_btn);
        sureBtn = findViewById(R.id.activity_invoice_info_detail_sure_btn);
    }

    /**
     * Both buttons share one listener, which tells them apart by view id.
     */
    private void setListener() {
        //注册底部按钮点击事件
        cancelBtn.setOnClickListener(onClickListener);
        sureBtn.setOnClickListener(onClickListener);
    }


    /**
     * The task id comes in as a parameter; billId and taxpayerType come from the fields. On
     * success the response data goes to mapping. On failure only a toast shows, so the views keep
     * their previous content.
     */
    private void requestDetail(String mTaskId) {
        Tina.build().
                call(new InvoiceInfoDetailRequest(mTaskId, billId, taxpayerType))
                .callBack(new TinaSingleCallBack<InvoiceInfoResponse>() {
                    @Override
                    public void onSuccess(InvoiceInfoResponse response) {
                        mapping(response.getData());
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showTip(getResources().getString(R.string.invoice_error_toast));
                    }
                })
                .request();
    }

    /**
     * Caches the fields the actions need, then rebuilds the section views. This runs again after
     * every successful action, so the container must be emptied first, or each section would
     * appear twice.
     */
    private void mapping(InvoiceInfoResponse.DataBean data) {
        //解析数据
        amount = data.getAmount();
        invoiceId = data.getBillId();
        title = data.getTitle();
        isExpired = data.getIsExpired();
        invoiceStatus = data.getState();
        // The int bill id becomes the string field, for example 1024 becomes "1024", so later
        // requests use the server's id.
        billId = data.getBillId() + "";
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // Five sections are added in a fixed order: status, provider list, invoice info, mail info
        // and related orders. Each gets the same data bean.
        InvoiceStatusView statusView = new InvoiceStatusView(this);
        statusView.setDataBean(data);
        container.addView(statusView);
        InvoiceProviderListView providerListView = new InvoiceProviderListView(this);
        providerListView.setDataList(data);
        container.addView(providerListView);
        InvoiceInfoView infoView = new InvoiceInfoView(this);
        infoView.setDataBean(data);
        container.addView(infoView);
        InvoiceMailInfoView mailInfoView = new InvoiceMailInfoView(this);
        mailInfoView.setDataBean(data);
        container.addView(mailInfoView);
        RelativeOrderView relativeOrderView = new RelativeOrderView(this);
        relativeOrderView.setDataBean(data);
        container.addView(relativeOrderView);
        // The buttons are configured last, from the state just stored, so they always match the
        // sections shown.
        inflaterModuleWithStatus(invoiceStatus);
    }


    /**
     * Example: state 2 shows both buttons, "cancel application" and "modify". States 3, 5 and 11
     * show only the sure button, with re-apply or apply text. State 8 shows only the sure button
     * with re-post text. The other listed states hide the whole bar.
     */
    private void inflaterModuleWithStatus(int status) {
        switch (status) {
            case INVOICE_STATE_NONE:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_ABANDON:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_CHECKING:
                buttonBarLayout.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.VISIBLE);
                sureBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(R.string.invoice_cancel_apply);
                sureBtn.setText(R.string.invoice_modify);
                break;
            case INVOICE_STATE_DENY:
                buttonBarLayout.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                sureBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(R.string.invoice_not_need);
                sureBtn.setText(R.string.invoice_re_apply);
                break;
            case INVOICE_STATE_BEFORE_DRAWER:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_CANCEL:
                buttonBarLayout.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                sureBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(R.string.invoice_not_need);
                sureBtn.setText(R.string.invoice_re_apply);
                break;
            case INVOICE_STATE_AFTER_DRAWER:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_SEND:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_SEND_BACK:
                buttonBarLayout.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                sureBtn.setVisibility(View.VISIBLE);
                sureBtn.setText(R.string.invoice_re_post);
                break;
            case INVOICE_STATE_BEFORE_DUE:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_AFTER_DUE:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_UN_APPLY:
                buttonBarLayout.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                sureBtn.setVisibility(View.VISIBLE);
                cancelBtn.setText(R.string.invoice_not_need);
                sureBtn.setText(R.string.invoice_apply);
                break;
            case INVOICE_STATE_CHECKING_ABANDON:
                buttonBarLayout.setVisibility(View.GONE);
                break;
            case INVOICE_STATE_DUE_DENY:
                buttonBarLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows a tip and returns true when the cached detail is expired. Every action branch calls it
     * first and returns early on true.
     */
    private boolean judgeIsExpired() {
        if (isExpired) {
            showTip("发票已过期，不可继续操作");
            return true;
        }
        return false;
    }

    /**
     * Opens the "invoice_form" route through ZbjContainer with the task id, bill id and taxpayer
     * type. String.valueOf turns a null id into the text "null".
     */
    private void skipToForm() {
        Bundle bundle = new Bundle();
        bundle.putString(InvoiceEditActivity.INVOICE_TASK_ID, String.valueOf(taskId));
        bundle.putString(InvoiceEditActivity.INVOICE_BILL_ID, String.valueOf(billId));
        bundle.putInt(InvoiceEditActivity.INVOICE_TAX_PAYER_TYPE, taxpayerType);
        ZbjContainer.getInstance().goBundle(this, "invoice_form", bundle);
    }

    /**
     * Shows the confirm dialog with the given message. The dialog's buttons report to
     * onDialogClickListener, which acts on the invoiceStatus at the time of the tap, not on the
     * message. commitAllowingStateLoss avoids an IllegalStateException if this runs after the
     * state is saved, but the dialog may then be lost.
     */
    private void showAlertDialog(String message) {
        AbandonInvoiceDialog dialog = new AbandonInvoiceDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AbandonInvoiceDialog.NO_TITLE, false);
        bundle.putString(AbandonInvoiceDialog.TITLE, getResources().getString(R.string.invoice_alert_dialog_title));
        bundle.putString(AbandonInvoiceDialog.MESSAGE, message);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(onDialogClickListener);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, AbandonInvoiceDialog.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * 放弃开票
     *
     * @param amount   金额
     * @param taskId   任务ID
     */
    private void requestGiveUp(String amount, final String taskId, String company) {
        // The cached title is sent as the company. The final taskId parameter lets the success
        // callback reload this same task's detail.
        Tina.build().
                call(new AbandonInvoiceRequest(amount, taskId, company))
                .callBack(new TinaSingleCallBack<AbandonInvoiceResponse>() {
                    @Override
                    public void onSuccess(AbandonInvoiceResponse response) {
                        requestDetail(taskId);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showTip(getResources().getString(R.string.invoice_error_toast));
                    }
                })
                .request();

    }

    /**
     * 发票取消
     */
    private void requestCancel(int billId) {
        // Cancels by the numeric bill id together with the taxpayer type. On success it reloads
        // the detail, so the new state redraws the buttons.
        Tina.build().
                call(new CancelInvoiceRequest(billId, taxpayerType))
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        requestDetail(taskId);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showTip(getResources().getString(R.string.invoice_error_toast));
                    }
                })
                .request();
    }

    /**
     * 重新递送
     */
    private void requestRePost(int mBillId, String addressId) {
        // Sends the new address for the given bill id. On success it reloads the detail.
        Tina.build().
                call(new RePostInvoiceRequest(mBillId, addressId))
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        requestDetail(taskId);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showTip(getResources().getString(R.string.invoice_error_toast));
                    }
                })
                .request();
    }


    /**
     * Cancel button: states 2, 3, 5 and 11 check expiry, then show a confirm dialog. All except 5
     * log a click. Sure button: states 2, 3 and 11 also require a task id, then open the form and
     * log. State 5 opens the form without either step. State 8 shows the re-post dialog. Every
     * other state does nothing.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.activity_invoice_info_detail_cancel_btn) {
                switch (invoiceStatus) {
                    case INVOICE_STATE_CHECKING:       //审核中 -- 取消申请
                        if (judgeIsExpired()) {
                            return;
                        }
                        showAlertDialog(getResources().getString(R.string.dialog_cancel_invoice_message));
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_cancel",taskId));
                        break;
                    case INVOICE_STATE_DENY:        //审核不通过 -- 放弃发票
                        if (judgeIsExpired()) {
                            return;
                        }
                        showAlertDialog(getResources().getString(R.string.dialog_abandon_invoice_message));
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_abandon",taskId));
                        break;
                    case INVOICE_STATE_CANCEL:      //发票作废 -- 放弃发票
                        if (judgeIsExpired()) {
                            return;
                        }
                        showAlertDialog(getResources().getString(R.string.dialog_abandon_invoice_message));
                        break;
                    case INVOICE_STATE_UN_APPLY: //未申请 -- 放弃
                        if (judgeIsExpired()) {
                            return;
                        }
                        showAlertDialog(getResources().getString(R.string.dialog_abandon_invoice_message));
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_abandon",taskId));
                        break;
                }
            } else if (id == R.id.activity_invoice_info_detail_sure_btn) {
                switch (invoiceStatus) {
                    case INVOICE_STATE_ABANDON:
                        break;
                    case INVOICE_STATE_CHECKING:        //审核中 -- 修改
                        if (judgeIsExpired()) {
                            return;
                        }
                        if (TextUtils.isEmpty(taskId)) {
                            showTip(getResources().getString(R.string.invoice_error_toast));
                            return;
                        }
                        skipToForm();
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_rewrite",taskId));
                        break;
                    case INVOICE_STATE_DENY:    //审核不通过 -- 重新修改 重新开票
                        if (judgeIsExpired()) {
                            return;
                        }
                        if (TextUtils.isEmpty(taskId)) {
                            showTip(getResources().getString(R.string.invoice_error_toast));
                            return;
                        }
                        skipToForm();
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_rewrite",taskId));
                        break;
                    case INVOICE_STATE_BEFORE_DRAWER:
                        break;
                    case INVOICE_STATE_CANCEL:          //发票作废 -- 重新申请
                        if (judgeIsExpired()) {
                            return;
                        }
                        skipToForm();
                        break;
                    case INVOICE_STATE_AFTER_DRAWER:
                        break;
                    case INVOICE_STATE_SEND:
                        break;
                    case INVOICE_STATE_SEND_BACK:       //邮件退回 -- 重新递送
                        if (judgeIsExpired()) {
                            return;
                        }
                        showAlertDialog(getResources().getString(R.string.dialog_re_post_invoice_message));
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_redirect",taskId));
                        break;
                    case INVOICE_STATE_BEFORE_DUE:
                        break;
                    case INVOICE_STATE_AFTER_DUE:
                        break;
                    case INVOICE_STATE_UN_APPLY:        //未申请 -- 申请
                        if (judgeIsExpired()) {
                            return;
                        }
                        if (TextUtils.isEmpty(taskId)) {
                            showTip(getResources().getString(R.string.invoice_error_toast));
                            return;
                        }
                        skipToForm();
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("invoice_apply",taskId));
                        break;
                    case INVOICE_STATE_CHECKING_ABANDON:
                        break;
                    case INVOICE_STATE_DUE_DENY:
                        break;
                }
            }
        }
    };


    /**
     * Runs once the user confirms. The dialog is dismissed first, and any exception from dismiss
     * is swallowed so the action still runs. State 2 cancels, states 3, 5 and 11 abandon, and
     * state 8 opens address selection. Any other state only closes the dialog.
     */
    private final AbandonInvoiceDialog.OnClickListener onDialogClickListener = new AbandonInvoiceDialog.OnClickListener() {
        @Override
        public void onSure(DialogInterface result) {
            if (result != null) {
                try {
                    result.dismiss();
                } catch (Exception e) {
                    //ignore
                }
            }
            switch (invoiceStatus) {
                case INVOICE_STATE_CHECKING:    //审核中 -- 取消申请
                    requestCancel(invoiceId);
                    break;
                case INVOICE_STATE_DENY:        //审核不通过 -- 放弃发票
                    requestGiveUp(amount, taskId, title);
                    break;
                case INVOICE_STATE_CANCEL:      //发票作废 -- 放弃发票
                    requestGiveUp(amount, taskId, title);
                    break;
                case INVOICE_STATE_UN_APPLY: //未申请 -- 放弃
                    requestGiveUp(amount, taskId, title);
                    break;
                case INVOICE_STATE_SEND_BACK:  //邮件退回 -- 重新递送
                    // The address choice comes back through onEvent, which then sends the re-post
                    // request.
                    Bundle bundle = new Bundle();
                    bundle.putInt("come_in_type", 1);
                    ZbjContainer.getInstance().goBundle(InvoiceInfoDetailActivity.this, "mail_site_select", bundle);
                    break;
                default:
                    break;

            }

        }

        @Override
        public void onCancel(DialogInterface result) {
            if (result != null) {
                try {
                    result.dismiss();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    };

}
