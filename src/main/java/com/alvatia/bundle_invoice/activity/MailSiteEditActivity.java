/*
 * Lets the user add a new invoice mailing address or edit or delete an existing one. If the
 * launching intent carries a MailSiteResponse.DataBean under DATA_KEY, the screen is in edit mode:
 * the fields and region picker are prefilled, the delete menu item is shown, and saving sends a
 * change request with the stored baid. Otherwise saving sends an add request marked as default.
 * One text watcher on all four fields recolors the save button, and saving first checks for empty
 * fields. After a successful add, change or delete, an InvoiceMailSiteEvent is posted on the
 * default EventBus and the screen closes through onBackPressed.
 */
package com.alvatia.bundle_invoice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.telnoren.platform.widget.AlertDialogView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.CityMode;
import com.alvatia.bundle_invoice.mode.DeleteMailAddressRequest;
import com.alvatia.bundle_invoice.mode.DeleteMailAddressResponse;
import com.alvatia.bundle_invoice.mode.MailSiteAddRequest;
import com.alvatia.bundle_invoice.mode.MailSiteChangeRequest;
import com.alvatia.bundle_invoice.mode.MailSiteResponse;
import com.alvatia.bundle_invoice.views.CitySelectView;
import com.alvatia.config.ClickElement;
import com.alvatia.event.InvoiceMailSiteEvent;

import org.greenrobot.eventbus.EventBus;

public class MailSiteEditActivity extends BaseActivity {

