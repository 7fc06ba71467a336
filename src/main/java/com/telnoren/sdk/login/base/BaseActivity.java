/*
 * Shared base for the login SDK screens. It registers each activity with ZbjContainer and
 * ZbjClickManager, resolves a theme and loads colors, icons and button backgrounds into protected
 * fields, and offers toasts, loading views and keyboard hiding. onCreate fills the theme fields
 * before a subclass's own onCreate body continues. initTheme, which subclasses implement, runs
 * once on the first onResume so it can use views bound in onCreate. Touches outside the focused
 * text field close the soft keyboard. Exceptions from the click manager and from touch handling
 * are caught so they do not end the activity.
 */
package com.telnoren.sdk.login.base;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.sdk.login.config.Config;
import com.telnoren.sdk.login.utils.DrawableUtils;
import com.telnoren.sdk.login.view.BlockLoadingView;
import com.telnoren.sdk.login.view.PerspectiveLoading;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

public abstract class BaseActivity extends AppCompatActivity{

    //主题是否已初始化
    private boolean isInitedTheme = false;

    protected PerspectiveLoading mPerspectiveLoading;
    protected BlockLoadingView mBlockLoadingView;

    /**
     * Style resource chosen by initStyle; zero or below means the built-in resource defaults are
     * used.
     */
    protected int mStyleId;
    protected int primaryColor;
    protected int primaryColorGray;
    protected Drawable logo;
    protected boolean isShowBack;
    protected String agreementUrl;
    protected Drawable checkedIcon;
    protected Drawable unCheckedIcon;
    /**
     * Both button backgrounds are built from primaryColor and primaryColorGray in either branch of
     * initThemeData.
     */
    protected Drawable disableDrawable;
    protected Drawable enanbleDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZbjContainer.getInstance().addActivity(this);
        ZbjClickManager.getInstance().addPage(this);
        initStyle();
        initThemeData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag makes initTheme run only on the first resume, not after each return to the
        // screen.
        if (!isInitedTheme) {
            isInitedTheme = true;
            initTheme();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PerspectiveLoading is only dropped, while the block loading view has destroy called on
        // it.
        mPerspectiveLoading = null;
        ZbjContainer.getInstance().removeActivity(this);
        if (mBlockLoadingView != null) {
            mBlockLoadingView.destroy();
        }
    }


    private void initStyle(){
        //默認使用動態傳入主題，然後再使用靜態設置主題，最後使用默認主題
        mStyleId = Config.ACTIVITY_THEME_ID;
        // -1 means no theme was passed for this activity, so the SDK-wide id is used. Example:
        // ACTIVITY_THEME_ID -1 and SDK_THEME_ID 0 give mStyleId 0, and initThemeData takes the
        // default branch.
        if(mStyleId == -1) {
            mStyleId = Config.SDK_THEME_ID;
        }
    }

    protected abstract void initTheme();

    protected void initThemeData(){
        if(mStyleId <= 0) {
            primaryColor = getResources().getColor(R.color.lib_login_sdk_colorPrimary);
            primaryColorGray = getResources().getColor(R.color.lib_login_sdk_colorPrimaryGray);
            logo = getResources().getDrawable(R.drawable.lib_login_sdk_login_logo);
            isShowBack = true;
            agreementUrl = getString(R.string.lib_login_sdk_zbj_service_agreement);
            checkedIcon = getResources().getDrawable(R.drawable.lib_login_sdk_check_box_checked);
            unCheckedIcon = getResources().getDrawable(R.drawable.lib_login_sdk_check_box_unchecked);
            disableDrawable = DrawableUtils.getDisableStateDrawable(this, primaryColor, primaryColorGray);
            enanbleDrawable = DrawableUtils.getEnanleStateDrawable(this, primaryColor, primaryColorGray);

        }else{
            Resources.Theme theme =  getTheme();
            // Applying with force set to true lets the style override values already in the
            // activity theme before the attributes are read.
            theme.applyStyle(mStyleId, true);
            int[] attrs = new int[]{
                    R.attr.lib_login_sdk_color_primary,
                    R.attr.lib_login_sdk_color_primaryGray,
                    R.attr.lib_login_sdk_logo_drawable,
                    R.attr.lib_login_sdk_show_back,
                    R.attr.lib_login_sdk_agreement_url,
                    R.attr.lib_login_sdk_check_box_checked,
                    R.attr.lib_login_sdk_check_box_unchecked
            };
            // The indexes read below follow the order of this array, so an attribute added or
            // moved must be matched in the reads.
            TypedArray ta = theme.obtainStyledAttributes(attrs);
            // Only the two colors and the back flag have fallbacks; the logo, agreement text and
            // check box icons are null when the style does not define them.
            primaryColor = ta.getColor(0, getResources().getColor(R.color.lib_login_sdk_colorPrimary));
            primaryColorGray = ta.getColor(1, getResources().getColor(R.color.lib_login_sdk_colorPrimaryGray));
            logo = ta.getDrawable(2);
            isShowBack = ta.getBoolean(3, true);
            agreementUrl = ta.getString(4);
            checkedIcon = ta.getDrawable(5);
            unCheckedIcon = ta.getDrawable(6);
            disableDrawable = DrawableUtils.getDisableStateDrawable(this, primaryColor, primaryColorGray);
            enanbleDrawable = DrawableUtils.getEnanleStateDrawable(this, primaryColor, primaryColorGray);
            // Recycled after all reads; the TypedArray must not be used afterwards.
            ta.recycle();
        }
    }

