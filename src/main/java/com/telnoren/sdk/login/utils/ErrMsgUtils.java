/*
 * Turns an error code and message into a message for display, preferring an ErrMsgConfig entry
 * over the caller's text and falling back to a default supplied by the caller.
 */
package com.telnoren.sdk.login.utils;

import android.text.TextUtils;

import com.telnoren.sdk.login.config.ErrMsgConfig;

public class ErrMsgUtils {

    /**
     * The config default message wins, paired with the code. Next comes the config error message,
     * paired with an empty code. When no config entry exists, the caller's errMsg is used with the
     * code. Otherwise the result is defaultErr with the code, so code 1001 with no entry and an
     * empty errMsg yields defaultErr and "1001". An entry whose two texts are both empty also ends
     * in defaultErr.
     */
    public static ErrMessage getErrorMsg(int errCode,String errMsg,String defaultErr ){
        ErrMsgConfig.ErrMessage errMessage=getErrorMessage(errCode);
        String code =String.valueOf(errCode);
        ErrMessage message=new ErrMessage(defaultErr,code);
        if(errMessage!=null){
            if(!TextUtils.isEmpty(errMessage.getDefaultMsg())){
                message=new ErrMessage(errMessage.getDefaultMsg(), code);
            }else if(!TextUtils.isEmpty(errMessage.getErrMsg())){
                message=new ErrMessage(errMessage.getErrMsg(), "");
            }
        }else {
            if(!TextUtils.isEmpty(errMsg)){
                message=new ErrMessage(errMsg,errCode+"");
            }
        }
        return message;
    }


    public static ErrMsgConfig.ErrMessage getErrorMessage(int errCode){
        return ErrMsgConfig.getErrorMessage(errCode);
    }

    /**
     * The constructor's first argument becomes errMsg. This type is separate from
     * ErrMsgConfig.ErrMessage, which getErrorMessage returns.
     */
    public static class ErrMessage{

        private  String errMsg;
        private String errCode;

        public ErrMessage(String defaultMsg,String errCode) {
            errMsg=defaultMsg;
            this.errCode=errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }
    }
}
