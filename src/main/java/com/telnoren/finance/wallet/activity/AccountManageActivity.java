/*
 * Account management screen showing the cached user's name, masked ID number and phone, starred
 * email and bank card count, with links to the bank card and payment password bundles. The face
 * verification row depends on the cached verification state. Starting verification or renewal
 * hands faceCallback to FaceUtils, and a success writes the new state back to the user cache and
 * updates the row. onResume reloads the user from the cache so that changes saved while another
 * screen was on top show on return.
 */
package com.telnoren.finance.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.base.BaseActivity;
import com.telnoren.finance.wallet.base.ZbjContainer;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.utils.FaceUtils;
import com.telnoren.finance.wallet.utils.FormatUtils;
import com.telnoren.finance.wallet.view.AccountView;
import com.telnoren.statistics.click.ZbjClickManager;

public class AccountManageActivity extends BaseActivity implements AccountView {

    private TextView mUserNameText = null;
    private TextView mUserIdText = null;
    private TextView mUserPhoneText = null;
    private TextView mUserEmailText = null;
    private TextView mUserBankCardText = null;
    private View mBankCardLayout = null;
    private View mPayPassLayout = null;
    private TextView mFaceTypeText = null;

    private UserInfo mUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZbjClickManager.getInstance().insertStarLog("icon");
        // The user is loaded before super.onCreate and before initView, which reads the user's
        // verification state.
        mUser = UserCache.getInstance().getUserInfo();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wallet_account_manage_layout);
        setTitle(getString(R.string.account_manage));
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the cache picks up changes saved while this screen was hidden. initView is
        // not re-run, so only the text fields refresh and the verification row does not.
        mUser = UserCache.getInstance().getUserInfo();
        initData();
    }

    private void initView() {
        mUserNameText = (TextView) this.findViewById(R.id.user_name_text);
        mUserIdText = (TextView) this.findViewById(R.id.user_id_text);
        mUserPhoneText = (TextView) this.findViewById(R.id.user_phone_text);
        mUserEmailText = (TextView) this.findViewById(R.id.user_email_text);
        mUserBankCardText = (TextView) this.findViewById(R.id.user_cardnumber_text);

        mFaceTypeText = (TextView) this.findViewById(R.id.face_type);
        mBankCardLayout = this.findViewById(R.id.bankcard_layout);
        mPayPassLayout = this.findViewById(R.id.paypass_layout);

        // Only states 1, 2 and 4 are handled. Any other value leaves the row with its layout text
        // and no click action.
        if (mUser.getStrongVerifyFace() == 1) {
            //已经认证了
            mFaceTypeText.setText(getString(R.string.real_verify_face));
            ((ImageView)findViewById(R.id.face_type_img)).setVisibility(View.GONE);

        } else if (mUser.getStrongVerifyFace() == 2) {
            //未认证
            mFaceTypeText.setText(getString(R.string.no_verify_face));
            mFaceTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goSetStrongVerify();
                }
            });
        }
        else if (mUser.getStrongVerifyFace() == 4) {
            //认证已过期
            mFaceTypeText.setText(getString(R.string.face_expired));
            mFaceTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goUpdateVerify();
                }
            });
        }

        // These two rows navigate by bundle key through the shared container.
        mBankCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMyBankCardBundle();
            }
        });
        mPayPassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPayPasswordBundle();
            }
        });
    }

    private void initData() {
        mUserNameText.setText(mUser.getRealName());
        // The ID number and phone go through FormatUtils masking, while the email is taken already
        // starred from the model.
        mUserIdText.setText(FormatUtils.idCardHideFormat(mUser.getIdCard()));
        mUserPhoneText.setText(FormatUtils.phoneHideFormat(mUser.getPhone()));
        mUserEmailText.setText(mUser.getEmailStar());
        // Shows the count followed by a counting-unit character.
        mUserBankCardText.setText(new StringBuilder().append(mUser.getBankCardCount()).append("张"));
    }


    @Override
    public void goMyBankCardBundle() {
        ZbjContainer.getInstance().goBundle(this, "wallet_my_bankcard");
    }


    @Override
    public void goPayPasswordBundle() {
        ZbjContainer.getInstance().goBundle(this, "wallet_paypass_manage");
    }

    @Override
    public void goSetStrongVerify() {
        FaceUtils.verifyFace(this, faceCallback);
    }

    @Override
    public void goUpdateVerify() {
        FaceUtils.updateFace(this, faceCallback);
    }

    private IFaceCallBack faceCallback = new IFaceCallBack() {
        @Override
        public void onSuccess() {
            realNameSuccess();
        }

        @Override
        public void onFailed(int errorType) {
            // Error type 1 is handled the same as success and marks the user as verified. Other
            // failures and a cancel leave the row as it is.
            if(errorType == 1)
                realNameSuccess();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSessionIDInvalid() {

        }

        @Override
        public boolean onSubmitBindPhone() {
            return false;
        }

        @Override
        public boolean onSubmitIdCard() {
            return false;
        }

        @Override
        public boolean onSubmitIdDetail() {
            return false;
        }

        @Override
        public boolean onSubmitLive() {
            return false;
        }


    };

    /**
     * Saves state 1 to the cache so that the next onResume or a later visit sees the user as
     * verified. It then removes the click action so the row cannot start verification again.
     */
    private void realNameSuccess() {
        mUser.setStrongVerifyFace(1);
        UserCache.getInstance().saveUserInfo(mUser);
        mFaceTypeText.setText(getString(R.string.real_verify_face));
        mFaceTypeText.setOnClickListener(null);
        ((ImageView) findViewById(R.id.face_type_img)).setVisibility(View.GONE);
    }

}
