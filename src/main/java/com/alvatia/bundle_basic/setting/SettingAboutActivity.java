/*
 * Shows the app's About screen: it displays the installed version name, asks SystemVersionLogic
 * for the server's version data, and flags the version row when the returned status is "1" or "2".
 * Tapping the version row uses the versionData cached from that startup request to decide between
 * a fresh check that downloads through AppUpdater and a "no update" toast. The other rows log a
 * click through ZbjClickManager and then open a Config URL in ZbjContainer's "web" bundle, the app
 * market, the phone dialer, or a tip showing the channel. onCreate must run initView before
 * initData, because initData writes into versionView.
 */
package com.alvatia.bundle_basic.setting;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.app.updater.AppUpdater;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionData;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 设置===关于
 * @ProjectName: ZbjLite
 * @Package: com.alvatia.bundle_basic.setting
 */
public class SettingAboutActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout version_view;
    private TextView versionView;
    private SystemVersionLogic systemVersionLogic;
    /**
     * Version data from the startup request. It stays null until a response arrives with code 0
     * and non-null data, so until then a tap on the version row takes the no-update path.
     */
    private SystemVersionData versionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Paints the window background with the gray color from the base module's resources,
        // behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.telnoren.base.R.color.gray)));
        // The page-view log needs a user id, so it is skipped when no UserCache instance exists.
        if (UserCache.getInstance() != null)
            ZbjClickManager.getInstance().changePageView("aboutapp", UserCache.getInstance().getUserId());
        // Created before initData, which is the first code to use it. updateApk reuses the same
        // instance.
        systemVersionLogic = new SystemVersionLogic(this);
        initView();
        initData();
    }

    private void initView() {
        version_view = (LinearLayout) findViewById(R.id.version_view);
        version_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses "1" and "2" both count as an available update, the same test
                // checkUpdate and updateApk use. Any other status, or a null versionData, falls to
                // newApk.
                if (versionData != null && (("1").equals(versionData.getStatus()) || "2".equals(versionData.getStatus())))
                    updateApk();
                else
                    newApk();
            }
        });
        // The back button's id comes from com.taobao.weex.R rather than the app's R. The switch in
        // onClick matches that same constant.
        findViewById(com.taobao.weex.R.id.back).setOnClickListener(this);
        versionView = (TextView) findViewById(R.id.new_setting_about_text);
        findViewById(R.id.function_view).setOnClickListener(this);
        findViewById(R.id.score_view).setOnClickListener(this);
        findViewById(R.id.seeting_agreement_view).setOnClickListener(this);
        findViewById(R.id.rule_view).setOnClickListener(this);
        findViewById(R.id.publicity_view).setOnClickListener(this);
        findViewById(R.id.zbj110_view).setOnClickListener(this);
        findViewById(R.id.customer_service_phone1).setOnClickListener(this);
        findViewById(R.id.app_ico_image_view).setOnClickListener(this);
    }

    private void initData() {
        // Sets the plain version text right away so it shows even if the version request fails or
        // is still pending. checkUpdate replaces it once data arrives.
        versionView.setText("V" + ZbjCommonUtils.Companion.getVersionName(this));
        // Acts only on rspCode 0 with a non-null body and data. Otherwise versionData stays null
        // and the row keeps its plain text. This call passes false, where updateApk passes true.
        systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int rspCode, SystemVersionResponse responseData, String errMsg) {
                if (0 == rspCode
                        && null != responseData && null != responseData.getData()) {
                    versionData = responseData.getData();
                    checkUpdate(versionData);
                }
            }
        }, false);
    }


    /**
     * 根据是否需要升级 更改 UI
     */
    private void checkUpdate(SystemVersionData versionData) {
        String versionName = ZbjCommonUtils.Companion.getVersionName(this);
        String versionResult;
        // For installed version 3.2.1 and status "1", the text is "V3.2.1<font
        // color='#FF6900'>(有新版本)</font>" and the right-hand marker becomes visible. Html.fromHtml
        // renders the suffix in orange. For any other status the text is "V3.2.1" and the marker
        // is removed with GONE.
        if (("1").equals(versionData.getStatus()) || "2".equals(versionData.getStatus())) {
            versionResult = "V" + versionName + "<font color='#FF6900'>(有新版本)</font>";
            findViewById(R.id.new_setting_about_right_view).setVisibility(View.VISIBLE);
        } else {
            versionResult = "V" + versionName;
            findViewById(R.id.new_setting_about_right_view).setVisibility(View.GONE);
        }
        versionView.setText(Html.fromHtml(versionResult));
    }

    /**
     * 转更新Apk
     */
    private void updateApk() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("version_update"
                , Settings.resources.getString(R.string.check_for_updates)));
        // Asks the server again instead of reusing versionData, so the download URL and status
        // come from this response.
        systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int rspCode, SystemVersionResponse responseData, String errMsg) {
                if (0 == rspCode
                        && null != responseData && null != responseData.getData()) {
                    SystemVersionData model = responseData.getData();
                    // The download starts only if this new response still reports status "1" or
                    // "2". Otherwise the tap shows nothing.
                    if (("2".equals(model.getStatus()) || "1".equals(model.getStatus()))) {
                        ZbjToast.show(SettingAboutActivity.this, "新版正在下载中，通知栏里可以查看下载进度");
                        AppUpdater appUpdater = new AppUpdater(SettingAboutActivity.this, model.getUrl());
                        appUpdater.start();
                    }
                }
            }
        }, true);
    }

    /**
     * 已是最新版本
     */
    private void newApk() {
        // Logs the same click element as updateApk, so both outcomes of a version-row tap are
        // recorded identically.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("version_update"
                , Settings.resources.getString(R.string.check_for_updates)));
        ZbjToast.show(this, "八戒兼职APP：无更新");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.taobao.weex.R.id.back://返回键
                this.onBackPressed();
                break;
            case R.id.seeting_agreement_view://服务协议
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("privacy_protection", ""));
                Bundle bundle1 = new Bundle();
                // Each web entry follows the same pattern: log the click, put the target address
                // under the "url" key, and open the "web" bundle through ZbjContainer.
                bundle1.putString("url", Config.ZBJ_AGREEMENT_URL_1);
                ZbjContainer.getInstance().goBundle(this, "web", bundle1);
                break;
            case R.id.function_view://功能介绍

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("function_introduction", ""));
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", Config.FUNCTION_URL);
                ZbjContainer.getInstance().goBundle(this, "web", bundle2);
                break;
            case R.id.score_view://给兼职APP评分

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("score", ""));
                try {
                    // The market: scheme is handled only by an installed app store. When none can
                    // handle the intent, startActivity throws and the catch shows a tip instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    showTip("暂无应用市场");
                }
                break;
            case R.id.rule_view://兼职规则

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("rules_center", ""));
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", Config.ZBJ_RULE);
                ZbjContainer.getInstance().goBundle(this, "web", bundle3);
                break;
            case R.id.publicity_view://不良行为公示
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("dishonest_users", ""));
                Bundle bundle4 = new Bundle();
                bundle4.putString("url", Config.ZBJ_BLACK_MOBILE);
                ZbjContainer.getInstance().goBundle(this, "web", bundle4);
                break;
            case R.id.zbj110_view://八戒110
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("report", ""));
                Bundle bundle5 = new Bundle();
                bundle5.putString("url", Config.ZBJ_110);
                ZbjContainer.getInstance().goBundle(this, "web", bundle5);
                break;
            case R.id.customer_service_phone1://联系客服
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("call_400", "400"));
                try {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is involved.
                    Uri uri = Uri.parse("tel:400-000-0000");
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));

                } catch (Exception e) {
                }
                break;
            case R.id.app_ico_image_view://渠道名称
                String channel = ZbjCommonUtils.Companion.getChannel(this);
                // One specific channel value is shown as a fixed replacement string. Every other
                // channel value is shown as is.
                showTip("m.sample-one.example".equals(channel) ? "m.sample-two.example" : channel);
                break;
        }
    }

}
