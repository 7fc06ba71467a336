package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * Answer of OpenShopRequest. state 1 means the user has a shop; isActivation 1 means that shop is
 * activated (the user counts as a shop only then).
 */
public class OpenShopReponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data implements Serializable {
        public int state;
        public int isActivation;
        public boolean isOpen;
    }
}
