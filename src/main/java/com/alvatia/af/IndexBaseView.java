/*
 * Abstract frame layout for index screens. Subclasses supply initData and isNeedInit, and may
 * override the refresh hooks, which do nothing by default. It also offers helpers to toggle the
 * top activity's loading indicator and to detect rapid changes. Its animation hooks skip any
 * animation and report completion at once.
 */
package com.alvatia.af;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.container.ZbjContainer;

public abstract class IndexBaseView extends FrameLayout {

    /**
     * Starts true; setNeedInit changes it for subclasses to consult.
     */
    protected boolean needInit=true;
    protected Long changeTagTime=0L;

    public IndexBaseView(Context context) {
        super(context);
    }

    public abstract void initData();

    public abstract boolean isNeedInit();

    public void refreshCity(String cityId,String cityName){}

    public void refreshScan(String educationType,
                            String paymentType, String experienceType,
                            String companySizeType,String financingSituationType){

    }

    public void setNeedInit(boolean needInit) {
        this.needInit = needInit;
    }

    /**
     * Acts only when ZbjContainer's top activity is a ZbjBaseActivity; otherwise the call does
     * nothing.
     */
    public void showOrHideLoading(Boolean isShow){
        if (ZbjContainer.getInstance().getTopActivity() instanceof ZbjBaseActivity)
        {
            ZbjBaseActivity zbjBaseActivity=(ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity();
            if (isShow){
                zbjBaseActivity.showLoading();
            }else {
                zbjBaseActivity.hideLoading();
            }
        }
    }

    /**
     * Compares against changeTagTime in milliseconds: if it was set 150 ms ago the result is true,
     * and at 250 ms it is false.
     */
    public Boolean isFastChange(){
        if ((System.currentTimeMillis()-changeTagTime)<200)
            return true;
        else
            return false;
    }

    /**
     * Neither default uses the view; each calls the listener's matching end callback at once, so
     * operListener must not be null.
     */
    protected void startShowAnimator(View view,OperListener operListener){
        operListener.onShowAnimationEnd();
    }

    protected void startHideAnimator(View view,OperListener operListener){
        operListener.onHideAnimationEnd();
    }

    public interface OperListener{
        void onShowAnimationEnd();
        void onHideAnimationEnd();
    }

}
