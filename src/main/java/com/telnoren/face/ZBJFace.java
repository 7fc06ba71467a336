/*
 * Holds one process-wide face verification session. Callers set debug mode, environment and
 * business id, then call verifyStart or updateVerifyStart. Either call copies the caller's
 * identifiers and callback into the single shared instance and opens MainActivity. The stored
 * values stay in that instance afterwards and are read back through the getters, while getCallback
 * substitutes a no-op callback whenever none is set. The debug and environment setters write
 * static Config state rather than fields of this object, so they reach every user of Config.
 */
package com.telnoren.face;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.telnoren.face.activity.MainActivity;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.EnvType;

public class ZBJFace {
    private String userID=null;
    private String appID=null;
    private String phoneID=null;
    private String sessionID=null;

    private String dfpCode=null;
    /**
     * 0 after verifyStart and 2 after updateVerifyStart; these are the only values this class
     * assigns.
     */
    private Integer updateCode=0;
    private boolean isCheckOrc=false;
    private IFaceCallBack callback=null;

    private ZBJFace(){
    }
    public void setSessionID(String sessionID){
        this.sessionID=sessionID;
    }
    private static volatile ZBJFace instance=null;
    /**
     * Double-checked locking: volatile makes a thread that sees a non-null instance also see it
     * fully built, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static ZBJFace getInstance(){
        if (instance==null){
            synchronized (ZBJFace.class){
                if(instance==null){
                    instance=new ZBJFace();
                }
            }
        }
        return instance;
    }


    /** 项目名称 */
    private String appName;

    /** 版本号 */
    private String version;

    /**
     * 代表调用方
     */
    private int businessId;

    public void setDebugMode(boolean isDebug){
        Config.setDebug(isDebug);
    }

    public void setEnvHost(EnvType type){
        Config.setEnvType(type);
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBusinessId() {
        return businessId;
    }

    /**
     * The callback is checked before any field is written, so a rejected call leaves the previous
     * session values untouched.
     */
    public void verifyStart(Context context, String appID, String userid, String sessionID, String phoneID, String dfpCode, boolean isCheckOrc, IFaceCallBack callback){
        if(callback==null){
            throw new RuntimeException("IFaceCallback cannot null!!");
        }
        this.appID=appID;
        this.userID=userid;
        this.phoneID=phoneID;
        this.sessionID=sessionID;
        this.dfpCode=dfpCode;
        this.callback=callback;
        this.isCheckOrc = isCheckOrc;
        // Reset to 0 so a session begun here does not keep the 2 left by an earlier
        // updateVerifyStart.
        this.updateCode=0;
        try{
            // If the package lookup fails, version keeps whatever it held before: null until a
            // lookup succeeds or setVersion is called.
            version=context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (PackageManager.NameNotFoundException ignore){
        }
        // The Intent carries no extras; the session data reaches later code only through this
        // singleton's fields.
        Intent intent=new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void updateVerifyStart(Context context, String appID, String userid, String sessionID, String phoneID, String dfpCode, boolean isCheckOrc, IFaceCallBack callback){
        if(callback==null){
            throw new RuntimeException("IFaceCallback cannot null!!");
        }
        this.appID=appID;
        this.userID=userid;
        this.phoneID=phoneID;
        this.sessionID=sessionID;
        this.dfpCode=dfpCode;
        // The only difference from verifyStart is this value; the other steps run the same way and
        // in the same order.
        this.updateCode=2;
        this.isCheckOrc = isCheckOrc;
        this.callback=callback;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (PackageManager.NameNotFoundException ignore){
        }
        Intent intent=new Intent(context,MainActivity.class);
        context.startActivity(intent);
    }

    public String getAppID(){
        return this.appID;
    }
    public String getPhoneID(){
        return this.phoneID;
    }
    public String getSessionID(){
        return this.sessionID;
    }

    public Integer getUpdateCode(){return this.updateCode;}

    public String getDfpCode(){ return this.dfpCode;}

    public boolean isCheckOrc() {return isCheckOrc;}

    /**
     * Fallback used by getCallback: events are ignored, and each onSubmit method answers false.
     */
    private IFaceCallBack defaultCallback = new IFaceCallBack() {
        @Override
        public void onFailed(int needVerifyCode) {
        }

        @Override
        public boolean onSubmitIdDetail() {
            return false;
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
        public boolean onSubmitLive() {
            return false;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSessionIDInvalid() {
        }
    };

    /**
     * Falls back to defaultCallback whenever callback is null, for example after
     * setCallback(null), and logs an error on every such call.
     */
    public IFaceCallBack getCallback(){
        if(this.callback!=null)
            return this.callback;
        Log.e("zbjface","callback is NULL! using default callback!");
        return defaultCallback;
    }

    public void setCallback(IFaceCallBack callback) {
        this.callback = callback;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

}
