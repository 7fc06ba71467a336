package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.provider.usercache.BuyerInfoVo;
import com.telnoren.platform.provider.usercache.UserInfo;

/**
 * The logged-in user's own info (UserServiceConstants.SERVICE_USER_SELF_INFO); data is cached as
 * the current user.
 */
public class UserInfoResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The user, with the registration time and the buyer (employer) profile.
     */
    public static class Data extends UserInfo {
        private long regTime;
        private BuyerInfoVo buyerInfoVO;

        public long getRegTime() {
            return regTime;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }

        public BuyerInfoVo getBuyerInfoVO() {
            return buyerInfoVO;
        }

        public void setBuyerInfoVO(BuyerInfoVo buyerInfoVO) {
            this.buyerInfoVO = buyerInfoVO;
        }
    }
}
