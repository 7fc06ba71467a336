/*
 * Pairs an int index with an FShopVO item; both start unset.
 */
package com.alvatia.event;

import com.alvatia.bundle_search.model.FShopVO;

/**
 * Description: 需求大厅系统推荐
 **/
public class DemandSysRecomdChangeEvent {
    public int index;
    public FShopVO fShopVOItem;

}
