/*
 * Pairs an int index with a RecommendTalentBean2 object, both public and unset at creation.
 */
package com.alvatia.event;

import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2;

/**
 * Description: 发单成功页面系统推荐
 **/
public class SysRecomdChangeEvent {
    public int index;
    public RecommendTalentBean2 recommendTalentBean2;

}
