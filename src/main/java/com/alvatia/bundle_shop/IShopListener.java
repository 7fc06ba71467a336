/*
 * Callback that receives a service id and a shop id through goServerInfo.
 */
package com.alvatia.bundle_shop;

public interface IShopListener {
        void goServerInfo(String serviceId,String shopId);
}
