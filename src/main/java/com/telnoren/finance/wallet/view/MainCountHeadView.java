/*
 * Header of the wallet home screen: it shows balance figures and a row of operation buttons, then
 * fills the figures from an account-balance request. Both constructors run initView, which
 * inflates and binds the layout, adds info dialogs to three labels, and adds the payment-detail,
 * withdrawal and account-management buttons. Button clicks and the loading indicator go through
 * the MainView passed to setMainView. initData picks the request type from the cached user's
 * member type, and on success writes the amounts. The first time B2B is open, it also appends a
 * company-account button.
 */
package com.telnoren.finance.wallet.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.R2;
import com.telnoren.finance.wallet.activity.dialog.NeedBindCardDialog;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.config.ClickElement;
import com.telnoren.finance.wallet.http.request.AccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BAccountBalanceRequest;
import com.telnoren.finance.wallet.http.request.BaseRequest;
import com.telnoren.finance.wallet.http.response.AccountBalanceResponse;
import com.telnoren.finance.wallet.model.OperModel;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.temp.FinanceWalletTina;

public class MainCountHeadView extends ConstraintLayout {
    @BindView(R2.id.tv_count_balance_label)
    TextView tvCountBalanceLabel;//总金额 标签
    @BindView(R2.id.tv_count_balance)
    TextView tvCountBalance;//总金额
    @BindView(R2.id.tv_can_extract_label)
    TextView tvCanExtractLabel;//可提现金额
    @BindView(R2.id.tv_can_extract)
    TextView tvCanExtract;//可提现金额
    @BindView(R2.id.tv_on_road_label)
    TextView tvOnRoadLabel;//在途金额
    @BindView(R2.id.tv_on_road_amount)
    TextView tvOnRoadAmount;//在途金额
    @BindView(R2.id.count_head_lay)
    LinearLayout countHeadLay;//统计数据区域
    @BindView(R2.id.oper_lay)
    LinearLayout operLay;//操作按钮区域
    @BindView(R2.id.tv_wait_extract_label)
    TextView tvWaitExtractLabel;//待清算金额标签
    @BindView(R2.id.tv_jl_extract_label)
    TextView tvJlExtractLabel;//激励活动获取
    @BindView(R2.id.tv_wait_extract)
    TextView tvWaitAmount;//待清算金额
    @BindView(R2.id.tv_jl_extract)
    TextView tvJlAmount;//激励活动获取
    @BindView(R2.id.tv_qy_amount)
    TextView tvQyAmount;//企业账户
    @BindView(R2.id.tv_pt_amount)
    TextView tvPtAmount;//平台账户

    public MainCountHeadView(Context context) {
        super(context);
        initView();
    }

    public MainCountHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Target for navigation and loading callbacks; until setMainView is called, every button click
     * and both loading hooks do nothing.
     */
    private MainView mainView;

