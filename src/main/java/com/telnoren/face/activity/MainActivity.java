/*
 * Runs a multi-step identity verification screen. After a consent dialog, it asks a proxy which
 * step to start at, then places step layouts into one container as the user moves through ID card
 * upload, ID detail confirmation, the face check and the result. The current step lives in the
 * ProgressView, and onStep maps a step number to a title and a layout; back and forward navigation
 * moves the ProgressView and then re-renders. Each layout is built on first use and cached in a
 * field and in viewMap, and later visits re-add the same instance. Outcomes are reported through
 * the ZBJFace callback alongside finish(), while a loading overlay and one reusable alert dialog
 * cover network waits and errors.
 */
package com.telnoren.face.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.R;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.callback.ILayoutBaseCallBack;
import com.telnoren.face.callback.ILayoutHelpCallBack;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.layout.FailedLayout;
import com.telnoren.face.layout.IdCardLayout;
import com.telnoren.face.layout.IdDetailLayout;
import com.telnoren.face.layout.LiveBeforeLayout;
import com.telnoren.face.layout.LiveErrorLayout;
import com.telnoren.face.layout.LiveFailedLayout;
import com.telnoren.face.layout.StepBaseLayout;
import com.telnoren.face.layout.SuccessLayout;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.network.entity.StepEntity;
import com.telnoren.face.proxy.MainProxy;
import com.telnoren.face.util.ToastUtils;
import com.telnoren.face.util.Utils;
import com.telnoren.face.view.AgreeDialog;
import com.telnoren.face.view.ProgressView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * These view keys are used in this class only as keys of viewMap, one per cached step layout.
     */
    public static final int VIEW_FIALED = 1000;
    public static final int VIEW_IDCARD_INPUT = 1010;
    public static final int VIEW_IDCARD_DETAIL = 1020;
    public static final int VIEW_LIVE_BEFORE = 1031;
    public static final int VIEW_LIVE_VERIFY = 1032;
    public static final int VIEW_LIVE_ERROR = 1041;
    public static final int VIEW_LIVE_FAILED = 1042;
    public static final int VIEW_SUCCESS = 1043;


    private MainProxy mainProxy;
    private TextView title;
    private ProgressView progress;
    private FrameLayout stepLayout;
    private LinearLayout loading;
    /**
     * Holds every step layout created so far, keyed by the VIEW_ constants. removeShownLayout
     * looks up layouts here before detaching them from the container.
     */
    private Map<Integer, StepBaseLayout> viewMap = new HashMap<>();
    private IdCardLayout idCardInputLayout;
    private FailedLayout failedLayout;
    /**
     * Error code from the latest showFailedView call. The failed layout and its back callback are
     * built only once, so the callback reads this field to report the current code rather than the
     * first one.
     */
    private int failedErrCode;
    private IdDetailLayout idDetailLayout;
    private LiveBeforeLayout liveBeforeLayout;
    private SuccessLayout successLayout;
    private LiveErrorLayout liveErrorLayout;
    private LiveFailedLayout liveFailedLayout;
    private AlertDialog alertDialog;
    /**
     * Lowest progress step that back navigation may return to, set by goToStep from the server
     * route. Back presses at or below it close the flow instead of stepping back.
     */
    private int start_step = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 100, 4660 and 4661 are passed to the ID card layout when it exists. Code
        // 300 with RESULT_OK is ignored. Any other result, including 300 with a non-OK result,
        // cancels the whole flow.
        if (requestCode == 100
                || requestCode == 4660
                || requestCode == 4661) {
            if (idCardInputLayout != null) {
                idCardInputLayout.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            //do nothing...
        } else {
            IFaceCallBack callback = ZBJFace.getInstance().getCallback();
            if (callback == null) {
                // The activity is finished before the exception is thrown, so the screen closes
                // even though the exception still propagates.
                finish();
                throw new RuntimeException("IFaceCallback is null!!");
            }
            callback.onCancel();
            finish();
        }
    }

    private MediaPlayer mMediaPlayer = null;

    /**
     * Plays a raw resource on one shared MediaPlayer. reset() returns the player to its idle state
     * so a new data source can be set on each call. Any failure is printed and swallowed.
     */
    private void doPlay(int rawId) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        mMediaPlayer.reset();
        try {
            AssetFileDescriptor localAssetFileDescriptor = getResources().openRawResourceFd(rawId);
            // A raw resource's descriptor can point into the packaged file, so the start offset
            // and length select just that resource's bytes.
            mMediaPlayer.setDataSource(localAssetFileDescriptor.getFileDescriptor(),
                    localAssetFileDescriptor.getStartOffset(),
                    localAssetFileDescriptor.getLength());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's native resources when the screen is destroyed.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_main);
        init();
    }

    /**
     * Binds the views, creates the proxy and shows the consent dialog. Nothing is loaded until the
     * user confirms, which calls attachBegin. Declining calls onClose, which reports a cancel.
     */
    private void init() {
        title = findViewById(R.id.title);
        progress = findViewById(R.id.progress);
        stepLayout = findViewById(R.id.container);
        loading = findViewById(R.id.loading);
        // Setting a listener, even a null one, makes the overlay clickable, so taps on it are
        // consumed and do not reach the step layouts beneath.
        loading.setOnClickListener(null);
        findViewById(R.id.tv_back).setOnClickListener(this);
        mainProxy = new MainProxy(this);
        new AgreeDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attachBegin();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClose();
            }
        })
                .bindView("实名认证", "为向您提供入驻开店、资金账户管理、电子合同等服务，根据《网络安全法》《反电信网络诈骗法》等相关法律规定，我们需要收集您的身份证件号码和人脸信息面部识别特征，以对您进行实名认证。前述信息属于您的敏感个人信息，我们承诺仅将前述信息用于验证用户真实身份和保障服务安全之目的，并将采取严格的技术和管理措施，尽力保障您的信息安全。您拒绝提供前述信息，不影响您正常使用无需实名认证即可享受的服务。",
                        "", "确认", "再考虑一下");

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }

    /**
     * Update code 2 selects the update route and any other value selects the quick route.
     * tryFaceVerify is started right after without waiting for the route, and both share one
     * overlay, so whichever request finishes first hides it.
     */
    private void attachBegin() {
        showLoading();
        if (ZBJFace.getInstance().getUpdateCode() == 2) {
            updateVerifyRoutePage();
        } else {
            quickVerifyRoutePage();
        }
        tryFaceVerify();
    }

    private void quickVerifyRoutePage() {
        mainProxy.quickVerifyRoutePage(new IProxyHelpCallBack<StepEntity>() {

            @Override
            public void onSuccess(int target, StepEntity result) {
                hideLoading();
                // goToStep translates the server's route step into a progress step.
                goToStep(result.getSetp());
            }

            @Override
            public void onFail(int target, String msg) {
                hideLoading();
                // Error code 0 is recorded here and is later reported through onFail(0) when the
                // user leaves the failed layout.
                showFailedView(0, msg, msg);
            }

            @Override
            public void onHelp(String resCode, String resMsg) {
                hideLoading();
                checkResCode(resCode, resMsg);
            }
        });
    }

    private void updateVerifyRoutePage() {
        mainProxy.updateVerifyRoutePage(new IProxyHelpCallBack<StepEntity>() {
            @Override
            public void onSuccess(int target, StepEntity result) {
                hideLoading();
                goToStep(result.getSetp());
            }

            @Override
            public void onFail(int target, String msg) {
                hideLoading();
                showFailedView(0, msg, msg);
            }

            @Override
            public void onHelp(String resCode, String resMsg) {
                hideLoading();
                checkResCode(resCode, resMsg);
            }
        });
    }


    private void tryFaceVerify() {
        showLoading();
        // On failure, a dialog with a visible retry button is shown, and its OK button calls this
        // method again.
        mainProxy.tryFaceVerify(MainActivity.this, new IProxyBaseCallBack() {

            @Override
            public void onSuccess(int target, Object result) {
                hideLoading();
            }

            @Override
            public void onFail(int target, String msg) {
                hideLoading();
                showVerifyDialog();
            }
        });
    }

    /**
     * Maps route steps to progress steps: 1 to -1 (phone binding), 2 and any unknown value to 0, 3
     * to 2, and 4 to 4. start_step records the back-navigation floor. For example, route step 3
     * sets it to 2, so pressing back on the face step closes the flow instead of returning to ID
     * entry.
     */
    private void goToStep(Integer step) {
        switch (step) {
            case 1: {
                // 手机信息填写
                onStep(-1);
                start_step = 0;

            }
            break;
            case 2: {
                // 身份证填写/识别
                onStep(0);
                start_step = 0;
            }
            break;
            case 3: {
                onStep(2);
                start_step = 2;
            }
            break;
            case 4: {
                onStep(4);
                start_step = 4;
            }
            break;
            default: {
                onStep(0);
                start_step = 0;
            }
            break;
        }

    }

    /**
     * Sets the title and shows the layout for a progress step. The ProgressView is moved only when
     * it is not already at that step. Steps -1 and any unknown value show the ID card layout
     * without a bound phone and also launch BindPhoneActivity. Step 3 shows the same face layout
     * as step 2 but hides the progress bar; the retry paths use it.
     */
    private void onStep(int step) {
        progress.setVisibility(View.VISIBLE);
        if (progress.getStep() != step) {
            progress.step(step);
        }
        switch (step) {
            case -1: {
                //手机号
                title.setText("证件上传");
                showIdCardView(false);
                BindPhoneActivity.bindPhone(this);
            }
            break;
            case 0: {
                //身份证上传 照片
                title.setText("证件上传");
                showIdCardView(true);
            }
            break;
            case 1: {
                // 确认身份证信息
                title.setText("身份信息");
                showIdDetailView();

            }
            break;
            case 2: {
                // 等待刷脸
                title.setText("刷脸验证");
                showLiveBeforeView();
            }
            break;
            case 3: {
                title.setText("刷脸验证");
                showLiveBeforeView();
                progress.setVisibility(View.GONE);
            }
            break;
            case 4: {
                title.setText("认证结果");
                showLiveSuccessView();
            }
            break;
            default: {
                title.setText("证件上传");
                showIdCardView(false);
                BindPhoneActivity.bindPhone(this);
            }
            break;
        }
    }


    private void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order. An empty code shows a generic failed view. A code ending in 1001 shows
     * the session-timeout dialog; for example, "20011001" matches here. A code ending in 1018 only
     * shows a toast and leaves the current step in place. Exactly "10021121" shows the failed view
     * with error code 1. Everything else shows the failed view with code 0.
     */
    private void checkResCode(String resCode, String resMsg) {
        if (TextUtils.isEmpty(resCode)) {
            showFailedView(0, "系统繁忙，请稍后重试[1]", "系统繁忙，请稍后重试[1]");
        } else if (resCode.endsWith("1001")) {//系统超时
            showSessionDialog();
        } else if (resCode.endsWith("1018")) {
            Toast.makeText(MainActivity.this, resMsg, Toast.LENGTH_LONG).show();
        } else if ("10021121".equals(resCode)) {
            showFailedView(1, resMsg, resMsg);
        } else if ("10041025".equals(resMsg) || "10011000".equals(resMsg)) {
            showFailedView(0, resMsg, resMsg);
        } else {
            showFailedView(0, resMsg, resMsg);
        }
    }

    public void showVerifyDialog() {
        showDialog("实名认证授权失败，请检查网络或者去pc上操作", false);
    }

    public void showSessionDialog() {
        showDialog("系统超时，请重新认证", true);
    }

    /**
     * One dialog instance is reused, and its button listeners are attached only when it is first
     * built. The call is skipped when the activity is finishing.
     */
    private void showDialog(String msg, final boolean isSessionInvalid) {
        if (isFinishing()) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setCancelable(false);
            // show() comes before setContentView so that the custom layout replaces the default
            // AlertDialog content installed on first show; the findViewById calls below depend on
            // that layout.
            alertDialog.show();
            alertDialog.setContentView(R.layout.face_dialog);
            alertDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    IFaceCallBack callback = ZBJFace.getInstance().getCallback();
                    if (callback == null) {
                        finish();
                        throw new RuntimeException("IFaceCallback is null!!");
                    }
                    if (isSessionInvalid) {
                        callback.onSessionIDInvalid();
                    } else {
                        callback.onCancel();
                    }
                    finish();
                }
            });
            alertDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    tryFaceVerify();
                }
            });
        } else {
            alertDialog.show();
        }
        ((TextView) alertDialog.findViewById(R.id.dialog_msg)).setText(msg);
        // Session-timeout dialogs hide the retry button, leaving only the cancel button.
        if (isSessionInvalid) {
            alertDialog.findViewById(R.id.dialog_ok).setVisibility(View.GONE);
        } else {
            alertDialog.findViewById(R.id.dialog_ok).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.tv_back == v.getId()) {
            if (isSuccess()) {
                IFaceCallBack callback = ZBJFace.getInstance().getCallback();
                finish();
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (alertDialog != null && alertDialog.isShowing()) {
                // 模态
            } else if (getCurrentPosition() > start_step) {
                onBack();
            } else {
                onClose();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键拦截
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSuccess()) {
                return false;
            } else if (loading == null || loading.isShown()) {
                return true;
            } else if (alertDialog != null && alertDialog.isShowing()) {
                return true;
            }
            if (getCurrentPosition() > start_step) {
                onBack();
                return true;
            }
            onClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    private int getCurrentPosition() {
        return progress.getStep();
    }

    /**
     * Moves the ProgressView back one step and re-renders whatever step it then reports, so the
     * layout always follows the ProgressView's state.
     */
    private void onBack() {
        progress.back();
        onStep(progress.getStep());
    }

    private void onForward() {
        progress.forward();
        onStep(progress.getStep());
    }

    /**
     * With no callback registered, the screen finishes and shows a timeout toast instead of
     * reporting a cancel.
     */
    private void onClose() {
        IFaceCallBack callback = ZBJFace.getInstance().getCallback();
        if (callback == null) {
            finish();
            ToastUtils.show(getBaseContext(), "认证超时, 需要重新进入开始认证");
            return;
        }
        callback.onCancel();
        finish();
    }

    /**
     * Reports the given error code as a failure through the callback, with the same timeout-toast
     * fallback as onClose.
     */
    private void onFail(int errCode) {
        IFaceCallBack callback = ZBJFace.getInstance().getCallback();
        if (callback == null) {
            finish();
            ToastUtils.show(getBaseContext(), "认证超时, 需要重新进入开始认证");
            return;
        }
        callback.onFailed(errCode);
        finish();
    }

    ///////////////////////////////////////////////////////////////////////////
    // View展示
    ///////////////////////////////////////////////////////////////////////////
    private void showFailedView(final int errCode, String bigTip, String smallTip) {
        // Stored before either branch, because the cached layout's back callback reads this field
        // when the user leaves.
        failedErrCode = errCode;
        if (failedLayout != null) {
            // The reused layout is detached, updated with the new messages and added again, so it
            // ends up as the container's last child and draws on top.
            removeShownLayout(failedLayout);
            failedLayout.showFailMessage(bigTip, smallTip);
            stepLayout.addView(failedLayout);
            return;
        }
        failedLayout = new FailedLayout(this, bigTip, smallTip, new FailedLayout.ILayoutCallBack() {
            @Override
            public void onBack() {
                onFail(failedErrCode);
            }
        });
        viewMap.put(VIEW_FIALED, failedLayout);
        stepLayout.addView(failedLayout);
    }

    /**
     * hasBindPhone only affects the layout the first time it is built; later calls reuse the
     * cached layout unchanged.
     */
    private void showIdCardView(boolean hasBindPhone) {
        if (idCardInputLayout != null) {
            removeShownLayout(idCardInputLayout);
            stepLayout.addView(idCardInputLayout);
            return;
        }
        idCardInputLayout = new IdCardLayout(this, hasBindPhone, new ILayoutHelpCallBack<OCREntity>() {

            @Override
            public void onSuccess(OCREntity result) {
                IFaceCallBack callback = ZBJFace.getInstance().getCallback();
                if (callback == null) {
                    finish();
                    ToastUtils.show(getBaseContext(), "认证超时, 需要重新进入开始认证");
                    return;
                }
                // The host callback decides what happens after ID submission: true finishes the
                // activity here, and false continues to the ID detail step (step 1).
                if (callback.onSubmitIdCard()) {
                    finish();
                } else {
                    onStep(1);
                }
            }

            @Override
            public void onHelp(String resCode, String resMsg) {
                checkResCode(resCode, resMsg);
            }

            @Override
            public void openLoading() {
                showLoading();
            }

            @Override
            public void closeLoading() {
                hideLoading();
            }
        });
        viewMap.put(VIEW_IDCARD_INPUT, idCardInputLayout);
        stepLayout.addView(idCardInputLayout);
    }

    private void showIdDetailView() {
        if (idDetailLayout != null) {
            removeShownLayout(idDetailLayout);
            stepLayout.addView(idDetailLayout);
            return;
        }
        idDetailLayout = new IdDetailLayout(this, new ILayoutBaseCallBack<IDCardVerifyEntity>() {

            @Override
            public void onSuccess(IDCardVerifyEntity result) {
                // A confirmed ID moves on to step 2, the face check.
                onStep(2);
            }

            @Override
            public void openLoading() {
                showLoading();
            }

            @Override
            public void closeLoading() {
                hideLoading();
            }

            @Override
            public void onFailed(int code, String result) {

            }
        });
        viewMap.put(VIEW_IDCARD_DETAIL, idDetailLayout);
        stepLayout.addView(idDetailLayout);
    }

    private void showLiveBeforeView() {
        if (liveBeforeLayout != null) {
            removeShownLayout(liveBeforeLayout);
            stepLayout.addView(liveBeforeLayout);
            // Hides the soft keyboard each time this cached layout is shown again.
            Utils.hideSoftKeyboard(liveBeforeLayout);
            return;
        }
        liveBeforeLayout = new LiveBeforeLayout(this, new ILayoutBaseCallBack() {

            @Override
            public void onSuccess(Object result) {
                // A passed face check moves on to step 4, the result layout.
                onStep(4);
            }

            @Override
            public void openLoading() {
                showLoading();
            }

            @Override
            public void closeLoading() {
                hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The code becomes the small tip in brackets; for example, code 3 is shown as
                // "[3]".
                showLiveFailedView(msg, "[" + code + "]");
                hideLoading();
            }
        });
        viewMap.put(VIEW_LIVE_BEFORE, liveBeforeLayout);
        stepLayout.addView(liveBeforeLayout);
    }

    private void showLiveVerifyView() {
    }

    /**
     * A retry detaches the error layout and shows step 3 (the face layout with the progress bar
     * hidden). A cancel reports the captured code through onFail, but the callback is built once,
     * so it keeps the code from the first call.
     */
    private void showLiveErrorView(final int code, String msg) {
        if (liveErrorLayout != null) {
            removeShownLayout(liveErrorLayout);
            liveErrorLayout.showErrorMsg(msg);
            stepLayout.addView(liveErrorLayout);
            return;
        }
        liveErrorLayout = new LiveErrorLayout(this, msg, new LiveErrorLayout.ILayoutCallBack() {

            @Override
            public void onSuccess() {
                IFaceCallBack callback = ZBJFace.getInstance().getCallback();
                finish();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onRetry() {
                removeShownLayout(liveErrorLayout);
                onStep(3);
            }

            @Override
            public void onCancel() {
                onFail(code);
            }
        });
        viewMap.put(VIEW_LIVE_ERROR, liveErrorLayout);
        // This layout is the only one added with explicit match-parent parameters.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stepLayout.addView(liveErrorLayout, params);
    }

    private void showLiveFailedView(String bigTip, String smallTip) {
        if (liveFailedLayout != null) {
            removeShownLayout(liveFailedLayout);
            liveFailedLayout.showFailMessage(bigTip, smallTip);
            stepLayout.addView(liveFailedLayout);
            return;
        }
        liveFailedLayout = new LiveFailedLayout(this, bigTip, smallTip, new LiveFailedLayout.ILayoutCallBack() {
            @Override
            public void onRetry() {
                // A retry shows step 3, the face layout with the progress bar hidden.
                onStep(3);
            }
        });
        viewMap.put(VIEW_LIVE_FAILED, liveFailedLayout);
        stepLayout.addView(liveFailedLayout);
    }

    private void showLiveSuccessView() {
        if (successLayout != null) {
            removeShownLayout(successLayout);
            stepLayout.addView(successLayout);
            return;
        }
        successLayout = new SuccessLayout(this, new SuccessLayout.ILayoutCallBack() {

            @Override
            public void onSuccess() {
                // A success is reported only when a callback is registered, but the activity
                // always finishes.
                IFaceCallBack callback = ZBJFace.getInstance().getCallback();
                if (callback != null) {
                    callback.onSuccess();
                }
                finish();
            }
        });
        viewMap.put(VIEW_SUCCESS, successLayout);
        stepLayout.addView(successLayout);
    }

    /**
     * Detaches the given layout only if it is registered in viewMap, comparing by identity. Other
     * step layouts stay in the container, and the layout added next sits above them as the last
     * child.
     */
    private void removeShownLayout(StepBaseLayout layout) {
        if (viewMap.isEmpty()) {
            return;
        }
        Collection<StepBaseLayout> values = viewMap.values();
        for (StepBaseLayout view : values) {
            if (view == layout) {
                view.removeFromParent(stepLayout);
            }
        }
    }

    /**
     * Success is judged by whether the success layout is currently shown, which requires it and
     * its ancestors to be visible and attached. Before that layout exists, the result is false.
     */
    private boolean isSuccess() {
        if (successLayout != null) {
            return successLayout.isShown();
        } else {
            return false;
        }
    }

}