    protected void showTip(String msg){
        // Null or empty messages show nothing.
        if(TextUtils.isEmpty(msg)) {
            return;
        }else{
            ZbjToast.show(this, msg);
        }
    }

    protected void showTip(String msg,String errCodeTip){
        if(TextUtils.isEmpty(msg)) {
            return;
        }else{
            // For code "-1" together with this exact expired-login message, the code is left out
            // of the toast.
            if("-1".equals(errCodeTip) && msg.equals("登录信息已失效")){
                //不显示异常码
                showTip(msg);
            }else{
                if(TextUtils.isEmpty(errCodeTip)){
                    ZbjToast.show(this, msg);
                }else{
                    // Otherwise the code follows a label in parentheses. Example: msg "Failed" and
                    // code "1002" give "Failed(" + label + "1002)".
                    ZbjToast.show(this, msg + "(" +getString(R.string.lib_login_sdk_toast_err_code) + errCodeTip + ")");
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        try {
            // Focus is checked only on press down, so one tap outside the field closes the
            // keyboard once.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            // The window's views get the event first; onTouchEvent sees it only if none of them
            // consumed it.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        } catch (Exception e) {
        }
        // Reached only when an exception was thrown above; the default dispatch then handles the
        // event.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 是否需要隐藏输入框
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        try {
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // Bounds are strict, so a touch exactly on an edge counts as outside. For a field
                // at left 100 with width 200, x of 100 or 300 returns true.
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        // A null focus, a focused view that is not an EditText, or an exception all leave the
        // keyboard open.
        return false;
    }

    //显示弹框loading
    public void showLoading(){
        if(mPerspectiveLoading != null){
            mPerspectiveLoading.showLoading();
        }else{
            // The first call creates the loading view with the title height subtracted, then shows
            // it.
            addLoading(true);
            mPerspectiveLoading.showLoading();
        }
    }

    public void showBlockLoading() {
        if(mBlockLoadingView == null){
            // Created once and laid over the whole content frame; later calls only start it again.
            mBlockLoadingView = new BlockLoadingView(this);
            FrameLayout frameLayout = (FrameLayout) findViewById(android.R.id.content);
            if(frameLayout != null) {
                frameLayout.addView(
                        mBlockLoadingView,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                );
            }
        }
        mBlockLoadingView.start();
    }


    //隐藏弹框loading
    public void hideLoading(){
        // Does nothing if showLoading was never called.
        if(mPerspectiveLoading != null){
            mPerspectiveLoading.hideLoading();
        }
    }


    public void addLoading(boolean isNeedToMinusTitleHeight){
        mPerspectiveLoading = new PerspectiveLoading(this);
        if(mPerspectiveLoading != null){
            mPerspectiveLoading.initLoading(isNeedToMinusTitleHeight,45);
        }
    }

    @Override
    public void finish() {
        try{
            // Removal from the click manager happens before the base finish, and a failure there
            // does not stop the activity from closing.
            ZbjClickManager.getInstance().removePage(this);
        }catch (Exception e) {}
        super.finish();
    }

    @Override
    public void onBackPressed() {
        try{
            // A click log for the back button is written before the default back handling; any
            // exception from logging is ignored.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.telnoren.face.R.string.back)));
        }catch (Exception e) {}
        super.onBackPressed();
    }
}
