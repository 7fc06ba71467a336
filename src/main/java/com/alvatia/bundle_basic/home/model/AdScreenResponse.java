/*
 * Response model for the screen ad configuration call. Its data holds an ad switch with an Android
 * ad id, plus a list of screen ad entries. Each entry carries an image, a link type and target,
 * button text, and integer type and state values. Every class here implements Serializable, so the
 * whole response can be serialized.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class AdScreenResponse extends ZbjTinaBaseResponse implements Serializable {

    public Data data;

    public static class CsjAdver implements Serializable {
        public boolean displaySwitch;
        public String androidAdId;
    }
    public class Data implements Serializable {
        public CsjAdver csjAd;
        public List<ScreenAdVO> list;
    }

    public static class ScreenAdVO implements Serializable {
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public int type;
        public int swichState;
        /**
         * 展示按钮文案
         */
        public String linkBut;
    }
}
