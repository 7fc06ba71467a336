/*
 * Runs the account-settings screen. onCreate inflates the layout, routes every row tap to the
 * single onClick dispatcher, shows the installed version and requests a remote config whose
 * login-switch value is read later by logout. Each onResume refreshes the avatar, display name and
 * current organization from the user and organization caches. Most rows log a click event and open
 * another module through the container or a router path, while cache clearing and logout open
 * local dialogs. Logging out clears the cached user, signs out the chat and drama services, posts
 * a LogoutEvent and closes the screen; an identity change or a result from the security screen
 * also closes it.
 */
package com.alvatia.bundle_basic.user.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.router.Routers;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mmkv.MMKV;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.base.bus.LiveDataBus;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callbacks.ILogoutCallback;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse;
import com.alvatia.bundle_basic.user.model.GetAllConfigRequest;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_organ.NoPermissionUtils;
import com.alvatia.bundle_organ.model.OrganListResponse;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.event.HomeEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.CacheClearCount;
import com.alvatia.utils.OrganizedUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户设置 Activity
 */
public class UserSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Avatar view; bindView fills it from the cached user's latest face image on every resume,
     * with a default drawable as the placeholder.
     */
    private CircleImageView updateFace;
    private TextView userNameView, tvOrg;
    private TextView settingCacheLargeTextView;
    private TextView settingCurrentVersionTextView;
    private LinearLayout settingLoginOutButton;
    /**
     * Created in onCreate before getVersion runs, because getVersion uses it straight away.
     */
    private SystemVersionLogic systemVersionLogic;
    private Dialog clearDialog;

    private NotificationManagerCompat manager;//系统通知管理器

    /**
     * REQUEST_SAFE is the request code used when the security module is opened; onActivityResult
     * closes this screen only when that request returns RESULT_SAFE.
     */
    public static final int REQUEST_SAFE = 1;
    public static final int RESULT_SAFE = 2;
    private TextView tvOaid;
    /**
     * Set to true on every onResume and never cleared; the identity-change observer in
     * startObserve reads it.
     */
    private boolean resumedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_setting);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        systemVersionLogic = new SystemVersionLogic(this);

        manager = NotificationManagerCompat.from(this);

        initView();

        getVersion();

        // On success the login-switch value from the config response is stored in loginSwichState.
        // On failure the field keeps its initial 0, so logout will not start a new login.
        Tina.build().call(new GetAllConfigRequest())
                .callBack(new TinaSingleCallBack<GetAllConfigReponse>() {
                    @Override
                    public void onSuccess(GetAllConfigReponse getAllConfigReponse) {
                        loginSwichState = getAllConfigReponse.getData().getBuyerOverallDemandVO().getLoginSwichState();

                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();

    }

    /**
     * init 组件
     */
    protected void initView() {
        // The top bar, avatar row and avatar image take their ids from a different R class than
        // the other rows on this screen.
        QMUITopBar topBar = findViewById(com.telnoren.parttime.R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBar.setTitle("账户设置");

        RelativeLayout topB = (RelativeLayout) findViewById(com.telnoren.parttime.R.id.setting_head_update);
        topB.setOnClickListener(this);

        updateFace = (CircleImageView) findViewById(com.telnoren.parttime.R.id.setting_head_update_image);

        userNameView = (TextView) findViewById(R.id.user_name_view);
        tvOrg = (TextView) findViewById(R.id.tv_org);
        tvOaid = (TextView) findViewById(R.id.tvOaid);

        findViewById(R.id.setting_oaid_layout).setOnClickListener(this);
        findViewById(R.id.setting_phone_security).setOnClickListener(this);
        findViewById(R.id.setting_org).setOnClickListener(this);
        findViewById(R.id.setting_notice).setOnClickListener(this);
        findViewById(R.id.setting_permission).setOnClickListener(this);
        findViewById(R.id.setting_privaty).setOnClickListener(this);
        findViewById(R.id.setting_pingjia).setOnClickListener(this);
        findViewById(R.id.setting_experience_score).setOnClickListener(this);
        findViewById(R.id.setting_feedback).setOnClickListener(this);
        findViewById(R.id.setting_investigation).setOnClickListener(this);
        findViewById(R.id.setting_cache_delete_layout).setOnClickListener(this);

        findViewById(R.id.setting_privacy_layout).setOnClickListener(this);//隐私政策
        findViewById(R.id.setting_qd_layout).setOnClickListener(this);//信息收集清单
        findViewById(R.id.setting_rule_layout).setOnClickListener(this);//第三方信息共享清单
        findViewById(R.id.setting_gx_layout).setOnClickListener(this);//信息共享
        // The experience-score badge stays visible until that row has been tapped once. The tap
        // stores the flag under the same key, so the badge stays hidden on later visits as well.
        boolean hasShowExperiencescore = MMKV.defaultMMKV().decodeBool("has_show_experience_score", false);
        if (hasShowExperiencescore) {
            findViewById(R.id.iv_tag_experience_score).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_tag_experience_score).setVisibility(View.VISIBLE);
        }

        settingCacheLargeTextView = (TextView) findViewById(R.id.setting_cache_large_text_view);
        findViewById(R.id.setting_about_layout).setOnClickListener(this);
        settingCurrentVersionTextView = (TextView) findViewById(R.id.new_setting_about_text);
        settingLoginOutButton = (LinearLayout) findViewById(R.id.setting_login_out_button);
        // Passing false only measures and shows the cache size; nothing is deleted here.
        cacheClearCount(false);
        // Login state is checked only at creation, so the avatar row, the security row and the
        // logout button keep this visibility even if the login state changes while the screen is
        // open.
        if (checkLogin()) {
            findViewById(com.telnoren.parttime.R.id.setting_head_update).setVisibility(View.VISIBLE);
            findViewById(R.id.setting_phone_security).setVisibility(View.VISIBLE);
            settingLoginOutButton.setVisibility(View.VISIBLE);
        } else {
            findViewById(com.telnoren.parttime.R.id.setting_head_update).setVisibility(View.GONE);
            findViewById(R.id.setting_phone_security).setVisibility(View.GONE);
            settingLoginOutButton.setVisibility(View.GONE);
        }
        settingLoginOutButton.setOnClickListener(this);
    }


    @Override
    public void startObserve() {
        super.startObserve();

        // Observed with this activity as lifecycle owner, so the observer is detached on destroy.
        // An identity-change event delivered after the first resume closes the settings screen;
        // the sticky value replayed before that is ignored.
        LiveDataBus.INSTANCE.withStickiness(new HomeEvent.IdentifyChange().getStr()).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (resumedOnce) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedOnce = true;
        // Refreshing on each resume lets changes made in the profile or organization screens show
        // when the user comes back.
        bindView();
    }

    /**
     * bind view
     */
    private void bindView() {
        UserInfo userInfo = UserCache.getInstance().getUser();
        // With no cached user, the avatar and name keep what they already show. An empty brand
        // name also leaves the previous name text in place.
        if (userInfo != null) {
            ZbjImageCache.getInstance().downloadImage(updateFace, userInfo.getFaceLatest(),
                    R.drawable.user_center_default_face);

            if (!TextUtils.isEmpty(userInfo.getBrandname())) {
                userNameView.setText(userInfo.getBrandname());
            }

        }

        OrganListResponse organizedData = OrganizedUtils.Companion.getData();
        // The organization row is hidden first and shown only when an entry's id matches the
        // current org id. For example, with entries A and B and current id B, the row appears with
        // B's name. With no data or no match, the row stays hidden.
        findViewById(R.id.setting_org).setVisibility(View.GONE);
        if (organizedData == null || organizedData.getOrgList() == null) {
            return;
        }
        List<OrganListResponse.OrgList> list = organizedData.getOrgList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrganizeId().equals(organizedData.getCurrentOrgId())) {
                findViewById(R.id.setting_org).setVisibility(View.VISIBLE);
                tvOrg.setText(list.get(i).getOrganizeName());
                break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result is ignored, and the screen stays open.
        if (requestCode == REQUEST_SAFE && resultCode == RESULT_SAFE) {
            this.finish();
        }
    }

    /**
     * 判断用户是否登录
     */
    private boolean checkLogin() {
        UserInfo memberTO = UserCache.getInstance().getUser();
        // A non-null cached user is the only test for being logged in.
        return memberTO != null ? true : false;
    }

    /**
     * 获取版本
     */
    private void getVersion() {

        // 现在版本号
        settingCurrentVersionTextView.setText("V" + ZbjCommonUtils.Companion.getVersionName(this));

        // The plain version text set just above stays unless this call reports status 0 with
        // non-null data, in which case checkUpdate replaces it.
        systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {

            @Override
            public void onComplete(int status, SystemVersionResponse responseData, String message) {
                if (status == 0 && responseData != null
                        && responseData.getData() != null) {
                    SystemVersionData data = responseData.getData();
                    checkUpdate(data);
                }
            }

        }, true);
    }

    /**
     * 检查更新
     */
    private void checkUpdate(SystemVersionData responseData) {
        String type;
        String currentVersion = ZbjCommonUtils.Companion.getVersionName(this);
        // A server status of "1" adds an orange note through Html.fromHtml. For example, version
        // 3.2.0 shows "V3.2.0" followed by the orange "(有新版本)"; any other status shows only
        // "V3.2.0".
        if ("1".equals(responseData.getStatus())) {// 小于服务器版本 需要更新
            type = "V" + currentVersion + "<font color='#FF6900'>(有新版本)</font>";
        } else {
            type = "V" + currentVersion;
        }
        settingCurrentVersionTextView.setText(Html.fromHtml(type));
    }

    /**
     * 登出
     */
    final void logout() {
        // Resets the static partjobName held on BaseApplication, so the value is cleared for the
        // whole app, not only for this screen.
        BaseApplication.partjobName = null;

        settingLoginOutButton.setVisibility(View.GONE);
        // The cached user is cleared before the LogoutEvent is posted and before the screen
        // finishes.
        UserCache.getInstance().clear();
        TUIKit.logout(null); // the chat signs out with the user
        com.bytedance.sdk.djx.DJXSdk.service().logout(null); // and the drama SDK, whose next unlock asks the app's router
        EventBus.getDefault().post(new LogoutEvent());
        finish();

        // A new login starts only when the remote config returned 1. It runs after finish() has
        // been called and still uses this activity as its context.
        if (loginSwichState == 1) {
            new LoginMgr().login(this);
        }
    }


    /**
     * 缓存计算
     */
    private void cacheClearCount(boolean clear) {
        try {
            // Three locations are measured: the ZbjFileManager directory, the package-named folder
            // under external storage, and Glide's photo cache directory.
            String cachePath = ZbjFileManager.getInstance().getDir();
            String aege = Environment.getExternalStorageDirectory().getPath() + "/" + this.getPackageName();
            File pailitaoPhotos = Glide.getPhotoCacheDir(this);
            // With clear set, the three folders are emptied first. The sizes below are then
            // measured after deletion, so the label shows what remains.
            if (clear) {
                CacheClearCount.deleteFolderFile(cachePath, false);
                CacheClearCount.deleteFolderFile(aege, false);
                CacheClearCount.deleteFolderFile(pailitaoPhotos.getPath(), false);
            }
            long cacheSzie1 = CacheClearCount.getFolderSize(new File(cachePath));
            long cacheSzie3 = CacheClearCount.getFolderSize(new File(aege));
            long cacheSzie4 = CacheClearCount.getFolderSize(pailitaoPhotos);
            // The three sizes are added as raw values before formatting. For example, 2 MB, 0 and
            // 512 KB add up to one 2.5 MB total, which is then passed to getFormatSize.
            long caches = cacheSzie1 + cacheSzie3 + cacheSzie4;
            String size = CacheClearCount.getFormatSize(caches);
            settingCacheLargeTextView.setText(size);
        } catch (Exception e) {
        }
    }

    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog);
        builder.setTitle(getResources().getString(R.string.prompt)).setMessage(getResources().getString(R.string.do_you_want_to_log_in))
                .setPositiveButton(getResources().getString(com.telnoren.base.R.string.confirm), (dialogInterface, i) -> {
                    // Both the success and the error callbacks run logout(), so the local sign-out
                    // happens even when the SDK reports an error.
                    LoginSDK.getInstance().doLoginOut(UserSettingActivity.this, new ILogoutCallback() {
                        @Override
                        public void onLogoutSuccess() {
                            logout();
                        }

                        @Override
                        public void onLogoutError(int i, String s) {
                            logout();
                        }
                    });
                })
                .setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .create().show();

    }

    int loginSwichState = 0;

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, and the ids come from several R classes. Rows that were not
        // given this listener never reach here.
        switch (view.getId()) {
            case com.taobao.weex.R.id.back:
                onBackPressed();
                break;
            case com.telnoren.parttime.R.id.setting_head_update:// 跳转到修改头像界面
                // Sub-accounts get a toast and return straight away, without logging the click or
                // navigating. The security row uses the same check.
                if (Settings.isSubAccount()) {
                    ZbjToast.show(this, "子账号无该权限，请登录主账号");
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_my_profile", null));
                ZbjContainer.getInstance().goBundle(this, "user_center");
                break;
            case R.id.setting_phone_security:
                if (Settings.isSubAccount()) {
                    ZbjToast.show(this, "子账号无该权限，请登录主账号");
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("security", null));
                // The security module is opened with REQUEST_SAFE, so its RESULT_SAFE answer
                // closes this screen in onActivityResult.
                ZbjContainer.getInstance().goBundle(this, "user_safe", null, REQUEST_SAFE);
                break;
            case R.id.setting_about_layout:// 关于我们
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("about", getResources().getString(R.string.about)));
                ZbjContainer.getInstance().goBundle(this, "about");
                break;
            case R.id.setting_privaty:// 服务协议
                Bundle bundle = new Bundle();
                // The service-agreement row opens the web module with Config.PRIVACY_URL and logs
                // no click.
                bundle.putString("url", Config.PRIVACY_URL);
                ZbjContainer.getInstance().goBundle(this, "web", bundle);
                break;

            case R.id.setting_investigation:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment_us", null));
                investigation();
                break;

            case R.id.setting_pingjia:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("konw_us", null));
                aboutZBJ();
                break;
            case R.id.setting_experience_score:
                // The badge is hidden and the flag is saved before navigating, so it does not come
                // back on the next onCreate.
                findViewById(R.id.iv_tag_experience_score).setVisibility(View.GONE);
                MMKV.defaultMMKV().encode("has_show_experience_score", true);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("experience_score", null));
                Bundle answerBundle = new Bundle();
                answerBundle.putString("url", "https://www.market.example/answer?examineId=1");
                ZbjContainer.getInstance().goBundle(this, "web", answerBundle);
                break;
            case R.id.setting_feedback:
                // Feedback logs and opens the web page only when UserUtils.checkUserLogin returns
                // true.
                if (UserUtils.checkUserLogin(this)) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("feedback", null));
                    Bundle feedbackBundle = new Bundle();
                    feedbackBundle.putString("url", Config.FEEDBACK_URL + "?category1Id=3135&category2Id=3147");
                    ZbjContainer.getInstance().goBundle(this, "web", feedbackBundle);
                }
                break;
            case R.id.setting_cache_delete_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wipe_cache", null));
                showClearDialog();
                break;
            case R.id.setting_login_out_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("exit", getResources().getString(R.string.exit_login)));
                dialog();
                break;
            case R.id.setting_notice:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("push_notice", null));
                ZbjContainer.getInstance().goBundle(this, "push_set", null);

                break;
            case R.id.setting_org:
                // The switch-group route opens first, and then NoPermissionUtils.chooseCode is
                // reset.
                Routers.open(this, "zbj://telnoren.com/me/switchGroup");
                NoPermissionUtils.chooseCode = "";
                break;
            case R.id.setting_permission:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("system_permissions_set", null));
                ZbjContainer.getInstance().goBundle(this, "permission", null);
                break;

            case R.id.setting_oaid_layout:
                // Copies the OAID label's text. The toast below is shown even when the clipboard
                // service is null and nothing was copied.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (cmb != null) {
                    ClipData data = ClipData.newPlainText(null, tvOaid.getText().toString());
                    cmb.setPrimaryClip(data);
                    if (cmb.hasPrimaryClip()) {
                        ClipData cdata = cmb.getPrimaryClip();
                        ClipData.Item item = cdata.getItemAt(0);
                        // 此处是TEXT文本信息
                        CharSequence result = item.getText();
                    }
                }
                ZbjToast.show(this, "内容已复制到剪贴板");
                break;
            // The four rule rows below differ only in the click name they log and the page URL
            // they pass to the web module.
            case R.id.setting_qd_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("info_collect", null));
                Bundle qdBundle = new Bundle();
                qdBundle.putString("url", "https://rule.market.example/ruleshow-0?pid=930&categoryId=418");
                ZbjContainer.getInstance().goBundle(this, "web", qdBundle);
                break;
            case R.id.setting_privacy_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("privacy", null));
                Bundle privaceBundle = new Bundle();
                privaceBundle.putString("url", "https://rule.market.example/ruleshow-0?pid=929&categoryId=418");
                ZbjContainer.getInstance().goBundle(this, "web", privaceBundle);
                break;
            case R.id.setting_rule_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("rule", null));
                Bundle ruleBundle = new Bundle();
                ruleBundle.putString("url", "https://rule.market.example/ruleshow-0?pid=931&categoryId=418");
                ZbjContainer.getInstance().goBundle(this, "web", ruleBundle);
                break;
            case R.id.setting_gx_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("info_share", null));
                Bundle gxBundle = new Bundle();
                gxBundle.putString("url", "https://rule.market.example/ruleshow-0?pid=932&categoryId=418");
                ZbjContainer.getInstance().goBundle(this, "web", gxBundle);
                break;
            default:
                break;
        }
    }

    /***
     * 关于我们*/
    private void aboutZBJ() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.market.example/user/helpContent?listype=aboutbj");
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
        // Logs a click with an empty name and value after the web module has been opened.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("", ""));
    }

    private void showClearDialog() {
        // The dialog is built once on first use and reused after that; later calls only show it if
        // it is not already showing.
        if (clearDialog == null) {
            View view = View.inflate(this, R.layout.dialog_clear, null);
            clearDialog = new Dialog(this, R.style.dialog);
            // Not cancelable, so it closes only through its cancel and clean buttons.
            clearDialog.setCancelable(false);
            TextView cancel = (TextView) view.findViewById(R.id.dialog_clean_cancel);
            TextView clean = (TextView) view.findViewById(R.id.dialog_clean_ok);
            cancel.setOnClickListener(v -> {
                try {
                    if (UserSettingActivity.this.clearDialog != null
                            && UserSettingActivity.this.clearDialog.isShowing()) {
                        UserSettingActivity.this.clearDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            });
            Window window = clearDialog.getWindow();
            clean.setOnClickListener(v -> {
                try {
                    if (UserSettingActivity.this.clearDialog != null
                            && UserSettingActivity.this.clearDialog.isShowing()) {
                        // Cleaning happens only while the dialog is showing. It deletes the
                        // folders, recomputes the label and then dismisses the dialog, and any
                        // exception is swallowed.
                        cacheClearCount(true);
                        UserSettingActivity.this.clearDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            });
            if (window != null) {
                // requestFeature must be called before setContentView, which is why the title is
                // removed here before the content view is set.
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
            clearDialog.setContentView(view);
        }
        if (clearDialog != null && !clearDialog.isShowing()) {
            clearDialog.show();
        }
    }

    /**
     * Opens the survey page in the web module and then logs a click with an empty name and value.
     */
    private void investigation() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://uenps.market.example/mobileGroups?tid=50");
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("", ""));
    }
}
