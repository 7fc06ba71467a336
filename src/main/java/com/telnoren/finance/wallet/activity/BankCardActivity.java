/*
 * Shows the user's bank cards in a RecyclerView and lets them set a default card, unbind a card
 * behind a pay-password dialog, or start the add and confirm binding flows. The activity passes
 * itself as the BankCardView to BankCardPresenterImpl. Each request shows the progress dialog
 * first, and the view callbacks hide it again. initData reloads the list on create, on a new
 * intent, on a successful result for request code 1010, and after a card is set as default. Each
 * loaded list is written to BankCardCache, and its size is saved as the card count in the cached
 * UserInfo.
 */
package com.telnoren.finance.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.BigBankCardAdapter;
import com.telnoren.finance.wallet.activity.dialog.NeedBindCardDialog;
import com.telnoren.finance.wallet.activity.dialog.PayPassDialog;
import com.telnoren.finance.wallet.activity.widget.WalletDefaultDivider;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.cache.BankCardCache;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.BankAndCard;
import com.telnoren.finance.wallet.model.BankBranch;
import com.telnoren.finance.wallet.model.BankCard;
import com.telnoren.finance.wallet.model.BankInfo;
import com.telnoren.finance.wallet.model.BindedBankCard;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.BankCardPresenter;
import com.telnoren.finance.wallet.presenter.BankCardPresenterImpl;
import com.telnoren.finance.wallet.presenter.UserPresenter;
import com.telnoren.finance.wallet.presenter.UserPresenterImpl;
import com.telnoren.finance.wallet.utils.CommonUtils;
import com.telnoren.finance.wallet.utils.FaceUtils;
import com.telnoren.finance.wallet.utils.SharePreferenceUtils;
import com.telnoren.finance.wallet.utils.WAUtils;
import com.telnoren.finance.wallet.view.BankCardView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;

import java.util.List;

public class BankCardActivity extends BaseActivity implements BankCardView {

	/**
	 * Preference key that stays false until the bind-card tip dialog has been shown once, after
	 * which it is stored as true.
	 */
	private static final String SHOW_BIND_CARD_TIP = "SHOW_BIND_CARD_TIP";