    /**
     * Intent extra key for a serializable MailSiteResponse.DataBean; when the key is present, the
     * screen opens in edit mode.
     */
    public static final String DATA_KEY = "data_key";

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.invoice_site_address)
    EditText invoiceSiteAddress;
    @BindView(R.id.invoice_site_person)
    EditText invoiceSitePerson;
    @BindView(R.id.invoice_site_tel)
    EditText invoiceSiteTel;
    @BindView(R.id.invoice_mail_commit)
    TextView invoiceMailCommit;
    @BindView(R.id.invoice_edit_city)
    EditText invoiceEditCity;
    /**
     * Region picker built in initCityView; commitData reads the region ids of its selected
     * province, city and area.
     */
    private CitySelectView citySelectView;
    /**
     * Address being edited, or null in add mode; being null chooses the add request over the
     * change request and hides the delete item.
     */
    MailSiteResponse.DataBean itemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_mail_site_edit);
        // Binding must happen before any bound view below is used, or those fields are still null.
        ButterKnife.bind(this);

        toolBar.setTitle("");
        setSupportActionBar(toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Makes the toolbar back arrow act like the system back key.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Order matters: initData uses citySelectView from initCityView and reads itemData, which
        // initView sets.
        initCityView();
        initView();
        initData();
    }

    private void initCityView() {
        citySelectView = new CitySelectView(this);
        citySelectView.setCitySelectListener(new CitySelectView.OnCitySelectListener() {
            @Override
            public void onCitySelected(CityMode selectedProvince, CityMode selectedCity, CityMode selectedArea) {
                // Only the formatted names are shown; the selected region ids stay inside the
                // picker and are read at commit time.
                invoiceEditCity.setText(CitySelectView.getFormatShowCity(selectedProvince.getRegionName(),
                        selectedCity.getRegionName(), selectedArea.getRegionName()));
            }
        });
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(DATA_KEY)) {
                // Prefills every field from the stored address, using the same name formatting as
                // a fresh pick.
                itemData = (MailSiteResponse.DataBean) extras.getSerializable(DATA_KEY);
                invoiceEditCity.setText(CitySelectView.getFormatShowCity(itemData.getProvinceDoc(), itemData.getCityDoc(), itemData.getTownDoc()));
                invoiceSiteAddress.setText(itemData.getAddress());
                invoiceSitePerson.setText(itemData.getReceivename());
                invoiceSiteTel.setText(itemData.getTel());
            }
        }

        // One watcher is shared by all four fields, so an edit to any of them reruns checkData.
        DataWatcher dataWatcher = new DataWatcher();
        invoiceEditCity.addTextChangedListener(dataWatcher);
        invoiceSiteAddress.addTextChangedListener(dataWatcher);
        invoiceSitePerson.addTextChangedListener(dataWatcher);
        invoiceSiteTel.addTextChangedListener(dataWatcher);

        // Needed once here because the prefilling setText calls above ran before the watchers were
        // attached. An empty add form therefore starts grey, and a filled edit form starts orange.
        checkData();
    }

    /**
     * Runs only in edit mode. It seeds the picker with the stored province, city and town names, and
     * the selections with their ids, so a save without a new pick keeps the stored region.
     */
    private void initData() {
        if (itemData != null) {
            citySelectView.setSelectedProvinceCode(itemData.getProvinceDoc());
            citySelectView.setSelectedCityCode(itemData.getCityDoc());
            citySelectView.setSelectedAreaCode(itemData.getTownDoc());
            citySelectView.getSelectedProvince().setRegionId(itemData.getProvince());
            citySelectView.getSelectedCity().setRegionId(itemData.getCity());
            citySelectView.getSelectedArea().setRegionId(itemData.getTown());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mail_site_edit_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu == null) {
            return false;
        }
        // Returns early if the inflated menu lacks the delete item.
        if (menu.findItem(R.id.menu_mail_site_edit_delete) == null) {
            return false;
        }

        // Delete is offered only in edit mode, when there is a stored address to remove.
        menu.findItem(R.id.menu_mail_site_edit_delete).setVisible(itemData != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_mail_site_edit_delete) {
            if (itemData != null) {
                // Deletion runs only after the user confirms the dialog, and uses the baid of the
                // stored address.
                AlertDialogView alertDialogView = new AlertDialogView(this, "确认删除此邮寄地址？", new AlertDialogView.AlertCallBack() {
                    @Override
                    public void onEnsure() {
                        deleteMailAddress(itemData.getBaid());
                    }
                });
                alertDialogView.show();
            }
        }

        // Also reached for the delete item, so super's result is returned in every case.
        return super.onOptionsItemSelected(item);
    }

    private void deleteMailAddress(String baid) {
        // The click is logged before the request is sent, so it is counted even if the delete
        // fails.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("address_delete", null));
        // The start and end callbacks show and hide the loading state around the request. On
        // failure the server's error message is shown and the screen stays open.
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
        }).call(new DeleteMailAddressRequest(baid)).callBack(new TinaSingleCallBack<DeleteMailAddressResponse>() {
            @Override
            public void onSuccess(DeleteMailAddressResponse deleteMailAddressResponse) {
                EventBus.getDefault().post(new InvoiceMailSiteEvent());
                onBackPressed();
            }

            @Override
            public void onFail(TinaException exceptionResponse) {
                showTip(exceptionResponse.getErrorMsg());
            }
        }).request();

    }

    @OnClick(R.id.invoice_mail_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_mail_commit:
                // Logging and the request happen only when every field is filled; otherwise
                // checkDataAndTip has already shown the reason.
                if (checkDataAndTip()) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("address_save", null));
                    commitData();
                }
                break;
        }
    }

    /**
     * Checks city, address, contact and phone in that order and stops at the first empty one with
     * its own tip. It does not trim, unlike checkData. For example, a phone of "  " keeps the
     * button grey in checkData but passes this check.
     */
    private boolean checkDataAndTip() {
        if (TextUtils.isEmpty(invoiceEditCity.getText().toString())) {
            showTip("请输入完整的地址");
            return false;
        }
        if (TextUtils.isEmpty(invoiceSiteAddress.getText().toString())) {
            showTip("详细地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(invoiceSitePerson.getText().toString())) {
            showTip("联系人不能为空");
            return false;
        }
        if (TextUtils.isEmpty(invoiceSiteTel.getText().toString())) {
            showTip("电话不能为空");
            return false;
        }
        return true;
    }

    /**
     * Only changes the button color: grey if any trimmed field is empty, orange otherwise. The
     * button stays clickable either way.
     */
    private void checkData() {
        if (TextUtils.isEmpty(invoiceEditCity.getText().toString().trim()) || TextUtils.isEmpty(invoiceSiteAddress.getText().toString().trim())
                || TextUtils.isEmpty(invoiceSitePerson.getText().toString().trim()) || TextUtils.isEmpty(invoiceSiteTel.getText().toString().trim())) {
            invoiceMailCommit.setBackgroundColor(Color.parseColor("#b0b0b0"));
        } else {
            invoiceMailCommit.setBackgroundResource(R.color.orange);
        }
    }

    private void commitData() {
        if (itemData == null) {
            // Add path: a new address is always sent with isdefault set to true.
            MailSiteAddRequest mailSiteAddRequest = new MailSiteAddRequest();
            MailSiteAddRequest.DataBean requestData = new MailSiteAddRequest.DataBean();
            // Region ids come from the picker. In edit mode with no new pick, these are the stored
            // ids that initData seeded.
            requestData.setProvince(citySelectView.getSelectedProvince().getRegionId());
            requestData.setCity(citySelectView.getSelectedCity().getRegionId());
            requestData.setTown(citySelectView.getSelectedArea().getRegionId());
            requestData.setAddress(invoiceSiteAddress.getText().toString());
            requestData.setReceivename(invoiceSitePerson.getText().toString());
            requestData.setTel(invoiceSiteTel.getText().toString());
            requestData.setIsdefault(true);
            mailSiteAddRequest.setBillAddressVo(requestData);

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
            }).call(mailSiteAddRequest).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                @Override
                public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                    showTip("新增地址成功");
                    EventBus.getDefault().post(new InvoiceMailSiteEvent());
                    onBackPressed();
                }

                @Override
                public void onFail(TinaException exceptionResponse) {
                    showTip(exceptionResponse.getErrorMsg());
                }
            }).request();
        } else {
            // Change path: the same fields as an add, plus the stored baid that identifies the
            // record; isdefault is not set.
            MailSiteChangeRequest mailSiteChangeRequest = new MailSiteChangeRequest();
            MailSiteChangeRequest.DataBean requestData = new MailSiteChangeRequest.DataBean();
            requestData.setProvince(citySelectView.getSelectedProvince().getRegionId());
            requestData.setCity(citySelectView.getSelectedCity().getRegionId());
            requestData.setTown(citySelectView.getSelectedArea().getRegionId());
            requestData.setAddress(invoiceSiteAddress.getText().toString());
            requestData.setReceivename(invoiceSitePerson.getText().toString());
            requestData.setTel(invoiceSiteTel.getText().toString());
            requestData.setBaid(itemData.getBaid());
            mailSiteChangeRequest.setBillAddressVo(requestData);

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
            }).call(mailSiteChangeRequest).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                @Override
                public void onSuccess(ZbjTinaBaseResponse zbjTinaBaseResponse) {
                    showTip("修改地址成功");
                    EventBus.getDefault().post(new InvoiceMailSiteEvent());
                    onBackPressed();
                }

                @Override
                public void onFail(TinaException exceptionResponse) {
                    showTip(exceptionResponse.getErrorMsg());
                }
            }).request();
        }
    }

    /**
     * Inner rather than static, so it can call the activity's checkData. Only afterTextChanged
     * does any work.
     */
    public class DataWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkData();
        }
    }

    /**
     * Tapping the city field opens the picker dialog; the field's text is set only by a selection
     * in that dialog.
     */
    @OnClick(R.id.invoice_edit_city)
    void selectCity() {
        citySelectView.showCityDialog();
    }
}
