/*
 * Overlay that covers the screen while the SDK fetches the server time and then, only if no device
 * id is stored yet, a device id. start begins this chain, and when the chain completes,
 * SimpleCall's doCall runs and the view hides itself. A failed step shows an error text, a retry
 * button and an error image. A flag records which step failed, so retry resumes from that step,
 * and the back control finishes the hosting activity.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.lite.R;
import com.telnoren.lite.R2;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;

/**
 * <p>描述：sdk loading view<br/>
 */

public class BlockLoadingView extends LinearLayout{
    @BindView(R2.id.loading_info)
    TextView loadingInfo;
    @BindView(R2.id.retry_button)
    TextView retryButton;
    @BindView(R2.id.error_image)
    ImageView errorImage;

    /**
     * Each flag is set when its request fails and cleared when it succeeds. Retry checks timeError
     * first, so a stale deviceError never skips the time step.
     */
    private boolean timeError = false;
    private boolean deviceError = false;

    public BlockLoadingView(Context context) {
        super(context);
        // consume clicks so they do not reach the views underneath
        LayoutInflater.from(context).inflate(R.layout.lib_login_sdk_activity_loading, this).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Binding must follow the inflate, because it looks up the inflated children by id.
        ButterKnife.bind(this);
    }

    public void start(){
        initTime();
    }

    public void destroy(){
        // Calls SimpleCall's clearCallUnit, the counterpart to the doCall made when loading
        // succeeds.
        SimpleCall.getInstance().clearCallUnit();
    }

    public void finishLoading(){
        setVisibility(GONE);
    }

    private void initDeviceId() {
        LoginSDKCore.getInstance().getSDKDeviceId(new SimpleBaseCallBack<SDKDeviceIdResponse>() {
            @Override
            public void onStart() {
                // onStart resets the loading look, which also undoes any error state left by an
                // earlier failure.
                super.onStart();
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading));
                retryButton.setVisibility(View.GONE);
                errorImage.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SDKDeviceIdResponse sdkDeviceIdResponse) {
                deviceError = false;
                // doCall runs before finishLoading, so it happens while the overlay is still
                // visible.
                SimpleCall.getInstance().doCall();
                finishLoading();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                deviceError = true;
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading_error));
                retryButton.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initTime(){
        LoginSDKCore.getInstance().getSDKServerTime(new SimpleBaseCallBack<SDKTimeResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading));
                retryButton.setVisibility(View.GONE);
                errorImage.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SDKTimeResponse sdkTimeResponse) {
                timeError = false;
                // The device id request runs only when LoginSDKUtils reports an empty id.
                // Otherwise loading ends right after the time step.
                if(TextUtils.isEmpty(LoginSDKUtils.getDeviceId())){
                    initDeviceId();
                }else{
                    SimpleCall.getInstance().doCall();
                    finishLoading();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Any exception from the logging call is swallowed, so the error state below is
                // still shown.
                try {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("error", "Login:["+errCode+"]"+errMsg));
                } catch (Exception e) {
                }
                timeError = true;
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading_error));
                retryButton.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R2.id.retry_button)
    public void onRetryViewClicked() {
        // Time is checked first because the device step only runs after a successful time step.
        // When neither flag is set, the click does nothing.
        if(timeError){
            initTime();
        }else if(deviceError){
            initDeviceId();
        }
    }


    @OnClick(R2.id.loading_back)
    public void onBackViewClicked() {
        Context context=getContext();
        // Only a BaseActivity host is finished; with any other context the click has no effect.
        if(context instanceof BaseActivity){
            ((BaseActivity) context).finish();
        }
    }
}