    /**
     * Set once the company-account button has been added, so repeated initData calls do not add a
     * second one.
     */
    private OperItemView companyAccountView;

    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this view and ButterKnife
        // can find them on the next line.
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_main_count_head_view, this, true);
        // Must come after the inflate and before the listener code below, which dereferences the
        // bound fields.
        ButterKnife.bind(this);
        tvOnRoadLabel.setOnClickListener(v -> {//在途金额
            // Each tap builds a new dialog with a fixed hint explaining that amount; the other two
            // labels do the same with their own text.
            NeedBindCardDialog dialog = new NeedBindCardDialog(getContext());
            dialog.setTitleAndHint("温馨提示", "正在进行中订单的资金和雇主提前付到B2B账户资金");
            dialog.show();
        });
        tvWaitExtractLabel.setOnClickListener(v -> {//待清算金额标签
            NeedBindCardDialog dialog = new NeedBindCardDialog(getContext());
            dialog.setTitleAndHint("温馨提示", "银行尚未清算的金额,在T+1后会自动转为可提现金额");
            dialog.show();
        });
        tvJlExtractLabel.setOnClickListener(v -> {//激励活动获取
            NeedBindCardDialog dialog = new NeedBindCardDialog(getContext());
            dialog.setTitleAndHint("温馨提示", "参与销售激励政策所获奖励,在领取之日起365天后自动转为可提现金额");
            dialog.show();
        });


        {
            // Buttons are appended to operLay in the order of these blocks: payment detail,
            // withdrawal, account management. A company-account button added later by initData
            // goes after them.
            OperItemView operItemView = new OperItemView(getContext());
            operItemView.resetData(new OperModel("收支明细", R.drawable.icon_trade_record, 1));
            operItemView.setOnClickListener(v -> {
                // Without a MainView the tap does nothing; the click is logged only when
                // navigation actually happens.
                if (mainView != null) {
                    mainView.goPaymentDetail();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goPaymentDetail", ""));
                }
            });
            operLay.addView(operItemView);
        }

        UserCache.getInstance().getUserInfo().getMemberType();
        {
            OperItemView operItemView = new OperItemView(getContext());
            operItemView.resetData(new OperModel("余额提现", R.drawable.icon_extract, 3));
            operItemView.setOnClickListener(v -> {
                if (mainView != null) {
                    mainView.goWithDrawal();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goWithDrawal", ""));
                }
            });
            operLay.addView(operItemView);
        }
        {
            OperItemView operItemView = new OperItemView(getContext());
            operItemView.resetData(new OperModel("账户管理", R.drawable.icon_account_manage, 4));
            operItemView.setOnClickListener(v -> {
                if (mainView != null) {
                    mainView.goAccountDetail();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goAccountDetail", ""));
                }
            });
            operLay.addView(operItemView);
        }
    }

    /*刷新账户统计等*/
    public void initData() {
        BaseRequest request;
        // Member type 1 uses AccountBalanceRequest, and any other value uses
        // BAccountBalanceRequest. Both carry the cached user id, and their replies are read as the
        // same AccountBalanceResponse.
        if (UserCache.getInstance().getUserInfo().getMemberType() == 1) {
            request = new AccountBalanceRequest();
            ((AccountBalanceRequest) request).setUserId(UserCache.getInstance().getUserInfo().getUserId());
        } else {
            request = new BAccountBalanceRequest();
            ((BAccountBalanceRequest) request).setUserId(UserCache.getInstance().getUserInfo().getUserId());
        }
        FinanceWalletTina.build(10009)
                .startCallBack(() -> {
                    if (mainView != null) {
                        mainView.showLoading();
                    }
                })
                .endCallBack(() -> {
                    if (mainView != null) {
                        mainView.hideLoading();
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<AccountBalanceResponse>() {
                    @Override
                    public void onSuccess(AccountBalanceResponse data) {
                        // A missing response or payload leaves every figure as it was.
                        if (data == null || data.data == null) {
                            return;
                        }
                        // Withdrawable and pending-settlement amounts are set the same way,
                        // whether or not B2B is open.
                        tvCanExtract.setText(FormatUtils.getDecimalStr(data.data.witdrawAvailBal));
                        tvWaitAmount.setText(FormatUtils.getDecimalStr(data.data.tobeSettledAmt));
                        // With B2B open, the total, in-transit and company figures come from
                        // accountTotalAmt, transitTotalAmt and b2bAvailBal. Otherwise the total
                        // and in-transit figures come from availBal and onTheWayBal, and the
                        // company figure shows --.
                        if (data.data.b2bOpen) {
                            tvCountBalance.setText(FormatUtils.getDecimalStr(data.data.accountTotalAmt));
                            tvOnRoadAmount.setText(FormatUtils.getDecimalStr(data.data.transitTotalAmt));
                            tvQyAmount.setText(FormatUtils.getDecimalStr(data.data.b2bAvailBal));
                            // Keeps a single company-account button across repeated refreshes;
                            // nothing removes it if a later response has B2B closed.
                            if (companyAccountView == null) {
                                // MainCountHeadView.this is needed because inside the anonymous
                                // callback, this refers to the callback.
                                OperItemView operItemView = new OperItemView(MainCountHeadView.this.getContext());
                                operItemView.resetData(new OperModel("企业账户", R.drawable.icon_company_account, 5));
                                operItemView.setOnClickListener(v -> {
                                    if (mainView != null) {
                                        mainView.goCompanyAccount();
                                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("goCompanyAccount", ""));
                                    }
                                });
                                operLay.addView(operItemView);
                                companyAccountView = operItemView;
                            }
                        } else {
                            tvCountBalance.setText(FormatUtils.getDecimalStr(data.data.availBal));
                            tvOnRoadAmount.setText(FormatUtils.getDecimalStr(data.data.onTheWayBal));
                            tvQyAmount.setText("--");
                        }
                        // The platform amount is set in both branches.
                        tvPtAmount.setText(FormatUtils.getDecimalStr(data.data.platformAmt));

                        // The incentive figure shows -- when the incentives block is missing or
                        // its availableBalance string is null or empty.
                        if (data.data.incentives != null && !TextUtils.isEmpty(data.data.incentives.availableBalance)) {
                            tvJlAmount.setText(FormatUtils.getDecimalStr(data.data.incentives.availableBalance));
                        } else {
                            tvJlAmount.setText("--");
                        }
                    }

                    // On failure the figures keep their previous values.
                    @Override
                    public void onFail(TinaException e) {
                    }
                })
                .request();

    }


}
