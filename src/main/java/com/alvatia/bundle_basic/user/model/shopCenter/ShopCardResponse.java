package com.alvatia.bundle_basic.user.model.shopCenter;

import com.zallevik.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.Date;

@AutoMode
public class ShopCardResponse extends ZbjTinaBaseResponse {

    public CardVersionVO data;

    public static class CardVersionVO {
        /**
         * This field is boxed, so a payload can still set it to null despite the 0 default.
         * Unboxing a null throws NullPointerException.
         */
        public Integer cardLevel = 0;                  //卡等级 0-全部 1-普卡，2-金卡，3-钻卡,4-智库卡
        public Boolean cardStatus = false;                //卡状态 0-有效，1-失效
        public Date cardStartTime;            //VIP开始时间
        public Date cardEndTime;            //VIP过期时间
        /**
         * tpStatus has no default and stays null until set. Unboxing it to boolean would throw
         * NullPointerException.
         */
        public Boolean tpStatus;             //体验卡状态 1-失效，0-有效
        public String userId;                  //用户id
        public String cardUrl;                  //我的卡跳转链接
        public String shopName;                 //店铺名称
        /**
         * memberTypeVlog is boxed with no default, so it is null until set.
         */
        public Integer memberTypeVlog;
        public boolean openShopState = false;

        //====================== we赚会员改版
        public String cardName;            //卡等级名称 如：we赚pro会员
        public String modifyUrl;          // 更改跳转链接

        // 弹窗
        public String adCardUrl;   // 弹窗页面的跳转地址
        public String adCardImage;   // 弹窗背景底图
        /**
         * These are the iOS counterparts of adCardUrl and adCardImage above.
         */
        public String iosAdCardUrl;   // 弹窗页面的跳转地址
        public String iosAdCardImage;   // 弹窗背景底图

        public String myhyImg;            // 智库卡 左图
        public String myhyUrl;            // 智库卡 链接
        public String fwAdImg;            // 智库卡 弹窗图片
        public String fwAdLink;          //  智库卡 弹窗链接
        public String xrflImg;            // 卡包icon
        public String xrflUrl;
        /**
         * jobStatus and hasPrimaryResume are both resume flags. They are set independently, and
         * only hasPrimaryResume has an explicit false default.
         */
        public boolean jobStatus;                   //true:有主简历，false:无主简历
        public boolean hasPrimaryResume = false;//是否有主简历

        //-----------------新会员体系
        public GrowthGradeInfoDto getGrowthGradeDto;
    }


}
