/*
 * Builds a footprint request that records one user action on an item with a given id.
 * getUserFootPrintRequest creates a UserFootPrint, fills it from its arguments and the current
 * epoch milliseconds, sets its content to "", and attaches it to a new request. The TYPE_
 * constants are the values callers pass for the operation, icon and viewing types.
 */
package com.alvatia.utils;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_user.modle.UserFootPrintRequest;

public class UserUtils {
    public static final int TYPE_SHOP_OPERATION =1;
    public static final int TYPE_SERVICE_OPERATION =2;
    public static final int TYPE_ORDER_OPERATION =3;

    /**
     * The icon constants reuse the values 1 and 2 from the operation group, so the setter they go
     * to decides what they mean.
     */
    public static final int TYPE_SHOP_ICON =1;
    public static final int TYPE_SERVICE_ICON =2;


    public static final int TYPE_SERVICE_SEE =7;
    public static final int TYPE_SHOP_SEE =8;
    public static final int TYPE_CASE_SEE =9;



    public static UserFootPrintRequest getUserFootPrintRequest(String id, int operationType, int iconType,
                                                               int type) {
        UserFootPrintRequest userFootPrintRequest = new UserFootPrintRequest();
        UserFootPrintRequest.UserFootPrint userFootPrint = new UserFootPrintRequest.UserFootPrint();
        // The same id string is parsed for both the button key and the icon key.
        userFootPrint.setBtnOperationKey(ZbjStringUtils.parseInt(id));
        userFootPrint.setBtnOperationType(operationType);


        userFootPrint.setCreateTime(System.currentTimeMillis());
        userFootPrint.setIcoOperationKey(ZbjStringUtils.parseInt(id));
        userFootPrint.setIcoOperationType(iconType);
        userFootPrint.setType(type);

        userFootPrint.setContent("");

        userFootPrintRequest.footPrint=userFootPrint;
        return userFootPrintRequest;
    }
}