	private PayPassDialog mDialog = null;
	private BigBankCardAdapter mAdapter = null;
	private BankCardPresenter presenter;
	private UserPresenter userPresenter;
	/**
	 * Adapter index of the card chosen for unbinding. onDelBindClick sets it before the password
	 * dialog opens, and both the dialog's confirm handler and delBankCard read it.
	 */
	private Integer willDeletePosition = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ZbjClickManager.getInstance().insertStarLog("icon");
				this.presenter = new BankCardPresenterImpl(this);
		this.userPresenter = new UserPresenterImpl(null);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_bankcard_datalist_layout);
		this.setTitle(this.getString(R.string.bankcard));
		this.initView();
		this.initData();
	}
	
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.initData();
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only the add flow started with 1010 triggers a reload. The confirm flows use 1012 and
	    // are not handled here.
	    if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            this.initData();
        }
    }
	
	private void initData() {
		this.showProgressDialog();
		this.presenter.findMyBankCard();
	}

	private void initView() {
		// 20 dp converted to pixels is used as the top and bottom padding of the list.
		int dip20 = WAUtils.dip2px(this, 20);
		RecyclerView mRvList = (RecyclerView) this.findViewById(R.id.default_data_list);
		mRvList.setPadding(0, dip20, 0, dip20);
		mRvList.setLayoutManager(new BankCardManager(this));
		// Row actions from the adapter are routed back to the activity's own handlers.
		BigBankCardAdapter.OperListener operListener = new BigBankCardAdapter.OperListener() {
		    @Override
		    public void onSetDefaultClick(BankCard bankCard) {
		        BankCardActivity.this.setAsDefualtCard(bankCard);
		    }
		    
		    @Override
		    public void onDelBindClick(BankCard bankCard, int index) {
		        BankCardActivity.this.willDeletePosition = index;
		        BankCardActivity.this.showPayPassDialog();
		    }
		    
		    @Override
		    public void onBindConfirmClick(BankCard bankCard, String type) {
		        BankCardActivity.this.goAddBankCardBundle(bankCard, type);
		    }
		};
		this.mAdapter = new BigBankCardAdapter(this, operListener);
		mAdapter.useFooterView();
		mRvList.setAdapter(mAdapter);
		mRvList.addItemDecoration(new WalletDefaultDivider(this, 0));
	}
	
	private void setAsDefualtCard(BankCard bankCard) {
	    // Taps are dropped when CommonUtils.isFastClick() returns true, so repeated taps do not
	    // send a second set-default request.
	    if (CommonUtils.isFastClick()) {
            return;
        }
        
        this.presenter.setAsDefaultCard(bankCard);
	}

	private void showPayPassDialog() {
		// The dialog is created on first use and then reused, so its sure listener is attached
		// only once.
		if (mDialog == null) {
			this.initPayPassDialog();
		}
		
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
	}
	
	private void hiddenPayPassDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
	
	private void initPayPassDialog() {
		mDialog = new PayPassDialog(this, R.style.bankcard_dialog);
		mDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password is read before the dialog is dismissed. The card at
                // willDeletePosition and that password are then passed to deleteBankCard.
                String passString = mDialog.getPassString();
                BankCardActivity.this.hiddenPayPassDialog();
                BankCardActivity.this.showProgressDialog();
                BankCardActivity.this.presenter.deleteBankCard(mAdapter.getData(willDeletePosition), passString);
            }
		});
	}

	public void updateBankCardList(List<BankCard> data) {
		this.hideProgressDialog();
		// The tip dialog appears only for a non-empty list, and only once, because the flag is
		// saved right after it is shown.
		if (data != null && data.size() > 0) {
			boolean firstLogin = SharePreferenceUtils.getBooleanData(this, SHOW_BIND_CARD_TIP);
			if (!firstLogin) {
				NeedBindCardDialog dialog = new NeedBindCardDialog(this);
				dialog.show();
				SharePreferenceUtils.saveBooleanData(this, SHOW_BIND_CARD_TIP, true);
			}
		}
		mAdapter.addDatas(data);

		//缓存里面保存一下
		BankCardCache.getInstance().setMyBankCardList(data);

		UserInfo userInfo = UserCache.getInstance().getUserInfo();
		// A null list is stored as zero cards.
		userInfo.setBankCardCount(data == null ? 0 : data.size());
		UserCache.getInstance().saveUserInfo(userInfo);
	}

	public void requestFailed(String errorTip) {
		this.hideProgressDialog();
		ZbjToast.show(this, errorTip);
	}

	public boolean delBankCard(BankCard card) {
		this.hideProgressDialog();
		// The row removed is taken from willDeletePosition, not from the card argument, and the
		// method returns true in every case.
		mAdapter.removeData(willDeletePosition);
		return true;
	}
	
	public void setAsDefault(boolean supportStatus) {
	    // Shows a success or failure toast. Only on success is the list reloaded, so the new
	    // default appears.
	    Toast.makeText(this, supportStatus ? "已设为默认卡" : "设置失败", Toast.LENGTH_SHORT).show();
	    if (supportStatus) {
	        this.initData();
        }
	}

	public void goAddBankCardBundle(BankCard bankCard, String type) {
		// Any value other than 1 from getStrongVerifyFace blocks binding. A toast is shown, face
		// verification starts with callbacks that do nothing, and the method returns without
		// opening a flow.
		if (UserCache.getInstance().getUserInfo().getStrongVerifyFace() != 1) {
		    ZbjToast.show(this, "请增强实名后再进行绑卡");
		    FaceUtils.verifyFace(this, new IFaceCallBack() {
                @Override
                public void onSuccess() {
                }
                
                @Override
                public boolean onSubmitLive() {
                    return false;
                }
                
                @Override
                public boolean onSubmitIdDetail() {
                    return false;
                }
                
                @Override
                public boolean onSubmitIdCard() {
                    return false;
                }
                
                @Override
                public boolean onSubmitBindPhone() {
                    return false;
                }
                
                @Override
                public void onSessionIDInvalid() {
                }
                
                @Override
                public void onFailed(int code) {
                }
                
                @Override
                public void onCancel() {
                }
            });
		    return;
        }

        Bundle bandle = new Bundle();
        // The card is wrapped in BankAndCard and passed as the serializable "bankCardInfo" extra
        // to each flow that is opened.
        BankAndCard wrapCard = new BankAndCard();
		wrapCard.setCard(bankCard);
		bandle.putSerializable("bankCardInfo", wrapCard);
		// Example: type "confirm" for an unbound card that has a requestNo and vertifyType
		// "small_amt" opens the amount step with stepNo 3. Type "confirm" for a bound card, or any
		// type other than "confirm" and "add", opens nothing.
		if ("confirm".equals(type) && !bankCard.isHasBand()) {
			//进入绑卡流程
			if (TextUtils.isEmpty(bankCard.getRequestNo())) {
				NeedBindCardDialog dialog = new NeedBindCardDialog(this);
				dialog.setTitleAndHint("温馨提示", "由于平台优化了绑卡流程，请你将银行卡解绑了之后重新绑定");
				if (!this.isFinishing()) {
					dialog.show();
				}
			} else {
				bandle.putInt("stepNo", 3);
				if ("SMALL_AMT".equalsIgnoreCase(bankCard.getVertifyType())) {
					ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_three_amount", bandle, 1012);
				} else {
					ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_three_sms", bandle, 1012);
				}
			}
		} else if ("add".equals(type)) {
			bandle.putInt("stepNo", 1);
			// Request code 1010 makes onActivityResult reload the list when the add flow returns
			// RESULT_OK.
			ZbjContainer.getInstance().goBundle(this, "wallet_add_bankcard_one", bandle, 1010);
		}
	}

	/**
	 * This and the following BankCardView callbacks have empty bodies, so those results change
	 * nothing on this screen.
	 */
	@Override
	public void updateCardId(BankInfo bankInfo) {
	}

	@Override
	public void updateBankBranchList(List<BankBranch> results) {

	}

	@Override
	public void onSmsSended(boolean succ) {

	}

	@Override
	public void updateBindedCardList(List<BindedBankCard> result) {
	}

	@Override
	public void finishBingBankCard(String serialNumber, String bankCardNumber) {

	}

	@Override
	public void putMoney(boolean result, String code, String accountRandomJson) {

	}
	
	/**
	 * LinearLayoutManager subclass whose only override passes straight through to the parent.
	 */
	class BankCardManager extends LinearLayoutManager {

	    BankCardManager(Context context) {
            super(context);
        }
	    
	    @Override
	    public void scrollToPositionWithOffset(int position, int offset) {
	        super.scrollToPositionWithOffset(position, offset);
	    }
	}

}
