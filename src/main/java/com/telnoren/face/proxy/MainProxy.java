/*
 * Fetches the user's verification progress from the server, copies it into Session, and starts ID
 * card authorization. quickVerifyRoutePage and updateVerifyRoutePage post the same body to
 * different endpoints. On resCode 1 both set the order id and update code, and at step 3 the name
 * and ID number; only the quick variant also sets the mobile number. Other codes go to onHelp.
 * tryFaceVerify turns handler messages into success or failure callbacks.
 */
package com.telnoren.face.proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.qiniu.android.utils.StringUtils;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.config.Config;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.network.biz.BaseBiz;
import com.telnoren.face.network.biz.IDCardBiz;
import com.telnoren.face.network.biz.IndexBiz;
import com.telnoren.face.network.entity.BaseEntity;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.StepEntity;
import com.telnoren.face.session.Session;

/**
 * des:业务逻辑
 */
public class MainProxy {
    //网络层
    private HttpManager httpManager;
    //业务层
    private IndexBiz inBiz;
    private IDCardBiz idcBiz;

    /**
     * The activity serves only as the context for HttpManager.
     */
    public MainProxy(Activity activity){
        httpManager=new HttpManager(activity);
        inBiz=new IndexBiz();
        idcBiz=new IDCardBiz();
    }

    public void quickVerifyRoutePage(final IProxyHelpCallBack proxyCallBack){
        httpManager.sendPostRequest(Config.getURL_CHECKAUTH(), inBiz.getVerifyCount(), 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int target, String msg) {
                StepEntity entity=inBiz.parseString2Entity(msg);
                if(checkState(proxyCallBack,msg)){
                    Session.orderId=entity.getOrderId();
                    // A missing update code is stored as 0, which keeps Session.updateCode
                    // non-null.
                    Session.updateCode= entity.getUpdateCode()==null?0:entity.getUpdateCode();
                    // The mobile number is kept only when rzSign is 10 and rzMobile is non-empty.
                    // For example, rzSign 10 with an empty number, or rzSign 5 with any number,
                    // clears it to null.
                    if(!(entity.getRzSign()==10) || StringUtils.isNullOrEmpty(entity.getRzMobile())){
                        Session.mobile=null;
                    }else{
                        Session.mobile=entity.getRzMobile();
                    }

                    // For any step other than 3, Session.idCardEntity keeps whatever an earlier
                    // call stored there.
                    if(entity.getSetp()==3){
                        IDCardVerifyEntity idCardEntity=new IDCardVerifyEntity();
                        idCardEntity.setRealName(entity.getRealName());
                        idCardEntity.setIdCardNo(entity.getIdCard());
                        Session.idCardEntity=idCardEntity;
                    }

                    proxyCallBack.onSuccess(target,entity);
                }
            }

            @Override
            public void onFail(int target, String msg) {
                proxyCallBack.onFail(target,msg);
            }
        });
    }

    /**
     * des:更新身份路由
     */
    public void updateVerifyRoutePage(final IProxyHelpCallBack proxyCallBack){
        // Same flow as quickVerifyRoutePage, but Session.mobile is left untouched.
        httpManager.sendPostRequest(Config.getNEW_URL_CHECKAUTH(), inBiz.getVerifyCount(), 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int target, String msg) {
                StepEntity entity=inBiz.parseString2Entity(msg);
                if(checkState(proxyCallBack,msg)){
                    Session.orderId=entity.getOrderId();
                    Session.updateCode= entity.getUpdateCode()==null?0:entity.getUpdateCode();
                    if(entity.getSetp()==3){
                        IDCardVerifyEntity idCardEntity=new IDCardVerifyEntity();
                        idCardEntity.setRealName(entity.getRealName());
                        idCardEntity.setIdCardNo(entity.getIdCard());
                        Session.idCardEntity=idCardEntity;
                    }
                    proxyCallBack.onSuccess(target,entity);
                }
            }

            @Override
            public void onFail(int target, String msg) {
                proxyCallBack.onFail(target,msg);
            }
        });
    }

    /**
     * description:正式开启身份证识别流程
     *
     * @param activity      当前activity
     * @param proxyCallBack 回调
     */
    public void tryFaceVerify(final Activity activity,final IProxyBaseCallBack proxyCallBack) {
        // A Handler built with no looper binds to the calling thread's looper, so this must be
        // called from a looper thread such as the main thread. Message 0 means success, 1 means
        // failure, and any other value is ignored; messages that arrive after the activity starts
        // finishing are dropped.
        idcBiz.netWorkWarranty4IDCard(activity, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //判断当前页面是否已经被销毁
                if (activity.isFinishing()) {
                    return;
                }

                switch (msg.what) {
                    case 0:
                        //授权成功
                        proxyCallBack.onSuccess(0,"success");
                        break;
                    case 1:
                        //授权失败
                        proxyCallBack.onFail(0,"实名认证授权失败，请检查网络或者去pc上操作");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * des:校验返回码，不为1时回调onHelp
     */
    private boolean checkState(final IProxyHelpCallBack proxyCallback, String result) {
        // Same rule as in IdCardProxy: only resCode "1" passes, and anything else, including an
        // empty code, is sent to onHelp.
        BaseEntity baseEntity = new BaseEntity();
        BaseBiz baseBiz = new BaseBiz();
        baseBiz.parseBaseParam(result, baseEntity);
        //门店返回的resCode字段为1标识成功
        if (!TextUtils.isEmpty(baseEntity.getResCode()) && baseEntity.getResCode().equalsIgnoreCase("1")) {

            return true;
        } else {
            proxyCallback.onHelp(baseEntity.getResCode(), baseEntity.getResMsg());
            return false;
        }
    }

}
