/*
 * Lets the user pick a mailing address for an invoice and then acts on that choice. initData
 * fetches the address list through a Tina request and hands it to upDateUi, which installs a fresh
 * SiteAdpter. The chosen row is tracked in addressVoBean, and the adapter sets it while binding
 * the row whose isdefault flag is on. On the button, onClick either sends the invoice request with
 * that address id (apply or edit) or only posts the id on EventBus, depending on the come_in_type
 * extra. The activity is registered with EventBus from onCreate to onDestroy, so each
 * InvoiceMailSiteEvent reloads the list.
 */
package com.alvatia.bundle_invoice.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.telnoren.platform.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_invoice.mode.InvoiceInfoCommitRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoEditRequest;
import com.alvatia.bundle_invoice.mode.InvoiceInfoResponse;
import com.alvatia.bundle_invoice.mode.MailSiteRequest;
import com.alvatia.bundle_invoice.mode.MailSiteResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.event.InvoiceMailSiteEvent;
import com.alvatia.event.InvoiceSelectSiteEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MailSiteSelectActivity extends BaseActivity {

    /**
     * Read in initView. APPLY, the default when the extra is absent, makes the button submit the
     * invoice. INFO makes it only report the chosen address by event.
     */
    public static final String COME_IN_TYPE = "come_in_type";
    public static final int COME_IN_TYPE_APPLY = 0;
    public static final int COME_IN_TYPE_INFO = 1;
    /**
     * Extra holding the serialized InvoiceInfoCommitRequest. Its bill object receives the chosen
     * address id before it is sent.
     */
    public static final String COMMIT_DATA_KEY = "commit_data_key";
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.invoice_mail_recyclerview)
    RecyclerView invoiceMailRecyclerview;
    @BindView(R.id.invoice_mail_commit)
    TextView invoiceMailCommit;
    /**
     * Current selection. It is cleared on each load and set in onBindViewHolder, when a row flagged
     * isdefault is bound. It stays null until then, and onClick refuses to go on while it is null.
     */
    MailSiteResponse.DataBean addressVoBean;
    /**
     * Each load creates a new instance in its start callback and finishes it in its end callback.
     */
    EasyLoad easyLoad;
    InvoiceInfoCommitRequest requestData;
    int comeInType = COME_IN_TYPE_APPLY;
    /**
     * Read from the "taskId" extra. It is set as the click-log page value and later passed to the
     * detail page as task_id.
     */
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);

        setContentView(R.layout.activity_mail_site_select);
        // Matched by unregister in onDestroy. While registered, onEvent reloads the list on the
        // main thread.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The intent must carry extras. getExtras() returns null otherwise, and this line and
        // initView would throw.
        taskId = getIntent().getExtras().getString("taskId");
        ZbjClickManager.getInstance().setPageValue(taskId);
        // initView runs first because it sets the layout manager the adapter needs and reads
        // comeInType and requestData, which the commit paths use.
        initView();
        initData();
    }

    private void initView() {
        comeInType = getIntent().getExtras().getInt(COME_IN_TYPE, COME_IN_TYPE_APPLY);
        // Only the apply path reads requestData: commitApplyInfo, commitChangeInfo and
        // goInvoiceDetail. INFO callers may leave it out.
        requestData = (InvoiceInfoCommitRequest) getIntent().getExtras().getSerializable(COMMIT_DATA_KEY);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        invoiceMailRecyclerview.setLayoutManager(layoutManager);
        // Any other comeInType keeps the button text from the layout, and in onClick it takes the
        // event-only path like INFO.
        if (comeInType == COME_IN_TYPE_APPLY) {
            invoiceMailCommit.setText("提交发票");
        } else if (comeInType == COME_IN_TYPE_INFO) {
            invoiceMailCommit.setText("确定");
        }
    }

    /**
     * Called from onCreate and on each InvoiceMailSiteEvent. On success the list and adapter are
     * rebuilt. On failure only the error message is shown, and the current list stays.
     */
    private void initData() {
        MailSiteRequest request = new MailSiteRequest();
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                easyLoad = new EasyLoad(MailSiteSelectActivity.this, (int) getResources().getDimension(R.dimen.easy_load_margin_top));
                easyLoad.show();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                easyLoad.success();
            }
        }).call(request).callBack(new TinaSingleCallBack<MailSiteResponse>() {
            @Override
            public void onSuccess(MailSiteResponse mailSiteResponse) {
                upDateUi(mailSiteResponse.getData());
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).request();
    }

    private void upDateUi(List<MailSiteResponse.DataBean> data) {
        // The old selection is cleared so that a bean from the previous list can never be
        // submitted. It is set again when the flagged row of the new list is bound.
        addressVoBean = null;
        SiteAdpter siteAdpter = new SiteAdpter(this, data);
        invoiceMailRecyclerview.setAdapter(siteAdpter);
        // With no saved addresses the address editor opens directly, and the empty list stays
        // behind it.
        if (data.size() <= 0) {
            ZbjContainer.getInstance().goBundle(this, "mail_site_edit");
        }
    }

    /**
     * For APPLY, an applyType extra of 1 (also the default) submits a new application and any
     * other value submits an edit. Both log invoice_submit. Other comeInType values take the
     * event-only path, which logs nothing.
     */
    @OnClick(R.id.invoice_mail_commit)
    public void onClick() {
        if (addressVoBean == null) {
            showTip("请选择邮寄地址");
            return;
        }
        if (comeInType == COME_IN_TYPE_APPLY) {
            if (getIntent().getExtras().getInt("applyType", 1) == 1)
                commitApplyInfo();
            else {
                commitChangeInfo();
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("invoice_submit", null));
        } else {
            onlySelectSiteAndCallback();
        }

    }

    /**
     * Only posts the chosen address id. The activity is not closed here.
     */
    private void onlySelectSiteAndCallback() {
        EventBus.getDefault().post(new InvoiceSelectSiteEvent(addressVoBean.getBaid()));
    }

    /**
     * Builds an address object that holds only the chosen baid and attaches it to requestData's
     * bill object, which must be non-null. requestData itself is then sent. On success it shows a
     * tip, opens the invoice detail page and closes this screen.
     */
    private void commitApplyInfo() {
        InvoiceInfoResponse.DataBean.BillAddressVoBean billAddressVoBean = new InvoiceInfoResponse.DataBean.BillAddressVoBean();
        billAddressVoBean.setBaid(addressVoBean.getBaid());
        requestData.getBillVo().setBillAddressVo(billAddressVoBean);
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
        }).call(requestData).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                showTip("提交发票成功");
                goInvoiceDetail();
                // The result code 2000 is set before onBackPressed finishes the activity, so it is
                // the result delivered to the caller.
                setResult(2000);
                onBackPressed();
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).request();
    }

    /**
     * task_id is always put in the bundle. receiptId and tax_payer_type are put only when
     * requestData has a bill object. tax_payer_type comes from the first bill detail, and only
     * when that list is non-empty and its first entry is non-null. For example, an empty detail
     * list gives a bundle with task_id and receiptId only.
     */
    private void goInvoiceDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("task_id", taskId);
        if (requestData.getBillVo() != null) {
            bundle.putString("receiptId", String.valueOf(requestData.getBillVo().getBillId()));
            if (requestData.getBillVo().getBillDetailVos() != null && requestData.getBillVo().getBillDetailVos().size() > 0
                    && requestData.getBillVo().getBillDetailVos().get(0) != null)
                bundle.putInt("tax_payer_type", requestData.getBillVo().getBillDetailVos().get(0).getTaxpayer());
        }
        ZbjContainer.getInstance().goBundle(this, "invoice_info_detail", bundle);
    }

    /**
     * Same flow as commitApplyInfo, but the bill object from requestData is wrapped in an
     * InvoiceInfoEditRequest. The address is attached through infoEditRequest.getBillVo() before
     * sending.
     */
    private void commitChangeInfo() {
        InvoiceInfoEditRequest infoEditRequest = new InvoiceInfoEditRequest();
        InvoiceInfoResponse.DataBean.BillAddressVoBean billAddressVoBean = new InvoiceInfoResponse.DataBean.BillAddressVoBean();
        billAddressVoBean.setBaid(addressVoBean.getBaid());
        infoEditRequest.setBillVo(requestData.getBillVo());
        infoEditRequest.getBillVo().setBillAddressVo(billAddressVoBean);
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
        }).call(infoEditRequest).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                showTip("修改发票成功");
                goInvoiceDetail();
                setResult(2000);
                onBackPressed();
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e.getErrorMsg());
            }
        }).request();
    }

    /**
     * Shows the list it was given, keeping that reference. Selection lives in each bean's
     * isdefault flag, and binding a flagged row writes the activity's addressVoBean.
     */
    class SiteAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        private final List<MailSiteResponse.DataBean> datas;

        public SiteAdpter(Context context, List<MailSiteResponse.DataBean> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_mail_site_select, parent, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            MailSiteResponse.DataBean dataBean = datas.get(position);
            myViewHolder.selectName.setText(dataBean.getReceivename());
            // The four parts are joined with no separator, so the row reads as one continuous
            // address string.
            myViewHolder.selectIntro.setText(dataBean.getProvinceDoc() + dataBean.getCityDoc() + dataBean.getTownDoc() + dataBean.getAddress());
            myViewHolder.selectPhone.setText(dataBean.getTel());
            // addressVoBean ends up as the flagged row bound last. A flagged row that is never
            // bound does not set it.
            if (dataBean.isIsdefault()) {
                addressVoBean = dataBean;
                myViewHolder.selectName.setTextColor(ContextCompat.getColor(context, R.color.orange));
                myViewHolder.selectPhone.setTextColor(ContextCompat.getColor(context, R.color.orange));
                myViewHolder.selectIntro.setTextColor(ContextCompat.getColor(context, R.color.orange));
                myViewHolder.selectDeal.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_invoice_select_orange));
            } else {
                // Holders are reused, so unflagged rows must reset color and icon explicitly.
                // Otherwise a reused holder would keep the orange look of an earlier selected row.
                myViewHolder.selectName.setTextColor(ContextCompat.getColor(context, R.color._333333));
                myViewHolder.selectPhone.setTextColor(ContextCompat.getColor(context, R.color._333333));
                myViewHolder.selectIntro.setTextColor(ContextCompat.getColor(context, R.color._333333));
                myViewHolder.selectDeal.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_invoice_select_gray));
            }
            // Listeners are set on every bind so they capture the current row's bean. For example,
            // with rows A (flagged) and B, tapping B unflags A and flags B. The full redraw then
            // binds B, and that bind sets addressVoBean to B.
            myViewHolder.layouyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addressVoBean != null)
                        addressVoBean.setIsdefault(false);
                    dataBean.setIsdefault(true);
                    notifyDataSetChanged();
                }
            });
            // The icon opens the editor for this address, passing the bean under data_key, and
            // logs address_write.
            myViewHolder.selectDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data_key", dataBean);
                    ZbjContainer.getInstance().goBundle(MailSiteSelectActivity.this, "mail_site_edit", bundle);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("address_write", null));
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * The fields are filled by ButterKnife through the generated binding when the holder is
         * created.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.select_name)
            TextView selectName;
            @BindView(R.id.select_phone)
            TextView selectPhone;
            @BindView(R.id.select_intro)
            TextView selectIntro;
            @BindView(R.id.select_deal)
            ImageView selectDeal;
            @BindView(R.id.layout_item_site)
            LinearLayout layouyItem;

            MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mail_site_select, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The add item opens the editor with no data and logs address_add. Every item still reaches
     * the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_mail_site_select_add) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("address_add", null));

            ZbjContainer.getInstance().goBundle(MailSiteSelectActivity.this, "mail_site_edit");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloading replaces the adapter and clears the current selection until the flagged row is
     * bound again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceMailSiteEvent event) {
        initData();
    }

    /**
     * Matches the register call in onCreate, so no events reach this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
