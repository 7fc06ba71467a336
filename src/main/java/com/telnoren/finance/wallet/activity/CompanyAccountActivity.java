/*
 * Loads the company account for the cached user and shows the account name, the card number in
 * groups, the branch and the phone the details can be sent to, plus a button that copies the
 * number. FinanceWalletTina wraps the call, so the progress dialog shows when it starts and hides
 * when it ends. Views are filled only when both the response and its data are non-null. A failure
 * shows the exception message, or a fallback text when there is none.
 */
package com.telnoren.finance.wallet.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.Bank2BRequest;
import com.telnoren.finance.wallet.http.response.Bank2BResponse;
import com.telnoren.temp.FinanceWalletTina;
import com.telnoren.toolkit.ZbjToast;

public class CompanyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_company_account_layout);
        this.setTitle("企业账户");

        initData();
    }

    private void initData() {
        Bank2BRequest request = new Bank2BRequest();
        // The request carries only the cached user's id.
        request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        FinanceWalletTina.build(10009)
                .startCallBack(this::showProgressDialog)
                .endCallBack(this::hideProgressDialog)
                .call(request)
                .callBack(new TinaSingleCallBack<Bank2BResponse>() {
                    @Override
                    public void onSuccess(Bank2BResponse response) {
                        // A null response or null data leaves the layout unchanged and shows no
                        // message.
                        if (response != null) {
                            if (response.data != null) {
                                TextView tvKh = (TextView) findViewById(R.id.tv_kh);
                                TextView tvAccount = (TextView) findViewById(R.id.tv_account);
                                TextView tvBank = (TextView) findViewById(R.id.tv_bk);

                                TextView tvSendContent = (TextView) findViewById(R.id.tv_send_content);

                                tvKh.setText("开户名：" + response.data.openAccName);
                                // Declared final so the copy listener can capture the number
                                // without spaces.
                                final String bankCardNo = response.data.bankCardNo;

                                // 卡号按四位一组分隔显示
                                StringBuilder showBankCardNo = new StringBuilder();
                                // Example: the 19 digits "1234567890123456789" become "1234 5678
                                // 9012 3456789", with everything after the third group kept as one
                                // block. A number of three or fewer digits gives empty text.
                                if (bankCardNo.length() > 3) {
                                    showBankCardNo.append(bankCardNo.substring(0, 4));
                                    showBankCardNo.append(" ");
                                }
                                if (bankCardNo.length() > 7) {
                                    showBankCardNo.append(bankCardNo.substring(4, 8));
                                    showBankCardNo.append(" ");
                                }
                                if (bankCardNo.length() > 11) {
                                    showBankCardNo.append(bankCardNo.substring(8, 12));
                                    showBankCardNo.append(" ");
                                    showBankCardNo.append(bankCardNo.substring(12));
                                }
                                tvAccount.setText(showBankCardNo.toString());
                                tvBank.setText(response.data.branchName);

                                tvSendContent.setText("将以上账号，免费发送到手机：" + UserCache.getInstance().getUserInfo().getPhone());
                                findViewById(R.id.tv_copy)
                                        .setOnClickListener(v -> {
                                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                            // 将文本内容放到系统剪贴板里。
                                            cm.setPrimaryClip(ClipData.newPlainText(null, bankCardNo));
                                            ZbjToast.show(CompanyAccountActivity.this, "卡号已复制到剪贴板");
                                        });
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // The exception message is shown when present, otherwise a generic
                        // load-failed message.
                        ZbjToast.show(CompanyAccountActivity.this, e.getMessage() != null ? e.getMessage() : "加载失败，请稍后重试");
                    }
                })
                .request();
    }
}
